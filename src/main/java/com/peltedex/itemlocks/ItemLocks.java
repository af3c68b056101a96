/*
 * The mod's start: the game builds it by its class name. The constructor loads the options, makes the
 * keys and replaces the options' drop key, registers the components on the event bus and subscribes
 * the HUD overlay. Holds the mod folder, in the game's run directory, and the one update manager.
 */
package com.peltedex.itemlocks;

import com.peltedex.itemlocks.client.input.KeyBindings;
import com.peltedex.itemlocks.client.update.UpdateManager;
import com.peltedex.itemlocks.common.Overlay;
import com.peltedex.itemlocks.config.ConfigManager;
import com.peltedex.itemlocks.proxy.ClientProxy;
import com.peltedex.itemlocks.util.Core;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;

public class ItemLocks {

    public static File modFolder;

    public static final UpdateManager updateManager = UpdateManager.UPDATE_MANAGER;

    public ItemLocks() {
        modFolder = new File(Core.mc().field_1697, "itemlocks");
        ConfigManager.load();

        KeyBindings.init();
        KeyBindings.register();

        new ClientProxy().registerEvents();
        MinecraftForge.EVENT_BUS.register(Overlay.class);
    }

    public static boolean hasTips() {
        return ConfigManager.get().tips;
    }

    public static void log(String format, Object... args) {
        Logger.info(format, args);
    }

}
