/*
 * Connects emote events to the Flashback recorder. Local emote plays and stops are passed to the
 * recording functions, and each outgoing emote packet is rebuilt and written to the recorder as
 * well.
 */
package dev.kosmx.emotesCompatFlashback.rp

import com.moulberry.flashback.Flashback

import dev.kosmx.playerAnim.core.impl.event.EventResult

import io.github.kosmx.emotes.api.events.client.ClientEmoteEvents
import io.github.kosmx.emotes.api.events.client.ClientNetworkEvents
import io.github.kosmx.emotes.arch.network.NetworkPlatformTools

import net.minecraft.class_2539

@Suppress("UNUSED")
fun initializeClient() {
    ClientEmoteEvents.EMOTE_PLAY.register(ClientEmoteEvents.EmotePlayEvent { emoteData, userID ->
        saveC2SEmotePacket(emoteData, userID)
    })

    ClientEmoteEvents.LOCAL_EMOTE_STOP.register(ClientEmoteEvents.LocalEmoteStopEvent {
        saveC2SStopPacket()
    })

    ClientNetworkEvents.PACKET_SEND.register(ClientNetworkEvents.PacketSendEvent { emotePacket ->
        Flashback.RECORDER?.writePacketAsync(NetworkPlatformTools.playPacket(emotePacket.build().write()), class_2539.field_20591)
        EventResult.PASS
    })
}
