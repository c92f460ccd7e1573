/*
 * Checks the draw search and each analysis family of mlResults against counts traced by hand from
 * two eight-draw games. A one-time setup writes both games with add and save, then reopens each
 * file in a new mlResults with its analysis parameters set, so every analysis runs on the draws
 * read back from the saved file. The shared instances a and b are then analysed by the tests in
 * turn. Frequencies are compared as lists indexed by ball, group, digit or count, and times scales
 * each ST list into its MT and LT expectations. The last test drives eleven families by reflection
 * to compare a second analysis with a fresh one.
 */
package com.lorbera.mlLibrary;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Two small games of eight draws on 1..8, each figure worked out by hand. Game A draws main
 * {1,3} with bonus 1 on days 1, 3, 5, 7 of January 2024 and main {4,5} with bonus 2 on days 2,
 * 4, 6, 8, the bonus from its own set 1..4. Game B draws the same main balls with the bonus 8 and
 * 2 from the same set, so the All analyses see {1,3,8} and {2,4,5}. With an ST bucket of 2, MT is
 * 4 and LT 8: ST holds the newest two draws, one of each kind.
 */
class AnalysisTest {

    /**
     * Game A as reopened from its saved file; analyses in different tests all run on this one
     * instance.
     */
    private static mlResults a;
    /**
     * Game B, reopened likewise; it serves the All analyses and the shared-set search.
     */
    private static mlResults b;

    @BeforeAll
    static void games() throws Exception {
        // The folders must exist before save writes the game files.
        DataFolder.create();
        // Odd days get bonus 1 and even days bonus 2, both from the separate set 1..4.
        a = game("analysisA.mld", 1, 2);
        // Bonus 8 on odd days lies outside 1..4, which works because B's bonus shares the main set
        // 1..8.
        b = game("analysisB.mld", 8, 2);
    }

    // game B draws its bonus from the main set 1..8, game A from its own set 1..4
    private static mlResults results(String file) {
        // The same file name always builds the same parameters, so the writer and the reader of a
        // file agree.
        boolean sameSet = file.equals("analysisB.mld");
        return new mlResults(file, 1, 8, 2, 1, sameSet ? 8 : 4, 1, sameSet);
    }

    private static mlResults game(String file, int oddBonus, int evenBonus) {
        mlResults results = results(file);
        // Drops whatever an earlier run saved under this name, so the file holds exactly these
        // eight draws.
        results.clearResults();
        for (int day = 1; day <= 8; day++) {
            boolean odd = day % 2 == 1;
            // The draw ID equals the day and the per-day number is always 1; for example, day 4 is
            // main {4,5} with evenBonus.
            assertTrue(results.add(new GregorianCalendar(2024, 0, day).getTime(), day,
                    odd ? List.of(1, 3) : List.of(4, 5), List.of(odd ? oddBonus : evenBonus), 1));
        }
        assertTrue(results.save());
        // The returned instance only reads the saved file, with the window ending on December 31,
        // so all eight January draws count.
        return open(file, 12, 31);
    }

    private static mlResults open(String file, int endMonth, int endDay) {
        mlResults read = results(file);
        // Only the end month and day vary between callers; an earlier end, such as January 6 in
        // the last test, narrows the draws analysed.
        assertTrue(read.setAnalysisParameters(2, 2, 2, 2, 2024, endMonth, endDay));
        return read;
    }

    /**
     * The games alternate two draws, so MT (4 draws) holds each ST count twice and LT (8) four
     * times; times(2, 1, 0, 1) gives [2, 0, 2].
     */
    private static List<Integer> times(int factor, Integer... values) {
        List<Integer> list = new ArrayList<>();
        for (Integer value : values) {
            list.add(value * factor);
        }
        return list;
    }

