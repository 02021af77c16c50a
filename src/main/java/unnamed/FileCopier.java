package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Entry point for strings the code keeps hidden. Nothing is decoded here: each call returns its
 * argument unchanged.
 */
public class FileCopier {

    public static String decode(String text) {
        return text;
    }

    public static String decodeString(String text) {
        return text;
    }

    /** Copies a file, making the destination's directory and replacing what is there. */
    public static void copy(String from, String to) throws IOException {
        File target = new File(to);
        target.getParentFile().mkdirs();
        Files.copy(new File(from).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
