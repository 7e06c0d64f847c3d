/*
 * Mod entry point: onInitialize registers the items and their item-group entries, calls
 * ModMessages.registerC2SPackets, then hooks a start-of-tick handler. Each tick the handler walks
 * every player, skips those matched by either of the two mode checks, and counts down a per-player
 * cooldown. While a player is mining with the cooldown at zero, it casts a ray of reach 5.0 to
 * find the targeted block. Mining a block in any of three tags without a tool, or one of seven
 * listed blocks bare-handed, deals 0.5 damage and restarts the cooldown.
 */
package evtero;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_2246;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_3965;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import evtero.item.ModItems;
import evtero.mixin.ServerPlayerInteractionManagerAccessor;
import evtero.networking.ModMessages;

public class EvteRo implements ModInitializer {
	public static final String MOD_ID = "primal-craft";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Ticks left before a player can be hurt again, keyed by UUID; an entry appears only when
	 * damage is dealt, and an absent key reads as 0.
	 */
	private static final Map<UUID, Integer> playerDamageCooldowns = new HashMap<>();
	private static final int DAMAGE_COOLDOWN_TICKS = 15;

	@Override
	public void onInitialize() {
		ModItems.registerItems();
		ModItems.addItemsToItemGroup();

		ModMessages.registerC2SPackets();

		// Hurts survival players who mine hard blocks without a tool or fragile blocks with an empty hand
		ServerTickEvents.START_SERVER_TICK.register(server -> {
			for (class_3222 player : server.method_3760().method_14571()) {
				UUID playerUuid = player.method_5667();

				if (player.method_7337() || player.method_7325()) {
					continue;
				}

				// The value is read before the decrement, so after a hit stores 15 the reads go
				// 15, 14, ... 1, then 0, and damage can recur only on the 16th tick after the hit.
				int currentDamageCooldown = playerDamageCooldowns.getOrDefault(playerUuid, 0);
				if (currentDamageCooldown > 0) {
					playerDamageCooldowns.put(playerUuid, currentDamageCooldown - 1);
				}

				// The accessor mixin is applied to the manager's class, so this cast reaches its
				// private mining flag.
				ServerPlayerInteractionManagerAccessor interactionManager = (ServerPlayerInteractionManagerAccessor) player.field_13974;

				if (interactionManager.isMining() && currentDamageCooldown == 0) {
					class_239 hitResult = player.method_5745(5.0D, 1.0F, false);

					if (hitResult.method_17783() == class_239.class_240.field_1332) {
						class_3965 blockHitResult = (class_3965) hitResult;
						class_2680 targetBlock = player.method_37908().method_8320(blockHitResult.method_17777());
						class_1799 handStack = player.method_6047();

						boolean isHandEmpty = handStack.method_7960();
						boolean isNotHoldingTool = !(handStack.method_7909() instanceof class_1831);
						boolean isHardBlock = targetBlock.method_26164(class_3481.field_15475) || targetBlock.method_26164(class_3481.field_15471) || targetBlock.method_26164(class_3481.field_33715);
						boolean isFragileBlock = targetBlock.method_27852(class_2246.field_10033) || targetBlock.method_27852(class_2246.field_27115) || targetBlock.method_27852(class_2246.field_10285) || targetBlock.method_27852(class_2246.field_10295) || targetBlock.method_27852(class_2246.field_10225) || targetBlock.method_27852(class_2246.field_10110) || targetBlock.method_27852(class_2246.field_10384);

						// The tool branch is tested first; a held item that is not a tool never
						// triggers the fragile branch, which needs an empty hand.
						if (isHardBlock && isNotHoldingTool) {
							player.method_5643(player.method_37908().method_48963().method_48830(), 0.5f);
							playerDamageCooldowns.put(playerUuid, DAMAGE_COOLDOWN_TICKS);
						} else if (isFragileBlock && isHandEmpty) {
							player.method_5643(player.method_37908().method_48963().method_48830(), 0.5f);
							playerDamageCooldowns.put(playerUuid, DAMAGE_COOLDOWN_TICKS);
						}
					}
				}
			}
		});
	}
}
