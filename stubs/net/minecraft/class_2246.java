// Stand-in: Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
	/**
	 * Tags are fixed in code here, where Minecraft loads them from data packs.
	 */
	public static final class_2248 field_10340 = method_9492("stone", class_3481.field_33715);
	public static final class_2248 field_10566 = method_9492("dirt");
	public static final class_2248 field_10431 = method_9492("oak_log", class_3481.field_15475);
	public static final class_2248 field_10161 = method_9492("oak_planks", class_3481.field_15471);
	public static final class_2248 field_10033 = method_9492("glass");
	public static final class_2248 field_27115 = method_9492("tinted_glass");
	public static final class_2248 field_10285 = method_9492("glass_pane");
	public static final class_2248 field_10295 = method_9492("ice", class_3481.field_33715);
	public static final class_2248 field_10225 = method_9492("packed_ice", class_3481.field_33715);
	public static final class_2248 field_10110 = method_9492("frosted_ice");
	public static final class_2248 field_10384 = method_9492("blue_ice", class_3481.field_33715);
	public static final class_2248 field_10479 = method_9492("short_grass");
	public static final class_2248 field_10214 = method_9492("tall_grass");
	// Registers the block and its item under the same id.
	@SafeVarargs
	private static class_2248 method_9492(String id, class_6862<class_2248>... tags) {
		class_2248 block = new class_2248(tags);
		// The block's item is a plain item, not a block item as in Minecraft.
		class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(id), block.method_8389());
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60654(id), block);
	}
}
