/*
 * Reads members that the game keeps protected: the image height of a container screen.
 */
package com.peltedex.itemlocks.util.reflect;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public class ReflectUtil {

    public static int getYSize(AbstractContainerScreen<?> screen) {
        try {
            return (int) ReflectField.forField(AbstractContainerScreen.class.getDeclaredField("f_97727_")).get(screen);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

}
