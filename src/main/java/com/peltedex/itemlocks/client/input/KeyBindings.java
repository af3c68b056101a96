/*
 * Creates the mod's three key mappings, registers them with Forge, and replaces the options'
 * mapping named key.drop with a KeyBindingDrop that refuses drops while isDropForbidden holds.
 * init must run before register or any query, since the mapping fields are null until then. Each
 * query reads whether its mapping is held; if that throws IndexOutOfBoundsException, the mapping
 * is reset to default, an error is shown, and false is returned.
 */
package com.peltedex.itemlocks.client.input;

import com.peltedex.itemlocks.client.LockManager;
import com.peltedex.itemlocks.proxy.ClientProxy;
import com.peltedex.itemlocks.util.Core;
import com.peltedex.itemlocks.util.enums.ContainerType;
import com.peltedex.itemlocks.util.reflect.ReflectClass;
import com.peltedex.itemlocks.util.reflect.ReflectField;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;
import net.minecraft.client.gui.Gui;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraftforge.client.ClientRegistry;

public class KeyBindings {

    public static KeyMapping keyLockHold;

    public static KeyMapping keyLockBypassHold;

    public static KeyMapping keyShowOptions;

    /**
     * Placeholder wrapping null; init replaces it only when an Options field holding the key.drop
     * mapping is found, and isValid() tells which happened.
     */
    public static ReflectField keyDropField = ReflectField.forField(null);

    public static void init() {

        keyLockHold = new KeyMapping("key.ktnilcks.lock.toggle.hold", 67, "key.categories.ktnilcks");
        keyLockBypassHold = new KeyMapping("key.ktnilcks.lock.bypass.hold", 66, "key.categories.ktnilcks");
        keyShowOptions = new KeyMapping("key.ktnilcks.options.show", 78, "key.categories.ktnilcks");

        Options gs = Core.mc().f_91066_;
        ReflectClass clazz = ReflectClass.forClass(Options.class);

        // Find the vanilla drop key mapping field in the options
        int i = 0;
        for (i = 0; i < clazz.getDeclaredFieldCount(); i++) {

            ReflectField field = clazz.getDeclaredFieldAt(i);
            ReflectClass type = field.getType();

            if (type.isExact(KeyMapping.class)) {

                KeyMapping keyBind = (KeyMapping) field.get(gs);
                if (keyBind != null) {
                    if (keyBind.m_90860_().equals("key.drop")) {

                        keyDropField = field;
                        break;

                    }
                }

            }

        }

        // Replace the drop key mapping with one that can be blocked for locked slots
        if (keyDropField.isValid()) {

            KeyMapping bind = (KeyMapping) keyDropField.get(gs);
            if (bind != null) {

                ReflectField field = ReflectField.forField(null);

                // Starting at the drop field's own index means a KeyMapping[] field declared
                // before it is never found; the drop field itself fails the type check.
                for (; i < clazz.getDeclaredFieldCount(); i++) {

                    field = clazz.getDeclaredFieldAt(i);
                    ReflectClass type = field.getType();

                    // Without a match the loop leaves field at the last declared field, which is
                    // why its type is checked again before use.
                    if (type.isExact(KeyMapping[].class)) {
                        break;
                    }

                }

                KeyBindingDrop newBind = new KeyBindingDrop(bind);

                // From here the option field holds the wrapper, while the array still holds the
                // original until its entry is swapped below.
                keyDropField.set(gs, newBind);

                if (field.isValid() && field.getType().isExact(KeyMapping[].class)) {

                    KeyMapping[] keys = (KeyMapping[])field.get(gs);
                    for (int j = 0; j < keys.length; j++) {
                        // Matching is by name, so every array entry named like the original, e.g.
                        // key.drop, becomes the same wrapper instance.
                        if (keys[j].m_90860_().equals(bind.m_90860_())) {

                            keys[j] = newBind;

                        }
                    }

                }


            }

        }

    }

    /**
     * Never forbids while a screen is open; otherwise asks LockManager whether the hotbar slot at
     * the player's m_150109_().f_35977_ is locked.
     */
    public static boolean isDropForbidden() {
        if (Core.isScreen()) {
            return false;
        }

        LockManager manager = ClientProxy.getComponent(LockManager.class);

        return manager.isLockedSlot(ContainerType.HOTBAR, Core.player().m_150109_().f_35977_);
    }

    public static void register() {

        ClientRegistry.registerKeyBinding(keyLockHold);
        ClientRegistry.registerKeyBinding(keyLockBypassHold);
        ClientRegistry.registerKeyBinding(keyShowOptions);

    }

    /**
     * Holding the bypass key makes this false even while the lock key is held.
     */
    public static boolean isToggle() {
        boolean result = false;

        try {
            result = keyLockHold.m_90857_() && !isBypass();
        } catch (IndexOutOfBoundsException ignored) {
            keyLockHold.setToDefault();
            logError(ERROR_MESSAGE_TOGGLE);
        }

        return result;
    }

    public static boolean isBypass() {
        boolean result = false;

        try {
            result = keyLockBypassHold.m_90857_();
        } catch (IndexOutOfBoundsException ignored) {
            keyLockBypassHold.setToDefault();
            logError(ERROR_MESSAGE_BYPASS);
        }

        return result;
    }

    public static boolean isOptions() {
        boolean result = false;

        try {
            result = keyShowOptions.m_90857_();
        } catch (IndexOutOfBoundsException ignored) {
            keyShowOptions.setToDefault();
            logError(ERROR_MESSAGE_SHOW_OPTIONS);
        }

        return result;
    }

    /**
     * Nothing is shown when the in-game Gui is absent, so such errors are silently dropped.
     */
    private static void logError(Component message) {
        Gui ingame = Core.mc().f_91065_;

        if (ingame != null) {
            ingame.m_93076_().m_93785_(message);
        }
    }

    private static final Component ERROR_MESSAGE_TOGGLE = new TranslatableComponent("error.key.ktnilcks.lock.toggle");

    private static final Component ERROR_MESSAGE_BYPASS = new TranslatableComponent("error.key.ktnilcks.lock.bypass");

    private static final Component ERROR_MESSAGE_SHOW_OPTIONS = new TranslatableComponent("error.key.ktnilcks.options.show");


}
