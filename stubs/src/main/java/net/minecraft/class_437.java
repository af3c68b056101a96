/* Stand-in host: a screen (Screen) and its widgets. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    private final List<class_339> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Called by the game when the screen opens: builds the widgets anew. */
    public final void method_25423(class_310 client, int width, int height) {
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public List<class_339> method_25396() {
        return children;
    }
}
