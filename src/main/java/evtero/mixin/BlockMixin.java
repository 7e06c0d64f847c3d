/*
 * Overrides block drops for players by running at the head of the static drop-list method and,
 * through a set return value, replacing the normal drops. Listed glass and ice blocks need a tool
 * item, wood-tagged blocks need an axe, and pickaxe-tagged blocks need a pickaxe, or they drop
 * nothing. Two grass blocks cut with the flint knife drop only a chance of grass fiber. Cases that
 * match none of these return without a value, so the normal drops apply.
 */
package evtero.mixin;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1831;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import evtero.item.ModItems;

@Mixin(class_2248.class)
public class BlockMixin {
	private static final float DROP_CHANCE = 0.20f;

	@Inject(method = "getDroppedStacks(Lnet/minecraft/block/BlockState;Lnet/minecraft/server/world/ServerWorld;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/entity/BlockEntity;Lnet/minecraft/entity/Entity;Lnet/minecraft/item/ItemStack;)Ljava/util/List;", at = @At("HEAD"), cancellable = true)
	private static void onGetDroppedStacks(class_2680 state, class_3218 world, class_2338 pos, @Nullable class_2586 blockEntity, @Nullable class_1297 entity, class_1799 tool, CallbackInfoReturnable<List<class_1799>> cir) {
		// A null or non-player breaker fails instanceof, leaving the normal drops untouched.
		if (!(entity instanceof class_1657)) {
			return;
		}

		boolean isHoldingTool = tool.method_7909() instanceof class_1831;
		boolean isGlass = state.method_27852(class_2246.field_10033) || state.method_27852(class_2246.field_27115) || state.method_27852(class_2246.field_10285);
		boolean isIce = state.method_27852(class_2246.field_10295) || state.method_27852(class_2246.field_10225) || state.method_27852(class_2246.field_10110) || state.method_27852(class_2246.field_10384);

		// Checks run in order and the first match returns; a tool item passes this gate but may
		// still fail the axe or pickaxe checks below.
		if ((isGlass || isIce) && !isHoldingTool) {
			cir.setReturnValue(Collections.emptyList());
			return;
		}

		boolean isHoldingAxe = tool.method_7909() instanceof class_1743;
		boolean isWoodBlock = state.method_26164(class_3481.field_15475) || state.method_26164(class_3481.field_15471);
		if (isWoodBlock && !isHoldingAxe) {
			cir.setReturnValue(Collections.emptyList());
			return;
		}

		boolean isHoldingPickaxe = tool.method_7909() instanceof class_1810;
		boolean isPickaxeBlock = state.method_26164(class_3481.field_33715);
		if (isPickaxeBlock && !isHoldingPickaxe) {
			cir.setReturnValue(Collections.emptyList());
			return;
		}

		// Cutting grass with the flint knife may yield grass fiber instead of the usual drops
		boolean isGrassBlock = state.method_27852(class_2246.field_10479) || state.method_27852(class_2246.field_10214);
		if (isGrassBlock && tool.method_31574(ModItems.FLINT_KNIFE)) {
			class_5819 random = entity.method_37908().field_9229;
			int count = 0;
			// With a 0.20 chance, a roll of 0.15 gives fiber while a roll of 0.5 gives none; in
			// both cases the normal drops are replaced.
			if (random.method_43057() < DROP_CHANCE) {
				if (state.method_27852(class_2246.field_10479)) {
					count = 1;
				} else if (state.method_27852(class_2246.field_10214)) {
					// A bound of 2 yields 0 or 1, so this block drops one or two fibers.
					count = random.method_43048(2) + 1;
				}
			}
			if (count > 0) {
				cir.setReturnValue(List.of(new class_1799(ModItems.GRASS_FIBER, count)));
			} else {
				// A failed roll still returns an empty list, so knife-cut grass never gives its
				// usual drops.
				cir.setReturnValue(Collections.emptyList());
			}
		}
	}
}
