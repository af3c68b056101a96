/*
 * A version such as "1.2": numbers joined by dots. getVersion gives the text back only when it is
 * well formed, and an empty text otherwise. Equal versions are equal map keys.
 */
package com.peltedex.itemlocks.util;

public class Version {

    private final String version;

    public Version(String text) {
        this.version = text.matches("\\d+(\\.\\d+)*") ? text : "";
    }

    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Version && ((Version) other).version.equals(this.version);
    }

    @Override
    public int hashCode() {
        return version.hashCode();
    }

}
