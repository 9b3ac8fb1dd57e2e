/*
 * Runs the mod's startup on the Fabric loader, calling AbstractedUtilitiesLootFunctionTypes.init
 * before the log line, and builds class_2960 values under the fixed mod id.
 */
package evlelix.api.abstractedutilities;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import evlelix.api.abstractedutilities.loot.function.AbstractedUtilitiesLootFunctionTypes;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class AbstractedUtilitiesFabric implements ModInitializer {
    private static final String modId = "abstractedutilities";

    @Override
    public void onInitialize() {
        AbstractedUtilitiesLootFunctionTypes.init();

        AbstractedUtilities.onInitialize();
    }

    /**
     * Pairs the constant mod id with the given path, e.g. path "x" gives
     * method_60655("abstractedutilities", "x").
     */
    public static class_2960 getId(String path){
        return class_2960.method_60655(modId, path);
    }
}
