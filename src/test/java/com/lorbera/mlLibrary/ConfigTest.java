/*
 * Checks that mlConfig creates the ini file on a first start, saves settings that a new instance
 * reads back, restores defaults on reset, and rebuilds them when the config file's first line is
 * damaged.
 */
package com.lorbera.mlLibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConfigTest {

    @Test
    void settingsSavedOnTheFirstStartComeBackAndResetRestoresDefaults() throws Exception {
        DataFolder.create();
        mlGlobal global = new mlGlobal();
        // Deleting both files makes the next construction a first start.
        Files.deleteIfExists(Paths.get(global.getConfigFilePath()));
        Files.deleteIfExists(Paths.get(global.getIniFilePath()));

        mlConfig first = new mlConfig();
        assertTrue(Files.exists(Paths.get(global.getIniFilePath())));
        first.setPosition(2);
        first.setDatabase("uk_lotto.mld");
        first.setDateFormat("dd/MM/yyyy");
        first.setProxy(true, "proxy.local", "8080");
        first.setAnalyzeAll(true);
        assertTrue(first.save());

        mlConfig next = new mlConfig();
        assertEquals(2, next.getPosition());
        assertEquals("uk_lotto.mld", next.getDatabase());
        assertEquals("dd/MM/yyyy", next.getDateFormat());
        assertTrue(next.isProxy());
        assertEquals("proxy.local", next.getProxyHost());
        assertEquals("8080", next.getProxyPort());
        assertTrue(next.isAnalyzeAll());
        // The show flags were never set, so they stay false.
        assertFalse(next.isShow());
        assertFalse(next.isShowUnc());

        // reset takes effect for a new instance, so it writes the defaults to the file itself.
        next.reset();
        mlConfig afterReset = new mlConfig();
        assertEquals(0, afterReset.getPosition());
        assertEquals(mlGlobal.DEFAULT_DATABASE, afterReset.getDatabase());
        assertFalse(afterReset.isProxy());
        assertEquals("", afterReset.getProxyHost());
        assertFalse(afterReset.isShow());
        assertFalse(afterReset.isShowUnc());

        // a damaged first line rebuilds the settings from the defaults
        Files.write(Paths.get(global.getConfigFilePath()), List.of("damaged"));
        // Each new mlConfig reads the damaged file again and must fall back to the default
        // position and database.
        assertEquals(0, new mlConfig().getPosition());
        assertEquals(mlGlobal.DEFAULT_DATABASE, new mlConfig().getDatabase());
    }
}
