/*
 * Blocks the "key.drop" and "key.swapOffhand" mappings while KeyBindings reports that dropping is
 * forbidden. It does this by forcing false from both the click-consuming query and the held-state
 * query of class_304. Mappings are matched by the name that MixinHelper.getName returns. The drop
 * block ignores the config, but the offhand block yields when either the bypassOffhand or
 * bypassAll config flag is set.
 */
package com.peltedex.itemlocks.mixin;

import com.peltedex.itemlocks.client.input.KeyBindings;
import com.peltedex.itemlocks.config.ConfigManager;
import com.peltedex.itemlocks.fabric.MixinHelper;

import net.minecraft.class_304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_304.class)
public class KeyMappingMixin {

    /**
     * At RETURN the original method_1436 body has already run, and only its result is replaced
     * with false when a block applies.
     */
    @Inject(method = "Lnet/minecraft/class_304;method_1436()Z", at= @At("RETURN"), cancellable = true)
    private void onConsumeClick(CallbackInfoReturnable<Boolean> ci) {
        if ((MixinHelper.getName((class_304)(Object)this)).equals("key.drop") && KeyBindings.isDropForbidden()) ci.setReturnValue(false); // Drop Key block
        if ((MixinHelper.getName((class_304)(Object)this)).equals("key.swapOffhand") && KeyBindings.isDropForbidden() && !ConfigManager.get().bypassOffhand && !ConfigManager.get().bypassAll) ci.setReturnValue(false); // Offhand Key block
    }

    /**
     * At HEAD, setting a return value cancels the call, so the original method_1434 body is
     * skipped for blocked keys.
     */
    @Inject(method = "Lnet/minecraft/class_304;method_1434()Z", at = @At("HEAD"), cancellable = true)
    private void onIsDown(CallbackInfoReturnable<Boolean> ci) {
        if (MixinHelper.getName((class_304)(Object)this).equals("key.drop") && KeyBindings.isDropForbidden()) ci.setReturnValue(false); // Drop Key block
        if ((MixinHelper.getName((class_304)(Object)this)).equals("key.swapOffhand") && KeyBindings.isDropForbidden() && !ConfigManager.get().bypassOffhand && !ConfigManager.get().bypassAll) ci.setReturnValue(false); // Offhand Key block
    }

}
