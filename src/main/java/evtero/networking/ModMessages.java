// Registers the mod's packets; none is defined yet, so each call only logs.
package evtero.networking;

import evtero.EvteRo;

public class ModMessages {
	public static void registerC2SPackets() {
		EvteRo.LOGGER.info("Registering C2S packets for " + EvteRo.MOD_ID);
	}

	public static void registerS2CPackets() {
		EvteRo.LOGGER.info("Registering S2C packets for " + EvteRo.MOD_ID);
	}
}
