/*
 * Checks GenericJsonReader on one JSON file written to a temporary folder, reading each key
 * through its typed getter, and expects the constructor to throw for a missing file.
 */
package evlelix.api.abstractedutilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GenericJsonReaderTest {
    @Test
    void typedGettersAndArrays(@TempDir Path dir) throws Exception {
        var file = dir.resolve("data.json");
        Files.writeString(file, "{\"s\":\"text\",\"d\":1.5,\"f\":2.5,\"i\":3,\"b\":true,\"a\":[\"x\",1,2.5,false,[4],{},null]}");
        var reader = new GenericJsonReader(file.toFile());

        assertEquals("text", reader.getString("s"));
        assertEquals(1.5, reader.getDouble("d"));
        assertEquals(2.5f, reader.getFloat("f"));
        assertEquals(3, reader.getInt("i"));
        assertTrue(reader.getBoolean("b"));
        // Numbers in the array come back as Integer or Double and a nested array as a list, while
        // the empty object and the null are dropped.
        assertEquals(List.of("x", 1, 2.5, false, List.of(4)), reader.getArray("a"));
        // A key that holds a string rather than an array gives an empty list.
        assertEquals(List.of(), reader.getArray("s"));
    }

    @Test
    void aMissingFileIsAnError() {
        assertThrows(RuntimeException.class, () -> new GenericJsonReader(new File("missing.json")));
    }
}
