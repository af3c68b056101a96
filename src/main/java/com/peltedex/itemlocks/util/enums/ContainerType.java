/*
 * Where a slot index comes from: the hotbar (0-8), the player's inventory screen (class_490) or any
 * other container screen.
 */
package com.peltedex.itemlocks.util.enums;

import net.minecraft.class_465;
import net.minecraft.class_490;

public enum ContainerType {
    HOTBAR,
    INVENTORY,
    CONTAINER;

    public static ContainerType match(class_465<?> screen) {
        return screen instanceof class_490 ? INVENTORY : CONTAINER;
    }
}
