/* Stand-in host: a widget of a screen (ClickableWidget) with its message. */
package net.minecraft;

public class class_339 {
    protected boolean field_22762;
    private class_2561 message;

    public class_339(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    /** Called when the widget is pressed. */
    public void method_25306() {
    }
}
