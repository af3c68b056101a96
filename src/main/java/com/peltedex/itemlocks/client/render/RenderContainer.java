/*
 * Draws lock icons from the Res.TEXTURE_ICONS atlas over locked slots backed by the player's own
 * m_150109_() object, in container screens and on the hotbar, and adds lock hints as text under
 * the container and as tooltip lines. Lock state comes from the LockManager component; the lock,
 * bypass and toggle states from KeyBindings choose which icon or hint appears. Every icon is drawn
 * by drawScaledCustomSizeModalRect, which maps a region of a 256 by 256 atlas onto a screen
 * rectangle.
 */
package com.peltedex.itemlocks.client.render;

import com.peltedex.itemlocks.ItemLocks;
import com.peltedex.itemlocks.client.LockManager;
import com.peltedex.itemlocks.client.input.KeyBindings;
import com.peltedex.itemlocks.proxy.ClientProxy;
import com.peltedex.itemlocks.util.Core;
import com.peltedex.itemlocks.util.enums.ContainerType;
import com.peltedex.itemlocks.util.locks.InventoryHelper;
import com.peltedex.itemlocks.util.reflect.ReflectUtil;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RenderContainer {

    /**
     * Cached by getManager after its first lookup and reused afterwards.
     */
    private static LockManager manager = null;

    private static final String TOOLTIP_PREFIX = "§6ItemLocks§8: §a";

    private static LockManager getManager() {
        if (manager != null) {
            return manager;
        }

        return manager = ClientProxy.getComponent(LockManager.class);
    }

    public static void drawScreen(AbstractContainerScreen screen) {

        LockManager manager = getManager();

        Slot hoveredSlot = screen.getSlotUnderMouse();

        boolean mode = KeyBindings.isToggle();

        GlStateManager.m_84525_();
        GlStateManager.m_84266_(256, false);
        Core.mc().f_90987_.m_118506_(Res.TEXTURE_ICONS).m_117966_();

        List<Slot> slots = screen.m_6262_().f_38839_;

        ContainerType containerType = ContainerType.match(screen);

        boolean unlockedSlots = false;
        for (Slot slot : slots) {
            // Only slots whose f_40218_ is the same object as Core.mc().f_91074_.m_150109_()
            // count, looked up by the slot's index and the screen's ContainerType.
            if (slot.f_40218_ == Core.mc().f_91074_.m_150109_() && manager.isLockedSlot(containerType, slot.getSlotIndex())) {
                // In toggle mode the hovered locked slot gets the split icon.
                boolean unlock = mode && hoveredSlot == slot;

                int x = slot.f_40220_;
                int y = slot.f_40221_;

                // Icons sit 12 right of and 3 above the slot origin, e.g. a slot at (8, 84) gets
                // one at (20, 81). Bypass shows every locked slot open; otherwise an occupied slot
                // shows closed and an empty one open, which also enables the hint text.
                if (KeyBindings.isBypass()) {
                    drawLock(x + 12, y - 3, true, false);
                } else if (slot.m_6657_()) {
                    drawLock(x + 12, y - 3, false, unlock);
                } else {
                    drawLock(x + 12, y - 3, true, unlock);

                    unlockedSlots = true;
                }
            }
        }

        if (unlockedSlots && ItemLocks.hasTips()) {
            int x = 8;
            // The hint starts 8 pixels past ReflectUtil.getYSize(screen), each line moving down by
            // the font's f_92711_ plus 2.
            int y = 8 + ReflectUtil.getYSize(screen);

            String[] strs;
            if (!Core.player().m_150109_().m_36056_().m_41619_()) {
                strs = new String[] {"§6ItemLocks§8: §aEmpty slots with a lock are", "shown unlocked, allowing to place", "held items in those slots!"};
            } else {
                strs = new String[] {"§6ItemLocks§8: §aUnlock empty slots by holding", "lock key and pressing LMB"};
            }

            for (String str : strs) {
                // Uses the shared ms PoseStack, which nothing in this class pushes or moves.
                Core.mc().f_91062_.m_92763_(ms, new TextComponent(str), x, y, ChatFormatting.GREEN.m_126665_());
                y += Core.mc().f_91062_.f_92711_ + 2;
            }
        }

    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        if (!ItemLocks.hasTips()) {
            return;
        }

        Player player = event.getPlayer();
        if (player == Core.player() && Core.isPlayer()) {
            if (!Core.isScreen(AbstractContainerScreen.class)) {
                return;
            }

            AbstractContainerScreen gui = (AbstractContainerScreen) Core.screen();

            ContainerType type = ContainerType.match(gui);

            Slot slot = gui.getSlotUnderMouse();
            if (slot == null || (slot.f_40218_ != Core.player().m_150109_())) {
                return;
            }

            // An identity check: only the slot's own stack object gets hints, not an equal stack
            // shown elsewhere.
            if (slot.m_7993_() != event.getItemStack()) {
                return;
            }

            boolean empty = !slot.m_6657_();

            boolean toggleKey = KeyBindings.isToggle();
            int slotIndex = slot.getSlotIndex();
            // An empty slot is treated as if bypass were held.
            boolean shouldBypass = KeyBindings.isBypass() || empty;
            LockManager manager = ClientProxy.getComponent(LockManager.class);

            String lockStr = KeyBindings.keyLockHold.getKey().m_84875_().getString().toUpperCase();
            String bypassStr = KeyBindings.keyLockBypassHold.getKey().m_84875_().getString().toUpperCase();

            List<Component> tooltip = event.getToolTip();
            // isToggle is false while bypass is held, so the bypass line appears only in this
            // branch; the key names are their display text uppercased.
            if (!toggleKey) {
                boolean locked = !shouldBypass && manager.isLockedSlot(type, slotIndex);

                if (shouldBypass) {
                    tooltip.add(new TextComponent("§6ItemLocks§8: §aBypass active!"));
                } else if (locked) {
                    tooltip.add(new TextComponent("§6ItemLocks§8: §aUnlock: Hold " + lockStr + " + Press LMB!"));
                    tooltip.add(new TextComponent("§6ItemLocks§8: §aBypass: Hold " + bypassStr + "!"));
                } else {
                    tooltip.add(new TextComponent("§6ItemLocks§8: §aLock: Hold " + lockStr + " + Press LMB!"));
                    tooltip.add(new TextComponent("§6ItemLocks§8: §aBypass: Hold " + bypassStr + "!"));
                }
            } else {

                // With the toggle key held, the slot is converted by InventoryHelper and checked
                // with isLockedSlotRaw instead of by container type.
                int slotRaw = InventoryHelper.getSlotFromIncrement(type, slotIndex);

                boolean isLocked = manager.isLockedSlotRaw(slotRaw);

                if (isLocked) {
                    tooltip.add(new TextComponent("§6ItemLocks§8: §aUnlock: Press LMB"));
                } else {
                    tooltip.add(new TextComponent("§6ItemLocks§8: §aLock: Press LMB"));
                }

            }
        }
    }

    private static final PoseStack ms = new PoseStack();

    /**
     * unlocked picks the open icon, a 16 by 16 atlas region at u 16 drawn 8 by 8 one pixel further
     * left, else the closed icon, a 10 by 16 region at u 0 drawn 5 by 8. removed splits the
     * region: its top half (v 0 to 8) goes to y-1..y+3 and its bottom half to y+4..y+8, leaving a
     * one-pixel gap.
     */
    private static void drawLock(int x, int y, boolean unlocked, boolean removed) {

        if (unlocked) {

            if (removed) {
                drawScaledCustomSizeModalRect(x - 1, y - 1, 16.0f, 0, 16, 8, 8, 4, 256.0f, 256.0f);
                drawScaledCustomSizeModalRect(x - 1, y + 4, 16.0f, 8, 16, 8, 8, 4, 256.0f, 256.0f);
            } else {
                drawScaledCustomSizeModalRect(x - 1, y, 16, 0, 16, 16, 8, 8, 256f, 256f);
            }

        }
        else {
            if (removed) {
                drawScaledCustomSizeModalRect(x, y - 1, 0, 0, 10, 8, 5, 4, 256f, 256f);
                drawScaledCustomSizeModalRect(x, y + 4, 0, 8, 10, 8, 5, 4, 256f, 256f);
            } else {

                drawScaledCustomSizeModalRect(x, y, 0, 0, 10, 16, 5, 8, 256f, 256f);

            }
        }
    }

    /**
     * Hotbar slots are 20 pixels apart from width/2 - 78; e.g. in a 320-wide window x is 82, so a
     * locked occupied slot 3 gets its closed icon at 82 + 2 + 60 = 144, while an empty one gets
     * the open icon one pixel further left.
     */
    public static void drawHotbar(GuiGraphics ctx, LockManager manager) {
        int width = Core.mc().m_91268_().m_85445_();
        int height = Core.mc().m_91268_().m_85446_();

        int x = width / 2 - 78;
        int y = height - 22;

        GlStateManager.m_84507_();

        Core.mc().f_90987_.m_118506_(Res.TEXTURE_ICONS).m_117966_();

        for (int i = 0; i < 9; i++) {
            if (manager.isLockedSlot(ContainerType.HOTBAR, i)) {
                if (!Core.player().m_150109_().f_35974_.get(i).m_41619_()) {

                    drawScaledCustomSizeModalRect(x + 2 + i * 20, y + 1, 0, 0, 10, 16, 5, 8, 256f, 256f);

                } else {
                    drawScaledCustomSizeModalRect(x + 1 + i * 20, y + 1, 16, 0, 16, 16, 8, 8, 256f, 256f);
                }
            }
        }

        GlStateManager.m_84513_();
    }

    /**
     * Texture coordinates are atlas pixels divided by the tile size, e.g. u 16 with uWidth 16 on a
     * 256 atlas spans 0.0625 to 0.125. Vertices go bottom-left, bottom-right, top-right, top-left
     * at depth 0, and the buffer is finished and uploaded each call, so every icon is a separate
     * draw.
     */
    public static void drawScaledCustomSizeModalRect(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
        RenderSystem.m_157427_( GameRenderer::m_172817_ );
        RenderSystem.m_157456_( 0, Res.TEXTURE_ICONS );
        RenderSystem.m_157429_( 1.0F, 1.0F, 1.0F, 1.0F );
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_69465_();
        float uScale = 1.0F / tileWidth;
        float vScale = 1.0F / tileHeight;
        BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();
        bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
        bufferbuilder.m_5483_(x, y + height, 0.0D).m_7421_(u * uScale, ( v + vHeight) * vScale).m_5752_();
        bufferbuilder.m_5483_(x + width, y + height, 0.0D).m_7421_((u + uWidth) * uScale, ( v + vHeight) * vScale).m_5752_();
        bufferbuilder.m_5483_(x + width, y, 0.0D).m_7421_((u + uWidth) * uScale, v * vScale).m_5752_();
        bufferbuilder.m_5483_(x, y, 0.0D).m_7421_(u * uScale, v * vScale).m_5752_();
        bufferbuilder.m_85721_();
        BufferUploader.m_85761_(bufferbuilder);
    }

}
