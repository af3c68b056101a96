/* Stand-in host: the game client (MinecraftClient). Holds the state the mod reads, and its methods
 * below "The game's own actions" play what a player does. */
package net.minecraft;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.Options;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.locale.Language;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.ContainerScreenEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;

public class class_310 {
    private static class_310 instance;

    public final File field_1697;
    public final Options f_91066_ = new Options();
    public final class_315 field_1690 = f_91066_;
    public final Gui f_91065_ = new Gui();
    public final TextureManager f_90987_ = new TextureManager();
    public final Font f_91062_ = new Font();
    public class_746 field_1724;
    public class_746 f_91074_;
    public class_638 field_1687;
    public class_437 field_1755;
    /** The HUD overlays by id, drawn in this order. */
    public final List<Map.Entry<String, IGuiOverlay>> overlays = new ArrayList<>();
    private final Window window = new Window();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private class_642 serverInfo;
    private class_1132 server;
    private class_2535 connection;

    /** Starts the game in the given run directory, with a new event bus. */
    public class_310(File runDirectory) {
        instance = this;
        field_1697 = runDirectory;
        MinecraftForge.EVENT_BUS = new EventBus();
        overlays.add(Map.entry("minecraft:hotbar", (gui, ctx, partialTick, width, height) -> { }));
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_642 method_1558() {
        return serverInfo;
    }

    public class_1132 method_1576() {
        return server;
    }

    /** Queues a task for the next tick. */
    public void method_18858(Runnable task) {
        tasks.add(task);
    }

    public Window m_91268_() {
        return window;
    }

    public void m_91152_(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, window.m_85445_(), window.m_85446_());
        }
    }

    public class_2535 connection() {
        return connection;
    }

    // The game's own actions.

    /** Loads a mod: its language file, then its class by name; then lets mods register HUD overlays. */
    public Object loadMod(String modId, String className) throws Exception {
        Language.load(modId);
        Object mod = Class.forName(className).getConstructor().newInstance();
        MinecraftForge.EVENT_BUS.post(new RegisterGuiOverlaysEvent(overlays));
        return mod;
    }

    public void joinWorld(String levelName) {
        join(null, new class_1132(levelName));
    }

    public void joinServer(String address) {
        join(new class_642(address), null);
    }

    private void join(class_642 serverInfo, class_1132 server) {
        this.serverInfo = serverInfo;
        this.server = server;
        field_1687 = new class_638();
        field_1724 = f_91074_ = new class_746();
        connection = new class_2535();
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedInEvent(connection));
    }

    public void leave() {
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedOutEvent(connection));
        field_1755 = null;
        field_1724 = f_91074_ = null;
        field_1687 = null;
        serverInfo = null;
        server = null;
        connection = null;
    }

    /** Runs queued tasks, posts the tick, then, with no screen open, sends a packet for each drop and swap press. */
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
        if (field_1755 == null && connection != null) {
            while (f_91066_.f_92093_.m_90859_()) {
                connection.method_10743(new class_2846(class_2846.class_2847.field_12975));
            }
            while (f_91066_.f_92094_.m_90859_()) {
                connection.method_10743(new class_2846(class_2846.class_2847.field_12969));
            }
        }
    }

    /** Presses or releases a key: the mappings of that key are updated (a press counts as a click only
     * with no screen open), KeyInputEvent is posted, then the screen's key event; returns false when the
     * screen's event was cancelled. */
    public boolean key(int keyCode, boolean press) {
        class_437 screen = field_1755;
        for (class_304 mapping : f_91066_.f_92059_) {
            if (mapping.method_1417(keyCode, 0)) {
                mapping.field_1653 = press;
                if (press && screen == null) mapping.field_1661++;
            }
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(keyCode, 0, press ? 1 : 0));
        return !press || screen == null || !MinecraftForge.EVENT_BUS.post(new ScreenEvent.KeyboardKeyPressedEvent.Pre(screen, keyCode, 0));
    }

    public void openInventory() {
        m_91152_(new class_490(field_1724.method_31548()));
    }

    public void openChest(class_1263 chest) {
        m_91152_(new AbstractContainerScreen<>(new AbstractContainerMenu(chest, field_1724.method_31548())));
    }

    /** Moves the mouse over the open screen's slot of that container and index. */
    public class_1735 hover(class_1263 container, int index) {
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) field_1755;
        screen.field_2787 = screen.m_6262_().f_38839_.stream()
                .filter(slot -> slot.field_7871 == container && slot.method_34266() == index).findFirst().orElseThrow();
        return screen.field_2787;
    }

    /** Presses or releases a mouse button over the hovered slot; returns false when the screen's event
     * was cancelled. A left or right press that goes through swaps the slot's stack with the cursor's. */
    public boolean mouse(int button, boolean press) {
        class_465<?> screen = (class_465<?>) field_1755;
        class_1735 slot = screen.field_2787;
        if (MinecraftForge.EVENT_BUS.post(press ? new ScreenEvent.MouseClickedEvent.Pre(screen, button) : new ScreenEvent.MouseReleasedEvent.Pre(screen, button))) {
            return false;
        }
        if (press && button != 2 && slot != null) {
            class_1799 carried = screen.method_17577().method_34255();
            screen.method_17577().method_34254(slot.method_7677());
            slot.field_7871.method_5447(slot.method_34266(), carried);
        }
        return true;
    }

    /** Builds the tooltip of the hovered slot's stack. */
    public List<class_2561> tooltip() {
        return ((class_465<?>) field_1755).field_2787.method_7677().method_7950(field_1724, class_1836.field_8934);
    }

    /** Draws the open container screen; returns what was drawn. */
    public List<String> renderScreen() {
        RenderSystem.DRAWN.clear();
        MinecraftForge.EVENT_BUS.post(new ContainerScreenEvent.DrawForeground((AbstractContainerScreen<?>) field_1755));
        return RenderSystem.DRAWN;
    }

    /** Draws the HUD's overlays in order; returns what was drawn. */
    public List<String> renderHud() {
        RenderSystem.DRAWN.clear();
        for (Map.Entry<String, IGuiOverlay> overlay : overlays) {
            overlay.getValue().render(new ForgeGui(), new GuiGraphics(), 0, window.m_85445_(), window.m_85446_());
        }
        return RenderSystem.DRAWN;
    }

    /** Presses the open screen's widget whose message starts with the given text. */
    public void press(String widget) {
        field_1755.method_25396().stream().filter(w -> w.method_25369().getString().startsWith(widget)).findFirst().orElseThrow().method_25306();
    }
}
