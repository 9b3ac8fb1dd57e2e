// Stand-in for Fabric Loader: reads each fabric.mod.json, applies its mixins with the real Mixin library and calls its main entrypoints.
package net.fabricmc.loader.api;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.instrument.ClassFileTransformer;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.MixinService;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class FabricLoader {
    private static final FabricLoader instance = new FabricLoader();
    private static boolean launched;

    public static FabricLoader getInstance() {
        return instance;
    }

    /**
     * config/ under the game directory, which is the working directory.
     */
    public Path getConfigDir() {
        // Unlike Fabric Loader, which creates this directory when it is missing, this only returns
        // the path.
        return Path.of("config").toAbsolutePath();
    }

    /**
     * Host side: starts every mod on the class path, once per JVM. A mixin target must not be
     * loaded before this.
     */
    public static synchronized void launch() {
        if (launched) return;
        launched = true;
        var loader = ClassLoader.getSystemClassLoader();
        try {
            List<JsonNode> mods = new ArrayList<>();
            for (var url : Collections.list(loader.getResources("fabric.mod.json"))) mods.add(new ObjectMapper().readTree(url));

            MixinBootstrap.init();
            for (var mod : mods) {
                for (var config : mod.path("mixins")) Mixins.addConfiguration(config.asText());
            }
            var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
                @Override
                public byte[] transform(ClassLoader classLoader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                    if (classLoader != loader) return null;
                    var className = name.replace('/', '.');
                    return MixinService.transformer.transformClassBytes(className, className, bytes);
                }
            });

            for (var mod : mods) {
                // Each entry is read only as a plain class name; Fabric Loader's object form with
                // an adapter and a value is not handled here.
                for (var main : mod.path("entrypoints").path("main")) {
                    ((ModInitializer) Class.forName(main.asText(), true, loader).getDeclaredConstructor().newInstance()).onInitialize();
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to start the mods", e);
        }
    }
}
