// Stand-in for the game.
package net.minecraft

object class_310 {
    var field_1724: LocalPlayer? = null

    fun method_1551() = this
}

class LocalPlayer(private val uuid: java.util.UUID) {
    fun method_5667() = uuid

    fun method_7340() = true
}

// field_20591 is the play phase.
enum class class_2539 { field_20591 }

class Packet(val payload: Any)
