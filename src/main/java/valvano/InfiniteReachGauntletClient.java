package valvano;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-only, so this class is never loaded on a dedicated server; it currently registers
 * nothing.
 */
@Environment(EnvType.CLIENT)
public class InfiniteReachGauntletClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as rendering.
		// The Infinite Reach Gauntlet item is defined in InfiniteReachGauntlet.java
	}
}
