/*
 * Checks that the mod, loaded through its entrypoint by startGame before each test, writes local
 * emote starts, stops and sent emote packets into the recorder, and compares the recording with
 * lines built from the same packets.
 */
package dev.kosmx.emotesCompatFlashback.rp

import com.moulberry.flashback.*
import dev.kosmx.playerAnim.core.data.KeyframeAnimation
import dev.kosmx.playerAnim.core.impl.event.EventResult.PASS
import example.*
import io.github.kosmx.emotes.common.network.EmotePacket.Builder
import java.util.UUID
import kotlin.test.*
import net.minecraft.*
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin

class RecordingTest {
    private val player = UUID(0, 1)
    private val emote = KeyframeAnimation(UUID(0, 2))
    private val stream = Builder().configureToStreamEmote(emote, player)

    /**
     * Matches recording(): write() yields 1 kind byte plus two 16-byte UUIDs, 33 bytes or 66 hex
     * digits, filling the backing array.
     */
    private fun line(packet: Builder) = "field_20591 " + hex(packet.build().write().array())

    private val stopLine = line(Builder().configureToSendStop(emote.uuid, player))

    @BeforeTest
    fun start() = startGame(player)

    @Test
    fun entrypointAndMixinPlugin() {
        // One listener each, so startGame's clearing kept re-registration from stacking.
        assertEquals(listOf(1, 1, 1), events.map { it.listeners.size })
        val plugin = Class.forName(jsonString(jsonString("fabric.mod.json", "mixins"), "plugin")).getDeclaredConstructor().newInstance() as IMixinConfigPlugin
        assertTrue(plugin.shouldApplyMixin("a.Target", "a.TargetMixin"))
    }

    @Test
    fun emoteStartIsRecorded() {
        play(emote, player)
        assertEquals(listOf(line(stream)), recording())
    }

    @Test
    fun emoteStopNamesLastEmote() {
        play(emote, player)
        stop()
        assertEquals(stopLine, recording().last())
    }

    @Test
    fun sentPacketIsRecorded() {
        assertEquals(listOf(PASS), send(stream))
        assertEquals(listOf(line(stream)), recording())
    }

    @Test
    fun skippedCasesKeepLastLocalEmote() {
        Flashback.RECORDER = null
        play(emote, player)
        assertEquals(listOf(PASS), send(stream))
        Flashback.RECORDER = Recorder()
        // Another player's emote and a null emote are not recorded, nor is a stop with no local
        // player; the last stop still names the emote played while RECORDER was null.
        play(KeyframeAnimation(UUID(0, 3)), UUID(0, 4))
        play(null, player)
        class_310.field_1724 = null
        stop()
        class_310.field_1724 = LocalPlayer(player)
        stop()
        assertEquals(listOf(stopLine), recording())
    }
}
