/*
 * Central store of fixed values shared across the program: display names for the supported
 * languages, folder and file names under the AppData area, file suffixes and extensions, date
 * patterns, numeric limits for draws, filters and ticket generation, table column widths, and two
 * JavaFX radial gradients for drawing balls. Every field is static and final, so each is computed
 * once when the class loads. The instance methods keep no state of their own; each joins one of
 * the static folder paths with one file name, so any instance returns the same strings. Only
 * getIconFilePath looks at the file system.
 */
package com.lorbera.mlLibrary;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import javafx.scene.paint.Color;
import javafx.scene.paint.CycleMethod;
import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;

public class mlGlobal
{

	// For language file
    public static final String LANGUAGE_STRING_EN = "English";
    /**
     * Display names for the nine languages that also have a lang_*.cfg file listed below; the
     * English entry sits just above.
     */
    public static final String LANGUAGE_STRING_ES = "Español";
    public static final String LANGUAGE_STRING_PT = "Portugués";
    public static final String LANGUAGE_STRING_ZHS = "简体中文";
    public static final String LANGUAGE_STRING_DE = "Deutsche";
    public static final String LANGUAGE_STRING_FR = "Français";
    public static final String LANGUAGE_STRING_ZHT = "繁體中文";
    public static final String LANGUAGE_STRING_JP = "日本語";
    public static final String LANGUAGE_STRING_KR = "한국어";

	// For file paths
	public static final String APP_PATH = System.getProperty("user.dir") + File.separator;
	
	/**
	 * APP_PATH above is the working directory the JVM started in, which need not be the folder
	 * holding the program. These AppData paths are built once at class load from the AppData
	 * environment variable; where it is unset, getenv returns null and each string begins with the
	 * text null. The _PATH forms end with a separator so a file name can be appended directly, as
	 * the getters below do.
	 */
	public static final String APP_DATA_PATH = System.getenv("AppData")		+ File.separator + "lorbera" + File.separator + "lorbera Lotto" + File.separator;
	public static final String DB_DEFINITION_PATH = System.getenv("AppData") + File.separator + "lorbera" + File.separator + "lorbera Lotto" + File.separator + "mld" + File.separator;
	public static final String DB_RESULTS_PATH = System.getenv("AppData")	+ File.separator + "lorbera" + File.separator + "lorbera Lotto" + File.separator + "mlr" + File.separator;
	public static final String WHEELS_PATH = System.getenv("AppData")		+ File.separator + "lorbera" + File.separator + "lorbera Lotto" + File.separator + "mlw" + File.separator;

	/**
	 * Same three folders as the matching _PATH constants, differing only in having no trailing
	 * separator, e.g. ending in mld rather than in mld plus a separator.
	 */
	public static final String DB_DEFINITION_DIR = System.getenv("AppData") + File.separator + "lorbera" + File.separator + "lorbera Lotto" + File.separator + "mld";
	public static final String DB_RESULTS_DIR = System.getenv("AppData") 	+ File.separator + "lorbera" + File.separator + "lorbera Lotto" + File.separator + "mlr";
	public static final String WHEELS_DIR = System.getenv("AppData") 		+ File.separator + "lorbera" + File.separator + "lorbera Lotto" + File.separator + "mlw";
    /**
     * Folder holding the one language file whose presence mlLanguages reads as the active
     * language; the copies it is filled from sit directly in APP_DATA_PATH.
     */
    public static final String LANGUAGE_PATH = System.getenv("AppData") + File.separator + "lorbera" + File.separator + "lorbera Lotto" + File.separator + "language" + File.separator;

 	/**
 	 * Private, so other code reaches these names only through the getLanguage*FilePath and
 	 * get*FilePath methods, which pair each name with one of the two folders.
 	 */
 	private static final String LANGUAGE_EN_FILE = "lang_en.cfg";
 	private static final String LANGUAGE_ES_FILE = "lang_es.cfg";
 	private static final String LANGUAGE_PT_FILE = "lang_pt.cfg";
 	private static final String LANGUAGE_ZHS_FILE = "lang_zhs.cfg";
 	private static final String LANGUAGE_ZHT_FILE = "lang_zht.cfg";
 	private static final String LANGUAGE_FR_FILE = "lang_fr.cfg";
 	private static final String LANGUAGE_DE_FILE = "lang_de.cfg";
 	private static final String LANGUAGE_JP_FILE = "lang_jp.cfg";
 	private static final String LANGUAGE_KR_FILE = "lang_kr.cfg";
 	
