/* Stand-in host: a container screen (HandledScreen) with its handler and the slot under the mouse. */
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 {
    protected final T handler;
    public class_1735 field_2787;

    public class_465(T handler) {
        super(class_2561.method_43470("container"));
        this.handler = handler;
    }

    public T method_17577() {
        return handler;
    }
}
