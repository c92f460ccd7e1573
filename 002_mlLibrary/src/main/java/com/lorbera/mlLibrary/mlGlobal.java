package com.lorbera.mlLibrary;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import javafx.scene.paint.Color;
import javafx.scene.paint.CycleMethod;
import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;

/**
 * Shared constants for data paths, file names, limits and styling, plus getters that build full
 * file paths under the per-user data folder.
 */
public class mlGlobal {

    /**
     * Taken from the working directory when the class loads, and ends with a separator so file
     * names can be appended directly.
     */
    public final static String APP_PATH = System.getProperty("user.dir") + File.separator;
    /**
     * Root built from the AppData environment variable; every data path below starts with it.
     */
    public final static String APP_DATA_PATH = System.getenv("AppData") + File.separator + "lorbera" + File.separator + "lorbera Lotto" + File.separator;
    /**
     * The *_PATH constants end with a separator so a file name can be appended to them.
     */
    public final static String DB_DEFINITION_PATH = System.getenv("AppData") + File.separator + "lorbera" + File.separator + "lorbera Lotto" + File.separator + "mld" +
            File.separator;
    public final static String DB_RESULTS_PATH = System.getenv("AppData") + File.separator + "lorbera" + File.separator + "lorbera Lotto" + File.separator + "mlr" +
            File.separator;
    public final static String WHEELS_PATH = System.getenv("AppData") + File.separator + "lorbera" + File.separator + "lorbera Lotto" + File.separator + "mlw" +
            File.separator;
    /**
     * These name the same three folders as the *_PATH constants but without the trailing
     * separator, as a directory path.
     */
    public final static String DB_DEFINITION_DIR = System.getenv("AppData") + File.separator + "lorbera" + File.separator + "lorbera Lotto" + File.separator + "mld";
    public final static String DB_RESULTS_DIR = System.getenv("AppData") + File.separator + "lorbera" + File.separator + "lorbera Lotto" + File.separator + "mlr";
    public final static String WHEELS_DIR = System.getenv("AppData") + File.separator + "lorbera" + File.separator + "lorbera Lotto" + File.separator + "mlw";
    public final static String LOG_FILE = "mLotto.log";
    public final static String WINDOW_FILE = "mLotto.win";
    public final static String CONFIG_FILE = "mLotto.cfg";
    public final static String ICON_FILE = "mLotto.png";
    public final static String INIT_FILE = "mlotto.mli";
    public final static String INI_FILE = "mlotto.ini";
    public final static String RESULTS_FILE = "results.cfg";
    public final static String NOTIFY_FILE = "notify.cfg";
    public final static String SELECTED_MAIN_FILE = "main.cfg";
    public final static String SELECTED_BONUS_FILE = "bonus.cfg";
    /**
     * Filter settings files come in main and bonus pairs that alternate by number; root, sum and
     * others have only one file each.
     */
    public final static String FILTER_ODD_EVEN_MAIN_FILE = "filter01.cfg";
    public final static String FILTER_ODD_EVEN_BONUS_FILE = "filter02.cfg";
    public final static String FILTER_LOW_HIGH_MAIN_FILE = "filter03.cfg";
    public final static String FILTER_LOW_HIGH_BONUS_FILE = "filter04.cfg";
    public final static String FILTER_CONSECUTIVE_MAIN_FILE = "filter05.cfg";
    public final static String FILTER_CONSECUTIVE_BONUS_FILE = "filter06.cfg";
    public final static String FILTER_ROOT_MAIN_FILE = "filter07.cfg";
    public final static String FILTER_SUM_MAIN_FILE = "filter08.cfg";
    public final static String FILTER_OTHERS_FILE = "filter09.cfg";
    public final static String ICON_EXIT = "iconExit.png";
    public final static String ICON_SUPPORT = "iconSupport.png";
    public final static String ICON_SETTINGS = "iconSettings.png";
    public final static String ICON_CLOSE = "iconClose.png";
    public final static String ICON_HELP = "iconHelp.png";
    public final static String ICON_OPEN = "iconOpen.png";
    public final static String ICON_NEW_GAME = "iconNewGame.png";
    public final static String EXT_DATABASE = ".mld";
    public final static String EXT_RESULT = ".mlr";
    public final static String EXT_WHEEL = ".mlw";
    /**
     * Suffixes joined to a base name to name ticket, filtered and optimized outputs.
     */
    public final static String TICKETS_FILENAME = "_tickets";
    public final static String FILTERED_TICKETS_FILENAME = "_filtered";
    public final static String OPTIMIZED_TICKETS_FILENAME = "_optimized";
    /**
     * A four-digit year, then a two-digit month and day, separated by slashes.
     */
    public final static String DEFAULT_DATE_FORMAT = "yyyy/MM/dd";
    /**
     * Colors are six hex digits in RRGGBB order with no leading '#'.
     */
    public final static String DEFAULT_COLOR = "FA5858";
    public final static String DEFAULT_MIN_THRESHOLD_COLOR = "80FF00";
    public final static String DEFAULT_MAX_THRESHOLD_COLOR = "BDBDBD";
    public final static String DEFAULT_DATABASE = "us_powerball.mld";

