/*
 * Parses a text listing in which "#X: " headers set the current channel and plain lines are
 * versions recorded under that channel. Each version is also indexed back to its channel. Other
 * "#" lines and blank lines are skipped. State is static and accumulates across calls, and
 * getModeFromVersion returns UNSUPPORTED for anything never recorded.
 */
package com.peltedex.itemlocks.util;

import com.peltedex.itemlocks.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ILVersion {

    /**
     * A null value means there is no active channel, and add() silently drops versions read in
     * that state.
     */
    private static ILVersionMode _mode = null;
    private static final Map<ILVersionMode, List<Version>> versions = new HashMap<>();
    private static final Map<Version, ILVersionMode> cache = new HashMap<>();

    private static List<Version> getVersions(ILVersionMode mode) {
        if (mode == null) return null;
        return versions.computeIfAbsent(mode, s -> new ArrayList<>());
    }

    private static void setMode(ILVersionMode mode) {
        // UNSUPPORTED is stored as null, so versions listed under it are never recorded and still
        // resolve to UNSUPPORTED through the lookup default.
        _mode = mode == ILVersionMode.UNSUPPORTED ? null : mode;
    }

    private static void add(Version version) {
        List<Version> list = getVersions(_mode);
        if (list == null) return;
        list.add(version);
        cache.put(version, _mode);
    }

    public static ILVersionMode getModeFromVersion(Version version) {
        return cache.getOrDefault(version, ILVersionMode.UNSUPPORTED);
    }

    public static void parseVersionsFromILVersionFormat(String file) {
        String remoteVersions = file.trim();
        for (String remoteLine : remoteVersions.split("\n")) {
            String line = remoteLine.trim();
            if (line.isEmpty())
                continue;

            // For example, "#X: stable" becomes valueOf("STABLE"); an unknown name is logged and
            // leaves the previous mode in effect.
            if (line.startsWith("#X: ")) {
                String channel = line.substring(4);

                try {
                    ILVersionMode mode = ILVersionMode.valueOf(channel.toUpperCase());
                    setMode(mode);
                } catch (IllegalArgumentException ex) {
                    Logger.error("Failed to parse ILVersionMode: %s", channel);
                    Logger.exception(ex);
                }
            } else if (line.startsWith("#")) {
                // Ignore
            } else {
                Version remoteVersion = new Version(line);
                // A line is recorded only if Version reproduces it exactly as its getVersion
                // string; otherwise it is dropped.
                if (remoteVersion.getVersion().equals(line))
                    add(remoteVersion);
            }
        }

        // Resets the mode so that versions at the start of a later parse are ignored until that
        // text's first header.
        setMode(ILVersionMode.UNSUPPORTED);
    }

}
