/*
 * A mouse button pressed or released on a screen. The button is null for one that is not left,
 * right or middle.
 */
package com.peltedex.itemlocks.common;

public class MouseEvent {

    public final EMouseAction action;
    public final EMouseButton button;

    public MouseEvent(int button, boolean press) {
        this.action = press ? EMouseAction.PRESS : EMouseAction.RELEASE;
        this.button = button >= 0 && button < EMouseButton.values().length ? EMouseButton.values()[button] : null;
    }

    public enum EMouseAction {
        PRESS(true),
        RELEASE(false);

        public final boolean isPress;
        public final boolean isRelease;

        EMouseAction(boolean press) {
            this.isPress = press;
            this.isRelease = !press;
        }
    }

    /**
     * In the order of the game's button numbers: 0 left, 1 right, 2 middle.
     */
    public enum EMouseButton {
        LEFT(false),
        RIGHT(false),
        MIDDLE(true);

        public final boolean isMiddle;

        EMouseButton(boolean middle) {
            this.isMiddle = middle;
        }
    }
}
