// Stand-in: Minecraft's ServerPlayerInteractionManager with its private mining flag.
package net.minecraft;

public class class_3225 {
	private boolean field_14003;
	// The player starts mining.
	public void method_14263() { field_14003 = true; }
}
