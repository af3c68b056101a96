/*
 * The mod's log, with printf-style messages. Debug messages are logged at FINE, which the default
 * logging setup leaves out.
 */
package com.peltedex.itemlocks;

import java.util.logging.Level;

public class Logger {

    private static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger("ItemLocks");

    public static void info(String format, Object... args) {
        LOGGER.info(() -> String.format(format, args).trim());
    }

    public static void error(String format, Object... args) {
        LOGGER.severe(() -> String.format(format, args).trim());
    }

    public static void debug(String format, Object... args) {
        LOGGER.fine(() -> String.format(format, args).trim());
    }

    public static void exception(Throwable throwable) {
        LOGGER.log(Level.SEVERE, throwable.toString(), throwable);
    }

}
