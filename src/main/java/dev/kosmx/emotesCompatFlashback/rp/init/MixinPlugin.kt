/*
 * Mixin config plugin that lets every mixin apply: shouldApplyMixin always returns true. Every
 * other hook either does nothing or returns null.
 */
package dev.kosmx.emotesCompatFlashback.rp.init

import org.objectweb.asm.tree.ClassNode
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin
import org.spongepowered.asm.mixin.extensibility.IMixinInfo

class MixinPlugin : IMixinConfigPlugin {
    override fun onLoad(mixinPackage: String?) {
        /* no-op */
    }

    /**
     * Null keeps the refmap named in the mixin config.
     */
    override fun getRefMapperConfig() = null


    override fun shouldApplyMixin(targetClassName: String?, mixinClassName: String?): Boolean {
        return true
    }

    override fun acceptTargets(myTargets: MutableSet<String>?, otherTargets: MutableSet<String>?) {
        // nop
    }

    /**
     * Null means no mixins are added beyond those listed in the config.
     */
    override fun getMixins() = null

    override fun preApply(targetClassName: String?, targetClass: ClassNode?, mixinClassName: String?, mixinInfo: IMixinInfo?) {
        // nop
    }

    override fun postApply(targetClassName: String?, targetClass: ClassNode?, mixinClassName: String?, mixinInfo: IMixinInfo?) {
        // nop
    }
}
