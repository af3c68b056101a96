/*
 * Wires the mod's client side. registerEvents puts handlers on the Forge event bus and fills a
 * registry of components keyed by class. The static handlers then look those components up to
 * forward login, logout, mouse, keyboard and drawing events. The tick handler passes pending
 * update results to chat. registerEvents must run before any of these events, or getComponent
 * returns null and the handlers throw.
 */
package com.peltedex.itemlocks.proxy;

import com.peltedex.itemlocks.ItemLocks;
import com.peltedex.itemlocks.config.gui.LocksConfigGui;
import com.peltedex.itemlocks.client.LockManager;
import com.peltedex.itemlocks.client.data.LockService;
import com.peltedex.itemlocks.client.input.KeyBindings;
import com.peltedex.itemlocks.client.render.RenderContainer;
import com.peltedex.itemlocks.client.update.UpdateManager;
import com.peltedex.itemlocks.common.KeyboardEvent;
import com.peltedex.itemlocks.common.MouseEvent;
import com.peltedex.itemlocks.util.Core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Gui;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.ContainerScreenEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ClientProxy {

    /**
     * Holds one instance per class. Registering the same class again replaces the stored instance.
     */
    private static Map<Class, Object> components = new HashMap<>();

    public static <T> T getComponent(Class<T> clazz) {
        // Unchecked cast. Returns null for any class never registered with a non-null component.
        return (T)components.getOrDefault(clazz, null);
    }

    private static <T> void registerComponent(Class<T> clazz, T component) {
        components.put(clazz, component);
    }

    private static <T> void registerComponentWithEvents(Class<T> clazz, T component) {
        registerComponentWithEvents(clazz, component, false);
    }

    private static <T> void registerComponentWithEvents(Class<T> clazz, T component, boolean withStatic) {
        if (withStatic) {
            MinecraftForge.EVENT_BUS.register(clazz);
        }
        if (component != null) {
            MinecraftForge.EVENT_BUS.register(component);
            registerComponent(clazz, component);
        }
    }

    public void registerEvents() {
        registerComponentWithEvents(ClientProxy.class, this, true);
        registerComponentWithEvents(UpdateManager.class, ItemLocks.updateManager, true);
        // Only RenderContainer's static handlers are registered. With a null component, nothing is
        // stored, so getComponent(RenderContainer.class) returns null.
        registerComponentWithEvents(RenderContainer.class, null, true);
        // LockManager and LockService are registered as instances only, and the static handlers
        // below reach them through getComponent.
        registerComponentWithEvents(LockManager.class, new LockManager());
        registerComponentWithEvents(LockService.class, new LockService());
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Runs every client tick and does nothing unless a finished update check is waiting.
        UpdateManager.queryOutdated();
    }

    @SubscribeEvent
    public static void onKeyPress(InputEvent.KeyInputEvent event) {
        // 1 is the key press action
        if (event.getAction() != 1) {
            return;
        }

        if (KeyBindings.keyShowOptions.m_90832_(event.getKey(), event.getScanCode())) {
            // The options key opens the config screen only when Core.isScreen() is false, so it
            // never replaces a screen that is already open.
            if (!Core.isScreen()) {
                Core.mc().m_91152_(new LocksConfigGui());
            }
        }
    }

    @SubscribeEvent
    public static void onLoggedIn(ClientPlayerNetworkEvent.LoggedInEvent event) {
        // LockService is told about the world load before LockManager receives the new connection.
        getComponent(LockService.class).onWorldLoad();
        getComponent(LockManager.class).onNetworkEstablished(event.getConnection());
    }

    @SubscribeEvent
    public static void onLoggedOut(ClientPlayerNetworkEvent.LoggedOutEvent event) {
        getComponent(LockService.class).onWorldUnload();
    }

    // A true answer from LockManager cancels the event, so the screen never sees the input.
    @SubscribeEvent
    public static void onMouseClicked(ScreenEvent.MouseClickedEvent.Pre event) {
        event.setCanceled(getComponent(LockManager.class).mouseEvent(new MouseEvent(event.getButton(), true)));
    }

    @SubscribeEvent
    public static void onMouseReleased(ScreenEvent.MouseReleasedEvent.Pre event) {
        // Releases are routed the same way as presses, with false marking a release, and are also
        // cancelled when LockManager consumes them.
        event.setCanceled(getComponent(LockManager.class).mouseEvent(new MouseEvent(event.getButton(), false)));
    }

    @SubscribeEvent
    public static void onScreenKeyPressed(ScreenEvent.KeyboardKeyPressedEvent.Pre event) {
        // Key presses inside a screen are cancelled when LockManager reports them as handled.
        event.setCanceled(getComponent(LockManager.class).keyboardEvent(new KeyboardEvent(event.getKeyCode(), event.getScanCode())));
    }

    @SubscribeEvent
    public static void onDrawForeground(ContainerScreenEvent.DrawForeground event) {
        RenderContainer.drawScreen(event.getContainerScreen());
    }

    public static String wrapInChat(String text, char c) {
        // Puts the code character before the text and a fixed code after it. For example,
        // wrapInChat("hi", 'a') returns "§ahi§7".
        return String.format("§%s%s§7", c, text);
    }

    public static void logInChat(String text) {
        Gui ingame = getIngame();

        // Every message gets the mod-name prefix and a gray base style.
        Component tc = new TextComponent("§6ItemLocks§8: §7" + text).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.GRAY));
        ingame.m_93076_().m_93785_(tc);
    }

    private static Gui getIngame() {
        return Core.mc().f_91065_;
    }

}
