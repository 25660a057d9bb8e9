/*
 * Fabric client entry point; its initialization hook has an empty body.
 */
package net.telretia.paperthinmaps.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class PaperthinmapsFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
