/*
 * Holds the set of locked integer slot ids for one world or server and stores them as a flat file
 * of 4-byte integers at modFolder/nodes/<node>/<name>.ilcks. Multiplayer repositories use node
 * "MP" and a name built from the server data's field_3761. Single-player repositories use node
 * "SP" and the world name unchanged. The NULL instance has no node, name or raw, so isNull is true
 * and lock, unlock, toggle, load, save and saveAsync do nothing. Each save first moves the
 * existing file to a ".ilcks.old" copy.
 */
package com.peltedex.itemlocks.client.data;

import com.peltedex.itemlocks.ItemLocks;
import com.peltedex.itemlocks.Logger;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_642;

public class LockRepository {

    /**
     * This is the shared placeholder that LockService returns when there is no usable repository.
     * Its set stays empty, so isLocked always answers false.
     */
    public static final LockRepository NULL = new LockRepository();

    /**
     * This is non-null only while a background save is running, and saveAsync waits for it to end
     * before it starts the next one.
     */
    private Thread asyncThread = null;

    /**
     * The set holds each id once, so locking the same id twice has no further effect. Ids are
     * written to the file in HashSet iteration order.
     */
    private Set<Integer> locks = new HashSet<>();

    private final String node;
    private final String name;
    private final String raw;

    public LockRepository(class_642 data) {
        this.node = "MP";
        this.raw = data.field_3761;

        // The name is made safe for a file, for example "a.b:1" becomes "a_b-1".
        this.name = this.raw.replace('.', '_').replace(':', '-');
    }

    public LockRepository(String world) {
        this.node = "SP";
        this.raw = world;

        this.name = world;
    }

    private LockRepository() {
        this.node = null;
        this.name = null;
        this.raw = null;
    }

    public void lock(int id) {
        if (this.isNull())
            return;

        this.locks.add(id);
    }

    public void unlock(int id) {
        if (this.isNull())
            return;

        this.locks.remove(id);
    }

    public boolean isLocked(int id) {
        return this.locks.contains(id);
    }

    public void toggle(int id) {
        if (this.isNull())
            return;

        boolean newState = !this.isLocked(id);

        if (newState) {
            this.lock(id);
        } else {
            this.unlock(id);
        }
    }

    public String getRaw() {
        return this.raw;
    }

    public static File getRepoFile(String node, String name, boolean old) {
        File modFolder = ItemLocks.modFolder;

        // The result of mkdirs is not checked, so a folder that cannot be created only shows up as
        // an IOException when the file is opened.
        File nodeFolder = new File(modFolder, String.format("nodes/%s/", node));
        if (!nodeFolder.exists()) {
            nodeFolder.mkdirs();
        }

        return new File(nodeFolder, String.format(old ? "%s.ilcks.old" : "%s.ilcks", name));
    }

    public static File getRepoFileLoad(String node, String name) {
        File repoFile = getRepoFile(node, name, false);
        if (!repoFile.exists())
            return null;

        return repoFile;
    }

    /**
     * An existing file is renamed to the .old copy, after the previous .old copy is deleted so the
     * rename can't fail on it. The delete then removes the current file in case the rename left it
     * in place.
     */
    public static File getRepoFileSave(String node, String name) {
        File repoFile = getRepoFile(node, name, false);
        File repoFileOld = getRepoFile(node, name, true);
        if (repoFile.exists()) {
            repoFileOld.delete();
            repoFile.renameTo(repoFileOld);
        }

        repoFile.delete();
        return repoFile;
    }

    public boolean load() {
        if (this.isNull())
            return false;

        File repoFile = getRepoFileLoad(this.node, this.name);
        if (repoFile == null)
            return false;

        List<Integer> integerList = new ArrayList<>();
        DataInputStream dis = null;
        boolean error = false;
        try {
            dis = new DataInputStream(new FileInputStream(repoFile));

            // ByteBuffer is big-endian by default, which matches the byte order that
            // DataOutputStream.writeInt uses when saving.
            ByteBuffer byteBuffer = ByteBuffer.allocate(Integer.BYTES);
            byte[] buffer = new byte[Integer.BYTES];

            while (true) {
                // readFully throws EOFException at the end of the file, which ends the loop
                // normally. A trailing partial record of 1 to 3 bytes is dropped in the same way.
                dis.readFully(buffer);

                byteBuffer.rewind();
                byteBuffer.put(buffer).rewind();

                int id = byteBuffer.getInt();

                //Adds id to the list of all ids
                integerList.add(id);
            }

        } catch (EOFException e) {
        } catch (IOException e) {
            // Any other read failure makes load return false and leaves the current set untouched.
            error = true;
        } finally {
            try {
                if (dis != null)
                    dis.close();
            } catch (Throwable e) {
                //Shut up
            }
        }

        if (error)
            return false;

        // The set is replaced only after the whole file has been read, so a failed read never
        // leaves it half-filled.
        this.locks.clear();
        for (Integer id : integerList) {
            this.locks.add(id);
        }

        return true;
    }

    public boolean save() {
        if (this.isNull())
            return false;

        Set<Integer> set = new HashSet<>(this.locks);

        // Rotation happens before the stream opens, so a failed write leaves a partial current
        // file while the previous contents survive in .old.
        File repoFile = getRepoFileSave(this.node, this.name);
        DataOutputStream dos = null;
        boolean error = false;
        try {
            dos = new DataOutputStream(new FileOutputStream(repoFile));

            for (Integer id : set) {
                dos.writeInt(id);
            }
            dos.flush();
        } catch (IOException e) {
            error = true;
        } finally {
            try {
                if (dos != null) {
                    dos.close();
                }
            } catch (Throwable e) {
                //Shut up
            }
        }

        if (error)
            return false;

        return true;
    }

    public boolean isNull() {
        return this.raw == null || this.node == null || this.name == null;
    }

    public void saveAsync() {
        if (this.isNull())
            return;

        // A save asked for while another runs waits for it, so the newest state is written last.
        Thread previous = this.asyncThread;
        if (previous != null) {
            try {
                previous.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        // The snapshot is taken on the calling thread, so changes made while the thread runs do
        // not reach this write.
        Set<Integer> set = new HashSet<>(this.locks);
        this.asyncThread = new Thread(() -> {
            try {
                File repoFile = getRepoFileSave(this.node, this.name);
                DataOutputStream dos = null;
                try {
                    dos = new DataOutputStream(new FileOutputStream(repoFile));

                    for (Integer id : set) {
                        dos.writeInt(id);
                    }
                    dos.flush();
                    Logger.info("Saved lock repository '%s'\n", this.raw);
                } catch (IOException e) {
                    Logger.error("Failed to save lock repository '%s': %s", this.raw, e);
                } finally {
                    try {
                        if (dos != null) {
                            dos.close();
                        }
                    } catch (Throwable e) {
                        //Shut up
                    }
                }
            } finally {
                // The marker is cleared in finally, so a failed save does not prevent later saves
                // from starting.
                this.asyncThread = null;
            }
        });
        this.asyncThread.start();
    }
}
