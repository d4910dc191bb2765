/*
 * Turns the local player's emote starts and stops into server-to-client emote payloads and writes
 * them to the Flashback recorder. saveC2SEmotePacket stores the emote's uuid in currentId, and
 * saveC2SStopPacket reuses it later. A stop written before any play therefore carries a null id.
 */
package dev.kosmx.emotesCompatFlashback.rp

import com.moulberry.flashback.Flashback

import dev.kosmx.playerAnim.core.data.KeyframeAnimation

import io.github.kosmx.emotes.api.proxy.INetworkInstance
import io.github.kosmx.emotes.common.network.EmotePacket
import io.github.kosmx.emotes.fabric.network.EmoteCustomPayload

import java.util.UUID

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.class_2539
import net.minecraft.class_310

// Id of the last emote played by the local player, used when recording the stop packet
var currentId: UUID? = null

fun saveC2SEmotePacket(emoteData: KeyframeAnimation?, player: UUID) {
    val localPlayer = class_310.method_1551().field_1724

    // Only calls whose UUID matches method_5667 of field_1724, and that carry emote data, are
    // recorded.
    if (localPlayer?.method_5667() == player && emoteData != null) {
        // Set before the recorder check, so a stop written later still gets this id even if
        // recording started mid-emote.
        currentId = emoteData.uuid

        val recorder = Flashback.RECORDER
        if (recorder != null) {
            val packetBuffer = EmotePacket.Builder().configureToStreamEmote(emoteData, player).build().write()

            // The encoded packet bytes go through safeGetBytesFromBuffer into an
            // EmoteCustomPayload and are wrapped as a server-to-client packet.
            recorder.writePacketAsync(
                ServerPlayNetworking.createS2CPacket(
                    EmoteCustomPayload(INetworkInstance.safeGetBytesFromBuffer(packetBuffer))
                ),
                class_2539.field_20591
            )
        }
    }
}

fun saveC2SStopPacket() {
    val player = class_310.method_1551().field_1724?.method_5667()
    // The stop is written only when method_7340 on field_1724 returns true and a UUID was found.
    if (class_310.method_1551().field_1724?.method_7340() == true && player != null) {
        val recorder = Flashback.RECORDER
        if (recorder != null) {
            val packetBuffer = EmotePacket.Builder().configureToSendStop(currentId, player).build().write()

            recorder.writePacketAsync(
                ServerPlayNetworking.createS2CPacket(
                    EmoteCustomPayload(INetworkInstance.safeGetBytesFromBuffer(packetBuffer))
                ),
                class_2539.field_20591
            )
        }
    }
}
