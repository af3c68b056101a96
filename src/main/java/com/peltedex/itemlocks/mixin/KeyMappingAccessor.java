/*
 * Mixin accessor for class_304 that exposes its bound key (field_1655) and its translation-key
 * string (field_1660) to helper code.
 */
package com.peltedex.itemlocks.mixin;

import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_304.class)
public interface KeyMappingAccessor {
    @Accessor("field_1655")
    class_3675.class_306 getBoundKey();

    @Accessor("field_1660")
    String getTranslationKey();
}