    /**
     * Ball numbers run from 0 to 99 inclusive, so there are 100 possible values.
     */
    public final static int MIN_BALL = 0;
    public final static int MAX_BALL = 99;
    public final static int MAX_MAIN_DRAWN = 25;
    public final static int MAX_BONUS_DRAWN = 5;
    public final static int MAX_DRAWS_PER_DAY = 9;
    public final static int MAX_BALLS_PER_TICKET = 20;
    public final static int MAX_PATTERN = 50;
    public final static int MAX_TIME_BUCKET = 300;
    public final static int MAX_BALL_GROUPING = 30;
    public final static int MAX_ITERATIONS = 10;
    public final static int MAX_LAPSE = 50;
    public final static int MAX_LAPSE_THRESHOLD_GAP = 2;
    public final static int MAX_ODD_EVEN_THRESHOLD_GAP = 2;
    public final static int MAX_LOW_HIGH_THRESHOLD_GAP = 2;
    public final static int MAX_SUM_THRESHOLD_GAP = 2;
    public final static int MAX_RECOMMENDED = -3;
    public final static int MIN_BALLS_ELIMINATED = 2;
    public final static int MIN_BALL_ODD_EVEN_LOW_HIGH_ZERO = 5;
    public final static int MAX_RANDOM_TICKETS = 1000;
    public final static int MAX_UNCLE_RANDOM_TICKETS = 5000;
    public final static int MAX_RANDOM_LOOP = 3000;
    public final static int MAX_FREE_TICKETS = 100;
    public final static int MAX_FREE_WHEELS = 8;
    public final static int MAX_FREE_CHECK_TICKETS = 10;
    public final static int MAX_FILTER_THRESHOLD_ODD_EVEN = 3;
    public final static int MAX_FILTER_THRESHOLD_LOW_HIGH = 3;
    public final static int MAX_FILTER_THRESHOLD_CONSECUTIVE = 1;
    public final static int MAX_FILTER_THRESHOLD_ROOT = 2;
    public final static int MAX_FILTER_THRESHOLD_SUM = 1;
    public final static int MAX_FILTER_SUM_DRAWS = 10;
    public final static int MAX_FILTER_SUM_DRAWS_THRESHOLD = 1;

    public final static int MAX_OPTIMIZE_THRESHOLD_LAPSE_NO_HITS = 4;
    public final static int MAX_OPTIMIZE_THRESHOLD_BALLS_IN_LAPSE_7 = 2;
    public final static int MAX_OPTIMIZE_THRESHOLD_CONSECUTIVE_LAPSE_7 = 3;
    public final static int MAX_OPTIMIZE_THRESHOLD_BALLS_IN_LAPSE_8 = 3;
    public final static int MAX_OPTIMIZE_THRESHOLD_CONSECUTIVE_LAPSE_8 = 4;