    @Test
    void searchFindsTheDrawsHoldingAllTheNumbers() {
        // Ball 1 is in the draws of days 1, 3, 5 and 7; results run oldest first, so position 1 is
        // January 3 and position 2 has draw ID 5.
        assertEquals(4, a.search(List.of(1), List.of()));
        assertEquals("2024/01/03", a.getSearchDrawDate(1, "yyyy/MM/dd"));
        assertEquals(List.of("1", "3"), a.getSearchMainBalls(0));
        assertEquals(List.of("1"), a.getSearchBonusBalls(0));
        assertEquals(5, a.getSearchDrawID(2));
        assertEquals(1, a.getSearchDrawPerDayID(3));
        // No draw holds main 1 together with bonus 2, so both lists must match within one draw.
        assertEquals(0, a.search(List.of(1), List.of(2)));
        // An empty main list with bonus 2 finds the four even days, but two empty lists find
        // nothing.
        assertEquals(4, a.search(List.of(), List.of(2)));
        assertEquals(4, a.search(List.of(4, 5), List.of(2)));
        assertEquals(0, a.search(List.of(), List.of()));
        // In game B, 8 is drawn only as a bonus, yet a main search for {8,1} finds the four odd
        // days because the sets are shared.
        assertEquals(4, b.search(List.of(8, 1), List.of()));

        // Gives the zero-based position of the draw on that date: 1 for January 2, -1 when per-day
        // number 2 is not drawn, and 7 for January 8 when 0 is passed.
        assertEquals(1, a.isValidDrawDate(2024, 1, 2, 1));
        assertEquals(-1, a.isValidDrawDate(2024, 1, 2, 2));
        assertEquals(7, a.isValidDrawDate(2024, 1, 8, 0));
        // January 5 is drawn; January 9 is past the last draw.
        assertTrue(a.isDrawExist(new GregorianCalendar(2024, 0, 5).getTime(), 1));
        assertFalse(a.isDrawExist(new GregorianCalendar(2024, 0, 9).getTime(), 0));
    }

    @Test
    void ballFrequencies() {
        a.analyzeMainBalls();
        // ST is January 7 {1,3} and January 8 {4,5}, one count each for balls 1, 3, 4 and 5.
        assertEquals(List.of(1, 0, 1, 1, 1, 0, 0, 0), a.getMainBallSTFrequency());
        assertEquals(times(2, 1, 0, 1, 1, 1, 0, 0, 0), a.getMainBallMTFrequency());
        assertEquals(times(4, 1, 0, 1, 1, 1, 0, 0, 0), a.getMainBallLTFrequency());
        // Per window the minimum is 0, since balls 2, 6, 7 and 8 never come out, and the maximum
        // is 1, 2 and 4.
        assertEquals(List.of(0, 1, 0, 2, 0, 4),
                List.of(a.getMainBallSTMin(), a.getMainBallSTMax(), a.getMainBallMTMin(), a.getMainBallMTMax(), a.getMainBallLTMin(), a.getMainBallLTMax()));
        assertEquals(List.of(2, 4, 8), List.of(a.getMainActualSTTimeBucket(), a.getMainActualMTTimeBucket(), a.getMainActualLTTimeBucket()));
        // Pattern rows run newest first: row 0 is January 8, marking balls 4 and 5, and its index
        // 7 is that draw's position among all eight; row 1 is January 7.
        assertEquals(List.of(0, 0, 0, 1, 1, 0, 0, 0), a.getMainBallPattern(0));
        assertEquals(7, a.getMainBallPatternIndex(0));
        assertEquals("2024/01/07", a.getMainBallPatternDrawDate(1, "yyyy/MM/dd"));

        a.analyzeBonusBalls();
        // Bonuses 1 and 2 come out once each in ST; 3 and 4 never, giving the 0 minimum.
        assertEquals(List.of(1, 1, 0, 0), a.getBonusBallSTFrequency());
        assertEquals(times(4, 1, 1, 0, 0), a.getBonusBallLTFrequency());
        assertEquals(List.of(0, 1, 0, 4), List.of(a.getBonusBallSTMin(), a.getBonusBallSTMax(), a.getBonusBallLTMin(), a.getBonusBallLTMax()));

        b.analyzeAllBalls();
        // All counts main and bonus together: January 7 gives {1,3,8} and January 8 gives {2,4,5}.
        assertEquals(List.of(1, 1, 1, 1, 1, 0, 0, 1), b.getAllBallSTFrequency());
        assertEquals(times(2, 1, 1, 1, 1, 1, 0, 0, 1), b.getAllBallMTFrequency());
        assertEquals(List.of(0, 1, 0, 4), List.of(b.getAllBallSTMin(), b.getAllBallSTMax(), b.getAllBallLTMin(), b.getAllBallLTMax()));
    }

