/*
 * Release channels ranked by level: LATEST and STABLE at 1, DEPRECATED at 0, UNSUPPORTED at -1.
 * The stable, deprecated and unsupported checks test the level, so LATEST also counts as stable.
 * toString returns the display name.
 */
package com.peltedex.itemlocks.util;

public enum ILVersionMode {
    LATEST("Latest", 1),
    STABLE("Stable", 1),

    DEPRECATED("Deprecated", 0),

    UNSUPPORTED("Unsupported", -1);

    private final String name;
    private final int level;

    private ILVersionMode(String name, int level) {
        this.name = name;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public boolean isStable() {
        return level > 0;
    }

    public boolean isDeprecated() {
        return level == 0;
    }

    public boolean isUnsupported() {
        return level < 0;
    }

    public boolean isLatest() {
        return this == LATEST;
    }

    @Override
    public String toString() {
        return name;
    }
}
