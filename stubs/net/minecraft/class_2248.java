// Stand-in: Minecraft's Block.
package net.minecraft;

import java.util.*;

public class class_2248 {
	final Set<class_6862<class_2248>> tags;
	private final class_2680 state = new class_2680(this);
	private final class_1792 item = new class_1792(new class_1792.class_1793());
	@SafeVarargs
	public class_2248(class_6862<class_2248>... tags) { this.tags = Set.of(tags); }
	public class_2680 method_9564() { return state; }
	public class_1792 method_8389() { return item; }
	// getDroppedStacks: one of the block's item.
	public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
		// Unlike Minecraft's loot tables, every argument but the state is ignored.
		return List.of(new class_1799(state.method_26204().method_8389(), 1));
	}
}
