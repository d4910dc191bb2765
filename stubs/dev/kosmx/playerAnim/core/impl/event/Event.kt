// Stand-in for playerAnimator.
package dev.kosmx.playerAnim.core.impl.event

class Event<T> {
    val listeners = mutableListOf<T>()

    fun register(listener: T) = listeners.add(listener)
}

/**
 * Only PASS exists here; playerAnimator's EventResult also has other results.
 */
enum class EventResult { PASS }
