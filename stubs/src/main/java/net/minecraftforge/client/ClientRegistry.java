/* Stand-in host: adds a mod's key mapping to the game options. */
package net.minecraftforge.client;

import java.util.Arrays;

import net.minecraft.class_310;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;

public class ClientRegistry {
    public static void registerKeyBinding(KeyMapping key) {
        Options options = class_310.method_1551().f_91066_;
        options.f_92059_ = Arrays.copyOf(options.f_92059_, options.f_92059_.length + 1);
        options.f_92059_[options.f_92059_.length - 1] = key;
    }
}
