// Stand-in for the emotes API.
package io.github.kosmx.emotes.api.events.client

import dev.kosmx.playerAnim.core.data.KeyframeAnimation
import dev.kosmx.playerAnim.core.impl.event.*
import io.github.kosmx.emotes.common.network.EmotePacket

object ClientEmoteEvents {
    val EMOTE_PLAY = Event<EmotePlayEvent>()
    val LOCAL_EMOTE_STOP = Event<LocalEmoteStopEvent>()

    fun interface EmotePlayEvent { fun onEmotePlay(emoteData: KeyframeAnimation?, userID: java.util.UUID) }

    fun interface LocalEmoteStopEvent { fun onEmoteStop() }
}

object ClientNetworkEvents {
    val PACKET_SEND = Event<PacketSendEvent>()

    fun interface PacketSendEvent { fun onPacketSend(builder: EmotePacket.Builder): EventResult }
}
