// Stand-in: Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
	private final String gameMode;
	private final class_1799 mainHand;
	public class_1657(class_1937 world, String gameMode, class_1799 mainHand) {
		super(world);
		this.gameMode = gameMode;
		this.mainHand = mainHand;
	}
	public class_1799 method_6047() { return mainHand; }
	public boolean method_7337() { return gameMode.equals("creative"); }
	public boolean method_7325() { return gameMode.equals("spectator"); }
	// getBlockBreakingSpeed: the held tool's material speed where it can harvest.
	public float method_7351(class_2680 state) {
		// Unlike Minecraft, no enchantment, status effect, water or ground factors, and no
		// mineable-tag check.
		return mainHand.method_7909() instanceof class_1831 tool && !state.method_26164(tool.method_8022().method_58419()) ? tool.method_8022().method_8027() : 1.0f;
	}
}
