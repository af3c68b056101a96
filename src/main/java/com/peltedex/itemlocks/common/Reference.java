/*
 * Finds the lock repository of the world being joined, loaded from its file: the server's in
 * multiplayer, the single-player world's by its name, else LockRepository.NULL.
 */
package com.peltedex.itemlocks.common;

import com.peltedex.itemlocks.client.data.LockRepository;
import com.peltedex.itemlocks.util.Core;

import net.minecraft.class_1132;

public class Reference {

    private static final Reference LOCK_REPOSITORY = new Reference();

    public static Reference lockRepository() {
        return LOCK_REPOSITORY;
    }

    public LockRepository findRepository() {
        class_1132 integratedServer = Core.mc().method_1576();

        LockRepository repository;
        if (Core.isServer()) {
            repository = new LockRepository(Core.server());
        } else if (integratedServer != null) {
            repository = new LockRepository(integratedServer.method_27728().method_150());
        } else {
            return LockRepository.NULL;
        }

        repository.load();
        return repository;
    }

}
