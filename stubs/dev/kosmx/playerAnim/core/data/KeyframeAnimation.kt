// Stand-in for playerAnimator.
package dev.kosmx.playerAnim.core.data

class KeyframeAnimation(val uuid: java.util.UUID)
