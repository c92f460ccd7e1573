package com.lorbera.mlLibrary;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The caller's part: creates the data folder tree under $AppData that the library writes into.
 */
final class DataFolder {

    private DataFolder() {
    }

    static void create() throws IOException {
        Files.createDirectories(Paths.get(mlGlobal.DB_DEFINITION_DIR));
        Files.createDirectories(Paths.get(mlGlobal.DB_RESULTS_DIR));
        Files.createDirectories(Paths.get(mlGlobal.WHEELS_DIR));
        Files.createDirectories(Paths.get(mlGlobal.LANGUAGE_PATH));
    }
}
