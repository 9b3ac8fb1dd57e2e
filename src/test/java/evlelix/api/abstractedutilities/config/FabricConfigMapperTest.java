package evlelix.api.abstractedutilities.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.file.Files;
import java.nio.file.Path;

import evlelix.api.abstractedutilities.SafeMapper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FabricConfigMapperTest {
    record Settings(String name, int size) {
    }

    private static final Settings fallback = new Settings("default", 1);

    @Test
    void writesTheFallbackUnderTheConfigDirThenReadsTheFile() throws Exception {
        var file = Path.of("config", "configtest", "settings.json");
        // The path is under the working directory and outlives the test, so it is deleted first to
        // start with no file.
        Files.deleteIfExists(file);
        var mapper = new FabricConfigMapper(new ObjectMapper(), "configtest");

        assertEquals(fallback, mapper.readOrWriteFor("settings.json", fallback, Settings.class));
        assertEquals(fallback, new ObjectMapper().readValue(file.toFile(), Settings.class));
        // The edited contents come back, which shows that the second call reads the file instead
        // of writing the fallback again.
        Files.writeString(file, "{\"name\":\"edited\",\"size\":2}");
        assertEquals(new Settings("edited", 2), mapper.readOrWriteFor("settings.json", fallback, Settings.class));
    }

    @Test
    void anUnreadableFileIsReplacedByTheDefault(@TempDir Path dir) throws Exception {
        var file = dir.resolve("broken.json").toFile();
        Files.writeString(file.toPath(), "{not json");

        assertEquals(fallback, new SafeMapper(new ObjectMapper()).readOrWrite(file, fallback, Settings.class));
        assertEquals(fallback, new ObjectMapper().readValue(file, Settings.class));
    }
}
