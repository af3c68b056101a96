/*
 * Static shortcuts to the instance returned by class_310.method_1551 and to its player, world,
 * current screen and server, each paired with a non-null check. Every call rereads the field, so a
 * result reflects only the moment of the call and can differ between two consecutive calls.
 */
package com.peltedex.itemlocks.util;

import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_642;
import net.minecraft.class_746;

public class Core {

    public static class_310 mc() {
        return class_310.method_1551();
    }

    public static class_746 player() {
        return mc().field_1724;
    }

    public static boolean isPlayer() {
        return player() != null;
    }

    public static class_638 world() {
        return mc().field_1687;
    }

    public static boolean isWorld() {
        return world() != null;
    }

    public static class_437 screen() {
        return mc().field_1755;
    }

    public static boolean isScreen(Class<? extends class_437> clazz) {
        class_437 screen = screen();
        // isAssignableFrom also matches subclasses, so isScreen(class_465.class) is true for any
        // screen that extends class_465; a null screen gives false.
        return screen != null && clazz.isAssignableFrom(screen.getClass());
    }

    public static boolean isScreen() {
        return screen() != null;
    }

    public static class_642 server() {
        return mc().method_1558();
    }

    public static boolean isServer() {
        return server() != null;
    }

}
