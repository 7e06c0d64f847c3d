/*
 * Exposes the private mining field of the interaction manager class so EvteRo's tick handler
 * can read it.
 */
package evtero.mixin;

import net.minecraft.class_3225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3225.class)
public interface ServerPlayerInteractionManagerAccessor {
    @Accessor("mining")
    boolean isMining();
}
