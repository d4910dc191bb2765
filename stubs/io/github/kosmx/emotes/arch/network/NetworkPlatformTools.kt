// Stand-in for the emotes mod.
package io.github.kosmx.emotes.arch.network

import io.github.kosmx.emotes.api.proxy.INetworkInstance
import io.github.kosmx.emotes.fabric.network.EmoteCustomPayload

object NetworkPlatformTools {
    fun playPacket(buffer: java.nio.ByteBuffer) = net.minecraft.Packet(EmoteCustomPayload(INetworkInstance.safeGetBytesFromBuffer(buffer)))
}
