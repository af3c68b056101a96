/*
 * A key pressed on a screen, by key code and scan code.
 */
package com.peltedex.itemlocks.common;

public class KeyboardEvent {

    public final int keyCode;
    public final int scanCode;

    public KeyboardEvent(int keyCode, int scanCode) {
        this.keyCode = keyCode;
        this.scanCode = scanCode;
    }
}