	/**
	 * Bare file names; every one in this group except ICON_FILE is joined to APP_DATA_PATH by a
	 * getter below, while ICON_FILE is looked up under APP_PATH.
	 */
	public static final String LOG_FILE = "mLotto.log";
	public static final String WINDOW_FILE = "mLotto.win";
	public static final String CONFIG_FILE = "mLotto.cfg";
	public static final String ICON_FILE = "mLotto.png";
	public static final String INIT_FILE = "mlotto.mli";
	public static final String INI_FILE = "mlotto.ini";
	public static final String RESULTS_FILE = "results.cfg";
	public static final String NOTIFY_FILE = "notification.cfg";
	
	public static final String BONUS_DESC_NO_SHOW_MAIN_WINDOW = "2nd Set";

	/**
	 * Also resolved under APP_DATA_PATH, by getSelectedMainFilePath, getSelectedKeyFilePath and
	 * getSelectedBonusFilePath.
	 */
	public static final String SELECTED_MAIN_FILE = "main.cfg";
	public static final String SELECTED_BONUS_FILE = "bonus.cfg";
	public static final String SELECTED_KEY_FILE = "key.cfg";
	
	/**
	 * Numbered one to nine: odd-even, low-high and consecutive each have a main and a bonus file,
	 * while root, sum and others have one file each. No getter in this class joins these to a
	 * folder.
	 */
	public static final String FILTER_ODD_EVEN_MAIN_FILE = "filter01.cfg";
	public static final String FILTER_ODD_EVEN_BONUS_FILE = "filter02.cfg";
	public static final String FILTER_LOW_HIGH_MAIN_FILE = "filter03.cfg";
	public static final String FILTER_LOW_HIGH_BONUS_FILE = "filter04.cfg";
	public static final String FILTER_CONSECUTIVE_MAIN_FILE = "filter05.cfg";
	public static final String FILTER_CONSECUTIVE_BONUS_FILE = "filter06.cfg";
	public static final String FILTER_ROOT_MAIN_FILE = "filter07.cfg";
	public static final String FILTER_SUM_MAIN_FILE = "filter08.cfg";
	public static final String FILTER_OTHERS_FILE = "filter09.cfg";
	
	public static final String ICON_MLOTTO = "lorberaLotto.png";
	public static final String ICON_EXIT = "iconExit.png";
	public static final String ICON_SUPPORT = "iconSupport.png";
	public static final String ICON_SETTINGS = "iconSettings.png";
	public static final String ICON_CLOSE = "iconClose.png";
	public static final String ICON_HELP = "iconHelp.png";
	public static final String ICON_OPEN = "iconOpen.png";
	public static final String ICON_NEW_GAME = "iconNewGame.png";
	
    
	//	Extensions
	public static final String EXT_DATABASE = ".mld";
	/**
	 * Extensions include the leading dot, and their letters match the mld, mlr and mlw folder
	 * names above.
	 */
	public static final String EXT_RESULT = ".mlr";
	public static final String EXT_WHEEL = ".mlw";
	
	// For file suffix
	public static final String TICKETS_FILENAME = "_tickets";
	/**
	 * Suffixes carry no extension; appended to a base name they give, e.g., game plus
	 * FILTERED_TICKETS_FILENAME as game_filtered.
	 */
	public static final String FILTERED_TICKETS_FILENAME = "_filtered";
	public static final String OPTIMIZED_TICKETS_FILENAME = "_optimized";
	
	// Settings and configurations
	public static final String DEFAULT_DATE_FORMAT = "yyyy/MM/dd";
	public static final String DEFAULT_COLOR = "FA5858";
	public static final String DEFAULT_MIN_THRESHOLD_COLOR = "80FF00";
	public static final String DEFAULT_MAX_THRESHOLD_COLOR = "BDBDBD";
	
