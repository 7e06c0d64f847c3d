/*
 * Slows block breaking for players by rewriting the value returned from getBlockBreakingSpeed:
 * blocks in the two wood tags mined without an axe, and pickaxe-tagged blocks mined without a
 * pickaxe, each have the result divided by 100.
 */
package evtero.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_2680;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    @Inject(method = "getBlockBreakingSpeed", at = @At("RETURN"), cancellable = true)
    private void onGetBlockBreakingSpeed(class_2680 state, CallbackInfoReturnable<Float> cir) {
        // The cast through Object reaches the player instance this mixin is merged into.
        class_1657 player = (class_1657) (Object) this;
        class_1799 handStack = player.method_6047();
        boolean isHoldingAxe = handStack.method_7909() instanceof class_1743;
        boolean isWoodBlock = state.method_26164(class_3481.field_15475) || state.method_26164(class_3481.field_15471);
        if (isWoodBlock && !isHoldingAxe) {
            cir.setReturnValue(cir.getReturnValue() / 100.0f);
        }

        boolean isPickaxeBlock = state.method_26164(class_3481.field_33715);
        boolean isHoldingPickaxe = handStack.method_7909() instanceof class_1810;
        // The two checks stack: a block matching both, broken while holding neither tool, is
        // divided twice, turning a speed of 1.0 into 0.0001.
        if (isPickaxeBlock && !isHoldingPickaxe) {
            cir.setReturnValue(cir.getReturnValue() / 100.0f);
        }
    }
}