    @Test
    void groups() {
        // groups of two: 1,2 -> 0; 3,4 -> 1; 5,6 -> 2; 7,8 -> 3
        a.analyzeMainGroup();
        // Eight balls in groups of two give four groups.
        assertEquals(4, a.getMainGroups());
        // {1,3} falls in groups 0 and 1 and {4,5} in groups 1 and 2, so group 1 scores 2 in ST and
        // 8 in LT.
        assertEquals(List.of(1, 2, 1, 0), a.getMainGroupSTFrequency());
        assertEquals(times(4, 1, 2, 1, 0), a.getMainGroupLTFrequency());
        assertEquals(List.of(0, 2, 0, 8), List.of(a.getMainGroupSTMin(), a.getMainGroupSTMax(), a.getMainGroupLTMin(), a.getMainGroupLTMax()));

        a.analyzeBonusGroup();
        // Bonus 1..4 makes two groups, and bonuses 1 and 2 both fall in group 0.
        assertEquals(2, a.getBonusGroups());
        assertEquals(List.of(2, 0), a.getBonusGroupSTFrequency());
        assertEquals(List.of(8, 0), a.getBonusGroupLTFrequency());

        b.analyzeAllGroup();
        // {1,3,8} falls in groups 0, 1 and 3, and {2,4,5} in 0, 1 and 2.
        assertEquals(List.of(2, 2, 1, 1), b.getAllGroupSTFrequency());
        assertEquals(times(4, 2, 2, 1, 1), b.getAllGroupLTFrequency());
    }

    @Test
    void lastDigits() {
        a.analyzeMainLastDigit();
        // Ten slots for last digits 0..9; the ST digits 1, 3, 4 and 5 score once each.
        assertEquals(List.of(0, 1, 0, 1, 1, 1, 0, 0, 0, 0), a.getMainLastDigitSTFrequency());
        assertEquals(times(4, 0, 1, 0, 1, 1, 1, 0, 0, 0, 0), a.getMainLastDigitLTFrequency());
        assertEquals(List.of(0, 1), List.of(a.getMainLastDigitSTMin(), a.getMainLastDigitSTMax()));

        a.analyzeBonusLastDigit();
        // Bonuses 1 and 2 give last digits 1 and 2.
        assertEquals(List.of(0, 1, 1, 0, 0, 0, 0, 0, 0, 0), a.getBonusLastDigitSTFrequency());

        b.analyzeAllLastDigit();
        // The digits of {1,3,8} and {2,4,5} score once each.
        assertEquals(List.of(0, 1, 1, 1, 1, 1, 0, 0, 1, 0), b.getAllLastDigitSTFrequency());
    }

    @Test
    void lapses() {
        // every ball came out two draws before, except in the two oldest draws (lapse 50)
        a.analyzeMainLapse();
        // Counts draws since each ball last came out: ball 1 one draw ago, 4 and 5 in the newest
        // draw, and never-drawn balls get 8, the number of draws.
        assertEquals(List.of(1, 8, 1, 0, 0, 8, 8, 8), a.getMainCurrentLapse());
        // The four ST balls each recur after one skipped draw, so all land at lapse 1.
        assertEquals(4, (int) a.getMainLapseSTFrequency().get(1));
        // Sixteen ball appearances over eight draws, less the four in the two oldest draws (at
        // lapse 50), leave 12 at lapse 1.
        assertEquals(12, (int) a.getMainLapseLTFrequency().get(1));
        assertEquals(4, (int) a.getMainLapseLTFrequency().get(50));
        // This threshold is a list, one entry for each lapse 0..50.
        assertEquals(51, a.getMainLapseSTMin().size());

        a.analyzeBonusLapse();
        // Bonus 1 was last seen one draw ago and bonus 2 in the newest draw.
        assertEquals(List.of(1, 0, 8, 8), a.getBonusCurrentLapse());
        assertEquals(2, (int) a.getBonusLapseSTFrequency().get(1));
        assertEquals(2, (int) a.getBonusLapseLTFrequency().get(50));

        b.analyzeAllLapse();
        assertEquals(List.of(1, 0, 1, 0, 0, 8, 8, 1), b.getAllCurrentLapse());
        // Three balls in each of the two ST draws give six at lapse 1; the six first appearances
        // go to lapse 50 in LT.
        assertEquals(6, (int) b.getAllLapseSTFrequency().get(1));
        assertEquals(6, (int) b.getAllLapseLTFrequency().get(50));
    }

    @Test
    void oddEven() {
        // index: how many odd balls a draw holds
        a.analyzeMainOddEven();
        // {1,3} holds two odd balls and {4,5} one; no draw holds none.
        assertEquals(List.of(0, 1, 1), a.getMainOddEvenSTFrequency());
        assertEquals(List.of(0, 4, 4), a.getMainOddEvenLTFrequency());
        // Row 1 is January 7, with two odd balls.
        assertEquals(List.of(0, 0, 1), a.getMainOddEvenPattern(1));

        a.analyzeBonusOddEven();
        // Bonus 2 is even (index 0) and bonus 1 odd (index 1).
        assertEquals(List.of(1, 1), a.getBonusOddEvenSTFrequency());

        b.analyzeAllOddEven();
        // All draws hold three balls, so indexes run 0..3: {1,3,8} has two odd, {2,4,5} one.
        assertEquals(List.of(0, 1, 1, 0), b.getAllOddEvenSTFrequency());
        assertEquals(List.of(0, 4, 4, 0), b.getAllOddEvenLTFrequency());
    }

