/*
 * Sets up the data folders, saves a 6-of-49 game with one bonus ball from 1 to 10, and reopens it
 * from disk. It then writes twelve generated draws, reads them back through a second results
 * object, prints per-ball short-term frequencies and searches for one drawn number.
 */
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;
import java.util.stream.IntStream;

import com.lorbera.mlLibrary.mlDatabase;
import com.lorbera.mlLibrary.mlGlobal;
import com.lorbera.mlLibrary.mlResults;

/**
 * Uses mlLibrary as the app does: defines a game, stores a dozen draws, reads them back, analyses
 * the main balls and searches for a number. The data folder tree is the caller's part.
 */
public class Example {

    /**
     * Both the writing and the reading results objects come from here, so they share the file name
     * and the game's ranges read from db.
     */
    private static mlResults open(mlDatabase db) {
        return new mlResults("example.mld", db.getMainMin(), db.getMainMax(), db.getMainDrawn(),
                db.getBonusMin(), db.getBonusMax(), db.getBonusDrawn(), db.isSameSet());
    }

    public static void main(String[] args) throws Exception {
        // Files.createDirectories does nothing for folders that already exist, so a rerun is
        // harmless.
        for (String dir : new String[] {mlGlobal.DB_DEFINITION_DIR, mlGlobal.DB_RESULTS_DIR, mlGlobal.WHEELS_DIR, mlGlobal.LANGUAGE_PATH}) {
            Files.createDirectories(Paths.get(dir));
        }

        mlDatabase game = new mlDatabase("example.mld");
        game.setCountry("Example");
        game.setState("All");
        game.setGame("Lotto 6/49");
        game.setMainMin(1);
        game.setMainMax(49);
        game.setMainDrawn(6);
        game.setBonusMin(1);
        game.setBonusMax(10);
        game.setBonusDrawn(1);
        game.setDrawDays(false, false, false, true, false, false, true);
        game.setDrawsPerDay(1);
        game.save();
        // A fresh object read from the file checks what save wrote, not the values still held by
        // game.
        mlDatabase db = new mlDatabase("example.mld");
        System.out.println("Game read back: " + db.read() + ", " + db.getGame() + ", main " + db.getMainMin() + ".." + db.getMainMax());

        mlResults results = open(db);
        results.clearResults();
        // The fixed seed makes every run produce the same draws.
        Random random = new Random(49);
        Calendar day = new GregorianCalendar(2024, Calendar.JANUARY, 3);
        for (int draw = 1; draw <= 12; draw++) {
            // Shuffling all 49 balls and taking the first six gives six distinct main balls.
            List<Integer> balls = new ArrayList<>(IntStream.rangeClosed(1, 49).boxed().toList());
            Collections.shuffle(balls, random);
            results.add(day.getTime(), draw, balls.subList(0, 6), List.of(1 + random.nextInt(10)), 1);
            // Gaps alternate 3 and 4 days (draw 1 adds 3, draw 2 adds 4), so each 7-day span holds
            // two draws.
            day.add(Calendar.DAY_OF_MONTH, draw % 2 == 1 ? 3 : 4);
        }
        results.save();

        mlResults draws = open(db);
        // With twelve draws stored, last is 11.
        int last = draws.getTotalDraws() - 1;
        System.out.println("Draws read: " + draws.getTotalDraws());
        System.out.println("First: " + draws.getDrawDate(0, "yyyy/MM/dd") + " " + draws.getMainBalls(0) + " + " + draws.getBonusBalls(0));
        System.out.println("Last:  " + draws.getDrawDate(last, "yyyy/MM/dd") + " " + draws.getMainBalls(last) + " + " + draws.getBonusBalls(last));

        draws.setAnalysisParameters(3, 3, db.getRecommendedMainBallsGrouping(), db.getRecommendedBonusBallsGrouping(), 2024, 12, 31);
        draws.analyzeMainBalls();
        List<Integer> frequency = draws.getMainBallSTFrequency();
        for (int ball = db.getMainMin(); ball <= db.getMainMax(); ball++) {
            // Frequencies are indexed from mainMin, so ball 1 reads index 0 and ball 49 reads
            // index 48.
            System.out.println("Ball " + ball + ": " + frequency.get(ball - db.getMainMin()));
        }
        System.out.println("ST min/max: " + draws.getMainBallSTMin() + "/" + draws.getMainBallSTMax());

        // The first ball of draw 0 is a number known to appear in the stored data.
        int number = draws.getIntegerMainBalls(0).get(0);
        System.out.println("Draws holding " + number + ": " + draws.search(List.of(number), List.of()));
    }
}
