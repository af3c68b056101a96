/* Stand-in host: the example session. It starts the stand-in game, loads the mod by its class name,
 * plays one short session through what the mod does and prints what the game saw. */
package host;

import java.io.File;
import java.io.FileInputStream;
import java.io.DataInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2846;
import net.minecraft.class_310;
import net.minecraft.class_304;

public class Example {
    static final int B = 66, C = 67, F = 70, N = 78, Q = 81;

    public static void main(String[] args) throws Exception {
        File run = Files.createTempDirectory("itemlocks-example").toFile();
        class_310 game = new class_310(run);
        game.loadMod("itemlocks", "com.peltedex.itemlocks.ItemLocks");

        System.out.println("== start");
        Class<?> accessor = Class.forName("com.peltedex.itemlocks.mixin.KeyMappingAccessor");
        for (class_304 key : game.f_91066_.f_92059_) {
            System.out.printf("key %s on %s: %s, mixin accessor applied: %b%n", key.getClass().getSimpleName(),
                    Character.toString(((net.minecraft.client.KeyMapping) key).getKey().m_84873_()),
                    net.minecraft.locale.Language.get(((net.minecraft.client.KeyMapping) key).m_90860_()), accessor.isInstance(key));
        }
        System.out.println("options' drop key: " + game.f_91066_.f_92093_.getClass().getSimpleName());
        System.out.println("HUD overlays in order: " + game.overlays.stream().map(e -> e.getKey()).toList());

        System.out.println("== join single-player world Alpha");
        game.joinWorld("Alpha");
        game.tick();
        class_1661 inventory = game.field_1724.method_31548();
        inventory.method_5447(2, new class_1799("diamond_sword", 1));
        inventory.method_5447(3, new class_1799("bread", 16));
        inventory.method_5447(4, new class_1799("torch", 8));
        inventory.method_5447(12, new class_1799("iron_pickaxe", 1));

        System.out.println("== inventory screen: C held + left click locks or unlocks");
        game.openInventory();
        game.key(C, true);
        for (int slot : new int[] {12, 2, 3, 0, 4, 4}) {
            game.hover(inventory, slot);
            System.out.printf("C + click slot %d: press %s, release %s%n", slot, passed(game.mouse(0, true)), passed(game.mouse(0, false)));
        }
        game.key(C, false);

        System.out.println("== clicks on a locked slot");
        game.hover(inventory, 12);
        System.out.println("left click slot 12: " + passed(game.mouse(0, true)));
        System.out.println("middle click slot 12: " + passed(game.mouse(2, true)));
        game.key(B, true);
        System.out.println("B + left click slot 12 (takes the pickaxe): " + passed(game.mouse(0, true)) + ", cursor " + ((net.minecraft.class_465<?>) game.field_1755).method_17577().method_34255());
        System.out.println("B + left click slot 12 (puts it back): " + passed(game.mouse(0, true)));
        game.key(B, false);
        class_1263 chest = new class_1263(27);
        chest.method_5447(0, new class_1799("coal", 5));
        game.openChest(chest);
        System.out.println("chest screen, chest slot 0: " + passed(hoverAndClick(game, chest, 0)));
        System.out.println("chest screen, player slot 12: " + passed(hoverAndClick(game, inventory, 12)));

        System.out.println("== drop and swap keys over a locked slot in a screen");
        System.out.println("Q: " + passed(game.key(Q, true)) + ", F: " + passed(game.key(F, true)) + ", E: " + passed(game.key(69, true)));
        game.key(B, true);
        System.out.println("B + Q: " + passed(game.key(Q, true)) + ", B + F: " + passed(game.key(F, true)));
        game.key(B, false);

        System.out.println("== tooltips in the inventory screen");
        game.openInventory();
        game.hover(inventory, 12);
        System.out.println("locked slot 12: " + game.tooltip());
        game.hover(inventory, 13);
        System.out.println("empty slot 13: " + game.tooltip());
        game.key(C, true);
        game.hover(inventory, 12);
        System.out.println("C held, slot 12: " + game.tooltip());

        System.out.println("== inventory screen drawing (C held over slot 12)");
        inventory.method_5447(3, class_1799.field_8037);
        game.renderScreen().forEach(System.out::println);
        game.key(C, false);

        System.out.println("== in game, hotbar slot 2 locked and selected");
        game.m_91152_(null);
        inventory.select(2);
        System.out.println("Q, F: packets sent " + pressAndTick(game, Q, F));
        inventory.select(1);
        inventory.method_5447(1, new class_1799("apple", 3));
        System.out.println("slot 1 selected, Q: packets sent " + pressAndTick(game, Q));

        System.out.println("== drop packets written to the connection, slot 2 selected");
        inventory.select(2);
        game.connection().method_10743(new class_2846(class_2846.class_2847.field_12975));
        game.connection().method_10743(new class_2846(class_2846.class_2847.field_12970));
        game.connection().method_10743(new class_2846(class_2846.class_2847.field_12968));
        System.out.println("reached the wire: " + game.connection().sent());
        game.key(B, true);
        game.connection().method_10743(new class_2846(class_2846.class_2847.field_12975));
        System.out.println("with B held: " + game.connection().sent());
        game.key(B, false);

        System.out.println("== HUD at 320x240 (locked: 2 filled, 3 now empty, 12 not in the hotbar)");
        game.renderHud().forEach(System.out::println);

        System.out.println("== update notice in chat");
        tickUntilChatHas(game, 1);
        System.out.println("chat: " + game.f_91065_.m_93076_().lines);

        System.out.println("== options screen");
        game.key(N, true);
        game.key(N, false);
        System.out.println("N: screen " + game.field_1755.getClass().getSimpleName() + " " + game.field_1755.method_25396().stream().map(w -> w.method_25369().getString()).toList());
        game.press("tips");
        System.out.println("pressed tips: " + game.field_1755.method_25396().get(0).method_25369().getString());
        System.out.print(Files.readString(new File(run, "itemlocks/options.properties").toPath()).replaceAll("#.*\n", ""));
        game.m_91152_(null);

        System.out.println("== leave Alpha, join a server");
        game.leave();
        System.out.println("nodes/SP/Alpha.ilcks holds " + ids(new File(run, "itemlocks/nodes/SP/Alpha.ilcks")) + ", .old kept: " + new File(run, "itemlocks/nodes/SP/Alpha.ilcks.old").exists());
        game.joinServer("play.example.net:25565");
        tickUntilChatHas(game, 2);
        System.out.println("chat after a second login within 2.5 minutes: " + game.f_91065_.m_93076_().lines.size() + " lines");
        game.leave();
        System.out.println("server file: " + new File(run, "itemlocks/nodes/MP/play_example_net-25565.ilcks").exists());

        System.out.println("== channels of the versions in the update list");
        Class<?> versions = Class.forName("com.peltedex.itemlocks.util.ILVersion");
        Class<?> version = Class.forName("com.peltedex.itemlocks.util.Version");
        versions.getMethod("parseVersionsFromILVersionFormat", String.class).invoke(null, Files.readString(new File("stubs/itemlocks.version").toPath()));
        for (String v : new String[] {"1.4", "1.1", "1.2"}) {
            System.out.println(v + ": " + versions.getMethod("getModeFromVersion", version).invoke(null, version.getConstructor(String.class).newInstance(v)));
        }
    }

    static void tickUntilChatHas(class_310 game, int lines) throws InterruptedException {
        for (int i = 0; i < 100 && game.f_91065_.m_93076_().lines.size() < lines; i++) {
            Thread.sleep(20);
            game.tick();
        }
        game.tick();
    }

    static String passed(boolean passed) {
        return passed ? "went through" : "cancelled";
    }

    static boolean hoverAndClick(class_310 game, class_1263 container, int index) {
        game.hover(container, index);
        return game.mouse(0, true) & game.mouse(0, true);
    }

    static List<Object> pressAndTick(class_310 game, int... keys) {
        for (int key : keys) {
            game.key(key, true);
            game.key(key, false);
        }
        game.tick();
        return game.connection().sent();
    }

    static List<Integer> ids(File file) throws Exception {
        List<Integer> ids = new ArrayList<>();
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            while (in.available() >= 4) ids.add(in.readInt());
        }
        return ids;
    }
}
