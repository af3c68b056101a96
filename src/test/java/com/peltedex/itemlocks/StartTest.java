/*
 * Checks what starting the mod sets up: five key mappings in order with their default keys, the
 * mod's drop mapping in place of the game's, the mixin on the swap mapping, the lock overlay after
 * the hotbar, and the LockManager and LockService components.
 */
package com.peltedex.itemlocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.peltedex.itemlocks.client.LockManager;
import com.peltedex.itemlocks.client.data.LockService;
import com.peltedex.itemlocks.client.input.KeyBindingDrop;
import com.peltedex.itemlocks.mixin.KeyMappingAccessor;
import com.peltedex.itemlocks.proxy.ClientProxy;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;

import org.junit.jupiter.api.Test;

class StartTest extends ModTest {

    @Test
    void startRegistersKeysComponentsOverlayAndMixins() {
        Options options = game.f_91066_;
        assertEquals(List.of("key.drop", "key.swapOffhand", "key.ktnilcks.lock.toggle.hold", "key.ktnilcks.lock.bypass.hold", "key.ktnilcks.options.show"),
                Arrays.stream(options.f_92059_).map(KeyMapping::m_90860_).toList());
        assertEquals(List.of(Q, F, C, B, N), Arrays.stream(options.f_92059_).map(key -> key.getKey().m_84873_()).toList());
        assertInstanceOf(KeyBindingDrop.class, options.f_92093_);
        // The drop field and the first list entry are one object, so the mapping list holds the
        // replacement too.
        assertSame(options.f_92093_, options.f_92059_[0]);
        assertInstanceOf(KeyMappingAccessor.class, options.f_92094_);
        // Overlays are listed in order, with the lock overlay after the hotbar's.
        assertEquals(List.of("minecraft:hotbar", "locks_overlay"), game.overlays.stream().map(Map.Entry::getKey).toList());
        assertNotNull(ClientProxy.getComponent(LockManager.class));
        assertNotNull(ClientProxy.getComponent(LockService.class));
    }
}
