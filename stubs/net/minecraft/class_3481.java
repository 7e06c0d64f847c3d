// Stand-in: Minecraft's BlockTags.
package net.minecraft;

public class class_3481 {
	public static final class_6862<class_2248> field_15475 = new class_6862<>(class_2960.method_60654("logs"));
	public static final class_6862<class_2248> field_15471 = new class_6862<>(class_2960.method_60654("planks"));
	public static final class_6862<class_2248> field_33715 = new class_6862<>(class_2960.method_60654("mineable/pickaxe"));
	public static final class_6862<class_2248> field_49930 = new class_6862<>(class_2960.method_60654("incorrect_for_wooden_tool"));
}
