/*
 * Client-side initializer whose one job is calling ModMessages.registerS2CPackets when the client
 * mod starts.
 */
package evtero;

import net.fabricmc.api.ClientModInitializer;

import evtero.networking.ModMessages;

public class EvteRoClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModMessages.registerS2CPackets();
    }
}
