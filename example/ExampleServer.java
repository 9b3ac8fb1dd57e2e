// The README's example: starts the mod through the loader stand-in, then plays a dependent mod and the server console.
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;

import evlelix.api.abstractedutilities.annotations.MapperAccess;
import evlelix.api.abstractedutilities.cmd.GenericReloadCommand;
import evlelix.api.abstractedutilities.cmd.ObjectCommandMapper;
import evlelix.api.abstractedutilities.config.FabricConfigMapper;

public class ExampleServer {
    /**
     * PUBLIC lets example::Settings <field> [value] read and set these public fields.
     */
    @MapperAccess(MapperAccess.FieldVisibility.PUBLIC)
    public static class Settings {
        public String motd = "Welcome";
        public int maxPlayers = 20;
        public double spawnRadius = 8.5;
        public boolean pvp = true;
    }

    private static Settings settings;

    private static Settings load() {
        // Gives the contents of config/example/settings.json, writing the defaults there first
        // when the file is missing.
        return new FabricConfigMapper(new ObjectMapper(), "example").readOrWriteFor("settings.json", new Settings(), Settings.class);
    }

    public static void main(String[] args) throws IOException {
        // Goes first so the mod is started before the classes below load, as LoaderStart does for
        // the tests.
        FabricLoader.launch();
        settings = load();
        var dispatcher = new CommandDispatcher<class_2168>();
        GenericReloadCommand.register(dispatcher, "example", context -> settings = load());
        // Reads the field on each call, so after example::reload the command edits the reloaded
        // object.
        ObjectCommandMapper.register(dispatcher, "example", () -> settings);

        // Permission level 4; the commands refuse level 1 and accept 2.
        var console = new class_2168(4, text -> System.out.println(text.string()));
        var input = new BufferedReader(new InputStreamReader(System.in));
        // Maven's exec:exec passes typed lines on but not the end of input, so "stop" ends it, as on a server console.
        for (String line; (line = input.readLine()) != null && !line.equals("stop"); ) {
            try {
                dispatcher.execute(line, console);
            } catch (Exception e) {
                // A bad line only prints its message, and the loop reads on.
                System.out.println(e.getMessage());
            }
        }
    }
}
