/*
 * The options screen: one toggle for each option of ConfigManager, showing its state. A press flips
 * the option, which saves the options.
 */
package com.peltedex.itemlocks.config.gui;

import com.peltedex.itemlocks.config.ConfigManager;
import com.peltedex.itemlocks.util.reflect.ReflectField;

import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_437;

public class LocksConfigGui extends class_437 {

    public LocksConfigGui() {
        super(class_2561.method_43470("ItemLocks"));
    }

    @Override
    protected void method_25426() {
        for (ReflectField option : ConfigManager.options()) {
            this.method_37063(new class_339(label(option)) {
                @Override
                public void method_25306() {
                    ConfigManager.get().toggle(option);
                    this.method_25355(label(option));
                }
            });
        }
    }

    private static class_2561 label(ReflectField option) {
        boolean on = (Boolean) option.get(ConfigManager.get());
        return class_2561.method_43470(option.getName() + ": " + (on ? "ON" : "OFF"));
    }

}
