// Stand-in: Minecraft's server, and the start: runs the mod, then has a player mine a block.
package net.minecraft.server;

import java.lang.invoke.MethodHandles;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.ModClassLoader;
import net.minecraft.*;

public class MinecraftServer {
	public static final class_2338 TARGET = new class_2338(2, 1, 0);
	public final class_3218 world;
	private final class_3324 playerManager = new class_3324();

	public MinecraftServer(long seed) { world = new class_3218(seed); }

	public class_3324 method_3760() { return playerManager; }

	// A player mines the block at TARGET, holding the stack, for the ticks.
	public class_3222 mine(class_2248 block, class_1799 stack, String gameMode, int ticks) {
		world.blocks.put(TARGET, block.method_9564());
		class_3222 player = new class_3222(world, gameMode, stack);
		playerManager.method_14571().add(player);
		player.field_13974.method_14263();
		for (int tick = 0; tick < ticks; tick++) {
			// Unlike Minecraft, ticks come only from this loop: each one just calls the
			// START_SERVER_TICK listeners, with no world or player updates.
			ServerTickEvents.START_SERVER_TICK.listeners.forEach(listener -> listener.onStartTick(this));
		}
		return player;
	}

	public static FabricItemGroupEntries entries(class_2960 group) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		// Runs the group's listeners on a fresh list at each call, unlike Fabric API, where the
		// game fills a group when it builds it.
		ItemGroupEvents.modifyEntriesEvent(group).listeners.forEach(listener -> listener.modifyEntries(entries));
		return entries;
	}

	// Arguments: block, held item or "empty", ticks, [survival|creative|spectator], [seed]
	public static void main(String[] args) throws ReflectiveOperationException {
		MethodHandles.lookup().ensureInitialized(class_2246.class);
		MethodHandles.lookup().ensureInitialized(class_1802.class);
		ModClassLoader.launch();
		class_7923.field_41178.entries.forEach((id, item) -> {
			if (!id.namespace().equals("minecraft")) {
				class_1832 m = item instanceof class_1831 tool ? tool.method_8022() : null;
				System.out.println(id + (m == null ? "" : ": durability " + m.method_8025() + ", speed " + m.method_8027() + ", attack " + m.method_8028() + ", " + m.method_58419() + ", enchantability " + m.method_8026() + ", " + m.method_8023()));
			}
		});
		System.out.println("Tools: " + entries(class_7706.field_41060).items + "\nIngredients: " + entries(class_7706.field_41062).items);
		class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(args[0]));
		class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(args[1]));
		if (block == null || item == null && !args[1].equals("empty")) {
			System.out.println("Unknown block or item: " + args[0] + ", " + args[1]);
			return;
		}
		class_1799 stack = item == null ? class_1799.field_8037 : new class_1799(item, 1);
		MinecraftServer server = new MinecraftServer(args.length > 4 ? Long.parseLong(args[4]) : System.nanoTime());
		class_3222 player = server.mine(block, stack, args.length > 3 ? args[3] : "survival", Integer.parseInt(args[2]));
		class_2680 state = block.method_9564();
		System.out.println("Health: " + player.method_6032() + "\nBreaking speed: " + player.method_7351(state) + "\nDrops: " + class_2248.method_9609(state, server.world, TARGET, null, player, stack));
	}
}
