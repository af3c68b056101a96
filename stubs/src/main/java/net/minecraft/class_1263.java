/* Stand-in host: a container of item stacks (Inventory), such as a chest. */
package net.minecraft;

import java.util.Arrays;

public class class_1263 {
    protected final class_1799[] stacks;

    public class_1263(int size) {
        stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public int method_5439() {
        return stacks.length;
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }
}
