/*
 * Turns a slot index relative to a ContainerType into the raw id kept in the lock file. Every screen
 * gives the player's slots their inventory index, and the hotbar's 0-8 are inventory slots 0-8, so
 * one slot has one raw id, its inventory index, whatever the type.
 */
package com.peltedex.itemlocks.util.locks;

import com.peltedex.itemlocks.util.enums.ContainerType;

public class InventoryHelper {

    public static int getSlotFromIncrement(ContainerType type, int index) {
        return index;
    }

}
