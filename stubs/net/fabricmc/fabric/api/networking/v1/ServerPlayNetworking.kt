// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1

object ServerPlayNetworking {
    fun createS2CPacket(payload: Any) = net.minecraft.Packet(payload)
}
