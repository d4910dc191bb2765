// Stand-in for Flashback.
package com.moulberry.flashback

import net.minecraft.Packet
import net.minecraft.class_2539

object Flashback { var RECORDER: Recorder? = null }

class Recorder {
    val packets = mutableListOf<Pair<Packet, class_2539>>()

    /**
     * Keeps the packet in memory at once, while Flashback itself writes it asynchronously.
     */
    fun writePacketAsync(packet: Packet, phase: class_2539) = packets.add(packet to phase)
}
