/*
 * Thin static wrappers over java.nio.file that build relative paths from name parts and write
 * bytes to a file.
 */
package files;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class FileUtils {

    public static Path parentPath(String[] parts) {
        // Parts {a, b} give the relative path ../a/b.
        return Paths.get("..", parts);
    }

    public static Path path(String[] parts) {
        return Paths.get("", parts);
    }

    public static void write(Path path, byte[] bytes, OpenOption[] options) throws IOException {
        Files.write(path, bytes, options);
    }
}
