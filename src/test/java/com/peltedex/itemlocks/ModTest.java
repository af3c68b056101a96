package com.peltedex.itemlocks;

import com.peltedex.itemlocks.client.LockManager;
import com.peltedex.itemlocks.proxy.ClientProxy;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2846;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.TestInfo;

/** Starts the stand-in game with the mod loaded by its class name, as the game does. */
abstract class ModTest {

    static final int B = 66, C = 67, F = 70, N = 78, Q = 81;

    File run;
    String world;
    class_310 game;
    class_1661 inventory;

    @BeforeEach
    void start(TestInfo test) throws Exception {
        // A world of its own for each test: a background save of an earlier test may come late.
        world = test.getTestMethod().orElseThrow().getName();
        // Not a @TempDir: a background save may still be writing when a test ends.
        run = Files.createTempDirectory(Files.createDirectories(Path.of("target/runs")), "run").toFile();
        game = new class_310(run);
        game.loadMod("itemlocks", "com.peltedex.itemlocks.ItemLocks");
    }

    void join() {
        game.joinWorld(world);
        game.tick();
        inventory = game.field_1724.method_31548();
    }

    void fill(int... slots) {
        for (int slot : slots) {
            inventory.method_5447(slot, new class_1799("stone", 1));
        }
    }

    /** Toggles each slot with C held and a left click in the inventory screen, which stays open. */
    void toggle(int... slots) {
        game.openInventory();
        game.key(C, true);
        for (int slot : slots) {
            click(slot, 0);
            game.mouse(0, false);
        }
        game.key(C, false);
    }

    /** Whether a press over the player's slot went through. */
    boolean click(int slot, int button) {
        game.hover(inventory, slot);
        return game.mouse(button, true);
    }

    boolean locked(int slot) {
        return ClientProxy.getComponent(LockManager.class).isLockedSlotRaw(slot);
    }

    /** Waits for a background save to give the file that length. */
    static void waitForLength(File file, long length) throws InterruptedException {
        for (int i = 0; i < 100 && file.length() != length; i++) {
            Thread.sleep(20);
        }
    }

    List<class_2846.class_2847> sentActions() {
        return game.connection().sent().stream().map(packet -> ((class_2846) packet).method_12363()).toList();
    }
}
