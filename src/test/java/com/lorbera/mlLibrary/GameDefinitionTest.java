/*
 * Checks that an mlDatabase game definition saved to a .mld file reads back field for field, that
 * invalid definitions read as false, and that setPath moves an instance onto another file's
 * values. The game helper sets every field, taking the main range and the seven draw days as
 * arguments, and returns an unsaved definition. Each test saves through it and reads through a new
 * instance or after setPath.
 */
package com.lorbera.mlLibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GameDefinitionTest {

    @BeforeAll
    static void folders() throws Exception {
        DataFolder.create();
    }

    /**
     * days must hold seven flags, Sunday to Saturday, or the indexing below throws.
     */
    private static mlDatabase game(String file, int mainMin, int mainMax, boolean... days) {
        mlDatabase db = new mlDatabase(file);
        db.setCountry("United Kingdom");
        db.setState("All");
        db.setGame("Lotto");
        db.setMainMin(mainMin);
        db.setMainMax(mainMax);
        db.setMainDrawn(6);
        db.setBonusMin(1);
        db.setBonusMax(3);
        db.setBonusDrawn(1);
        db.setBonusJackpot(true);
        db.setMainBalls("Main");
        db.setBonusBalls("Bonus");
        db.setDrawDays(days[0], days[1], days[2], days[3], days[4], days[5], days[6]);
        db.setDrawsPerDay(2);
        db.setSupported(true);
        db.setBonusMap(true);
        // Each setDraws call appends a name, giving Noon and Night; setBonusBallMap likewise gives
        // three colours.
        db.setDraws("Noon");
        db.setDraws("Night");
        db.setBonusBallMap("Red");
        db.setBonusBallMap("Green");
        db.setBonusBallMap("Blue");
        return db;
    }

    @Test
    void definitionSavedReadsBackFieldForField() {
        assertTrue(game("job1.mld", 1, 49, false, true, false, true, false, false, true).save());

        mlDatabase db = new mlDatabase("job1.mld");
        assertTrue(db.read());
        // The file name reads back without its extension.
        assertEquals("job1", db.getFilename());
        assertEquals("United Kingdom", db.getCountry());
        assertEquals("All", db.getState());
        assertEquals("Lotto", db.getGame());
        assertEquals(List.of(1, 49, 6, 1, 3, 1),
                List.of(db.getMainMin(), db.getMainMax(), db.getMainDrawn(), db.getBonusMin(), db.getBonusMax(), db.getBonusDrawn()));
        assertTrue(db.isBonusJackpot());
        // Same set is never set, so it reads false.
        assertFalse(db.isSameSet());
        assertEquals("Main", db.getMainBalls());
        assertEquals("Bonus", db.getBonusBalls());
        assertEquals(List.of(false, true, false, true, false, false, true),
                List.of(db.isDrawSun(), db.isDrawMon(), db.isDrawTue(), db.isDrawWed(), db.isDrawThu(), db.isDrawFri(), db.isDrawSat()));
        assertTrue(db.isMultipleDrawsPerDay());
        assertTrue(db.isSupported());
        assertTrue(db.isBonusMap());
        assertEquals(List.of("Noon", "Night"), db.getAllDrawsPerDay());
        assertEquals(List.of("Red", "Green", "Blue"), db.getBonusBallMap());

        // Expected values for this definition: main 1..49 with 6 drawn, bonus 1..3 with 1 drawn.
        assertEquals(33, db.getRecommendedMainBallsTimeBucket());
        assertEquals(13, db.getRecommendedBonusBallsTimeBucket());
        assertEquals(7, db.getRecommendedMainBallsGrouping());
        assertEquals(1, db.getRecommendedBonusBallsGrouping());

        // delete removes the file, after which read fails.
        assertTrue(db.delete());
        assertFalse(Files.exists(Paths.get(mlGlobal.DB_DEFINITION_PATH + "job1.mld")));
        assertFalse(db.read());
    }

    @Test
    void badDefinitionsReadAsFalse() throws Exception {
        // The empty main range 49..49 saves but does not read back.
        assertTrue(game("bad1.mld", 49, 49, true, false, false, false, false, false, false).save());
        assertFalse(new mlDatabase("bad1.mld").read());
        // With no draw day set the file also saves and is refused on read.
        assertTrue(game("bad2.mld", 1, 49, false, false, false, false, false, false, false).save());
        assertFalse(new mlDatabase("bad2.mld").read());
        // A .txt name is refused at save.
        assertFalse(new mlDatabase("bad3.txt").save());

        Path file = Paths.get(mlGlobal.DB_DEFINITION_PATH + "bad1.mld");
        List<String> lines = new ArrayList<>(Files.readAllLines(file));
        // The fourth line is replaced by a word where a number is read.
        lines.set(3, "one");
        Files.write(file, lines);
        assertFalse(new mlDatabase("bad1.mld").read());
    }

    @Test
    void setPathThenReadGivesOnlyTheOtherFilesValues() {
        assertTrue(game("a.mld", 1, 49, false, true, false, true, false, false, true).save());
        assertTrue(game("b.mld", 1, 59, true, false, true, false, true, false, false).save());

        mlDatabase db = new mlDatabase("a.mld");
        assertTrue(db.read());
        assertTrue(db.setPath("b.mld"));
        // After setPath, read must give b's values, 59 balls and b's days, in place of a's.
        assertTrue(db.read());
        assertEquals(59, db.getMainMax());
        assertEquals(List.of(true, false, true, false, true, false, false),
                List.of(db.isDrawSun(), db.isDrawMon(), db.isDrawTue(), db.isDrawWed(), db.isDrawThu(), db.isDrawFri(), db.isDrawSat()));
        assertEquals(List.of("Noon", "Night"), db.getAllDrawsPerDay());
        // A second read replaces the lists rather than adding to them.
        assertEquals(3, db.getBonusBallMap().size());

        // days set after a read are the ones saved; a read again gives the file's lists once
        db.setDrawDays(false, false, false, false, false, false, true);
        // Days set after a read are the ones save writes.
        assertTrue(db.save());
        assertTrue(db.read());
        assertEquals(List.of(false, false, false, false, false, false, true),
                List.of(db.isDrawSun(), db.isDrawMon(), db.isDrawTue(), db.isDrawWed(), db.isDrawThu(), db.isDrawFri(), db.isDrawSat()));
        assertEquals(List.of("Noon", "Night"), db.getAllDrawsPerDay());
        assertEquals(3, db.getBonusBallMap().size());
    }
}
