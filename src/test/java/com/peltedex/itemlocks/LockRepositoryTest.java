/*
 * Checks LockRepository against odd files and against the NULL repository. Files resolve under
 * ItemLocks.modFolder, so the test points it at a temporary folder first. load returns false when
 * there is no file or the file can't be read, and true when it reads one.
 */
package com.peltedex.itemlocks;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peltedex.itemlocks.client.data.LockRepository;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LockRepositoryTest {

    @TempDir
    File folder;

    @Test
    void oddFilesLoadWhatTheyCan() throws Exception {
        ItemLocks.modFolder = folder;
        LockRepository repository = new LockRepository("World");
        assertFalse(repository.load());

        // A trailing partial record is dropped.
        Files.write(LockRepository.getRepoFile("SP", "World", false).toPath(), new byte[] {0, 0, 0, 5, 0, 0});
        assertTrue(repository.load());
        assertTrue(repository.isLocked(5));

        // A file that can't be read leaves the set as it was.
        File file = LockRepository.getRepoFile("SP", "Folder", false);
        file.mkdirs();
        LockRepository unreadable = new LockRepository("Folder");
        unreadable.lock(7);
        // A folder at the file's path can't be read as a file, so load fails and lock 7 is kept.
        assertFalse(unreadable.load());
        assertTrue(unreadable.isLocked(7));
    }

    @Test
    void nullRepositoryHoldsNothing() {
        LockRepository.NULL.lock(1);
        LockRepository.NULL.toggle(2);
        assertFalse(LockRepository.NULL.isLocked(1) || LockRepository.NULL.isLocked(2));
        // NULL ignores lock and toggle, and neither saves nor loads.
        assertFalse(LockRepository.NULL.save());
        assertFalse(LockRepository.NULL.load());
    }
}
