/*
 * Keeps the LockRepository for the current world. It loads the repository when a world loads and
 * saves it synchronously on unload or before replacing it. Loading is queued through
 * Core.mc().method_18858 rather than run in the caller. The static getLockRepository answers
 * LockRepository.NULL when the service or repository is missing or invalid, so callers never
 * receive null.
 */
package com.peltedex.itemlocks.client.data;

import com.peltedex.itemlocks.Logger;
import com.peltedex.itemlocks.common.Reference;
import com.peltedex.itemlocks.proxy.ClientProxy;
import com.peltedex.itemlocks.util.Core;

public class LockService {

    private int loadState = 0;
    /**
     * This returns true only when the counter was 0 before it is raised.
     */
    private boolean loadState() {
        boolean result = this.loadState == 0;
        this.loadState++;
        return result;
    }

    /**
     * This returns true only when the counter was 1 before it is lowered.
     */
    private boolean unloadState() {
        boolean result = this.loadState == 1;
        this.loadState--;
        return result;
    }

    private LockRepository lockRepository;

    public void onWorldLoad() {
        Core.mc().method_18858(this::loadRepository);
    }

    public void onWorldUnload() {
        this.unloadRepository();
    }

    private void unloadRepository() {
        // Nothing is written before the first load or for an invalid repository.
        if (lockRepository == null || lockRepository.isNull())
            return;

        if (this.lockRepository.save())
            Logger.info("Saved lock repository '%s'", this.lockRepository.getRaw());
        else
            Logger.error("Failed to save lock repository '%s'", this.lockRepository.getRaw());
    }

    private void loadRepository() {
        // The previous world's locks are saved before the reference is replaced, so switching
        // worlds without an unload still writes them.
        this.unloadRepository();

        this.lockRepository = Reference.lockRepository().findRepository();

        // A NULL result is kept as it is and logged, and getLockRepository then reports it as
        // invalid.
        if (this.lockRepository.isNull()) {
            Logger.error("Lock repository loaded is null...");
        } else {
            Logger.info("Loaded lock repository '%s'", this.lockRepository.getRaw());
        }
    }

    public static LockRepository getLockRepository() {
        LockService service = getService();
        if (service == null) {
            Logger.debug("No LockService present");
            return LockRepository.NULL;
        }

        LockRepository repo = service.lockRepository;
        if (repo == null) {
            Logger.debug("No LockRepository present in LockService");
            return LockRepository.NULL;
        }

        if (repo.isNull()) {
            Logger.debug("LockRepository present in LockService is invalid");
            return LockRepository.NULL;
        }

        return repo;
    }

    public static LockService getService() {
        return ClientProxy.getComponent(LockService.class);
    }
}
