// Does the game's part: loads the mod as the kotlin adapter does, records emotes, prints the recording.
package example

import com.moulberry.flashback.*
import dev.kosmx.playerAnim.core.data.KeyframeAnimation
import io.github.kosmx.emotes.api.events.client.*
import io.github.kosmx.emotes.common.network.EmotePacket.Builder
import io.github.kosmx.emotes.fabric.network.EmoteCustomPayload
import java.util.UUID
import net.minecraft.*

val events = ClientEmoteEvents.run { listOf(EMOTE_PLAY, LOCAL_EMOTE_STOP, ClientNetworkEvents.PACKET_SEND) }

/**
 * Returns the text after the first quoted key up to the next quote: "value": "a.B::init" gives
 * a.B::init; a missing file or key throws.
 */
fun jsonString(file: String, key: String) = Regex("\"$key\"\\W+([^\"]+)").find(Recorder::class.java.getResource("/$file")!!.readText())!!.groupValues[1]

fun startGame(player: UUID) {
    // Clearing first lets each test call this again without piling up listeners; the test expects
    // one per event.
    events.forEach { it.listeners.clear() }
    val (className, function) = jsonString("fabric.mod.json", "value").split("::")
    // A null receiver works only because the part after :: names a static method with no
    // parameters.
    Class.forName(className).getMethod(function).invoke(null)
    class_310.field_1724 = LocalPlayer(player)
    Flashback.RECORDER = Recorder()
}

fun play(animation: KeyframeAnimation?, player: UUID) = ClientEmoteEvents.EMOTE_PLAY.listeners.forEach { it.onEmotePlay(animation, player) }

fun send(packet: Builder) = ClientNetworkEvents.PACKET_SEND.listeners.map { it.onPacketSend(packet) }

fun stop() = ClientEmoteEvents.LOCAL_EMOTE_STOP.listeners.forEach { it.onEmoteStop() }

fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

/**
 * Each line is the phase name, then the payload in hex.
 */
fun recording() = Flashback.RECORDER!!.packets.map { (packet, phase) -> "$phase " + hex((packet.payload as EmoteCustomPayload).bytes) }

fun main(args: Array<String>) {
    val player = UUID.fromString(args[0])
    startGame(player)
    for (emote in args.drop(1).map { KeyframeAnimation(UUID.fromString(it)) }) {
        play(emote, player)
        // Per the tests, play and send each record a stream line, so every emote prints twice.
        send(Builder().configureToStreamEmote(emote, player))
    }
    stop()
    recording().forEach(::println)
}
