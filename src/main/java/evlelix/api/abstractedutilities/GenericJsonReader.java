/*
 * Loads a JSON file once in the constructor and keeps each top-level field of the root object in a
 * map. The getters look up a key and convert its node on each call, and getArray turns a nested
 * array into plain Java values.
 */
package evlelix.api.abstractedutilities;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@Deprecated
public final class GenericJsonReader {
    private final HashMap<String, JsonNode> map = new HashMap<>();
    public GenericJsonReader(File file) {
        try {
            // A missing file surfaces as a RuntimeException wrapping FileNotFoundException, the
            // same wrapper used for parse errors.
            if (!file.exists()) throw new FileNotFoundException();
            this.parse(file);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void parse(File file) throws IOException {
        var mapper = new ObjectMapper();
        var node = mapper.readTree(file);
        // Only the root's own field names are read; if the root is an array or a scalar, Jackson
        // yields no names and the map stays empty.
        var it = node.fieldNames();
        while (it.hasNext()) {
            var field = it.next();
            map.put(field, node.get(field));
        }
    }

    private List<Object> parseArray(JsonNode node) {
        List<Object> list = new ArrayList<>();
        var it = node.elements();
        while(it.hasNext()){
            JsonNode value = it.next();
            // Null and object elements match no case and are dropped, so [1, null, "a"] gives [1,
            // "a"].
            switch (value.getNodeType()) {
                case STRING -> list.add(value.textValue());
                case NUMBER -> {
                    // Numbers of none of these four kinds, such as big integers, are dropped as
                    // well.
                    if (value.isDouble()) list.add(value.asDouble());
                    else if (value.isInt()) list.add(value.asInt());
                    else if (value.isLong()) list.add(value.asLong());
                    else if (value.isFloat()) list.add(value.floatValue());
                }
                case BOOLEAN -> list.add(value.asBoolean());
                case ARRAY -> list.add(parseArray(value));
            }
        }
        return list;
    }

    public Object get(String key) {
        return this.map.get(key);
    }

    /**
     * Each getter needs the key to be present, since for an absent key map.get returns null and
     * the conversion is called on that.
     */
    public String getString(String key) {
        return this.map.get(key).textValue();
    }

    public double getDouble(String key) {
        // asDouble also converts numeric text, e.g. "1.5" gives 1.5.
        return this.map.get(key).asDouble();
    }

    public float getFloat(String key) {
        return this.map.get(key).floatValue();
    }

    public int getInt(String key) {
        // intValue, unlike asDouble above, does not parse text, so a text node gives 0.
        return this.map.get(key).intValue();
    }

    public boolean getBoolean(String key) {
        return this.map.get(key).asBoolean();
    }

    public List<?> getArray(String key) {
        var node = this.map.get(key);
        // The list is rebuilt on every call, and a non-array value yields an empty list rather
        // than an error.
        if (node.isArray()) return parseArray(node);
        else return new ArrayList<>();
    }
}