    /**
     * Equals the number of FILTER_OTHERS_* indices below (0 through 6). Keep it in step when an
     * index is added or removed.
     */
    public final static int COUNT_FILTER_OTHERS = 7;
    public final static int FILTER_OTHERS_PREVIOUS_DRAWN = 0;
    public final static int FILTER_OTHERS_ALL_CONSECUTIVE = 1;
    public final static int FILTER_OTHERS_ALL_CONSECUTIVE_ODD = 2;
    public final static int FILTER_OTHERS_ALL_CONSECUTIVE_EVEN = 3;
    public final static int FILTER_OTHERS_ALL_SAME_LAST_DIGIT = 4;
    public final static int FILTER_OTHERS_ALL_SAME_MULTIPLES = 5;
    public final static int FILTER_OTHERS_CONSECUTIVE_3PLUS = 6;

    /**
     * Column widths in JavaFX layout units.
     */
    public final static double PREFERRED_DATE_CELL_WIDTH = 120.0d;
    public final static double MIN_BALL_CELL_WIDTH = 50.0d;
    public final static double MAX_BALL_CELL_WIDTH = 100.0d;
    public final static double MAX_BONUS_BALL_CELL_WIDTH = 130.0d;
    public final static double MIN_PATTERN_CELL_WIDTH = 30.0d;
    public final static double MID_PATTERN_CELL_WIDTH = 50.0d;
    public final static double MAX_PATTERN_CELL_WIDTH = 100.0d;
    public final static double MAX_STAT_CELL_WIDTH = 150.0d;
    public final static double LAST_DIGIT_PATTERN_CELL_WIDTH = 90.0d;

    public final static String PATTERN_FONT_SIZE = "8pt";

    /**
     * Each gradient runs from white at stop 0 to grey for dropped balls or red for picked balls at
     * stop 1.
     */
    public final static Stop[] STOPS_DROP = new Stop[] { new Stop(0, Color.WHITE), new Stop(1, Color.DARKGRAY)};
    public final static Stop[] STOPS_PICK = new Stop[] { new Stop(0, Color.WHITE), new Stop(1, Color.RED)};
    /**
     * Proportional gradient centered at the shape's top-left corner with radius 1 (its full size).
     * The focus is offset 0.35 of the radius at 45 degrees.
     */
    public final static RadialGradient BALL_DROP = new RadialGradient(45, 0.35f, 0, 0, 1, true, CycleMethod.NO_CYCLE, STOPS_DROP);
    public final static RadialGradient BALL_PICK = new RadialGradient(45, 0.35f, 0, 0, 1, true, CycleMethod.NO_CYCLE, STOPS_PICK);

    /**
     * Returns the path only when the icon exists and is readable, otherwise null, so callers must
     * handle a missing icon.
     */
    public String getIconFilePath(){
        String iconFile;

        iconFile = APP_PATH + ICON_FILE;

        if(Files.exists(Paths.get(iconFile)) && Files.isReadable(Paths.get(iconFile))){
            return iconFile;
        }
        else {
            return null;
        }
    }

    /**
     * These getters only join the data root with a fixed file name and never check that the file
     * exists.
     */
    public String getLogFilePath() {
        return APP_DATA_PATH + LOG_FILE;
    }

    public String getConfigFilePath() {
        return APP_DATA_PATH + CONFIG_FILE;
    }

    public String getInitFilePath() {
        return APP_DATA_PATH + INIT_FILE;
    }

    public String getIniFilePath() {
        return APP_DATA_PATH + INI_FILE;
    }

    public String getResultsFilePath() {
        return APP_DATA_PATH + RESULTS_FILE;
    }

    public String getWindowFilePath() {
        return APP_DATA_PATH + WINDOW_FILE;
    }

    public String getNotifyFilePath() {
        return APP_DATA_PATH + NOTIFY_FILE;
    }

    public String getSelectedMainFilePath() {
        return APP_DATA_PATH + SELECTED_MAIN_FILE;
    }

    public String getSelectedBonusFilePath() {
        return APP_DATA_PATH + SELECTED_BONUS_FILE;
    }
}
