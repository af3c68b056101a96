/* Stand-in host: the game options under their Mojang name. */
package net.minecraft.client;

import net.minecraft.class_315;

public class Options extends class_315 {
    public KeyMapping f_92093_ = new KeyMapping("key.drop", 81, "key.categories.inventory");
    public KeyMapping f_92094_ = new KeyMapping("key.swapOffhand", 70, "key.categories.inventory");
    /** Every mapping the game hands key presses to. */
    public KeyMapping[] f_92059_ = {f_92093_, f_92094_};
    /** Other options are declared after the mappings, as in the game. */
    public boolean f_92062_ = true;

    public Options() {
        field_1869 = f_92093_;
        field_1831 = f_92094_;
    }
}
