/* Stand-in host: the client's own player (ClientPlayerEntity). */
package net.minecraft;

import net.minecraft.world.entity.player.Player;

public class class_746 extends Player {
}
