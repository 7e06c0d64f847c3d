/*
 * Runs the mod inside the stubbed game and checks the results, mostly as toString output, so
 * registry ids and item order matter. launch starts Mixin and calls the mod's entrypoints once for
 * the class. Each test method gets its own server, whose mine call places the block at one spot,
 * adds a new player holding the item and fires the server tick listeners the given number of
 * times. health, drops and speed wrap mine, with null meaning an empty hand, and read back health,
 * drops or breaking speed.
 */
package evtero;

import static evtero.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import net.fabricmc.loader.ModClassLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.*;

class PrimalCraftTest {
	static final class_2248 STONE = class_2246.field_10340, GLASS = class_2246.field_10033, LOG = class_2246.field_10431, GRASS = class_2246.field_10479;
	/**
	 * Seed 42 fixes the world's random numbers, keeping chance-based results the same from run to
	 * run.
	 */
	final MinecraftServer server = new MinecraftServer(42);

	@BeforeAll
	static void launch() throws ReflectiveOperationException {
		ModClassLoader.launch();
	}

	class_3222 mine(class_2248 block, class_1792 held, String gameMode, int ticks) {
		return server.mine(block, held == null ? class_1799.field_8037 : new class_1799(held, 1), gameMode, ticks);
	}

	float health(class_2248 block, class_1792 held) {
		return mine(block, held, "survival", 1).method_6032();
	}

	String drops(class_2248 block, class_1792 held) {
		// Zero ticks: mining has started but no tick listener has run, so no damage comes before
		// the drops are read.
		class_3222 player = mine(block, held, "survival", 0);
		return class_2248.method_9609(block.method_9564(), server.world, null, null, player, player.method_6047()).toString();
	}

	float speed(class_2248 block, class_1792 held) {
		return mine(block, held, "survival", 0).method_7351(block.method_9564());
	}

	@Test
	void registersTheItems() {
		assertEquals("[primal-craft:flint_knife, primal-craft:flint_pickaxe, primal-craft:flint_axe, primal-craft:grass_fiber]", List.of(FLINT_KNIFE, FLINT_PICKAXE, FLINT_AXE, GRASS_FIBER).toString());
	}

	@Test
	void fillsTheGroups() {
		assertEquals("[primal-craft:flint_pickaxe, primal-craft:flint_axe, primal-craft:flint_knife][primal-craft:grass_fiber]", MinecraftServer.entries(class_7706.field_41060).items + "" + MinecraftServer.entries(class_7706.field_41062).items);
	}

	@Test
	void toolsReadTheFlintMaterial() {
		class_1832 material = ((class_1831) FLINT_KNIFE).method_8022();
		assertEquals(List.of(59, 2f, 0f, class_3481.field_49930, 15, List.of(class_1802.field_8145)), List.of(material.method_8025(), material.method_8027(), material.method_8028(), material.method_58419(), material.method_8026(), material.method_8023().items()));
	}

	@Test
	void hurtsMiningHardBlocksWithoutAToolOrFragileOnesBareHanded() {
		assertEquals(List.of(19.5f, 19.5f, 20f, 20f, 20f), List.of(health(STONE, null), health(GLASS, null), health(STONE, FLINT_KNIFE), health(GLASS, GRASS_FIBER), health(class_2246.field_10566, null)));
		assertEquals(40f, mine(STONE, null, "creative", 1).method_6032() + mine(STONE, null, "spectator", 1).method_6032());
	}

	@Test
	void hurtsAgainOnlyOnTheSixteenthTickAfterAHit() {
		// The hit on the first tick gives 19.5; the second lands on tick 17, sixteen ticks later,
		// giving 19.
		assertEquals(List.of(19.5f, 19f), List.of(mine(STONE, null, "survival", 16).method_6032(), mine(STONE, null, "survival", 17).method_6032()));
	}

	@Test
	void dropsFollowTheToolRules() {
		assertEquals("[] [1 minecraft:glass] [] [1 minecraft:oak_log] [] [1 minecraft:stone] [1 minecraft:short_grass]", String.join(" ", drops(class_2246.field_10295, GRASS_FIBER), drops(GLASS, FLINT_KNIFE),
				drops(class_2246.field_10161, FLINT_PICKAXE), drops(LOG, FLINT_AXE), drops(STONE, FLINT_AXE), drops(STONE, FLINT_PICKAXE), drops(GRASS, FLINT_AXE)));
		assertEquals("[1 minecraft:glass]", class_2248.method_9609(GLASS.method_9564(), server.world, null, null, null, class_1799.field_8037).toString(), "not a player");
	}

	@Test
	void knifeCutGrassGivesFiberByChance() {
		for (class_2248 grass : List.of(GRASS, class_2246.field_10214)) {
			Set<String> seen = new TreeSet<>();
			for (int cut = 0; cut < 200; cut++) {
				// Removing the fiber id leaves [1], [2] or []; the TreeSet sorts digits before
				// ']', hence [[1], []] for short grass.
				seen.add(drops(grass, FLINT_KNIFE).replace(" primal-craft:grass_fiber", ""));
			}
			assertEquals(grass == GRASS ? "[[1], []]" : "[[1], [2], []]", seen.toString());
		}
	}

	@Test
	void slowsBreakingWithoutTheRightTool() {
		class_2248 both = new class_2248(class_3481.field_15475, class_3481.field_33715);
		// A block in both tags shows the penalties multiply: bare hand gives 0.01 times 0.01 =
		// 1e-4, while either tool's speed of 2 is cut once to 0.02.
		assertEquals(List.of(0.01f, 0.01f, 2f, 1e-4f, 0.02f, 0.02f), List.of(speed(LOG, null), speed(STONE, null), speed(STONE, FLINT_PICKAXE), speed(both, null), speed(both, FLINT_AXE), speed(both, FLINT_PICKAXE)));
	}

	@Test
	void clientEntrypointRegistersS2CPackets() {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Standard error goes to a buffer so the client entrypoint's log line can be read, and is
		// restored before the check.
		System.setErr(new PrintStream(log, true));
		new EvteRoClient().onInitializeClient();
		System.setErr(err);
		assertTrue(log.toString().contains("Registering S2C packets"));
	}
}
