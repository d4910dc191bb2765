// Stand-in for the emotes mod.
package io.github.kosmx.emotes.arch.network

import io.github.kosmx.emotes.api.proxy.INetworkInstance
import io.github.kosmx.emotes.fabric.network.EmoteCustomPayload
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking

object NetworkPlatformTools {
    fun playPacket(buffer: java.nio.ByteBuffer) = ServerPlayNetworking.createS2CPacket(EmoteCustomPayload(INetworkInstance.safeGetBytesFromBuffer(buffer)))
}
