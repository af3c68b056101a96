/*
 * Reaches what the game classes keep to themselves: a key mapping's name and bound key and a
 * connection's channel through the mixin accessors, and the slot under the mouse of a class_465.
 */
package com.peltedex.itemlocks.fabric;

import com.peltedex.itemlocks.mixin.ClientConnectionAccessor;
import com.peltedex.itemlocks.mixin.KeyMappingAccessor;

import io.netty.channel.Channel;

import net.minecraft.class_1735;
import net.minecraft.class_2535;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_465;

public class MixinHelper {

    public static String getName(class_304 key) {
        return ((KeyMappingAccessor) key).getTranslationKey();
    }

    public static class_3675.class_306 getKey(class_304 key) {
        return ((KeyMappingAccessor) key).getBoundKey();
    }

    public static Channel getChannel(class_2535 connection) {
        return ((ClientConnectionAccessor) connection).getChannel();
    }

    public static class_1735 getFocusedSlot(class_465<?> gui) {
        return gui.field_2787;
    }

}
