package dev.kosmx.emotesCompatFlashback.rp

import com.moulberry.flashback.Flashback

import dev.kosmx.playerAnim.core.impl.event.EventResult

import io.github.kosmx.emotes.api.events.client.ClientNetworkEvents
import io.github.kosmx.emotes.arch.network.NetworkPlatformTools

import net.minecraft.class_2539

fun initializeClient() {
    // Each outgoing emote packet is also written to the recorder; nothing is recorded while
    // RECORDER is null.
    ClientNetworkEvents.PACKET_SEND.register(ClientNetworkEvents.PacketSendEvent { emotePacket ->
        Flashback.RECORDER?.writePacketAsync(NetworkPlatformTools.playPacket(emotePacket.build().write()), class_2539.field_20591)
        // PASS lets the packet send continue unchanged.
        EventResult.PASS
    })
}
