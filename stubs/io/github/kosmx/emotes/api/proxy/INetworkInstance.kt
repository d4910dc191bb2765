// Stand-in for the emotes API.
package io.github.kosmx.emotes.api.proxy

object INetworkInstance {
    fun safeGetBytesFromBuffer(buffer: java.nio.ByteBuffer) = ByteArray(buffer.remaining()).also { buffer.duplicate().get(it) }
}
