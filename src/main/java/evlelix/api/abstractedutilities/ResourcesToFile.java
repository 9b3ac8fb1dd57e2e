/*
 * Copies bundled resources to disk on first use and hands every listed file to a consumer. The
 * resource "properties" lists one resource path per line, and each path is also used as the file
 * path relative to the working directory. Files that already exist are kept as they are.
 */
package evlelix.api.abstractedutilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

@Deprecated
public record ResourcesToFile(ClassLoader classLoader) {
    public void loadFiles(Consumer<File> consumer) {
        try {
            var configs = this.getFileLocations();
            for (var c : configs) {
                var file = new File(c).getAbsoluteFile();
                if (!file.exists()){
                    file.getParentFile().mkdirs();
                    copyToFile(c, file);
                }

                // The consumer gets the file whether it was just copied or already existed.
                consumer.accept(file);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private List<String> getFileLocations() throws IOException {
        List<String> list = new ArrayList<>();
        var is = classLoader.getResourceAsStream("properties");
        // Without the list resource, loadFiles does nothing.
        if (is == null) return list;
        var stream = new InputStreamReader(is);
        var reader = new BufferedReader(stream);
        String line;

        try (reader) {
            while((line = reader.readLine()) != null) list.add(line);
        }
        return list;
    }

    private void copyToFile(String resource, File absolute) {
        try(var is = classLoader.getResourceAsStream(resource); var outputStream = new FileOutputStream(absolute)){
            assert is != null;

            is.transferTo(outputStream);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
