/*
 * Checks for updates in the background and leaves the result for the client thread to pick up.
 * Each login starts a new thread that asks the UpdateCache whether the mod is up to date. The
 * cache runs checkForUpdate at most once per 150 seconds, which downloads a newline-separated
 * version list and looks for this build's version in it. The inverted answer ("outdated") is
 * stored in the shared UpdateMessage. ClientProxy's tick handler calls queryOutdated, which takes
 * that result at most once and may post a chat line.
 */
package com.peltedex.itemlocks.client.update;

import com.peltedex.itemlocks.ItemLocks;
import com.peltedex.itemlocks.config.ConfigManager;
import com.peltedex.itemlocks.proxy.ClientProxy;
import com.peltedex.itemlocks.util.Version;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.apache.commons.io.IOUtils;

public class UpdateManager {

    public static final UpdateManager UPDATE_MANAGER = new UpdateManager();

    /**
     * The version string that must appear exactly in the downloaded list for the mod to count as
     * up to date.
     */
    private final Version version = new Version("1.2");

    /**
     * The cache returns true for "up to date", and it starts as true, so a failed first check
     * reads as not outdated.
     */
    private final UpdateCache updateCache = new UpdateCache(this::checkForUpdate);
    /**
     * Static so that the static queryOutdated can reach it. It is written by the checker thread
     * and read on the client tick, and UpdateMessage's lock covers both.
     */
    private static final UpdateMessage updateMessage = new UpdateMessage();

    public void checkAndNotifyAsync() {
        // The download runs off the event thread, so a slow or failing connection does not hold up
        // the login handler.
        new Thread(() -> {
            boolean newUpdate = isUpdateAvailable();
            updateMessage.setMessage(newUpdate);
        }).start();
    }

    public boolean isUpdateAvailable() {
        // 150000 ms is 2.5 minutes. Within that window the cached answer is reused without any
        // network call.
        return !this.updateCache.run(150000);
    }

    public boolean checkForUpdate() {
        ItemLocks.log("Checking for updates!");
        // downloadString throws UncheckedIOException on a failed read. It passes out of here and
        // UpdateCache catches it.
        String remoteVersions = downloadVersionString().trim();
        List<String> supportedVersions = new ArrayList<>();
        StringBuilder versions = new StringBuilder();
        for (String line : remoteVersions.split("\n")) {
            String trimmedLine = line.trim();
            Version supportedVersion = new Version(trimmedLine);
            // A line is kept only if Version reproduces it unchanged. For example, if "1.1" and
            // "1.2" both pass, allVersions becomes "[1.1, 1.2]".
            if (supportedVersion.getVersion().equals(trimmedLine)) {
                supportedVersions.add(trimmedLine);
                if (versions.length() > 0) {
                    versions.append(", ");
                }
                versions.append(trimmedLine);
            }
        }

        String allVersions = "[" + versions.toString() + "]";

        boolean upToDate = supportedVersions.stream().anyMatch(f -> f.equals(this.version.getVersion()));
        if (upToDate)
            ItemLocks.log("ItemLocks is up to date!");
        else
            ItemLocks.log("ItemLocks is outdated!");

        ItemLocks.log("Currently supported versions: %s\n", allVersions);

        return upToDate;
    }

    public static String downloadVersionString() {
        // The system property, when set, replaces the default address.
        String url = System.getProperty("itemlocks.updateUrl", "https://updates.example/snippets/files/itemlocks.version");
        return downloadString(url);
    }

    private static String downloadString(String url) {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();

        try {
            reader = new BufferedReader(new InputStreamReader(new URL(url).openStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops each line ending, and a '\n' is put back, so the result always
                // uses '\n' separators.
                sb.append(line).append('\n');
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            // A failed download fails the check, so UpdateCache keeps its previous result.
            throw new UncheckedIOException(ex);
        } finally {
            // Runs on both success and failure. closeQuietly accepts the null reader that is left
            // when opening the stream fails.
            IOUtils.closeQuietly(reader);
        }

        return sb.toString();
    }

    public static void queryOutdated() {
        // The callback runs only if a check has finished since the last query, so each check gives
        // at most one chat line.
        updateMessage.query((outdated) -> {
            if (outdated && ConfigManager.get().notifyChat) {
                ClientProxy.logInChat("A new update for ItemLocks is available");
            }
        });
    }

    @SubscribeEvent
    public static void onPlayerConnect(ClientPlayerNetworkEvent.LoggedInEvent event) {
        ItemLocks.updateManager.checkAndNotifyAsync();
    }

}