    @Test
    void lowHigh() {
        // index: how many balls a draw holds at or below half the range (4, and 2 for the bonus)
        a.analyzeMainLowHigh();
        // {1,3} has two balls at or below 4, {4,5} one.
        assertEquals(List.of(0, 1, 1), a.getMainLowHighSTFrequency());
        assertEquals(List.of(0, 4, 4), a.getMainLowHighLTFrequency());

        a.analyzeBonusLowHigh();
        // Bonuses 1 and 2 are both at or below 2, one low ball in each draw.
        assertEquals(List.of(0, 2), a.getBonusLowHighSTFrequency());

        b.analyzeAllLowHigh();
        // {1,3,8} and {2,4,5} each hold two low balls.
        assertEquals(List.of(0, 0, 2, 0), b.getAllLowHighSTFrequency());

        // ranges that start past 1 or at 0: main 0..9 has 0..4 low, bonus 11..20 has 11..15 low
        mlResults shifted = new mlResults("lowhigh.mld", 0, 9, 2, 11, 20, 1, false);
        // These two draws are only added, never saved, and are analysed by this same instance.
        shifted.clearResults();
        assertTrue(shifted.add(new GregorianCalendar(2024, 0, 1).getTime(), 1, List.of(0, 4), List.of(15), 1));
        assertTrue(shifted.add(new GregorianCalendar(2024, 0, 2).getTime(), 2, List.of(5, 9), List.of(16), 1));
        assertTrue(shifted.setAnalysisParameters(2, 2, 2, 2, 2024, 12, 31));
        shifted.analyzeMainLowHigh();
        // {0,4} are both low within 0..4 and {5,9} both high, so indexes 2 and 0 score.
        assertEquals(List.of(1, 0, 1), shifted.getMainLowHighSTFrequency());
        shifted.analyzeBonusLowHigh();
        // Bonus 15 is low and 16 high, one each; here the ST minimum is a list.
        assertEquals(List.of(1, 1), shifted.getBonusLowHighSTFrequency());
        assertEquals(List.of(1, 1), shifted.getBonusLowHighSTMin());
    }

    @Test
    void consecutives() {
        // index: the lower ball of a consecutive pair; only {4,5} and {2,4,5} hold one
        a.analyzeMainConsecutive();
        // Seven slots for lower balls 1..7, so the pair in {4,5} scores at index 3.
        assertEquals(List.of(0, 0, 0, 1, 0, 0, 0), a.getMainConsecutiveSTFrequency());
        assertEquals(List.of(0, 0, 0, 4, 0, 0, 0), a.getMainConsecutiveLTFrequency());
        assertEquals(List.of(0, 1, 0, 4), List.of(a.getMainConsecutiveSTMin(), a.getMainConsecutiveSTMax(), a.getMainConsecutiveLTMin(), a.getMainConsecutiveLTMax()));

        a.analyzeBonusConsecutive();
        // One bonus per draw can never form a pair.
        assertEquals(List.of(0, 0, 0), a.getBonusConsecutiveSTFrequency());

        b.analyzeAllConsecutive();
        // Only {2,4,5} holds a pair.
        assertEquals(List.of(0, 0, 0, 1, 0, 0, 0), b.getAllConsecutiveSTFrequency());
    }

    @Test
    void roots() {
        // main sums 4 and 9; All sums 12 and 11, roots 3 and 2
        assertDoesNotThrow(() -> a.analyzeRootMain());
        // Slot 0 stands for root 1: sum 4 scores at index 3 and sum 9 at index 8.
        assertEquals(List.of(0, 0, 0, 1, 0, 0, 0, 0, 1), a.getRootMainST());
        assertEquals(List.of(0, 0, 0, 4, 0, 0, 0, 0, 4), a.getRootMainLT());
        assertEquals(List.of(0, 1, 0, 4), List.of(a.getRootMainSTMin(), a.getRootMainSTMax(), a.getRootMainLTMin(), a.getRootMainLTMax()));

        assertDoesNotThrow(() -> b.analyzeRootAll());
        // The All sums 12 and 11 give roots 3 and 2, at indexes 2 and 1.
        assertEquals(List.of(0, 1, 1, 0, 0, 0, 0, 0, 0), b.getRootAllST());
        assertEquals(List.of(0, 1, 0, 4), List.of(b.getRootAllSTMin(), b.getRootAllSTMax(), b.getRootAllLTMin(), b.getRootAllLTMax()));
    }

