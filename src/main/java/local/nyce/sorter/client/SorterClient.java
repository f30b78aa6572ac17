/*
 * On the client, draws sorter chest block entities with the vanilla chest renderer. It reads
 * SorterMod.TYPE, so it needs the common initializer to have run first.
 */
package local.nyce.sorter.client;

import local.nyce.sorter.SorterMod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.client.renderer.blockentity.ChestRenderer;

public final class SorterClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		BlockEntityRendererRegistry.register(SorterMod.TYPE, ChestRenderer::new);
	}
}
