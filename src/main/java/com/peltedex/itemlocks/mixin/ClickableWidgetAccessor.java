/*
 * Mixin accessor that exposes the hovered flag (field_22762) of class_339 through getHovered().
 */
package com.peltedex.itemlocks.mixin;

import net.minecraft.class_339;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_339.class)
public interface ClickableWidgetAccessor {
    @Accessor("field_22762")
    boolean getHovered();
}
