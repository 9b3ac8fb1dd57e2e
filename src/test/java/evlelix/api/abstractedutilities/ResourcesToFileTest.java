/*
 * Checks ResourcesToFile with a class loader that sees only a temporary folder. The properties
 * resource lists paths, each listed resource is copied into the working directory unless a file is
 * already there, and each listed file reaches the callback in listed order.
 */
package evlelix.api.abstractedutilities;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ResourcesToFileTest {
    @Test
    void copiesListedResourcesButKeepsExistingFiles(@TempDir Path resources) throws Exception {
        Files.createDirectories(resources.resolve("rtf"));
        Files.writeString(resources.resolve("properties"), "rtf/new.txt\nrtf/kept.txt\n");
        Files.writeString(resources.resolve("rtf/new.txt"), "resource");
        Files.writeString(resources.resolve("rtf/kept.txt"), "resource");
        // These files live in the working directory and outlive the test, so new.txt is removed
        // first and kept.txt is edited to force one copy and one skip.
        Files.deleteIfExists(Path.of("rtf/new.txt"));
        Files.createDirectories(Path.of("rtf"));
        Files.writeString(Path.of("rtf/kept.txt"), "edited");

        List<File> handed = new ArrayList<>();
        // A null parent keeps the loader from finding the test's own class path resources.
        try (var loader = new URLClassLoader(new URL[] {resources.toUri().toURL()}, null)) {
            new ResourcesToFile(loader).loadFiles(handed::add);
        }

        assertEquals("resource", Files.readString(Path.of("rtf/new.txt")));
        assertEquals("edited", Files.readString(Path.of("rtf/kept.txt")));
        assertEquals(List.of(new File("rtf/new.txt").getAbsoluteFile(), new File("rtf/kept.txt").getAbsoluteFile()), handed);
    }
}