	/**
	 * Pattern letters follow the usual date-format convention where MM is month and dd is day, so
	 * yyyy/MM/dd renders four-digit year, month, day with slashes; this first pattern holds the
	 * same string as DEFAULT_DATE_FORMAT.
	 */
	public static final String DATE_FORMAT_SLASH_YYYMMDD = "yyyy/MM/dd";
	public static final String DATE_FORMAT_SLASH_MMDDYYYY = "MM/dd/yyyy";
	public static final String DATE_FORMAT_SLASH_DDMMYYYY = "dd/MM/yyyy";
	public static final String DATE_FORMAT_HYPHEN_YYYMMDD = "yyyy-MM-dd";
	public static final String DATE_FORMAT_HYPHEN_MMDDYYYY = "MM-dd-yyyy";
	public static final String DATE_FORMAT_HYPHEN_DDMMYYYY = "dd-MM-yyyy";

	/**
	 * The bonus and key defaults hold the same value, so by default the two are drawn in one
	 * colour.
	 */
	public static final String DEFAULT_BONUS_COLOR = "F7D358";
	public static final String DEFAULT_KEY_COLOR = "F7D358";
	public static final String DEFAULT_DATABASE = "us_powerball.mld";
	
	// Various constants
	public static final int MIN_BALL = 0;
	/**
	 * Together with MIN_BALL this spans 100 values if both ends are included.
	 */
	public static final int MAX_BALL = 99;
	
	public static final int MAX_MAIN_DRAWN = 25;									
	public static final int MAX_BONUS_DRAWN = 5;
	public static final int MAX_DRAWS_PER_DAY = 9;									// Max number of drawings held daily
	public static final int MAX_BALLS_PER_TICKET = 20;								

	public static final int MAX_PATTERN = 50;										// Maximum number of drawings 
	public static final int MAX_TIME_BUCKET = 300;									// Balls are grouped in this time frames in this tab
	public static final int MAX_BALL_GROUPING = 30;
	public static final int MAX_ITERATIONS = 10;

	public static final int MAX_LAPSE = 50;											// Ultimate maximum drawings in which a ball was not being drawn
	public static final int MAX_LAPSE_THRESHOLD_GAP = 2;
	public static final int MAX_ODD_EVEN_THRESHOLD_GAP = 2;
	public static final int MAX_LOW_HIGH_THRESHOLD_GAP = 2;
	public static final int MAX_SUM_THRESHOLD_GAP = 2;
	/**
	 * Unlike the other limits in this block, this value is negative.
	 */
	public static final int MAX_RECOMMENDED = -3;									// Recommended number of main balls to remove from selection
	public static final int MIN_BALLS_ELIMINATED = 2;								// During reduction, always look to eliminate at least this much balls to be efficient
	public static final int MIN_BALL_ODD_EVEN_LOW_HIGH_ZERO = 5;					// When reduction is done, sometimes zero balls are excluded from the following groups
																					// e.g. 1 low, 4 high	=== 0 odd
																					// e.g. 4 odd, 1 even	=== 0 low
	public static final int MAX_RANDOM_TICKETS = 1000;
	public static final int MAX_UNCLE_RANDOM_TICKETS = 5000;
	public static final int MAX_RANDOM_LOOP = 3000;

	public static final int MAX_FREE_TICKETS = 100;
	public static final int MAX_FREE_WHEELS = 8;
	public static final int MAX_FREE_CHECK_TICKETS = 10;							// Check results up to 10 tickets for free
	public static final int MIN_JACKPOT_LENGTH = 3;									// Minimum matched length to consider as Jackpot
	public static final int MAX_KEY_BALLS = 2;
	
	
	//  Filter scope of only up to two balls in selection
	public static final int MAX_FILTER_THRESHOLD_ODD_EVEN = 3;
	public static final int MAX_FILTER_THRESHOLD_LOW_HIGH = 3;
	public static final int MAX_FILTER_THRESHOLD_CONSECUTIVE = 1;					// consecutive means max of two consecutive balls at a time
	public static final int MAX_FILTER_THRESHOLD_ROOT = 2;
	public static final int MAX_FILTER_THRESHOLD_SUM = 1;
	public static final int MAX_FILTER_SUM_DRAWS = 10;
	public static final int MAX_FILTER_SUM_DRAWS_THRESHOLD = 1;
	public static final int MAX_FILTER_SUM_LOW_END_DIVISOR = 3;
	public static final int MAX_FILTER_SUM_HIGH_END_DIVISOR = 4;
	
	public static final int MIN_FRONT_MAIN_DRAWN = 5;
	public static final int MAX_FRONT_MAIN_DRAWN = 9;
	public static final int MIN_FRONT_MAIN = 40;									// Only if MAX_MAIN_DRAWN is above this number
	

