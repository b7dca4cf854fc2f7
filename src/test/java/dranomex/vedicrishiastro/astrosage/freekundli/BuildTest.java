/*
 * Walks every .java file under src/main/java, turns its path into a class name and tries to load
 * that class without initialising it. Names that fail to load are collected, and the assertion
 * prints them.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

/** Job 19: every source file of the app, the SDK internals included, is a class in the build. */
public class BuildTest {
    @Test
    public void everySourceFileIsInTheBuild() throws IOException {
        Path root = Paths.get("src/main/java");
        List<String> missing;
        // try-with-resources closes the directory stream that Files.walk keeps open.
        try (Stream<Path> files = Files.walk(root)) {
            missing = files.filter(f -> f.toString().endsWith(".java"))
                    .map(f -> root.relativize(f).toString().replace('/', '.').replaceAll("\\.java$", ""))
                    .filter(name -> !loads(name))
                    .collect(Collectors.toList());
        }
        assertEquals("classes missing from the build", List.of(), missing);
    }

    private static boolean loads(String name) {
        try {
            // Passing false skips static initialisers, so a class only has to load, not
            // initialise.
            Class.forName(name, false, BuildTest.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
