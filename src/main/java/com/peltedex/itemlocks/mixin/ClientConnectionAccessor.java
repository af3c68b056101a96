/*
 * Mixin accessor that exposes the Netty Channel stored in class_2535's field_11651 through
 * getChannel(), for code that needs the connection's underlying channel.
 */
package com.peltedex.itemlocks.mixin;

import io.netty.channel.Channel;

import net.minecraft.class_2535;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2535.class)
public interface ClientConnectionAccessor {
    @Accessor("field_11651")
    Channel getChannel();
}
