/*
 * Regenerates R.java with aapt into target and checks that its hex id lines match the committed
 * copy line for line.
 */
package com.lorsaLix.Sask;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Test;

public class RTest {
    private static List<String> ids(String file) throws Exception {
        // Only lines holding "=0x" are kept, in file order, so reordering also fails.
        return Files.lines(Path.of(file)).filter(l -> l.contains("=0x")).toList();
    }

    @Test
    public void aaptGivesEveryResourceItsId() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-m", "-J", "target", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk").inheritIO().start();
        // A nonzero aapt exit fails here, before any comparison.
        assertEquals(0, aapt.waitFor());
        assertEquals(ids("src/main/java/com/lorsaLix/Sask/R.java"), ids("target/com/lorsaLix/Sask/R.java"));
    }
}
