// Stand-in for the emotes mod.
package io.github.kosmx.emotes.fabric.network

class EmoteCustomPayload(val bytes: ByteArray)
