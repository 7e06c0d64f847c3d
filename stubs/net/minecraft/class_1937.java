// Stand-in: Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final class_5819 field_9229;
	public class_1937(long seed) { field_9229 = new class_5819(seed); }
	/**
	 * Unset positions give null, not air as in Minecraft.
	 */
	public class_2680 method_8320(class_2338 pos) { return blocks.get(pos); }
	public class_8109 method_48963() { return new class_8109(); }
}
