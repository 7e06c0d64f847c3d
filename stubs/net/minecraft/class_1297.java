// Stand-in: Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	private final UUID uuid = UUID.randomUUID();
	private final class_1937 world;
	private float health = 20.0f;
	private final double x = 0.5, y = 1.62, z = 0.5;
	public class_1297(class_1937 world) { this.world = world; }
	public UUID method_5667() { return uuid; }
	public class_1937 method_37908() { return world; }
	public float method_6032() { return health; }
	/**
	 * Unlike Minecraft, always subtracts the full amount and returns true, with no invulnerability
	 * or armor checks.
	 */
	public boolean method_5643(class_1282 source, float amount) {
		health -= amount;
		return true;
	}
	// raycast: the first block within maxDistance of the eyes, looking east.
	public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
		for (int east = (int) Math.floor(x); east <= x + maxDistance; east++) {
			class_2338 pos = new class_2338(east, (int) Math.floor(y), (int) Math.floor(z));
			if (world.method_8320(pos) != null) {
				return new class_3965(pos);
			}
		}
		return new class_239(class_239.class_240.field_1333);
	}
}
