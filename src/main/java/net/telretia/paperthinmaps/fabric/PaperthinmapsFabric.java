/*
 * Fabric's main entry point: on initialization it only calls the shared Paperthinmaps.init hook.
 */
package net.telretia.paperthinmaps.fabric;

import net.fabricmc.api.ModInitializer;
import net.telretia.paperthinmaps.Paperthinmaps;

public final class PaperthinmapsFabric implements ModInitializer {
    @Override
    public void onInitialize() {

        Paperthinmaps.init();
    }
}
