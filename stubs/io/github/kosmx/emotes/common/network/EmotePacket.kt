// Stand-in for the emotes mod: a packet is a kind byte (1 stream, 2 stop) and two UUIDs.
package io.github.kosmx.emotes.common.network

import dev.kosmx.playerAnim.core.data.KeyframeAnimation
import java.nio.ByteBuffer
import java.util.UUID

class EmotePacket(private val kind: Byte, private vararg val ids: UUID) {
    fun write(): ByteBuffer = ByteBuffer.allocate(33).put(kind).apply { ids.forEach { putLong(it.mostSignificantBits).putLong(it.leastSignificantBits) } }.flip()

    class Builder {
        private lateinit var packet: EmotePacket

        fun configureToStreamEmote(animation: KeyframeAnimation, player: UUID) = apply { packet = EmotePacket(1, player, animation.uuid) }

        fun configureToSendStop(emoteId: UUID?, player: UUID) = apply { packet = EmotePacket(2, player, emoteId ?: UUID(0, 0)) }

        fun build() = packet
    }
}
