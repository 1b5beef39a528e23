/*
 * Checks that every integer id in R appears with its type and name in the aapt resource dump of
 * target/app.ap_.
 */
package com.jalvotec;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdNamesItsPackagedResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        // Dots become underscores so that resource names and the package prefix match the R field
        // names.
        String dump = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
        for (Class<?> type : R.class.getClasses()) {
            for (Field id : type.getFields()) {
                // Styleable int fields are index values rather than resource ids, so they are
                // skipped.
                if (id.getType() == int.class && type != R.styleable.class) {
                    // The %08x pads ids to eight hex digits to match the dump.
                    String line = String.format("resource 0x%08x com_jalvotec:%s/%s:",
                            id.getInt(null), type.getSimpleName(), id.getName());
                    assertTrue(line, dump.contains(line));
                }
            }
        }
    }
}
