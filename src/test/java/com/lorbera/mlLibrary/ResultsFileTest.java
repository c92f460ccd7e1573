/*
 * Saves draws through mlResults, checks the results file holds one encrypted line per accepted
 * draw, and appends encrypted lines with bad balls. It then reloads into a fresh instance and
 * checks that only valid draws return, sorted, with their dates, IDs and sum and root counts. The
 * file is deleted first so older runs add nothing, and deleted again at the end.
 */
package com.lorbera.mlLibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

import com.lorbera.mLibrary.mCrypto;

class ResultsFileTest {

    /**
     * Calendar months count from zero, hence month - 1.
     */
    private static Date day(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day).getTime();
    }

    @Test
    void drawsSavedEncryptedReadBackSortedWithRepeatedBallDropped() throws Exception {
        DataFolder.create();
        String game = "job2.mld";
        new mlResults(game).delete();

        mlResults results = new mlResults(game, 1, 49, 6, 1, 10, 1, false);
        assertTrue(results.add(day(2024, 1, 1), 1, List.of(6, 5, 4, 3, 2, 1), List.of(7), 1));
        // The repeated 9 is accepted and saved, but this draw is gone after reload, so three saved
        // lines give two draws.
        assertTrue(results.add(day(2024, 1, 3), 2, List.of(9, 9, 10, 11, 12, 13), List.of(2), 1));
        assertTrue(results.add(day(2024, 1, 6), 3, List.of(49, 10, 20, 30, 40, 45), List.of(10), 2));
        // With these settings a main ball of 50 is refused before it reaches the file.
        assertFalse(results.add(day(2024, 1, 8), 4, List.of(50, 1, 2, 3, 4, 5), List.of(1), 1));
        assertTrue(results.save());

        List<String> lines = Files.readAllLines(Paths.get(mlGlobal.DB_RESULTS_PATH + "job2.mlr"));
        assertEquals(3, lines.size());
        assertFalse(lines.get(0).contains("2024"));
        // a ball past 99, main or bonus, or one that is no number drops its line
        for (String line : List.of("20240110,4,100,1,2,3,4,5,1,1", "20240111,5,1,2,3,4,5,6,100,1", "20240112,6,1,2,3,4,5,x,1,1")) {
            Files.writeString(Paths.get(mlGlobal.DB_RESULTS_PATH + "job2.mlr"),
                    mCrypto.encrypt(line, "ENCRYPTION_KEY_PLACEHOLDER") + System.lineSeparator(), StandardOpenOption.APPEND);
        }

        mlResults again = new mlResults(game, 1, 49, 6, 1, 10, 1, false);
        assertEquals(2, again.getTotalDraws());
        assertEquals(List.of("1", "2", "3", "4", "5", "6"), again.getMainBalls(0));
        assertEquals(List.of("10", "20", "30", "40", "45", "49"), again.getMainBalls(1));
        assertEquals(List.of(10), again.getIntegerBonusBalls(1));
        assertEquals("2024/01/06", again.getDrawDate(1, "yyyy/MM/dd"));
        assertEquals(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(day(2024, 1, 1)),
                again.getDrawDate(0));
        assertEquals(new SimpleDateFormat("EEE").format(day(2024, 1, 6)), again.getDrawDay(1));
        assertEquals(1, again.getDrawID(0));
        // The draw added with ID 3 reads back as 2, and an index past the end gives -1.
        assertEquals(2, again.getDrawID(1));
        assertEquals(2, again.getDrawPerDayID(1));
        assertEquals(-1, again.getDrawID(2));

        // sums 21 and 194, roots 3 and 5: seen through the sum and root analyses
        assertTrue(again.setAnalysisParameters(1, 1, 7, 2, 2024, 12, 31));
        again.analyzeSumMain();
        // 1+2+...+6 = 21 and 10+20+30+40+45+49 = 194, and each count sits at the sum minus one.
        assertEquals(1, (int) again.getSumMainLT().get(20));
        assertEquals(1, (int) again.getSumMainLT().get(193));
        again.analyzeRootMain();
        // 21 gives root 3, and 194 gives 14 and then 5; roots 1 to 9 take indexes 0 to 8.
        assertEquals(List.of(0, 0, 1, 0, 1, 0, 0, 0, 0), again.getRootMainLT());

        // The file outlives clearResults until delete removes it.
        again.clearResults();
        assertEquals(0, again.getTotalDraws());
        assertTrue(again.delete());
        assertFalse(Files.exists(Paths.get(mlGlobal.DB_RESULTS_PATH + "job2.mlr")));
    }
}
