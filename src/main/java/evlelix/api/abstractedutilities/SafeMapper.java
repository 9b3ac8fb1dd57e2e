/*
 * Gives callers a value without passing IOExceptions on: the stored value when it parses,
 * otherwise the given default, which is then written to the file.
 */
package evlelix.api.abstractedutilities;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;

/// Reads a value from a file, or writes the given default when the file is missing or unreadable
public record SafeMapper(ObjectMapper mapper) {
    public <T> T readOrWrite(File file, T value, Class<T> clazz){
        if (file.exists()){
            try {
                return mapper.readValue(file, clazz);
            } catch (IOException e) {
                // A read failure falls through to the write below, so an unreadable file is
                // replaced by the default.
                AbstractedUtilities.logger.info("Failed to read {}! {}", file.getName(), e.getMessage());
            }
        }

        File parent = file.getParentFile();
        // mkdirs returns false when the directories already exist, so this logs only a new
        // creation; a bare file name has no parent.
        if (parent != null && parent.mkdirs()) AbstractedUtilities.logger.info("Created dirs for file {}", file.getName());
        try {
            mapper.writeValue(file, value);
        } catch (IOException e) {
            AbstractedUtilities.logger.info("Failed to write new {}! {}", file.getName(), e.getMessage());
        }
        
        // The default is returned even when writing it failed.
        return value;
    }
}