	// Optimized thresholds
	public static final int MAX_OPTIMIZE_THRESHOLD_LAPSE_NO_HITS = 4;
	public static final int MAX_OPTIMIZE_THRESHOLD_BALLS_IN_LAPSE_7 = 2;
	public static final int MAX_OPTIMIZE_THRESHOLD_CONSECUTIVE_LAPSE_7 = 3;
	public static final int MAX_OPTIMIZE_THRESHOLD_BALLS_IN_LAPSE_8 = 3;
	public static final int MAX_OPTIMIZE_THRESHOLD_CONSECUTIVE_LAPSE_8 = 4;
	public static final int MAX_OPTIMIZE_THRESHOLD_LAPSE_WITH_MULTIPLE_BALLS = 8;

	// More filter related
	public static final int COUNT_FILTER_OTHERS = 7;
	/**
	 * The seven index constants 0 through 6 fill exactly the COUNT_FILTER_OTHERS slots, so an
	 * array of that length has one entry per filter; adding a filter means raising the count and
	 * using the next index.
	 */
	public static final int FILTER_OTHERS_PREVIOUS_DRAWN = 0;
	public static final int FILTER_OTHERS_ALL_CONSECUTIVE = 1;
	public static final int FILTER_OTHERS_ALL_CONSECUTIVE_ODD = 2;
	public static final int FILTER_OTHERS_ALL_CONSECUTIVE_EVEN = 3;
	public static final int FILTER_OTHERS_ALL_SAME_LAST_DIGIT = 4;
	public static final int FILTER_OTHERS_ALL_SAME_MULTIPLES = 5;
	public static final int FILTER_OTHERS_CONSECUTIVE_3PLUS = 6;
	

	// Various component width preferences
	public static final double PREFERRED_DATE_CELL_WIDTH = 120;
	/**
	 * JavaFX widths, in pixels; ball cells have a min/max pair, bonus balls their own wider
	 * maximum, and pattern cells three steps.
	 */
	public static final double MIN_BALL_CELL_WIDTH = 50;
	public static final double MAX_BALL_CELL_WIDTH = 100;
	public static final double MAX_BONUS_BALL_CELL_WIDTH = 130;
	public static final double MIN_PATTERN_CELL_WIDTH = 30;
	public static final double MID_PATTERN_CELL_WIDTH = 50;
	public static final double MAX_PATTERN_CELL_WIDTH = 100;
	public static final double MAX_STAT_CELL_WIDTH = 150;
	public static final double LAST_DIGIT_PATTERN_CELL_WIDTH = 90;

	/**
	 * The unit is part of the string, so it cannot be used as a number without parsing.
	 */
	public static final String PATTERN_FONT_SIZE = "8pt";

	
	// Ball gradients
	public static final Stop[] STOPS_DROP = { 	new Stop(0, Color.WHITE), 
												new Stop(1, Color.DARKGRAY) };
	
	/**
	 * Same white start as STOPS_DROP but ending in red at offset 1, so picked and dropped balls
	 * differ only in their outer colour.
	 */
	public static final Stop[] STOPS_PICK = { 	new Stop(0, Color.WHITE), 
												new Stop(1, Color.RED) };

	/**
	 * JavaFX RadialGradient arguments in order: focus angle 45 degrees, focus distance 0.35 of the
	 * radius, centre (0, 0), radius 1, proportional true so centre and radius are fractions of the
	 * filled shape's bounds, and no cycling. With proportional sizing, centre (0, 0) is the
	 * top-left corner of those bounds and radius 1 spans their full size. Being one static final
	 * object, the same gradient instance is handed to every caller.
	 */
	public static final RadialGradient BALL_DROP = new RadialGradient(	45,
																		.35f, 
																		0, 
																		0, 
																		1, 
																		true, 
																		CycleMethod.NO_CYCLE,
         																STOPS_DROP );