    @Test
    void rootThresholdsOnFortyNineBallsCountEachRoot() {
        // 36 draws {1,2,3,4,5,x} with x = 10..18 in turn: each root 1..9 comes out 4 times
        mlResults results = new mlResults("roots49.mld", 1, 49, 6, 1, 49, 1, true);
        results.clearResults();
        for (int draw = 0; draw < 36; draw++) {
            // x cycles through 10..18, so main sums 25..33 give roots 7, 8, 9, 1..6, four times
            // each; All sums add bonus 49, 74..82, roots 2..9 and 1, also four each.
            assertTrue(results.add(new GregorianCalendar(2024, 0, 1 + draw).getTime(), draw + 1,
                    List.of(1, 2, 3, 4, 5, 10 + draw % 9), List.of(49), 1));
        }
        assertTrue(results.save());
        // A second instance reads the saved file, as open does for the small games.
        mlResults read = new mlResults("roots49.mld", 1, 49, 6, 1, 49, 1, true);
        assertTrue(read.setAnalysisParameters(9, 9, 7, 7, 2024, 12, 31));
        read.analyzeRootMain();
        // A minimum and maximum both of 4 mean each of the nine roots is counted four times.
        assertEquals(List.of(4, 4), List.of(read.getRootMainLTMin(), read.getRootMainLTMax()));
        read.analyzeRootAll();
        assertEquals(List.of(4, 4), List.of(read.getRootAllLTMin(), read.getRootAllLTMax()));
    }

    @Test
    void sums() {
        a.analyzeSumMain();
        // One slot per possible sum up to getMaxSumMain, indexed by sum minus 1: sum 4 at index 3
        // and sum 9 at index 8.
        assertEquals(a.getMaxSumMain(), a.getSumMainST().size());
        assertEquals(1, (int) a.getSumMainST().get(3));
        assertEquals(1, (int) a.getSumMainST().get(8));
        assertEquals(4, (int) a.getSumMainLT().get(8));
        // Row 0 is the newest draw, {4,5}, with sum 9.
        assertEquals(1, (int) a.getSumMainPattern(0).get(8));

        b.analyzeSumAll();
        // All sums: {2,4,5} gives 11 at index 10 and {1,3,8} gives 12 at index 11, four times over
        // LT.
        assertEquals(1, (int) b.getSumAllST().get(10));
        assertEquals(1, (int) b.getSumAllST().get(11));
        assertEquals(4, (int) b.getSumAllLT().get(11));

        // a pattern row whose draw is gone, after clearResults and one draw fewer, has no date
        mlResults fewer = open("analysisB.mld", 12, 31);
        fewer.analyzeSumAll();
        // Seven adds leave positions 0..6, while row 0 came from the newest draw, position 7 among
        // eight.
        fewer.clearResults();
        for (int day = 1; day <= 7; day++) {
            assertTrue(fewer.add(new GregorianCalendar(2024, 0, day).getTime(), day, List.of(1, 3), List.of(8), 1));
        }
        assertEquals("", fewer.getSumAllPatternDrawDate(0, "yyyy/MM/dd"));
    }

    @Test
    void analysingAgainGivesTheThresholdsOfAFreshAnalysis() throws Exception {
        String[] families = {"MainLapse", "BonusLapse", "AllLapse", "MainOddEven", "BonusOddEven", "AllOddEven",
                "MainLowHigh", "BonusLowHigh", "AllLowHigh", "SumMain", "SumAll"};
        for (String family : families) {
            String file = family.contains("All") ? "analysisB.mld" : "analysisA.mld";
            // Finds each public no-argument analyze method by name; a missing one throws and fails
            // the test.
            Method method = mlResults.class.getMethod("analyze" + family);

            mlResults again = open(file, 12, 31);
            // The first analysis covers all eight draws; the second, after the end is narrowed on
            // the same instance, must not keep anything from the first.
            method.invoke(again);
            assertTrue(again.setAnalysisParameters(2, 2, 2, 2, 2024, 1, 6));
            method.invoke(again);
            // A new reader with the narrowed end gives the expected thresholds.
            mlResults fresh = open(file, 1, 6);
            method.invoke(fresh);

            for (String term : new String[] {"STMin", "STMax", "MTMin", "MTMax", "LTMin", "LTMax"}) {
                Method getter = mlResults.class.getMethod("get" + family + term);
                // Getters may return numbers or lists, which equals compares either way; the
                // message names the family and term that differ.
                assertEquals(getter.invoke(fresh), getter.invoke(again), family + term);
            }
        }
    }
}
