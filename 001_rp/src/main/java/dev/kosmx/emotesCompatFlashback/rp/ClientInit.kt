package dev.kosmx.emotesCompatFlashback.rp

import io.github.kosmx.emotes.api.events.client.ClientEmoteEvents

/**
 * Registers hooks so local emote starts and stops are mirrored into an active Flashback recording.
 */
@Suppress("UNUSED")
fun initializeClient() {
    // Fires for every player's emote; saveC2SEmotePacket keeps only the local player's.
    ClientEmoteEvents.EMOTE_PLAY.register(ClientEmoteEvents.EmotePlayEvent { emoteData, userID ->
        saveC2SEmotePacket(emoteData, userID)
    })

    ClientEmoteEvents.LOCAL_EMOTE_STOP.register(ClientEmoteEvents.LocalEmoteStopEvent {
        saveC2SStopPacket()
    })
}
