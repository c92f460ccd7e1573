/*
 * Checks that the table row classes give back, through getters and property accessors, the values
 * they were built or filled with. The ticket rows take a twelve-ball list. The other rows cover
 * draw dates, bonus maps, lapses, draw names, pattern stats, statistics and generated-ticket
 * details, including whether a list setter appends or replaces.
 */
package com.lorbera.mlLibrary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class TableRowsTest {

    // 10, 12, ..., 28, then 7 and 9: one-character balls stand in slots 11 and 12
    private static List<String> twelveBalls() {
        List<String> balls = new ArrayList<>();
        // Steps of 2 from 10 to 28 give ten two-character balls, so the list has twelve in all.
        for (int i = 10; i <= 28; i += 2) {
            balls.add(Integer.toString(i));
        }
        balls.add("7");
        balls.add("9");
        return balls;
    }

    @Test
    void ticketRowsGiveBackEveryBallTheyWereGiven() {
        List<String> balls = twelveBalls();

        // The three ticket row classes are filled from the same list and must give it back in
        // order; the ticket number passed as an int reads back as text.
        mlTableTickets tickets = new mlTableTickets(4);
        tickets.setBalls(balls);
        assertEquals(balls, tickets.getBalls());
        assertEquals("4", tickets.getTicket());
        // Ball 11 is the eleventh entry, index 10, which holds 7.
        assertEquals("7", tickets.propertyBall11().get());

        mlTableFilteredTickets filtered = new mlTableFilteredTickets(5);
        filtered.setBalls(balls);
        assertEquals(balls, filtered.getBalls());
        assertEquals("5", filtered.propertyTicket().get());
        assertEquals("9", filtered.getBall12());

        mlTableGeneratedTickets generated = new mlTableGeneratedTickets(6);
        generated.setBalls(balls);
        assertEquals(balls, generated.getBalls());
        assertEquals("6", generated.getTicket());
        assertEquals("7", generated.propertyBall11().get());
    }

    @Test
    void rowClassesGiveBackWhatTheyWereFilledWith() {
        mlTableWinningNumbers winning = new mlTableWinningNumbers("2024/01/06", "Sat", "Night");
        List<String> main = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            main.add(Integer.toString(i));
        }
        // Twenty-five main balls fill Main01 to Main25, but only two bonus balls are given.
        winning.setMainBalls(main);
        winning.setBonusBalls(List.of("3", "4"));
        assertEquals("2024/01/06", winning.getDrawDate());
        assertEquals("Sat", winning.propertyDrawDay().get());
        assertEquals("Night", winning.getDrawName());
        assertEquals("1", winning.getMain01());
        assertEquals("25", winning.propertyMain25().get());
        assertEquals("4", winning.getBonus02());
        // A bonus slot left unset reads as an empty string, not null.
        assertEquals("", winning.getBonus03());

        mlTableBonusMap bonusMap = new mlTableBonusMap("1", "Red");
        // The setter replaces the description given to the constructor, and the ball stays.
        bonusMap.setBonusBallDescription("Blue");
        assertEquals("1", bonusMap.propertyBonusBall().get());
        assertEquals("Blue", bonusMap.getBonusBallDescription());

        mlTableCurrentLapse lapse = new mlTableCurrentLapse("7", 3);
        // The lapse of 3 from the constructor is replaced by 5.
        lapse.setCurrentLapse(5);
        assertEquals("7", lapse.getBall());
        assertEquals(5, lapse.propertyCurrentLapse().get());

        mlTableDrawsPerDay perDay = new mlTableDrawsPerDay("1", "Noon");
        perDay.setDrawName("Night");
        assertEquals("1", perDay.getDraw());
        assertEquals("Night", perDay.propertyDrawName().get());

        mlTablePattern pattern = new mlTablePattern("2024/01/06");
        pattern.setStats(List.of(0, 2, 1));
        // The list form of setStats appends while the indexed form overwrites: 0, 2, 1 becomes 0,
        // 4, 1 and then 0, 4, 1, 8.
        pattern.setStats(1, 4);
        pattern.setStats(List.of(8));
        assertEquals("2024/01/06", pattern.getDrawDate());
        assertEquals(0, pattern.getStats(0));
        assertEquals(4, pattern.getStats(1));
        assertEquals(1, pattern.propertyStats(2).get());
        assertEquals(8, pattern.getStats(3));

        // Built empty, each field holds only what its setter gave.
        mlTableStatistics statistics = new mlTableStatistics();
        statistics.setStat("7");
        statistics.setSTMin(1);
        statistics.setMTFreq(5);
        statistics.setLTMax(9);
        assertEquals("7", statistics.propertyStat().get());
        assertEquals(1, statistics.getSTMin());
        assertEquals(5, statistics.propertyMTFreq().get());
        assertEquals(9, statistics.getLTMax());

        mlTableTicketsGenerated row = new mlTableTicketsGenerated("4/2", "3/3", 7, 124);
        row.setBalls(List.of("9", "3", "33"));
        row.setLapse(List.of(4, 4, 4));
        // Here a second setBalls or setLapse replaces the list, so three balls become two and
        // index 2 throws.
        row.setBalls(List.of("5", "17"));
        row.setLapse(List.of(0, 12));
        assertEquals("17", row.getBall(1));
        assertEquals("5", row.propertyBall(0).get());
        assertEquals(12, row.getLapse(1));
        assertThrows(IndexOutOfBoundsException.class, () -> row.getBall(2));
        assertThrows(IndexOutOfBoundsException.class, () -> row.getLapse(2));
        // The constructor's odd/even, low/high, root and sum values read back unchanged.
        assertEquals("4/2", row.getOddEven());
        assertEquals("3/3", row.propertyLowHigh().get());
        assertEquals(7, row.getRoot());
        assertEquals(124, row.propertySum().get());
    }
}
