/*
 * Tests the mod's update check. Each test writes a version list to a file in the run folder and
 * points the itemlocks.updateUrl system property at that file's URI. The first test joins a world
 * three times and ticks the client to read what the check adds to chat. The second asks
 * UpdateManager directly, once with a list and once with a URI that names no file.
 */
package com.peltedex.itemlocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.peltedex.itemlocks.client.update.UpdateManager;
import com.peltedex.itemlocks.config.ConfigManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;

class UpdateTest extends ModTest {

    /** Ticks for a second, and up to five while the chat has fewer lines than expected. */
    private List<Component> chatAfterTicks(int expected) throws InterruptedException {
        List<Component> lines = game.f_91065_.m_93076_().lines;
        // The loop always runs 50 ticks 20 ms apart, which is the one second. After that it goes
        // on only while lines is shorter than expected, up to 250 ticks (five seconds at most),
        // then returns whatever is there.
        for (int i = 0; i < 250 && (i < 50 || lines.size() < expected); i++) {
            Thread.sleep(20);
            game.tick();
        }
        return lines;
    }

    private void listVersions(String versions) throws Exception {
        File list = new File(run, "itemlocks.version");
        Files.writeString(list.toPath(), versions);
        System.setProperty("itemlocks.updateUrl", list.toURI().toString());
    }

    @Test
    void outdatedVersionGivesOneChatLineAndIsNotFetchedAgainSoon() throws Exception {
        listVersions("1.1\n1.3\n");
        join();
        assertEquals(List.of("§6ItemLocks§8: §7A new update for ItemLocks is available"), chatAfterTicks(1).stream().map(Component::getString).toList());

        listVersions("1.2\n");
        game.leave();
        join();
        assertEquals(2, chatAfterTicks(2).size());

        ConfigManager.get().notifyChat = false;
        game.leave();
        join();
        assertEquals(2, chatAfterTicks(2).size());
    }

    @Test
    void aListHoldingThisVersionOrNoListIsUpToDate() throws Exception {
        listVersions("#X: stable\n1.3\nv1.2\n1.2\n");
        assertFalse(new UpdateManager().isUpdateAvailable());

        System.setProperty("itemlocks.updateUrl", new File(run, "missing.version").toURI().toString());
        assertFalse(new UpdateManager().isUpdateAvailable());
    }
}
