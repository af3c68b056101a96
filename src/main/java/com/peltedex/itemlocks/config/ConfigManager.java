/*
 * The options, one public boolean field each. They are loaded at start from options.properties in
 * the mod folder, defaults standing for what the file lacks, and saved whenever one is toggled.
 */
package com.peltedex.itemlocks.config;

import com.peltedex.itemlocks.ItemLocks;
import com.peltedex.itemlocks.Logger;
import com.peltedex.itemlocks.util.reflect.ReflectClass;
import com.peltedex.itemlocks.util.reflect.ReflectField;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class ConfigManager {

    /**
     * Replaced by a new instance on each load, so callers go through get() each time rather than
     * keeping the object.
     */
    private static ConfigManager config = new ConfigManager();

    /**
     * Every boolean instance field is an option. Its name is both the key in options.properties
     * and the label on the options screen, so renaming a field loses its saved value.
     */
    public boolean tips = true;
    public boolean notifyChat = true;
    public boolean bypassOffhand = false;
    public boolean bypassAll = false;
    public boolean bypassHeld = false;

    public static ConfigManager get() {
        return config;
    }

    /**
     * Keeps only fields of exact type boolean, which leaves out the static config field and any
     * Boolean. The order is as getDeclaredFields gives it, and the options screen shows them in
     * that order.
     */
    public static List<ReflectField> options() {
        ReflectClass clazz = ReflectClass.forClass(ConfigManager.class);
        List<ReflectField> options = new ArrayList<>();
        for (int i = 0; i < clazz.getDeclaredFieldCount(); i++) {
            ReflectField field = clazz.getDeclaredFieldAt(i);
            if (field.getType().isExact(boolean.class)) {
                options.add(field);
            }
        }
        return options;
    }

    public static void load() {
        // A fresh instance supplies the defaults for keys the file lacks. With no file the method
        // returns with defaults only; after any other read error, whatever was read is still
        // applied.
        config = new ConfigManager();

        Properties properties = new Properties();
        try (Reader reader = new FileReader(file())) {
            properties.load(reader);
        } catch (FileNotFoundException e) {
            return;
        } catch (IOException e) {
            Logger.exception(e);
        }

        for (ReflectField option : options()) {
            String value = properties.getProperty(option.getName());
            if (value != null) {
                // parseBoolean gives true only for "true" in any letter case, so a value such as
                // "yes" turns the option off.
                option.set(config, Boolean.parseBoolean(value));
            }
        }
    }

    public void toggle(ReflectField option) {
        // The cast holds because options() yields only boolean fields; every toggle rewrites the
        // whole file.
        option.set(this, !(Boolean) option.get(this));
        save();
    }

    public void save() {
        Properties properties = new Properties();
        for (ReflectField option : options()) {
            properties.setProperty(option.getName(), String.valueOf(option.get(this)));
        }

        File file = file();
        // The mod folder may not exist before the first save; a write error is only logged.
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            properties.store(writer, "ItemLocks options");
        } catch (IOException e) {
            Logger.exception(e);
        }
    }

    private static File file() {
        return new File(ItemLocks.modFolder, "options.properties");
    }

}
