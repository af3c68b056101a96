/* Stand-in host: a player under its Mojang name. */
package net.minecraft.world.entity.player;

import net.minecraft.class_1657;
import net.minecraft.class_1661;

public class Player extends class_1657 {
    public class_1661 m_150109_() {
        return method_31548();
    }
}
