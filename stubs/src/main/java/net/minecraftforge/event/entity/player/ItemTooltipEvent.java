/* Stand-in host: a stack's tooltip was built; the stand-in game never posts it (the mixin adds the hints). */
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class ItemTooltipEvent extends Event {
    private final class_1799 stack;
    private final Player player;
    private final List<Component> toolTip;

    public ItemTooltipEvent(class_1799 stack, Player player, List<Component> toolTip) {
        this.stack = stack;
        this.player = player;
        this.toolTip = toolTip;
    }

    public class_1799 getItemStack() {
        return stack;
    }

    public Player getPlayer() {
        return player;
    }

    public List<Component> getToolTip() {
        return toolTip;
    }
}
