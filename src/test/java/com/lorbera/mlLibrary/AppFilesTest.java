/*
 * Exercises the library's application files: window flags, ball selections, filter indexes, ticket
 * text, wheels, the combination count and the language files. Most tests write through one
 * instance and check through a new one, showing that the values outlive the instance. Selections
 * and filters are checked without any save call, so each of their setters writes through at once.
 * The data folders are created once before any test.
 */
package com.lorbera.mlLibrary;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AppFilesTest {

    @BeforeAll
    static void folders() throws Exception {
        // Creates the folders the files below are written into.
        DataFolder.create();
    }

    @Test
    void windowStatesAreSeenByAnotherInstanceAndResetClearsAll() {
        mlWindow window = new mlWindow();
        // Clears flags left by an earlier run so only the calls below set them.
        window.resetWindows();
        window.setSettings();
        window.setGame();
        window.setDraw();
        window.setAnalyze();
        window.setGenerate();
        // Clears the draw flag alone; the other instance sees it false while the rest stay true.
        window.resetDraw();

        mlWindow other = new mlWindow();
        assertTrue(other.isSettingsShown());
        assertTrue(other.isGameShown());
        assertFalse(other.isDrawShown());
        assertTrue(other.isAnalyzeShown());
        assertTrue(other.isGenerateShown());

        // A reset through the second instance is seen by the first, so the flags are not kept per
        // instance.
        other.resetWindows();
        assertFalse(window.isSettingsShown());
        assertFalse(window.isGameShown());
        assertFalse(window.isAnalyzeShown());
        assertFalse(window.isGenerateShown());
    }

    @Test
    void ballSelectionsAreSavedAndReadBackByANewInstance() {
        // A main selection over 49 balls, indexes 0..48.
        mlSelected main = new mlSelected(true, 49);
        main.resetSelected();
        main.set(0, true);
        main.set(48, true);
        // 49 is past the last index, and it reads back false below.
        main.set(49, true);
        mlSelected bonus = new mlSelected(false, 10);
        // With set(3, false) next, every bonus index but 3 stays selected.
        bonus.selectAll();
        bonus.set(3, false);
        // The second flag picks a separate key selection: though bonus index 0 is selected,
        // keyAgain.get(0) reads false.
        mlSelected key = new mlSelected(false, true, 49);
        key.resetSelected();
        key.set(7, true);

        mlSelected mainAgain = new mlSelected(true, 49);
        assertTrue(mainAgain.read());
        assertTrue(mainAgain.get(0));
        assertFalse(mainAgain.get(1));
        assertTrue(mainAgain.get(48));
        assertFalse(mainAgain.get(49));
        // The three-argument form with false reads what the two-argument bonus instance wrote.
        mlSelected bonusAgain = new mlSelected(false, false, 10);
        assertTrue(bonusAgain.read());
        assertTrue(bonusAgain.get(0));
        assertFalse(bonusAgain.get(3));
        assertTrue(bonusAgain.get(9));
        mlSelected keyAgain = new mlSelected(false, true, 49);
        assertTrue(keyAgain.read());
        assertTrue(keyAgain.get(7));
        assertFalse(keyAgain.get(0));
    }

    @Test
    void selectionReadIsFalseWithoutAFile() throws Exception {
        Files.deleteIfExists(Paths.get(new mlGlobal().getSelectedKeyFilePath()));
        // With the key file deleted, read gives false.
        assertFalse(new mlSelected(false, true, 5).read());
    }

    @Test
    void filterIndexesAreSavedAndReadBackByANewInstance() {
        mlFilter filter = new mlFilter(mlGlobal.FILTER_ODD_EVEN_MAIN_FILE);
        filter.clearFilter();
        assertFalse(filter.isFilter());
        filter.add("3");
        // Adding 3 twice keeps one entry and removing 2 drops it; the new instance reads them back
        // sorted as 1, 3.
        filter.add("1");
        filter.add("3");
        filter.add("2");
        filter.remove("2");

        mlFilter again = new mlFilter(mlGlobal.FILTER_ODD_EVEN_MAIN_FILE);
        assertEquals(List.of("1", "3"), again.getFilterIndex());
        assertEquals(List.of(1, 3), again.getFilterIndexInteger());
        assertTrue(again.find("3"));
        assertFalse(again.find("2"));

        // setDefault(n) writes 0..n-1, here 0, 1, 2, replacing the earlier entries.
        again.setDefault(3);
        assertEquals(List.of("0", "1", "2"), new mlFilter(mlGlobal.FILTER_ODD_EVEN_MAIN_FILE).getFilterIndex());
        // setDefaultZaro(6) writes just 0 and 6.
        again.setDefaultZaro(6);
        assertEquals(List.of("0", "6"), new mlFilter(mlGlobal.FILTER_ODD_EVEN_MAIN_FILE).getFilterIndex());
        again.clearFilter();
        assertFalse(new mlFilter(mlGlobal.FILTER_ODD_EVEN_MAIN_FILE).isFilter());
    }

    @Test
    void ticketsFileLoadsItsValidLinesOnly() throws Exception {
        Path file = Paths.get(mlGlobal.APP_DATA_PATH + "job17" + mlGlobal.TICKETS_FILENAME + ".txt");
        // Of these five lines only the first and fourth become tickets: "7 x 9" holds a
        // non-number, the empty line is skipped, and the 21-number line is dropped; a leading plus
        // is kept as written.
        Files.write(file, List.of("1 2 3 4 5 6", "7 x 9", "", "10 11 +12",
                "1 2 3 4 5 6 7 8 9 10 11 12 13 14 15 16 17 18 19 20 21"));

        mlTickets tickets = new mlTickets(file.toString());
        assertEquals(2, tickets.getTotalTickets());
        assertEquals(List.of("1", "2", "3", "4", "5", "6"), tickets.getBalls(0));
        assertEquals(List.of("10", "11", "+12"), tickets.getBalls(1));
        // An index past the last ticket gives null.
        assertNull(tickets.getBalls(2));
        // A missing file gives no tickets rather than an error.
        assertEquals(0, new mlTickets(mlGlobal.APP_DATA_PATH + "missing.txt").getTotalTickets());
    }

    @Test
    void wheelTextTurnsIntoAnEncryptedWheelThatReadsBackAfterEverySave() throws Exception {
        // Layout: total balls, balls per game, games, match and guarantee, a dashed line, then one
        // row per game.
        Files.write(Paths.get(mlGlobal.WHEELS_PATH + "job18.txt"),
                List.of("7", "3", "2", "3", "2", "----", "1 2 3", "4 5 6"));
        mlWheels wheel = new mlWheels();
        // setPath takes the .mlw name; readText then reads the matching .txt written above.
        assertTrue(wheel.setPath("job18.mlw"));
        assertTrue(wheel.readText());
        assertTrue(wheel.save());
        // A second save must still leave a file that reads back.
        assertTrue(wheel.save());

        List<String> lines = Files.readAllLines(Paths.get(mlGlobal.WHEELS_PATH + "job18.mlw"));
        // The saved wheel has three lines, and the game rows are not stored as plain comma lists.
        assertEquals(3, lines.size());
        assertFalse(lines.get(1).contains("1,2,3"));

        mlWheels again = new mlWheels();
        assertTrue(again.setPath("job18.mlw"));
        assertTrue(again.read());
        assertEquals(List.of(7, 3, 2, 3, 2),
                List.of(again.getTotalBalls(), again.getBallsPerGame(), again.getTotalGames(), again.getMatch(), again.getGuarantee()));
        // getIndex gives the games as written, one array per row.
        assertArrayEquals(new int[][] {{1, 2, 3}, {4, 5, 6}}, again.getIndex());
    }

    @Test
    void wheelTextWithAShortGameRowIsRefused() throws Exception {
        Files.write(Paths.get(mlGlobal.WHEELS_PATH + "short.txt"),
                List.of("7", "3", "2", "3", "2", "----", "1 2 3", "4 5"));
        mlWheels wheel = new mlWheels();
        assertTrue(wheel.setPath("short.mlw"));
        // The second game row holds two balls where three are required.
        assertFalse(wheel.readText());
        // setPath refuses a .txt name.
        assertFalse(wheel.setPath("short.txt"));
    }

    @Test
    void combinationsOfSixFromFortyNine() {
        // C(49,6) = 49·48·47·46·45·44 / 720 = 13983816; BigInteger holds counts past the int
        // range.
        assertEquals(BigInteger.valueOf(13983816), new mlCombinations().getTotal(49, 6));
    }

    @Test
    void languageSetterMakesGetLanguageAnswerItAndSwitchingReplacesIt() throws Exception {
        mlGlobal global = new mlGlobal();
        for (String source : List.of(global.getESFilePath(), global.getFRFilePath(), global.getENFilePath())) {
            // Writes a one-line source only for a language that lacks one, so each setter below
            // has its file.
            if (!Files.exists(Paths.get(source))) {
                Files.write(Paths.get(source), List.of("language"));
            }
        }
        mlLanguages languages = new mlLanguages();
        languages.setLanguageEN();
        assertEquals("en", languages.getLanguage());
        languages.setLanguageFR();
        assertEquals("fr", languages.getLanguage());
        languages.setLanguageES();
        assertEquals("es", languages.getLanguage());
        // Switching to Spanish leaves no French language file behind.
        assertFalse(Files.exists(Paths.get(global.getLanguageFRFilePath())));
        languages.setLanguageEN();
        assertEquals("en", languages.getLanguage());
        // The English language file exists again after switching back.
        assertTrue(Files.exists(Paths.get(global.getLanguageENFilePath())));
    }
}