	/**
	 * Same geometry as BALL_DROP; only the stop array differs.
	 */
	public static final RadialGradient BALL_PICK = new RadialGradient(	45,
																		.35f,
																		0,
																		0,
																		1,
																		true,
																		CycleMethod.NO_CYCLE,
		                                                                STOPS_PICK );
	
	
	/**
	 * Looks for the icon in the working directory, not the AppData folder, and returns the full
	 * path only when the file both exists and is readable; otherwise it returns null, which
	 * callers have to handle.
	 */
	public String getIconFilePath()
	{
		String sPath = APP_PATH + ICON_FILE;
		
		// The two checks run one after the other on the same path, so the result reflects the file
		// only at that moment.
		if (Files.exists(Paths.get(sPath)) && Files.isReadable(Paths.get(sPath)))
			return sPath;
		else
			return null;
	}
	
	/**
	 * Each getter from here on concatenates a folder constant that already ends in a separator
	 * with a file name; none checks that the file exists.
	 */
	public String getLogFilePath()
	{
		return APP_DATA_PATH + LOG_FILE;
	}

	public String getConfigFilePath()
	{
		return APP_DATA_PATH + CONFIG_FILE;
	}

	public String getInitFilePath()
	{
		return APP_DATA_PATH + INIT_FILE; 
	}

	public String getIniFilePath()
	{
		return APP_DATA_PATH + INI_FILE; 
	}

	public String getResultsFilePath()
	{
		return APP_DATA_PATH + RESULTS_FILE; 
	}

	public String getWindowFilePath()
	{
		return APP_DATA_PATH + WINDOW_FILE;
	}

	public String getNotifyFilePath()
	{
		return APP_DATA_PATH + NOTIFY_FILE;
	}
	
	public String getSelectedMainFilePath()
	{
		return APP_DATA_PATH + SELECTED_MAIN_FILE;
	}

	public String getSelectedKeyFilePath()
	{
		return APP_DATA_PATH + SELECTED_KEY_FILE;
	}
	
	public String getSelectedBonusFilePath()
	{
		return APP_DATA_PATH + SELECTED_BONUS_FILE;
	}

	/**
	 * Language getters come in pairs: getLanguageXXFilePath points into LANGUAGE_PATH, where
	 * mlLanguages keeps the active file, and getXXFilePath points at the file of the same name in
	 * APP_DATA_PATH that mlLanguages copies from.
	 */
	public String getLanguageENFilePath()
	{
		return LANGUAGE_PATH + LANGUAGE_EN_FILE;
	}

	public String getLanguageESFilePath()
	{
		return LANGUAGE_PATH + LANGUAGE_ES_FILE;
	}

	public String getLanguagePTFilePath()
	{
		return LANGUAGE_PATH + LANGUAGE_PT_FILE;
	}

	public String getLanguageZHSFilePath()
	{
		return LANGUAGE_PATH + LANGUAGE_ZHS_FILE;
	}

	/**
	 * Source copy for English, used by mlLanguages.setLanguageEN.
	 */
	public String getENFilePath()
	{
		return APP_DATA_PATH + LANGUAGE_EN_FILE;
	}

	public String getESFilePath()
	{
		return APP_DATA_PATH + LANGUAGE_ES_FILE;
	}

	public String getPTFilePath()
	{
		return APP_DATA_PATH + LANGUAGE_PT_FILE;
	}

	public String getZHSFilePath()
	{
		return APP_DATA_PATH + LANGUAGE_ZHS_FILE;
	}

	public String getLanguageFRFilePath()
	{
		return LANGUAGE_PATH + LANGUAGE_FR_FILE;
	}

	public String getFRFilePath()
	{
		return APP_DATA_PATH + LANGUAGE_FR_FILE;
	}

	public String getLanguageDEFilePath()
	{
		return LANGUAGE_PATH + LANGUAGE_DE_FILE;
	}

	public String getDEFilePath()
	{
		return APP_DATA_PATH + LANGUAGE_DE_FILE;
	}

	public String getLanguageJPFilePath()
	{
		return LANGUAGE_PATH + LANGUAGE_JP_FILE;
	}

	public String getJPFilePath()
	{
		return APP_DATA_PATH + LANGUAGE_JP_FILE;
	}

	public String getLanguageKRFilePath()
	{
		return LANGUAGE_PATH + LANGUAGE_KR_FILE;
	}

	public String getKRFilePath()
	{
		return APP_DATA_PATH + LANGUAGE_KR_FILE;
	}

	public String getLanguageZHTFilePath()
	{
		return LANGUAGE_PATH + LANGUAGE_ZHT_FILE;
	}

	public String getZHTFilePath()
	{
		return APP_DATA_PATH + LANGUAGE_ZHT_FILE;
	}
}
