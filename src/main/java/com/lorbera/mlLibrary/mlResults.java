package com.lorbera.mlLibrary;
import com.lorbera.mLibrary.mCrypto;
import com.lorbera.mLibrary.mGlobal;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// Draw results, plus the per-ball, per-group, last-digit, lapse, odd/even, low/high, consecutive,
// root and sum analysis data derived from them.
public class mlResults {

	// One draw: its date, identifiers, the balls drawn and their roots and sums
	private class mlRecord {
		/**
		 * mlRecord is an inner class, not a static nested one. Each record keeps a reference to
		 * the mlResults that created it, and a record can only be constructed through such an
		 * instance.
		 */
		private Date Draw;
		private int DrawID;
		private int DrawPerDayID;
		/**
		 * The ball lists start empty rather than null, so a record with no balls added reports
		 * size 0 instead of throwing.
		 */
		private List<Integer> MainBalls = new ArrayList<Integer>();
		private List<Integer> BonusBalls= new ArrayList<Integer>();
		/**
		 * AllBalls is stored separately and is not derived from MainBalls or BonusBalls by
		 * anything in this class. Its contents depend only on what is added to it.
		 */
		private List<Integer> AllBalls  = new ArrayList<Integer>();
		private int RootMain;
		private int SumMain;
		private int RootAll;
		private int SumAll;
	}
	
	private static final String RESULTS_KEY = "YOUR_RESULTS_KEY";
	/**
	 * This field has the same name as its type, so inside this class "mGlobal.x" resolves to the
	 * field and not to the class. Static members of mGlobal are reached through this instance.
	 * Being static, it is created once when mlResults is initialised and is shared by every
	 * mlResults object.
	 */
	private static mGlobal mGlobal = new mGlobal();
	/**
	 * Same as the field above: the name resolves to this shared static instance rather than to the
	 * mlGlobal type.
	 */
	private static mlGlobal mlGlobal = new mlGlobal();
	private String sFilePath;					// path and filename to results file
	/**
	 * This names the same file as sFilePath in Path form. Changing one without the other leaves
	 * the two disagreeing, and isPathSet stays false until it is set explicitly.
	 */
	private Path pFilePath;						// path and filename to results file, Path compatible
	private boolean isPathSet = false;			// whether the path has been set
	/**
	 * ArrayList is not synchronized. If one mlResults is shared across threads, reads and writes
	 * of these lists need outside locking.
	 */
	private List<mlRecord> Record = new ArrayList<mlRecord>();				// all the records in the results data
	/**
	 * Starts empty like Record. Until a search or filter fills it, any index access throws
	 * IndexOutOfBoundsException and loops over it run zero times.
	 */
	private List<mlRecord> SearchResults = new ArrayList<mlRecord>();		// search or filtered results, same structure as Record

	// Ball ranges and counts derived from the loaded results data
	private int iMainMin = 0;
	/**
	 * These ranges stay at 0 until they are derived from loaded data. A 0 here can mean either not
	 * yet derived or a real value.
	 */
	private int iMainMax = 0;
	private int iMainDrawn = 0;
	private int iBonusMin = 0;
	private int iBonusMax = 0;
	private int iBonusDrawn = 0;
	private int iTotalDrawn = 0;
	private int iAllMin = 0;
	private int iAllMax = 0;

	private boolean bSameSet = false;
	
	// Short, medium and long term time buckets
	private int iMainSTTimeBucket;
	/**
	 * Fields without initialisers, like these buckets, default to 0 in Java. Code reading them
	 * before assignment gets 0, not an error.
	 */
	private int iMainMTTimeBucket;
	private int iMainLTTimeBucket;
	private int iBonusSTTimeBucket;
	private int iBonusMTTimeBucket;
	private int iBonusLTTimeBucket;
	
	// Group sizes for Group analysis
	private int iMainBallsGrouping;
	/**
	 * Group sizes also default to 0 until assigned.
	 */
	private int iBonusBallsGrouping;

	// Number of groups
	private int iMainGroups;
	private int iBonusGroups;

	private int iLastDigits;					// number of last digit subsets

	private int iTotalLapse;
	
	// Sizes for OddEven analysis
	private int iMainOddEven;
	private int iBonusOddEven;

	// Sizes for LowHigh analysis
	private int iMainLowHigh;
	private int iBonusLowHigh;

	// Sizes for Consecutives analysis
	private int iMainConsecutives;
	private int iBonusConsecutives;

	// Sizes for AllOddEven analysis (Main + Bonus)
	private int iAllOddEven;

	// Sizes for AllLowHigh analysis (Main + Bonus)
	private int iAllLowHigh;

	// Time buckets for the All calculations
	private int iAllSTTimeBucket;
	private int iAllMTTimeBucket;
	private int iAllLTTimeBucket;

	// End date of the analysis
	private Date dateEndAnalysis;
	
	// Main ball frequencies
	private List<Integer> MainBallSTFrequency = new ArrayList<Integer>();
	/**
	 * The ST, MT and LT frequency lists start empty and are independent of each other. The ST, MT
	 * and LT suffixes match the time buckets declared above.
	 */
	private List<Integer> MainBallMTFrequency = new ArrayList<Integer>();
	private List<Integer> MainBallLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> MainBallPattern = new ArrayList<List<Integer>>();
	private List<Integer> MainBallPatternIndex = new ArrayList<Integer>();
	private int iMainBallsActualST;
	private int iMainBallsActualMT;
	private int iMainBallsActualLT;
	private int iMainBallSTMinThreshold;
	private int iMainBallSTMaxThreshold;
	private int iMainBallMTMinThreshold;
	private int iMainBallMTMaxThreshold;
	private int iMainBallLTMinThreshold;
	private int iMainBallLTMaxThreshold;

	// Bonus ball frequencies
	private List<Integer> BonusBallSTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusBallMTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusBallLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> BonusBallPattern = new ArrayList<List<Integer>>();
	private List<Integer> BonusBallPatternIndex = new ArrayList<Integer>();
	private int iBonusBallsActualST;
	private int iBonusBallsActualMT;
	private int iBonusBallsActualLT;
	private int iBonusBallSTMinThreshold;
	private int iBonusBallSTMaxThreshold;
	private int iBonusBallMTMinThreshold;
	private int iBonusBallMTMaxThreshold;
	private int iBonusBallLTMinThreshold;
	private int iBonusBallLTMaxThreshold;

	// Main groups
	private List<Integer> MainGroupSTFrequency = new ArrayList<Integer>();
	private List<Integer> MainGroupMTFrequency = new ArrayList<Integer>();
	private List<Integer> MainGroupLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> MainGroupPattern = new ArrayList<List<Integer>>();
	private List<Integer> MainGroupPatternIndex = new ArrayList<Integer>();
	private int iMainGroupSTMinThreshold;
	private int iMainGroupSTMaxThreshold;
	private int iMainGroupMTMinThreshold;
	private int iMainGroupMTMaxThreshold;
	private int iMainGroupLTMinThreshold;
	private int iMainGroupLTMaxThreshold;

	// Bonus groups
	private List<Integer> BonusGroupSTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusGroupMTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusGroupLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> BonusGroupPattern = new ArrayList<List<Integer>>();
	private List<Integer> BonusGroupPatternIndex = new ArrayList<Integer>();
	private int iBonusGroupSTMinThreshold;
	private int iBonusGroupSTMaxThreshold;
	private int iBonusGroupMTMinThreshold;
	private int iBonusGroupMTMaxThreshold;
	private int iBonusGroupLTMinThreshold;
	private int iBonusGroupLTMaxThreshold;

	// LASTDIGIT: Main balls
	private List<Integer> MainLastDigitSTFrequency = new ArrayList<Integer>();
	private List<Integer> MainLastDigitMTFrequency = new ArrayList<Integer>();
	private List<Integer> MainLastDigitLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> MainLastDigitPattern = new ArrayList<List<Integer>>();
	private List<Integer> MainLastDigitPatternIndex = new ArrayList<Integer>();
	private int iMainLastDigitSTMinThreshold;
	private int iMainLastDigitSTMaxThreshold;
	private int iMainLastDigitMTMinThreshold;
	private int iMainLastDigitMTMaxThreshold;
	private int iMainLastDigitLTMinThreshold;
	private int iMainLastDigitLTMaxThreshold;

	// LASTDIGIT: Bonus balls
	private List<Integer> BonusLastDigitSTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusLastDigitMTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusLastDigitLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> BonusLastDigitPattern = new ArrayList<List<Integer>>();
	private List<Integer> BonusLastDigitPatternIndex = new ArrayList<Integer>();
	private int iBonusLastDigitSTMinThreshold;
	private int iBonusLastDigitSTMaxThreshold;
	private int iBonusLastDigitMTMinThreshold;
	private int iBonusLastDigitMTMaxThreshold;
	private int iBonusLastDigitLTMinThreshold;
	private int iBonusLastDigitLTMaxThreshold;

	// LAPSE: Main balls
	private List<Integer> MainCurrentLapse = new ArrayList<Integer>();
	private List<Integer> MainLapseSTFrequency = new ArrayList<Integer>();
	private List<Integer> MainLapseMTFrequency = new ArrayList<Integer>();
	private List<Integer> MainLapseLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> MainLapsePattern = new ArrayList<List<Integer>>();
	private List<Integer> MainLapsePatternIndex = new ArrayList<Integer>();
	/**
	 * Lapse thresholds are lists, unlike the single int thresholds kept for balls, groups and last
	 * digits. Each entry therefore carries its own min and max, and these lists must be sized to
	 * match the entries they describe.
	 */
	private List<Integer> MainLapseSTMinThreshold = new ArrayList<Integer>();
	private List<Integer> MainLapseSTMaxThreshold = new ArrayList<Integer>();
	private List<Integer> MainLapseMTMinThreshold = new ArrayList<Integer>();
	private List<Integer> MainLapseMTMaxThreshold = new ArrayList<Integer>();
	private List<Integer> MainLapseLTMinThreshold = new ArrayList<Integer>();
	private List<Integer> MainLapseLTMaxThreshold = new ArrayList<Integer>();

	// LAPSE: Bonus balls
	private List<Integer> BonusCurrentLapse = new ArrayList<Integer>();
	private List<Integer> BonusLapseSTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusLapseMTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusLapseLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> BonusLapsePattern = new ArrayList<List<Integer>>();
	private List<Integer> BonusLapsePatternIndex = new ArrayList<Integer>();
	/**
	 * As with the main ball lapse limits, each bonus lapse entry has its own min and max.
	 */
	private List<Integer> BonusLapseSTMinThreshold = new ArrayList<Integer>();
	private List<Integer> BonusLapseSTMaxThreshold = new ArrayList<Integer>();
	private List<Integer> BonusLapseMTMinThreshold = new ArrayList<Integer>();
	private List<Integer> BonusLapseMTMaxThreshold = new ArrayList<Integer>();
	private List<Integer> BonusLapseLTMinThreshold = new ArrayList<Integer>();
	private List<Integer> BonusLapseLTMaxThreshold = new ArrayList<Integer>();

	// ODDEVEN: Main balls
	private List<Integer> MainOddEvenSTFrequency = new ArrayList<Integer>();
	private List<Integer> MainOddEvenMTFrequency = new ArrayList<Integer>();
	private List<Integer> MainOddEvenLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> MainOddEvenPattern = new ArrayList<List<Integer>>();
	private List<Integer> MainOddEvenPatternIndex = new ArrayList<Integer>();
	/**
	 * OddEven min and max are kept per entry as lists, not as one int threshold. The same holds
	 * for the LowHigh blocks.
	 */
	private List<Integer> MainOddEvenSTMin = new ArrayList<Integer>();
	private List<Integer> MainOddEvenSTMax = new ArrayList<Integer>();
	private List<Integer> MainOddEvenMTMin = new ArrayList<Integer>();
	private List<Integer> MainOddEvenMTMax = new ArrayList<Integer>();
	private List<Integer> MainOddEvenLTMin = new ArrayList<Integer>();
	private List<Integer> MainOddEvenLTMax = new ArrayList<Integer>();

	// ODDEVEN: Bonus balls
	private List<Integer> BonusOddEvenSTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusOddEvenMTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusOddEvenLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> BonusOddEvenPattern = new ArrayList<List<Integer>>();
	private List<Integer> BonusOddEvenPatternIndex = new ArrayList<Integer>();
	private List<Integer> BonusOddEvenSTMin = new ArrayList<Integer>();
	private List<Integer> BonusOddEvenSTMax = new ArrayList<Integer>();
	private List<Integer> BonusOddEvenMTMin = new ArrayList<Integer>();
	private List<Integer> BonusOddEvenMTMax = new ArrayList<Integer>();
	private List<Integer> BonusOddEvenLTMin = new ArrayList<Integer>();
	private List<Integer> BonusOddEvenLTMax = new ArrayList<Integer>();

	// LOWHIGH: Main balls
	private List<Integer> MainLowHighSTFrequency = new ArrayList<Integer>();
	private List<Integer> MainLowHighMTFrequency = new ArrayList<Integer>();
	private List<Integer> MainLowHighLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> MainLowHighPattern = new ArrayList<List<Integer>>();
	private List<Integer> MainLowHighPatternIndex = new ArrayList<Integer>();
	private List<Integer> MainLowHighSTMin = new ArrayList<Integer>();
	private List<Integer> MainLowHighSTMax = new ArrayList<Integer>();
	private List<Integer> MainLowHighMTMin = new ArrayList<Integer>();
	private List<Integer> MainLowHighMTMax = new ArrayList<Integer>();
	private List<Integer> MainLowHighLTMin = new ArrayList<Integer>();
	private List<Integer> MainLowHighLTMax = new ArrayList<Integer>();

	// LOWHIGH: Bonus balls
	private List<Integer> BonusLowHighSTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusLowHighMTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusLowHighLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> BonusLowHighPattern = new ArrayList<List<Integer>>();
	private List<Integer> BonusLowHighPatternIndex = new ArrayList<Integer>();
	private List<Integer> BonusLowHighSTMin = new ArrayList<Integer>();
	private List<Integer> BonusLowHighSTMax = new ArrayList<Integer>();
	private List<Integer> BonusLowHighMTMin = new ArrayList<Integer>();
	private List<Integer> BonusLowHighMTMax = new ArrayList<Integer>();
	private List<Integer> BonusLowHighLTMin = new ArrayList<Integer>();
	private List<Integer> BonusLowHighLTMax = new ArrayList<Integer>();

	// CONSECUTIVES: Main balls
	private List<Integer> MainConsecutiveSTFrequency = new ArrayList<Integer>();
	private List<Integer> MainConsecutiveMTFrequency = new ArrayList<Integer>();
	private List<Integer> MainConsecutiveLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> MainConsecutivePattern = new ArrayList<List<Integer>>();
	private List<Integer> MainConsecutivePatternIndex = new ArrayList<Integer>();
	private int iMainConsecutiveSTMinThreshold;
	private int iMainConsecutiveSTMaxThreshold;
	private int iMainConsecutiveMTMinThreshold;
	private int iMainConsecutiveMTMaxThreshold;
	private int iMainConsecutiveLTMinThreshold;
	private int iMainConsecutiveLTMaxThreshold;

	// CONSECUTIVES: Bonus balls
	private List<Integer> BonusConsecutiveSTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusConsecutiveMTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusConsecutiveLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> BonusConsecutivePattern = new ArrayList<List<Integer>>();
	private List<Integer> BonusConsecutivePatternIndex = new ArrayList<Integer>();
	private int iBonusConsecutiveSTMinThreshold;
	private int iBonusConsecutiveSTMaxThreshold;
	private int iBonusConsecutiveMTMinThreshold;
	private int iBonusConsecutiveMTMaxThreshold;
	private int iBonusConsecutiveLTMinThreshold;
	private int iBonusConsecutiveLTMaxThreshold;

	// ALL: Main and Bonus balls together
	private List<Integer> AllBallSTFrequency = new ArrayList<Integer>();
	private List<Integer> AllBallMTFrequency = new ArrayList<Integer>();
	private List<Integer> AllBallLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> AllBallPattern = new ArrayList<List<Integer>>();
	private List<Integer> AllBallPatternIndex = new ArrayList<Integer>();
	private int iAllBallsActualST;
	private int iAllBallsActualMT;
	private int iAllBallsActualLT;
	private int iAllBallSTMinThreshold;
	private int iAllBallSTMaxThreshold;
	private int iAllBallMTMinThreshold;
	private int iAllBallMTMaxThreshold;
	private int iAllBallLTMinThreshold;
	private int iAllBallLTMaxThreshold;

	private List<Integer> AllGroupSTFrequency = new ArrayList<Integer>();
	private List<Integer> AllGroupMTFrequency = new ArrayList<Integer>();
	private List<Integer> AllGroupLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> AllGroupPattern = new ArrayList<List<Integer>>();
	private List<Integer> AllGroupPatternIndex = new ArrayList<Integer>();
	private int iAllGroupSTMinThreshold;
	private int iAllGroupSTMaxThreshold;
	private int iAllGroupMTMinThreshold;
	private int iAllGroupMTMaxThreshold;
	private int iAllGroupLTMinThreshold;
	private int iAllGroupLTMaxThreshold;

	private List<Integer> AllLastDigitSTFrequency = new ArrayList<Integer>();
	private List<Integer> AllLastDigitMTFrequency = new ArrayList<Integer>();
	private List<Integer> AllLastDigitLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> AllLastDigitPattern = new ArrayList<List<Integer>>();
	private List<Integer> AllLastDigitPatternIndex = new ArrayList<Integer>();
	private int iAllLastDigitSTMinThreshold;
	private int iAllLastDigitSTMaxThreshold;
	private int iAllLastDigitMTMinThreshold;
	private int iAllLastDigitMTMaxThreshold;
	private int iAllLastDigitLTMinThreshold;
	private int iAllLastDigitLTMaxThreshold;
	
	private List<Integer> AllCurrentLapse = new ArrayList<Integer>();
	private List<Integer> AllLapseSTFrequency = new ArrayList<Integer>();
	private List<Integer> AllLapseMTFrequency = new ArrayList<Integer>();
	private List<Integer> AllLapseLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> AllLapsePattern = new ArrayList<List<Integer>>();
	private List<Integer> AllLapsePatternIndex = new ArrayList<Integer>();
	/**
	 * As with the main ball lapse limits, each All lapse entry has its own min and max.
	 */
	private List<Integer> AllLapseSTMinThreshold = new ArrayList<Integer>();
	private List<Integer> AllLapseSTMaxThreshold = new ArrayList<Integer>();
	private List<Integer> AllLapseMTMinThreshold = new ArrayList<Integer>();
	private List<Integer> AllLapseMTMaxThreshold = new ArrayList<Integer>();
	private List<Integer> AllLapseLTMinThreshold = new ArrayList<Integer>();
	private List<Integer> AllLapseLTMaxThreshold = new ArrayList<Integer>();

	private List<Integer> AllOddEvenSTFrequency = new ArrayList<Integer>();
	private List<Integer> AllOddEvenMTFrequency = new ArrayList<Integer>();
	private List<Integer> AllOddEvenLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> AllOddEvenPattern = new ArrayList<List<Integer>>();
	private List<Integer> AllOddEvenPatternIndex = new ArrayList<Integer>();
	private List<Integer> AllOddEvenSTMin = new ArrayList<Integer>();
	private List<Integer> AllOddEvenSTMax = new ArrayList<Integer>();
	private List<Integer> AllOddEvenMTMin = new ArrayList<Integer>();
	private List<Integer> AllOddEvenMTMax = new ArrayList<Integer>();
	private List<Integer> AllOddEvenLTMin = new ArrayList<Integer>();
	private List<Integer> AllOddEvenLTMax = new ArrayList<Integer>();

	private List<Integer> AllLowHighSTFrequency = new ArrayList<Integer>();
	private List<Integer> AllLowHighMTFrequency = new ArrayList<Integer>();
	private List<Integer> AllLowHighLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> AllLowHighPattern = new ArrayList<List<Integer>>();
	private List<Integer> AllLowHighPatternIndex = new ArrayList<Integer>();
	private List<Integer> AllLowHighSTMin = new ArrayList<Integer>();
	private List<Integer> AllLowHighSTMax = new ArrayList<Integer>();
	private List<Integer> AllLowHighMTMin = new ArrayList<Integer>();
	private List<Integer> AllLowHighMTMax = new ArrayList<Integer>();
	private List<Integer> AllLowHighLTMin = new ArrayList<Integer>();
	private List<Integer> AllLowHighLTMax = new ArrayList<Integer>();

	private List<Integer> AllConsecutiveSTFrequency = new ArrayList<Integer>();
	private List<Integer> AllConsecutiveMTFrequency = new ArrayList<Integer>();
	private List<Integer> AllConsecutiveLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> AllConsecutivePattern = new ArrayList<List<Integer>>();
	private List<Integer> AllConsecutivePatternIndex = new ArrayList<Integer>();
	private int iAllConsecutiveSTMinThreshold;
	private int iAllConsecutiveSTMaxThreshold;
	private int iAllConsecutiveMTMinThreshold;
	private int iAllConsecutiveMTMaxThreshold;
	private int iAllConsecutiveLTMinThreshold;
	private int iAllConsecutiveLTMaxThreshold;

	// Roots
	private List<Integer> RootMainST = new ArrayList<Integer>();
	private List<Integer> RootMainMT = new ArrayList<Integer>();
	private List<Integer> RootMainLT = new ArrayList<Integer>();
	/**
	 * Root limits are single ints per term. The matching sum limits are lists with one value per
	 * entry.
	 */
	private int RootMainSTMin;
	private int RootMainSTMax;
	private int RootMainMTMin;
	private int RootMainMTMax;
	private int RootMainLTMin;
	private int RootMainLTMax;
	private List<List<Integer>> RootMainPattern = new ArrayList<List<Integer>>();
	/**
	 * Holds plain ints alongside RootMainPattern. The class declares no link between the two
	 * lists, so any pairing of entries must be kept by the code that fills them.
	 */
	private List<Integer> RootMainPatternRecordIndex = new ArrayList<Integer>();

	private List<Integer> RootAllST = new ArrayList<Integer>();
	private List<Integer> RootAllMT = new ArrayList<Integer>();
	private List<Integer> RootAllLT = new ArrayList<Integer>();
	private int RootAllSTMin;
	private int RootAllSTMax;
	private int RootAllMTMin;
	private int RootAllMTMax;
	private int RootAllLTMin;
	private int RootAllLTMax;
	private List<List<Integer>> RootAllPattern = new ArrayList<List<Integer>>();
	private List<Integer> RootAllPatternRecordIndex = new ArrayList<Integer>();

	// Sums
	private List<Integer> SumMainST = new ArrayList<Integer>();
	private List<Integer> SumMainMT = new ArrayList<Integer>();
	private List<Integer> SumMainLT = new ArrayList<Integer>();
	/**
	 * Sum limits are lists, unlike the single int root limits above, so code reading them must
	 * index by entry.
	 */
	private List<Integer> SumMainSTMin = new ArrayList<Integer>();
	private List<Integer> SumMainSTMax = new ArrayList<Integer>();
	private List<Integer> SumMainMTMin = new ArrayList<Integer>();
	private List<Integer> SumMainMTMax = new ArrayList<Integer>();
	private List<Integer> SumMainLTMin = new ArrayList<Integer>();
	private List<Integer> SumMainLTMax = new ArrayList<Integer>();
	private List<List<Integer>> SumMainPattern = new ArrayList<List<Integer>>();
	private List<Integer> SumMainPatternRecordIndex = new ArrayList<Integer>();

	private List<Integer> SumAllST = new ArrayList<Integer>();
	private List<Integer> SumAllMT = new ArrayList<Integer>();
	private List<Integer> SumAllLT = new ArrayList<Integer>();
	private List<Integer> SumAllSTMin = new ArrayList<Integer>();
	private List<Integer> SumAllSTMax = new ArrayList<Integer>();
	private List<Integer> SumAllMTMin = new ArrayList<Integer>();
	private List<Integer> SumAllMTMax = new ArrayList<Integer>();
	private List<Integer>       SumAllLTMin  = new ArrayList<Integer>();
	private List<Integer>       SumAllLTMax  = new ArrayList<Integer>();
	private List<List<Integer>> SumAllPattern = new ArrayList<List<Integer>>();
	private List<Integer>       SumAllPatternRecordIndex = new ArrayList<Integer>();
	private int                 iMaxRootMain;
	private int                 iMaxSumMain;
	private int                 iMaxRootAll;
	private int                 iMaxSumAll;

	/**
	 * Leaves all ranges and counts at 0 and reads nothing. With this constructor, add() and the
	 * ball getters handle zero balls.
	 */
	public mlResults(String sFileName) {

		isPathSet = false;

		// Only names containing ".mld" get a path, and every ".mld" in the name becomes ".mlr".
		// Otherwise read() and delete() return false.
		if (sFileName.lastIndexOf(".mld") > -1) {
			sFileName = sFileName.replace(".mld", ".mlr");
			sFilePath = mlGlobal.DB_RESULTS_PATH + sFileName;
			pFilePath = Paths.get(sFilePath);
			isPathSet = true;
		}
	}	

	public mlResults(String sFileName, int iMainMin, int iMainMax, int iMainDrawn, int iBonusMin, int iBonusMax,
			int iBonusDrawn, boolean bSameSet) {

		isPathSet = false;

		if (sFileName.lastIndexOf(".mld") > -1) {
			sFileName = sFileName.replace(".mld", ".mlr");
			sFilePath = mlGlobal.DB_RESULTS_PATH + sFileName;
			pFilePath = Paths.get(sFilePath);
			isPathSet = true;

			boolean bValid = true;

			// If any check fails, the ranges and counts stay 0 and read() is not called, but the
			// path is still set.
			if (iMainMin < 0)                           { bValid = false; }
			if (iMainMax > mlGlobal.MAX_BALL)           { bValid = false; }
			if (iMainMin >= iMainMax)                   { bValid = false; }
			if (iMainDrawn > mlGlobal.MAX_MAIN_DRAWN)   { bValid = false; }
			if (iBonusMin < 0)                          { bValid = false; }
			if (iBonusMax > mlGlobal.MAX_BALL)          { bValid = false; }
			if (iBonusDrawn > 0 && iBonusMin >= iBonusMax)         { bValid = false; }
			if (iBonusDrawn > mlGlobal.MAX_BONUS_DRAWN) { bValid = false; }

			if (bValid) {
				this.iMainMin        = iMainMin;
				this.iMainMax        = iMainMax;
				this.iMainDrawn      = iMainDrawn;
				this.iBonusMin       = iBonusMin;
				this.iBonusMax       = iBonusMax;
				this.iBonusDrawn     = iBonusDrawn;
				this.iTotalDrawn     = this.iMainDrawn + this.iBonusDrawn;
				this.bSameSet        = bSameSet;
				// One more than the number drawn. For example, 6 main balls gives 7.
				this.iMainOddEven    = this.iMainDrawn + 1;
				this.iBonusOddEven   = this.iBonusDrawn + 1;
				this.iMainLowHigh    = this.iMainDrawn + 1;
				this.iBonusLowHigh   = this.iBonusDrawn + 1;
				// Range size minus one. For example, 1..49 gives 48.
				this.iMainConsecutives = (this.iMainMax - this.iMainMin + 1)  - 1;
				this.iBonusConsecutives = (this.iBonusMax - this.iBonusMin + 1)  - 1;
				this.iLastDigits     = 10;
				this.iAllMin         = iMainMin;
				this.iAllMax         = iMainMax;
				this.iAllOddEven     = iTotalDrawn + 1;
				this.iAllLowHigh     = iTotalDrawn + 1;

				this.iMaxRootMain = 9;
				this.iMaxSumMain = 0;

				// Largest possible main sum is the iMainDrawn highest values. For example, 6 drawn
				// from 1..49 gives 49+48+...+44 = 279.
				int iTMax = this.iMainMax;
				for (int iT = 0; iT < this.iMainDrawn; iT++) {
					this.iMaxSumMain += iTMax;
					iTMax--;
				}

				this.iMaxRootAll = this.iMaxRootMain;
				this.iMaxSumAll = 0;
				// iAllMax equals iMainMax, so with 6+1 drawn from 1..49 this is 49+...+43 = 322.
				iTMax = this.iAllMax;
				for (int iT = 0; iT < this.iTotalDrawn; iT++) {
					this.iMaxSumAll += iTMax;
					iTMax--;
				}

				read();
			}
		}
	}

	private int RootSum(int iValue) {

		// Digital root of a non-negative sum, from 0 to 9: 27 gives 9, 28 gives 1, and only 0
		// gives 0. This is why iMaxRootMain is 9.
		if (iValue % 9 == 0 && iValue != 0) { return 9; } else { return iValue % 9; }
	}

	private boolean read() {

		if (!isPathSet) { return false; }

		// The file must exist and be both readable and writable, or nothing is loaded.
		if (Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) && Files.isWritable(Paths.get(sFilePath))) {
			int           iLine = 0;
			int           iDrawID = 0;

			try (BufferedReader hFile = new BufferedReader(new FileReader(sFilePath))) {
				String          sLine;
				mCrypto         mCrypto = new mCrypto();

				while ((sLine =  hFile.readLine()) != null) {
					iLine++;

					if (sLine.length() > 0) {
						// Each line is decrypted on its own, matching save(), which encrypts one
						// draw per line.
						String sData =  mCrypto.decrypt(sLine, "ENCRYPTION_KEY_PLACEHOLDER");
						String[] saData  = sData.split(",");

						// A line must hold the date, the draw ID field and every main and bonus
						// ball. One extra trailing field is read as the per-day ID. Shorter lines
						// are skipped.
						if (saData.length >= (iTotalDrawn + 2)) {
							SimpleDateFormat dateFormat     = new SimpleDateFormat("yyyyMMdd");
							Date             dcDrawDate     = null;

							try {
								dcDrawDate = dateFormat.parse(saData[0]);

								mlRecord Rec = new mlRecord();
								Rec.Draw = dcDrawDate;

								for (int iT = 0; iT < iMainDrawn; iT++) {
									Rec.MainBalls.add(Integer.parseInt(saData[iT + 2]));
									if (bSameSet) { Rec.AllBalls.add(Integer.parseInt(saData[iT + 2])); }
								}
								for (int iT = 0; iT < iBonusDrawn; iT++) {
									Rec.BonusBalls.add(Integer.parseInt(saData[iT + 2 + iMainDrawn]));
									if (bSameSet) { Rec.AllBalls.add(Integer.parseInt(saData[iT + 2 + iMainDrawn])); }
								}
								if (saData.length > iTotalDrawn + 2) {
									Rec.DrawPerDayID = Integer.parseInt(saData[2 + iTotalDrawn]);
								} else {
									Rec.DrawPerDayID = 1;
								}

								boolean bValid = true;

								for (int iT = 0; iT < iMainDrawn; iT++) {
									int iBall = Rec.MainBalls.get(iT);
									if (iBall < 0 || iBall > mlGlobal.MAX_BALL) {
										System.out.println(sFilePath + ": Main min/max check - " + saData[0] + " " + iBall);
										bValid = false;
										break;
									}

									// Compares ball iT with every later ball in the draw. The
									// break only ends this inner loop.
									for (int iJ = iT; iJ < iMainDrawn-1; iJ++) {
										if ((iBall == Rec.MainBalls.get(iJ+1))) {
											System.out.println(sFilePath + ": Repeating main ball check failed - " + saData[0] + " " + iBall);
											bValid = false;
											break;
										}
									}
								}

								for (int iT = 0; iT < iBonusDrawn; iT++) {
									int iBall = Rec.BonusBalls.get(iT);
									if (iBall < 0 || iBall > mlGlobal.MAX_BALL) {
										bValid = false;
										break;
									}

									for (int iJ = iT; iJ < iBonusDrawn-1; iJ++) {
										if ((iBall == Rec.BonusBalls.get(iJ+1))) {
											bValid = false;
											break;
										}
									}
								}

								if (bSameSet) {
									for (int iT = 0; iT < iTotalDrawn; iT++) {
										int iBall = Rec.AllBalls.get(iT);
										for (int iJ = iT; iJ < iTotalDrawn-1; iJ++) {
											if ((iBall == Rec.AllBalls.get(iJ+1))) {
												bValid = false;
												break;
											}
										}
									}
								}

								// The per-day ID must be in 1..9, otherwise the whole draw is
								// dropped.
								if (Rec.DrawPerDayID > 0) {
									if (Rec.DrawPerDayID > 9) {
										bValid = false;
									}
								} else {
									bValid = false;
								}

								// Sorting comes after the duplicate checks, so stored ball lists
								// are ascending and the sums see the same values that were
								// checked.
								if (bValid) {
									Collections.sort(Rec.MainBalls);
									if (iBonusDrawn > 0) { Collections.sort(Rec.BonusBalls); }
									if (bSameSet) { Collections.sort(Rec.AllBalls); }

									Rec.SumMain = 0;
									for (int iT = 0; iT < iMainDrawn; iT++) {
										int iBall = Rec.MainBalls.get(iT);
										Rec.SumMain += iBall;
									}

									Rec.RootMain = RootSum(Rec.SumMain);

									// SumAll and RootAll are only filled when bonus balls share
									// the main set. Otherwise both stay 0.
									if (bSameSet && iBonusDrawn > 0) {
										Rec.SumAll = 0;
										for (int iT = 0; iT < iTotalDrawn; iT++) {
											int iBall = Rec.AllBalls.get(iT);
											Rec.SumAll += iBall;
										}

										Rec.RootAll = RootSum(Rec.SumAll);
									} else {
										Rec.SumAll = 0;
										Rec.RootAll = 0;
									}

									// DrawID comes from this counter, not from field 1, so IDs run 1,
									// 2, 3 over the lines that are kept. A dropped line uses no ID.
									iDrawID++;
									Rec.DrawID = iDrawID;
									Record.add(Rec);
								}
							} catch (ParseException | NumberFormatException e) {
							}
						}
					}
				}
			} catch (IOException e) {
				return false;
			}

		} else {
			return false;
		}

		return true;
	}

	public boolean save() {
		if (!isPathSet) { return false; }

		// The old file is removed first, so the append-mode writer below starts from an empty
		// file.
		if (Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) && Files.isWritable(Paths.get(sFilePath))) {
			try {
				Files.delete(pFilePath);
			} catch (NoSuchFileException e) {
				return false;
			} catch (DirectoryNotEmptyException e) {
				return false;
			} catch (IOException e) {
				return false;
			}
		}

		try (BufferedWriter hFile = new BufferedWriter(new FileWriter(sFilePath, true))) {
			mCrypto   mCrypto = new mCrypto();

			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

			for (int iDraw = 0; iDraw < Record.size(); iDraw++) {
				String sDate = dateFormat.format(Record.get(iDraw).Draw);
				String sLine = sDate + ",";

				//Data Draw ID field
				sLine += Integer.toString(iDraw+1) + ",";

				for (int iT = 0; iT < iMainDrawn; iT++) {
					sLine += Record.get(iDraw).MainBalls.get(iT).toString() + ",";
				}

				for (int iT = 0; iT < iBonusDrawn; iT++) {
					sLine += Record.get(iDraw).BonusBalls.get(iT).toString() + ",";
				}

				// When the per-day ID is not positive the field is left out, and read() then uses
				// 1.
				if (Record.get(iDraw).DrawPerDayID > 0) {
					sLine += Integer.toString(Record.get(iDraw).DrawPerDayID);
				}

				hFile.write(mCrypto.encrypt(sLine, "ENCRYPTION_KEY_PLACEHOLDER"));
				hFile.newLine();
			}
		} catch (IOException e) {
			return false;
		}

		return true;
	}

	/**
	 * The path is cleared even when no file existed. After this, read() and delete() return false.
	 */
	public boolean delete() {
		if (!isPathSet) { return false; }

		if (Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath))) {
			try {
				Files.delete(pFilePath);
			} catch (NoSuchFileException e) {
				return false;
			} catch (DirectoryNotEmptyException e) {
				return false;
			} catch (IOException e) {
				return false;
			}
		}

		sFilePath = "";
		pFilePath = null;
		isPathSet = false;

		return true;
	}

	public void clearResults() {

		// SearchResults is left as it is.
		Record.clear();
	}

	/**
	 * Each ball must lie within its configured min..max. The lists must hold at least iMainDrawn
	 * and iBonusDrawn items. Unlike read(), balls keep the given order, and sums and roots are not
	 * computed.
	 */
	public boolean add(Date dcDraw, int iDrawID, List<Integer> MainBalls, List<Integer> BonusBalls, int iDrawPerDayID) {
		mlRecord   Rec = new mlRecord();

		Rec.Draw = dcDraw;
		if (iDrawID < 1) {
			return false;
		}
		Rec.DrawID = iDrawID;
		if (iDrawPerDayID < 1) {
			return false;
		}
		Rec.DrawPerDayID = iDrawPerDayID;

		for (int iT = 0; iT < iMainDrawn; iT++) {
			if (MainBalls.get(iT) < iMainMin || MainBalls.get(iT) > iMainMax) {
				return false;
			}
			Rec.MainBalls.add(MainBalls.get(iT));
			if (bSameSet) { Rec.AllBalls.add(MainBalls.get(iT)); }
		}

		for (int iT = 0; iT < iBonusDrawn; iT++) {
			if (BonusBalls.get(iT) < iBonusMin || BonusBalls.get(iT) > iBonusMax) {
				return false;
			}
			Rec.BonusBalls.add(BonusBalls.get(iT));
			if (bSameSet) { Rec.AllBalls.add(BonusBalls.get(iT)); }
		}

		Record.add(Rec);

		return true;
	}

	public int getTotalDraws() {

		return Record.size();
	}

	//Date Format to print depends on the device's locale, formated according to:
	//getDateInstance(SHORT, LOCALE)
	public String getDrawDate(int iDraw) {
		String sDate = "";

		if (iDraw < 0 || iDraw >= Record.size()) {
			return sDate;
		}

		// The locale comes from mGlobal's language and country, so the output format changes with
		// them.
		DateFormat       dateFormatLocale = DateFormat.getDateInstance(DateFormat.SHORT, new Locale(mGlobal.getLocaleLanguage(), mGlobal.getLocaleCountry()));
		sDate = (dateFormatLocale.format(Record.get(iDraw).Draw));
		return sDate;
	}

	//Date Format to print defined with sDatePattern String
	public String getDrawDate(int iDraw, String sDatePattern) {
		String sDate = "";

		if (iDraw < 0 || iDraw >= Record.size()) {
			return sDate;
		}

		SimpleDateFormat dateFormat = new SimpleDateFormat(sDatePattern);
		sDate = (dateFormat.format(Record.get(iDraw).Draw));
		return sDate;
	}

	public String getDrawDay(int iDraw) {
		String sDay = "";

		if (iDraw < 0 || iDraw >= Record.size()) {
			return sDay;
		}

		// Day name in the JVM default locale, not the mGlobal locale.
		SimpleDateFormat dateDay = new SimpleDateFormat("EEE");
		sDay = (dateDay.format(Record.get(iDraw).Draw));
		return sDay;
	}

	public int getDrawID (int iDraw) {

		if (iDraw < 0 || iDraw >= Record.size()) {
			return -1;
		}

		return Record.get(iDraw).DrawID;
	}

	public int getDrawPerDayID(int iDraw) {
		if (iDraw < 0 || iDraw >= Record.size()) {
			return -1;
		}

		return Record.get(iDraw).DrawPerDayID;
	}

	/**
	 * Returns null for an out-of-range index, while the date getters return "".
	 */
	public List<String> getMainBalls (int iDraw) {
		List<String> sBallsList = new ArrayList<String>();

		if (iDraw < 0 || iDraw >= Record.size()) {
			return null;
		}

		for (int iT = 0; iT < iMainDrawn; iT++) {
			sBallsList.add(Record.get(iDraw).MainBalls.get(iT).toString());
		}

		return sBallsList;
	}

	/**
	 * No index check here. iDraw must be in 0..getTotalDraws()-1.
	 */
	public List<Integer> getIntegerMainBalls (int iDraw) {
		List<Integer> IntBallsList = new ArrayList<Integer>();

		for (int iT = 0; iT < iMainDrawn; iT++) {
			IntBallsList.add(Record.get(iDraw).MainBalls.get(iT));
		}

		return IntBallsList;
	}

	public List<String> getBonusBalls (int iDraw) {
		List<String> sBallsList = new ArrayList<String>();

		if (iDraw < 0 || iDraw >= Record.size()) {
			return null;
		}

		for (int iT = 0; iT < iBonusDrawn; iT++) {
			sBallsList.add(Record.get(iDraw).BonusBalls.get(iT).toString());
		}

		return sBallsList;
	}

	/**
	 * No index check here. iDraw must be in 0..getTotalDraws()-1.
	 */
	public List<Integer> getIntegerBonusBalls (int iDraw) {
		List<Integer> IntBallsList = new ArrayList<Integer>();

		for (int iT = 0; iT < iBonusDrawn; iT++) {
			IntBallsList.add(Record.get(iDraw).BonusBalls.get(iT));
		}

		return IntBallsList;
	}

	
	/**
	 * A draw matches only if every given main number is in it. With bSameSet, main numbers are
	 * looked up among main and bonus balls together. Calling with both lists empty clears the
	 * previous results and returns 0.
	 */
	public int search(List<Integer> MainNumbers, List<Integer> BonusNumbers) {
		
		SearchResults.clear();
		
		if (MainNumbers.size() <= 0 && BonusNumbers.size() <= 0) {
			return 0;
		} 
		
		for (int iT = 0; iT < Record.size(); iT++) {
			boolean bValid = true;
			boolean bFound;
			
			for (int iMain = 0; iMain < MainNumbers.size(); iMain++) {
				bFound = false;
				if (bSameSet) {
					for (int iBall = 0; iBall < iTotalDrawn; iBall++) {
						if (MainNumbers.get(iMain) == Record.get(iT).AllBalls.get(iBall)) {
							bFound = true;
							break;
						}
					}
				}
				else {
					for (int iBall = 0; iBall < iMainDrawn; iBall++) {
						if (MainNumbers.get(iMain) == Record.get(iT).MainBalls.get(iBall)) {
							bFound = true;
							break;
						}
					}
				}
				if (!bFound) {
					bValid = false;
					break;
				}
			}
			
			for (int iBonus = 0; iBonus < BonusNumbers.size(); iBonus++) {
				bFound = false;
				for (int iBall = 0; iBall < iBonusDrawn; iBall++) {
					if (BonusNumbers.get(iBonus) == Record.get(iT).BonusBalls.get(iBall)) {
						bFound = true;
						break;
					}
				}
				if (!bFound) {
					bValid = false;
					break;
				}
			}
			
			if (bValid) {
				// Matches are copied into new records holding the ID, per-day ID and ball values.
				// AllBalls is not copied.
				mlRecord   Rec = new mlRecord();
				Rec.Draw = Record.get(iT).Draw;
				Rec.DrawID = Record.get(iT).DrawID;
				Rec.DrawPerDayID = Record.get(iT).DrawPerDayID;
				
				for (int iBall = 0; iBall < iMainDrawn; iBall++) {
					Rec.MainBalls.add(Record.get(iT).MainBalls.get(iBall));
				}
				
				if (iBonusDrawn > 0) {
					for (int iBall = 0; iBall < iBonusDrawn; iBall++) {
						Rec.BonusBalls.add(Record.get(iT).BonusBalls.get(iBall));
					}
				}
				
				SearchResults.add(Rec);
			}
		}
		
		return SearchResults.size();
	}

	
	public String getSearchDrawDate(int iDraw) {
		String sDate = "";

		if (iDraw < 0 || iDraw >= SearchResults.size()) {
			return sDate;
		}

		DateFormat       dateFormatLocale = DateFormat.getDateInstance(DateFormat.SHORT, new Locale(mGlobal.getLocaleLanguage(), mGlobal.getLocaleCountry()));
		sDate = (dateFormatLocale.format(SearchResults.get(iDraw).Draw));
		return sDate;
	}

	
	//Date Format to print defined with sDatePattern String
	public String getSearchDrawDate(int iDraw, String sDatePattern) {
		String sDate = "";

		if (iDraw < 0 || iDraw >= SearchResults.size()) {
			return sDate;
		}

		SimpleDateFormat dateFormat = new SimpleDateFormat(sDatePattern);
		sDate = (dateFormat.format(SearchResults.get(iDraw).Draw));
		return sDate;
	}

	public String getSearchDrawDay(int iDraw) {
		String sDay = "";

		if (iDraw < 0 || iDraw >= SearchResults.size()) {
			return sDay;
		}

		SimpleDateFormat dateDay = new SimpleDateFormat("EEE");
		sDay = (dateDay.format(SearchResults.get(iDraw).Draw));
		return sDay;
	}

	public int getSearchDrawID (int iDraw) {

		if (iDraw < 0 || iDraw >= SearchResults.size()) {
			return -1;
		}

		return SearchResults.get(iDraw).DrawID;
	}	

/**
 * Holds the loaded draws and search results, together with the main-ball frequency analysis built
 * from draws on or before the chosen end date.
 */
    // searched draw per day id
    public int getSearchDrawPerDayID(int iIndex) {
        if ((iIndex >= 0) & (iIndex < SearchResults.size())) {
            return SearchResults.get(iIndex).DrawPerDayID;
        } else {
            return -1;
        }
    }

    // searched main ball draw balls
    public List<String> getSearchMainBalls(int iIndex) {
        List<String> SearchMainBalls = new ArrayList<String>();
        if ((iIndex >= 0) & (iIndex < SearchResults.size())) {
            // Each searched record must hold at least iMainDrawn main balls, or get throws.
            for (int ii = 0; ii < iMainDrawn; ii++) {
                SearchMainBalls.add(SearchResults.get(iIndex).MainBalls.get(ii).toString());
            }
            return SearchMainBalls;
        } else {
            // Callers get null, not an empty list, for an index outside the search results.
            return null;
        }
    }

    // searched bonus ball draw balls
    public List<String> getSearchBonusBalls(int iIndex) {
        List<String> SearchBonusBalls = new ArrayList<String>();
        if ((iIndex >= 0) & (iIndex < SearchResults.size())) {
            // Each searched record must hold at least iBonusDrawn bonus balls.
            for (int ii = 0; ii < iBonusDrawn; ii++) {
                SearchBonusBalls.add(SearchResults.get(iIndex).BonusBalls.get(ii).toString());
            }
            return SearchBonusBalls;
        } else {
            return null;
        }
    }

    // return draw data integer
    // searched bonus ball draw balls
    public List<Integer> getIntegerSearchBonusBalls(int iIndex) {
            // There is no bounds check, so an index outside SearchResults throws. The record's own
            // list is returned, so changes made by the caller show in the stored result.
            return SearchResults.get(iIndex).BonusBalls;
    }

    // return index of given draw date and draw per day
    public int isValidDrawDate(int iYear, int iMonth, int iDay, int iDrawPerDayID) {
        String sDrawDate = Integer.toString(iYear) + "/" + Integer.toString(iMonth) + "/" + Integer.toString(iDay);
        Date DrawDate;
        DateFormat DateFormat = new SimpleDateFormat("yyyy/M/d");
        try {
            // The parse is lenient, so 2020/2/30 matches a draw on 2020/3/1 rather than being
            // rejected.
            DrawDate = DateFormat.parse(sDrawDate);

            // The search runs from the end of the list. With a draw ID of 0 or less, any draw on
            // that date matches, and the highest matching index is returned.
            for (int ii = Record.size() -1; ii >= 0; ii--) {
                if (iDrawPerDayID > 0) {
                    // compareTo must return exactly 0, so a stored draw carrying a time of day
                    // other than midnight never matches.
                    if ((DrawDate.compareTo(Record.get(ii).Draw) == 0) & (iDrawPerDayID == Record.get(ii).DrawPerDayID)) {
                        return ii; 
                    }
                } else {
                    if (DrawDate.compareTo(Record.get(ii).Draw) == 0) {
                        return ii; 
                    }
                }
            }

        } catch (ParseException e) {
            return -1;
        }
        return -1;
    }

    // check whether a draw exists for the given date and draw per day
    public boolean isDrawExist(Date DrawDate, int iDrawPerDayID) {
        // A null DrawDate throws here, since compareTo is called on it.
        for (int ii = Record.size() -1; ii >= 0; ii--) {
            if (iDrawPerDayID > 0) {
                if ((DrawDate.compareTo(Record.get(ii).Draw) == 0) & (iDrawPerDayID == Record.get(ii).DrawPerDayID)) {
                    return true; 
                }
            } else {
                if (DrawDate.compareTo(Record.get(ii).Draw) == 0) {
                    return true; 
                }
            }
        }
        return false;
    }

    // validate and store the analysis parameters
    public boolean setAnalysisParameters(int iMainAnalysisTimeBucket, int iBonusAnalysisTimeBucket, int iMainBallsGrouping, int iBonusBallsGrouping, int iEndAnalysisYear, int iEndAnalysisMonth, int iEndAnalysisDay) {
        int iLapseMainBallsUpperLimit = mlGlobal.MAX_LAPSE;
        // check analysis time bucket
        if ((iMainAnalysisTimeBucket <= 0) || (iMainAnalysisTimeBucket > mlGlobal.MAX_TIME_BUCKET)) {
           return false;
        }
        // check main balls grouping
        if (iMainBallsGrouping <= 0) {
           return false;
        }
        // setMainAnalysisTimeBucket
        iMainSTTimeBucket = iMainAnalysisTimeBucket;
        // MT is always twice ST and LT four times ST. For example, 25 gives 50 and 100.
        iMainMTTimeBucket = iMainSTTimeBucket * 2;
        iMainLTTimeBucket = iMainMTTimeBucket * 2;
        // main balls grouping
        this.iMainBallsGrouping = iMainBallsGrouping;
        // The group count rounds up. Balls 1 to 49 with a grouping of 10 give 49 / 10 = 4 plus one
        // for the remainder of 9, so 5 groups.
        iMainGroups = (iMainMax - iMainMin + 1) / iMainBallsGrouping;
        // The combined buckets follow the main-ball buckets only, never the bonus ones.
        iAllSTTimeBucket =  iMainSTTimeBucket;
        iAllMTTimeBucket =  iMainMTTimeBucket;
        iAllLTTimeBucket =  iMainLTTimeBucket;
        if ((iMainMax - iMainMin + 1) % iMainBallsGrouping > 0) {
            iMainGroups += 1;
        }
        // set lapse limit
        iTotalLapse = iLapseMainBallsUpperLimit;
        // Bonus arguments are checked and used only when bonus balls are drawn from a separate
        // set. Otherwise they are ignored and every bonus setting is zeroed.
        if (iBonusDrawn > 0 && !bSameSet) {
            // check bonus analysis time bucket
            if (iBonusAnalysisTimeBucket <= 0) {
               // The main-ball settings are already stored by now, so returning false here or at
               // the date check leaves them changed.
               return false;
            }
            if (iBonusAnalysisTimeBucket > mlGlobal.MAX_TIME_BUCKET) {
               return false;
            }
            // check bonus balls grouping
            if (iBonusBallsGrouping <= 0) {
               return false;
            }
            // setBonusAnalysisTimeBucket
            iBonusSTTimeBucket = iBonusAnalysisTimeBucket;
            iBonusMTTimeBucket = iBonusSTTimeBucket * 2;
            iBonusLTTimeBucket = iBonusMTTimeBucket * 2;
            // bonus balls grouping
            this.iBonusBallsGrouping = iBonusBallsGrouping;
            iBonusGroups = (iBonusMax - iBonusMin + 1) / iBonusBallsGrouping;
            if ((iBonusMax - iBonusMin + 1) % iBonusBallsGrouping > 0) {
                iBonusGroups += 1;
            }
        } else {
            iBonusSTTimeBucket = 0;
            iBonusMTTimeBucket = 0;
            iBonusLTTimeBucket = 0;
            this.iBonusBallsGrouping = 0;
            iBonusGroups = 0;
        }

        // SimpleDateFormat parses leniently by default, so an out-of-range month or day rolls over
        // into a later date instead of failing. For example, 2020/13/1 becomes 2021/1/1.
        String sEndDate = Integer.toString(iEndAnalysisYear) + "/" + Integer.toString(iEndAnalysisMonth) + "/" + Integer.toString(iEndAnalysisDay);
        DateFormat DateFormat = new SimpleDateFormat("yyyy/M/d");
        
        try {
            dateEndAnalysis = DateFormat.parse(sEndDate);
        } catch (ParseException e) {
            return false;
        }

        return true;
    }

    // analyzeMainBalls
    // Analyze data for main balls
    public void analyzeMainBalls() {
        MainBallSTFrequency.clear();
        MainBallMTFrequency.clear();
        MainBallLTFrequency.clear();
        MainBallPattern.clear();
        MainBallPatternIndex.clear();
        // -1 marks a threshold as not yet set. The selection loops depend on this reset and would
        // otherwise start from the previous run's values.
        iMainBallSTMinThreshold = -1;
        iMainBallSTMaxThreshold = -1;
        iMainBallMTMinThreshold = -1;
        iMainBallMTMaxThreshold = -1;
        iMainBallLTMinThreshold = -1;
        iMainBallLTMaxThreshold = -1;
        for (int ii = iMainMin; ii <= iMainMax; ii++) {
            MainBallSTFrequency.add(0);
            MainBallMTFrequency.add(0);
            MainBallLTFrequency.add(0);
        }
        for (int ii = 0; ii < Record.size(); ii++) {
            // One pattern row is made for every record, with one zero per ball in the main range,
            // even though only counted draws are filled.
            MainBallPattern.add(new ArrayList<Integer>());
            for (int jj = iMainMin; jj <= iMainMax; jj++) {
                MainBallPattern.get(ii).add(0);
            }
        }
        
        // call setMainBallsFrequencyPattern
        iMainBallsActualST = 0;
        iMainBallsActualMT = 0;
        iMainBallsActualLT = 0;
        // This relies on setAnalysisParameters having succeeded first. Otherwise dateEndAnalysis
        // is null and the date comparison throws, or the buckets are still zero.
        this.SetMainBallsFrequencyPattern(); 
        // call SetMainBallsThresholds
        SetMainBallsThresholds(); 
    }

    private void SetMainBallsFrequencyPattern() {
        int iRecords = 0;
        int iMainBallPattern = 0;

        // Loop from last record 
        for (int ii = (Record.size() -1); ii >= 0; ii--) {
            // Records dated after the end date are skipped entirely and do not use up any part of
            // a window.
            if (Record.get(ii).Draw.compareTo(dateEndAnalysis) <= 0) {
                // store record index
               MainBallPatternIndex.add(ii); 
                for (int jj = 0; jj < Record.get(ii).MainBalls.size(); jj++) {
                    int iMainBall = Record.get(ii).MainBalls.get(jj);
                    // to prevent invalid input file
                    if (iMainBall >= iMainMin && iMainBall <= iMainMax) {
                        // The three windows are nested and all start from the same draw. With an
                        // ST bucket of 10, ST covers the first 10 draws counted, MT the first 20
                        // and LT the first 40.
                        if (iRecords < iMainSTTimeBucket) {
                            int iTemp = MainBallSTFrequency.get(iMainBall - iMainMin);
                            MainBallSTFrequency.set((iMainBall - iMainMin), ++iTemp);
                        }
                        if (iRecords < iMainMTTimeBucket) {
                            // count the ball
                            int iTemp = MainBallMTFrequency.get(iMainBall - iMainMin);
                            MainBallMTFrequency.set((iMainBall - iMainMin), ++iTemp);
                        }
                        if (iRecords < iMainLTTimeBucket) {
                            // count the ball
                            int iTemp = MainBallLTFrequency.get(iMainBall - iMainMin);
                            MainBallLTFrequency.set((iMainBall - iMainMin), ++iTemp);
                        }
                        // count the ball in the draw pattern
                        int iTemp = MainBallPattern.get(iMainBallPattern).get(iMainBall - iMainMin);
                        MainBallPattern.get(iMainBallPattern).set((iMainBall - iMainMin), ++iTemp);
                    }
                }
                iRecords++;
                iMainBallPattern++;
                // Each actual value ends up as the smaller of the draws counted and its bucket.
                // With an ST bucket of 10 and only 7 eligible draws, ST is 7.
                iMainBallsActualST = iMainBallsActualST < iMainSTTimeBucket ? ++iMainBallsActualST : iMainBallsActualST;
                iMainBallsActualMT = iMainBallsActualMT < iMainMTTimeBucket ? ++iMainBallsActualMT : iMainBallsActualMT;
                iMainBallsActualLT = iMainBallsActualLT < iMainLTTimeBucket ? ++iMainBallsActualLT : iMainBallsActualLT;
                // Counting stops once LT is full, so pattern rows past that point stay all zero.
                if (iRecords >= iMainLTTimeBucket) {
                    break;
                }
            }
        }
    }

	private void SetMainBallsThresholds() {
    // analyze frequency of records drawn loop through each of time bucket
    List<Integer> ListDrawnSTFrequencyAnalysisMinValue = new ArrayList<Integer>();
    List<Integer> ListDrawnSTFrequencyAnalysisMaxValue = new ArrayList<Integer>();
    List<Integer> ListDrawnMTFrequencyAnalysisMinValue = new ArrayList<Integer>();
    List<Integer> ListDrawnMTFrequencyAnalysisMaxValue = new ArrayList<Integer>();
    List<Integer> ListDrawnLTFrequencyAnalysisMinValue = new ArrayList<Integer>();
    List<Integer> ListDrawnLTFrequencyAnalysisMaxValue = new ArrayList<Integer>();
	List<Integer> ListDrawnSTFrequencyAnalysis = new ArrayList<Integer>();
	List<Integer> ListDrawnMTFrequencyAnalysis = new ArrayList<Integer>();
	List<Integer> ListDrawnLTFrequencyAnalysis = new ArrayList<Integer>();
    List<Integer> ListNumericFrequency = new ArrayList<Integer>();

    ListDrawnSTFrequencyAnalysisMinValue.clear();
    ListDrawnSTFrequencyAnalysisMaxValue.clear();
    ListDrawnMTFrequencyAnalysisMinValue.clear();
    ListDrawnMTFrequencyAnalysisMaxValue.clear();
    ListDrawnLTFrequencyAnalysisMinValue.clear();
    ListDrawnLTFrequencyAnalysisMaxValue.clear();
    // There are ten window slots per span, each starting at -1 so that unfilled windows can be
    // told apart from a real count of zero.
    for (int ii = 0; ii < 10; ii++) {
    	ListDrawnSTFrequencyAnalysisMinValue.add(-1);
    	ListDrawnSTFrequencyAnalysisMaxValue.add(-1);
    	ListDrawnMTFrequencyAnalysisMinValue.add(-1);
    	ListDrawnMTFrequencyAnalysisMaxValue.add(-1);
    	ListDrawnLTFrequencyAnalysisMinValue.add(-1);
    	ListDrawnLTFrequencyAnalysisMaxValue.add(-1);
    }
    ListDrawnSTFrequencyAnalysis.clear();
    ListDrawnMTFrequencyAnalysis.clear();
    ListDrawnLTFrequencyAnalysis.clear();
    for (int ii = iMainMin; ii <= iMainMax; ii++) {
    	ListDrawnSTFrequencyAnalysis.add(0);
    	ListDrawnMTFrequencyAnalysis.add(0);
    	ListDrawnLTFrequencyAnalysis.add(0);
    }
    int iMainDrawnSTIndex = 0;
    int iMainDrawnMTIndex = 0;
    int iMainDrawnLTIndex = 0;
    int iMainSTDrawCount = 0;
    int iMainMTDrawCount = 0;
    int iMainLTDrawCount = 0;
    // loop through all records
    for (int ii = (Record.size() -1); ii >= 0; ii--) {
	    if (Record.get(ii).Draw.compareTo(dateEndAnalysis) <= 0) {
	        // loop through each of main ball records
	        for (int jj = 0; jj < Record.get(ii).MainBalls.size(); jj++) {
	            int iMainDrawBall = Record.get(ii).MainBalls.get(jj);
	            // to prevent invalid input file
	            if (iMainDrawBall >= iMainMin && iMainDrawBall <= iMainMax) {
	                // count records on each of main ball
	                if (iMainSTDrawCount < iMainSTTimeBucket) {
	                    int iMainSTValue = ListDrawnSTFrequencyAnalysis.get(iMainDrawBall - iMainMin);
	                    ListDrawnSTFrequencyAnalysis.set(iMainDrawBall - iMainMin, ++iMainSTValue);
	                }
	                if (iMainMTDrawCount < iMainMTTimeBucket) {
                        int iMainMTValue = ListDrawnMTFrequencyAnalysis.get(iMainDrawBall - iMainMin);
                        ListDrawnMTFrequencyAnalysis.set(iMainDrawBall - iMainMin, ++iMainMTValue);
                    }
	                if (iMainLTDrawCount < iMainLTTimeBucket) {
                        int iMainLTValue = ListDrawnLTFrequencyAnalysis.get(iMainDrawBall - iMainMin);
                        ListDrawnLTFrequencyAnalysis.set(iMainDrawBall - iMainMin, ++iMainLTValue);
                    }
	            }
	        }
	        // update draw counter
	        iMainSTDrawCount++;

            // A window's min and max are stored only once it fills. With 35 draws on or before the
            // end date and an ST bucket of 10, three ST slots get values, one MT slot (20 draws)
            // is filled and no LT slot (40 draws), so the remaining slots stay -1.
            if (iMainSTDrawCount >= iMainSTTimeBucket) {
        		// sort to get the lowest and highest frequency
                Collections.sort(ListDrawnSTFrequencyAnalysis);
            	ListDrawnSTFrequencyAnalysisMinValue.set(iMainDrawnSTIndex, ListDrawnSTFrequencyAnalysis.get(0));
            	// The list holds iMainMax - iMainMin + 1 counts, so this index is its last
            	// element, the highest count after sorting.
            	ListDrawnSTFrequencyAnalysisMaxValue.set(iMainDrawnSTIndex, ListDrawnSTFrequencyAnalysis.get(iMainMax - iMainMin));
                // move on to the next bucket while any is left
            	if (iMainDrawnSTIndex < 10 -1) {
                    // reinitialize results holders
                    ListDrawnSTFrequencyAnalysis.clear();
                    for (int ii1 = iMainMin; ii1 <= iMainMax; ii1++) {
	                    ListDrawnSTFrequencyAnalysis.add(0);
	                }
                    // reinitialize main draw counter loop index
                    iMainSTDrawCount = 0;
                    iMainDrawnSTIndex++;
                }
            }

            iMainMTDrawCount++;
            if (iMainMTDrawCount >= iMainMTTimeBucket) {
        		// sort to get the lowest and highest frequency
                Collections.sort(ListDrawnMTFrequencyAnalysis);
            	ListDrawnMTFrequencyAnalysisMinValue.set(iMainDrawnMTIndex, ListDrawnMTFrequencyAnalysis.get(0));
            	ListDrawnMTFrequencyAnalysisMaxValue.set(iMainDrawnMTIndex, ListDrawnMTFrequencyAnalysis.get(iMainMax - iMainMin));
                // move on to the next bucket while any is left
            	if (iMainDrawnMTIndex < 10 -1) {
                    // reinitialize results holders
                    ListDrawnMTFrequencyAnalysis.clear();
                    for (int ii1 = iMainMin; ii1 <= iMainMax; ii1++) {
	                    ListDrawnMTFrequencyAnalysis.add(0);
	                }
                    // reinitialize main draw counter loop index
                    iMainMTDrawCount = 0;
                    iMainDrawnMTIndex++;
                }
            }

            iMainLTDrawCount++;
            if (iMainLTDrawCount >= iMainLTTimeBucket) {
        		// sort to get the lowest and highest frequency
                Collections.sort(ListDrawnLTFrequencyAnalysis);
            	ListDrawnLTFrequencyAnalysisMinValue.set(iMainDrawnLTIndex, ListDrawnLTFrequencyAnalysis.get(0));
            	ListDrawnLTFrequencyAnalysisMaxValue.set(iMainDrawnLTIndex, ListDrawnLTFrequencyAnalysis.get(iMainMax - iMainMin));
                // move on to the next bucket while any is left
            	if (iMainDrawnLTIndex < 10 -1) {
                    // reinitialize results holders
                    ListDrawnLTFrequencyAnalysis.clear();
                    for (int ii1 = iMainMin; ii1 <= iMainMax; ii1++) {
	                    ListDrawnLTFrequencyAnalysis.add(0);
	                }
                    // reinitialize main draw counter loop index
                    iMainLTDrawCount = 0;
                    iMainDrawnLTIndex++;
                }
            }
        
            // exit loop when all buckets are done
            if (iMainDrawnLTIndex >= 10) {
                break;
            }
	    }
    }
    int iListNumericFrequency_MinValue = -1;
    ListNumericFrequency.clear();
    Collections.sort(ListDrawnSTFrequencyAnalysisMinValue);
    for (int ii = 0; ii < ListDrawnSTFrequencyAnalysisMinValue.size(); ii++) {
        // The ascending sort puts the unfilled -1 slots first. Each of them is buffered as -1
        // until the first real value appears, and the next loop passes over those entries because
        // the threshold is still -1 when it reaches them.
        if (iListNumericFrequency_MinValue == -1) { 
            // first time so set it
            if (ListDrawnSTFrequencyAnalysisMinValue.get(ii) > -1) {
                iListNumericFrequency_MinValue = ListDrawnSTFrequencyAnalysisMinValue.get(ii);
            }
            // buffer the pattern
            ListNumericFrequency.add(iListNumericFrequency_MinValue); 
        } else {
            // the pattern changed
            if (ListDrawnSTFrequencyAnalysisMinValue.get(ii) > -1 && iListNumericFrequency_MinValue != ListDrawnSTFrequencyAnalysisMinValue.get(ii)) {
                iListNumericFrequency_MinValue = ListDrawnSTFrequencyAnalysisMinValue.get(ii);
                // buffer the pattern
                ListNumericFrequency.add(iListNumericFrequency_MinValue); 
            }
        }
    }
    // This picks the value that occurs most often among the filled windows. For example, ST mins
    // of 2,3,2,2,3 give distinct values 2 and 3 with counts 3 and 2, so the threshold is 2. It
    // stays -1 only when no window filled.
    for (int ii = 0; ii < ListNumericFrequency.size(); ii++) {
        if (iMainBallSTMinThreshold == -1) { 
            // first time so set it
            iMainBallSTMinThreshold = ListNumericFrequency.get(ii);
        } else {
            // keep the most frequent value
            Integer iListFrequencyNumericCount_MinFrequencyValue = Collections.frequency(ListDrawnSTFrequencyAnalysisMinValue, ListNumericFrequency.get(ii));
            Integer iMinValue = Collections.frequency(ListDrawnSTFrequencyAnalysisMinValue, iMainBallSTMinThreshold);
            // A strict comparison keeps the earlier value on a tie, which is the lowest value for
            // min lists and the highest for max lists. Max values 7,8,8,7 therefore give 8.
            if (iListFrequencyNumericCount_MinFrequencyValue > iMinValue) {
                iMainBallSTMinThreshold = ListNumericFrequency.get(ii);
            }
        }
    }
    
    iListNumericFrequency_MinValue = -1;
    ListNumericFrequency.clear();
    Collections.sort(ListDrawnSTFrequencyAnalysisMaxValue);
    // The max lists are walked from the top, so the highest value is buffered first, and a tie in
    // the next loop keeps the higher value.
    for (int ii = ListDrawnSTFrequencyAnalysisMaxValue.size() - 1; ii >= 0; ii--) { 
        if (iListNumericFrequency_MinValue == -1) { 
            // first time so set it
            if (ListDrawnSTFrequencyAnalysisMaxValue.get(ii) > -1) {
                iListNumericFrequency_MinValue = ListDrawnSTFrequencyAnalysisMaxValue.get(ii);
            }
            // buffer the pattern
            ListNumericFrequency.add(iListNumericFrequency_MinValue); 
        } else {
            // the pattern changed
            if (ListDrawnSTFrequencyAnalysisMaxValue.get(ii) > -1 && iListNumericFrequency_MinValue != ListDrawnSTFrequencyAnalysisMaxValue.get(ii)) {
                iListNumericFrequency_MinValue = ListDrawnSTFrequencyAnalysisMaxValue.get(ii);
                // buffer the pattern
                ListNumericFrequency.add(iListNumericFrequency_MinValue); 
            }
        }
    }
    for (int ii = 0; ii < ListNumericFrequency.size(); ii++) {
        if (iMainBallSTMaxThreshold == -1) { 
            // first time so set it
            iMainBallSTMaxThreshold = ListNumericFrequency.get(ii);
        } else {
            // keep the most frequent value
            Integer iListFrequencyNumericCount_MinFrequencyValue = Collections.frequency(ListDrawnSTFrequencyAnalysisMaxValue, ListNumericFrequency.get(ii));
            Integer iMinValue = Collections.frequency(ListDrawnSTFrequencyAnalysisMaxValue, iMainBallSTMaxThreshold);
            if (iListFrequencyNumericCount_MinFrequencyValue > iMinValue) {
                iMainBallSTMaxThreshold = ListNumericFrequency.get(ii);
            }
        }
    }
    
    iListNumericFrequency_MinValue = -1;
    ListNumericFrequency.clear();
    Collections.sort(ListDrawnMTFrequencyAnalysisMinValue);
    for (int ii = 0; ii < ListDrawnMTFrequencyAnalysisMinValue.size(); ii++) {
        if (iListNumericFrequency_MinValue == -1) { 
            // first time so set it
            if (ListDrawnMTFrequencyAnalysisMinValue.get(ii) > -1) {
                iListNumericFrequency_MinValue = ListDrawnMTFrequencyAnalysisMinValue.get(ii);
            }
            // buffer the pattern
            ListNumericFrequency.add(iListNumericFrequency_MinValue); 
        } else {
            // the pattern changed
            if (ListDrawnMTFrequencyAnalysisMinValue.get(ii) > -1 && iListNumericFrequency_MinValue != ListDrawnMTFrequencyAnalysisMinValue.get(ii)) {
                iListNumericFrequency_MinValue = ListDrawnMTFrequencyAnalysisMinValue.get(ii);
                // buffer the pattern
                ListNumericFrequency.add(iListNumericFrequency_MinValue); 
            }
        }
    }
    for (int ii = 0; ii < ListNumericFrequency.size(); ii++) {
        if (iMainBallMTMinThreshold == -1) { 
            // first time so set it
            iMainBallMTMinThreshold = ListNumericFrequency.get(ii);
        } else {
            // keep the most frequent value
            Integer iListFrequencyNumericCount_MinFrequencyValue = Collections.frequency(ListDrawnMTFrequencyAnalysisMinValue, ListNumericFrequency.get(ii));
            Integer iMinValue = Collections.frequency(ListDrawnMTFrequencyAnalysisMinValue, iMainBallMTMinThreshold);
            if (iListFrequencyNumericCount_MinFrequencyValue > iMinValue) {
                iMainBallMTMinThreshold = ListNumericFrequency.get(ii);
            }
        }
    }
    
    iListNumericFrequency_MinValue = -1;
    ListNumericFrequency.clear();
    Collections.sort(ListDrawnMTFrequencyAnalysisMaxValue);
    for (int ii = ListDrawnMTFrequencyAnalysisMaxValue.size() - 1; ii >= 0; ii--) { 
        if (iListNumericFrequency_MinValue == -1) { 
            // first time so set it
            if (ListDrawnMTFrequencyAnalysisMaxValue.get(ii) > -1) {
                iListNumericFrequency_MinValue = ListDrawnMTFrequencyAnalysisMaxValue.get(ii);
            }
            // buffer the pattern
            ListNumericFrequency.add(iListNumericFrequency_MinValue); 
        } else {
            // the pattern changed
            if (ListDrawnMTFrequencyAnalysisMaxValue.get(ii) > -1 && iListNumericFrequency_MinValue != ListDrawnMTFrequencyAnalysisMaxValue.get(ii)) {
                iListNumericFrequency_MinValue = ListDrawnMTFrequencyAnalysisMaxValue.get(ii);
                // buffer the pattern
                ListNumericFrequency.add(iListNumericFrequency_MinValue); 
            }
        }
    }
    for (int ii = 0; ii < ListNumericFrequency.size(); ii++) {
        if (iMainBallMTMaxThreshold == -1) { 
            // first time so set it
            iMainBallMTMaxThreshold = ListNumericFrequency.get(ii);
        } else {
            // keep the most frequent value
            Integer iListFrequencyNumericCount_MinFrequencyValue = Collections.frequency(ListDrawnMTFrequencyAnalysisMaxValue, ListNumericFrequency.get(ii));
            Integer iMinValue = Collections.frequency(ListDrawnMTFrequencyAnalysisMaxValue, iMainBallMTMaxThreshold);
            if (iListFrequencyNumericCount_MinFrequencyValue > iMinValue) {
                iMainBallMTMaxThreshold = ListNumericFrequency.get(ii);
            }
        }
    }
    
    iListNumericFrequency_MinValue = -1;
    ListNumericFrequency.clear();
    Collections.sort(ListDrawnLTFrequencyAnalysisMinValue);
    for (int ii = 0; ii < ListDrawnLTFrequencyAnalysisMinValue.size(); ii++) {
        if (iListNumericFrequency_MinValue == -1) { 
            // first time so set it
            if (ListDrawnLTFrequencyAnalysisMinValue.get(ii) > -1) {
                iListNumericFrequency_MinValue = ListDrawnLTFrequencyAnalysisMinValue.get(ii);
            }
            // buffer the pattern
            ListNumericFrequency.add(iListNumericFrequency_MinValue); 
        } else {
            // the pattern changed
            if (ListDrawnLTFrequencyAnalysisMinValue.get(ii) > -1 && iListNumericFrequency_MinValue != ListDrawnLTFrequencyAnalysisMinValue.get(ii)) {
                iListNumericFrequency_MinValue = ListDrawnLTFrequencyAnalysisMinValue.get(ii);
                // buffer the pattern
                ListNumericFrequency.add(iListNumericFrequency_MinValue); 
            }
        }
    }
    for (int ii = 0; ii < ListNumericFrequency.size(); ii++) {
        if (iMainBallLTMinThreshold == -1) { 
            // first time so set it
            iMainBallLTMinThreshold = ListNumericFrequency.get(ii);
        } else {
            // keep the most frequent value
            Integer iListFrequencyNumericCount_MinFrequencyValue = Collections.frequency(ListDrawnLTFrequencyAnalysisMinValue, ListNumericFrequency.get(ii));
            Integer iMinValue = Collections.frequency(ListDrawnLTFrequencyAnalysisMinValue, iMainBallLTMinThreshold);
            if (iListFrequencyNumericCount_MinFrequencyValue > iMinValue) {
                iMainBallLTMinThreshold = ListNumericFrequency.get(ii);
            }
        }
    }
    
    iListNumericFrequency_MinValue = -1;
    ListNumericFrequency.clear();
    Collections.sort(ListDrawnLTFrequencyAnalysisMaxValue);
    for (int ii = ListDrawnLTFrequencyAnalysisMaxValue.size() - 1; ii >= 0; ii--) { 
        if (iListNumericFrequency_MinValue == -1) { 
            // first time so set it
            if (ListDrawnLTFrequencyAnalysisMaxValue.get(ii) > -1) {
                iListNumericFrequency_MinValue = ListDrawnLTFrequencyAnalysisMaxValue.get(ii);
            }
            // buffer the pattern
            ListNumericFrequency.add(iListNumericFrequency_MinValue); 
        } else {
            // the pattern changed
            if (ListDrawnLTFrequencyAnalysisMaxValue.get(ii) > -1 && iListNumericFrequency_MinValue != ListDrawnLTFrequencyAnalysisMaxValue.get(ii)) {
                iListNumericFrequency_MinValue = ListDrawnLTFrequencyAnalysisMaxValue.get(ii);
                // buffer the pattern
                ListNumericFrequency.add(iListNumericFrequency_MinValue); 
            }
        }
    }
    for (int ii = 0; ii < ListNumericFrequency.size(); ii++) {
        if (iMainBallLTMaxThreshold == -1) { 
            // first time so set it
            iMainBallLTMaxThreshold = ListNumericFrequency.get(ii);
        } else {
            // keep the most frequent value
            Integer iListFrequencyNumericCount_MinFrequencyValue = Collections.frequency(ListDrawnLTFrequencyAnalysisMaxValue, ListNumericFrequency.get(ii));
            Integer iMinValue = Collections.frequency(ListDrawnLTFrequencyAnalysisMaxValue, iMainBallLTMaxThreshold);
            if (iListFrequencyNumericCount_MinFrequencyValue > iMinValue) {
                iMainBallLTMaxThreshold = ListNumericFrequency.get(ii);
            }
        }
    }
	}

/**
 * Holds the draw records and the bonus-ball frequency, pattern and threshold results for short,
 * medium and long term windows.
 */
	public int getMainBallSTMin() {
		return iMainBallSTMinThreshold;
	}

	public int getMainBallSTMax() {
		return iMainBallSTMaxThreshold;
	}

	public int getMainBallMTMin() {
		return iMainBallMTMinThreshold;
	}

	public int getMainBallMTMax() {
		return iMainBallMTMaxThreshold;
	}

	public int getMainBallLTMin() {
		return iMainBallLTMinThreshold;
	}

	public int getMainBallLTMax() {
		return iMainBallLTMaxThreshold;
	}

	
	public List<Integer> getMainBallSTFrequency() {
		return MainBallSTFrequency;
	}

	public List<Integer> getMainBallMTFrequency() {
		return MainBallMTFrequency;
	}

	public List<Integer> getMainBallLTFrequency() {
		return MainBallLTFrequency;
	}

	public int getMainSTTimeBucket() {
		return iMainSTTimeBucket;
	}

	public int getMainMTTimeBucket() {
		return iMainMTTimeBucket;
	}

	public int getMainLTTimeBucket() {
		return iMainLTTimeBucket;
	}

	
	public int getMainActualSTTimeBucket() {
		return iMainBallsActualST;
	}

	public int getMainActualMTTimeBucket() {
		return iMainBallsActualMT;
	}

	public int getMainActualLTTimeBucket() {
		return iMainBallsActualLT;
	}

	
	public int getMainBallPatternIndex(int Bucket) {
		return MainBallPatternIndex.get(Bucket);
	}

	
	public String getMainBallPatternDrawDate(int Bucket, String Format) {
		String Ret="";
		int iRecord=MainBallPatternIndex.get(Bucket);
		if ((iRecord>=0) && (iRecord<Record.size())) {
			Ret=new SimpleDateFormat(Format).format(Record.get(iRecord).Draw);
		}
		return Ret;
	}

	
	public List<Integer> getMainBallPattern(int Bucket) {
		return MainBallPattern.get(Bucket);
	}

	//=============================================================================
    //BONUS BALL ANALYSIS
	//=============================================================================
	public void analyzeBonusBalls() {
		//Clear content 
		BonusBallSTFrequency.clear();
		BonusBallMTFrequency.clear();
		BonusBallLTFrequency.clear();
		BonusBallPattern.clear();
		BonusBallPatternIndex.clear();
		
		//Re-init to -1 (ignore)
		iBonusBallSTMinThreshold = -1;
		iBonusBallSTMaxThreshold = -1;
		iBonusBallMTMinThreshold = -1;
		iBonusBallMTMaxThreshold = -1;
		iBonusBallLTMinThreshold = -1;
		iBonusBallLTMaxThreshold = -1;
		
		//Generate totals at zero for all balls 
		for (int x=iBonusMin; x<=iBonusMax; x++) {
			BonusBallSTFrequency.add(0);
			BonusBallMTFrequency.add(0);
			BonusBallLTFrequency.add(0);
		}
		
		//Generate zeros for pattern and index all balls for patterns for every record 
		for (int y=0; y<Record.size(); y++) {
			BonusBallPattern.add(new ArrayList<Integer>());
			for (int x=iBonusMin; x<=iBonusMax; x++) {
				BonusBallPattern.get(y).add(0);
			}
		}
		
		// Reset because SetBonusBallsFrequencyPattern only increments these counters.
		iBonusBallsActualST=0;
		iBonusBallsActualMT=0;
		iBonusBallsActualLT=0;
		
		//Get Totals for the Frequency and Pattern
		SetBonusBallsFrequencyPattern();
		
		//Obtain the frequency numbers from the data, for generating lines and movement
		SetBonusBallsThresholds();
	}

	
	
	//For Analysis Purpose. Set frequency and patterns totals
	private void SetBonusBallsFrequencyPattern() {
		int iDraws=0, Row=0;

		//Iterate from the last record back to the first
		for (int x=Record.size()-1; x>=0; x--) {

			//Only draws up to the end of the analysis window count
			if (Record.get(x).Draw.compareTo(dateEndAnalysis)<=0) {//In code, "0" is equal, "<0" is before and ">0" is after
				
				//Save the index
				BonusBallPatternIndex.add(x);
				
				//Iterates through all the lenght of the ambigious result declaration
				for (int y=0; y<Record.get(x).BonusBalls.size(); y++) {
					int iBall = Record.get(x).BonusBalls.get(y);
					
					//Make sure bo Bonus ball is out of range, or it would throw an error
					if ((iBall>=iBonusMin) && (iBall<=iBonusMax)) {
						
						//ST Bucket Time
						if (iDraws<iBonusSTTimeBucket) {
							// The three windows overlap from the newest draw. With ST 10 and LT
							// 50, the first 10 counted draws go into ST, MT and LT alike.
							int iTotal = BonusBallSTFrequency.get(iBall - iBonusMin);
							iTotal++;
							BonusBallSTFrequency.set(iBall - iBonusMin,iTotal);
						}
							//MT Bucket Time
						if (iDraws<iBonusMTTimeBucket) {
							int iTotal = BonusBallMTFrequency.get(iBall - iBonusMin);
							iTotal++;
							BonusBallMTFrequency.set(iBall - iBonusMin,iTotal);
						}
							//LT Bucket Time
						if (iDraws<iBonusLTTimeBucket) {
							int iTotal = BonusBallLTFrequency.get(iBall - iBonusMin);
							iTotal++;
							BonusBallLTFrequency.set(iBall - iBonusMin,iTotal);
						}
								
						//Count the ball in the pattern row of this draw
						int j = BonusBallPattern.get(Row).get(iBall - iBonusMin);
						j++;
						BonusBallPattern.get(Row).set(iBall - iBonusMin,j);
					}
				}
				
				//Increment the drawn count in an integer as well
				iDraws++;
				Row++;
				
				//ST Bucket Time
				if (iBonusBallsActualST<iBonusSTTimeBucket) {
					// Each actual value ends as the smaller of the counted draws and the bucket
					// size. With only 7 draws before the end date and ST 10, the actual ST is 7.
					iBonusBallsActualST++;
				}
					//MT Bucket Time
				if (iBonusBallsActualMT<iBonusMTTimeBucket) {
					iBonusBallsActualMT++;
				}
					//LT Bucket Time
				if (iBonusBallsActualLT<iBonusLTTimeBucket) {
					iBonusBallsActualLT++;
				}

				//Finish: Always goes in the LT bucket
				if (iDraws>=iBonusLTTimeBucket) break;
			}
		}
	}

	
	
	//For Analysis Purpose. Loop until lowest point is reached / highest point is reached
	private void SetBonusBallsThresholds() {
		// Splits the analysis window, newest draw first, into consecutive blocks of the bucket
		// size, keeping at most 10 blocks per time frame. For each block it stores the lowest and
		// highest per-ball count, then keeps the most common of those values as the threshold. If
		// no block completes, the threshold stays -1.
		int f, Draws, iBucket, iPrevious, iMT, iLT, MTDraws, LTDraws, iTotal, iTotalMT, iTotalLT;
		List<Integer> iList = new ArrayList<Integer>();
		List<Integer> iListMin  = new ArrayList<Integer>();
		List<Integer> iListMax  = new ArrayList<Integer>();
		List<Integer> iListMinMT  = new ArrayList<Integer>();
		List<Integer> iListMaxMT  = new ArrayList<Integer>();
		List<Integer> iListMinLT  = new ArrayList<Integer>();
		List<Integer> iListMaxLT  = new ArrayList<Integer>();
		List<Integer> iListMT = new ArrayList<Integer>();
		List<Integer> iListLT = new ArrayList<Integer>();
		List<Integer> iDistinctElements = new ArrayList<Integer>();
		
		//Reset
		iListMin.clear();
		iListMax.clear();
		iListMinMT.clear();
		iListMaxMT.clear();
		iListMinLT.clear();
		iListMaxLT.clear();
		
		//10 buckets per time frame
		for (int x=0; x<10; x++) {
			// -1 marks a block that never completed, for example when the window holds fewer than
			// 10 times the bucket size in draws.
			iListMin.add(-1);
			iListMax.add(-1);
			iListMinMT.add(-1);
			iListMaxMT.add(-1);
			iListMinLT.add(-1);
			iListMaxLT.add(-1);
		}
		
		//ST, MT and LT Analysis
			iList.clear();
			iListMT.clear();
			iListLT.clear();
			for (int x=iBonusMin; x<=iBonusMax; x++) {//Reset totals
				iList.add(0);
				iListMT.add(0);
				iListLT.add(0);
			}
			iBucket=0;
			iMT=0;
			iLT=0;
			Draws=0;
			MTDraws=0;
			LTDraws=0;
			
			// These totals are counted again here rather than taken from the frequency step, and
			// this loop does not stop at the LT bucket size.
			for (int x=Record.size()-1; x>=0; x--) {//iterate from the last record back to the first
				if (Record.get(x).Draw.compareTo(dateEndAnalysis)<=0) {//In code, "0" is equal, "<0" is before and ">0" is after
					//iterate through selected balls
					for (int y=0; y<Record.get(x).BonusBalls.size(); y++) {
						int iBall = Record.get(x).BonusBalls.get(y);
						
						//Make sure bo ball is out of range, or it would throw an error
						if ((iBall>=iBonusMin) && (iBall<=iBonusMax)) {
							//ST bucket
							if (Draws<iBonusSTTimeBucket) {
								iTotal = iList.get(iBall - iBonusMin);
								iTotal++;
								iList.set(iBall - iBonusMin,iTotal);
							}
							//MT bucket
							if (MTDraws<iBonusMTTimeBucket) {
								iTotalMT = iListMT.get(iBall - iBonusMin);
								iTotalMT++;
								iListMT.set(iBall - iBonusMin,iTotalMT);
							}
							//LT bucket
							if (LTDraws<iBonusLTTimeBucket) {
								iTotalLT = iListLT.get(iBall - iBonusMin);
								iTotalLT++;
								iListLT.set(iBall - iBonusMin,iTotalLT);
							}
						}
					}

					Draws++;
					if (Draws>=iBonusSTTimeBucket) {
						// After sorting, which ball had which count is lost and only the counts
						// matter. Index 0 holds the least drawn count and index iBonusMax -
						// iBonusMin the most drawn. Example: range 1..5 with counts 2,0,1,0,2
						// sorts to 0,0,1,2,2, giving min 0 and max 2.
						Collections.sort(iList);
						
						// ST Bucketing 
						iListMin.set(iBucket,iList.get(0));  
						iListMax.set(iBucket,iList.get(iBonusMax - iBonusMin)); 
						
						// The tenth block (slot 9) is the last one. Its counts are not cleared and
						// Draws is not reset, so later draws add nothing and slot 9 keeps the same
						// min and max.
						if (iBucket<10-1) {
							iList.clear();
							for (int z=iBonusMin; z<=iBonusMax; z++) iList.add(0);
							Draws=0;
							iBucket++;
						}
					}
					
					MTDraws++;
					if (MTDraws>=iBonusMTTimeBucket) {
						Collections.sort(iListMT);
						
						// MT Bucketing 
						iListMinMT.set(iMT,iListMT.get(0));  
						iListMaxMT.set(iMT,iListMT.get(iBonusMax - iBonusMin)); 

						if (iMT<10-1) {
							iListMT.clear();
							for (int z=iBonusMin; z<=iBonusMax; z++) iListMT.add(0);
							MTDraws=0;
							iMT++;
						}
					}
					
					LTDraws++;
					if (LTDraws>=iBonusLTTimeBucket) {
						Collections.sort(iListLT);
						
						// LT Bucketing 
						iListMinLT.set(iLT,iListLT.get(0));  
						iListMaxLT.set(iLT,iListLT.get(iBonusMax - iBonusMin)); 

						if (iLT<10-1) {
							iListLT.clear();
							for (int z=iBonusMin; z<=iBonusMax; z++) iListLT.add(0);
							LTDraws=0;
							iLT++;
						}
					}
					
					
					if (iLT>=10) break;//The last
				}
			}

		//ST Min from different Buckets (Min)
			iPrevious=-1;
			iDistinctElements.clear();
			//order A-Z
			Collections.sort(iListMin); 
			
			//Find all the distinct elements. The first one encountered goes in, and all the different ones.
			for (int x=0; x<iListMin.size(); x++) {
				// Unfilled slots (-1) sort first. While iPrevious is still -1 each of them is
				// added as -1, and the choice loop below passes over them because a threshold of
				// -1 is treated as not chosen yet.
				if (iPrevious==-1) {
					if (iListMin.get(x)>-1) iPrevious = iListMin.get(x);
					iDistinctElements.add(iPrevious);
				} else {
					//Add each new distinct value
					if ((iListMin.get(x)>-1) && (iPrevious != iListMin.get(x))) {
						iPrevious = iListMin.get(x);
						iDistinctElements.add(iPrevious);
					}
				}
			}

			//Choose from the distinct elements the one winning
			for (int x=0; x<iDistinctElements.size(); x++) {
				// The threshold is the value seen most often among the ten block results. Only a
				// strictly higher count replaces the current choice, so on a tie the earlier
				// distinct value wins. For Min the distinct list is ascending, so the lowest value
				// wins a tie: minima 0,0,0,1,1,1,2,2,2,2 give 2, while 0,0,0,1,1,1,2,2,-1,-1 give
				// 0.
				if (iBonusBallSTMinThreshold==-1) {
					iBonusBallSTMinThreshold = iDistinctElements.get(x);
					
				} else {
					//Determine who has the most matches
					f = Collections.frequency(iListMin, iDistinctElements.get(x));

					//Remember it if it is more frequent
					if (Collections.frequency(iListMin, iBonusBallSTMinThreshold)<f) {
						iBonusBallSTMinThreshold = iDistinctElements.get(x);
					}
					//No else - if it does not win, retry with another distinct entry on the array
				}
			}

		
		//ST Max from different Buckets (Max)
		iPrevious=-1;
		iDistinctElements.clear();
		//order A-Z
		Collections.sort(iListMax); 
			
		//Find all the distinct elements. The first one encountered goes in, and all the different ones.
		for (int x=iListMax.size()-1; x>=0; x--) {
			if (iPrevious==-1) {
				if (iListMax.get(x)>-1) iPrevious = iListMax.get(x);
				iDistinctElements.add(iPrevious);
			} else {
				//Add each new distinct value
				if ((iListMax.get(x)>-1) && (iPrevious != iListMax.get(x))) {
					iPrevious = iListMax.get(x);
					iDistinctElements.add(iPrevious);
				}
			}
		}
		//Choose from the distinct elements the one winning
		for (int x=0; x<iDistinctElements.size(); x++) {
			if (iBonusBallSTMaxThreshold==-1) {
				iBonusBallSTMaxThreshold = iDistinctElements.get(x);
					
			} else {
				//Determine who has the most matches
				f = Collections.frequency(iListMax, iDistinctElements.get(x));

				//Remember it if it is more frequent
				if (Collections.frequency(iListMax, iBonusBallSTMaxThreshold)<f) {
					iBonusBallSTMaxThreshold = iDistinctElements.get(x);
				}
				//No else - if it does not win, retry with another distinct entry on the array
			}
		}
		
		
		//MT Min from different Buckets (Min)
		iPrevious=-1;
		iDistinctElements.clear();
		//order A-Z
		Collections.sort(iListMinMT); 
			
		//Find all the distinct elements. The first one encountered goes in, and all the different ones.
		for (int x=0; x<iListMinMT.size(); x++) {
			if (iPrevious==-1) {
				if (iListMinMT.get(x)>-1) iPrevious = iListMinMT.get(x);
				iDistinctElements.add(iPrevious);
			} else {
				//Add each new distinct value
				if ((iListMinMT.get(x)>-1) && (iPrevious != iListMinMT.get(x))) {
					iPrevious = iListMinMT.get(x);
					iDistinctElements.add(iPrevious);
				}
			}
		}

		//Choose from the distinct elements the one winning
		for (int x=0; x<iDistinctElements.size(); x++) {
			if (iBonusBallMTMinThreshold==-1) {
				iBonusBallMTMinThreshold = iDistinctElements.get(x);
					
			} else {
				//Determine who has the most matches
				f = Collections.frequency(iListMinMT, iDistinctElements.get(x));
	
				//Remember it if it is more frequent
				if (Collections.frequency(iListMinMT, iBonusBallMTMinThreshold)<f) {
					iBonusBallMTMinThreshold = iDistinctElements.get(x);
				}
				//No else - if it does not win, retry with another distinct entry on the array
			}
		}

		
		
		//MT Max from different Buckets (Max)
		iPrevious=-1;
		iDistinctElements.clear();
		//order A-Z
		Collections.sort(iListMaxMT); 
			
		//Find all the distinct elements. The first one encountered goes in, and all the different ones.
		for (int x=iListMaxMT.size()-1; x>=0; x--) {
			if (iPrevious==-1) {
				if (iListMaxMT.get(x)>-1) iPrevious = iListMaxMT.get(x);
				iDistinctElements.add(iPrevious);
			} else {
				//Add each new distinct value
				if ((iListMaxMT.get(x)>-1) && (iPrevious != iListMaxMT.get(x))) {
					iPrevious = iListMaxMT.get(x);
					iDistinctElements.add(iPrevious);
				}
			}
		}
		//Choose from the distinct elements the one winning
		for (int x=0; x<iDistinctElements.size(); x++) {
			if (iBonusBallMTMaxThreshold==-1) {
				iBonusBallMTMaxThreshold = iDistinctElements.get(x);
					
			} else {
				//Determine who has the most matches
				f = Collections.frequency(iListMaxMT, iDistinctElements.get(x));

				//Remember it if it is more frequent
				if (Collections.frequency(iListMaxMT, iBonusBallMTMaxThreshold)<f) {
					iBonusBallMTMaxThreshold = iDistinctElements.get(x);
				}
				//No else - if it does not win, retry with another distinct entry on the array
			}
		}

		
		
		//LT Min from different Buckets (Min)
		iPrevious=-1;
		iDistinctElements.clear();
		//order A-Z
		Collections.sort(iListMinLT); 
			
		//Find all the distinct elements. The first one encountered goes in, and all the different ones.
		for (int x=0; x<iListMinLT.size(); x++) {
			if (iPrevious==-1) {
				if (iListMinLT.get(x)>-1) iPrevious = iListMinLT.get(x);
				iDistinctElements.add(iPrevious);
			} else {
				//Add each new distinct value
				if ((iListMinLT.get(x)>-1) && (iPrevious != iListMinLT.get(x))) {
					iPrevious = iListMinLT.get(x);
					iDistinctElements.add(iPrevious);
				}
			}
		}

		//Choose from the distinct elements the one winning
		for (int x=0; x<iDistinctElements.size(); x++) {
			if (iBonusBallLTMinThreshold==-1) {
				iBonusBallLTMinThreshold = iDistinctElements.get(x);
					
			} else {
				//Determine who has the most matches
				f = Collections.frequency(iListMinLT, iDistinctElements.get(x));
	
				//Remember it if it is more frequent
				if (Collections.frequency(iListMinLT, iBonusBallLTMinThreshold)<f) {
					iBonusBallLTMinThreshold = iDistinctElements.get(x);
				}
				//No else - if it does not win, retry with another distinct entry on the array
			}
		}

		
		
		//LT Max from different Buckets (Max)
		iPrevious=-1;
		iDistinctElements.clear();
		//order A-Z
		Collections.sort(iListMaxLT); 
			
		//Find all the distinct elements. The first one encountered goes in, and all the different ones.
		for (int x=iListMaxLT.size()-1; x>=0; x--) {
			if (iPrevious==-1) {
				if (iListMaxLT.get(x)>-1) iPrevious = iListMaxLT.get(x);
				iDistinctElements.add(iPrevious);
			} else {
				//Add each new distinct value
				if ((iListMaxLT.get(x)>-1) && (iPrevious != iListMaxLT.get(x))) {
					iPrevious = iListMaxLT.get(x);
					iDistinctElements.add(iPrevious);
				}
			}
		}
		//Choose from the distinct elements the one winning
		for (int x=0; x<iDistinctElements.size(); x++) {
			if (iBonusBallLTMaxThreshold==-1) {
				iBonusBallLTMaxThreshold = iDistinctElements.get(x);
					
			} else {
				//Determine who has the most matches
				f = Collections.frequency(iListMaxLT, iDistinctElements.get(x));

				//Remember it if it is more frequent
				if (Collections.frequency(iListMaxLT, iBonusBallLTMaxThreshold)<f) {
					iBonusBallLTMaxThreshold = iDistinctElements.get(x);
				}
				//No else - if it does not win, retry with another distinct entry on the array
			}
		}
		
		
	}

	
	
	//=============================================================================
    //ACCESS METHODS TO GET ANALYSIS DATA FOR BONUSBALLS
	//=============================================================================
	public int getBonusBallSTMin() {
		return iBonusBallSTMinThreshold;
	}

	public int getBonusBallSTMax() {
		return iBonusBallSTMaxThreshold;
	}

	public int getBonusBallMTMin() {
		return iBonusBallMTMinThreshold;
	}

	public int getBonusBallMTMax() {
		return iBonusBallMTMaxThreshold;
	}

	public int getBonusBallLTMin() {
		return iBonusBallLTMinThreshold;
	}

	public int getBonusBallLTMax() {
		return iBonusBallLTMaxThreshold;
	}

	
	/**
	 * Returns the live list that analyzeBonusBalls clears and refills, not a copy.
	 */
	public List<Integer> getBonusBallSTFrequency() {
		return BonusBallSTFrequency;
	}

	public List<Integer> getBonusBallMTFrequency() {
		return BonusBallMTFrequency;
	}

	public List<Integer> getBonusBallLTFrequency() {
		return BonusBallLTFrequency;
	}

	public int getBonusSTTimeBucket() {
		return iBonusSTTimeBucket;
	}

	public int getBonusMTTimeBucket() {
		return iBonusMTTimeBucket;
	}

	public int getBonusLTTimeBucket() {
		return iBonusLTTimeBucket;
	}

	
	public int getBonusActualSTTimeBucket() {
		return iBonusBallsActualST;
	}

	public int getBonusActualMTTimeBucket() {
		return iBonusBallsActualMT;
	}

	public int getBonusActualLTTimeBucket() {
		return iBonusBallsActualLT;
	}

	
	/**
	 * Bucket is a pattern row, where 0 is the newest counted draw. List.get throws if it is past
	 * the rows recorded.
	 */
	public int getBonusBallPatternIndex(int Bucket) {
		return BonusBallPatternIndex.get(Bucket);
	}

	
	/**
	 * Format is a SimpleDateFormat pattern. A new formatter is built on each call, so no formatter
	 * instance is shared between calls. A negative index gives an empty string.
	 */
	public String getBonusBallPatternDrawDate(int Bucket, String Format) {
		String Ret="";
		int iRecord=BonusBallPatternIndex.get(Bucket);
		if ((iRecord>=0) && (iRecord<Record.size())) {
			Ret=new SimpleDateFormat(Format).format(Record.get(iRecord).Draw);
		}
		return Ret;
	}

	
	/**
	 * The returned row holds one count per ball at index ball - iBonusMin, and rows past the
	 * counted draws are all zero.
	 */
	public List<Integer> getBonusBallPattern(int Bucket) {
		return BonusBallPattern.get(Bucket);
	}

/**
 * Holds the draw records and derives, for Main and Bonus balls, per-group hit counts over short,
 * medium and long spans of recent draws.
 */
	/**
	 * Recomputes Main group frequencies, per-draw patterns and thresholds from scratch. All
	 * earlier results are cleared, and every threshold reads -1 until a value is found.
	 */
	public void analyzeMainGroup()
	{
		MainGroupSTFrequency.clear();
		MainGroupMTFrequency.clear();
		MainGroupLTFrequency.clear();
		MainGroupPattern.clear();
		MainGroupPatternIndex.clear();
		
		// A value of -1 means no threshold was found. The mode selection below also relies on -1
		// as its "not set yet" marker.
		iMainGroupSTMinThreshold = -1;
		iMainGroupSTMaxThreshold = -1;
		iMainGroupMTMinThreshold = -1;
		iMainGroupMTMaxThreshold = -1;
		iMainGroupLTMinThreshold = -1;
		iMainGroupLTMaxThreshold = -1;

		for(int iGroups = 0; iGroups < iMainGroups; iGroups++){
			MainGroupSTFrequency.add(0);
			MainGroupMTFrequency.add(0);
			MainGroupLTFrequency.add(0);
		}
		
		// One zeroed row per record is allocated before filling, because
		// SetMainGroupFrequencyPattern indexes rows and groups directly and would throw on a
		// missing slot.
		for(int iRecord = 0; iRecord < Record.size(); iRecord++){
			MainGroupPattern.add(new ArrayList<Integer>());
			
			for(int iGroups = 0; iGroups < iMainGroups; iGroups++){
				MainGroupPattern.get(iRecord).add(0);
			}
		}
		
		SetMainGroupFrequencyPattern();
		SetMainGroupThresholds();
	}

		
	private void SetMainGroupFrequencyPattern()
	{
		int iLT = 0;
		int iPattern = 0;
		// Walks back from the last record and counts only draws on or before dateEndAnalysis. The
		// ST, MT and LT totals cover the first iMainSTTimeBucket, iMainMTTimeBucket and
		// iMainLTTimeBucket of those draws. The walk stops once the LT count is reached.
		for (int iRecord = Record.size() - 1; iRecord >= 0; iRecord--){
			if (Record.get(iRecord).Draw.compareTo(dateEndAnalysis) <= 0){
				MainGroupPatternIndex.add(iRecord);
				for (int iBall = 0; iBall < Record.get(iRecord).MainBalls.size(); iBall++){
					int iBall2 = Record.get(iRecord).MainBalls.get(iBall);
					if(iBall2 >= iMainMin && iBall2 <= iMainMax){
						int iGroup;
						// The group index needs a non-zero iMainBallsGrouping, or the modulo
						// throws ArithmeticException. With iMainMin 1 and grouping 10, balls 1-10
						// map to group 0, 11-20 to group 1, and 41-49 to group 4, because an exact
						// multiple subtracts iMainMin.
						if(iBall2 % iMainBallsGrouping == 0){
							iGroup = (iBall2 / iMainBallsGrouping) - iMainMin;
						} else {
							iGroup = iBall2 / iMainBallsGrouping;
						}
						// A negative index is clamped to group 0, and an index past the last group
						// is moved down by one step only.
						if (iGroup <= -1){
							iGroup = 0;
						}
						if(iGroup >= iMainGroups){
							iGroup -= 1;
						}
						if (iLT < iMainSTTimeBucket){
							int iFreq = MainGroupSTFrequency.get(iGroup);
							iFreq += 1;
							MainGroupSTFrequency.set(iGroup, iFreq);
						}
						if (iLT < iMainMTTimeBucket){
							int iFreq = MainGroupMTFrequency.get(iGroup);
							iFreq += 1;
							MainGroupMTFrequency.set(iGroup, iFreq);
						}
						if (iLT < iMainLTTimeBucket){
							int iFreq = MainGroupLTFrequency.get(iGroup);
							iFreq += 1;
							MainGroupLTFrequency.set(iGroup, iFreq);
						}
						// Pattern rows are filled in the order of eligible draws, not by record
						// index. Row k is the k-th eligible draw counted back from the end of
						// Record, and MainGroupPatternIndex holds its record position. Rows past
						// the LT bucket stay all zero.
						int iPat = MainGroupPattern.get(iPattern).get(iGroup);
						iPat += 1;
						MainGroupPattern.get(iPattern).set(iGroup, iPat);
					}
				}
				iLT += 1;
				iPattern += 1;
				// Balls outside iMainMin..iMainMax are skipped, but their draw still counts toward
				// the buckets and gets a pattern row.
				if (iLT >= iMainLTTimeBucket){
					break;
				}
			}
		}
	}

	
	/**
	 * Derives the usual lowest and highest group counts per time span, taken as the mode of each
	 * bucket's minimum and maximum. It does not use the frequency lists built by
	 * SetMainGroupFrequencyPattern.
	 */
	private void SetMainGroupThresholds()
	{
		int iLT;
		int iMT;
		int iST;
		int iLTShift = 0;
		int iMTShift = 0;
		int iSTShift = 0;
		
		List<Integer> ListSTMin = new ArrayList<Integer>();
		List<Integer> ListSTMax = new ArrayList<Integer>();
		List<Integer> ListMTMin = new ArrayList<Integer>();
		List<Integer> ListMTMax = new ArrayList<Integer>();
		List<Integer> ListLTMin = new ArrayList<Integer>();
		List<Integer> ListLTMax = new ArrayList<Integer>();
		
		List<Integer> ListSTFreq = new ArrayList<Integer>();
		List<Integer> ListMTFreq = new ArrayList<Integer>();
		List<Integer> ListLTFreq = new ArrayList<Integer>();
		List<Integer> ListLookup = new ArrayList<Integer>();

		ListSTMin.clear();
		ListSTMax.clear();
		ListMTMin.clear();
		ListMTMax.clear();
		ListLTMin.clear();
		ListLTMax.clear();
		
        // There are ten slots, one per bucket. Slots for buckets that never fill stay -1.
        for (int iCount = 0; iCount < 10; iCount++) {
        	ListSTMin.add(-1);
        	ListSTMax.add(-1);
        	ListMTMin.add(-1);
        	ListMTMax.add(-1);
        	ListLTMin.add(-1);
        	ListLTMax.add(-1);
        }

        ListSTFreq.clear();
        ListMTFreq.clear();
        ListLTFreq.clear();
        	
		for(int iGroup = 0; iGroup < iMainGroups; iGroup++){
			ListSTFreq.add(0);
			ListMTFreq.add(0);
			ListLTFreq.add(0);
		}

		iLT = 0;
		iMT = 0;
		iST = 0;
		for (int iRecord = Record.size() - 1; iRecord >= 0; iRecord--){
			if (Record.get(iRecord).Draw.compareTo(dateEndAnalysis) <= 0){
				for (int iBall = 0; iBall < Record.get(iRecord).MainBalls.size(); iBall++){
					int iBall2 = Record.get(iRecord).MainBalls.get(iBall);
					if(iBall2 >= iMainMin && iBall2 <= iMainMax){
						int iGroup;
						if(iBall2 % iMainBallsGrouping == 0){
							iGroup = (iBall2 / iMainBallsGrouping) - iMainMin;
						} else {
							iGroup = iBall2 / iMainBallsGrouping;
						}
						if (iGroup <= -1){
							iGroup = 0;
						}
						if(iGroup >= iMainGroups){
							iGroup -= 1;
						}
						if (iST < iMainSTTimeBucket){
							int iFreq = ListSTFreq.get(iGroup);
							iFreq += 1;
							ListSTFreq.set(iGroup, iFreq);
						}
						if (iMT < iMainMTTimeBucket){
							int iFreq = ListMTFreq.get(iGroup);
							iFreq += 1;
							ListMTFreq.set(iGroup, iFreq);
						}
						if (iLT < iMainLTTimeBucket){
							int iFreq = ListLTFreq.get(iGroup);
							iFreq += 1;
							ListLTFreq.set(iGroup, iFreq);
						}
					}
				}
				
				// when a time bucket is full, keep its lowest and highest group frequency and start the next one
				iST += 1;
				if (iST >= iMainSTTimeBucket){
					// After the ascending sort, index 0 is the least-hit group count and index
					// iMainGroups - 1 is the most-hit. This needs iMainGroups of at least 1.
					Collections.sort(ListSTFreq);
					
					ListSTMin.set(iSTShift, ListSTFreq.get(0));
					ListSTMax.set(iSTShift, ListSTFreq.get(iMainGroups - 1));
					
					if (iSTShift < 10 - 1){
						iSTShift += 1;

						ListSTFreq.clear();
		        		for (int i = 0; i < iMainGroups; i++){
		        			ListSTFreq.add(0);
		        		}
						
						iST = 0;
					}
				}
				
				iMT += 1;
				if (iMT >= iMainMTTimeBucket){
					Collections.sort(ListMTFreq);
					
					ListMTMin.set(iMTShift, ListMTFreq.get(0));
					ListMTMax.set(iMTShift, ListMTFreq.get(iMainGroups - 1));
					
					if (iMTShift < 10 - 1){
						iMTShift += 1;

						ListMTFreq.clear();
		        		for (int i = 0; i < iMainGroups; i++){
		        			ListMTFreq.add(0);
		        		}
						
						iMT = 0;
					}
				}

				iLT += 1;
				if (iLT >= iMainLTTimeBucket){
					Collections.sort(ListLTFreq);
					
					ListLTMin.set(iLTShift, ListLTFreq.get(0));
					ListLTMax.set(iLTShift, ListLTFreq.get(iMainGroups - 1));
					
					if (iLTShift < 10 - 1){
						iLTShift += 1;

						ListLTFreq.clear();
		        		for (int i = 0; i < iMainGroups; i++){
		        			ListLTFreq.add(0);
		        		}
						
						iLT = 0;          
					}
				}
				
				if (iLTShift >= 10){
					break;
				}
			}
		}
		
		// each threshold is the value that occurs most often among the buckets
		int iGroupTally;
		int iGroupLookup = -1;
		ListLookup.clear();
		Collections.sort(ListSTMin);
		for(int iCount = 0; iCount < ListSTMin.size(); iCount++){
			if(iGroupLookup == -1){
				if(ListSTMin.get(iCount) > -1){
					iGroupLookup = ListSTMin.get(iCount);
				}
				ListLookup.add(iGroupLookup);
			} else {
				if(ListSTMin.get(iCount) > -1 && iGroupLookup != ListSTMin.get(iCount)){
					iGroupLookup = ListSTMin.get(iCount);
					ListLookup.add(iGroupLookup);
				}
			}
		}
		// Each distinct value is scored by how often it appears among the bucket values. The
		// current pick is replaced only when another value appears strictly more often.
		for(int iCount = 0; iCount < ListLookup.size(); iCount++){
			if(iMainGroupSTMinThreshold == -1){
				iMainGroupSTMinThreshold = ListLookup.get(iCount);
			} else {
				iGroupTally = Collections.frequency(ListSTMin, ListLookup.get(iCount));
				if(Collections.frequency(ListSTMin, iMainGroupSTMinThreshold) < iGroupTally){
					iMainGroupSTMinThreshold = ListLookup.get(iCount);
				}
			}
		}
		iGroupLookup = -1;
		ListLookup.clear();
		Collections.sort(ListSTMax);
		// Max values are scanned from the top down, so on a tie the higher maximum is kept.
		for(int iCount = ListSTMax.size() - 1; iCount >= 0; iCount--){
			if(iGroupLookup == -1){
				if(ListSTMax.get(iCount) > -1){
					iGroupLookup = ListSTMax.get(iCount);
				}
				ListLookup.add(iGroupLookup);
			} else {
				if(ListSTMax.get(iCount) > -1 && iGroupLookup != ListSTMax.get(iCount)){
					iGroupLookup = ListSTMax.get(iCount);
					ListLookup.add(iGroupLookup);
				}
			}
		}
		for(int iCount = 0; iCount < ListLookup.size(); iCount++){
			if(iMainGroupSTMaxThreshold == -1){
				iMainGroupSTMaxThreshold = ListLookup.get(iCount);
			} else {
				iGroupTally = Collections.frequency(ListSTMax, ListLookup.get(iCount));
				if(Collections.frequency(ListSTMax, iMainGroupSTMaxThreshold) < iGroupTally){
					iMainGroupSTMaxThreshold = ListLookup.get(iCount);
				}
			}
		}
		iGroupLookup = -1;
		ListLookup.clear();
		Collections.sort(ListMTMin);
		for(int iCount = 0; iCount < ListMTMin.size(); iCount++){
			if(iGroupLookup == -1){
				if(ListMTMin.get(iCount) > -1){
					iGroupLookup = ListMTMin.get(iCount);
				}
				ListLookup.add(iGroupLookup);
			} else {
				if(ListMTMin.get(iCount) > -1 && iGroupLookup != ListMTMin.get(iCount)){
					iGroupLookup = ListMTMin.get(iCount);
					ListLookup.add(iGroupLookup);
				}
			}
		}
		for(int iCount = 0; iCount < ListLookup.size(); iCount++){
			if(iMainGroupMTMinThreshold == -1){
				iMainGroupMTMinThreshold = ListLookup.get(iCount);
			} else {
				iGroupTally = Collections.frequency(ListMTMin, ListLookup.get(iCount));
				if(Collections.frequency(ListMTMin, iMainGroupMTMinThreshold) < iGroupTally){
					iMainGroupMTMinThreshold = ListLookup.get(iCount);
				}
			}
		}
		iGroupLookup = -1;
		ListLookup.clear();
		Collections.sort(ListMTMax);
		for(int iCount = ListMTMax.size() - 1; iCount >= 0; iCount--){
			if(iGroupLookup == -1){
				if(ListMTMax.get(iCount) > -1){
					iGroupLookup = ListMTMax.get(iCount);
				}
				ListLookup.add(iGroupLookup);
			} else {
				if(ListMTMax.get(iCount) > -1 && iGroupLookup != ListMTMax.get(iCount)){
					iGroupLookup = ListMTMax.get(iCount);
					ListLookup.add(iGroupLookup);
				}
			}
		}
		for(int iCount = 0; iCount < ListLookup.size(); iCount++){
			if(iMainGroupMTMaxThreshold == -1){
				iMainGroupMTMaxThreshold = ListLookup.get(iCount);
			} else {
				iGroupTally = Collections.frequency(ListMTMax, ListLookup.get(iCount));
				if(Collections.frequency(ListMTMax, iMainGroupMTMaxThreshold) < iGroupTally){
					iMainGroupMTMaxThreshold = ListLookup.get(iCount);
				}
			}
		}
		iGroupLookup = -1;
		ListLookup.clear();
		Collections.sort(ListLTMin);
		for(int iCount = 0; iCount < ListLTMin.size(); iCount++){
			if(iGroupLookup == -1){
				if(ListLTMin.get(iCount) > -1){
					iGroupLookup = ListLTMin.get(iCount);
				}
				ListLookup.add(iGroupLookup);
			} else {
				if(ListLTMin.get(iCount) > -1 && iGroupLookup != ListLTMin.get(iCount)){
					iGroupLookup = ListLTMin.get(iCount);
					ListLookup.add(iGroupLookup);
				}
			}
		}
		for(int iCount = 0; iCount < ListLookup.size(); iCount++){
			if(iMainGroupLTMinThreshold == -1){
				iMainGroupLTMinThreshold = ListLookup.get(iCount);
			} else {
				iGroupTally = Collections.frequency(ListLTMin, ListLookup.get(iCount));
				if(Collections.frequency(ListLTMin, iMainGroupLTMinThreshold) < iGroupTally){
					iMainGroupLTMinThreshold = ListLookup.get(iCount);
				}
			}
		}
		iGroupLookup = -1;
		ListLookup.clear();
		Collections.sort(ListLTMax);
		for(int iCount = ListLTMax.size() - 1; iCount >= 0; iCount--){
			if(iGroupLookup == -1){
				if(ListLTMax.get(iCount) > -1){
					iGroupLookup = ListLTMax.get(iCount);
				}
				ListLookup.add(iGroupLookup);
			} else {
				if(ListLTMax.get(iCount) > -1 && iGroupLookup != ListLTMax.get(iCount)){
					iGroupLookup = ListLTMax.get(iCount);
					ListLookup.add(iGroupLookup);
				}
			}
		}
		for(int iCount = 0; iCount < ListLookup.size(); iCount++){
			if(iMainGroupLTMaxThreshold == -1){
				iMainGroupLTMaxThreshold = ListLookup.get(iCount);
			} else {
				iGroupTally = Collections.frequency(ListLTMax, ListLookup.get(iCount));
				if(Collections.frequency(ListLTMax, iMainGroupLTMaxThreshold) < iGroupTally){
					iMainGroupLTMaxThreshold = ListLookup.get(iCount);
				}
			}
		}

	}	

	
	public int getMainGroupSTMin()
	{
		return iMainGroupSTMinThreshold;
	}

	public int getMainGroupSTMax()
	{
		return iMainGroupSTMaxThreshold;
	}

	public int getMainGroupMTMin()
	{
		return iMainGroupMTMinThreshold;
	}

	public int getMainGroupMTMax()
	{
		return iMainGroupMTMaxThreshold;
	}

	public int getMainGroupLTMin()
	{
		return iMainGroupLTMinThreshold;
	}

	
	public int getMainGroupLTMax()
	{
		return iMainGroupLTMaxThreshold;
	}

	
	/**
	 * Returns the internal list itself, so a caller's changes alter this object's results. The
	 * same holds for the other frequency and pattern getters.
	 */
	public List<Integer> getMainGroupSTFrequency()
	{
		return MainGroupSTFrequency;
	}

	public List<Integer> getMainGroupMTFrequency()
	{
		return MainGroupMTFrequency;
	}

	public List<Integer> getMainGroupLTFrequency()
	{
		return MainGroupLTFrequency;
	}

	public int getMainGroups()
	{
		return iMainGroups;
	}

	/**
	 * iIndex is a pattern row number. The value returned is that row's position in Record.
	 */
	public int getMainGroupPatternIndex(int iIndex)
	{
		return MainGroupPatternIndex.get(iIndex);
	}

	public String getMainGroupPatternDrawDate(int iIndex, String sFormat)
	{
		int iPatternIndex;
		String sResult = "";
		
		iPatternIndex = MainGroupPatternIndex.get(iIndex);
		// A negative stored index yields an empty string instead of a date.
		if (iPatternIndex >= 0 && iPatternIndex < Record.size()){
	  		// ex. "yyyy-MM-dd hh:mm:ss"
	  	    SimpleDateFormat dateFormat = new SimpleDateFormat(sFormat);
	  	    sResult = dateFormat.format(Record.get(iPatternIndex).Draw);
		}
		
		return sResult;
	}

	public List<Integer> getMainGroupPattern(int iRecord)
	{
		List<Integer> List = MainGroupPattern.get(iRecord);

		return List;
	}

	/**
	 * Same steps as analyzeMainGroup, applied to BonusBalls with the Bonus range, grouping and
	 * bucket sizes. Only frequencies and patterns are computed here, while the Bonus thresholds
	 * stay -1.
	 */
	public void analyzeBonusGroup()
	{
		BonusGroupSTFrequency.clear();
		BonusGroupMTFrequency.clear();
		BonusGroupLTFrequency.clear();
		BonusGroupPattern.clear();
		BonusGroupPatternIndex.clear();
		
		iBonusGroupSTMinThreshold = -1;
		iBonusGroupSTMaxThreshold = -1;
		iBonusGroupMTMinThreshold = -1;
		iBonusGroupMTMaxThreshold = -1;
		iBonusGroupLTMinThreshold = -1;
		iBonusGroupLTMaxThreshold = -1;

		for(int iGroups = 0; iGroups < iBonusGroups; iGroups++){
			BonusGroupSTFrequency.add(0);
			BonusGroupMTFrequency.add(0);
			BonusGroupLTFrequency.add(0);
		}
		
		for(int iRecord = 0; iRecord < Record.size(); iRecord++){
			BonusGroupPattern.add(new ArrayList<Integer>());
			
			for(int iGroups = 0; iGroups < iBonusGroups; iGroups++){
				BonusGroupPattern.get(iRecord).add(0);
			}
		}
		
		SetBonusGroupFrequencyPattern();
		SetBonusGroupThresholds();
	}

	private void SetBonusGroupFrequencyPattern()
	{
		int iLT = 0;
		int iPattern = 0;
		for (int iRecord = Record.size() - 1; iRecord >= 0; iRecord--){
			if (Record.get(iRecord).Draw.compareTo(dateEndAnalysis) <= 0){
				BonusGroupPatternIndex.add(iRecord);
				for (int iBall = 0; iBall < Record.get(iRecord).BonusBalls.size(); iBall++){
					int iBall2 = Record.get(iRecord).BonusBalls.get(iBall);
					if(iBall2 >= iBonusMin && iBall2 <= iBonusMax){
						int iGroup;
						// Same mapping as for Main balls: iBonusBallsGrouping must be non-zero,
						// and an exact multiple subtracts iBonusMin.
						if(iBall2 % iBonusBallsGrouping == 0){
							iGroup = (iBall2 / iBonusBallsGrouping) - iBonusMin;
						} else {
							iGroup = iBall2 / iBonusBallsGrouping;
						}
						if (iGroup <= -1){
							iGroup = 0;
						}
						// An index past the last Bonus group is moved down by one step only.
						if(iGroup >= iBonusGroups){
							iGroup -= 1;
						}
						if (iLT < iBonusSTTimeBucket){
							int iFreq = BonusGroupSTFrequency.get(iGroup);
							iFreq += 1;
							BonusGroupSTFrequency.set(iGroup, iFreq);
						}
						if (iLT < iBonusMTTimeBucket){
							int iFreq = BonusGroupMTFrequency.get(iGroup);
							iFreq += 1;
							BonusGroupMTFrequency.set(iGroup, iFreq);
						}
						if (iLT < iBonusLTTimeBucket){
							int iFreq = BonusGroupLTFrequency.get(iGroup);
							iFreq += 1;
							BonusGroupLTFrequency.set(iGroup, iFreq);
						}
						int iPat = BonusGroupPattern.get(iPattern).get(iGroup);
						iPat += 1;
						BonusGroupPattern.get(iPattern).set(iGroup, iPat);
					}
				}
				iLT += 1;
				iPattern += 1;
				if (iLT >= iBonusLTTimeBucket){
					break;
				}
			}
		}
	}

/**
 * Holds the draw records and derives per-group bonus-ball and last-digit main-ball counts over
 * short (ST), medium (MT) and long (LT) draw windows.
 */
    /**
     * Samples up to ten consecutive buckets per window and stores, per window, the most common
     * minimum and maximum group count. Expects the six bonus thresholds to be -1 on entry, because
     * a leftover value joins the frequency comparison. Needs iBonusBallsGrouping non-zero and
     * iBonusGroups at least 1.
     */
    private void SetBonusGroupThresholds()
    {
        int i;
        int j;
        List<Integer> STMin = new ArrayList<Integer>();
        List<Integer> STMax = new ArrayList<Integer>();
        List<Integer> MTMin = new ArrayList<Integer>();
        List<Integer> MTMax = new ArrayList<Integer>();
        List<Integer> LTMin = new ArrayList<Integer>();
        List<Integer> LTMax = new ArrayList<Integer>();
        List<Integer> TempGroupFrequency = new ArrayList<Integer>();
        List<Integer> TempMTGroupFrequency = new ArrayList<Integer>();
        List<Integer> TempLTGroupFrequency = new ArrayList<Integer>();
        List<Integer> Vals = new ArrayList<Integer>();
        int iL;
        int iTHIdx1;
        int iTHIdx2;
        int iMTTHIdx1;
        int iMTTHIdx2;
        int iLTTHIdx1;
        int iLTTHIdx2;
        int iMinVal;
        int iMaxVal;
        int iIdx;
        STMin.clear();
        STMax.clear();
        MTMin.clear();
        MTMax.clear();
        LTMin.clear();
        LTMax.clear();
        // 10 threshold sample points per time bucket
        for (i = 0; i < 10; i++)
        {
            // A slot left at -1 was never reached by a full bucket, for example when there are too
            // few included draws.
            STMin.add(-1);
            STMax.add(-1);
            MTMin.add(-1);
            MTMax.add(-1);
            LTMin.add(-1);
            LTMax.add(-1);
        }
        TempGroupFrequency.clear();
        TempMTGroupFrequency.clear();
        TempLTGroupFrequency.clear();
        for (i = 0; i < iBonusGroups; i++) 
        {
            TempGroupFrequency.add(0);
            TempMTGroupFrequency.add(0);
            TempLTGroupFrequency.add(0);
        }
        iTHIdx2 = 0;
        iMTTHIdx2 = 0;
        iLTTHIdx2 = 0;
        iTHIdx1 = 0;
        iMTTHIdx1 = 0;
        iLTTHIdx1 = 0;
        iIdx = 0;
        // Walks from the last record toward the first.
        iL = Record.size() - 1;
        while (iL >= 0)
        {
            // Draws after dateEndAnalysis are skipped and advance no bucket counter.
            if (Record.get(iL).Draw.compareTo(dateEndAnalysis) <= 0)
            {
                for (i = 0; i < Record.get(iL).BonusBalls.size(); i++) 
                {
                    int iNum = Record.get(iL).BonusBalls.get(i);
                    if (iNum >= iBonusMin && iNum <= iBonusMax)
                    {
                        int iNumber = iNum;
                        // With grouping 5 and iBonusMin 1, numbers 1 to 5 map to group 0 and 6 to
                        // 10 map to group 1. For example, 5 gives 5/5-1=0, 7 gives 1 and 10 gives
                        // 1.
                        if (iNumber % iBonusBallsGrouping == 0)
                        {
                            iIdx = (iNumber / iBonusBallsGrouping) - iBonusMin;
                        }
                        else
                        {
                            iIdx = iNumber / iBonusBallsGrouping;
                        }
                        // Clamps the index into the list, but an index above the range is lowered
                        // by only one.
                        if (iIdx <= -1) iIdx = 0;
                        if (iIdx >= iBonusGroups) iIdx = iIdx - 1;
                        // A ball counts only while its window's current bucket is still open.
                        if (iTHIdx1 < iBonusSTTimeBucket) 
                        {
                            int hp = TempGroupFrequency.get(iIdx);
                            hp = hp + 1;
                            TempGroupFrequency.set(iIdx, hp);
                        }
                        if (iMTTHIdx1 < iBonusMTTimeBucket) 
                        {
                            int hp = TempMTGroupFrequency.get(iIdx);
                            hp = hp + 1;
                            TempMTGroupFrequency.set(iIdx, hp);
                        }
                        if (iLTTHIdx1 < iBonusLTTimeBucket) 
                        {
                            int hp = TempLTGroupFrequency.get(iIdx);
                            hp = hp + 1;
                            TempLTGroupFrequency.set(iIdx, hp);
                        }
                    }
                }
                // Counters advance once per included draw, not once per ball.
                iTHIdx1 = iTHIdx1 + 1;
                if (iTHIdx1 >= iBonusSTTimeBucket)
                {
                    // Sorting discards which group had which count. Only the smallest and largest
                    // counts are kept.
                    Collections.sort(TempGroupFrequency);
                    STMin.set(iTHIdx2, TempGroupFrequency.get(0));
                    STMax.set(iTHIdx2, TempGroupFrequency.get(iBonusGroups -1));
                    // The tenth slot is never reset, so counting stops there. Later draws store
                    // the same sorted values again.
                    if (iTHIdx2 < 10 - 1)
                    {
                        TempGroupFrequency.clear();
                        for (j = 0; j < iBonusGroups; j++) 
                        {
                            TempGroupFrequency.add(0);
                        }
                        iTHIdx1 = 0;
                        iTHIdx2 = iTHIdx2 + 1;
                    }
                }
                iMTTHIdx1 = iMTTHIdx1 + 1;
                if (iMTTHIdx1 >= iBonusMTTimeBucket)
                {
                    Collections.sort(TempMTGroupFrequency);
                    MTMin.set(iMTTHIdx2, TempMTGroupFrequency.get(0));
                    MTMax.set(iMTTHIdx2, TempMTGroupFrequency.get(iBonusGroups -1));
                    if (iMTTHIdx2 < 10 - 1)
                    {
                        TempMTGroupFrequency.clear();
                        for (j = 0; j < iBonusGroups; j++) 
                        {
                            TempMTGroupFrequency.add(0);
                        }
                        iMTTHIdx1 = 0;
                        iMTTHIdx2 = iMTTHIdx2 + 1;
                    }
                }
                iLTTHIdx1 = iLTTHIdx1 + 1;
                if (iLTTHIdx1 >= iBonusLTTimeBucket)
                {
                    Collections.sort(TempLTGroupFrequency);
                    LTMin.set(iLTTHIdx2, TempLTGroupFrequency.get(0));
                    LTMax.set(iLTTHIdx2, TempLTGroupFrequency.get(iBonusGroups -1));
                    if (iLTTHIdx2 < 10 - 1)
                    {
                        TempLTGroupFrequency.clear();
                        for (j = 0; j < iBonusGroups; j++) 
                        {
                            TempLTGroupFrequency.add(0);
                        }
                        iLTTHIdx1 = 0;
                        iLTTHIdx2 = iLTTHIdx2 + 1;
                    }
                }
                if (iLTTHIdx2 >= 10) break;
            }
            iL = iL - 1;
        }
        // Each threshold becomes the most frequent sampled value
        Vals.clear();
        // Collects the distinct sampled values. Leading -1 entries are added once each until the
        // first real value appears.
        iMinVal = -1;
        Collections.sort(STMin);
        for (i = 0; i < STMin.size(); i++ )
        {
            if (iMinVal == -1)
            {
                if (STMin.get(i) > -1) iMinVal = STMin.get(i);
                Vals.add(iMinVal);
            }
            else
            {
                if (STMin.get(i) > -1 && iMinVal != STMin.get(i))
                {
                    iMinVal = STMin.get(i);
                    Vals.add(iMinVal);
                }
            }
        }
        // Picks the most frequent value. A -1 holder is always replaced, so -1 survives only if
        // every slot is -1. Ties keep the earlier, smaller value. For example, STMin
        // [-1,-1,2,2,2,3,3,3,4,4] gives 2.
        for (i = 0; i < Vals.size(); i++ )
        {
            if (iBonusGroupSTMinThreshold == -1) 
            {
                iBonusGroupSTMinThreshold = Vals.get(i);
            }
            else
            {
                if (Collections.frequency(STMin, Vals.get(i)) > Collections.frequency(STMin, iBonusGroupSTMinThreshold))
                {
                    iBonusGroupSTMinThreshold = Vals.get(i);
                }
            }
        }

        Vals.clear();
        iMaxVal = -1;
        Collections.sort(STMax);
        // Walks in descending order, so ties keep the larger maximum.
        for (i = STMax.size() - 1; i >= 0; i-- )
        {
            if (iMaxVal == -1)
            {
                if (STMax.get(i) > -1) iMaxVal = STMax.get(i);
                Vals.add(iMaxVal);
            }
            else
            {
                if (STMax.get(i) > -1 && iMaxVal != STMax.get(i))
                {
                    iMaxVal = STMax.get(i);
                    Vals.add(iMaxVal);
                }
            }
        }


        for (i = 0; i < Vals.size(); i++ )
        {
            if (iBonusGroupSTMaxThreshold == -1) 
            {
                iBonusGroupSTMaxThreshold = Vals.get(i);
            }
            else
            {
                if (Collections.frequency(STMax, Vals.get(i)) > Collections.frequency(STMax, iBonusGroupSTMaxThreshold))
                {
                    iBonusGroupSTMaxThreshold = Vals.get(i);
                }
            }
        }

        Vals.clear();
        iMinVal = -1;
        Collections.sort(MTMin);
        for (i = 0; i < MTMin.size(); i++ )
        {
            if (iMinVal == -1)
            {
                if (MTMin.get(i) > -1) iMinVal = MTMin.get(i);
                Vals.add(iMinVal);
            }
            else
            {
                if (MTMin.get(i) > -1 && iMinVal != MTMin.get(i))
                {
                    iMinVal = MTMin.get(i);
                    Vals.add(iMinVal);
                }
            }
        }
        for (i = 0; i < Vals.size(); i++ )
        {
            if (iBonusGroupMTMinThreshold == -1) 
            {
                iBonusGroupMTMinThreshold = Vals.get(i);
            }
            else
            {
                if (Collections.frequency(MTMin, Vals.get(i)) > Collections.frequency(MTMin, iBonusGroupMTMinThreshold))
                {
                    iBonusGroupMTMinThreshold = Vals.get(i);
                }
            }
        }

        Vals.clear();
        iMaxVal = -1;
        Collections.sort(MTMax);
        for (i = MTMax.size() - 1; i >= 0; i-- )
        {
            if (iMaxVal == -1)
            {
                if (MTMax.get(i) > -1) iMaxVal = MTMax.get(i);
                Vals.add(iMaxVal);
            }
            else
            {
                if (MTMax.get(i) > -1 && iMaxVal != MTMax.get(i))
                {
                    iMaxVal = MTMax.get(i);
                    Vals.add(iMaxVal);
                }
            }
        }


        for (i = 0; i < Vals.size(); i++ )
        {
            if (iBonusGroupMTMaxThreshold == -1) 
            {
                iBonusGroupMTMaxThreshold = Vals.get(i);
            }
            else
            {
                if (Collections.frequency(MTMax, Vals.get(i)) > Collections.frequency(MTMax, iBonusGroupMTMaxThreshold))
                {
                    iBonusGroupMTMaxThreshold = Vals.get(i);
                }
            }
        }

        Vals.clear();
        iMinVal = -1;
        Collections.sort(LTMin);
        for (i = 0; i < LTMin.size(); i++ )
        {
            if (iMinVal == -1)
            {
                if (LTMin.get(i) > -1) iMinVal = LTMin.get(i);
                Vals.add(iMinVal);
            }
            else
            {
                if (LTMin.get(i) > -1 && iMinVal != LTMin.get(i))
                {
                    iMinVal = LTMin.get(i);
                    Vals.add(iMinVal);
                }
            }
        }
        for (i = 0; i < Vals.size(); i++ )
        {
            if (iBonusGroupLTMinThreshold == -1) 
            {
                iBonusGroupLTMinThreshold = Vals.get(i);
            }
            else
            {
                if (Collections.frequency(LTMin, Vals.get(i)) > Collections.frequency(LTMin, iBonusGroupLTMinThreshold))
                {
                    iBonusGroupLTMinThreshold = Vals.get(i);
                }
            }
        }

        Vals.clear();
        iMaxVal = -1;
        Collections.sort(LTMax);
        for (i = LTMax.size() - 1; i >= 0; i-- )
        {
            if (iMaxVal == -1)
            {
                if (LTMax.get(i) > -1) iMaxVal = LTMax.get(i);
                Vals.add(iMaxVal);
            }
            else
            {
                if (LTMax.get(i) > -1 && iMaxVal != LTMax.get(i))
                {
                    iMaxVal = LTMax.get(i);
                    Vals.add(iMaxVal);
                }
            }
        }


        for (i = 0; i < Vals.size(); i++ )
        {
            if (iBonusGroupLTMaxThreshold == -1) 
            {
                iBonusGroupLTMaxThreshold = Vals.get(i);
            }
            else
            {
                if (Collections.frequency(LTMax, Vals.get(i)) > Collections.frequency(LTMax, iBonusGroupLTMaxThreshold))
                {
                    iBonusGroupLTMaxThreshold = Vals.get(i);
                }
            }
        }
    }

    public int getBonusGroupSTMin() { return iBonusGroupSTMinThreshold; }

    public int getBonusGroupSTMax() { return iBonusGroupSTMaxThreshold; }

    public int getBonusGroupMTMin() { return iBonusGroupMTMinThreshold; }

    public int getBonusGroupMTMax() { return iBonusGroupMTMaxThreshold; }

    public int getBonusGroupLTMin() { return iBonusGroupLTMinThreshold; }

    public int getBonusGroupLTMax() { return iBonusGroupLTMaxThreshold; }

    /**
     * Returns the internal list itself, so a caller's changes affect this object.
     */
    public List<Integer> getBonusGroupSTFrequency() { return BonusGroupSTFrequency; }

    public List<Integer> getBonusGroupMTFrequency() { return BonusGroupMTFrequency; }

    public List<Integer> getBonusGroupLTFrequency() { return BonusGroupLTFrequency; }

    public int getBonusGroups() { return iBonusGroups; }

    /**
     * iIdx is a row of the bonus pattern. The result is a Record index.
     */
    public int getBonusGroupPatternIndex(int iIdx)
    {
        return BonusGroupPatternIndex.get(iIdx);
    }

    /**
     * Formats the draw date of the record behind pattern row iIdx using a SimpleDateFormat
     * pattern. An invalid pattern throws IllegalArgumentException.
     */
    public String getBonusGroupPatternDrawDate(int iIdx, String strFormat)
    {
        int iL;
        String result = "";
        iL = BonusGroupPatternIndex.get(iIdx);
        // A negative stored index yields an empty string.
        if (iL >= 0 && iL < Record.size())
        {
            SimpleDateFormat formatter = new SimpleDateFormat(strFormat);
            result = formatter.format(Record.get(iL).Draw);
        }
        return result;        
    }

    public List<Integer> getBonusGroupPattern(int iIdx)
    {
        return BonusGroupPattern.get(iIdx);
    }

    /**
     * Recomputes all last-digit results from scratch: it clears the outputs, sets the thresholds
     * to -1, sizes the count lists and allocates the pattern rows.
     */
    public void analyzeMainLastDigit()
    {
        int i;
        int j;
        MainLastDigitSTFrequency.clear();
        MainLastDigitMTFrequency.clear();
        MainLastDigitLTFrequency.clear();
        MainLastDigitPattern.clear();
        MainLastDigitPatternIndex.clear();
        iMainLastDigitSTMinThreshold = -1;
        iMainLastDigitSTMaxThreshold = -1;
        iMainLastDigitMTMinThreshold = -1;
        iMainLastDigitMTMaxThreshold = -1;
        iMainLastDigitLTMinThreshold = -1;
        iMainLastDigitLTMaxThreshold = -1;
        for (i = 0; i < iLastDigits; i++) 
        {
            MainLastDigitSTFrequency.add(0);
            MainLastDigitMTFrequency.add(0);
            MainLastDigitLTFrequency.add(0);
        }
        // Rows are allocated for every record, including those after dateEndAnalysis.
        // SetMainLastDigitFrequencyPattern indexes these rows directly and never adds any.
        for (i = 0; i < Record.size(); i++) 
        {
            MainLastDigitPattern.add(new ArrayList<Integer>());
            for (j = 0; j < iLastDigits; j++) 
            {
                MainLastDigitPattern.get(i).add(0);
            }
        }
        // The pattern and counts must be filled before the thresholds are derived from them.
        SetMainLastDigitFrequencyPattern();
        SetMainLastDigitThresholds();
    }

    /**
     * Counts last digits of in-range main balls for included draws, walking back from the last
     * record and stopping after iMainLTTimeBucket draws.
     */
    private void SetMainLastDigitFrequencyPattern()
    {
        int i;
        int j;
        int iIdx;
        int iBucketIdx1;
        int iBucketIdx2;
        iIdx = 0;
        iBucketIdx1 = 0;
        iBucketIdx2 = 0;
        for (j = Record.size() - 1; j >= 0; j--)
        {
            if (Record.get(j).Draw.compareTo(dateEndAnalysis) <= 0) 
            {
                MainLastDigitPatternIndex.add(j);
                for (i = 0; i < Record.get(j).MainBalls.size(); i++)
                {
                    int iNum = Record.get(j).MainBalls.get(i);
                    if (iNum >= iMainMin && iNum <= iMainMax)
                    {
                        // With iLastDigits 10, ball 37 goes to index 7 and ball 40 to index 0.
                        // iLastDigits must be positive.
                        iIdx = iNum % iLastDigits;
                        // The ST and MT totals are complete only if their windows are no longer
                        // than the LT window, because the walk stops at LT.
                        if (iBucketIdx1 < iMainSTTimeBucket)
                        {
                            int hp = MainLastDigitSTFrequency.get(iIdx);
                            hp = hp + 1;
                            MainLastDigitSTFrequency.set(iIdx, hp);
                        }
                        if (iBucketIdx1 < iMainMTTimeBucket)
                        {
                            int hp = MainLastDigitMTFrequency.get(iIdx);
                            hp = hp + 1;
                            MainLastDigitMTFrequency.set(iIdx, hp);
                        }
                        if (iBucketIdx1 < iMainLTTimeBucket)
                        {
                            int hp = MainLastDigitLTFrequency.get(iIdx);
                            hp = hp + 1;
                            MainLastDigitLTFrequency.set(iIdx, hp);
                        }
                        // The pattern row follows the included-draw count, not the Record index.
                        int hp = MainLastDigitPattern.get(iBucketIdx2).get(iIdx);
                        hp = hp + 1;
                        MainLastDigitPattern.get(iBucketIdx2).set(iIdx, hp);
                    }
                }
                iBucketIdx1 = iBucketIdx1 + 1;
                iBucketIdx2 = iBucketIdx2 + 1; 
                // With iMainLTTimeBucket 0 or less, one draw is still counted into the pattern
                // before the loop stops.
                if (iBucketIdx1 >= iMainLTTimeBucket) break;
            }
        }
    } 

	/**
	 * Derives the main last-digit thresholds. Each of ST, MT and LT splits the walk into
	 * consecutive blocks of its bucket size, in draws. Per block it keeps the lowest and highest
	 * per-digit count. Each threshold becomes the value that occurs in the most blocks.
	 */
	private void SetMainLastDigitThresholds() {
		List<Integer> STMinFrequency = new ArrayList<Integer>();
		List<Integer> STMaxFrequency = new ArrayList<Integer>();
		List<Integer> MTMinFrequency = new ArrayList<Integer>();
		List<Integer> MTMaxFrequency = new ArrayList<Integer>();
		List<Integer> LTMinFrequency = new ArrayList<Integer>();
		List<Integer> LTMaxFrequency = new ArrayList<Integer>();

		List<Integer> CurrFreq = new ArrayList<Integer>();
		List<Integer> CumlFreq = new ArrayList<Integer>();
		List<Integer> LTCumlFreq = new ArrayList<Integer>();
		List<Integer> ValueToCount = new ArrayList<Integer>();
		
		STMinFrequency.clear();
		STMaxFrequency.clear();
		MTMinFrequency.clear();
		MTMaxFrequency.clear();
		LTMinFrequency.clear();
		LTMaxFrequency.clear();
		// one min/max slot per period, -1 marks a slot not yet filled
		for (int index = 0; index < 10; index++) {
			STMinFrequency.add(-1);
			STMaxFrequency.add(-1);
			MTMinFrequency.add(-1);
			MTMaxFrequency.add(-1);
			LTMinFrequency.add(-1);
			LTMaxFrequency.add(-1);
		}
		
		CurrFreq.clear();
		CumlFreq.clear();
		LTCumlFreq.clear();
		// One counter per last-digit slot, 0 to iLastDigits - 1.
		for (int index = 0; index < iLastDigits; index++) {
			CurrFreq.add(0);
			CumlFreq.add(0);
			LTCumlFreq.add(0);
		}
		int STPeriods		= 0;
		int MTPeriods		= 0;
		int LTPeriods		= 0;

		int STMinMaxIndex	= 0;
		int MTMinMaxIndex	= 0;
		int LTMinMaxIndex	= 0;
		
		// Walks Record from the last element back. Draws dated after dateEndAnalysis are skipped
		// and do not count as periods.
		for (int index = Record.size() - 1; index >= 0; index--) {
			if (Record.get(index).Draw.compareTo(dateEndAnalysis) <= 0) {
				for (int jndex = 0; jndex < Record.get(index).MainBalls.size(); jndex++) {
					int ballnumber = Record.get(index).MainBalls.get(jndex);
					// Balls outside [iMainMin, iMainMax] are not counted, but the draw still
					// advances the period counters.
					if ( (ballnumber >= iMainMin) && (ballnumber <= iMainMax) ) {
						// With iLastDigits 10, ball 37 lands in slot 7. An iLastDigits of 0 throws
						// ArithmeticException.
						int ldv = ballnumber % iLastDigits;
						if (STPeriods < iMainSTTimeBucket) {
							int frequency = CurrFreq.get(ldv);
							frequency++;
							CurrFreq.set(ldv, frequency);
						}
						if (MTPeriods < iMainMTTimeBucket) {
							int frequency = CumlFreq.get(ldv);
							frequency++;
							CumlFreq.set(ldv, frequency);
						}
						if (LTPeriods < iMainLTTimeBucket) {
							int frequency = LTCumlFreq.get(ldv);
							frequency++;
							LTCumlFreq.set(ldv, frequency);
						}
						
					}
				}
				
				STPeriods++;
				if (STPeriods >= iMainSTTimeBucket) {
					// Sorting discards which digit had which count, so only index 0 and the last
					// index are used. For example, counts [3,0,5] give min 0 and max 5. The list
					// is refilled with zeros before the next block.
					Collections.sort(CurrFreq);
					STMinFrequency.set(STMinMaxIndex, CurrFreq.get(0));
					STMaxFrequency.set(STMinMaxIndex, CurrFreq.get(iLastDigits - 1));
					// Slot 9 is the last. Once it is filled the counter is not reset, so later
					// draws are no longer counted and the same sorted counts are stored there
					// again.
					if (STMinMaxIndex < 10 - 1) {
						CurrFreq.clear();
						for (int index2 = 0; index2 < iLastDigits; index2++) {
							CurrFreq.add(0);
						}
						STPeriods = 0;
						STMinMaxIndex++;
					}
				}
				
				MTPeriods++;
				if (MTPeriods >= iMainMTTimeBucket) {
					Collections.sort(CumlFreq);
					MTMinFrequency.set(MTMinMaxIndex, CumlFreq.get(0));
					MTMaxFrequency.set(MTMinMaxIndex, CumlFreq.get(iLastDigits - 1));
					if (MTMinMaxIndex < 10 - 1) {
						CumlFreq.clear();
						for (int index2 = 0; index2 < iLastDigits; index2++) {
							CumlFreq.add(0);
						}
						MTPeriods = 0;
						MTMinMaxIndex++;
					}
				}

				LTPeriods++;
				if (LTPeriods >= iMainLTTimeBucket) {
					Collections.sort(LTCumlFreq);
					LTMinFrequency.set(LTMinMaxIndex, LTCumlFreq.get(0));
					LTMaxFrequency.set(LTMinMaxIndex, LTCumlFreq.get(iLastDigits - 1));
					if (LTMinMaxIndex < 10 - 1) {
						LTCumlFreq.clear();
						for (int index2 = 0; index2 < iLastDigits; index2++) {
							LTCumlFreq.add(0);
						}
						LTPeriods = 0;
						LTMinMaxIndex++;
					}
				}

				if (LTMinMaxIndex >= 10)
					break;
			}
		}
		
		// Collects the distinct values of the min list in ascending order. Unfilled -1 slots sort
		// to the front.
		int PrevVal = -1;
		ValueToCount.clear();
		Collections.sort(STMinFrequency);
		for (int index = 0; index < STMinFrequency.size(); index++) {
			if (PrevVal == -1) {
				if (STMinFrequency.get(index) > -1)
					PrevVal = STMinFrequency.get(index);
				ValueToCount.add(PrevVal);
			}
			else {
				if ( (STMinFrequency.get(index) > -1) && (PrevVal != STMinFrequency.get(index)) ) {
					PrevVal = STMinFrequency.get(index);
					ValueToCount.add(PrevVal);
				}
			}
		}
		// Keeps the value found in the most blocks. Because the test is strict, a tie keeps the
		// earlier, smaller value. For example, slots [2,2,3,3,3,4] give 3. The threshold is seeded
		// from the first value only when it is -1 on entry.
		for (int index = 0; index < ValueToCount.size(); index++) {
			if (iMainLastDigitSTMinThreshold == -1) {
				iMainLastDigitSTMinThreshold = ValueToCount.get(index);
			}
			else {
				int freq1 = Collections.frequency(STMinFrequency, ValueToCount.get(index));
				int freq2 = Collections.frequency(STMinFrequency, iMainLastDigitSTMinThreshold);
				if (freq2 < freq1) 
					iMainLastDigitSTMinThreshold = ValueToCount.get(index);
			}
		}

		PrevVal = -1;
		ValueToCount.clear();
		Collections.sort(STMaxFrequency);
		// The max list is walked from the top, so -1 slots come last and a tie keeps the larger
		// value.
		for (int index = STMaxFrequency.size() - 1; index >= 0; index--) {
			if (PrevVal == -1) {
				if (STMaxFrequency.get(index) > -1)
					PrevVal = STMaxFrequency.get(index);
				ValueToCount.add(PrevVal);
			}
			else {
				if ( (STMaxFrequency.get(index) > -1) && (PrevVal != STMaxFrequency.get(index)) ) {
					PrevVal = STMaxFrequency.get(index);
					ValueToCount.add(PrevVal);
				}
			}
		}
		for (int index = 0; index < ValueToCount.size(); index++) {
			if (iMainLastDigitSTMaxThreshold == -1) {
				iMainLastDigitSTMaxThreshold = ValueToCount.get(index);
			}
			else {
				int freq1 = Collections.frequency(STMaxFrequency, ValueToCount.get(index));
				int freq2 = Collections.frequency(STMaxFrequency, iMainLastDigitSTMaxThreshold);
				if (freq2 < freq1) 
					iMainLastDigitSTMaxThreshold = ValueToCount.get(index);
			}
		}
		
		PrevVal = -1;
		ValueToCount.clear();
		Collections.sort(MTMinFrequency);
		for (int index = 0; index < MTMinFrequency.size(); index++) {
			if (PrevVal == -1) {
				if (MTMinFrequency.get(index) > -1)
					PrevVal = MTMinFrequency.get(index);
				ValueToCount.add(PrevVal);
			}
			else {
				if ( (MTMinFrequency.get(index) > -1) && (PrevVal != MTMinFrequency.get(index)) ) {
					PrevVal = MTMinFrequency.get(index);
					ValueToCount.add(PrevVal);
				}
			}
		}
		for (int index = 0; index < ValueToCount.size(); index++) {
			if (iMainLastDigitMTMinThreshold == -1) {
				iMainLastDigitMTMinThreshold = ValueToCount.get(index);
			}
			else {
				int freq1 = Collections.frequency(MTMinFrequency, ValueToCount.get(index));
				int freq2 = Collections.frequency(MTMinFrequency, iMainLastDigitMTMinThreshold);
				if (freq2 < freq1) 
					iMainLastDigitMTMinThreshold = ValueToCount.get(index);
			}
		}
		
		PrevVal = -1;
		ValueToCount.clear();
		Collections.sort(MTMaxFrequency);
		for (int index = MTMaxFrequency.size() - 1; index >= 0; index--) {
			if (PrevVal == -1) {
				if (MTMaxFrequency.get(index) > -1)
					PrevVal = MTMaxFrequency.get(index);
				ValueToCount.add(PrevVal);
			}
			else {
				if ( (MTMaxFrequency.get(index) > -1) && (PrevVal != MTMaxFrequency.get(index)) ) {
					PrevVal = MTMaxFrequency.get(index);
					ValueToCount.add(PrevVal);
				}
			}
		}
		for (int index = 0; index < ValueToCount.size(); index++) {
			if (iMainLastDigitMTMaxThreshold == -1) {
				iMainLastDigitMTMaxThreshold = ValueToCount.get(index);
			}
			else {
				int freq1 = Collections.frequency(MTMaxFrequency, ValueToCount.get(index));
				int freq2 = Collections.frequency(MTMaxFrequency, iMainLastDigitMTMaxThreshold);
				if (freq2 < freq1) 
					iMainLastDigitMTMaxThreshold = ValueToCount.get(index);
			}
		}

		PrevVal = -1;
		ValueToCount.clear();
		Collections.sort(LTMinFrequency);
		for (int index = 0; index < LTMinFrequency.size(); index++) {
			if (PrevVal == -1) {
				if (LTMinFrequency.get(index) > -1)
					PrevVal = LTMinFrequency.get(index);
				ValueToCount.add(PrevVal);
			}
			else {
				if ( (LTMinFrequency.get(index) > -1) && (PrevVal != LTMinFrequency.get(index)) ) {
					PrevVal = LTMinFrequency.get(index);
					ValueToCount.add(PrevVal);
				}
			}
		}
		for (int index = 0; index < ValueToCount.size(); index++) {
			if (iMainLastDigitLTMinThreshold == -1) {
				iMainLastDigitLTMinThreshold = ValueToCount.get(index);
			}
			else {
				int freq1 = Collections.frequency(LTMinFrequency, ValueToCount.get(index));
				int freq2 = Collections.frequency(LTMinFrequency, iMainLastDigitLTMinThreshold);
				if (freq2 < freq1) 
					iMainLastDigitLTMinThreshold = ValueToCount.get(index);
			}
		}
		
		PrevVal = -1;
		ValueToCount.clear();
		Collections.sort(LTMaxFrequency);
		for (int index = LTMaxFrequency.size() - 1; index >= 0; index--) {
			if (PrevVal == -1) {
				if (LTMaxFrequency.get(index) > -1)
					PrevVal = LTMaxFrequency.get(index);
				ValueToCount.add(PrevVal);
			}
			else {
				if ( (LTMaxFrequency.get(index) > -1) && (PrevVal != LTMaxFrequency.get(index)) ) {
					PrevVal = LTMaxFrequency.get(index);
					ValueToCount.add(PrevVal);
				}
			}
		}
		for (int index = 0; index < ValueToCount.size(); index++) {
			if (iMainLastDigitLTMaxThreshold == -1) {
				iMainLastDigitLTMaxThreshold = ValueToCount.get(index);
			}
			else {
				int freq1 = Collections.frequency(LTMaxFrequency, ValueToCount.get(index));
				int freq2 = Collections.frequency(LTMaxFrequency, iMainLastDigitLTMaxThreshold);
				if (freq2 < freq1) 
					iMainLastDigitLTMaxThreshold = ValueToCount.get(index);
			}
		}
	}

	public int getLastDigits() {
		return iLastDigits;
	}

	public int getMainLastDigitSTMin() {
		return iMainLastDigitSTMinThreshold;
	}

	
	public int getMainLastDigitSTMax() {
		return iMainLastDigitSTMaxThreshold;
	}

	
	public int getMainLastDigitMTMin() {
		return iMainLastDigitMTMinThreshold;
	}

	
	public int getMainLastDigitMTMax() {
		return iMainLastDigitMTMaxThreshold;
	}

	
	public int getMainLastDigitLTMin() {
		return iMainLastDigitLTMinThreshold;
	}

	
	public int getMainLastDigitLTMax() {
		return iMainLastDigitLTMaxThreshold;
	}

	
	public List<Integer> getMainLastDigitSTFrequency() {
		return MainLastDigitSTFrequency;
	}

	
	public List<Integer> getMainLastDigitMTFrequency() {
		return MainLastDigitMTFrequency;
	}

	
	public List<Integer> getMainLastDigitLTFrequency() {
		return MainLastDigitLTFrequency;
	}

	
	public int getMainLastDigitPatternIndex(int firstIndex) {
		return MainLastDigitPatternIndex.get(firstIndex);
	}

	
	public String getMainLastDigitPatternDrawDate(int firstIndex, String outputFormat) {
		String drawDate = "";
		int recordIndex = MainLastDigitPatternIndex.get(firstIndex);
		
		// A negative stored index yields an empty string.
		if ( (recordIndex >= 0) && (recordIndex < Record.size()) ) {
			Date gameDate = Record.get(recordIndex).Draw;
			// outputFormat is a SimpleDateFormat pattern. An invalid pattern throws
			// IllegalArgumentException.
			DateFormat df = new SimpleDateFormat(outputFormat);
			drawDate = df.format(gameDate);
		}
		
		return drawDate;
	}

	
	public List<Integer> getMainLastDigitPattern(int firstIndex) {
		return MainLastDigitPattern.get(firstIndex);
	}

	
	/**
	 * Recomputes bonus last-digit results from scratch. Earlier lists are cleared rather than
	 * appended to, and thresholds go back to -1 so the threshold pass starts unseeded.
	 */
	public void analyzeBonusLastDigit() {
		BonusLastDigitSTFrequency.clear();
		BonusLastDigitMTFrequency.clear();
		BonusLastDigitLTFrequency.clear();
		BonusLastDigitPattern.clear();
		BonusLastDigitPatternIndex.clear();
		
		iBonusLastDigitSTMinThreshold = -1;
		iBonusLastDigitSTMaxThreshold = -1;
		iBonusLastDigitMTMinThreshold = -1;
		iBonusLastDigitMTMaxThreshold = -1;
		iBonusLastDigitLTMinThreshold = -1;
		iBonusLastDigitLTMaxThreshold = -1;
		

		// The frequency lists must be presized here, because the pattern pass updates slots with
		// set, never add.
		for (int index = 0; index < iLastDigits; index++) {
			BonusLastDigitSTFrequency.add(0);
			BonusLastDigitMTFrequency.add(0);
			BonusLastDigitLTFrequency.add(0);
		}
		
		// Adds one zeroed row per record, which is the most rows the walk can fill, so rows can be
		// indexed by period without growing the list.
		for (int index = 0; index < Record.size(); index++) {
			BonusLastDigitPattern.add(new ArrayList<>());
			for (int jndex = 0; jndex < iLastDigits; jndex++) {
				BonusLastDigitPattern.get(index).add(0);
			}
		}
		
		SetBonusLastDigitFrequencyPattern();
		
		SetBonusLastDigitThresholds();
	}

	
	/**
	 * Walks Record from the last element back, counting bonus-ball last digits for draws dated on
	 * or before dateEndAnalysis. Counts are cumulative from the first included draw. The walk
	 * stops after iBonusLTTimeBucket included draws, so an ST or MT bucket larger than that covers
	 * only that many draws.
	 */
	private void SetBonusLastDigitFrequencyPattern() {
		int STPeriods		= 0;
		int MTPeriods		= 0;
		int LTPeriods		= 0;
		int LTPeriodCount	= 0;

		for (int index = Record.size() - 1; index >= 0; index--) {
			if (Record.get(index).Draw.compareTo(dateEndAnalysis) <= 0) {
				// Entry k holds the Record index of pattern row k, which lets a row be dated.
				BonusLastDigitPatternIndex.add(index);
				
				for (int jndex = 0; jndex < Record.get(index).BonusBalls.size(); jndex++) {
					int ballnumber = Record.get(index).BonusBalls.get(jndex);
					if ( (ballnumber >= iBonusMin) && (ballnumber <= iBonusMax) ) {
						int numvalue = ballnumber % iLastDigits;
						if (STPeriods < iBonusSTTimeBucket) {
							int value = BonusLastDigitSTFrequency.get(numvalue);
							value++;
							BonusLastDigitSTFrequency.set(numvalue, value);
						}
						if (MTPeriods < iBonusMTTimeBucket) {
							int value = BonusLastDigitMTFrequency.get(numvalue);
							value++;
							BonusLastDigitMTFrequency.set(numvalue, value);
						}
						if (LTPeriods < iBonusLTTimeBucket) {
							int value = BonusLastDigitLTFrequency.get(numvalue);
							value++;
							BonusLastDigitLTFrequency.set(numvalue, value);
						}

						// Every in-range ball is also counted into the current draw's own row,
						// whatever the bucket sizes.
						int value = BonusLastDigitPattern.get(LTPeriodCount).get(numvalue);
						value++;
						BonusLastDigitPattern.get(LTPeriodCount).set(numvalue, value);
					}
				}
				
				STPeriods++;
				MTPeriods++;
				LTPeriods++;
				LTPeriodCount++;
				// After this, rows past the last included draw stay all zero. At least one
				// included draw is always processed, even when the bucket is 0 or less.
				if ( LTPeriods >= iBonusLTTimeBucket ) {
					break;
				}
			}
		}
	}

/**
 * Holds the draw records and derived statistics for main-ball lapses and bonus-ball last digits,
 * over short, medium and long terms. Every analysis looks only at draws dated on or before
 * dateEndAnalysis.
 */
	
	/**
	 * For each term, splits the recent history into up to 10 back-to-back windows of that term's
	 * bucket size. In each window it counts bonus-ball last digits and keeps the lowest and
	 * highest count. The threshold for a term is the value that occurs most often among the 10
	 * lowest counts, and likewise among the 10 highest. Example with bucket size 10: the
	 * short-term windows cover the newest draws 0-9, then 10-19, and so on.
	 */
	private void SetBonusLastDigitThresholds()
	{        
        List<Integer> BLDSTMinFrequency = new ArrayList<>();
        List<Integer> BLDSTMaxFrequency = new ArrayList<>();
        List<Integer> BLDMTMinFrequency = new ArrayList<>();
        List<Integer> BLDMTMaxFrequency = new ArrayList<>();
        List<Integer> BLDLTMinFrequency = new ArrayList<>();
        List<Integer> BLDLTMaxFrequency = new ArrayList<>();
        
        List<Integer> STLastDigitCount = new ArrayList<>();
        List<Integer> MTLastDigitCount = new ArrayList<>();
        List<Integer> LTLastDigitCount = new ArrayList<>();
        List<Integer> TempDistinctIntegers = new ArrayList<>();
        
        BLDSTMinFrequency.clear();
        BLDSTMaxFrequency.clear();
        BLDMTMinFrequency.clear();
        BLDMTMaxFrequency.clear();
        BLDLTMinFrequency.clear();
        BLDLTMaxFrequency.clear();
        
        //10 threshold time buckets per term
        for(int i = 0; i < 10; i++)
        {
        	 // -1 marks a window that never filled because there were too few draws. Later steps
        	 // skip these slots.
        	 BLDSTMinFrequency.add(-1);
             BLDSTMaxFrequency.add(-1);
             BLDMTMinFrequency.add(-1);
             BLDMTMaxFrequency.add(-1);
             BLDLTMinFrequency.add(-1);
             BLDLTMaxFrequency.add(-1);
        }
        
        STLastDigitCount.clear();
        MTLastDigitCount.clear();
        LTLastDigitCount.clear();
        // One counter per last digit, so iLastDigits must be positive and every last digit must be
        // below it.
        for(int i = 0; i < iLastDigits; i++)
        {
            STLastDigitCount.add(0);
            MTLastDigitCount.add(0);
            LTLastDigitCount.add(0);
        }
        
        int CurrentBallLastDigit = 0;
        int STThresholdTimeBucketIndex = 0;
        int MTThresholdTimeBucketIndex = 0;
        int LTThresholdTimeBucketIndex = 0;
        int STDrawIndex = 0;
        int MTDrawIndex = 0;
        int LTDrawIndex = 0;
        
        // The three terms keep separate draw counters, so their windows advance independently in
        // one pass. A draw counts toward a window even if none of its bonus balls is in range.
        for(int DrawIndex = Record.size() - 1; DrawIndex >= 0; DrawIndex--)
        {
        	//Only consider draws up to dateEndAnalysis
            if(Record.get(DrawIndex).Draw.compareTo(dateEndAnalysis) <= 0)
            {
                //Compute last digit of each current record bonus ball and add to the respective frequency list
                for(int BonusBallIndex = 0; BonusBallIndex < Record.get(DrawIndex).BonusBalls.size(); BonusBallIndex++)
                {
                    // Out-of-range bonus balls are skipped so their remainder never indexes the
                    // count lists.
                    if(Record.get(DrawIndex).BonusBalls.get(BonusBallIndex) >= iBonusMin && Record.get(DrawIndex).BonusBalls.get(BonusBallIndex) <= iBonusMax)
                    {
                        // Example: with iLastDigits 10, ball 37 falls in slot 7.
                        CurrentBallLastDigit = Record.get(DrawIndex).BonusBalls.get(BonusBallIndex) % iLastDigits;
                        
                        //Short term
                        if(STDrawIndex < iBonusSTTimeBucket)
                        {
                            STLastDigitCount.set(CurrentBallLastDigit, STLastDigitCount.get(CurrentBallLastDigit) + 1);
                        }
                        
                        //Medium term
                        if(MTDrawIndex < iBonusMTTimeBucket)
                        {
                            MTLastDigitCount.set(CurrentBallLastDigit, MTLastDigitCount.get(CurrentBallLastDigit) + 1);
                        }
                        
                        //Long Term
                        if(LTDrawIndex < iBonusLTTimeBucket)
                        {
                            LTLastDigitCount.set(CurrentBallLastDigit, LTLastDigitCount.get(CurrentBallLastDigit) + 1);
                        }
                    }
                }
                
                //Short term
                STDrawIndex++;
                if(STDrawIndex >= iBonusSTTimeBucket)
                {
                	// Sorting drops which digit had which count. Only the smallest count (first)
                	// and the largest (last) are needed.
                	Collections.sort(STLastDigitCount);
                    BLDSTMinFrequency.set(STThresholdTimeBucketIndex, STLastDigitCount.get(0));
                    BLDSTMaxFrequency.set(STThresholdTimeBucketIndex, STLastDigitCount.get(iLastDigits - 1));
                    
                    // The 10th window is the last one. After it, the counter is not reset and
                    // nothing more is counted for this term, so slot 9 keeps that window's values.
                    if(STThresholdTimeBucketIndex < 10 - 1)
                    {
                        //Reset the last digit frequency list for next iteration
                        STLastDigitCount.clear();
                        for(int i = 0; i < iLastDigits; i++)
                        {
                            STLastDigitCount.add(0);
                        }
                        
                        //Reset the index for next iteration
                        STDrawIndex = 0;
                        STThresholdTimeBucketIndex++;
                    }
                }
                
                
                //Medium term
                MTDrawIndex++;
                if(MTDrawIndex >= iBonusMTTimeBucket)
                {
                	Collections.sort(MTLastDigitCount);
                    BLDMTMinFrequency.set(MTThresholdTimeBucketIndex, MTLastDigitCount.get(0));
                    BLDMTMaxFrequency.set(MTThresholdTimeBucketIndex, MTLastDigitCount.get(iLastDigits - 1));
                    
                    if(MTThresholdTimeBucketIndex < 10 - 1)
                    {
                        //Reset the last digit frequency list for next iteration
                    	MTLastDigitCount.clear();
                        for(int i = 0; i < iLastDigits; i++)
                        {
                        	MTLastDigitCount.add(0);
                        }
                        
                        //Reset the index for next iteration
                        MTDrawIndex = 0;
                        MTThresholdTimeBucketIndex++;
                    }
                }
                
                
                //Long Term
                LTDrawIndex++;
                if(LTDrawIndex >= iBonusLTTimeBucket)
                {
                	Collections.sort(LTLastDigitCount);
                    BLDLTMinFrequency.set(LTThresholdTimeBucketIndex, LTLastDigitCount.get(0));
                    BLDLTMaxFrequency.set(LTThresholdTimeBucketIndex, LTLastDigitCount.get(iLastDigits - 1));
                    
                    if(LTThresholdTimeBucketIndex < 10 - 1)
                    {
                        //Reset the last digit frequency list for next iteration
                    	LTLastDigitCount.clear();
                        for(int i = 0; i < iLastDigits; i++)
                        {
                        	LTLastDigitCount.add(0);
                        }
                        
                        //Reset the index for next iteration
                        LTDrawIndex = 0;
                        LTThresholdTimeBucketIndex++;
                    }
                }

                if(LTThresholdTimeBucketIndex >= 10)
                {
                    break;
                }
            }
        }
        
        int nFrequency = 0;
        int BonusLastDigitMinFrequency = -1;
        int BonusLastDigitMaxFrequency = -1;

        //Short Term
        //Min
        TempDistinctIntegers.clear();
        // After sorting, the unfilled -1 slots come first. The pass below collects each distinct
        // filled value once, in ascending order.
        Collections.sort(BLDSTMinFrequency);
        for(int i = 0; i < BLDSTMinFrequency.size(); i++)
        {
            if(BonusLastDigitMinFrequency == -1)
            {
                if(BLDSTMinFrequency.get(i) > -1)
                {
                    BonusLastDigitMinFrequency = BLDSTMinFrequency.get(i);
                }
                TempDistinctIntegers.add(BonusLastDigitMinFrequency);
            }
            else
            {
                if(BLDSTMinFrequency.get(i) > -1 && BonusLastDigitMinFrequency != BLDSTMinFrequency.get(i))
                {
                    BonusLastDigitMinFrequency = BLDSTMinFrequency.get(i);
                    TempDistinctIntegers.add(BonusLastDigitMinFrequency);
                }
            }
        }
        
        // Picks the most frequent value. On a tie the earlier value is kept, because the
        // comparison is strict. Example: lows [0,0,1,0,1,2,0,0,1,0] give 0, which occurs six
        // times.
        for(int i = 0; i < TempDistinctIntegers.size(); i++)
        {
            // This branch depends on the field already holding -1 when the method starts.
            if(iBonusLastDigitSTMinThreshold == -1)
            {
                iBonusLastDigitSTMinThreshold = TempDistinctIntegers.get(i);
            }
            else
            {
            	nFrequency = Collections.frequency(BLDSTMinFrequency, TempDistinctIntegers.get(i));
                
                if(Collections.frequency(BLDSTMinFrequency, iBonusLastDigitSTMinThreshold) < nFrequency)
                {
                	iBonusLastDigitSTMinThreshold = TempDistinctIntegers.get(i);
                }
            }
        }

        //Max
        BonusLastDigitMaxFrequency = -1;
        TempDistinctIntegers.clear();
        Collections.sort(BLDSTMaxFrequency);
        // Walks from the top so distinct highs are listed largest first. On a frequency tie, the
        // larger high wins.
        for(int i = BLDSTMaxFrequency.size() - 1; i >= 0; i--)
        {
            if(BonusLastDigitMaxFrequency == -1)
            {
                if(BLDSTMaxFrequency.get(i) > -1)
                {
                    BonusLastDigitMaxFrequency = BLDSTMaxFrequency.get(i);
                }
                TempDistinctIntegers.add(BonusLastDigitMaxFrequency);
            }
            else
            {
                if(BLDSTMaxFrequency.get(i) > -1 && BonusLastDigitMaxFrequency != BLDSTMaxFrequency.get(i))
                {
                    BonusLastDigitMaxFrequency = BLDSTMaxFrequency.get(i);
                    TempDistinctIntegers.add(BonusLastDigitMaxFrequency);
                }
            }
        }
        for(int i = 0; i < TempDistinctIntegers.size(); i++)
        {
            if(iBonusLastDigitSTMaxThreshold == -1)
            {
                iBonusLastDigitSTMaxThreshold = TempDistinctIntegers.get(i);
            }
            else
            {
            	nFrequency = Collections.frequency(BLDSTMaxFrequency, TempDistinctIntegers.get(i));
                
                if(Collections.frequency(BLDSTMaxFrequency, iBonusLastDigitSTMaxThreshold) < nFrequency)
                {
                	iBonusLastDigitSTMaxThreshold = TempDistinctIntegers.get(i);
                }
            }
        }
        
        
        
        //MT
        //Min
        BonusLastDigitMinFrequency = -1;
        TempDistinctIntegers.clear();
        Collections.sort(BLDMTMinFrequency);
        for(int i = 0; i < BLDMTMinFrequency.size(); i++)
        {
            if(BonusLastDigitMinFrequency == -1)
            {
                if(BLDMTMinFrequency.get(i) > -1)
                {
                    BonusLastDigitMinFrequency = BLDMTMinFrequency.get(i);
                }
                TempDistinctIntegers.add(BonusLastDigitMinFrequency);
            }
            else
            {
                if(BLDMTMinFrequency.get(i) > -1 && BonusLastDigitMinFrequency != BLDMTMinFrequency.get(i))
                {
                    BonusLastDigitMinFrequency = BLDMTMinFrequency.get(i);
                    TempDistinctIntegers.add(BonusLastDigitMinFrequency);
                }
            }
        }
        
        for(int i = 0; i < TempDistinctIntegers.size(); i++)
        {
            if(iBonusLastDigitMTMinThreshold == -1)
            {
                iBonusLastDigitMTMinThreshold = TempDistinctIntegers.get(i);
            }
            else
            {
            	nFrequency = Collections.frequency(BLDMTMinFrequency, TempDistinctIntegers.get(i));
                
                if(Collections.frequency(BLDMTMinFrequency, iBonusLastDigitMTMinThreshold) < nFrequency)
                {
                	iBonusLastDigitMTMinThreshold = TempDistinctIntegers.get(i);
                }
            }
        }

        //Max
        BonusLastDigitMaxFrequency = -1;
        TempDistinctIntegers.clear();
        Collections.sort(BLDMTMaxFrequency);
        for(int i = BLDMTMaxFrequency.size() - 1; i >= 0; i--)
        {
            if(BonusLastDigitMaxFrequency == -1)
            {
                if(BLDMTMaxFrequency.get(i) > -1)
                {
                    BonusLastDigitMaxFrequency = BLDMTMaxFrequency.get(i);
                }
                TempDistinctIntegers.add(BonusLastDigitMaxFrequency);
            }
            else
            {
                if(BLDMTMaxFrequency.get(i) > -1 && BonusLastDigitMaxFrequency != BLDMTMaxFrequency.get(i))
                {
                    BonusLastDigitMaxFrequency = BLDMTMaxFrequency.get(i);
                    TempDistinctIntegers.add(BonusLastDigitMaxFrequency);
                }
            }
        }
        for(int i = 0; i < TempDistinctIntegers.size(); i++)
        {
            if(iBonusLastDigitMTMaxThreshold == -1)
            {
                iBonusLastDigitMTMaxThreshold = TempDistinctIntegers.get(i);
            }
            else
            {
            	nFrequency = Collections.frequency(BLDMTMaxFrequency, TempDistinctIntegers.get(i));
                
                if(Collections.frequency(BLDMTMaxFrequency, iBonusLastDigitMTMaxThreshold) < nFrequency)
                {
                	iBonusLastDigitMTMaxThreshold = TempDistinctIntegers.get(i);
                }
            }
        }
        
        
        
        
        
        //LT
        //Min
        BonusLastDigitMinFrequency = -1;
        TempDistinctIntegers.clear();
        Collections.sort(BLDLTMinFrequency);
        for(int i = 0; i < BLDLTMinFrequency.size(); i++)
        {
            if(BonusLastDigitMinFrequency == -1)
            {
                if(BLDLTMinFrequency.get(i) > -1)
                {
                    BonusLastDigitMinFrequency = BLDLTMinFrequency.get(i);
                }
                TempDistinctIntegers.add(BonusLastDigitMinFrequency);
            }
            else
            {
                if(BLDLTMinFrequency.get(i) > -1 && BonusLastDigitMinFrequency != BLDLTMinFrequency.get(i))
                {
                    BonusLastDigitMinFrequency = BLDLTMinFrequency.get(i);
                    TempDistinctIntegers.add(BonusLastDigitMinFrequency);
                }
            }
        }
        
        for(int i = 0; i < TempDistinctIntegers.size(); i++)
        {
            if(iBonusLastDigitLTMinThreshold == -1)
            {
                iBonusLastDigitLTMinThreshold = TempDistinctIntegers.get(i);
            }
            else
            {
            	nFrequency = Collections.frequency(BLDLTMinFrequency, TempDistinctIntegers.get(i));
                
                if(Collections.frequency(BLDLTMinFrequency, iBonusLastDigitLTMinThreshold) < nFrequency)
                {
                	iBonusLastDigitLTMinThreshold = TempDistinctIntegers.get(i);
                }
            }
        }

        //Max
        BonusLastDigitMaxFrequency = -1;
        TempDistinctIntegers.clear();
        Collections.sort(BLDLTMaxFrequency);
        for(int i = BLDLTMaxFrequency.size() - 1; i >= 0; i--)
        {
            if(BonusLastDigitMaxFrequency == -1)
            {
                if(BLDLTMaxFrequency.get(i) > -1)
                {
                    BonusLastDigitMaxFrequency = BLDLTMaxFrequency.get(i);
                }
                TempDistinctIntegers.add(BonusLastDigitMaxFrequency);
            }
            else
            {
                if(BLDLTMaxFrequency.get(i) > -1 && BonusLastDigitMaxFrequency != BLDLTMaxFrequency.get(i))
                {
                    BonusLastDigitMaxFrequency = BLDLTMaxFrequency.get(i);
                    TempDistinctIntegers.add(BonusLastDigitMaxFrequency);
                }
            }
        }
        for(int i = 0; i < TempDistinctIntegers.size(); i++)
        {
            if(iBonusLastDigitLTMaxThreshold == -1)
            {
                iBonusLastDigitLTMaxThreshold = TempDistinctIntegers.get(i);
            }
            else
            {
            	nFrequency = Collections.frequency(BLDLTMaxFrequency, TempDistinctIntegers.get(i));
                
                if(Collections.frequency(BLDLTMaxFrequency, iBonusLastDigitLTMaxThreshold) < nFrequency)
                {
                	iBonusLastDigitLTMaxThreshold = TempDistinctIntegers.get(i);
                }
            }
        }
	}

	
	public int getBonusLastDigitSTMin()
	{
		return iBonusLastDigitSTMinThreshold;
	}

	
	public int getBonusLastDigitSTMax()
	{
		return iBonusLastDigitSTMaxThreshold;
	}

	
	public int getBonusLastDigitMTMin()
	{
		return iBonusLastDigitMTMinThreshold;
	}

	
	public int getBonusLastDigitMTMax()
	{
		return iBonusLastDigitMTMaxThreshold;
	}

	
	public int getBonusLastDigitLTMin()
	{
		return iBonusLastDigitLTMinThreshold;
	}

	
	public int getBonusLastDigitLTMax()
	{
		return iBonusLastDigitLTMaxThreshold;
	}

	/**
	 * Returns the internal list itself, so changes made by the caller show up in this object.
	 */
	public List<Integer> getBonusLastDigitSTFrequency()
	{
		return BonusLastDigitSTFrequency;
	}

	
	public List<Integer> getBonusLastDigitMTFrequency()
	{
		return BonusLastDigitMTFrequency;
	}

	
	public List<Integer> getBonusLastDigitLTFrequency()
	{
		return BonusLastDigitLTFrequency;
	}

	/**
	 * Throws IndexOutOfBoundsException when iIndex is outside the pattern index list.
	 */
	public int getBonusLastDigitPatternIndex(int iIndex)
	{
		return BonusLastDigitPatternIndex.get(iIndex);
	}

	
	public String getBonusLastDigitPatternDrawDate(int iIndex, String sFormat)
	{
		// Stays empty when the stored record index fails the range check.
		String sResult = "";
		
		int iRealIndex = BonusLastDigitPatternIndex.get(iIndex);
		if(iRealIndex >=0 && iRealIndex < Record.size())
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat(sFormat);
			sResult = dateFormat.format(Record.get(iRealIndex).Draw);
			
		}
		
		return sResult;
	}

	
	public List<Integer> getBonusLastDigitPattern(int iIndex)
	{
		return BonusLastDigitPattern.get(iIndex);
	}

	
	
	/**
	 * Rebuilds the main-ball lapse statistics from Record. dateEndAnalysis, the ball range, the
	 * bucket sizes and iTotalLapse must already be set.
	 */
	public void analyzeMainLapse()
	{
		MainCurrentLapse.clear();
		MainLapseSTFrequency.clear();
		MainLapseMTFrequency.clear();
		MainLapseLTFrequency.clear();
		MainLapsePattern.clear();
		MainLapsePatternIndex.clear();
		MainLapseSTMinThreshold.clear();
		MainLapseSTMaxThreshold.clear();
		MainLapseMTMinThreshold.clear();
		MainLapseMTMaxThreshold.clear();
		MainLapseLTMinThreshold.clear();
		MainLapseLTMaxThreshold.clear();
		
		for(int iBallNo = iMainMin; iBallNo <= iMainMax; iBallNo++)
		{
			// -1 means the ball has not been found yet. SetMainCurrentLapse relies on this to
			// detect balls that were never drawn.
			MainCurrentLapse.add(-1);
		}
		
		// Lapse values run from 0 to iTotalLapse. SetMainLapseFrequencyPattern writes lapses of up
		// to 50, so iTotalLapse must be at least 50 or those writes throw.
		for(int iLapseIndex = 0; iLapseIndex <= iTotalLapse; iLapseIndex++)
		{
			MainLapseSTFrequency.add(0);
			MainLapseMTFrequency.add(0);
			MainLapseLTFrequency.add(0);
            
			MainLapseSTMinThreshold.add(-1);
			MainLapseSTMaxThreshold.add(-1);
			
			MainLapseMTMinThreshold.add(-1);
			MainLapseMTMaxThreshold.add(-1);
			
			MainLapseLTMinThreshold.add(-1);
			MainLapseLTMaxThreshold.add(-1);
		}
		
		// One row is sized per record, but only the draws that get processed ever fill a row.
		for(int iDrawIndex = 0; iDrawIndex < Record.size(); iDrawIndex++)
		{
			MainLapsePattern.add(new ArrayList<Integer>());
			
			for(int iLapseIndex = 0; iLapseIndex <= iTotalLapse; iLapseIndex++)
			{
				MainLapsePattern.get(iDrawIndex).add(0);
			}
		}
		
		
		
		// The current lapse must run first, while MainCurrentLapse still holds its -1 markers.
		SetMainCurrentLapse();
		SetMainLapseFrequencyPattern();		
		SetMainLapseThresholds();
	}

	/**
	 * For each main ball, the lapse is the DrawID of the newest draw on or before the end date
	 * minus the DrawID of the newest such draw that contains the ball. Example: newest DrawID 1200
	 * and the ball last seen in 1195 give 5. A ball in the newest draw gets 0. The result counts
	 * draws only when DrawIDs are consecutive.
	 */
	private void SetMainCurrentLapse()
    {
        boolean bFound = false;
        // Set once, from the first qualifying record. Every ball is measured against that same
        // newest draw.
        int iFirstIndex = -1;
        int iSecondIndex = 0;

        for(int BallNo = iMainMin; BallNo <= iMainMax; BallNo++)
        {
            bFound = false;

            for(int DrawIndex = Record.size() - 1; DrawIndex >= 0; DrawIndex--)
            {
                //Only consider draws up to dateEndAnalysis
                if(Record.get(DrawIndex).Draw.compareTo(dateEndAnalysis) <= 0)
                {
                    // If no record is on or before the end date, this stays -1, and never-drawn
                    // balls get -1.
                    if(iFirstIndex == -1)
                    {
                        iFirstIndex = Record.get(DrawIndex).DrawID;
                    }

                
                    for(int MainBallIndex = 0; MainBallIndex < Record.get(DrawIndex).MainBalls.size(); MainBallIndex++)
                    {
                        if(BallNo == Record.get(DrawIndex).MainBalls.get(MainBallIndex))
                        {
                            bFound = true;

                            iSecondIndex = Record.get(DrawIndex).DrawID;

                            // The list is indexed from iMainMin, so ball iMainMin is at slot 0.
                            MainCurrentLapse.set(BallNo - iMainMin, iFirstIndex - iSecondIndex);

                            break;
                        }
                        
                    }

                    if(bFound == true)
                    {
                        break;
                    }
                }
            }

            //Never drawn: the lapse is the latest draw ID
            if(MainCurrentLapse.get(BallNo - iMainMin) == -1)
            {
            	MainCurrentLapse.set(BallNo - iMainMin, iFirstIndex);
            }
        }
    }

	/**
	 * For each in-range main ball of each processed draw, finds how many records lie between it
	 * and the ball's previous appearance. The result is added to the term frequencies and to that
	 * draw's pattern row. Processing stops after iMainLTTimeBucket draws, so the short and medium
	 * buckets fill fully only when they are no larger than the long bucket.
	 */
	private void SetMainLapseFrequencyPattern()
    {
        boolean bFound = false;
        int iFirstIndex = 0;
        int iSecondIndex = 0;
        int LapseCount = 0;

        int CurrentIndex = 0;

        int CurrentDrawIndex = 0;
        int CurrentDrawIndexProcess = 0;

        for(CurrentDrawIndex = Record.size() - 1; CurrentDrawIndex >= 0; CurrentDrawIndex--)
        {
            //Only consider draws up to dateEndAnalysis
            if(Record.get(CurrentDrawIndex).Draw.compareTo(dateEndAnalysis) <= 0)
            {
            	// Records the Record index for the pattern row this draw is about to fill.
            	MainLapsePatternIndex.add(CurrentDrawIndex);
            	
            	for(int MainBallIndex = 0; MainBallIndex < Record.get(CurrentDrawIndex).MainBalls.size(); MainBallIndex++)
                {
            		CurrentIndex = Record.get(CurrentDrawIndex).MainBalls.get(MainBallIndex);
            		
            		if(CurrentIndex >= iMainMin && CurrentIndex <= iMainMax)
                    {
            			bFound = false;
            			
            			//Get the last position of the current main ball         
            			iFirstIndex = CurrentIndex;

            			// Searches only older records (lower indexes). This search does not apply
            			// the end-date check.
            			for (int Loop = CurrentDrawIndex - 1; Loop >= 0; Loop--)
                        {
                            for(int MainBallLoopIndex = 0; MainBallLoopIndex < Record.get(Loop).MainBalls.size(); MainBallLoopIndex++)
                            {                                
                            	if(iFirstIndex == Record.get(Loop).MainBalls.get(MainBallLoopIndex))
                                {
                                    bFound = true;

                                    iSecondIndex = Loop;

                                    break;
                                }
                                
                            }                                

                            if(bFound == true)
                            {
                                break;
                            }
                        }

                        //Lapse is capped at 50
                        if(bFound == true)
                        {
                            // This counts in record positions, not DrawIDs. Example: the ball at
                            // index 100 and previously at index 96 gives 3. Appearances in
                            // adjacent records give 0.
                            LapseCount = CurrentDrawIndex - iSecondIndex - 1;
                            if(LapseCount > mlGlobal.MAX_LAPSE)
                            {
                            	LapseCount = mlGlobal.MAX_LAPSE;
                            }
                        }
                        else
                        {
                        	//Not drawn before: count as the maximum lapse
                        	LapseCount = mlGlobal.MAX_LAPSE;
                        }

                        
                        
                        //Set Lapse Frequency
                        if(CurrentDrawIndexProcess < iMainSTTimeBucket)
                        {
                        	// LapseCount is at most 50 here, which is why the frequency lists need
                        	// at least 51 slots.
                        	MainLapseSTFrequency.set(LapseCount, MainLapseSTFrequency.get(LapseCount) + 1);
                        }

                        if (CurrentDrawIndexProcess < iMainMTTimeBucket)
                        {
                        	MainLapseMTFrequency.set(LapseCount, MainLapseMTFrequency.get(LapseCount) + 1);
                        }

                        if (CurrentDrawIndexProcess < iMainLTTimeBucket)
                        {
                        	MainLapseLTFrequency.set(LapseCount, MainLapseLTFrequency.get(LapseCount) + 1);
                        }


                        //Set Lapse Pattern
                        MainLapsePattern.get(CurrentDrawIndexProcess).set(LapseCount, MainLapsePattern.get(CurrentDrawIndexProcess).get(LapseCount) + 1);
                    }
                }

                // Counts only draws on or before the end date. It serves as both the window
                // position and the pattern row index.
                CurrentDrawIndexProcess++;
                if(CurrentDrawIndexProcess >= iMainLTTimeBucket)
                {
                    return;
                }
            }
        }
    }

/**
 * Holds lottery records and derives lapse statistics for main and bonus numbers. A lapse is how
 * many draws a number has gone without appearing. Draws dated after dateEndAnalysis are left out.
 */
    /**
     * Counts how often a main number came out after each lapse, in 10 consecutive buckets per time
     * frame (ST, MT, LT). It then derives a min and max count per lapse from the spread over the
     * 10 buckets. The threshold lists must already hold iTotalLapse + 1 entries set to -1.
     */
    private void SetMainLapseThresholds() {
        List<List<Integer>> MainLapseSTMatrix = new ArrayList<>();
        List<List<Integer>> MainLapseMTMatrix = new ArrayList<>();
        List<List<Integer>> MainLapseLTMatrix = new ArrayList<>();
        List<Integer> temp = new ArrayList<>();
        int bucketIndex = 0;
        int bucketIndex2 = 0;
        int bucketIndex3 = 0;
        int drawCount = 0;
        int drawCount2 = 0;
        int drawCount3 = 0;
        boolean found;
        int numberIndex;
        int drawIndex;
        int drawIndex2;
        int ballIndex;
        int ballIndex2;
        int lapseIndex;
        int diff;

        //initialize matrixes: 10 buckets, one counter per lapse
        for (int i = 0; i < 10; i++) {
            MainLapseSTMatrix.add(new ArrayList<>());
            MainLapseMTMatrix.add(new ArrayList<>());
            MainLapseLTMatrix.add(new ArrayList<>());
            // Lapses reach index 50 below, so iTotalLapse must be at least 50 or the matrix update
            // throws.
            for (lapseIndex = 0; lapseIndex <= iTotalLapse; lapseIndex++) {
                MainLapseSTMatrix.get(i).add(0);
                MainLapseMTMatrix.get(i).add(0);
                MainLapseLTMatrix.get(i).add(0);
            }
        }

        //count the lapses per bucket, walking back from the latest analysed draw
        for (drawIndex = Record.size() - 1; drawIndex >= 0; drawIndex--) {
            // Only draws up to dateEndAnalysis are counted and move the bucket counters.
            if (Record.get(drawIndex).Draw.compareTo(dateEndAnalysis) <= 0) {
                for (ballIndex = 0; ballIndex < Record.get(drawIndex).MainBalls.size(); ballIndex++) {
                    numberIndex = Record.get(drawIndex).MainBalls.get(ballIndex);
                    // Numbers outside the main range are not counted, yet their draw still fills
                    // the bucket.
                    if (numberIndex >= iMainMin && numberIndex <= iMainMax) {
                        //get lapse
                        found = false;
                        // Any earlier record counts as a previous appearance, whatever its date.
                        for (drawIndex2 = drawIndex - 1; drawIndex2 >= 0; drawIndex2--) {
                            for (ballIndex2 = 0; ballIndex2 < Record.get(drawIndex2).MainBalls.size(); ballIndex2++) {
                                if (numberIndex == Record.get(drawIndex2).MainBalls.get(ballIndex2)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (found == true) {
                                break;
                            }
                        }
                        if (found == true) {
                            //current lapse
                            lapseIndex = drawIndex - drawIndex2 - 1;

                            //limit the analysis to 50 draws
                            if (lapseIndex > mlGlobal.MAX_LAPSE) {
                                lapseIndex = mlGlobal.MAX_LAPSE;
                            }
                        } else {
                            // A number with no earlier appearance shares slot 50 with long gaps.
                            lapseIndex = mlGlobal.MAX_LAPSE;
                        }

                        //add frequency to the current bucket of each time frame
                        if (drawCount < iMainSTTimeBucket) {
                            MainLapseSTMatrix.get(bucketIndex).set(lapseIndex, MainLapseSTMatrix.get(bucketIndex).get(lapseIndex) + 1);
                        }
                        if (drawCount2 < iMainMTTimeBucket) {
                            MainLapseMTMatrix.get(bucketIndex2).set(lapseIndex, MainLapseMTMatrix.get(bucketIndex2).get(lapseIndex) + 1);
                        }
                        if (drawCount3 < iMainLTTimeBucket) {
                            MainLapseLTMatrix.get(bucketIndex3).set(lapseIndex, MainLapseLTMatrix.get(bucketIndex3).get(lapseIndex) + 1);
                        }
                    }
                }

                //move on to the next bucket once the current one is full
                drawCount++;
                // Bucket 9 is the last one, and the index never moves past it.
                if ((drawCount >= iMainSTTimeBucket) && (bucketIndex < 10 - 1)) {
                    drawCount = 0;
                    bucketIndex++;
                }

                drawCount2++;
                if ((drawCount2 >= iMainMTTimeBucket) && (bucketIndex2 < 10 - 1)) {
                    drawCount2 = 0;
                    bucketIndex2++;
                }

                drawCount3++;
                if ((drawCount3 >= iMainLTTimeBucket) && (bucketIndex3 < 10 - 1)) {
                    drawCount3 = 0;
                    bucketIndex3++;
                }

                if (bucketIndex3 >= 10) {
                    break;
                }
            }
        }

        //set the ST min and max thresholds per lapse index
        for (lapseIndex = 0; lapseIndex <= iTotalLapse; lapseIndex++) {
            // temp gathers the 10 bucket counts for one lapse.
            temp.clear();
            for (ballIndex = 0; ballIndex < 10; ballIndex++) {
                temp.add(MainLapseSTMatrix.get(ballIndex).get(lapseIndex));
            }
            // Ascending order lets the min search climb from the bottom and the max search descend
            // from the top.
            Collections.sort(temp);
            //raise the min along the sorted counts until a step of at most 2 is found
            for (ballIndex = 0; ballIndex < 10; ballIndex++) {
                // Example: counts 0,3,6,9,12,15,18,21,24,25 give min 25. Each gap of 3 is climbed,
                // and the step from 24 to 25 stops the search. Equal counts leave the min
                // unchanged.
                if (MainLapseSTMinThreshold.get(lapseIndex) == -1) {
                    MainLapseSTMinThreshold.set(lapseIndex, temp.get(ballIndex));
                } else if (MainLapseSTMinThreshold.get(lapseIndex) > temp.get(ballIndex)) {
                    break;
                } else if (MainLapseSTMinThreshold.get(lapseIndex) < temp.get(ballIndex)) {
                    diff = temp.get(ballIndex) - MainLapseSTMinThreshold.get(lapseIndex);
                    if (diff <= 2) {
                        MainLapseSTMinThreshold.set(lapseIndex, temp.get(ballIndex));
                        break;
                    }
                }
                MainLapseSTMinThreshold.set(lapseIndex, temp.get(ballIndex));
            }

            //lower the max along the sorted counts until a step of at most 2 is found
            for (ballIndex = 10 - 1; ballIndex >= 0; ballIndex--) {
                // For the same counts the max starts at 25 and stops at 24, a step of 1.
                if (MainLapseSTMaxThreshold.get(lapseIndex) == -1) {
                    MainLapseSTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
                } else if (MainLapseSTMaxThreshold.get(lapseIndex) < temp.get(ballIndex)) {
                    break;
                } else if (MainLapseSTMaxThreshold.get(lapseIndex) > temp.get(ballIndex)) {
                    diff = MainLapseSTMaxThreshold.get(lapseIndex) - temp.get(ballIndex);
                    if (diff <= 2) {
                        MainLapseSTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
                        break;
                    }
                }
                MainLapseSTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
            }

            // Keeps min <= max. In the example min 25 exceeds max 24, so max becomes 25.
            if (MainLapseSTMinThreshold.get(lapseIndex) > MainLapseSTMaxThreshold.get(lapseIndex)) {
                MainLapseSTMaxThreshold.set(lapseIndex, MainLapseSTMinThreshold.get(lapseIndex));
            }
        }

        //set the MT min and max thresholds per lapse index
        for (lapseIndex = 0; lapseIndex <= iTotalLapse; lapseIndex++) {
            temp.clear();
            for (ballIndex = 0; ballIndex < 10; ballIndex++) {
                temp.add(MainLapseMTMatrix.get(ballIndex).get(lapseIndex));
            }
            Collections.sort(temp);
            for (ballIndex = 0; ballIndex < 10; ballIndex++) {
                if (MainLapseMTMinThreshold.get(lapseIndex) == -1) {
                    MainLapseMTMinThreshold.set(lapseIndex, temp.get(ballIndex));
                } else if (MainLapseMTMinThreshold.get(lapseIndex) > temp.get(ballIndex)) {
                    break;
                } else if (MainLapseMTMinThreshold.get(lapseIndex) < temp.get(ballIndex)) {
                    diff = temp.get(ballIndex) - MainLapseMTMinThreshold.get(lapseIndex);
                    if (diff <= 2) {
                        MainLapseMTMinThreshold.set(lapseIndex, temp.get(ballIndex));
                        break;
                    }
                }
                MainLapseMTMinThreshold.set(lapseIndex, temp.get(ballIndex));
            }

            for (ballIndex = 10 - 1; ballIndex >= 0; ballIndex--) {
                if (MainLapseMTMaxThreshold.get(lapseIndex) == -1) {
                    MainLapseMTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
                } else if (MainLapseMTMaxThreshold.get(lapseIndex) < temp.get(ballIndex)) {
                    break;
                } else if (MainLapseMTMaxThreshold.get(lapseIndex) > temp.get(ballIndex)) {
                    diff = MainLapseMTMaxThreshold.get(lapseIndex) - temp.get(ballIndex);
                    if (diff <= 2) {
                        MainLapseMTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
                        break;
                    }
                }
                MainLapseMTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
            }

            if (MainLapseMTMinThreshold.get(lapseIndex) > MainLapseMTMaxThreshold.get(lapseIndex)) {
                MainLapseMTMaxThreshold.set(lapseIndex, MainLapseMTMinThreshold.get(lapseIndex));
            }
        }

        //set the LT min and max thresholds per lapse index
        for (lapseIndex = 0; lapseIndex <= iTotalLapse; lapseIndex++) {
            temp.clear();
            for (ballIndex = 0; ballIndex < 10; ballIndex++) {
                temp.add(MainLapseLTMatrix.get(ballIndex).get(lapseIndex));
            }
            Collections.sort(temp);
            for (ballIndex = 0; ballIndex < 10; ballIndex++) {
                if (MainLapseLTMinThreshold.get(lapseIndex) == -1) {
                    MainLapseLTMinThreshold.set(lapseIndex, temp.get(ballIndex));
                } else if (MainLapseLTMinThreshold.get(lapseIndex) > temp.get(ballIndex)) {
                    break;
                } else if (MainLapseLTMinThreshold.get(lapseIndex) < temp.get(ballIndex)) {
                    diff = temp.get(ballIndex) - MainLapseLTMinThreshold.get(lapseIndex);
                    if (diff <= 2) {
                        MainLapseLTMinThreshold.set(lapseIndex, temp.get(ballIndex));
                        break;
                    }
                }
                MainLapseLTMinThreshold.set(lapseIndex, temp.get(ballIndex));
            }

            for (ballIndex = 10 - 1; ballIndex >= 0; ballIndex--) {
                if (MainLapseLTMaxThreshold.get(lapseIndex) == -1) {
                    MainLapseLTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
                } else if (MainLapseLTMaxThreshold.get(lapseIndex) < temp.get(ballIndex)) {
                    break;
                } else if (MainLapseLTMaxThreshold.get(lapseIndex) > temp.get(ballIndex)) {
                    diff = MainLapseLTMaxThreshold.get(lapseIndex) - temp.get(ballIndex);
                    if (diff <= 2) {
                        MainLapseLTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
                        break;
                    }
                }
                MainLapseLTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
            }

            if (MainLapseLTMinThreshold.get(lapseIndex) > MainLapseLTMaxThreshold.get(lapseIndex)) {
                MainLapseLTMaxThreshold.set(lapseIndex, MainLapseLTMinThreshold.get(lapseIndex));
            }
        }
    }

    public int getTotalLapse() {
        return iTotalLapse;
    }

    /**
     * These getters return the internal lists themselves, so changes made by a caller alter this
     * object.
     */
    public List<Integer> getMainLapseSTMin() {
        return MainLapseSTMinThreshold;
    }

    public List<Integer> getMainLapseSTMax() {
        return MainLapseSTMaxThreshold;
    }

    public List<Integer> getMainLapseMTMin() {
        return MainLapseMTMinThreshold;
    }

    public List<Integer> getMainLapseMTMax() {
        return MainLapseMTMaxThreshold;
    }

    public List<Integer> getMainLapseLTMin() {
        return MainLapseLTMinThreshold;
    }

    public List<Integer> getMainLapseLTMax() {
        return MainLapseLTMaxThreshold;
    }

    public List<Integer> getMainLapseSTFrequency() {
        return MainLapseSTFrequency;
    }

    public List<Integer> getMainLapseMTFrequency() {
        return MainLapseMTFrequency;
    }

    public List<Integer> getMainLapseLTFrequency() {
        return MainLapseLTFrequency;
    }

    public int getMainLapsePatternIndex(int index) {
        return MainLapsePatternIndex.get(index);
    }

    /**
     * Returns an empty string when the stored record index is outside Record, for example -1. An
     * invalid format pattern makes SimpleDateFormat throw.
     */
    public String getMainLapsePatternDrawDate(int index, String format) {
        String result = "";

        int tempIndex = MainLapsePatternIndex.get(index);

        if (tempIndex >= 0 && tempIndex < Record.size()) {
            result = new SimpleDateFormat(format).format(Record.get(tempIndex).Draw);
        }

        return result;
    }

    public List<Integer> getMainLapsePattern(int index) {
        return MainLapsePattern.get(index);
    }

    public List<Integer> getMainCurrentLapse() {
        return MainCurrentLapse;
    }

    //analyze bonus lapse
    public void analyzeBonusLapse() {
        //reinitialize BonusCurrentLapse, BonusLapseSTFrequency, etc.
        BonusCurrentLapse.clear();
        BonusLapseSTFrequency.clear();
        BonusLapseMTFrequency.clear();
        BonusLapseLTFrequency.clear();
        BonusLapsePattern.clear();
        BonusLapsePatternIndex.clear();
        BonusLapseSTMinThreshold.clear();
        BonusLapseSTMaxThreshold.clear();
        BonusLapseMTMinThreshold.clear();
        BonusLapseMTMaxThreshold.clear();
        BonusLapseLTMinThreshold.clear();
        BonusLapseLTMaxThreshold.clear();

        //assign min/max values for the lapses
        for (int i = iBonusMin; i <= iBonusMax; i++) {
            BonusCurrentLapse.add(-1);
        }
        for (int i = 0; i <= iTotalLapse; i++) {
            BonusLapseSTFrequency.add(0);
            BonusLapseMTFrequency.add(0);
            BonusLapseLTFrequency.add(0);
            // -1 marks a threshold that has no value yet.
            BonusLapseSTMinThreshold.add(-1);
            BonusLapseSTMaxThreshold.add(-1);
            BonusLapseMTMinThreshold.add(-1);
            BonusLapseMTMaxThreshold.add(-1);
            BonusLapseLTMinThreshold.add(-1);
            BonusLapseLTMaxThreshold.add(-1);
        }
        // One pattern row per record, including records after dateEndAnalysis, each with
        // iTotalLapse + 1 zeros.
        for (int i = 0; i < Record.size(); i++) {
            BonusLapsePattern.add(new ArrayList<>());
            for (int ii = 0; ii <= iTotalLapse; ii++) {
                BonusLapsePattern.get(i).add(0);
            }
        }

        //set the bonus current lapse
        SetBonusCurrentLapse();

        //set frequency patterns for the lapses
        SetBonusLapseFrequencyPattern();

        //set min and max thresholds for bonus lapse
        SetBonusLapseThresholds();
    }

    /**
     * Sets each bonus number's current lapse to the DrawID gap between the latest analysed draw
     * and the last draw that contained the number.
     */
    private void SetBonusCurrentLapse() {
        int templapseindex = -1;
        int tempindex;
        boolean found;
        int tempindex2 = -1;

        for (templapseindex = iBonusMin; templapseindex <= iBonusMax; templapseindex++) {
            found = false;
            for (tempindex = Record.size() - 1; tempindex >= 0; tempindex--) {
                if (Record.get(tempindex).Draw.compareTo(dateEndAnalysis) <= 0) {
                    // tempindex2 is set only once, from the first draw found on or before
                    // dateEndAnalysis, and stays the reference for every number.
                    if (tempindex2 == -1) {
                        tempindex2 = Record.get(tempindex).DrawID;
                    }
                    for (int i = 0; i < Record.get(tempindex).BonusBalls.size(); i++) {
                        if (templapseindex == Record.get(tempindex).BonusBalls.get(i)) {
                            found = true;
                            //current lapse
                            int temp = tempindex2 - Record.get(tempindex).DrawID;
                            BonusCurrentLapse.set(templapseindex - iBonusMin, temp);
                            break;
                        }
                    }

                    if (found == true) {
                        break;
                    }
                }
            }
            //never drawn: the lapse is the latest draw id
            if (BonusCurrentLapse.get(templapseindex - iBonusMin) == -1) {
                // With no draw on or before dateEndAnalysis, tempindex2 is still -1 and the entry
                // stays -1.
                BonusCurrentLapse.set(templapseindex - iBonusMin, tempindex2);
            }
        }

    }

	/**
	 * Counts how many bonus balls had each lapse since their previous appearance, per time bucket
	 * and per analysed draw, over the most recent draws up to the LT bucket size.
	 */
	private void SetBonusLapseFrequencyPattern()
	{		
		// we will consider the frequency inside the time buckets i.e Short-Term, Medium-Term and Long-Term
		boolean bPrevious = false; //flag variable used to optimise the loops
		int iCurrentDrawIndex = 0;
		int iPattenLineIndex = 0;

		//**** LOOP THROUGH ALL DRAWS ****//
		for (int iDraw = Record.size() - 1; iDraw >= 0; iDraw--)
		{
			//check we are within the limits of the analysis
			if (Record.get(iDraw).Draw.compareTo(dateEndAnalysis) <= 0)
			{	
				//to identify the pattern of the current draw inside the bonus pattern
				BonusLapsePatternIndex.add(iDraw);

				//**** LOOP TROUGH ALL THE BONUSBALLS																						
				for (int iBonus = 0; iBonus < Record.get(iDraw).BonusBalls.size(); iBonus++)
				{
					int iBonusBall = Record.get(iDraw).BonusBalls.get(iBonus);
					// Balls outside the inclusive range iBonusMin..iBonusMax add to no count.
					if ((iBonusBall >= iBonusMin) && (iBonusBall <= iBonusMax)) 
					{											
						//**** SEARCH THROUGH THE PREVIOUS Draws ****//
						bPrevious = false; //reset flag, this flag is used to break the search loop if we found the same number previously
						int iPreviousDraw = iDraw - 1;
						// The break keeps iPreviousDraw at the most recent earlier draw holding
						// the same number. On a miss the loop leaves it at -1.
						for (iPreviousDraw = iDraw - 1; iPreviousDraw >= 0; iPreviousDraw--)
						{
							for (int iPreviousBonus = 0; iPreviousBonus < Record.get(iPreviousDraw).BonusBalls.size(); iPreviousBonus++)
							{
								//the same bonus ball appeared in an earlier draw
								if (iBonusBall == Record.get(iPreviousDraw).BonusBalls.get(iPreviousBonus))
								{
									bPrevious = true;
									break; //break the internal bonus ball search loop if we found the same number previously
								}
							}

							//break the the search for previous draw loop if we found the bonus
							if (bPrevious) break;																			
						}
						
						//store lapse in a Pattern Table for a data mining-like analysis
						int iCurrentLapse = 0;
						
						//we found the lapse, it can be zero if found in the previous draw also
						if (bPrevious) 
						{
							// The lapse counts the draws between two appearances. A ball at index
							// 10 last seen at index 7 has lapse 2, and a repeat in the next older
							// draw has lapse 0.
							iCurrentLapse = iDraw - iPreviousDraw - 1;	
							//lapses above 50 are cut off as outliers
							if (iCurrentLapse > mlGlobal.MAX_LAPSE)
							{
								iCurrentLapse = mlGlobal.MAX_LAPSE;
							}
						}	
						else 
						{
							//we looked through the whole previous records and didn't find the currentBonusBall
							iCurrentLapse = mlGlobal.MAX_LAPSE;																				
						}							

						//**** SUMUP THE FREQUENCY, Depending on its time records bucket
						//****
						if (iCurrentDrawIndex < iBonusSTTimeBucket) 
						{
							// The frequency lists are indexed by lapse, so each needs at least 51
							// entries or set() throws.
							BonusLapseSTFrequency.set(iCurrentLapse, BonusLapseSTFrequency.get(iCurrentLapse) + 1);
						}
						if (iCurrentDrawIndex < iBonusMTTimeBucket) BonusLapseMTFrequency.set(iCurrentLapse, BonusLapseMTFrequency.get(iCurrentLapse) + 1);
						if (iCurrentDrawIndex < iBonusLTTimeBucket) BonusLapseLTFrequency.set (iCurrentLapse, BonusLapseLTFrequency.get(iCurrentLapse) + 1) ;


						//**** SUMUP THE FREQUENCY FOR THE PATTERN
						//****
						BonusLapsePattern.get(iPattenLineIndex).set(iCurrentLapse, BonusLapsePattern.get(iPattenLineIndex).get(iCurrentLapse) + 1);																																	
					}
				}
				
				//**** SUMUP THE FREQUENCY FOR THE PATTERN for next draw
				//****
				iCurrentDrawIndex++;
				iPattenLineIndex++;

				//stop once the long time bucket is filled
				if ((iCurrentDrawIndex >= iBonusLTTimeBucket)) break;

			}
		}
	}

	/**
	 * Splits the analysed draws, newest first, into up to 10 consecutive windows of each bucket's
	 * size and counts lapses per window. Then, for every lapse, it derives a min and a max count
	 * from the spread of the 10 window counts.
	 */
	private void SetBonusLapseThresholds()
	{
		//lapse frequencies per decile: [decile 0..9][lapse 0..iTotalLapse]
		List<List<Integer>> BonusLapseSTFrequency_Deciles =  new ArrayList<List<Integer>>();
		List<List<Integer>> BonusLapseMTFrequency_Deciles =  new ArrayList<List<Integer>>();
		List<List<Integer>> BonusLapseLTFrequency_Deciles =  new ArrayList<List<Integer>>();
		List<Integer> decile = new ArrayList<Integer>();	

		//main object of the thresholds are decile
		//initiase 
		int iDecile = 0;
		int iBucketAnalysis = 0;
		for (iDecile = 0; iDecile < 10; iDecile++)
		{
			BonusLapseSTFrequency_Deciles.add(new ArrayList<Integer>());
			BonusLapseMTFrequency_Deciles.add(new ArrayList<Integer>());
			BonusLapseLTFrequency_Deciles.add(new ArrayList<Integer>());
			// Lapses up to 50 index these rows, so iTotalLapse must be at least 50.
			for (iBucketAnalysis = 0; iBucketAnalysis <= iTotalLapse; iBucketAnalysis++)
			{
				BonusLapseSTFrequency_Deciles.get(iDecile).add(0);
				BonusLapseMTFrequency_Deciles.get(iDecile).add(0);
				BonusLapseLTFrequency_Deciles.get(iDecile).add(0);
			}
		}


		int ST_Decile =  0;
		int MT_Decile =  0;
		int LT_Decile = 0;
		int ST_Draw =  0;
		int MT_Draw =  0;
		int LT_Draw =  0;
		int iCurrentLapse = 0;
		//**** LOOP THROUGH ALL DRAWS ****//
		for (int iDraw = Record.size() - 1; iDraw >= 0; iDraw--)
		{
			//check we are within the limits of the analysis
			if (Record.get(iDraw).Draw.compareTo(dateEndAnalysis) <= 0)
			{	
				//**** LOOP TROUGH ALL THE BONUSBALLS																						
				for (int iBonus = 0; iBonus < Record.get(iDraw).BonusBalls.size(); iBonus++)
				{
					int iBonusBall = Record.get(iDraw).BonusBalls.get(iBonus);
					if ((iBonusBall >= iBonusMin) && (iBonusBall <= iBonusMax)) 
					{											
						//**** SEARCH THROUGH THE PREVIOUS Draws ****//
						boolean bPrevious = false; //reset flag, this flag is used to break the search loop if we found the same number previously
						int iPreviousDraw = iDraw - 1;
						for (iPreviousDraw = iDraw - 1; iPreviousDraw >= 0; iPreviousDraw--)
						{
							for (int iPreviousBonus = 0; iPreviousBonus < Record.get(iPreviousDraw).BonusBalls.size(); iPreviousBonus++)
							{
								//the same bonus ball appeared in an earlier draw
								if (iBonusBall == Record.get(iPreviousDraw).BonusBalls.get(iPreviousBonus))
								{
									bPrevious = true;
									break; //break the internal bonus ball search loop if we found the same number previously
								}
							}

							//break the the search for previous draw loop if we found the bonus
							if (bPrevious) break;																			
						}							

						//we found the lapse, it can be zero if found in the previous draw also
						if (bPrevious) 
						{
							iCurrentLapse = iDraw - iPreviousDraw - 1;	
							//lapses above 50 are cut off as outliers
							if (iCurrentLapse > mlGlobal.MAX_LAPSE)
							{
								iCurrentLapse = mlGlobal.MAX_LAPSE;
							}
						}	
						else 
						{
							//we looked through the whole previous records and didn't find the currentBonusBall
							iCurrentLapse = mlGlobal.MAX_LAPSE;																				
						}							

						//cumulate the lapse into the current decile of each bucket
						if (ST_Draw < iBonusSTTimeBucket) BonusLapseSTFrequency_Deciles.get(ST_Decile).set(iCurrentLapse, BonusLapseSTFrequency_Deciles.get(ST_Decile).get(iCurrentLapse) + 1);
						if (MT_Draw < iBonusMTTimeBucket) BonusLapseMTFrequency_Deciles.get(MT_Decile).set(iCurrentLapse, BonusLapseMTFrequency_Deciles.get(MT_Decile).get(iCurrentLapse) + 1);
						if (LT_Draw < iBonusLTTimeBucket) BonusLapseLTFrequency_Deciles.get(LT_Decile).set(iCurrentLapse, BonusLapseLTFrequency_Deciles.get(LT_Decile).get(iCurrentLapse) + 1);
					}


				}

				//stay on the same decile until the bucket size is reached,
				//then move to the next one while there are deciles left
				ST_Draw++;
				// With an ST bucket of 10, draws 0-9 fill decile 0, draws 10-19 fill decile 1, and
				// so on. Once decile 9 is full, ST_Draw stays at or above the bucket size, so
				// older draws add nothing.
				if (ST_Draw >= iBonusSTTimeBucket)
				{
					if (ST_Decile < 10 - 1)
					{
						ST_Draw = 0;
						ST_Decile++;
					}
				}

				MT_Draw++;
				if (MT_Draw >= iBonusMTTimeBucket)
				{
					if (MT_Decile < 10 - 1)
					{
						MT_Draw = 0;
						MT_Decile++;
					}
				}

				LT_Draw++;
				if (LT_Draw >= iBonusLTTimeBucket)
				{
					if (LT_Decile < 10 - 1)
					{
						LT_Draw = 0;
						LT_Decile++;
					}
				}

				//get out when the long time deciles are done
				if (LT_Decile >= 10) break;
			}
		}


		int iMin = 0; //index of the lapse
		int iMax = 0;


		//find boundaries
		for (iMin = 0; iMin <= iTotalLapse; iMin++)
		{
			//initiase the analysis list for the current lapse
			decile.clear();	
			for (iDecile = 0; iDecile < 10; iDecile++)
			{
				int i =  BonusLapseSTFrequency_Deciles.get(iDecile).get(iMin);
				decile.add(i);	
			}	

			//sort for easy search	
			java.util.Collections.sort(decile);

			//find the lower threshold, linear within decile 
			for (iDecile = 0; iDecile < 10; iDecile++)
			{
				// -1 marks a bound not yet set, so every threshold list must already hold
				// iTotalLapse + 1 entries before this runs. A bound that is not -1 is not reset
				// here, and the search starts from that value.
				if (BonusLapseSTMinThreshold.get(iMin) == -1)
				{	
					BonusLapseSTMinThreshold.set(iMin, decile.get(iDecile));
				}
				else if (BonusLapseSTMinThreshold.get(iMin) > decile.get(iDecile))
				{
					//no change, the lower boundary is already recorded
					break;	
				}
				else if (BonusLapseSTMinThreshold.get(iMin) < decile.get(iDecile))
				{
					// Walking up the sorted counts, the lower bound jumps to each next count while
					// the gap is more than 2 and stops at the first gap of 2 or less. Equal counts
					// match no branch and are passed over. For sorted counts 0,0,1,3,3,4,6,7,7,12
					// the bound goes 0, then 1, and stops at 1.
					int iDistance =  decile.get(iDecile) - BonusLapseSTMinThreshold.get(iMin);
					if (iDistance <= 2)
					{	
						//close enough, take it and stop
						BonusLapseSTMinThreshold.set(iMin, decile.get(iDecile));
						break;
					}
					else
					{
						BonusLapseSTMinThreshold.set(iMin, decile.get(iDecile));
					}
				}
			}

			//find upper boundary
			for (iMax = 10 - 1; iMax >= 0; iMax--)
			{
				if (BonusLapseSTMaxThreshold.get(iMin) == -1)
				{
					BonusLapseSTMaxThreshold.set(iMin, decile.get(iMax));
				}
				else if (BonusLapseSTMaxThreshold.get(iMin) < decile.get(iMax))
				{
					//no change on the upper limit just break
					break;
				}
				else if (BonusLapseSTMaxThreshold.get(iMin) > decile.get(iMax))
				{
					// This mirrors the lower search, starting from the largest count. For
					// 0,0,1,3,3,4,6,7,7,12 the bound goes 12, then 7 (gap 5), then 6 (gap 1) and
					// stops, so that lapse gets the range 1 to 6.
					int iDistance = BonusLapseSTMaxThreshold.get(iMin) - decile.get(iMax);
					if (iDistance <= 2)
					{
						//close enough, take it and stop
						BonusLapseSTMaxThreshold.set(iMin, decile.get(iMax));
						break;
					}
					else
					{
						BonusLapseSTMaxThreshold.set(iMin, decile.get(iMax));
					}
				}
			}

			//the upper boundary may not be below the lower one
			if (BonusLapseSTMinThreshold.get(iMin) > BonusLapseSTMaxThreshold.get(iMin))
			{
				BonusLapseSTMaxThreshold.set(iMin, BonusLapseSTMinThreshold.get(iMin));
			}												

		}			

		//find boundaries
		for (iMin = 0; iMin <= iTotalLapse; iMin++)
		{
			//initiase the analysis list for the current lapse
			decile.clear();	
			for (iDecile = 0; iDecile < 10; iDecile++)
			{
				int i =  BonusLapseMTFrequency_Deciles.get(iDecile).get(iMin);
				decile.add(i);	
			}	

			//sort for easy search	
			java.util.Collections.sort(decile);

			//find the lower threshold, linear within decile 
			for (iDecile = 0; iDecile < 10; iDecile++)
			{
				if (BonusLapseMTMinThreshold.get(iMin) == -1)
				{	
					BonusLapseMTMinThreshold.set(iMin, decile.get(iDecile));
				}
				else if (BonusLapseMTMinThreshold.get(iMin) > decile.get(iDecile))
				{
					//no change, the lower boundary is already recorded
					break;	
				}
				else if (BonusLapseMTMinThreshold.get(iMin) < decile.get(iDecile))
				{
					int iDistance =  decile.get(iDecile) - BonusLapseMTMinThreshold.get(iMin);
					if (iDistance <= 2)
					{	
						//close enough, take it and stop
						BonusLapseMTMinThreshold.set(iMin, decile.get(iDecile));
						break;
					}
					else
					{
						BonusLapseMTMinThreshold.set(iMin, decile.get(iDecile));
					}
				}
			}

			//find upper boundary
			for (iMax = 10 - 1; iMax >= 0; iMax--)
			{
				if (BonusLapseMTMaxThreshold.get(iMin) == -1)
				{
					BonusLapseMTMaxThreshold.set(iMin, decile.get(iMax));
				}
				else if (BonusLapseMTMaxThreshold.get(iMin) < decile.get(iMax))
				{
					//no change on the upper limit just break
					break;
				}
				else if (BonusLapseMTMaxThreshold.get(iMin) > decile.get(iMax))
				{
					int iDistance = BonusLapseMTMaxThreshold.get(iMin) - decile.get(iMax);
					if (iDistance <= 2)
					{
						//close enough, take it and stop
						BonusLapseMTMaxThreshold.set(iMin, decile.get(iMax));
						break;
					}
					else
					{
						BonusLapseMTMaxThreshold.set(iMin, decile.get(iMax));
					}
				}
			}

			//the upper boundary may not be below the lower one
			if (BonusLapseMTMinThreshold.get(iMin) > BonusLapseMTMaxThreshold.get(iMin))
			{
				BonusLapseMTMaxThreshold.set(iMin, BonusLapseMTMinThreshold.get(iMin));
			}												

		}			

		//find boundaries
		for (iMin = 0; iMin <= iTotalLapse; iMin++)
		{
			//initiase the analysis list for the current lapse
			decile.clear();	
			for (iDecile = 0; iDecile < 10; iDecile++)
			{
				int i =  BonusLapseLTFrequency_Deciles.get(iDecile).get(iMin);
				decile.add(i);	
			}	

			//sort for easy search	
			java.util.Collections.sort(decile);

			//find the lower threshold, linear within decile 
			for (iDecile = 0; iDecile < 10; iDecile++)
			{
				if (BonusLapseLTMinThreshold.get(iMin) == -1)
				{	
					BonusLapseLTMinThreshold.set(iMin, decile.get(iDecile));
				}
				else if (BonusLapseLTMinThreshold.get(iMin) > decile.get(iDecile))
				{
					//no change, the lower boundary is already recorded
					break;	
				}
				else if (BonusLapseLTMinThreshold.get(iMin) < decile.get(iDecile))
				{
					int iDistance =  decile.get(iDecile) - BonusLapseLTMinThreshold.get(iMin);
					if (iDistance <= 2)
					{	
						//close enough, take it and stop
						BonusLapseLTMinThreshold.set(iMin, decile.get(iDecile));
						break;
					}
					else
					{
						BonusLapseLTMinThreshold.set(iMin, decile.get(iDecile));
					}
				}
			}

			//find upper boundary
			for (iMax = 10 - 1; iMax >= 0; iMax--)
			{
				if (BonusLapseLTMaxThreshold.get(iMin) == -1)
				{
					BonusLapseLTMaxThreshold.set(iMin, decile.get(iMax));
				}
				else if (BonusLapseLTMaxThreshold.get(iMin) < decile.get(iMax))
				{
					//no change on the upper limit just break
					break;
				}
				else if (BonusLapseLTMaxThreshold.get(iMin) > decile.get(iMax))
				{
					int iDistance = BonusLapseLTMaxThreshold.get(iMin) - decile.get(iMax);
					if (iDistance <= 2)
					{
						//close enough, take it and stop
						BonusLapseLTMaxThreshold.set(iMin, decile.get(iMax));
						break;
					}
					else
					{
						BonusLapseLTMaxThreshold.set(iMin, decile.get(iMax));
					}
				}
			}

			//the upper boundary may not be below the lower one
			if (BonusLapseLTMinThreshold.get(iMin) > BonusLapseLTMaxThreshold.get(iMin))
			{
				BonusLapseLTMaxThreshold.set(iMin, BonusLapseLTMinThreshold.get(iMin));
			}												

		}			
	}

	/**
	 * The getters hand back the internal lists themselves, so a caller that changes them changes
	 * this object's results.
	 */
	public List<Integer> getBonusLapseSTMin() {
		return BonusLapseSTMinThreshold;
	}

	public List<Integer> getBonusLapseSTMax() {
		return BonusLapseSTMaxThreshold;
	}

	public List<Integer> getBonusLapseMTMin() {
		return BonusLapseMTMinThreshold;
	}

	public List<Integer> getBonusLapseMTMax() {
		return BonusLapseMTMaxThreshold;
	}

	public List<Integer> getBonusLapseLTMin() {
		return BonusLapseLTMinThreshold;
	}

	public List<Integer> getBonusLapseLTMax() {
		return BonusLapseLTMaxThreshold;
	}

	

	
	
	
	public List<Integer> getBonusLapseSTFrequency() {
		return BonusLapseSTFrequency;
	}

	public List<Integer> getBonusLapseMTFrequency() {
		return BonusLapseMTFrequency;
	}

	public List<Integer> getBonusLapseLTFrequency() {
		return BonusLapseLTFrequency;
	}

	public int getBonusLapsePatternIndex(int index) {
		return BonusLapsePatternIndex.get(index);
	}

	/**
	 * Looks up the Record index of a pattern line and formats that draw's date, returning an empty
	 * string for a negative index. A fresh SimpleDateFormat per call avoids sharing that
	 * non-thread-safe class. An invalid format string throws IllegalArgumentException.
	 */
	public String getBonusLapsePatternDrawDate(int index, String format) {
		String lineDate = "";
		//Retrive the index for a specific line of a pattern
		int iPatternIndex = BonusLapsePatternIndex.get(index);
		if ((iPatternIndex < 0) || (iPatternIndex >= Record.size())) return lineDate;
		else 
		{
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			lineDate = sdf.format(Record.get(iPatternIndex).Draw);
		}

		return lineDate;
	}

	public List<Integer> getBonusLapsePattern(int index) {
		return BonusLapsePattern.get(index);
	}

	public List<Integer> getBonusCurrentLapse() {
		return BonusCurrentLapse;
	}

	/*
	 * **************************************************
	 * ODD/EVEN
	 * **************************************************
	 */


	public void analyzeMainOddEven()
	{
		// Rebuilds the odd/even tables. Frequencies and pattern lines are cleared, so repeated
		// calls start again from zero.
		MainOddEvenSTFrequency.clear();
		MainOddEvenMTFrequency.clear();
		MainOddEvenLTFrequency.clear();
		MainOddEvenPattern.clear();
		MainOddEvenPatternIndex.clear();
		MainOddEvenSTMin.clear();
		MainOddEvenSTMax.clear();
		MainOddEvenMTMin.clear();
		MainOddEvenMTMax.clear();
		MainOddEvenLTMin.clear();
		MainOddEvenLTMax.clear();

		//initiase frequency arrays for odd even
		for (int iFrequency = 0; iFrequency < iMainOddEven; iFrequency++)
		{
			MainOddEvenSTFrequency.add(0);
			MainOddEvenMTFrequency.add(0);
			MainOddEvenLTFrequency.add(0);	

			//initiase threshold boundaries for min and max
			MainOddEvenSTMin.add(-1);
			MainOddEvenSTMax.add(-1);
			MainOddEvenMTMin.add(-1);
			MainOddEvenMTMax.add(-1);
			MainOddEvenLTMin.add(-1);
			MainOddEvenLTMax.add(-1);
		}


		//pattern initialisation, fill arrays with zero
		for (int iPattern = 0; iPattern < Record.size(); iPattern++)
		{
			//first create pattern line
			MainOddEvenPattern.add(new ArrayList<Integer>());

			//second initiase pattern line with zeroes
			for (int iFrequency = 0; iFrequency < iMainOddEven; iFrequency++)
			{
				MainOddEvenPattern.get(iPattern).add(0);
			}
		}

		//Frequency and Pattern
		SetMainOddEvenFrequencyPattern();


		//Thresholds
		SetMainOddEvenThresholds();

	}

// Result class is the underlying data class for lottery results
	/**
	 * Counts odd main balls per qualifying draw, in short, medium and long windows, and records
	 * one pattern row per draw. Each frequency list needs more entries than the most odd balls a
	 * draw can hold, because the odd count is used as the index.
	 */
	private void SetMainOddEvenFrequencyPattern() {									// set odd even frequecy and patterns
		int iTemp = 0;
		int iPatternPos = 0;

		// frequency
		// calculate short-, medium, long-term frequencies of how many odd numbers in the main balls
		// complement with pattern data
		for (int i = Record.size() - 1; i >= 0; i--) {
			// by date comparison since simple count (some weeks could be absent)
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
				// get number of odd numbers
				int iOddNumberCount = 0;
				// The record index is stored before counting, so entry p here and pattern row p
				// always describe the same draw.
				MainOddEvenPatternIndex.add(i);
				
				for (int k = 0; k < Record.get(i).MainBalls.size(); k++) {
					iTemp = Record.get(i).MainBalls.get(k);
					// Balls outside the main range are skipped, so they count as neither odd nor
					// even.
					if ((iTemp < iMainMin) || (iTemp > iMainMax)){
						// out of the main ball range
						continue;
					// count odd numbers
					} else if ((iTemp % 2) != 0)
						iOddNumberCount++;	
				}

				// increment frequency
				if (iPatternPos < iMainSTTimeBucket) {
					// Short, medium and long windows all start at the same draw and differ only in
					// length, so a draw can be counted in all three.
					iTemp = MainOddEvenSTFrequency.get(iOddNumberCount);
					iTemp++;
					MainOddEvenSTFrequency.set(iOddNumberCount, iTemp);

				}
				if (iPatternPos < iMainMTTimeBucket) {
					iTemp = MainOddEvenMTFrequency.get(iOddNumberCount);
					iTemp++;
					MainOddEvenMTFrequency.set(iOddNumberCount, iTemp);
				}
				if (iPatternPos < iMainLTTimeBucket) {
					iTemp = MainOddEvenLTFrequency.get(iOddNumberCount);
					iTemp++;
					MainOddEvenLTFrequency.set(iOddNumberCount, iTemp);
				}

				// corresponding pattern
				iTemp = MainOddEvenPattern.get(iPatternPos).get(iOddNumberCount);
				iTemp++;
				MainOddEvenPattern.get(iPatternPos).set(iOddNumberCount, iTemp);
				
				// The walk stops once the long window is full. A short or medium window longer
				// than the long one would never fill.
				iPatternPos++;
				if (iPatternPos >= iMainLTTimeBucket)
					return;
				
			}
		}
		
	}

	
	/**
	 * Splits the qualifying draws into 10 consecutive buckets per period. It counts odd-ball
	 * totals per bucket and turns the 10 counts of each odd category into a min and a max bound.
	 */
	private void SetMainOddEvenThresholds() {										// set frequency and pattern thresholds
		List<List<Integer>> STPatterns = new ArrayList<List<Integer>>();
		List<List<Integer>> MTPatterns = new ArrayList<List<Integer>>();
		List<List<Integer>> LTPatterns = new ArrayList<List<Integer>>();

		List<Integer> TempArray = new ArrayList<Integer>();
		int iTemp;
		
		STPatterns.clear();
		MTPatterns.clear();
		LTPatterns.clear();

		// prepare pattern arrays, one per time bucket
		for (int i = 0; i < 10; i++) {
			// One row per bucket, each with iMainOddEven zeroed counts indexed by odd-ball count.
			STPatterns.add(new ArrayList<Integer>());
			MTPatterns.add(new ArrayList<Integer>());
			LTPatterns.add(new ArrayList<Integer>());
			for (int k = 0; k < iMainOddEven; k++) {
				STPatterns.get(i).add(0);
				MTPatterns.get(i).add(0);
				LTPatterns.get(i).add(0);			
			}
		}
		
		// fill pattern arrays
		// equal to set main odd even pattern, but uses time buckets instead of individual patterns
		int iSTIndex = 0;
		int iMTIndex = 0;
		int iLTIndex = 0;
		int iSTCount = 0;
		int iMTCount = 0;
		int iLTCount = 0;
		for (int i = Record.size() - 1; i >= 0; i--) {
			// by date comparison since simple count (some weeks could be absent)
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
				// get number of odd numbers
				int iOddNumberCount = 0;
				
				for (int k = 0; k < Record.get(i).MainBalls.size(); k++) {
					iTemp = Record.get(i).MainBalls.get(k);
					// only balls in the main range are considered
					if ((iTemp < iMainMin) || (iTemp > iMainMax))
						continue;
					// count odd numbers
					if ((iTemp % 2) != 0)
						iOddNumberCount++;
					
				}
				
				// corresponding pattern
				if (iSTCount < iMainSTTimeBucket) {
					// A draw is added only while its bucket still has room, which keeps every
					// bucket at the bucket size.
					iTemp = STPatterns.get(iSTIndex).get(iOddNumberCount);
					iTemp++;
					STPatterns.get(iSTIndex).set(iOddNumberCount, iTemp);
				}
				if (iMTCount < iMainMTTimeBucket) {
					iTemp = MTPatterns.get(iMTIndex).get(iOddNumberCount);
					iTemp++;
					MTPatterns.get(iMTIndex).set(iOddNumberCount, iTemp);
				}
				if (iLTCount < iMainLTTimeBucket) {
					iTemp = LTPatterns.get(iLTIndex).get(iOddNumberCount);
					iTemp++;
					LTPatterns.get(iLTIndex).set(iOddNumberCount, iTemp);
				}

				// pattern counters
				iSTCount++;
				// Example with a short bucket of 5: draws 0-4 go to bucket 0, 5-9 to bucket 1, and
				// 45-49 to bucket 9. The index stops at 9 and the count keeps growing past the
				// bucket size, so later draws are no longer added.
				if ((iSTCount >= iMainSTTimeBucket) && (iSTIndex < 10 - 1)) {
						iSTCount = 0;
						iSTIndex++;
				}
				iMTCount++;
				if ((iMTCount >= iMainMTTimeBucket) && (iMTIndex < 10 - 1)) {
					iMTCount = 0;
					iMTIndex++;
				}
				iLTCount++;
				if ((iLTCount >= iMainLTTimeBucket) && (iLTIndex < 10 - 1)) {
					iLTCount = 0;
					iLTIndex++;
				}				
				if (iLTIndex >= 10)
					break;			// END FILLING
				
			}
		}
		
		// MIN/MAX
		// go through all odd even categories for boundaries
		// sort the bucket counts of a category, then walk up from the lowest for the min
		// and down from the highest for the max
		
		// SHORT
		for (int i = 0; i < iMainOddEven; i++) {
			// create temp array
			TempArray.clear();
			for (int k = 0; k < 10; k++)
				TempArray.add(STPatterns.get(k).get(i));
			// Sorting puts the lowest bucket count first for the min walk and the highest last for
			// the max walk.
			Collections.sort(TempArray);
			// set min
			for (int k = 0; k < 10; k++) {
				// if -1, then just set it
				if (MainOddEvenSTMin.get(i) == -1) {
					MainOddEvenSTMin.set(i, TempArray.get(k));
					continue;
				// below current min, stop
				} else if (MainOddEvenSTMin.get(i) > TempArray.get(k))
					break;
				// above current min: take it, stop if within 2
				else if (MainOddEvenSTMin.get(i) < TempArray.get(k)) {
					// The min climbs over wide gaps and stops at the first step of at most 2.
					// Example: sorted 0,5,6,... gives 0, then 5 (gap 5, keep going), then 6 (gap
					// 1, stop), so min = 6. With 0,0,1,... it gives min = 1.
					if ((TempArray.get(k) - MainOddEvenSTMin.get(i)) <= 2) {
						MainOddEvenSTMin.set(i, TempArray.get(k));
						break;
					}
					MainOddEvenSTMin.set(i, TempArray.get(k));
				}
			}
			// set max
			for (int k = 10 - 1; k >= 0; k--) {
				// if -1, then just set it
				if (MainOddEvenSTMax.get(i) == -1) {
					MainOddEvenSTMax.set(i, TempArray.get(k));
					continue;
				// above current max, stop
				} else if (MainOddEvenSTMax.get(i) < TempArray.get(k))
					break;
				// below current max: take it, stop if within 2
				else if (MainOddEvenSTMax.get(i) > TempArray.get(k)) {
					// This mirrors the min walk, stepping down from the highest count. Example:
					// sorted ...,3,9,10 gives 10, then 9 (gap 1, stop), so max = 9.
					if ((MainOddEvenSTMax.get(i) - TempArray.get(k)) <= 2) {
						MainOddEvenSTMax.set(i, TempArray.get(k));
						break;
					}
					MainOddEvenSTMax.set(i, TempArray.get(k));
				}
			}
			// If the min ends above the max, the max is raised to the min, so the range is never
			// inverted.
			if (MainOddEvenSTMin.get(i) > MainOddEvenSTMax.get(i))
				MainOddEvenSTMax.set(i, MainOddEvenSTMin.get(i));
		}

		// MEDIUM
		for (int i = 0; i < iMainOddEven; i++) {
			// create temp array
			TempArray.clear();
			for (int k = 0; k < 10; k++)
				TempArray.add(MTPatterns.get(k).get(i));
			Collections.sort(TempArray);
			// set min
			for (int k = 0; k < 10; k++) {
				// if -1, then just set it
				if (MainOddEvenMTMin.get(i) == -1) {
					MainOddEvenMTMin.set(i, TempArray.get(k));
					continue;
				// below current min, stop
				} else if (MainOddEvenMTMin.get(i) > TempArray.get(k))
					break;
				// above current min: take it, stop if within 2
				else if (MainOddEvenMTMin.get(i) < TempArray.get(k)) {
					if ((TempArray.get(k) - MainOddEvenMTMin.get(i)) <= 2) {
						MainOddEvenMTMin.set(i, TempArray.get(k));
						break;
					}
					MainOddEvenMTMin.set(i, TempArray.get(k));
				}
			}
			// set max
			for (int k = 10 - 1; k >= 0; k--) {
				// if -1, then just set it
				if (MainOddEvenMTMax.get(i) == -1) {
					MainOddEvenMTMax.set(i, TempArray.get(k));
					continue;
				// above current max, stop
				} else if (MainOddEvenMTMax.get(i) < TempArray.get(k))
					break;
				// below current max: take it, stop if within 2
				else if (MainOddEvenMTMax.get(i) > TempArray.get(k)) {
					if ((MainOddEvenMTMax.get(i) - TempArray.get(k)) <= 2) {
						MainOddEvenMTMax.set(i, TempArray.get(k));
						break;
					}
					MainOddEvenMTMax.set(i, TempArray.get(k));
				}
			}
			if (MainOddEvenMTMin.get(i) > MainOddEvenMTMax.get(i))
				MainOddEvenMTMax.set(i, MainOddEvenMTMin.get(i));
		}
		
		// LONG
		for (int i = 0; i < iMainOddEven; i++) {
			// create temp array
			TempArray.clear();
			for (int k = 0; k < 10; k++)
				TempArray.add(LTPatterns.get(k).get(i));
			Collections.sort(TempArray);
			// set min
			for (int k = 0; k < 10; k++) {
				// if -1, then just set it
				if (MainOddEvenLTMin.get(i) == -1) {
					MainOddEvenLTMin.set(i, TempArray.get(k));
					continue;
				// below current min, stop
				} else if (MainOddEvenLTMin.get(i) > TempArray.get(k))
					break;
				// above current min: take it, stop if within 2
				else if (MainOddEvenLTMin.get(i) < TempArray.get(k)) {
					if ((TempArray.get(k) - MainOddEvenLTMin.get(i)) <= 2) {
						MainOddEvenLTMin.set(i, TempArray.get(k));
						break;
					}
					MainOddEvenLTMin.set(i, TempArray.get(k));
				}
			}
			// set max
			for (int k = 10 - 1; k >= 0; k--) {
				// if -1, then just set it
				if (MainOddEvenLTMax.get(i) == -1) {
					MainOddEvenLTMax.set(i, TempArray.get(k));
					continue;
				// above current max, stop
				} else if (MainOddEvenLTMax.get(i) < TempArray.get(k))
					break;
				// below current max: take it, stop if within 2
				else if (MainOddEvenLTMax.get(i) > TempArray.get(k)) {
					if ((MainOddEvenLTMax.get(i) - TempArray.get(k)) <= 2) {
						MainOddEvenLTMax.set(i, TempArray.get(k));
						break;
					}
					MainOddEvenLTMax.set(i, TempArray.get(k));
				}
			}
			if (MainOddEvenLTMin.get(i) > MainOddEvenLTMax.get(i))
				MainOddEvenLTMax.set(i, MainOddEvenLTMin.get(i));
		}
		
	}

//	frequency parameter getters
	public int getMainOddEven() {
		return iMainOddEven;
	}

	/**
	 * All list getters return the stored lists themselves, so changes made by a caller alter this
	 * object's state.
	 */
	public List<Integer> getMainOddEvenSTMin() {
		return MainOddEvenSTMin;
	}

	public List<Integer> getMainOddEvenSTMax() {
		return MainOddEvenSTMax;
	}

	public List<Integer> getMainOddEvenMTMin() {
		return MainOddEvenMTMin;
	}

	public List<Integer> getMainOddEvenMTMax() {
		return MainOddEvenMTMax;
	}

	public List<Integer> getMainOddEvenLTMin() {
		return MainOddEvenLTMin;
	}

	public List<Integer> getMainOddEvenLTMax() {
		return MainOddEvenLTMax;
	}

	public List<Integer> getMainOddEvenSTFrequency() {
		return MainOddEvenSTFrequency;
	}

	public List<Integer> getMainOddEvenMTFrequency() {
		return MainOddEvenMTFrequency;
	}

	public List<Integer> getMainOddEvenLTFrequency() {
		return MainOddEvenLTFrequency;
	}

	/**
	 * iElement is a pattern position, where 0 is the last qualifying record in list order. The
	 * result is an index into the record list.
	 */
	public int getMainOddEvenPatternIndex(int iElement) {
		return MainOddEvenPatternIndex.get(iElement);

	}

	/**
	 * sFormat is a SimpleDateFormat pattern. A negative stored index yields an empty string.
	 */
	public String getMainOddEvenPatternDrawDate(int iElement, String sFormat) {
		String sTag = "";
		int iTemp = MainOddEvenPatternIndex.get(iElement);
		if ((iTemp >= 0) && (iTemp < Record.size())) {
			SimpleDateFormat FormatDate = new SimpleDateFormat(sFormat);
			return FormatDate.format(Record.get(iTemp).Draw);
		} else
			return sTag;

	}

	public List<Integer> getMainOddEvenPattern(int iElement) {
		return MainOddEvenPattern.get(iElement);

	}

	// BONUS
	public void analyzeBonusOddEven() {
		BonusOddEvenSTFrequency.clear();			
		BonusOddEvenMTFrequency.clear();			
		BonusOddEvenLTFrequency.clear();
		BonusOddEvenPattern.clear();
		BonusOddEvenPatternIndex.clear();
		BonusOddEvenSTMin.clear();
		BonusOddEvenSTMax.clear();
		BonusOddEvenMTMin.clear();
		BonusOddEvenMTMax.clear();
		BonusOddEvenLTMin.clear();
		BonusOddEvenLTMax.clear();
		for (int i = 0; i < iBonusOddEven; i++) {
			BonusOddEvenSTFrequency.add(0);
			BonusOddEvenMTFrequency.add(0);
			BonusOddEvenLTFrequency.add(0);
			BonusOddEvenSTMin.add(-1);
			BonusOddEvenSTMax.add(-1);
			BonusOddEvenMTMin.add(-1);
			BonusOddEvenMTMax.add(-1);
			BonusOddEvenLTMin.add(-1);
			BonusOddEvenLTMax.add(-1);
		}
		// One zeroed pattern row per record, so the pattern position can never run past the rows.
		for (int i = 0; i < Record.size(); i++) {
			BonusOddEvenPattern.add(new ArrayList<Integer>());
			for (int k = 0; k < iBonusOddEven; k++)
				BonusOddEvenPattern.get(i).add(0);
		}
		
		SetBonusOddEvenFrequencyPattern();
		
		SetBonusOddEvenThresholds();
		
	}

	
	/**
	 * This is the bonus version of the main frequency and pattern pass, using the bonus range and
	 * bonus window sizes. The odd count indexes lists of iBonusOddEven entries, so that value must
	 * exceed the number of in-range bonus balls per draw.
	 */
	private void SetBonusOddEvenFrequencyPattern() {		
		
		// frequency
		// count the odd bonus balls per draw, complement with pattern data
		int iTemp = 0;
		int iPatternPos = 0;
		for (int i = Record.size() - 1; i >= 0; i--) {
			// by date comparison since simple count (some weeks could be absent)
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
				// get number of odd numbers
				int iOddNumberCount = 0;
				// This is added before counting, so entry p matches pattern row p.
				BonusOddEvenPatternIndex.add(i);
				for (int k = 0; k < Record.get(i).BonusBalls.size(); k++) {
					iTemp = Record.get(i).BonusBalls.get(k);
					if ((iTemp < iBonusMin) || (iTemp > iBonusMax)){
						// out of the bonus ball range
						continue;
					// count odd numbers
					} else if ((iTemp % 2) != 0)
						iOddNumberCount++;	
				}
	
				// increment frequency
				if (iPatternPos < iBonusSTTimeBucket) {
					iTemp = BonusOddEvenSTFrequency.get(iOddNumberCount);
					iTemp++;
					BonusOddEvenSTFrequency.set(iOddNumberCount, iTemp);
	
				}
				if (iPatternPos < iBonusMTTimeBucket) {
					iTemp = BonusOddEvenMTFrequency.get(iOddNumberCount);
					iTemp++;
					BonusOddEvenMTFrequency.set(iOddNumberCount, iTemp);
				}
				if (iPatternPos < iBonusLTTimeBucket) {
					iTemp = BonusOddEvenLTFrequency.get(iOddNumberCount);
					iTemp++;
					BonusOddEvenLTFrequency.set(iOddNumberCount, iTemp);
				}
	
				// corresponding pattern
				iTemp = BonusOddEvenPattern.get(iPatternPos).get(iOddNumberCount);
				iTemp++;
				BonusOddEvenPattern.get(iPatternPos).set(iOddNumberCount, iTemp);
				
				iPatternPos++;
				// The long window is the largest, so the walk stops when it is full, the same as
				// in the main pass.
				if (iPatternPos >= iBonusLTTimeBucket)
					return;
				
			}
			
		}
		
	}

/**
 * Draw records plus odd/even and low/high frequency analysis over short, medium and long terms.
 * Only balls inside the configured ranges are counted.
 */
	/**
	 * Splits the draws up to dateEndAnalysis into 10 consecutive buckets per term, newest first,
	 * and derives a typical min and max bucket count for each number of odd bonus balls. The bonus
	 * Min/Max lists must already hold iBonusOddEven entries, set to -1 for a fresh start.
	 */
	private void SetBonusOddEvenThresholds() {
		int i, j, k;
		int iOdd;
		int iST_currentBucket, iMT_currentBucket, iLT_currentBucket;
		int iST_CurrentCount, iMT_CurrentCount, iLT_CurrentCount;
		
		List<List<Integer>> BonusOddEvenST = new ArrayList<List<Integer>>();
		List<List<Integer>> BonusOddEvenMT = new ArrayList<List<Integer>>();
		List<List<Integer>> BonusOddEvenLT = new ArrayList<List<Integer>>();
		List<Integer> iTempArray = new ArrayList<Integer>();
		
		// First create arrays to hold frequencies (10 time buckets per term)
		BonusOddEvenST.clear(); BonusOddEvenMT.clear(); BonusOddEvenLT.clear();
		
		for (i=0; i<10; i++) {
			BonusOddEvenST.add(new ArrayList<Integer>());
			BonusOddEvenMT.add(new ArrayList<Integer>());
			BonusOddEvenLT.add(new ArrayList<Integer>());
			for (j=0; j<iBonusOddEven; j++) {
				BonusOddEvenST.get(i).add(0);
				BonusOddEvenMT.get(i).add(0);
				BonusOddEvenLT.get(i).add(0);
			}
		}

		iST_CurrentCount = iMT_CurrentCount = iLT_CurrentCount = 0;
		iST_currentBucket = iMT_currentBucket = iLT_currentBucket = 0;
		
		// Walks Record from the end backwards, so the last record opens the first bucket.
		for (i=Record.size()-1; i>=0; i--) {
			// Draws after dateEndAnalysis are skipped and take no bucket slot.
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
				iOdd = 0;
				for (j=0; j<Record.get(i).BonusBalls.size(); j++) {
					if ((Record.get(i).BonusBalls.get(j) >= iBonusMin) && (Record.get(i).BonusBalls.get(j) <= iBonusMax)) {
						if ((Record.get(i).BonusBalls.get(j) % 2) != 0) {
							iOdd++;
						}
					}
				}
				// Once the tenth bucket of a term is full its count is never reset, so later draws
				// are left out of that term.
				if (iST_CurrentCount < iBonusSTTimeBucket) {
					j = BonusOddEvenST.get(iST_currentBucket).get(iOdd);
					j++;
					BonusOddEvenST.get(iST_currentBucket).set(iOdd, j);
				}
				if (iMT_CurrentCount < iBonusMTTimeBucket) {
					j = BonusOddEvenMT.get(iMT_currentBucket).get(iOdd);
					j++;
					BonusOddEvenMT.get(iMT_currentBucket).set(iOdd, j);
				}
				if (iLT_CurrentCount < iBonusLTTimeBucket) {
					j = BonusOddEvenLT.get(iLT_currentBucket).get(iOdd);
					j++;
					BonusOddEvenLT.get(iLT_currentBucket).set(iOdd, j);
				}
				//////////////////////////////////////////////////////////////////////////
				// Move onto the next time bucket if the current one has been filled.
				//////////////////////////////////////////////////////////////////////////
				iST_CurrentCount++;
				if (iST_CurrentCount >= iBonusSTTimeBucket) {
					// The bucket index stops at 9. Only buckets 0 to 8 roll over to the next one.
					if (iST_currentBucket < 10-1) {
						iST_CurrentCount = 0;
						iST_currentBucket++;
					}
				}
				iMT_CurrentCount++;
				if (iMT_CurrentCount >= iBonusMTTimeBucket) {
					if (iMT_currentBucket < 10-1) {
						iMT_CurrentCount = 0;
						iMT_currentBucket++;
					}
				}
				iLT_CurrentCount++;
				if (iLT_CurrentCount >= iBonusLTTimeBucket) {
					if (iLT_currentBucket < 10-1) {
						iLT_CurrentCount = 0;
						iLT_currentBucket++;
					}
				}
				if (iLT_currentBucket >= 10) {
					break;  // break out of the loop
				}
			}
		}
		
		///////////////////////////////////////////
		// NOW WORK OUT THRESHOLDS FOR SHORT TERM
		///////////////////////////////////////////

		// Work out thresholds over the 10 time buckets
		for (i=0; i<iBonusOddEven; i++) {
			// For one odd count, gather its count from each of the 10 buckets and sort them
			// ascending.
			iTempArray.clear();
			for (j=0; j<10; j++) {
				iTempArray.add(BonusOddEvenST.get(j).get(i));
			}
			Collections.sort(iTempArray); 
			
			// A slot still at -1 takes the smallest count; any other value is kept as the starting
			// point. The walk then climbs past low outliers. A jump of more than 2 is taken and
			// the walk goes on, the first jump of 1 or 2 is taken and ends it, and equal values
			// change nothing. Sorted [0,0,5,6,...] gives 6; [1,2,...] gives 2.
			for (j=0; j<10; j++) {
				if (BonusOddEvenSTMin.get(i) == -1) {
					BonusOddEvenSTMin.set(i, iTempArray.get(j));
				} else {
					if (BonusOddEvenSTMin.get(i) > iTempArray.get(j)) {
						break;
					}
					if (BonusOddEvenSTMin.get(i) < iTempArray.get(j)) {
						if ((iTempArray.get(j) - BonusOddEvenSTMin.get(i)) <= 2) {
							BonusOddEvenSTMin.set(i, iTempArray.get(j));
							break;
						}
						BonusOddEvenSTMin.set(i, iTempArray.get(j));
					} 
				}
			}
			
			// Same walk from the largest count downward, skipping high outliers.
			for (k=10-1; k>=0; k--) {
				if (BonusOddEvenSTMax.get(i) == -1) {
					BonusOddEvenSTMax.set(i, iTempArray.get(k));
				} else {
					if (BonusOddEvenSTMax.get(i) < iTempArray.get(k)) {
						break;
					}
					if (BonusOddEvenSTMax.get(i) > iTempArray.get(k)) {
						if ((BonusOddEvenSTMax.get(i) - iTempArray.get(k)) <= 2) {
							BonusOddEvenSTMax.set(i, iTempArray.get(k));
							break;
						}
						BonusOddEvenSTMax.set(i, iTempArray.get(k));						
					} 
				}
			}
			
			// The two walks can cross. Nine 3s and one 10 give min 10 and max 3, so max is raised
			// to 10.
			if (BonusOddEvenSTMin.get(i) > BonusOddEvenSTMax.get(i)) {
				BonusOddEvenSTMax.set(i, BonusOddEvenSTMin.get(i));
			}
		}

		///////////////////////////
		// WORK ON MEDIUM TERM
		///////////////////////////

		for (i=0; i<iBonusOddEven; i++) {
			iTempArray.clear();
			for (j=0; j<10; j++) {
				iTempArray.add(BonusOddEvenMT.get(j).get(i));
			}
			Collections.sort(iTempArray); 
			
			for (j=0; j<10; j++) {
				if (BonusOddEvenMTMin.get(i) == -1) {
					BonusOddEvenMTMin.set(i, iTempArray.get(j));
				} else {
					if (BonusOddEvenMTMin.get(i) > iTempArray.get(j)) {
						break;
					}
					if (BonusOddEvenMTMin.get(i) < iTempArray.get(j)) {
						if ((iTempArray.get(j) - BonusOddEvenMTMin.get(i)) <= 2) {
							BonusOddEvenMTMin.set(i, iTempArray.get(j));
							break;
						}
						BonusOddEvenMTMin.set(i, iTempArray.get(j));
					} 
				}
			}
			
			for (k=10-1; k>=0; k--) {
				if (BonusOddEvenMTMax.get(i) == -1) {
					BonusOddEvenMTMax.set(i, iTempArray.get(k));
				} else {
					if (BonusOddEvenMTMax.get(i) < iTempArray.get(k)) {
						break;
					}
					if (BonusOddEvenMTMax.get(i) > iTempArray.get(k)) {
						if ((BonusOddEvenMTMax.get(i) - iTempArray.get(k)) <= 2) {
							BonusOddEvenMTMax.set(i, iTempArray.get(k));
							break;
						}
						BonusOddEvenMTMax.set(i, iTempArray.get(k));						
					} 
				}
			}
			
			if (BonusOddEvenMTMin.get(i) > BonusOddEvenMTMax.get(i)) {
				BonusOddEvenMTMax.set(i, BonusOddEvenMTMin.get(i));
			}
		}
		
		///////////////////////////
		// WORK ON LONG TERM
		///////////////////////////

		for (i=0; i<iBonusOddEven; i++) {
			iTempArray.clear();
			for (j=0; j<10; j++) {
				iTempArray.add(BonusOddEvenLT.get(j).get(i));
			}
			Collections.sort(iTempArray); 
			
			for (j=0; j<10; j++) {
				if (BonusOddEvenLTMin.get(i) == -1) {
					BonusOddEvenLTMin.set(i, iTempArray.get(j));
				} else {
					if (BonusOddEvenLTMin.get(i) > iTempArray.get(j)) {
						break;
					}
					if (BonusOddEvenLTMin.get(i) < iTempArray.get(j)) {
						if ((iTempArray.get(j) - BonusOddEvenLTMin.get(i)) <= 2) {
							BonusOddEvenLTMin.set(i, iTempArray.get(j));
							break;
						}
						BonusOddEvenLTMin.set(i, iTempArray.get(j));
					} 
				}
			}
			
			for (k=10-1; k>=0; k--) {
				if (BonusOddEvenLTMax.get(i) == -1) {
					BonusOddEvenLTMax.set(i, iTempArray.get(k));
				} else {
					if (BonusOddEvenLTMax.get(i) < iTempArray.get(k)) {
						break;
					}
					if (BonusOddEvenLTMax.get(i) > iTempArray.get(k)) {
						if ((BonusOddEvenLTMax.get(i) - iTempArray.get(k)) <= 2) {
							BonusOddEvenLTMax.set(i, iTempArray.get(k));
							break;
						}
						BonusOddEvenLTMax.set(i, iTempArray.get(k));						
					} 
				}
			}
			
			if (BonusOddEvenLTMin.get(i) > BonusOddEvenLTMax.get(i)) {
				BonusOddEvenLTMax.set(i, BonusOddEvenLTMin.get(i));
			}
		}
		
	}

	public int getBonusOddEven() {return iBonusOddEven;}

	public List<Integer> getBonusOddEvenSTMin() {return BonusOddEvenSTMin;}

	public List<Integer> getBonusOddEvenSTMax() {return BonusOddEvenSTMax;}

	public List<Integer> getBonusOddEvenMTMin() {return BonusOddEvenMTMin;}

	public List<Integer> getBonusOddEvenMTMax() {return BonusOddEvenMTMax;}

	public List<Integer> getBonusOddEvenLTMin() {return BonusOddEvenLTMin;}

	public List<Integer> getBonusOddEvenLTMax() {return BonusOddEvenLTMax;}

	public List<Integer> getBonusOddEvenSTFrequency() {return BonusOddEvenSTFrequency;}

	public List<Integer> getBonusOddEvenMTFrequency() {return BonusOddEvenMTFrequency;}

	public List<Integer> getBonusOddEvenLTFrequency() {return BonusOddEvenLTFrequency;}

	public int getBonusOddEvenPatternIndex(int i) {return BonusOddEvenPatternIndex.get(i);}

	public String getBonusOddEvenPatternDrawDate(int i, String dateFormat) {
		String strRetVal = "";
		int index = BonusOddEvenPatternIndex.get(i);
		// Returns "" when the stored index is outside the accepted range.
		if ((index >= 0) && (index < Record.size())) {
		    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		    strRetVal = sdf.format(Record.get(index).Draw);
		}
		return strRetVal;
	}	

	public List<Integer> getBonusOddEvenPattern(int i) {return BonusOddEvenPattern.get(i);}

	
	
	/**
	 * Clears frequencies and patterns, then gives one pattern row per record. The Min/Max lists
	 * get -1 appended without being cleared first.
	 */
	public void analyzeMainLowHigh() {
		int i;

		MainLowHighSTFrequency.clear();
		MainLowHighMTFrequency.clear();
		MainLowHighLTFrequency.clear();
		MainLowHighPattern.clear();
		MainLowHighPatternIndex.clear();
		MainLowHighSTMin.clear();
		MainLowHighSTMax.clear();
		MainLowHighMTMin.clear();
		MainLowHighMTMax.clear();
		MainLowHighLTMin.clear();
		MainLowHighLTMax.clear();
		
		for (i=0; i<iMainLowHigh; i++) {
			MainLowHighSTFrequency.add(0);
			MainLowHighMTFrequency.add(0);
			MainLowHighLTFrequency.add(0);	
			MainLowHighSTMin.add(-1);
			MainLowHighSTMax.add(-1);
			MainLowHighMTMin.add(-1);
			MainLowHighMTMax.add(-1);
			MainLowHighLTMin.add(-1);
			MainLowHighLTMax.add(-1);
		}
		
		for (i=0; i<Record.size(); i++) {
			MainLowHighPattern.add(new ArrayList<Integer>());
			for (int j=0; j<iMainLowHigh; j++) {
				MainLowHighPattern.get(i).add(0);
			}
		}
		
		SetMainLowHighFrequencyPattern();
		SetMainLowHighThresholds();
	}

	
	private void SetMainLowHighFrequencyPattern() {
		int i,j;
		int iLow;
		int iCurrentCount;
		int iCurrentIndex;
		int iLowThresholdIndex;

		iCurrentCount = 0;
		iCurrentIndex = 0;
		// Balls up to this value count as low. With iMainMin 1 and iMainMax 49 it is 49/2 = 24, so
		// 1..24 are low and 25..49 are high. The half-width is counted from iMainMin.
		iLowThresholdIndex = iMainMin - 1 + ((iMainMax - iMainMin + 1) / 2);
		
		for (i=Record.size()-1; i>=0; i--) {
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
				iLow = 0;
				// Entry n holds the Record index of pattern row n. Rows run newest first.
				MainLowHighPatternIndex.add(i);
				for (j=0; j<Record.get(i).MainBalls.size(); j++) {
					if ((Record.get(i).MainBalls.get(j) >= iMainMin) && (Record.get(i).MainBalls.get(j) <= iMainMax)) {
						if (Record.get(i).MainBalls.get(j) <= iLowThresholdIndex) {
							iLow++;
						}
					}
				}
				// One counter serves all three terms. The first iMainSTTimeBucket counted draws go
				// into the short term, and likewise for the medium and long terms.
				if (iCurrentCount < iMainSTTimeBucket) {
					j = MainLowHighSTFrequency.get(iLow);
					j++;
					MainLowHighSTFrequency.set(iLow, j);
				}
				if (iCurrentCount < iMainMTTimeBucket) {
					j = MainLowHighMTFrequency.get(iLow);
					j++;
					MainLowHighMTFrequency.set(iLow, j);
				}
				if (iCurrentCount < iMainLTTimeBucket) {
					j = MainLowHighLTFrequency.get(iLow);
					j++;
					MainLowHighLTFrequency.set(iLow, j);
				}
				// Each row gets a single 1, at the low-ball count of its draw.
				j = MainLowHighPattern.get(iCurrentIndex).get(iLow);
				j++;
				MainLowHighPattern.get(iCurrentIndex).set(iLow, j);
				iCurrentCount++;
				iCurrentIndex++;
				// The walk stops at the long-term size, so short or medium sizes above it are
				// never reached.
				if (iCurrentCount >= iMainLTTimeBucket) {
					break;
				}
			}
		}
	}

/**
 * Holds draw records and derives low/high statistics from them; "low" means a ball in the lower
 * half of the configured range.
 */
	// Method name: SetMainLowHighThresholds
	// Function: sets the frequency threshold on the main low high vector
	// Incoming parameter: n/a
	// Returns: n/a
	private void SetMainLowHighThresholds()
	{
		// two dimensional array to collect time buckets (10 buckets per term)
		List <List<Integer>> STBucket = new ArrayList<List<Integer>> ();
		List <List<Integer>> MTBucket = new ArrayList<List<Integer>> ();
		List <List<Integer>> LTBucket = new ArrayList<List<Integer>> ();
		List <Integer> bucket = new ArrayList<Integer> ();

		STBucket.clear();
		MTBucket.clear();
		LTBucket.clear();

		// populate the vector
		for (int i=0; i<10; i++)
		{
			STBucket.add(new ArrayList<Integer>());
			MTBucket.add(new ArrayList<Integer>());
			LTBucket.add(new ArrayList<Integer>());

			for (int j=0; j<iMainLowHigh; j++)
			{
				STBucket.get(i).add(0);
				MTBucket.get(i).add(0);
				LTBucket.get(i).add(0);
			}
		}
		
		// loop the results to get the time buckets and populate STBucket, MTBucket and LTBucket
		int iSTStartBucket=0;
		int iSTCount=0;
		int iMTStartBucket=0;
		int iMTCount=0;
		int iLTStartBucket=0;
		int iLTCount=0;
		// Range size halved, rounded down: with iMainMin 1 and iMainMax 49 this is 49 / 2 = 24, so
		// balls 1 to 24 count as low.
		int iMidNumber = iMainMin - 1 + (iMainMax - iMainMin + 1) / 2;

		// Walks from the last record backwards, so bucket 0 gets the latest draws; draws dated
		// after dateEndAnalysis are skipped, and Draw must not be null.
		for (int i=Record.size()-1; i>=0; i--)
		{
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0)
			{
				int temp = 0;
				// loop through all the balls in the array and count how many are not above iMidNumber
				for (int j=0; j<Record.get(i).MainBalls.size(); j++)
				{
					int k = Record.get(i).MainBalls.get(j);
					if (k>=iMainMin & k<=iMainMax & k<=iMidNumber)
						temp++;
				}		

				// building short, med and long term buckets.
				if (iSTCount < iMainSTTimeBucket)
				{
					int x;
					x = STBucket.get(iSTStartBucket).get(temp);
					x++;	
					STBucket.get(iSTStartBucket).set(temp, x);
				}
				
				if (iMTCount < iMainMTTimeBucket)
				{
					int x;
					x = MTBucket.get(iMTStartBucket).get(temp);
					x++;	
					MTBucket.get(iMTStartBucket).set(temp, x);
				}
				
				if (iLTCount < iMainLTTimeBucket)
				{
					int x;
					x = LTBucket.get(iLTStartBucket).get(temp);
					x++;	
					LTBucket.get(iLTStartBucket).set(temp, x);
				}
				
				// A term moves to its next bucket when the current one has its quota; on bucket 9
				// the counter keeps rising, so later draws are no longer counted. With
				// iMainSTTimeBucket 20, the ST buckets cover the latest 200 analysed draws.
				iSTCount++;
				if (iSTCount >= iMainSTTimeBucket & (iSTStartBucket+1)<10)
				{
					iSTStartBucket++;
					iSTCount=0;
				}
					
				iMTCount++;
				if (iMTCount >= iMainMTTimeBucket & (iMTStartBucket+1)<10)
				{
					iMTStartBucket++;
					iMTCount=0;
				}
					
				iLTCount++;
				if (iLTCount >= iMainLTTimeBucket & (iLTStartBucket+1)<10)
				{
					iLTStartBucket++;
					iLTCount=0;
				}
					
				if (iLTStartBucket>=10)
					break;
			}
		}

		// Work out the thresholds based on the frequency occurrences
		for (int kl=0; kl<iMainLowHigh; kl++)
		{
			bucket.clear();
			
			// loop through Short Term time Buckets and take the numbers to the bucket.
			for (int i=0; i<10; i++)
			{
				int temp = STBucket.get(i).get(kl);
				bucket.add(temp);
			}

			// sort into ascending order.
			Collections.sort(bucket);

			// Climbs the sorted counts from the bottom: a step of more than 2 moves the minimum up
			// and continues, a step of 2 or less is taken and ends the walk. Sorted counts 0,0,5,6
			// give 0, then 5, then 6. A value left from an earlier run that is above the lowest
			// count ends the walk at once.
			for (int j=0; j<10; j++)
			{
				if (MainLowHighSTMin.get(kl) == -1)				// if the array is initialised with -1
					MainLowHighSTMin.set(kl, bucket.get(j));	// take the lowest number
				else if (MainLowHighSTMin.get(kl) > bucket.get(j))              // current min is already above this count, exit the for loop
					break;
				else if (MainLowHighSTMin.get(kl) < bucket.get(j))
				{
					if ((bucket.get(j) - MainLowHighSTMin.get(kl)) <= 2)	// within the outlier deviation, take it and stop
					{
						MainLowHighSTMin.set(kl, bucket.get(j));
						break;
					}
					else
						MainLowHighSTMin.set(kl, bucket.get(j));
				}

			}

			// Mirror of the minimum walk, descending from the highest count.
			for (int j=10-1; j>=0; j--)
			{
				if (MainLowHighSTMax.get(kl) == -1)
					MainLowHighSTMax.set(kl, bucket.get(j));
				else if (MainLowHighSTMax.get(kl) < bucket.get(j))
					break;
				else if (MainLowHighSTMax.get(kl) > bucket.get(j))
				{
					if ((MainLowHighSTMax.get(kl) - bucket.get(j)) <= 2)	// within the outlier deviation, take it and stop
					{
						MainLowHighSTMax.set(kl, bucket.get(j));
						break;
					}
					else
						MainLowHighSTMax.set(kl, bucket.get(j));
				}
			}

			if (MainLowHighSTMin.get(kl) > MainLowHighSTMax.get(kl))
				MainLowHighSTMax.set(kl, MainLowHighSTMin.get(kl)); // keep max not below min
		}
		
		// MT
		// Work out the thresholds based on the frequency occurrences
		for (int kl=0; kl<iMainLowHigh; kl++)
		{
			bucket.clear();
			
			// loop through Medium Term time Buckets and take the numbers to the bucket.
			for (int i=0; i<10; i++)
			{
				int temp = MTBucket.get(i).get(kl);
				bucket.add(temp);
			}

			// sort into ascending order.
			Collections.sort(bucket);

			for (int j=0; j<10; j++)
			{
				if (MainLowHighMTMin.get(kl) == -1)				// if the array is initialised with -1
					MainLowHighMTMin.set(kl, bucket.get(j));	// take the lowest number
				else if (MainLowHighMTMin.get(kl) > bucket.get(j))              // current min is already above this count, exit the for loop
					break;
				else if (MainLowHighMTMin.get(kl) < bucket.get(j))
				{
					if ((bucket.get(j) - MainLowHighMTMin.get(kl)) <= 2)	// within the outlier deviation, take it and stop
					{
						MainLowHighMTMin.set(kl, bucket.get(j));
						break;
					}
					else
						MainLowHighMTMin.set(kl, bucket.get(j));
				}
			}

			for (int j=10-1; j>=0; j--)
			{
				if (MainLowHighMTMax.get(kl) == -1)
					MainLowHighMTMax.set(kl, bucket.get(j));
				else if (MainLowHighMTMax.get(kl) < bucket.get(j))
					break;
				else if (MainLowHighMTMax.get(kl) > bucket.get(j))
				{
					if ((MainLowHighMTMax.get(kl) - bucket.get(j)) <= 2)	// within the outlier deviation, take it and stop
					{
						MainLowHighMTMax.set(kl, bucket.get(j));
						break;
					}
					else
						MainLowHighMTMax.set(kl, bucket.get(j));
				}
			}

			if (MainLowHighMTMin.get(kl) > MainLowHighMTMax.get(kl))
				MainLowHighMTMax.set(kl, MainLowHighMTMin.get(kl)); // keep max not below min
		}

		// LT
		// Work out the thresholds based on the frequency occurrences
		for (int kl=0; kl<iMainLowHigh; kl++)
		{
			bucket.clear();
			
			// loop through Long Term time Buckets and take the numbers to the bucket.
			for (int i=0; i<10; i++)
			{
				int temp = LTBucket.get(i).get(kl);
				bucket.add(temp);
			}

			// sort into ascending order.
			Collections.sort(bucket);

			for (int j=0; j<10; j++)
			{
				if (MainLowHighLTMin.get(kl) == -1)				// if the array is initialised with -1
					MainLowHighLTMin.set(kl, bucket.get(j));	// take the lowest number
				else if (MainLowHighLTMin.get(kl) > bucket.get(j))              // current min is already above this count, exit the for loop
					break;
				else if (MainLowHighLTMin.get(kl) < bucket.get(j))
				{
					if ((bucket.get(j) - MainLowHighLTMin.get(kl)) <= 2)	// within the outlier deviation, take it and stop
					{
						MainLowHighLTMin.set(kl, bucket.get(j));
						break;
					}
					else
						MainLowHighLTMin.set(kl, bucket.get(j));
				}
			}

			for (int j=10-1; j>=0; j--)
			{
				if (MainLowHighLTMax.get(kl) == -1)
					MainLowHighLTMax.set(kl, bucket.get(j));
				else if (MainLowHighLTMax.get(kl) < bucket.get(j))
					break;
				else if (MainLowHighLTMax.get(kl) > bucket.get(j))
				{
					if ((MainLowHighLTMax.get(kl) - bucket.get(j)) <= 2)	// within the outlier deviation, take it and stop
					{
						MainLowHighLTMax.set(kl, bucket.get(j));
						break;
					}
					else
						MainLowHighLTMax.set(kl, bucket.get(j));
				}
			}

			if (MainLowHighLTMin.get(kl) > MainLowHighLTMax.get(kl))
				MainLowHighLTMax.set(kl, MainLowHighLTMin.get(kl)); // keep max not below min
		}
	}

	
	// Method name: getMainLowHigh
	// Function: returns the number of main low high categories
	public int getMainLowHigh()
	{
		return iMainLowHigh;
	}

	// getters for the main low high thresholds and frequencies
	public List<Integer> getMainLowHighSTMin()
	{
		return MainLowHighSTMin;
	}

	public List<Integer> getMainLowHighSTMax()
	{
		return MainLowHighSTMax;
	}

	public List<Integer> getMainLowHighMTMin()
	{
		return MainLowHighMTMin;
	}

	
	public List<Integer> getMainLowHighMTMax()
	{
		return MainLowHighMTMax;
	}

	
	public List<Integer> getMainLowHighLTMin()
	{
		return MainLowHighLTMin;
	}

	
	public List<Integer> getMainLowHighLTMax()
	{
		return MainLowHighLTMax;
	}

	
	public List<Integer> getMainLowHighSTFrequency()
	{
		return MainLowHighSTFrequency;
	}

	public List<Integer> getMainLowHighMTFrequency()
	{
		return MainLowHighMTFrequency;
	}

	public List<Integer> getMainLowHighLTFrequency()
	{
		return MainLowHighLTFrequency;
	}

	// Method name: getMainLowHighPatternIndex
	// Function: gets the element for MainLowHighPatternIndex
	// Incoming parameters: index element
	// Return: the integer of the index
	public int getMainLowHighPatternIndex(int index)
	{
		// Maps a pattern row to its position in Record.
		return (MainLowHighPatternIndex.get(index));
	}

	
	// Method name: getMainLowHighPatternDrawDate
	// Function: gets Draw Date of a given Index, formatted as a string
	// Incoming parameters: index to MainLowHighPatternIndex, and the date format pattern
	// Return: string
	public String getMainLowHighPatternDrawDate(int index, String dateFormat)
	{
		String MlDrawDate="";
				
		int ix = MainLowHighPatternIndex.get(index); 

		if (ix>=0 & ix<Record.size())
			MlDrawDate = new SimpleDateFormat(dateFormat).format(this.Record.get(ix).Draw);
		
		return MlDrawDate;
	}

	
	// Method name: getMainLowHighPattern
	// Function: gets a vector by indexing
	// Incoming parameters: index element
	// Return: the vector pointing to the row of which index
	public List<Integer> getMainLowHighPattern(int index)
	{
		return (MainLowHighPattern.get(index));
	}

	// Method name: analyzeBonusLowHigh
	// Function: analyse Bonus low high using previously specified range of balls and total number of balls
	// Incoming parameters: n/a
	// Return: n/a
	public void analyzeBonusLowHigh()
	{
		// initialise
		BonusLowHighSTFrequency.clear();
		BonusLowHighMTFrequency.clear();
		BonusLowHighLTFrequency.clear();
		BonusLowHighPattern.clear();
		BonusLowHighPatternIndex.clear();
		BonusLowHighSTMin.clear();
		BonusLowHighSTMax.clear();
		BonusLowHighMTMin.clear();
		BonusLowHighMTMax.clear();
		BonusLowHighLTMin.clear();
		BonusLowHighLTMax.clear();
		
		for (int i=0; i < iBonusLowHigh; i++)
		{
			BonusLowHighSTFrequency.add(0);
			BonusLowHighMTFrequency.add(0);
			BonusLowHighLTFrequency.add(0);
			BonusLowHighSTMin.add(-1);
			BonusLowHighSTMax.add(-1);
			BonusLowHighMTMin.add(-1);
			BonusLowHighMTMax.add(-1);
			BonusLowHighLTMin.add(-1);
			BonusLowHighLTMax.add(-1);
		}
		
		// One pattern row per record, although only analysed draws fill rows, so trailing rows
		// stay all zero.
		for (int i=0; i<Record.size(); i++)
		{
			BonusLowHighPattern.add(new ArrayList<Integer>());
			
			for (int j=0; j < iBonusLowHigh; j++)
			{
				BonusLowHighPattern.get(i).add(0);
			}
		}
		
		// Frequencies and the pattern are filled before the thresholds are worked out.
		SetBonusLowHighFrequencyPattern();	
		SetBonusLowHighThresholds();
	}

	// Method name: SetBonusLowHighFrequencyPattern
	// Function: sets bonus low high frequency and pattern
	// Incoming parameter: n/a
	// Returns: n/a
	private void SetBonusLowHighFrequencyPattern()
	{	
		int iSTCount=0;
		int iMTCount=0;
		int iLTCount=0;
		int iPatternRow=0;
		int iMidNumber = iBonusMin - 1 + (iBonusMax - iBonusMin + 1) / 2;

		// loop through all the results and populate the BonusLowHigh frequencies
		// i is the record number; iPatternRow advances only for analysed draws
		for (int i=Record.size()-1; i>=0; i--)
		{
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0)
			{
				int temp = 0;
				BonusLowHighPatternIndex.add(i);

				// loop through all the balls in the array and count how many are not above iMidNumber
				for (int k=0; k<Record.get(i).BonusBalls.size(); k++)
				{
					int l = Record.get(i).BonusBalls.get(k);
					if (l>=iBonusMin & l<=iBonusMax & l<=iMidNumber)
						temp++;
				}
				
				// temp must be below iBonusLowHigh, or get/set throws IndexOutOfBoundsException.
				if (iSTCount < iBonusSTTimeBucket)
				{
					int x;
					x = BonusLowHighSTFrequency.get(temp);
					x++;
					BonusLowHighSTFrequency.set(temp, x);
				}

				if (iMTCount < iBonusMTTimeBucket)
				{
					int x;
					x = BonusLowHighMTFrequency.get(temp);
					x++;
					BonusLowHighMTFrequency.set(temp, x);
				}

				if (iLTCount < iBonusLTTimeBucket)
				{
					int x;
					x = BonusLowHighLTFrequency.get(temp);
					x++;
					BonusLowHighLTFrequency.set(temp, x);
				}
			
				// build the bonus low high cycle graph
				int x = BonusLowHighPattern.get(iPatternRow).get(temp);
				x++;
				BonusLowHighPattern.get(iPatternRow).set(temp, x);
				
				// All three counters stay equal, so each window is simply the latest N analysed
				// draws. With ST 10, MT 50 and LT 100, the latest 10 go to all three terms, draws
				// 11 to 50 go to MT and LT, draws 51 to 100 go to LT only, and the loop then
				// stops.
				iSTCount += 1;
				iMTCount = iSTCount;
				iLTCount = iMTCount;
				iPatternRow++;
				// With iBonusLTTimeBucket at 0, one draw still reaches the pattern before this
				// break, but no frequency is counted.
				if (iLTCount >= iBonusLTTimeBucket)
					break;
			}
		}
	}

	//END Main consecutive number
	
	
	//BonusLowHigh
	public int getBonusLowHigh() {
		return iBonusLowHigh;
	}

	/**
	 * These getters return the stored lists themselves. Changing them changes the starting values
	 * that SetBonusLowHighThresholds walks from.
	 */
	public List<Integer> getBonusLowHighSTMin() {
		return BonusLowHighSTMin;
	}

	public List<Integer> getBonusLowHighSTMax() {
		return BonusLowHighSTMax;
	}

	public List<Integer> getBonusLowHighMTMin() {
		return BonusLowHighMTMin;
	}

	public List<Integer> getBonusLowHighMTMax() {
		return BonusLowHighMTMax;
	}

	public List<Integer> getBonusLowHighLTMin() {
		return BonusLowHighLTMin;
	}

	public List<Integer> getBonusLowHighLTMax() {
		return BonusLowHighLTMax;
	}

	public List<Integer> getBonusLowHighSTFrequency()
	{
		return(this.BonusLowHighSTFrequency);
	}

	public List<Integer> getBonusLowHighMTFrequency()
	{
		return(this.BonusLowHighMTFrequency);
	}

	public List<Integer> getBonusLowHighLTFrequency()
	{
		return(this.BonusLowHighLTFrequency);
	}

	
	public int getBonusLowHighPatternIndex(int i) {
		return(this.BonusLowHighPatternIndex.get(i));
	}

	/**
	 * i indexes BonusLowHighPatternIndex, whose entries are positions in Record. An i out of range
	 * throws.
	 */
	public String getBonusLowHighPatternDrawDate(int i, String dateFormat) {
		String result=(new String());
		SimpleDateFormat simpleDateFormat;
		//Local var
		int lIndex;
		lIndex = this.BonusLowHighPatternIndex.get(i);

		//If the index does not exist, an empty string is returned.

		if ( (lIndex >= 0) && (lIndex < this.Record.size()) )
		{
			// A new formatter is built on each call because SimpleDateFormat keeps mutable state
			// and the pattern comes from the caller.
			simpleDateFormat = new SimpleDateFormat( dateFormat );
			result = simpleDateFormat.format(((mlRecord) this.Record.get(lIndex)).Draw);
		}

		return(result);
	}

	public List<Integer> getBonusLowHighPattern(int i) {
		return(this.BonusLowHighPattern.get(i));
	}

	//END BonusLowHigh
	
	//MainConsecutive();
	public void analyzeMainConsecutive() {
		// The lists are cleared and resized before filling because the fill step only increments
		// existing cells by index. With zero consecutive slots, any consecutive pair would throw.
		int i;
		//Clear the frequencies of all 3 terms
		this.MainConsecutiveSTFrequency.clear();
		this.MainConsecutiveMTFrequency.clear();
		this.MainConsecutiveLTFrequency.clear();
		
		//Pattern clear
		this.MainConsecutivePattern.clear();
		this.MainConsecutivePatternIndex.clear();
		
		//Threshold clear
		this.iMainConsecutiveSTMinThreshold=-1;
		this.iMainConsecutiveSTMaxThreshold=-1;
		this.iMainConsecutiveMTMinThreshold=-1;
		this.iMainConsecutiveMTMaxThreshold=-1;
		this.iMainConsecutiveLTMinThreshold=-1;
		this.iMainConsecutiveLTMaxThreshold=-1;

		//One frequency entry per consecutive slot
		for (i=0; i<this.iMainConsecutives; i++) {
			this.MainConsecutiveSTFrequency.add(0);
			this.MainConsecutiveMTFrequency.add(0);
			this.MainConsecutiveLTFrequency.add(0);
		}
		//Now build the list for MainConsecutive Pattern, one row per record
		for (i=0; i< this.Record.size(); i++) {
			this.MainConsecutivePattern.add(new ArrayList<Integer>());
			//One pattern column per consecutive slot
			for (int j=0; j<iMainConsecutives; j++) {
			  MainConsecutivePattern.get(i).add(0);
			}
		}
		// Get MainConsecutiveFrequency from historical data
		SetMainConsecutiveFrequencyPattern();
		
		//Calculate the thresholds
		SetMainConsecutiveThresholds();
	}

	
	
	/**
	 * This counts, per ball offset, the draws where the ball is followed by the next number up. It
	 * walks from oldest to newest, up to the long-term bucket size.
	 */
	private void SetMainConsecutiveFrequencyPattern() {
	    int rCount; //record count
	    int i; int iMainIdx;
	    int iBallIdx; //offset of the current ball from iMainMin

	    int nextBall; //The next ball that's consecutive to... the current drawn
	    rCount=0;
	    i=0;
	    //Oldest record first
	    for(int r=Record.size()-1; r>=0; r--) {
	      if (Record.get(r).Draw.compareTo(dateEndAnalysis) <= 0)
	      {
	        //Record the original row data coresponding to the pattern
	        MainConsecutivePatternIndex.add(r); 
	        // The loop stops one short because each ball is compared with the one after it. The
	        // next ball itself is not range-checked.
	        for (iMainIdx = 0;iMainIdx<Record.get(r).MainBalls.size()-1;iMainIdx++) {
	          //Only if in range consider.
	          if ((Record.get(r).MainBalls.get(iMainIdx) >= iMainMin) && 
	 			 (Record.get(r).MainBalls.get(iMainIdx) <= iMainMax))
	          {
	 			//Calculate the next ball.
	 			nextBall = Record.get(r).MainBalls.get(iMainIdx + 1);

 				// Only balls adjacent in MainBalls order are compared, so two consecutive numbers
 				// stored apart from each other are not counted.
 				if ( (nextBall) == (Record.get(r).MainBalls.get(iMainIdx) + 1)  )
				{
	 			  //The pattern column is the ball's offset from iMainMin.
	 			  iBallIdx = Record.get(r).MainBalls.get(iMainIdx) - iMainMin;

	 			  // The terms overlap. A pair is counted in every term whose bucket size is still
	 			  // above rCount, so one draw can add to all three.
	 			  if (rCount<this.iMainSTTimeBucket)
	 			  	{
	                i = this.MainConsecutiveSTFrequency.get(iBallIdx);
	                i++;
	                this.MainConsecutiveSTFrequency.set(iBallIdx, i);
					}
	                
					if (rCount<this.iMainMTTimeBucket)
					{
					  //In middle term range?
	                i = this.MainConsecutiveMTFrequency.get(iBallIdx);
	                i++;
	                this.MainConsecutiveMTFrequency.set(iBallIdx, i);
					}
					if (rCount<this.iMainLTTimeBucket)
					{
					  //In long term range?
	                i = this.MainConsecutiveLTFrequency.get(iBallIdx);
	                i++;
	                this.MainConsecutiveLTFrequency.set(iBallIdx, i);
					}

				//This draw accounted for, update the pattern
				//Consecutive count per draw
				i = this.MainConsecutivePattern.get(rCount).get(iBallIdx);
				i++;
				this.MainConsecutivePattern.get(rCount).set(iBallIdx, i);

				}
	 			
	          }
	          
	        }
	      // rCount advances only for records on or before the cut-off, so skipped later draws do
	      // not use up any bucket.
	      rCount++;
	      // At most iMainLTTimeBucket records are processed. With a bucket of 0 or less, one
	      // record is still processed before the return.
	      if (rCount >=  this.iMainLTTimeBucket)
	      {
	        return;
	      }
	      }
	    }
	}

	//END MainConsecutive();
	
	
	private void SetBonusLowHighThresholds() {
		//Local
		int rCount;//record number
		
		// This splits the draws up to the cut-off into 10 intervals per term, then sets a min and
		// a max for each low-ball count from how often that count occurred in each interval.
		int STBallCount;
		int MTBallCount;
		int LTBallCount;
		
		int STLowHigh;
		int MTLowHigh;
		int LTLowHigh;
		 
		int iLowCount;
		int half;
		int i; int  j; int  k;
		List<List<Integer >> STTable;
		List<List<Integer >> MTTable;
		List<List<Integer >> LTTable;
		List<Integer> Sorted;
	 
		STTable = new ArrayList<>();
		MTTable = new ArrayList<>();
		LTTable = new ArrayList<>();
		Sorted = new ArrayList<>();

		STTable.clear();
		MTTable.clear();
		LTTable.clear();

	  //initialise the arrays, 10 intervals
	  for (i=0; i<10; i++) {
		  // Each table is indexed by interval, then by low count. A cell holds the number of draws
		  // in that interval with that many low bonus balls.
		  STTable.add(new ArrayList<>());
		  MTTable.add(new ArrayList<>());
		  LTTable.add(new ArrayList<>());
		  for (j=0; j<iBonusLowHigh; j++) {
			  STTable.get(i).add(0);
			  MTTable.get(i).add(0);
			  LTTable.get(i).add(0);
		  }
	  }

	  //The current interval of each term
	  STLowHigh = 0;
	  MTLowHigh = 0;
	  LTLowHigh = 0;
	  
	  //the number of draws in the current interval
	  STBallCount = 0;
	  MTBallCount = 0;
	  LTBallCount = 0;

	  // Worked example: with iBonusMin 1 and iBonusMax 10, half is 5, so balls 1 to 5 count as
	  // low. With a max of 11, half is still 5.
	  half = this.iBonusMin - 1 + (this.iBonusMax - this.iBonusMin + 1) / 2;

	  //Start with the oldest. Continue until the smallest row, or until we reach the cut-off
	  for (rCount = Record.size()-1; rCount >= 0; rCount--)
	  {
		if ( Record.get(rCount).Draw.compareTo(this.dateEndAnalysis) <= 0 )
		{	
			//Count the low bonus balls of this draw
			iLowCount = 0;
			for (j=0;j<Record.get(rCount).BonusBalls.size();j++)
			{
				  //Only if in range consider.
				  if ( (this.Record.get(rCount).BonusBalls.get(j).compareTo(iBonusMin) >= 0 ) && (this.Record.get(rCount).BonusBalls.get(j).compareTo(iBonusMax) <= 0) && 
					(this.Record.get(rCount).BonusBalls.get(j).compareTo(half) <= 0))
				  {
					iLowCount++;
				  }
			}
			
			// A draw is counted only while the current interval still has room for it.
			if (STBallCount < iBonusSTTimeBucket)
			{
			  // iLowCount is used as a column, so iBonusLowHigh must exceed the number of bonus
			  // balls in any draw. With 2 bonus balls the counts are 0 to 2, which needs at least
			  // 3 columns.
			  k = STTable.get(STLowHigh).get(iLowCount);
			  k++;
			  STTable.get(STLowHigh).set(iLowCount, k);
			}
			
			if (MTBallCount < iBonusMTTimeBucket)
			{								
			  k = MTTable.get(MTLowHigh).get(iLowCount);
			  k++;
			  MTTable.get(MTLowHigh).set(iLowCount, k);
			}

			if (LTBallCount < iBonusLTTimeBucket)
			{								
				k = LTTable.get(LTLowHigh).get(iLowCount);
				k++;
				LTTable.get(LTLowHigh).set(iLowCount, k);
			}

			STBallCount++;
			// The interval index stops at 9 and its count is not reset, so once interval 9 holds a
			// full bucket, later draws are counted nowhere.
			if ( (STBallCount >= iBonusSTTimeBucket) && (STLowHigh < (10 - 1)) )
			{
			  STLowHigh++;
			  STBallCount=0;
			}

			MTBallCount++;
			if ( (MTBallCount >= iBonusMTTimeBucket) && (MTLowHigh < (10 - 1)) )
			{
			  MTLowHigh++;
			  MTBallCount=0;
			}

			LTBallCount++;
			if ( (LTBallCount >= iBonusLTTimeBucket) && (LTLowHigh < (10 - 1)) )
			{
			  LTLowHigh++;
			  LTBallCount=0;
			}
				  
			if (LTLowHigh >= 10)
			{
			  break;
			}
		}
	  }

	  //The rest is to find the bins
	  for (i=0; i<iBonusLowHigh; i++)
	  {
		//Sort and find min-max
		Sorted.clear();
		// One column collects the counts for a single low-ball value across the 10 intervals,
		// sorted ascending for the walk below.
		for (j=0; j<10; j++)
		{
		  Sorted.add(STTable.get(j).get(i));
		}
		Collections.sort(Sorted);
	 
		//The BonusLowHighMin starts with array of -1, which is not valid
		//If not, the limits get safely trapped around.
		for (j=0; j<10; j++)
		{
		  // The Min and Max lists must already hold iBonusLowHigh entries, or get(i) throws. A -1
		  // entry takes the first sorted value; any other entry is kept from an earlier run and
		  // becomes the start of the walk.
		  if ( BonusLowHighSTMin.get(i).equals(-1) )
		  {
			BonusLowHighSTMin.set(i, Sorted.get(j) ); 
		  }
		  else 
		  {
			//Stop when the current value exceeds it.
			if ( BonusLowHighSTMin.get(i).compareTo(Sorted.get(j)) > 0 )
			{
			  break;
			}
			else if ( BonusLowHighSTMin.get(i).compareTo(Sorted.get(j)) < 0 )
			{
			  // This is a worked walk from -1 with a sorted column of 0,0,1,2: min becomes 0, then
			  // 0 again, then 1 with a gap of 1, and the loop stops at 1. With 0,5,6 the gap of 5
			  // is taken and the walk goes on, and 6 then stops it.
			  if ( (Sorted.get(j) - BonusLowHighSTMin.get(i)) <= 2 )
			  {
				BonusLowHighSTMin.set(i, Sorted.get(j));
				//Always stop at the lowest and highest difference
				break;
			  }
			  else
			  {
				//Bigger gap: take the value and keep checking
				BonusLowHighSTMin.set(i, Sorted.get(j));
			  }
			}
		  }
		}

		// This mirrors the min walk, starting from the largest value downward.
		for (j=10-1; j>=0; j--)
		{
		  if ( BonusLowHighSTMax.get(i).equals(-1))
		  {
			  BonusLowHighSTMax.set(i, Sorted.get(j) );
		  }
		  else
		  {
			if (BonusLowHighSTMax.get(i) < Sorted.get(j) ) 
			{
			  break;
			}
			else if (BonusLowHighSTMax.get(i) > Sorted.get(j) ) 
			{
			  
				if ( (BonusLowHighSTMax.get(i)  - Sorted.get(j) ) <= 2 )
				{
			  		this.BonusLowHighSTMax.set(i, Sorted.get(j));
			  		//Always stop at the lowest and highest difference
			  		break;
				}
				else
				{
				  //Now use the next value for comparison
					this.BonusLowHighSTMax.set(i, Sorted.get(j));
				}
			}
		  }
		}

	  //If max < min, set max=min.
		  if ( (this.BonusLowHighSTMin.get(i).compareTo(this.BonusLowHighSTMax.get(i)) > 0) )
		  {
			this.BonusLowHighSTMax.set(i, BonusLowHighSTMin.get(i));
		  }
	  }

	  //MEDIUM TERM - Middle
	  
	  for (i=0; i<iBonusLowHigh; i++)
	  {
		//Sort and find min-max
		Sorted.clear();
		for (j=0; j<10; j++)
		{
		  Sorted.add(MTTable.get(j).get(i));
		}
		Collections.sort(Sorted);
	 
		//The BonusLowHighMin starts with array of -1, which is not valid
		//If not, the limits get safely trapped around.
		for (j=0; j<10; j++)
		{
		  if ( this.BonusLowHighMTMin.get(i).equals(-1) )
		  {
			this.BonusLowHighMTMin.set(i, Sorted.get(j) ); 
		  }
		  else 
		  {
			//Stop when the current value exceeds it.
			if (this. BonusLowHighMTMin.get(i).compareTo(Sorted.get(j)) > 0 )
			{
			  break;
			}
			else if (this. BonusLowHighMTMin.get(i).compareTo(Sorted.get(j)) < 0 )
			{
				if ( (Sorted.get(j) - this.BonusLowHighMTMin.get(i) ) <= 2 )
				{
				  this.BonusLowHighMTMin.set(i, Sorted.get(j));
				  //Always stop at the lowest and highest difference
				  break;
				}
				else
				{
				  //Bigger gap: take the value and keep checking
				  this.BonusLowHighMTMin.set(i, Sorted.get(j));
				}
			}
		  }
		}

		for (j=10-1; j>=0; j--)
		{
		  if (this.BonusLowHighMTMax.get(i).equals(-1) ) 
		  {
		    this.BonusLowHighMTMax.set(i, Sorted.get(j));
		  }
		  else
		  {
			if (this.BonusLowHighMTMax.get(i).compareTo(Sorted.get(j)) < 0 ) 
			{
			  break;
			}
			else if (this.BonusLowHighMTMax.get(i).compareTo(Sorted.get(j)) > 0 ) 
			{
				if ( (this.BonusLowHighMTMax.get(i) - Sorted.get(j)) <= 2 )
				{
				  this.BonusLowHighMTMax.set(i, Sorted.get(j));
				  //Always stop at the lowest and highest difference
				  break;
				}
				else
				{
				  //Bigger gap: take the value and keep checking
				  this.BonusLowHighMTMax.set(i, Sorted.get(j));
				}
			}
		  }
		}

		//If max < min, set max=min.
		if (this.BonusLowHighMTMin.get(i).compareTo(this.BonusLowHighMTMax.get(i)) > 0 ) 
		{
			this.BonusLowHighMTMax.set(i, this.BonusLowHighMTMin.get(i));
		}
	  }

	  //END MEDIUM TERM - Middle

	  //LONG TERM
	  
	  for (i=0; i<this.iBonusLowHigh; i++)
	  {
		//Sort and find min-max
		Sorted.clear();
		for (j=0; j<10; j++)
		{
		  Sorted.add(LTTable.get(j).get(i));
		}
		Collections.sort(Sorted);
	 
		//The BonusLowHighMin starts with array of -1, which is not valid
		//If not, the limits get safely trapped around.
		for (j=0; j<10; j++)
		{
		  if (this.BonusLowHighLTMin.get(i).equals(-1) ) 
		  {
			this.BonusLowHighLTMin.set(i, Sorted.get(j));
		  }
		  else 
		  {
			//Stop when the current value exceeds it.
			if (this.BonusLowHighLTMin.get(i).compareTo(Sorted.get(j)) > 0 ) 
			{
			  break;
			}
			else if (this.BonusLowHighLTMin.get(i).compareTo(Sorted.get(j)) < 0 ) 
			{
				if ( (Sorted.get(j) - this.BonusLowHighLTMin.get(i)) <= 2 )
				{
				  this.BonusLowHighLTMin.set(i, Sorted.get(j));
				  //Always stop at the lowest and highest difference
				  break;
				}
				else
				{
				  //Bigger gap: take the value and keep checking
				  this.BonusLowHighLTMin.set(i, Sorted.get(j));
				}
			}
		  }
		}


		for (j=10-1; j>=0; j--)
		{
		  if (this.BonusLowHighLTMax.get(i).equals(-1) ) 
		  {
			this.BonusLowHighLTMax.set(i, Sorted.get(j));
		  }
		  else
		  {
			if (this.BonusLowHighLTMax.get(i).compareTo(Sorted.get(j)) < 0 ) 
			{
			  break;
			}
			else if (this.BonusLowHighLTMax.get(i).compareTo(Sorted.get(j)) > 0 ) 
			{
				if ( (this.BonusLowHighLTMax.get(i) - Sorted.get(j)) <= 2 )
				{
				  this.BonusLowHighLTMax.set(i, Sorted.get(j));
				  //Always stop at the lowest and highest difference
				  break;
				}
				else
				{
				  //Bigger gap: take the value and keep checking
				  this.BonusLowHighLTMax.set(i, Sorted.get(j));
				}
			}
		  }
		}

		//If max < min, set max=min.
		if (this.BonusLowHighLTMin.get(i).compareTo(this.BonusLowHighLTMax.get(i)) > 0 )
		{
		  this.BonusLowHighLTMax.set(i, this.BonusLowHighLTMin.get(i));
		}
	  }

	  //END LONG TERM - Long
	}

	/**
	 * Splits qualifying draws into up to ten successive buckets for each of ST, MT and LT. It
	 * records the lowest and highest per-ball consecutive count of each bucket, then keeps the
	 * most common low and high as the thresholds.
	 */
	private void SetMainConsecutiveThresholds() {
		List<Integer> MinMinSTThreshold = new ArrayList<Integer>();
		List<Integer> MinMaxSTThreshold = new ArrayList<Integer>();
		List<Integer> MinMinMTThreshold = new ArrayList<Integer>();
		List<Integer> MinMaxMTThreshold = new ArrayList<Integer>();
		List<Integer> MinMinLTThreshold = new ArrayList<Integer>();
		List<Integer> MinMaxLTThreshold = new ArrayList<Integer>();
		List<Integer> TempConsecutivesThreshold = new ArrayList<Integer>();
		List<Integer> TempConsecutivesMTThreshold = new ArrayList<Integer>();
		List<Integer> TempConsecutivesLTThreshold = new ArrayList<Integer>();

		MinMinSTThreshold.clear();
		MinMaxSTThreshold.clear();
		MinMinMTThreshold.clear();
		MinMaxMTThreshold.clear();
		MinMinLTThreshold.clear();
		MinMaxLTThreshold.clear();
		for (int i = 0; i < 10; i++) {
			MinMinSTThreshold.add(-1);
			MinMaxSTThreshold.add(-1);
			MinMinMTThreshold.add(-1);
			MinMaxMTThreshold.add(-1);
			MinMinLTThreshold.add(-1);
			MinMaxLTThreshold.add(-1);
		}
		int iMinSTIndex = 0;
		int iMinMTIndex = 0;
		int iMinLTIndex = 0;
		int iMinSTCount = 0;
		int iMinMTCount = 0;
		int iMinLTCount = 0;
		TempConsecutivesThreshold.clear();
		TempConsecutivesMTThreshold.clear();
		TempConsecutivesLTThreshold.clear();
		for (int i = 0; i < iMainConsecutives; i++) {
			TempConsecutivesThreshold.add(0);
			TempConsecutivesMTThreshold.add(0);
			TempConsecutivesLTThreshold.add(0);
		}

		// Walks from the last record backwards. Draws dated after dateEndAnalysis are skipped and
		// use up no bucket places, while a draw on that date counts. A null dateEndAnalysis throws
		// here.
		for (int k = Record.size() - 1; k >= 0; k--)
		{			if (Record.get(k).Draw.compareTo(dateEndAnalysis) <= 0)
			{
				// Only adjacent positions are compared, so a run is seen only when the balls are
				// stored in ascending order. Each pair is counted under its lower ball: [4,5,6,20]
				// counts at 4 and at 5. An empty ball list skips the loop.
				for (int i = 0; i < Record.get(k).MainBalls.size() - 1; i++)
				{
					int iBall = Record.get(k).MainBalls.get(i);
					if (iBall >= iMainMin && iBall <= iMainMax)
					{
						boolean bConsecutive = Record.get(k).MainBalls.get(i + 1) == iBall + 1;
						if (bConsecutive)
						{
							// Each bucket takes only its first N qualifying draws. The per-draw
							// counters below advance even when a draw has no consecutive pair.
							if (iMinSTCount < iMainSTTimeBucket)
							{
								// iMainConsecutives must be at least iMainMax - iMainMin + 1, or
								// this index runs past the list. It must also be at least 1 for
								// the get(iMainConsecutives - 1) reads below.
								int iCount = TempConsecutivesThreshold.get(iBall - iMainMin);
								iCount++;
								TempConsecutivesThreshold.set(iBall - iMainMin, iCount);
							}
							if (iMinMTCount < iMainMTTimeBucket)
							{
								int iCount = TempConsecutivesMTThreshold.get(iBall - iMainMin);
								iCount++;
								TempConsecutivesMTThreshold.set(iBall - iMainMin, iCount);
							}
							if (iMinLTCount < iMainLTTimeBucket)
							{
								int iCount = TempConsecutivesLTThreshold.get(iBall - iMainMin);
								iCount++;
								TempConsecutivesLTThreshold.set(iBall - iMainMin, iCount);
							}
						}
					}
				}
				iMinSTCount++;
				if (iMinSTCount >= iMainSTTimeBucket)
				{
					// Sorting loses which ball each count belonged to. Only the smallest and
					// largest per-ball counts of the bucket are kept, and the list is refilled
					// with zeros right after.
					Collections.sort(TempConsecutivesThreshold);
					MinMinSTThreshold.set(iMinSTIndex, TempConsecutivesThreshold.get(0));
					MinMaxSTThreshold.set(iMinSTIndex, TempConsecutivesThreshold.get(iMainConsecutives - 1));
					// Only ten bucket slots exist. Once the last one is filled, neither the index
					// nor the count is reset. The count stays at or above the bucket size, no
					// further draws are added, and the last slot is rewritten with the same sorted
					// values.
					if (iMinSTIndex < 10 - 1)
					{
						TempConsecutivesThreshold.clear();
						for (int i = 0; i < iMainConsecutives; i++)
						{
							TempConsecutivesThreshold.add(0);
						}
						iMinSTCount = 0;
						iMinSTIndex++;
					}

				}
				iMinMTCount++;
				if (iMinMTCount >= iMainMTTimeBucket)
				{
					Collections.sort(TempConsecutivesMTThreshold);
					MinMinMTThreshold.set(iMinMTIndex, TempConsecutivesMTThreshold.get(0));
					MinMaxMTThreshold.set(iMinMTIndex, TempConsecutivesMTThreshold.get(iMainConsecutives - 1));
					if (iMinMTIndex < 10 - 1)
					{
						TempConsecutivesMTThreshold.clear();
						for (int i = 0; i < iMainConsecutives; i++)
						{
							TempConsecutivesMTThreshold.add(0);
						}
						iMinMTCount = 0;
						iMinMTIndex++;
					}
				}
				iMinLTCount++;
				if (iMinLTCount >= iMainLTTimeBucket)
				{
					Collections.sort(TempConsecutivesLTThreshold);
					MinMinLTThreshold.set(iMinLTIndex, TempConsecutivesLTThreshold.get(0));
					MinMaxLTThreshold.set(iMinLTIndex, TempConsecutivesLTThreshold.get(iMainConsecutives - 1));
					if (iMinLTIndex < 10 - 1)
					{
						TempConsecutivesLTThreshold.clear();
						for (int i = 0; i < iMainConsecutives; i++)
						{
							TempConsecutivesLTThreshold.add(0);
						}
						iMinLTCount = 0;
						iMinLTIndex++;
					}

				}
				if (iMinLTIndex >= 10)
				{
					break;
				}
			}
		}
		int iPreviousThreshold = -1;
		List<Integer> DistinctValues = new ArrayList<Integer>();

		DistinctValues.clear();
		// Unfilled slots keep -1 and sort to the front, so each one is copied into DistinctValues
		// as -1 until the first real value appears. The mode loop below only passes through them,
		// and the threshold stays -1 when no bucket was filled. Example: slots [2,1,2,3] plus six
		// -1 give DistinctValues [-1 x6, 1, 2, 3] and a result of 2.
		Collections.sort(MinMinSTThreshold);
		for (int i = 0; i < MinMinSTThreshold.size(); i++)
		{
			if (iPreviousThreshold == -1)
			{
				if (MinMinSTThreshold.get(i) > -1)
				{
					iPreviousThreshold = MinMinSTThreshold.get(i);
				}
				DistinctValues.add(iPreviousThreshold);
			}
			else
			{
				//exclude -1
				if ((MinMinSTThreshold.get(i) > -1) && (iPreviousThreshold != MinMinSTThreshold.get(i)))
				{
					iPreviousThreshold = MinMinSTThreshold.get(i);
					DistinctValues.add(iPreviousThreshold);
				}
			}
		}
		// keep the distinct value that occurs most often
		for (int i = 0; i < DistinctValues.size(); i++)
		{
			// This relies on the field holding -1 on entry, so the first distinct value is taken.
			// A later value replaces it only when it is strictly more frequent. A tie therefore
			// keeps the smallest value in these ascending min scans and the largest in the
			// descending max scans.
			if (iMainConsecutiveSTMinThreshold == -1)
			{
				iMainConsecutiveSTMinThreshold = DistinctValues.get(i);
			}
			else
			{
				int iCount1 = Collections.frequency(MinMinSTThreshold, DistinctValues.get(i));
				int iCount2 = Collections.frequency(MinMinSTThreshold, iMainConsecutiveSTMinThreshold);
				if (iCount2 < iCount1)
				{
					iMainConsecutiveSTMinThreshold = DistinctValues.get(i);
				}
			}
		}

		DistinctValues.clear();
		iPreviousThreshold = -1;
		Collections.sort(MinMaxSTThreshold);
		// The scan runs from the top so -1 entries come last and the else branch drops them. This
		// list yields -1 only when every slot is unfilled.
		for (int i = MinMaxSTThreshold.size() - 1; i >= 0; i--)
		{
			if (iPreviousThreshold == -1)
			{
				if (MinMaxSTThreshold.get(i) > -1)
				{
					iPreviousThreshold = MinMaxSTThreshold.get(i);
				}
				DistinctValues.add(iPreviousThreshold);
			}
			else
			{
				//exclude -1
				if ((MinMaxSTThreshold.get(i) > -1) && (iPreviousThreshold != MinMaxSTThreshold.get(i)))
				{
					iPreviousThreshold = MinMaxSTThreshold.get(i);
					DistinctValues.add(iPreviousThreshold);
				}
			}
		}
		for (int i = 0; i < DistinctValues.size(); i++)
		{
			if (iMainConsecutiveSTMaxThreshold == -1)
			{
				iMainConsecutiveSTMaxThreshold = DistinctValues.get(i);
			}
			else
			{
				int iCount1 = Collections.frequency(MinMaxSTThreshold, DistinctValues.get(i));
				int iCount2 = Collections.frequency(MinMaxSTThreshold, iMainConsecutiveSTMaxThreshold);
				if (iCount2 < iCount1)
				{
					iMainConsecutiveSTMaxThreshold = DistinctValues.get(i);
				}
			}
		}

		DistinctValues.clear();
		iPreviousThreshold = -1;
		Collections.sort(MinMinMTThreshold);
		for (int i = 0; i < MinMinMTThreshold.size(); i++)
		{
			if (iPreviousThreshold == -1)
			{
				if (MinMinMTThreshold.get(i) > -1)
				{
					iPreviousThreshold = MinMinMTThreshold.get(i);
				}
				DistinctValues.add(iPreviousThreshold);
			}
			else
			{
				//exclude -1
				if ((MinMinMTThreshold.get(i) > -1) && (iPreviousThreshold != MinMinMTThreshold.get(i)))
				{
					iPreviousThreshold = MinMinMTThreshold.get(i);
					DistinctValues.add(iPreviousThreshold);
				}
			}
		}
		for (int i = 0; i < DistinctValues.size(); i++)
		{
			if (iMainConsecutiveMTMinThreshold == -1)
			{
				iMainConsecutiveMTMinThreshold = DistinctValues.get(i);
			}
			else
			{
				int iCount1 = Collections.frequency(MinMinMTThreshold, DistinctValues.get(i));
				int iCount2 = Collections.frequency(MinMinMTThreshold, iMainConsecutiveMTMinThreshold);
				if (iCount2 < iCount1)
				{
					iMainConsecutiveMTMinThreshold = DistinctValues.get(i);
				}
			}
		}

		DistinctValues.clear();
		iPreviousThreshold = -1;
		Collections.sort(MinMaxMTThreshold);
		for (int i = MinMaxMTThreshold.size() - 1; i >= 0; i--)
		{
			if (iPreviousThreshold == -1)
			{
				if (MinMaxMTThreshold.get(i) > -1)
				{
					iPreviousThreshold = MinMaxMTThreshold.get(i);
				}
				DistinctValues.add(iPreviousThreshold);
			}
			else
			{
				//exclude -1
				if ((MinMaxMTThreshold.get(i) > -1) && (iPreviousThreshold != MinMaxMTThreshold.get(i)))
				{
					iPreviousThreshold = MinMaxMTThreshold.get(i);
					DistinctValues.add(iPreviousThreshold);
				}
			}
		}
		for (int i = 0; i < DistinctValues.size(); i++)
		{
			if (iMainConsecutiveMTMaxThreshold == -1)
			{
				iMainConsecutiveMTMaxThreshold = DistinctValues.get(i);
			}
			else
			{
				int iCount1 = Collections.frequency(MinMaxMTThreshold, DistinctValues.get(i));
				int iCount2 = Collections.frequency(MinMaxMTThreshold, iMainConsecutiveMTMaxThreshold);
				if (iCount2 < iCount1)
				{
					iMainConsecutiveMTMaxThreshold = DistinctValues.get(i);
				}
			}
		}

		DistinctValues.clear();
		iPreviousThreshold = -1;
		Collections.sort(MinMinLTThreshold);
		for (int i = 0; i < MinMinLTThreshold.size(); i++)
		{
			if (iPreviousThreshold == -1)
			{
				if (MinMinLTThreshold.get(i) > -1)
				{
					iPreviousThreshold = MinMinLTThreshold.get(i);
				}
				DistinctValues.add(iPreviousThreshold);
			}
			else
			{
				//exclude -1
				if ((MinMinLTThreshold.get(i) > -1) && (iPreviousThreshold != MinMinLTThreshold.get(i)))
				{
					iPreviousThreshold = MinMinLTThreshold.get(i);
					DistinctValues.add(iPreviousThreshold);
				}
			}
		}
		for (int i = 0; i < DistinctValues.size(); i++)
		{
			if (iMainConsecutiveLTMinThreshold == -1)
			{
				iMainConsecutiveLTMinThreshold = DistinctValues.get(i);
			}
			else
			{
				int iCount1 = Collections.frequency(MinMinLTThreshold, DistinctValues.get(i));
				int iCount2 = Collections.frequency(MinMinLTThreshold, iMainConsecutiveLTMinThreshold);
				if (iCount2 < iCount1)
				{
					iMainConsecutiveLTMinThreshold = DistinctValues.get(i);
				}
			}
		}

		DistinctValues.clear();
		iPreviousThreshold = -1;
		Collections.sort(MinMaxLTThreshold);
		for (int i = MinMaxLTThreshold.size() - 1; i >= 0; i--)
		{
			if (iPreviousThreshold == -1)
			{
				if (MinMaxLTThreshold.get(i) > -1)
				{
					iPreviousThreshold = MinMaxLTThreshold.get(i);
				}
				DistinctValues.add(iPreviousThreshold);
			}
			else
			{
				//exclude -1
				if ((MinMaxLTThreshold.get(i) > -1) && (iPreviousThreshold != MinMaxLTThreshold.get(i)))
				{
					iPreviousThreshold = MinMaxLTThreshold.get(i);
					DistinctValues.add(iPreviousThreshold);
				}
			}
		}
		for (int i = 0; i < DistinctValues.size(); i++)
		{
			if (iMainConsecutiveLTMaxThreshold == -1)
			{
				iMainConsecutiveLTMaxThreshold = DistinctValues.get(i);
			}
			else
			{
				int iCount1 = Collections.frequency(MinMaxLTThreshold, DistinctValues.get(i));
				int iCount2 = Collections.frequency(MinMaxLTThreshold, iMainConsecutiveLTMaxThreshold);
				if (iCount2 < iCount1)
				{
					iMainConsecutiveLTMaxThreshold = DistinctValues.get(i);
				}
			}
		}
	}

	public int getMainConsecutiveSTMin() {
		return iMainConsecutiveSTMinThreshold;
	}

	public int getMainConsecutiveSTMax() {
		return iMainConsecutiveSTMaxThreshold;
	}

	public int getMainConsecutiveMTMin() {
		return iMainConsecutiveMTMinThreshold;
	}

	public int getMainConsecutiveMTMax() {
		return iMainConsecutiveMTMaxThreshold;
	}

	public int getMainConsecutiveLTMin() {
		return iMainConsecutiveLTMinThreshold;
	}

	public int getMainConsecutiveLTMax() {
		return iMainConsecutiveLTMaxThreshold;
	}

	/**
	 * Returns the held list itself, so changes made by a caller alter this object's counts.
	 */
	public List<Integer> getMainConsecutiveSTFrequency() {
		return MainConsecutiveSTFrequency;
	}

	public List<Integer> getMainConsecutiveMTFrequency() {
		return MainConsecutiveMTFrequency;
	}

	public List<Integer> getMainConsecutiveLTFrequency() {
		return MainConsecutiveLTFrequency;
	}

	public int getMainConsecutives() {
		return iMainConsecutives;
	}

	public int getMainConsecutivePatternIndex(int idx) {
		return MainConsecutivePatternIndex.get(idx);
	}

	public String getMainConsecutivePatternDrawDate(int idx, String StringDateFormat) {
		String strResult = "";
		int iIndex = MainConsecutivePatternIndex.get(idx);
		// Returns an empty string when the stored index falls outside Record. An idx outside the
		// index list still throws from get, and an invalid pattern makes SimpleDateFormat throw.
		if (iIndex >= 0 && iIndex < Record.size()) {
			SimpleDateFormat DateFormat = new SimpleDateFormat(StringDateFormat);
			strResult = DateFormat.format(Record.get(iIndex).Draw);
		}
		return strResult;
	}

	public List<Integer> getMainConsecutivePattern(int idx) {
		return MainConsecutivePattern.get(idx);
	}

	public void analyzeBonusConsecutive() {
		BonusConsecutiveSTFrequency.clear();
		BonusConsecutiveMTFrequency.clear();
		BonusConsecutiveLTFrequency.clear();
		BonusConsecutivePattern.clear();
		BonusConsecutivePatternIndex.clear();

		// Thresholds restart at -1 on each run. The frequency, pattern and index lists are cleared
		// above because the fill step appends to or updates them by position.
		iBonusConsecutiveSTMinThreshold = -1;
		iBonusConsecutiveSTMaxThreshold = -1;
		iBonusConsecutiveMTMinThreshold = -1;
		iBonusConsecutiveMTMaxThreshold = -1;
		iBonusConsecutiveLTMinThreshold = -1;
		iBonusConsecutiveLTMaxThreshold = -1;
		for (int i = 0; i < iBonusConsecutives; i++) {
			BonusConsecutiveSTFrequency.add(0);
			BonusConsecutiveMTFrequency.add(0);
			BonusConsecutiveLTFrequency.add(0);
		}
		// One zero row per record, including records after dateEndAnalysis, so rows can outnumber
		// the draws actually analysed.
		for (int i = 0; i < Record.size(); i++) {
			BonusConsecutivePattern.add(new ArrayList<Integer>());
			for (int j = 0; j < iBonusConsecutives; j++) {
				BonusConsecutivePattern.get(i).add(0);
			}
		}
		// Must run after the lists are sized above, since it increments their entries by index.
		SetBonusConsecutiveFrequencyPattern();
		SetBonusConsecutiveThresholds();
	}

	private void SetBonusConsecutiveFrequencyPattern() {
		int x = 0;
		int y = 0;
		for (int k = Record.size() - 1; k >= 0; k--)
		{			if (Record.get(k).Draw.compareTo(dateEndAnalysis) <= 0)
			{
				// Row y of BonusConsecutivePattern belongs to the y-th qualifying draw counted
				// back from the end, and this entry holds that draw's position k in Record. Use
				// the index list to map a row back to a draw.
				BonusConsecutivePatternIndex.add(k);
				for (int i = 0; i < Record.get(k).BonusBalls.size() - 1; i++)
				{
					int iBall = Record.get(k).BonusBalls.get(i);
					if (iBall >= iBonusMin && iBall <= iBonusMax)
					{
						boolean bConsecutive = Record.get(k).BonusBalls.get(i + 1) == iBall + 1;
						if (bConsecutive)
						{
							if (x < iBonusSTTimeBucket)
							{
								int iCount = BonusConsecutiveSTFrequency.get(iBall - iBonusMin);
								iCount++;
								BonusConsecutiveSTFrequency.set(iBall - iBonusMin, iCount);
							}
							if (x < iBonusMTTimeBucket)
							{
								int iCount = BonusConsecutiveMTFrequency.get(iBall - iBonusMin);
								iCount++;
								BonusConsecutiveMTFrequency.set(iBall - iBonusMin, iCount);
							}
							if (x < iBonusLTTimeBucket)
							{
								int iCount = BonusConsecutiveLTFrequency.get(iBall - iBonusMin);
								iCount++;
								BonusConsecutiveLTFrequency.set(iBall - iBonusMin, iCount);
							}
							int iCount = BonusConsecutivePattern.get(y).get(iBall - iBonusMin);
							iCount++;
							BonusConsecutivePattern.get(y).set(iBall - iBonusMin, iCount);
						}
					}
				}
				x++;
				y++;
				// Stops after iBonusLTTimeBucket qualifying draws, so the ST and MT counts are
				// capped at that many draws too, and later pattern rows stay all zero.
				if (x >= iBonusLTTimeBucket)
				{
					break;
				}
			}
		}
	}

/**
 * Holds draw records and, from draws up to dateEndAnalysis, derives bonus ball consecutive pair
 * statistics and base ball frequencies for short, medium and long term periods.
 */
	
	//-------------------------------------------------------------------------
	private void SetBonusConsecutiveThresholds()
	{
		// Splits the included draws into up to ten buckets per period and keeps the lowest and
		// highest per-ball consecutive count of each bucket. The most common of those lows and
		// highs become the period thresholds.
		List<Integer> iBonusConsecutiveSTMin = new ArrayList<Integer>();
		List<Integer> iBonusConsecutiveSTMax = new ArrayList<Integer>();
		List<Integer> iBonusConsecutiveMTMin = new ArrayList<Integer>();
		List<Integer> iBonusConsecutiveMTMax = new ArrayList<Integer>();
		List<Integer> iBonusConsecutiveLTMin = new ArrayList<Integer>();
		List<Integer> iBonusConsecutiveLTMax = new ArrayList<Integer>();
		List<Integer> iBonusConsecutiveSTFreq = new ArrayList<Integer>();
		List<Integer> iBonusConsecutiveMTFreq = new ArrayList<Integer>();
		List<Integer> iBonusConsecutiveLTFreq = new ArrayList<Integer>();
		
		List<Integer> iBonusConsecutiveDistinctValues = new ArrayList<Integer>();
		
		int iBonusConsecutiveFrequency;
		int iValue;
		int iBall1Value;
		int iBall2Value;
		int iLastValue;
		int iSTInterval = 0;
		int iMTInterval = 0;
		int iLTInterval = 0;
		int iCurrentTimeSTRange = 0;
		int iCurrentTimeMTRange = 0;
		int iCurrentTimeLTRange = 0;
		int iRecordIndex;
		int iBonusBallRecord;
		
		iBonusConsecutiveSTMin.clear();
		iBonusConsecutiveSTMax.clear();
		iBonusConsecutiveMTMin.clear();
		iBonusConsecutiveMTMax.clear();
		iBonusConsecutiveLTMin.clear();
		iBonusConsecutiveLTMax.clear();		
		
		// One min and max slot per time interval (10 intervals), -1 means no result.
		for (int i = 0; i < 10; i++)
		{
			iBonusConsecutiveSTMin.add(-1);
			iBonusConsecutiveSTMax.add(-1);
			iBonusConsecutiveMTMin.add(-1);
			iBonusConsecutiveMTMax.add(-1);
			iBonusConsecutiveLTMin.add(-1);
			iBonusConsecutiveLTMax.add(-1);			
		}		
		
		iBonusConsecutiveSTFreq.clear();
		iBonusConsecutiveMTFreq.clear();
		iBonusConsecutiveLTFreq.clear();
		
		for (int i = 0; i < iBonusConsecutives; i++)
		{
			iBonusConsecutiveSTFreq.add(0);
			iBonusConsecutiveMTFreq.add(0);
			iBonusConsecutiveLTFreq.add(0);
		}

		// Walk the records from the last index down, filling each time bucket in turn.
		// When a bucket is full its min and max frequency are stored for the current interval.
		iRecordIndex = Record.size() -1;
		while (iRecordIndex >= 0)
		{				
			// Draws later than dateEndAnalysis are skipped without advancing any bucket counter,
			// so bucket sizes count included draws, not records. Draw must not be null here.
			if (Record.get(iRecordIndex).Draw.compareTo(dateEndAnalysis) <= 0)
			{			
				// Each bonus ball is paired with the one stored after it, so the loop stops one
				// short of the end. A draw with fewer than two bonus balls adds nothing. A pair
				// counts only when the second ball is exactly one more than the first, so 5 then 6
				// counts under ball 5, but 6 then 5 does not.
				for (iBonusBallRecord = 0; iBonusBallRecord < (Record.get(iRecordIndex).BonusBalls.size() -1); iBonusBallRecord++)
				{
					iBall1Value = Record.get(iRecordIndex).BonusBalls.get(iBonusBallRecord);				
					iBall2Value = Record.get(iRecordIndex).BonusBalls.get(iBonusBallRecord + 1);

					if (iBall1Value >= iBonusMin && iBall1Value <= iBonusMax)
					{
						if (iBall2Value == (iBall1Value + 1))
						{						
							if (iCurrentTimeSTRange < iBonusSTTimeBucket)
							{
								// The slot is iBall1Value - iBonusMin, so with iBonusMin of 1 a
								// pair starting at 5 counts in slot 4. Every such slot must lie
								// below iBonusConsecutives.
								iValue = iBonusConsecutiveSTFreq.get(iBall1Value - iBonusMin);
								iBonusConsecutiveSTFreq.set(iBall1Value - iBonusMin,  ++iValue);
							}
							
							if (iCurrentTimeMTRange < iBonusMTTimeBucket)
							{
								iValue = iBonusConsecutiveMTFreq.get(iBall1Value - iBonusMin);
								iBonusConsecutiveMTFreq.set(iBall1Value - iBonusMin,  ++iValue);
							}
							
							if (iCurrentTimeLTRange < iBonusLTTimeBucket)
							{
								iValue = iBonusConsecutiveLTFreq.get(iBall1Value - iBonusMin);
								iBonusConsecutiveLTFreq.set(iBall1Value - iBonusMin,  ++iValue);
							}
						}
					}
				}
			
				// SHORT TERM PERIOD
				iCurrentTimeSTRange = iCurrentTimeSTRange + 1;				
				if (iCurrentTimeSTRange >= iBonusSTTimeBucket)
				{
					// Sort frequency list to find out the min and max value for this bucket.		
					Collections.sort(iBonusConsecutiveSTFreq);
					
					// Sorting reorders the counts, so slots no longer match ball values: slot 0
					// now holds the lowest count and slot iBonusConsecutives - 1 the highest. This
					// is why the list is refilled with zeros before the next bucket uses it.
					iBonusConsecutiveSTMin.set(iSTInterval, iBonusConsecutiveSTFreq.get(0));
						
					// Last sorted list element for max
					iBonusConsecutiveSTMax.set(iSTInterval, iBonusConsecutiveSTFreq.get(iBonusConsecutives -1));
					
					// After the tenth interval the counter is not reset. From then on the check
					// above stops any further counting, and every later record re-sorts the same
					// list and writes the same min and max into slot 9. The walk continues only so
					// the medium and long term periods can fill.
					if (iSTInterval < (10 -1))
					{
						// Zero out the list for the next sequence fill for next bucket.						
						iBonusConsecutiveSTFreq.clear();
						for (int i = 0; i < iBonusConsecutives; i++)
						{
    						iBonusConsecutiveSTFreq.add(0);
						}
							
						iCurrentTimeSTRange = 0;
						iSTInterval = iSTInterval + 1;
					}
				}				
				
				
				// MEDIUM TERM PERIOD
				iCurrentTimeMTRange = iCurrentTimeMTRange + 1;				
				if (iCurrentTimeMTRange >= iBonusMTTimeBucket)
				{
					// Sort frequency list to find out the min and max value for this bucket.		
					Collections.sort(iBonusConsecutiveMTFreq);
					
					iBonusConsecutiveMTMin.set(iMTInterval, iBonusConsecutiveMTFreq.get(0));
						
					// Last sorted list element for max
					iBonusConsecutiveMTMax.set(iMTInterval, iBonusConsecutiveMTFreq.get(iBonusConsecutives -1));
					
					if (iMTInterval < (10 -1))
					{
						// Zero out the list for the next sequence fill for next bucket.						
						iBonusConsecutiveMTFreq.clear();
						for (int i = 0; i < iBonusConsecutives; i++)
						{
    						iBonusConsecutiveMTFreq.add(0);
						}
							
						iCurrentTimeMTRange = 0;
						iMTInterval = iMTInterval + 1;
					}
				}				
				
				// LONG TERM PERIOD
				iCurrentTimeLTRange = iCurrentTimeLTRange + 1;				
				if (iCurrentTimeLTRange >= iBonusLTTimeBucket)
				{
					// Sort frequency list to find out the min and max value for this bucket.		
					Collections.sort(iBonusConsecutiveLTFreq);
					
					iBonusConsecutiveLTMin.set(iLTInterval, iBonusConsecutiveLTFreq.get(0));
						
					// Last sorted list element for max
					iBonusConsecutiveLTMax.set(iLTInterval, iBonusConsecutiveLTFreq.get(iBonusConsecutives -1));
					
					if (iLTInterval < (10 -1))
					{
						// Zero out the list for the next sequence fill for next bucket.						
						iBonusConsecutiveLTFreq.clear();
						for (int i = 0; i < iBonusConsecutives; i++)
						{
    						iBonusConsecutiveLTFreq.add(0);
						}
							
						iCurrentTimeLTRange = 0;
						iLTInterval = iLTInterval + 1;
					}
				}				
				
				// Only the long term interval ends the walk, so with an LT bucket of 20 at most
				// 200 included draws are read. The shorter periods reach ten intervals sooner. Any
				// interval still unfilled when the records run out keeps its -1.
				if (iLTInterval >= 10)
				{
					// We have found all the min and max frequencies
					break;
				}
			}
			
			iRecordIndex = iRecordIndex - 1;
		}

		
		// We found the minimum bucket too that most frequently contained the minimum consecutive
		// numbers.  Now find the most frequent minimum number out of all the time buckets.
		iBonusConsecutiveDistinctValues.clear();
		
		// The min lists are sorted ascending, so unfilled -1 slots come first. Each leading -1
		// adds a -1 to the distinct list before the first real count. After that only changes of
		// value are added, so the distinct counts follow in ascending order. A count of 0 is a
		// real value because it passes the > -1 test.
		iLastValue = -1;
		Collections.sort(iBonusConsecutiveSTMin);		
		for (int i = 0; i < iBonusConsecutiveSTMin.size(); i++)
		{
			if (iLastValue == -1)
			{
				// First time around and the this list is sorted.  But we don't know what lowest value is
				// because of starting value has no result..so look for first non -1.
				if (iBonusConsecutiveSTMin.get(i) > -1)
				{
					iLastValue = iBonusConsecutiveSTMin.get(i);					
				}
				
				iBonusConsecutiveDistinctValues.add(iLastValue);
			}
			else
			{
				if (iBonusConsecutiveSTMin.get(i) > -1)
				{
					if (iLastValue != iBonusConsecutiveSTMin.get(i))
					{
						iLastValue = iBonusConsecutiveSTMin.get(i);
						iBonusConsecutiveDistinctValues.add(iLastValue);
					}
				}
			}
		}
		
		// Find the value from the list based upon the value that shows up the most times in the list.
		for (int i = 0; i < iBonusConsecutiveDistinctValues.size(); i++)
		{
			// The field's value on entry is the starting candidate, and only a -1 is replaced
			// outright by the first distinct value. Otherwise every distinct value, including a -1
			// from unfilled slots, competes against it by how often it occurs in the ten slots.
			if (iBonusConsecutiveSTMinThreshold == -1)
			{
				// First time thru set the threshold for future frequency check.
				iBonusConsecutiveSTMinThreshold = iBonusConsecutiveDistinctValues.get(i);
			}
			else
			{
				// Run per each value for
				iBonusConsecutiveFrequency = Collections.frequency(iBonusConsecutiveSTMin, iBonusConsecutiveDistinctValues.get(i));
				
				// The strict < keeps the earlier candidate on a tie, so among equally frequent min
				// counts the lowest wins. With the field at -1 on entry, sorted mins
				// -1,2,2,3,3,3,4,4,4,5 give 3: 3 and 4 both occur three times, and 3 comes first.
				if (Collections.frequency(iBonusConsecutiveSTMin, iBonusConsecutiveSTMinThreshold) < iBonusConsecutiveFrequency)
				{
					iBonusConsecutiveSTMinThreshold = iBonusConsecutiveDistinctValues.get(i);				
				}
			}
		}

		// Repeat above for short term maximum
		iLastValue = -1;
		iBonusConsecutiveDistinctValues.clear();
		Collections.sort(iBonusConsecutiveSTMax);
		// Walking the sorted max list from the top gives the distinct counts in descending order.
		// The -1 slots are reached last and are skipped once a real count has been found, so a -1
		// enters the distinct list only when all ten slots are -1.
		for (int i = iBonusConsecutiveSTMax.size()-1; i >= 0; i--)
		{
			if (iLastValue == -1)
			{
				// First time around and the this list is sorted.  But we don't know what highest value is
				// because of starting value has no result..so look for first non -1.
				if (iBonusConsecutiveSTMax.get(i) > -1) 
				{
					iLastValue = iBonusConsecutiveSTMax.get(i);					
				}
				
				iBonusConsecutiveDistinctValues.add(iLastValue);
			}
			else
			{
				if (iBonusConsecutiveSTMax.get(i) > -1)
				{
					if (iLastValue != iBonusConsecutiveSTMax.get(i))
					{
						iLastValue = iBonusConsecutiveSTMax.get(i);
						iBonusConsecutiveDistinctValues.add(iLastValue);
					}
				}
			}
		}

		for (int i = 0; i < iBonusConsecutiveDistinctValues.size(); i++)
		{
			if (iBonusConsecutiveSTMaxThreshold == -1)
			{
				// First time thru set the threshold for future frequency check.
				iBonusConsecutiveSTMaxThreshold = iBonusConsecutiveDistinctValues.get(i);
			}
			else
			{
				// Run per each value for
				iBonusConsecutiveFrequency = Collections.frequency(iBonusConsecutiveSTMax, iBonusConsecutiveDistinctValues.get(i));
				
				// Ties keep the earlier candidate, which here is the higher max count.
				if (Collections.frequency(iBonusConsecutiveSTMax, iBonusConsecutiveSTMaxThreshold) < iBonusConsecutiveFrequency)
				{
					iBonusConsecutiveSTMaxThreshold = iBonusConsecutiveDistinctValues.get(i);				
				}
			}
		}
		
		
		// We found the minimum bucket too that most frequently contained the minimum consecutive
		// numbers.  Now find the most frequent minimum number out of all the time buckets.
		iBonusConsecutiveDistinctValues.clear();
		
		iLastValue = -1;
		Collections.sort(iBonusConsecutiveMTMin);		
		for (int i = 0; i < iBonusConsecutiveMTMin.size(); i++)
		{
			if (iLastValue == -1)
			{
				// First time around and the this list is sorted.  But we don't know what lowest value is
				// because of starting value has no result..so look for first non -1.
				if (iBonusConsecutiveMTMin.get(i) > -1)
				{
					iLastValue = iBonusConsecutiveMTMin.get(i);					
				}
				
				iBonusConsecutiveDistinctValues.add(iLastValue);
			}
			else
			{
				if (iBonusConsecutiveMTMin.get(i) > -1)
				{
					if (iLastValue != iBonusConsecutiveMTMin.get(i))
					{
						iLastValue = iBonusConsecutiveMTMin.get(i);
						iBonusConsecutiveDistinctValues.add(iLastValue);
					}
				}
			}
		}
		
		// Find the value from the list based upon the value that shows up the most times in the list.
		for (int i = 0; i < iBonusConsecutiveDistinctValues.size(); i++)
		{
			if (iBonusConsecutiveMTMinThreshold == -1)
			{
				// First time thru set the threshold for future frequency check.
				iBonusConsecutiveMTMinThreshold = iBonusConsecutiveDistinctValues.get(i);
			}
			else
			{
				// Run per each value for
				iBonusConsecutiveFrequency = Collections.frequency(iBonusConsecutiveMTMin, iBonusConsecutiveDistinctValues.get(i));
				
				if (Collections.frequency(iBonusConsecutiveMTMin, iBonusConsecutiveMTMinThreshold) < iBonusConsecutiveFrequency)
				{
					iBonusConsecutiveMTMinThreshold = iBonusConsecutiveDistinctValues.get(i);				
				}
			}
		}

		// Repeat above for medium term maximum
		iLastValue = -1;
		iBonusConsecutiveDistinctValues.clear();
		Collections.sort(iBonusConsecutiveMTMax);
		for (int i = iBonusConsecutiveMTMax.size()-1; i >= 0; i--)
		{
			if (iLastValue == -1)
			{
				// First time around and the this list is sorted.  But we don't know what highest value is
				// because of starting value has no result..so look for first non -1.
				if (iBonusConsecutiveMTMax.get(i) > -1)
				{
					iLastValue = iBonusConsecutiveMTMax.get(i);					
				}
				
				iBonusConsecutiveDistinctValues.add(iLastValue);
			}
			else
			{
				if (iBonusConsecutiveMTMax.get(i) > -1)
				{
					if (iLastValue != iBonusConsecutiveMTMax.get(i))
					{
						iLastValue = iBonusConsecutiveMTMax.get(i);
						iBonusConsecutiveDistinctValues.add(iLastValue);
					}
				}
			}
		}

		for (int i = 0; i < iBonusConsecutiveDistinctValues.size(); i++)
		{
			if (iBonusConsecutiveMTMaxThreshold == -1)
			{
				// First time thru set the threshold for future frequency check.
				iBonusConsecutiveMTMaxThreshold = iBonusConsecutiveDistinctValues.get(i);
			}
			else
			{
				// Run per each value for
				iBonusConsecutiveFrequency = Collections.frequency(iBonusConsecutiveMTMax, iBonusConsecutiveDistinctValues.get(i));
				
				if (Collections.frequency(iBonusConsecutiveMTMax, iBonusConsecutiveMTMaxThreshold) < iBonusConsecutiveFrequency)
				{
					iBonusConsecutiveMTMaxThreshold = iBonusConsecutiveDistinctValues.get(i);				
				}
			}
		}
		
		
		// We found the minimum bucket too that most frequently contained the minimum consecutive
		// numbers.  Now find the most frequent minimum number out of all the time buckets.
		iBonusConsecutiveDistinctValues.clear();
		
		iLastValue = -1;
		Collections.sort(iBonusConsecutiveLTMin);		
		for (int i = 0; i < iBonusConsecutiveLTMin.size(); i++)
		{
			if (iLastValue == -1)
			{
				// First time around and the this list is sorted.  But we don't know what lowest value is
				// because of starting value has no result..so look for first non -1.
				if (iBonusConsecutiveLTMin.get(i) > -1)
				{
					iLastValue = iBonusConsecutiveLTMin.get(i);					
				}
				
				iBonusConsecutiveDistinctValues.add(iLastValue);
			}
			else
			{
				if (iBonusConsecutiveLTMin.get(i) > -1)
				{
					if (iLastValue != iBonusConsecutiveLTMin.get(i))
					{
						iLastValue = iBonusConsecutiveLTMin.get(i);
						iBonusConsecutiveDistinctValues.add(iLastValue);
					}
				}
			}
		}
		
		// Find the value from the list based upon the value that shows up the most times in the list.
		for (int i = 0; i < iBonusConsecutiveDistinctValues.size(); i++)
		{
			if (iBonusConsecutiveLTMinThreshold == -1)
			{
				// First time thru set the threshold for future frequency check.
				iBonusConsecutiveLTMinThreshold = iBonusConsecutiveDistinctValues.get(i);
			}
			else
			{
				// Run per each value for
				iBonusConsecutiveFrequency = Collections.frequency(iBonusConsecutiveLTMin, iBonusConsecutiveDistinctValues.get(i));
				
				if (Collections.frequency(iBonusConsecutiveLTMin, iBonusConsecutiveLTMinThreshold) < iBonusConsecutiveFrequency)
				{
					iBonusConsecutiveLTMinThreshold = iBonusConsecutiveDistinctValues.get(i);				
				}
			}
		}

		// Repeat above for long term maximum
		iLastValue = -1;
		iBonusConsecutiveDistinctValues.clear();
		Collections.sort(iBonusConsecutiveLTMax);
		for (int i = iBonusConsecutiveLTMax.size()-1; i >= 0; i--)
		{
			if (iLastValue == -1)
			{
				// First time around and the this list is sorted.  But we don't know what highest value is
				// because of starting value has no result..so look for first non -1.
				if (iBonusConsecutiveLTMax.get(i) > -1)
				{
					iLastValue = iBonusConsecutiveLTMax.get(i);					
				}
				
				iBonusConsecutiveDistinctValues.add(iLastValue);
			}
			else
			{
				if (iBonusConsecutiveLTMax.get(i) > -1)
				{
					if (iLastValue != iBonusConsecutiveLTMax.get(i))
					{
						iLastValue = iBonusConsecutiveLTMax.get(i);
						iBonusConsecutiveDistinctValues.add(iLastValue);
					}
				}
			}
		}

		for (int i = 0; i < iBonusConsecutiveDistinctValues.size(); i++)
		{
			if (iBonusConsecutiveLTMaxThreshold == -1)
			{
				// First time thru set the threshold for future frequency check.
				iBonusConsecutiveLTMaxThreshold = iBonusConsecutiveDistinctValues.get(i);
			}
			else
			{
				// Run per each value for
				iBonusConsecutiveFrequency = Collections.frequency(iBonusConsecutiveLTMax, iBonusConsecutiveDistinctValues.get(i));
				
				if (Collections.frequency(iBonusConsecutiveLTMax, iBonusConsecutiveLTMaxThreshold) < iBonusConsecutiveFrequency)
				{
					iBonusConsecutiveLTMaxThreshold = iBonusConsecutiveDistinctValues.get(i);				
				}
			}
		}
	}

		
	
	//-------------------------------------------------------------------------
	// Get consecutive min and max thresholds.
	// short term, medium term, and long term
	public int getBonusConsecutiveSTMin()
	{
		return iBonusConsecutiveSTMinThreshold;
	}

	
	public int getBonusConsecutiveSTMax()
	{
		return iBonusConsecutiveSTMaxThreshold;
	}	

	
	public int getBonusConsecutiveMTMin()
	{
		return iBonusConsecutiveMTMinThreshold;
	}	

	public int getBonusConsecutiveMTMax()
	{
		return iBonusConsecutiveMTMaxThreshold;
	}	

	public int getBonusConsecutiveLTMin()
	{
		return iBonusConsecutiveLTMinThreshold;
	}	

	public int getBonusConsecutiveLTMax()
	{
		return iBonusConsecutiveLTMaxThreshold;
	}	

	
	
	/**
	 * Returns the field itself, so changes made by the caller show up here.
	 */
	public List<Integer> getBonusConsecutiveSTFrequency()
	{
		return BonusConsecutiveSTFrequency;
	}

	
	public List<Integer> getBonusConsecutiveMTFrequency()
	{
		return BonusConsecutiveMTFrequency;
	}

	
	public List<Integer> getBonusConsecutiveLTFrequency()
	{
		return BonusConsecutiveLTFrequency;
	}

	
	
	
	public int getBonusConsecutives()
	{
		return iBonusConsecutives;
	}

	
	
	public int getBonusConsecutivePatternIndex(int iIndex)
	{
		return BonusConsecutivePatternIndex.get(iIndex);
	}

	/**
	 * sFormat is used as a SimpleDateFormat pattern. The result is an empty string when the stored
	 * record index is negative.
	 */
	public String getBonusConsecutivePatternDrawDate(int iIndex, String sFormat)
	{
		int iValue;
		String sValue = "";
		
		iValue = BonusConsecutivePatternIndex.get(iIndex);
		if (iValue >= 0 && iValue < Record.size())
		{
			SimpleDateFormat sdf = new SimpleDateFormat(sFormat);
			sValue = sdf.format(Record.get(iValue).Draw);
		}
		
		return sValue;
	}

	
	public List<Integer> getBonusConsecutivePattern(int iIndex)
	{
		return BonusConsecutivePattern.get(iIndex);
	}

	
	//-------------------------------------------------------------------------
	public void analyzeAllBalls()
	{
		// Earlier results are cleared so this can run again. Thresholds start at -1, meaning no
		// result yet.
		AllBallSTFrequency.clear();
		AllBallMTFrequency.clear();
		AllBallLTFrequency.clear();

		AllBallPattern.clear();
		AllBallPatternIndex.clear();
		
		iAllBallSTMinThreshold = -1;
		iAllBallSTMaxThreshold = -1;
		iAllBallMTMinThreshold = -1;
		iAllBallMTMaxThreshold = -1;
		iAllBallLTMinThreshold = -1;
		iAllBallLTMaxThreshold = -1;	
		
		
		// There is one slot per ball value from iAllMin to iAllMax inclusive. With 1 to 49 that is
		// 49 slots, and ball 7 counts in slot 6. If iAllMax is below iAllMin the lists stay empty.
		for (int i = iAllMin; i <= iAllMax; i++)
		{
			AllBallSTFrequency.add(0);
			AllBallMTFrequency.add(0);
			AllBallLTFrequency.add(0);
		}
		
		for (int recordIx = 0; recordIx < Record.size(); recordIx++)
		{	
			// There is one row per record, but rows are filled in walk order, with row 0 for the
			// highest included record index. Rows past the last included draw stay all zero.
			// AllBallPatternIndex maps a filled row back to its record.
			AllBallPattern.add(new ArrayList<Integer>());
			for (int i = iAllMin; i <= iAllMax; i++)
			{
				AllBallPattern.get(recordIx).add(0);
			}
		}
		
		iAllBallsActualST = 0;
		iAllBallsActualMT = 0;
		iAllBallsActualLT = 0;
		
		// Initial frequencies and pattern data first, then thresholds from them
		SetAllBallsFrequencyPattern();
		SetAllBallsThresholds();
	}

	
	
	/**
	 * Counts base balls over the included draws, taken from the highest record index down. Unlike
	 * the bonus buckets these periods do not roll: ST covers the first iAllSTTimeBucket included
	 * draws, and MT and LT likewise, all from the same start.
	 */
	private void SetAllBallsFrequencyPattern()
	{
		int iRecordIndex;
		int iBallValue;
		int iBallCount;
		int iPatternIndex;
		int iValue;
		
		iValue = 0;
		iPatternIndex = 0;
		
		iRecordIndex = Record.size() -1;
		while (iRecordIndex >= 0)
		{				
			if (Record.get(iRecordIndex).Draw.compareTo(dateEndAnalysis) <= 0)
			{			
				// Remember the record index of each pattern row.
				AllBallPatternIndex.add(iRecordIndex);
			
				// Count every ball value of this draw.
				for (int iBaseBallRecord = 0; iBaseBallRecord < Record.get(iRecordIndex).AllBalls.size(); iBaseBallRecord++)
				{
					iBallValue = Record.get(iRecordIndex).AllBalls.get(iBaseBallRecord);
					
					// Values outside iAllMin..iAllMax are left out of both the frequencies and the
					// pattern row. A value repeated within one draw counts each time.
					if (iBallValue >= iAllMin && iBallValue <= iAllMax)
					{
						// Only draws inside each time bucket count toward its frequency.
						if ( iValue < iAllSTTimeBucket)
						{
							iBallCount = AllBallSTFrequency.get(iBallValue - iAllMin) + 1;
							AllBallSTFrequency.set(iBallValue - iAllMin, iBallCount);	
						}

						if (iValue < iAllMTTimeBucket)
						{
							iBallCount = AllBallMTFrequency.get(iBallValue - iAllMin) + 1;
							AllBallMTFrequency.set(iBallValue - iAllMin, iBallCount);							
						}

						if (iValue < iAllLTTimeBucket)
						{
							iBallCount = AllBallLTFrequency.get(iBallValue - iAllMin) + 1;
							AllBallLTFrequency.set(iBallValue - iAllMin, iBallCount);							
						}						
												
						iBallCount = AllBallPattern.get(iPatternIndex).get(iBallValue - iAllMin) + 1;
					    AllBallPattern.get(iPatternIndex).set(iBallValue - iAllMin, iBallCount);
					}
				}

				iValue = iValue + 1;
				iPatternIndex = iPatternIndex + 1;
				
				// The actual counts stop at the bucket size, so they are smaller only when fewer
				// draws are included. With an LT bucket of 100 and 60 included draws,
				// iAllBallsActualLT ends at 60.
				if (iAllBallsActualST < iAllSTTimeBucket)
				{
					iAllBallsActualST = iAllBallsActualST + 1;
				}
				if (iAllBallsActualMT < iAllMTTimeBucket)
				{
					iAllBallsActualMT = iAllBallsActualMT + 1;
				}
				if (iAllBallsActualLT < iAllLTTimeBucket)
				{
					iAllBallsActualLT = iAllBallsActualLT + 1;
				}
				
				// The walk stops after iAllLTTimeBucket included draws, so a short or medium
				// bucket larger than the long one is cut to the long term count.
				if (iValue >= iAllLTTimeBucket)
				{
					// All data loaded
					break;
				}
			}
			
			iRecordIndex = iRecordIndex - 1;
		}
				
	}

    /**
     * Splits the draws up to dateEndAnalysis, latest first, into at most ten consecutive buckets
     * per term. A bucket holds iAllSTTimeBucket, iAllMTTimeBucket or iAllLTTimeBucket draws. Each
     * draw counts in all three terms independently. For every full bucket the lowest and highest
     * per-ball count is stored, and the most frequent of those becomes the threshold.
     */
    private void SetAllBallsThresholds() {
        List<Integer> minST = new ArrayList<Integer>();
        List<Integer> maxST = new ArrayList<Integer>();
        List<Integer> minMT = new ArrayList<Integer>();
        List<Integer> maxMT = new ArrayList<Integer>();
        List<Integer> minLT = new ArrayList<Integer>();
        List<Integer> maxLT = new ArrayList<Integer>();
        List<Integer> STfrequency = new ArrayList<Integer>();
        List<Integer> MTfrequency = new ArrayList<Integer>();
        List<Integer> LTfrequency = new ArrayList<Integer>();
        List<Integer> tmpFind = new ArrayList<Integer>();
        int iTmp;

        minST.clear(); maxST.clear();
        minMT.clear(); maxMT.clear();
        minLT.clear(); maxLT.clear();

        // Initialize within buckets frequency for distributions (10 time distribution spaces per term)
        for (iTmp=0; iTmp<10; iTmp++) {
            // A slot left at -1 marks a bucket that never filled. A partly filled last bucket is
            // never recorded. Ten buckets of 10 draws need the latest 100 eligible draws.
            minST.add(-1);  maxST.add(-1);
            minMT.add(-1);  maxMT.add(-1);
            minLT.add(-1);  maxLT.add(-1);
        }

        // Initialize within buckets frequency
        STfrequency.clear(); MTfrequency.clear(); LTfrequency.clear();
        for (iTmp=iAllMin; iTmp<=iAllMax; iTmp++) {
            STfrequency.add(0); MTfrequency.add(0); LTfrequency.add(0);
        }
        int iCurSTBucket=0, iCurMTBucket=0, iCurLTBucket=0; // buckets current position
        int iRecST=0, iRecMT=0, iRecLT=0; // records to analyze
        int ivalue, idx, iidx;
        for (iidx=Record.size()-1; iidx>=0; iidx--) {
            // Only draws up to the end analysis date are counted, latest first
            if (Record.get(iidx).Draw.compareTo(dateEndAnalysis) <= 0) {
                for (int id=0; id<Record.get(iidx).AllBalls.size(); id++) {
                    ivalue = Record.get(iidx).AllBalls.get(id);
                    if ((ivalue >= iAllMin) && (ivalue <= iAllMax)) {
                        // Count the ball in every term whose current bucket is not yet full.
                        if ( iRecST<iAllSTTimeBucket ) {
                            // Slot ivalue-iAllMin keeps the list zero-based, so ball 1 with
                            // iAllMin 1 goes to slot 0. The range check above keeps the index
                            // inside the list.
                            idx = STfrequency.get(ivalue-iAllMin);
                            idx++;
                            STfrequency.set(ivalue-iAllMin, idx);
                        }
                        if ( iRecMT<iAllMTTimeBucket ) {
                            idx = MTfrequency.get(ivalue-iAllMin);
                            idx++;
                            MTfrequency.set(ivalue-iAllMin, idx);
                        }
                        if ( iRecLT<iAllLTTimeBucket ) {
                            idx = LTfrequency.get(ivalue-iAllMin);
                            idx++;
                            LTfrequency.set(ivalue-iAllMin, idx);
                        }
                    }
                }
                // When a bucket is full its frequencies are sorted and the min and max values are stored.
                iRecST++;
                if (iRecST>=iAllSTTimeBucket) {
                    Collections.sort(STfrequency);
                    minST.set(iCurSTBucket, STfrequency.get(0));
                    // The list is sorted, so index iAllMax-iAllMin is its last slot and holds the
                    // highest count. For balls 1 to 49 there are 49 slots and the max is at index
                    // 48. Sorting loses which ball had which count; only the extremes are kept,
                    // and the list is rebuilt for the next bucket.
                    maxST.set(iCurSTBucket, STfrequency.get(iAllMax-iAllMin));
                    // Prepare for next bucket
                    if (iCurSTBucket<(10-1)) {
                        STfrequency.clear();
                        for (iTmp=iAllMin; iTmp<=iAllMax; iTmp++) {
                            STfrequency.add(0);
                        }
                        iRecST = 0;
                        iCurSTBucket++;
                    }
                }
                iRecMT++;
                if (iRecMT>=iAllMTTimeBucket) {
                    Collections.sort(MTfrequency);
                    minMT.set(iCurMTBucket, MTfrequency.get(0));
                    maxMT.set(iCurMTBucket, MTfrequency.get(iAllMax-iAllMin));
                    // Prepare for next bucket
                    if (iCurMTBucket<(10-1)) {
                        MTfrequency.clear();
                        for (iTmp=iAllMin; iTmp<=iAllMax; iTmp++) {
                            MTfrequency.add(0);
                        }
                        iRecMT = 0;
                        iCurMTBucket++;
                    }
                }
                iRecLT++;
                if (iRecLT>=iAllLTTimeBucket) {
                    Collections.sort(LTfrequency);
                    minLT.set(iCurLTBucket, LTfrequency.get(0));
                    maxLT.set(iCurLTBucket, LTfrequency.get(iAllMax-iAllMin));
                    // Prepare for next bucket
                    if (iCurLTBucket<(10-1)) {
                        LTfrequency.clear();
                        for (iTmp=iAllMin; iTmp<=iAllMax; iTmp++) {
                            LTfrequency.add(0);
                        }
                        iRecLT = 0;
                        iCurLTBucket++;
                    }
                }
                if (iCurLTBucket>=10) {
                    break;
                }
            }
        }
        // Collect the distinct minimum values for all balls
        int ifminST = -1;
        tmpFind.clear();
        Collections.sort(minST);
        // Sorting puts unfilled buckets (-1) first. Each of them is still added until the first
        // real value is met, and after that only changes of value are added. For example,
        // [-1,-1,2,2,3] gives [-1,-1,2,3], and the pick is then 2, seen twice.
        for (iidx=0; iidx<minST.size(); iidx++) {
            if (ifminST==-1) {
                if (minST.get(iidx)>-1) {
                    ifminST = minST.get(iidx);
                }
                tmpFind.add(ifminST);
            } else {
                if (((minST.get(iidx)>-1)) && (ifminST!=minST.get(iidx))) {
                    ifminST = minST.get(iidx);
                    tmpFind.add(ifminST);
                }
            }
        }
        // Set the most repeated minimum threshold for all numbers
        for (iidx=0; iidx<tmpFind.size(); iidx++) {
            // An unset threshold and an unfilled bucket are both -1, so each -1 candidate is
            // replaced by the next real value. The result therefore stays -1 only when no bucket
            // filled. This relies on the field being -1 on entry, since any other start value
            // competes as a candidate.
            if (iAllBallSTMinThreshold==-1) {
                iAllBallSTMinThreshold = tmpFind.get(iidx);
            } else {
                // Only a strictly higher count replaces the current pick, so on a tie the earlier
                // candidate wins. Candidates run ascending here, so ties resolve to the lowest
                // minimum.
                if ( Collections.frequency(minST, tmpFind.get(iidx)) > Collections.frequency(minST, iAllBallSTMinThreshold) ) {
                    iAllBallSTMinThreshold = tmpFind.get(iidx);
                }
            }
        }
        // Collect the distinct maximum values for all balls
        int ifmaxST = -1;
        tmpFind.clear();
        Collections.sort(maxST);
        // Walks the sorted maxima from the largest down, so candidates come out in descending
        // order.
        for (iidx=maxST.size(); iidx-->0;) {
            if (ifmaxST==-1) {
                if (maxST.get(iidx)>-1) {
                    ifmaxST = maxST.get(iidx);
                }
                tmpFind.add(ifmaxST);
            } else {
                if (((maxST.get(iidx)>-1)) && (ifmaxST!=maxST.get(iidx))) {
                    ifmaxST = maxST.get(iidx);
                    tmpFind.add(ifmaxST);
                }
            }
        }
        // Set the most repeated maximum threshold for all numbers
        for (iidx=0; iidx<tmpFind.size(); iidx++) {
            if (iAllBallSTMaxThreshold==-1) {
                iAllBallSTMaxThreshold = tmpFind.get(iidx);
            } else {
                // Candidates run descending, so a tie keeps the highest maximum.
                if ( Collections.frequency(maxST, tmpFind.get(iidx)) > Collections.frequency(maxST, iAllBallSTMaxThreshold) ) {
                    iAllBallSTMaxThreshold = tmpFind.get(iidx);
                }
            }
        }

        // Collect the distinct minimum values for all balls
        int ifminMT = -1;
        tmpFind.clear();
        Collections.sort(minMT);
        for (iidx=0; iidx<minMT.size(); iidx++) {
            if (ifminMT==-1) {
                if (minMT.get(iidx)>-1) {
                    ifminMT = minMT.get(iidx);
                }
                tmpFind.add(ifminMT);
            } else {
                if (((minMT.get(iidx)>-1)) && (ifminMT!=minMT.get(iidx))) {
                    ifminMT = minMT.get(iidx);
                    tmpFind.add(ifminMT);
                }
            }
        }
        // Set the most repeated minimum threshold for all numbers
        for (iidx=0; iidx<tmpFind.size(); iidx++) {
            if (iAllBallMTMinThreshold==-1) {
                iAllBallMTMinThreshold = tmpFind.get(iidx);
            } else {
                if ( Collections.frequency(minMT, tmpFind.get(iidx)) > Collections.frequency(minMT, iAllBallMTMinThreshold) ) {
                    iAllBallMTMinThreshold = tmpFind.get(iidx);
                }
            }
        }
        // Collect the distinct maximum values for all balls
        int ifmaxMT = -1;
        tmpFind.clear();
        Collections.sort(maxMT);
        for (iidx=maxMT.size(); iidx-->0;) {
            if (ifmaxMT==-1) {
                if (maxMT.get(iidx)>-1) {
                    ifmaxMT = maxMT.get(iidx);
                }
                tmpFind.add(ifmaxMT);
            } else {
                if (((maxMT.get(iidx)>-1)) && (ifmaxMT!=maxMT.get(iidx))) {
                    ifmaxMT = maxMT.get(iidx);
                    tmpFind.add(ifmaxMT);
                }
            }
        }
        // Set the most repeated maximum threshold for all numbers
        for (iidx=0; iidx<tmpFind.size(); iidx++) {
            if (iAllBallMTMaxThreshold==-1) {
                iAllBallMTMaxThreshold = tmpFind.get(iidx);
            } else {
                if ( Collections.frequency(maxMT, tmpFind.get(iidx)) > Collections.frequency(maxMT, iAllBallMTMaxThreshold) ) {
                    iAllBallMTMaxThreshold = tmpFind.get(iidx);
                }
            }
        }

        // Collect the distinct minimum values for all balls
        int ifminLT = -1;
        tmpFind.clear();
        Collections.sort(minLT);
        for (iidx=0; iidx<minLT.size(); iidx++) {
            if (ifminLT==-1) {
                if (minLT.get(iidx)>-1) {
                    ifminLT = minLT.get(iidx);
                }
                tmpFind.add(ifminLT);
            } else {
                if (((minLT.get(iidx)>-1)) && (ifminLT!=minLT.get(iidx))) {
                    ifminLT = minLT.get(iidx);
                    tmpFind.add(ifminLT);
                }
            }
        }
        // Set the most repeated minimum threshold for all numbers
        for (iidx=0; iidx<tmpFind.size(); iidx++) {
            if (iAllBallLTMinThreshold==-1) {
                iAllBallLTMinThreshold = tmpFind.get(iidx);
            } else {
                if ( Collections.frequency(minLT, tmpFind.get(iidx)) > Collections.frequency(minLT, iAllBallLTMinThreshold) ) {
                    iAllBallLTMinThreshold = tmpFind.get(iidx);
                }
            }
        }
        // Collect the distinct maximum values for all balls
        int ifmaxLT = -1;
        tmpFind.clear();
        Collections.sort(maxLT);
        for (iidx=maxLT.size(); iidx-->0;) {
            if (ifmaxLT==-1) {
                if (maxLT.get(iidx)>-1) {
                    ifmaxLT = maxLT.get(iidx);
                }
                tmpFind.add(ifmaxLT);
            } else {
                if (((maxLT.get(iidx)>-1)) && (ifmaxLT!=maxLT.get(iidx))) {
                    ifmaxLT = maxLT.get(iidx);
                    tmpFind.add(ifmaxLT);
                }
            }
        }
        // Set the most repeated maximum threshold for all numbers
        for (iidx=0; iidx<tmpFind.size(); iidx++) {
            if (iAllBallLTMaxThreshold==-1) {
                iAllBallLTMaxThreshold = tmpFind.get(iidx);
            } else {
                if ( Collections.frequency(maxLT, tmpFind.get(iidx)) > Collections.frequency(maxLT, iAllBallLTMaxThreshold) ) {
                    iAllBallLTMaxThreshold = tmpFind.get(iidx);
                }
            }
        }

    }

    public int getAllSTTimeBucket() {
        return iAllSTTimeBucket;
    }

    public int getAllMTTimeBucket() {
        return iAllMTTimeBucket;
    }

    public int getAllLTTimeBucket() {
        return iAllLTTimeBucket;
    }

    public int getAllActualSTTimeBucket() {
        return iAllBallsActualST;
    }

    public int getAllActualMTTimeBucket() {
        return iAllBallsActualMT;
    }

    public int getAllActualLTTimeBucket() {
        return iAllBallsActualLT;
    }

    public int getAllBallSTMin() {
        return iAllBallSTMinThreshold;
    }

    public int getAllBallSTMax() {
        return iAllBallSTMaxThreshold;
    }

    public int getAllBallMTMin() {
        return iAllBallMTMinThreshold;
    }

    public int getAllBallMTMax() {
        return iAllBallMTMaxThreshold;
    }

    public int getAllBallLTMin() {
        return iAllBallLTMinThreshold;
    }

    public int getAllBallLTMax() {
        return iAllBallLTMaxThreshold;
    }

    public List<Integer> getAllBallSTFrequency() {
        return AllBallSTFrequency;
    }

    public List<Integer> getAllBallMTFrequency() {
        return AllBallMTFrequency;
    }

    public List<Integer> getAllBallLTFrequency() {
        return AllBallLTFrequency;
    }

    public int getAllBallPatternIndex(int idx) {
        return AllBallPatternIndex.get(idx);
    }

    public String getAllBallPatternDrawDate(int idx, String sDateFormat) {
        String sDateString = "";
        // The stored record index maps pattern position idx back to a record, whose Draw date is
        // formatted with sDateFormat. A negative index gives an empty string.
        int index = AllBallPatternIndex.get(idx);
        if ((index>=0) && (index<Record.size())) {
            SimpleDateFormat sdf = new SimpleDateFormat(sDateFormat);
            sDateString = sdf.format(Record.get(index).Draw);
        }
        return sDateString;
    }

    public List<Integer> getAllBallPattern(int idx) {
        return AllBallPattern.get(idx);
    }

    /**
     * Rebuilds per-group ST, MT and LT counts and per-draw group patterns from the draws up to
     * dateEndAnalysis.
     */
    public void analyzeAllGroup() {
        AllGroupSTFrequency.clear();
        AllGroupMTFrequency.clear();
        AllGroupLTFrequency.clear();
        AllGroupPattern.clear();
        AllGroupPatternIndex.clear();
        // Everything is reset first so results from an earlier run do not carry over; -1 is the
        // unset threshold value.
        iAllGroupSTMinThreshold = -1; iAllGroupSTMaxThreshold = -1;
        iAllGroupMTMinThreshold = -1; iAllGroupMTMaxThreshold = -1;
        iAllGroupLTMinThreshold = -1; iAllGroupLTMaxThreshold = -1;
        for (int iTmp=0; iTmp<iMainGroups; iTmp++) {
            AllGroupSTFrequency.add(0);
            AllGroupMTFrequency.add(0);
            AllGroupLTFrequency.add(0);
        }

        // One zeroed row per record, at least as many as can be filled, so row iRecCal always
        // exists. The rows must be built before SetAllGroupFrequencyPattern, which only increments
        // them.
        for (int id=0; id<Record.size(); id++) {
            AllGroupPattern.add(new ArrayList<Integer>());
            for(int iTmp=0; iTmp<iMainGroups; iTmp++) {
                AllGroupPattern.get(id).add(0);
            }
        }
        SetAllGroupFrequencyPattern();

        // Thresholds are derived only after the frequencies and patterns are filled.
        SetAllGroupThresholds();
    }

    private void SetAllGroupFrequencyPattern() {
        int iRecLoop = 0, idx;
        int iRecCal = 0;

        for (int iidx=Record.size()-1; iidx>=0; iidx--) {
            if (Record.get(iidx).Draw.compareTo(dateEndAnalysis) <= 0) {
                AllGroupPatternIndex.add(iidx);
                for (int id=0; id<Record.get(iidx).AllBalls.size(); id++) {
                    int ival = Record.get(iidx).AllBalls.get(id);

                    // Map the ball to its group; exact multiples of the grouping are shifted down
                    if ((ival >= iAllMin) && (ival <= iAllMax)) {
                        int igroup;
                        // Groups are runs of iMainBallsGrouping numbers. With a grouping of 10 and
                        // iAllMin 1, balls 1-10 map to group 0 and 11-20 to group 1. That works
                        // because 10 and 20 are exact multiples and take (ival / 10) - 1.
                        if ((ival % iMainBallsGrouping) == 0) {
                            igroup = (ival / iMainBallsGrouping) - iAllMin;
                        } else {
                            igroup = ival / iMainBallsGrouping;
                        }
                        // A negative group becomes 0. A group at or above iMainGroups moves down
                        // by one step only, so iMainGroups must reach within one group of the
                        // highest ball.
                        if (igroup <= -1) { igroup = 0; }
                        if (igroup >= iMainGroups) { igroup--; }
                        if (iRecLoop < iAllSTTimeBucket) {
                            idx = AllGroupSTFrequency.get(igroup);
                            idx++;
                            AllGroupSTFrequency.set(igroup,idx);
                        }
                        if (iRecLoop < iAllMTTimeBucket) {
                            idx = AllGroupMTFrequency.get(igroup);
                            idx++;
                            AllGroupMTFrequency.set(igroup,idx);
                        }
                        if (iRecLoop < iAllLTTimeBucket) {
                            idx = AllGroupLTFrequency.get(igroup);
                            idx++;
                            AllGroupLTFrequency.set(igroup,idx);
                        }

                        // Row iRecCal lines up with the AllGroupPatternIndex entry just added for
                        // this draw; both count eligible draws from the latest.
                        idx = AllGroupPattern.get(iRecCal).get(igroup);
                        idx++;
                        AllGroupPattern.get(iRecCal).set(igroup, idx);
                    }
                }
            // The counters advance only for draws up to dateEndAnalysis, and the loop stops after
            // iAllLTTimeBucket of them. ST and MT group counts therefore never span more draws
            // than LT, and pattern rows past that point keep their zeros.
            iRecLoop++;
            iRecCal++;
            if (iRecLoop >= iAllLTTimeBucket) {
                break;
                }
            }
        }
    }

/**
 * Holds draw records and derives group and last-digit statistics over short, medium and long
 * windows of draws dated on or before dateEndAnalysis.
 */
	
	/**
	 * Splits qualifying draws into up to 10 consecutive windows per time frame and keeps the
	 * lowest and highest group count of each window. Each threshold then becomes the most common
	 * of those values. The threshold fields must already be -1, because any other value is taken
	 * as the first candidate.
	 */
	private void SetAllGroupThresholds() {
		
		List<Integer> AllGroupSTMinFreq = new ArrayList<Integer>();
		List<Integer> AllGroupSTMaxFreq = new ArrayList<Integer>();
		List<Integer> AllGroupMTMinFreq = new ArrayList<Integer>();
		List<Integer> AllGroupMTMaxFreq = new ArrayList<Integer>();
		List<Integer> AllGroupLTMinFreq = new ArrayList<Integer>();
		List<Integer> AllGroupLTMaxFreq = new ArrayList<Integer>();
		List<Integer> TempGroupSTFreq = new ArrayList<Integer>();
		List<Integer> TempGroupMTFreq = new ArrayList<Integer>();
		List<Integer> TempGroupLTFreq = new ArrayList<Integer>();
		List<Integer> ListOfFrequency = new ArrayList<Integer>();
		
		int i = 0;
		int j = 0;
		int k = 0;
		int iSTBucketIndex = 0;
		int iMTBucketIndex = 0;
		int iLTBucketIndex = 0;
		
		int iST_ctr = 0;
		int iMT_ctr = 0;
		int iLT_ctr = 0;
		
		AllGroupSTMinFreq.clear();
		AllGroupSTMaxFreq.clear();
		AllGroupMTMinFreq.clear();
		AllGroupMTMaxFreq.clear();
		AllGroupLTMinFreq.clear();
		AllGroupLTMaxFreq.clear();
		// 10 buckets are checked per time frame
		for (i=0;i<10;i++) {
			// -1 marks a bucket whose window never filled, for example when too few draws qualify
			// to complete all 10.
			AllGroupSTMinFreq.add(-1);
			AllGroupSTMaxFreq.add(-1);
			AllGroupMTMinFreq.add(-1);
			AllGroupMTMaxFreq.add(-1);
			AllGroupLTMinFreq.add(-1);
			AllGroupLTMaxFreq.add(-1);
		}
		
		TempGroupSTFreq.clear();
		TempGroupMTFreq.clear();
		TempGroupLTFreq.clear();
		for (i=0;i<iMainGroups;i++) { 
			TempGroupSTFreq.add(0); 
			TempGroupMTFreq.add(0); 
			TempGroupLTFreq.add(0); 
		}
		
		iSTBucketIndex = 0;
		iMTBucketIndex = 0;
		iLTBucketIndex = 0;
		
		iST_ctr = 0;
		iMT_ctr = 0;
		iLT_ctr = 0;
		
		// Walks Record from its last index down and skips draws dated after dateEndAnalysis.
		for(i=Record.size()-1;i>=0;i--) {
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
				for(j=0;j<Record.get(i).AllBalls.size();j++) {
					if (Record.get(i).AllBalls.get(j) >= iAllMin && Record.get(i).AllBalls.get(j) <= iAllMax) {
						int ball = Record.get(i).AllBalls.get(j);
						int groupIndex = 0;
						// With a grouping of 10 and iAllMin of 1, balls 1..10 fall in group 0 and
						// 11..20 in group 1. Ball 20 gives 20/10 - 1 = 1, and ball 15 gives 15/10
						// = 1. iMainBallsGrouping must not be 0, or the % throws
						// ArithmeticException.
						if (ball % iMainBallsGrouping == 0) {
							groupIndex = ball / iMainBallsGrouping - iAllMin;
						} else {
							groupIndex = ball / iMainBallsGrouping;
						}
						if (groupIndex <= -1) { groupIndex = 0; }
						// Only pulls the index back by one, so it stays in range only when the
						// computed group is at most iMainGroups.
						if (groupIndex >= iMainGroups) { groupIndex -= 1; }

						// The three windows run on separate counters, so one draw can count toward
						// all three.
						if (iST_ctr < iAllSTTimeBucket) {
							k = TempGroupSTFreq.get(groupIndex);
							k += 1;
							TempGroupSTFreq.set(groupIndex, k);
						}
						if (iMT_ctr < iAllMTTimeBucket) {
							k = TempGroupMTFreq.get(groupIndex);
							k += 1;
							TempGroupMTFreq.set(groupIndex, k);
						}
						if (iLT_ctr < iAllLTTimeBucket) {
							k = TempGroupLTFreq.get(groupIndex);
							k += 1;
							TempGroupLTFreq.set(groupIndex, k);
						}
					}
				}
				iST_ctr += 1;
				// The window is full: after sorting, index 0 holds the smallest group count and
				// index iMainGroups - 1 the largest.
				if (iST_ctr >= iAllSTTimeBucket) {
					// Sorting discards which group each count belongs to. This is harmless only
					// because the list is zeroed again before the next window.
					Collections.sort(TempGroupSTFreq);
					AllGroupSTMinFreq.set(iSTBucketIndex, TempGroupSTFreq.get(0) );
					AllGroupSTMaxFreq.set(iSTBucketIndex, TempGroupSTFreq.get(iMainGroups - 1) );
					// At the tenth bucket the counter is not reset. Later draws are therefore no
					// longer counted, and each one just re-stores the same totals.
					if (iSTBucketIndex < 10 - 1) {
						TempGroupSTFreq.clear();
						for (k=0;k<iMainGroups;k++) { TempGroupSTFreq.add(0); }
						iST_ctr = 0;
						iSTBucketIndex += 1;
					}
				}
				iMT_ctr += 1;
				if (iMT_ctr >= iAllMTTimeBucket) {
					Collections.sort(TempGroupMTFreq);
					AllGroupMTMinFreq.set(iMTBucketIndex, TempGroupMTFreq.get(0) );
					AllGroupMTMaxFreq.set(iMTBucketIndex, TempGroupMTFreq.get(iMainGroups - 1) );
					if (iMTBucketIndex < 10 - 1) {
						TempGroupMTFreq.clear();
						for (k=0;k<iMainGroups;k++) { TempGroupMTFreq.add(0); }
						iMT_ctr = 0;
						iMTBucketIndex += 1;
					}
				}
				iLT_ctr += 1;
				if (iLT_ctr >= iAllLTTimeBucket) {
					Collections.sort(TempGroupLTFreq);
					AllGroupLTMinFreq.set(iLTBucketIndex, TempGroupLTFreq.get(0) );
					AllGroupLTMaxFreq.set(iLTBucketIndex, TempGroupLTFreq.get(iMainGroups - 1) );
					if (iLTBucketIndex < 10 - 1) {
						TempGroupLTFreq.clear();
						for (k=0;k<iMainGroups;k++) { TempGroupLTFreq.add(0); }
						iLT_ctr = 0;
						iLTBucketIndex += 1;
					}
				}
				if (iLTBucketIndex >= 10) { break; }
			}
		}
		
		/* Determine Thresholds as the value that appears most often among the buckets */
		k = -1;
		ListOfFrequency.clear();
		// Builds the distinct bucket values in ascending order. Leading -1 entries are added while
		// k is still -1.
		Collections.sort(AllGroupSTMinFreq);
		for (i=0;i<AllGroupSTMinFreq.size();i++) {
			if (k == -1) {
				if (AllGroupSTMinFreq.get(i) > -1) {
					k = AllGroupSTMinFreq.get(i);
				}
				ListOfFrequency.add(k);
			} else {
				if (AllGroupSTMinFreq.get(i) > -1) {
					if (k != AllGroupSTMinFreq.get(i) ) {
						k = AllGroupSTMinFreq.get(i);
						ListOfFrequency.add(k);
					}					
				}
			}
		}
		// Picks the value that occurs most often. Only a strictly higher count replaces the
		// current one, so ties keep the value met first. For mins sorted as 1,1,2,2,2,3,3,3,4,5,
		// both 2 and 3 occur three times and 2 wins.
		for (i=0;i<ListOfFrequency.size();i++) {
			if (iAllGroupSTMinThreshold == -1) {
				iAllGroupSTMinThreshold = ListOfFrequency.get(i);
			} else {
				if (Collections.frequency(AllGroupSTMinFreq, ListOfFrequency.get(i)) > Collections.frequency(AllGroupSTMinFreq, iAllGroupSTMinThreshold) ) {
					iAllGroupSTMinThreshold = ListOfFrequency.get(i);
				}
			}
		}
		k = -1;
		ListOfFrequency.clear();
		Collections.sort(AllGroupSTMaxFreq);
		// Max values are scanned from the top, so a tie goes to the largest value.
		for (i=AllGroupSTMaxFreq.size() - 1;i>=0;i--) {
			if (k == -1) {
				if (AllGroupSTMaxFreq.get(i) > -1) {
					k = AllGroupSTMaxFreq.get(i);
				}
				ListOfFrequency.add(k);
			} else {
				if (AllGroupSTMaxFreq.get(i) > -1) {
					if (k != AllGroupSTMaxFreq.get(i) ) {
						k = AllGroupSTMaxFreq.get(i);
						ListOfFrequency.add(k);
					}					
				}
			}
		}
		for (i=0;i<ListOfFrequency.size();i++) {
			if (iAllGroupSTMaxThreshold == -1) {
				iAllGroupSTMaxThreshold = ListOfFrequency.get(i);
			} else {
				if (Collections.frequency(AllGroupSTMaxFreq, ListOfFrequency.get(i)) > Collections.frequency(AllGroupSTMaxFreq, iAllGroupSTMaxThreshold) ) {
					iAllGroupSTMaxThreshold = ListOfFrequency.get(i);
				}
			}
		}
		k = -1;
		ListOfFrequency.clear();
		Collections.sort(AllGroupMTMinFreq);
		for (i=0;i<AllGroupMTMinFreq.size();i++) {
			if (k == -1) {
				if (AllGroupMTMinFreq.get(i) > -1) {
					k = AllGroupMTMinFreq.get(i);
				}
				ListOfFrequency.add(k);
			} else {
				if (AllGroupMTMinFreq.get(i) > -1) {
					if (k != AllGroupMTMinFreq.get(i) ) {
						k = AllGroupMTMinFreq.get(i);
						ListOfFrequency.add(k);
					}					
				}
			}
		}
		for (i=0;i<ListOfFrequency.size();i++) {
			if (iAllGroupMTMinThreshold == -1) {
				iAllGroupMTMinThreshold = ListOfFrequency.get(i);
			} else {
				if (Collections.frequency(AllGroupMTMinFreq, ListOfFrequency.get(i)) > Collections.frequency(AllGroupMTMinFreq, iAllGroupMTMinThreshold) ) {
					iAllGroupMTMinThreshold = ListOfFrequency.get(i);
				}
			}
		}
		k = -1;
		ListOfFrequency.clear();
		Collections.sort(AllGroupMTMaxFreq);
		for (i=AllGroupMTMaxFreq.size() - 1;i>=0;i--) {
			if (k == -1) {
				if (AllGroupMTMaxFreq.get(i) > -1) {
					k = AllGroupMTMaxFreq.get(i);
				}
				ListOfFrequency.add(k);
			} else {
				if (AllGroupMTMaxFreq.get(i) > -1) {
					if (k != AllGroupMTMaxFreq.get(i) ) {
						k = AllGroupMTMaxFreq.get(i);
						ListOfFrequency.add(k);
					}					
				}
			}
		}
		for (i=0;i<ListOfFrequency.size();i++) {
			if (iAllGroupMTMaxThreshold == -1) {
				iAllGroupMTMaxThreshold = ListOfFrequency.get(i);
			} else {
				if (Collections.frequency(AllGroupMTMaxFreq, ListOfFrequency.get(i)) > Collections.frequency(AllGroupMTMaxFreq, iAllGroupMTMaxThreshold) ) {
					iAllGroupMTMaxThreshold = ListOfFrequency.get(i);
				}
			}
		}
		k = -1;
		ListOfFrequency.clear();
		Collections.sort(AllGroupLTMinFreq);
		for (i=0;i<AllGroupLTMinFreq.size();i++) {
			if (k == -1) {
				if (AllGroupLTMinFreq.get(i) > -1) {
					k = AllGroupLTMinFreq.get(i);
				}
				ListOfFrequency.add(k);
			} else {
				if (AllGroupLTMinFreq.get(i) > -1) {
					if (k != AllGroupLTMinFreq.get(i) ) {
						k = AllGroupLTMinFreq.get(i);
						ListOfFrequency.add(k);
					}					
				}
			}
		}
		for (i=0;i<ListOfFrequency.size();i++) {
			if (iAllGroupLTMinThreshold == -1) {
				iAllGroupLTMinThreshold = ListOfFrequency.get(i);
			} else {
				if (Collections.frequency(AllGroupLTMinFreq, ListOfFrequency.get(i)) > Collections.frequency(AllGroupLTMinFreq, iAllGroupLTMinThreshold) ) {
					iAllGroupLTMinThreshold = ListOfFrequency.get(i);
				}
			}
		}
		k = -1;
		ListOfFrequency.clear();
		Collections.sort(AllGroupLTMaxFreq);
		for (i=AllGroupLTMaxFreq.size() - 1;i>=0;i--) {
			if (k == -1) {
				if (AllGroupLTMaxFreq.get(i) > -1) {
					k = AllGroupLTMaxFreq.get(i);
				}
				ListOfFrequency.add(k);
			} else {
				if (AllGroupLTMaxFreq.get(i) > -1) {
					if (k != AllGroupLTMaxFreq.get(i) ) {
						k = AllGroupLTMaxFreq.get(i);
						ListOfFrequency.add(k);
					}					
				}
			}
		}
		for (i=0;i<ListOfFrequency.size();i++) {
			if (iAllGroupLTMaxThreshold == -1) {
				iAllGroupLTMaxThreshold = ListOfFrequency.get(i);
			} else {
				if (Collections.frequency(AllGroupLTMaxFreq, ListOfFrequency.get(i)) > Collections.frequency(AllGroupLTMaxFreq, iAllGroupLTMaxThreshold) ) {
					iAllGroupLTMaxThreshold = ListOfFrequency.get(i);
				}
			}
		}
	}

	
	public int getAllGroupSTMin() {
		return (iAllGroupSTMinThreshold);
	}

	public int getAllGroupSTMax() {
		return (iAllGroupSTMaxThreshold);
	}

	public int getAllGroupMTMin() {
		return (iAllGroupMTMinThreshold);
	}

	public int getAllGroupMTMax() {
		return (iAllGroupMTMaxThreshold);
	}

	public int getAllGroupLTMin() {
		return (iAllGroupLTMinThreshold);
	}

	public int getAllGroupLTMax() {
		return (iAllGroupLTMaxThreshold);
	}

	
	
	public List<Integer> getAllGroupSTFrequency() {
		return (AllGroupSTFrequency);
	}

	public List<Integer> getAllGroupMTFrequency() {
		return (AllGroupMTFrequency);
	}

	public List<Integer> getAllGroupLTFrequency() {
		return (AllGroupLTFrequency);
	}

	public int getAllGroups() {
		return (iMainGroups);
	}

	
	/**
	 * iRecordPos is a pattern row, counted from the first analysed draw. The list maps that row
	 * back to a Record index.
	 */
	public int getAllGroupPatternIndex(int iRecordPos) {
		return (AllGroupPatternIndex.get(iRecordPos));
	}

	public String getAllGroupPatternDrawDate(int iRecordPos, String sDatePattern) { 
		String sDate = "";
		int iRecordIndex = AllGroupPatternIndex.get(iRecordPos);
		// An empty string is returned when the stored index falls outside the checked range.
		if (iRecordIndex >= 0 && iRecordIndex < Record.size()) {
			SimpleDateFormat formatter = new SimpleDateFormat(sDatePattern);
			sDate = formatter.format(Record.get(iRecordIndex).Draw);
		}
		return (sDate);

	}

	public List<Integer> getAllGroupPattern(int iRecordPos) {
		return (AllGroupPattern.get(iRecordPos));
	}

	
	/********************************************************************************************
	 * PUBLIC ROUTINE
	 * 		analyzeAllLastDigit
	 * PURPOSE
	 * i. Analyze ALL balls in drawn results based on their last digit of balls.
	 */
	public void analyzeAllLastDigit() {
		
		int i = 0;
		int j = 0;

		// Every run clears the lists and sets thresholds to -1, so repeated calls recompute rather
		// than accumulate.
		AllLastDigitSTFrequency.clear();
		AllLastDigitMTFrequency.clear();
		AllLastDigitLTFrequency.clear();
		AllLastDigitPattern.clear();
		AllLastDigitPatternIndex.clear();
		iAllLastDigitSTMinThreshold = -1;
		iAllLastDigitSTMaxThreshold = -1;
		iAllLastDigitMTMinThreshold = -1;
		iAllLastDigitMTMaxThreshold = -1;
		iAllLastDigitLTMinThreshold = -1;
		iAllLastDigitLTMaxThreshold = -1;
		
		for (i=0;i<iLastDigits;i++) {
			AllLastDigitSTFrequency.add(0);
			AllLastDigitMTFrequency.add(0);
			AllLastDigitLTFrequency.add(0);
		}
		
		// One zeroed row is created per record, but rows are filled by sample position. Only the
		// first analysed draws receive counts.
		for (i=0;i<Record.size();i++) {
			AllLastDigitPattern.add(new ArrayList<Integer>());
			for (j=0;j<iLastDigits;j++) {
				AllLastDigitPattern.get(i).add(0);
			}
		}

		// Frequencies and patterns are filled before thresholds are set.
		SetAllLastDigitFrequencyPattern();
		SetAllLastDigitThresholds();
	}

	
	/**
	 * Counts balls by last digit for the newest qualifying draws. It fills the three window totals
	 * and one pattern row per analysed draw.
	 */
	private void SetAllLastDigitFrequencyPattern() {
		
		int i = 0;
		int j = 0;
		int k = 0;
		
		int iST_ctr = 0;
		int iRecentSamplePos = 0;	// to hold Pattern position, keep incrementing
		
		for(i=Record.size()-1;i>=0;i--) {
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
				// Pattern row n corresponds to this Record index i, which keeps
				// getAllGroupPatternDrawDate-style lookups possible.
				AllLastDigitPatternIndex.add(i);
				for(j=0;j<Record.get(i).AllBalls.size();j++) {
					if (Record.get(i).AllBalls.get(j) >= iAllMin && Record.get(i).AllBalls.get(j) <= iAllMax) {
						int ball = Record.get(i).AllBalls.get(j);
						// With iLastDigits of 10, ball 37 counts toward 7 and ball 40 toward 0.
						// iLastDigits must be positive.
						int num = ball % iLastDigits;
						
						// A single counter drives all three windows, so the ST, MT and LT totals
						// cover the first iAllSTTimeBucket, iAllMTTimeBucket and iAllLTTimeBucket
						// draws respectively.
						if (iST_ctr < iAllSTTimeBucket) {
							k = AllLastDigitSTFrequency.get(num);
							k += 1;
							AllLastDigitSTFrequency.set(num, k);
						}
						if (iST_ctr < iAllMTTimeBucket) {
							k = AllLastDigitMTFrequency.get(num);
							k += 1;
							AllLastDigitMTFrequency.set(num, k);
						}
						if (iST_ctr < iAllLTTimeBucket) {
							k = AllLastDigitLTFrequency.get(num);
							k += 1;
							AllLastDigitLTFrequency.set(num, k);
						}
						// The per-draw pattern row also counts draws beyond the ST and MT windows.
						k = AllLastDigitPattern.get(iRecentSamplePos).get(num);
						k += 1;
						AllLastDigitPattern.get(iRecentSamplePos).set(num, k);
						
					}
				}
				iST_ctr += 1;
				iRecentSamplePos += 1;
				// Stops after iAllLTTimeBucket draws. If that value is 0, the first draw is still
				// analysed before the loop ends.
				if (iST_ctr >= iAllLTTimeBucket) {
					break;
				}
			}		
		}
	}

/**
 * Draw history analysis over the numbers iAllMin..iAllMax, counted in short, medium and long
 * windows of the most recent draws up to dateEndAnalysis. Record is walked from its end as the
 * newest draw, so it is expected in oldest-first order.
 */
	/**
	 * Finds, per bucket, the lowest and highest last-digit count in each of up to ten consecutive
	 * windows of draws, then keeps the value that occurs most often among those window results.
	 */
	private void SetAllLastDigitThresholds() {
		List<Integer> AllLastDigitSTMinList = new ArrayList<Integer>();
		List<Integer> AllLastDigitSTMaxList = new ArrayList<Integer>();
		List<Integer> AllLastDigitMTMinList = new ArrayList<Integer>();
		List<Integer> AllLastDigitMTMaxList = new ArrayList<Integer>();
		List<Integer> AllLastDigitLTMinList = new ArrayList<Integer>();
		List<Integer> AllLastDigitLTMaxList = new ArrayList<Integer>();

		List<Integer> AllLastDigitSTList = new ArrayList<Integer>();
		List<Integer> AllLastDigitMTList = new ArrayList<Integer>();
		List<Integer> AllLastDigitLTList = new ArrayList<Integer>();

		List<Integer> AllLastDigitValidList = new ArrayList<Integer>();

		int j, k, l;
		int iRecordCounterST = 0, iRecordCounterMT = 0, iRecordCounterLT = 0;
		int iSTMinIndex = 0, iSTMaxIndex = 0, iMTMinIndex = 0, iMTMaxIndex = 0, iLTMinIndex = 0, iLTMaxIndex = 0;
		int iProvisional;

		// Initialize the scanned thresholds
		AllLastDigitSTMinList.clear();
		AllLastDigitSTMaxList.clear();
		AllLastDigitMTMinList.clear();
		AllLastDigitMTMaxList.clear();
		AllLastDigitLTMinList.clear();
		AllLastDigitLTMaxList.clear();

		// Ten frequency patterns are kept per time bucket
		for (int i = 0; i < 10; i++) {
			AllLastDigitSTMinList.add(-1);
			AllLastDigitSTMaxList.add(-1);
			AllLastDigitMTMinList.add(-1);
			AllLastDigitMTMaxList.add(-1);
			AllLastDigitLTMinList.add(-1);
			AllLastDigitLTMaxList.add(-1);
		}

		// Initialize the frequencies
		AllLastDigitSTList.clear();
		AllLastDigitMTList.clear();
		AllLastDigitLTList.clear();

		for (int i = 0; i < iLastDigits; i++) {
			AllLastDigitSTList.add(0);
			AllLastDigitMTList.add(0);
			AllLastDigitLTList.add(0);
		}

		// Walks newest first, so window one is the latest iAllSTTimeBucket draws, window two the
		// draws before it, and so on.
		for (int i = Record.size() - 1; i >= 0; i--) {
			// Draws after dateEndAnalysis are left out; a null end date makes compareTo throw.
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
				for (j = 0; j < Record.get(i).AllBalls.size(); j++) {
					if (Record.get(i).AllBalls.get(j) >= iAllMin && Record.get(i).AllBalls.get(j) <= iAllMax) {
						// With iLastDigits 10, ball 37 counts for slot 7. Balls outside
						// iAllMin..iAllMax are not counted, though the draw still advances the
						// window counters.
						k = Record.get(i).AllBalls.get(j) % iLastDigits;

						if (iRecordCounterST < iAllSTTimeBucket) {
							l = AllLastDigitSTList.get(k);
							l++;
							AllLastDigitSTList.set(k, l);
						}

						if (iRecordCounterMT < iAllMTTimeBucket) {
							l = AllLastDigitMTList.get(k);
							l++;
							AllLastDigitMTList.set(k, l);
						}

						if (iRecordCounterLT < iAllLTTimeBucket) {
							l = AllLastDigitLTList.get(k);
							l++;
							AllLastDigitLTList.set(k, l);
						}
					}

				}
				iRecordCounterST++;
				iRecordCounterMT++;
				iRecordCounterLT++;

				// Time to sort the frequencies and get the threshold, one for
				// each bucket segregation
				// ...short-term segregation
				if (iRecordCounterST >= iAllSTTimeBucket) {

					// Sorting loses which digit each count belongs to; only the smallest and
					// largest count are kept for this window.
					Collections.sort(AllLastDigitSTList);
					AllLastDigitSTMinList.set(iSTMinIndex, AllLastDigitSTList.get(0));
					AllLastDigitSTMaxList.set(iSTMaxIndex, AllLastDigitSTList.get(iLastDigits - 1));

					// From the tenth window on, the counts and counter are no longer reset, so
					// later draws add nothing and slot 9 keeps the last full window.
					if (iSTMinIndex < 10 - 1) {
						AllLastDigitSTList.clear();
						for (int m1 = 0; m1 < iLastDigits; m1++) {
							AllLastDigitSTList.add(0);
						}
						iSTMinIndex++;
						iSTMaxIndex++;
						iRecordCounterST = 0;
					}
				}

				// ...medium-term segregation
				if (iRecordCounterMT >= iAllMTTimeBucket) {

					Collections.sort(AllLastDigitMTList);
					AllLastDigitMTMinList.set(iMTMinIndex, AllLastDigitMTList.get(0));
					AllLastDigitMTMaxList.set(iMTMaxIndex, AllLastDigitMTList.get(iLastDigits - 1));

					if (iMTMinIndex < 10 - 1) {
						AllLastDigitMTList.clear();
						for (int m1 = 0; m1 < iLastDigits; m1++) {
							AllLastDigitMTList.add(0);
						}
						iMTMinIndex++;
						iMTMaxIndex++;
						iRecordCounterMT = 0;
					}
				}

				// ...long-term segregation
				if (iRecordCounterLT >= iAllLTTimeBucket) {

					Collections.sort(AllLastDigitLTList);
					AllLastDigitLTMinList.set(iLTMinIndex, AllLastDigitLTList.get(0));
					AllLastDigitLTMaxList.set(iLTMaxIndex, AllLastDigitLTList.get(iLastDigits - 1));

					if (iLTMinIndex < 10 - 1) {
						AllLastDigitLTList.clear();
						for (int m1 = 0; m1 < iLastDigits; m1++) {
							AllLastDigitLTList.add(0);
						}
						iLTMinIndex++;
						iLTMaxIndex++;
						iRecordCounterLT = 0;
					}
				}

				if (iLTMinIndex >= 10)
					break;
			}
		}

		// The list is sorted ascending, so unfilled -1 slots come first; each distinct result
		// after them is added once, in rising order.
		iProvisional = -1;
		AllLastDigitValidList.clear();
		Collections.sort(AllLastDigitSTMinList);
		for (int i = 0; i < AllLastDigitSTMinList.size(); i++) {
			if (iProvisional == -1) {
				if (AllLastDigitSTMinList.get(i) > -1)
					iProvisional = AllLastDigitSTMinList.get(i);
				AllLastDigitValidList.add(iProvisional);
			} else {
				if (AllLastDigitSTMinList.get(i) > -1 && iProvisional != AllLastDigitSTMinList.get(i)) {
					iProvisional = AllLastDigitSTMinList.get(i);
					AllLastDigitValidList.add(iProvisional);
				}
			}
		}

		// Picks the most frequent window result. A candidate replaces the current one only when
		// strictly more frequent, so on a tie the smaller value stays.
		for (int i = 0; i < AllLastDigitValidList.size(); i++) {
			if (iAllLastDigitSTMinThreshold == -1)
				iAllLastDigitSTMinThreshold = AllLastDigitValidList.get(i);
			else {
				k = Collections.frequency(AllLastDigitSTMinList, AllLastDigitValidList.get(i));
				l = Collections.frequency(AllLastDigitSTMinList, iAllLastDigitSTMinThreshold);
				if (l < k)
					iAllLastDigitSTMinThreshold = AllLastDigitValidList.get(i);
			}
		}

		iProvisional = -1;
		AllLastDigitValidList.clear();
		Collections.sort(AllLastDigitSTMaxList);

		// Walked from the largest value down, so for the maxima a tie keeps the larger value.
		for (int i = AllLastDigitSTMaxList.size() - 1; i >= 0; i--) {

			if (iProvisional == -1) {
				if (AllLastDigitSTMaxList.get(i) > -1)
					iProvisional = AllLastDigitSTMaxList.get(i);

				AllLastDigitValidList.add(iProvisional);
			} else {
				if (AllLastDigitSTMaxList.get(i) > -1 && iProvisional != AllLastDigitSTMaxList.get(i)) {
					iProvisional = AllLastDigitSTMaxList.get(i);
					AllLastDigitValidList.add(iProvisional);
				}
			}
		}

		for (int i = 0; i < AllLastDigitValidList.size(); i++) {
			if (iAllLastDigitSTMaxThreshold == -1)
				iAllLastDigitSTMaxThreshold = AllLastDigitValidList.get(i);
			else {
				k = Collections.frequency(AllLastDigitSTMaxList, AllLastDigitValidList.get(i));
				l = Collections.frequency(AllLastDigitSTMaxList, iAllLastDigitSTMaxThreshold);
				if (l < k)
					iAllLastDigitSTMaxThreshold = AllLastDigitValidList.get(i);
			}
		}

		iProvisional = -1;
		AllLastDigitValidList.clear();
		Collections.sort(AllLastDigitMTMinList);
		for (int i = 0; i < AllLastDigitMTMinList.size(); i++) {
			if (iProvisional == -1) {
				if (AllLastDigitMTMinList.get(i) > -1)
					iProvisional = AllLastDigitMTMinList.get(i);
				AllLastDigitValidList.add(iProvisional);
			} else {
				if (AllLastDigitMTMinList.get(i) > -1 && iProvisional != AllLastDigitMTMinList.get(i)) {
					iProvisional = AllLastDigitMTMinList.get(i);
					AllLastDigitValidList.add(iProvisional);
				}
			}
		}

		for (int i = 0; i < AllLastDigitValidList.size(); i++) {
			if (iAllLastDigitMTMinThreshold == -1)
				iAllLastDigitMTMinThreshold = AllLastDigitValidList.get(i);
			else {
				k = Collections.frequency(AllLastDigitMTMinList, AllLastDigitValidList.get(i));
				l = Collections.frequency(AllLastDigitMTMinList, iAllLastDigitMTMinThreshold);
				if (l < k)
					iAllLastDigitMTMinThreshold = AllLastDigitValidList.get(i);
			}
		}

		iProvisional = -1;
		AllLastDigitValidList.clear();
		Collections.sort(AllLastDigitMTMaxList);

		for (int i = AllLastDigitMTMaxList.size() - 1; i >= 0; i--) {

			if (iProvisional == -1) {
				if (AllLastDigitMTMaxList.get(i) > -1)
					iProvisional = AllLastDigitMTMaxList.get(i);

				AllLastDigitValidList.add(iProvisional);
			} else {
				if (AllLastDigitMTMaxList.get(i) > -1 && iProvisional != AllLastDigitMTMaxList.get(i)) {
					iProvisional = AllLastDigitMTMaxList.get(i);
					AllLastDigitValidList.add(iProvisional);
				}
			}
		}

		for (int i = 0; i < AllLastDigitValidList.size(); i++) {
			if (iAllLastDigitMTMaxThreshold == -1)
				iAllLastDigitMTMaxThreshold = AllLastDigitValidList.get(i);
			else {
				k = Collections.frequency(AllLastDigitMTMaxList, AllLastDigitValidList.get(i));
				l = Collections.frequency(AllLastDigitMTMaxList, iAllLastDigitMTMaxThreshold);
				if (l < k)
					iAllLastDigitMTMaxThreshold = AllLastDigitValidList.get(i);
			}
		}

		iProvisional = -1;
		AllLastDigitValidList.clear();
		Collections.sort(AllLastDigitLTMinList);
		for (int i = 0; i < AllLastDigitLTMinList.size(); i++) {
			if (iProvisional == -1) {
				if (AllLastDigitLTMinList.get(i) > -1)
					iProvisional = AllLastDigitLTMinList.get(i);
				AllLastDigitValidList.add(iProvisional);
			} else {
				if (AllLastDigitLTMinList.get(i) > -1 && iProvisional != AllLastDigitLTMinList.get(i)) {
					iProvisional = AllLastDigitLTMinList.get(i);
					AllLastDigitValidList.add(iProvisional);
				}
			}
		}

		for (int i = 0; i < AllLastDigitValidList.size(); i++) {
			if (iAllLastDigitLTMinThreshold == -1)
				iAllLastDigitLTMinThreshold = AllLastDigitValidList.get(i);
			else {
				k = Collections.frequency(AllLastDigitLTMinList, AllLastDigitValidList.get(i));
				l = Collections.frequency(AllLastDigitLTMinList, iAllLastDigitLTMinThreshold);
				if (l < k)
					iAllLastDigitLTMinThreshold = AllLastDigitValidList.get(i);
			}
		}

		iProvisional = -1;
		AllLastDigitValidList.clear();
		Collections.sort(AllLastDigitLTMaxList);

		for (int i = AllLastDigitLTMaxList.size() - 1; i >= 0; i--) {

			if (iProvisional == -1) {
				if (AllLastDigitLTMaxList.get(i) > -1)
					iProvisional = AllLastDigitLTMaxList.get(i);

				AllLastDigitValidList.add(iProvisional);
			} else {
				if (AllLastDigitLTMaxList.get(i) > -1 && iProvisional != AllLastDigitLTMaxList.get(i)) {
					iProvisional = AllLastDigitLTMaxList.get(i);
					AllLastDigitValidList.add(iProvisional);
				}
			}
		}

		for (int i = 0; i < AllLastDigitValidList.size(); i++) {
			if (iAllLastDigitLTMaxThreshold == -1)
				iAllLastDigitLTMaxThreshold = AllLastDigitValidList.get(i);
			else {
				k = Collections.frequency(AllLastDigitLTMaxList, AllLastDigitValidList.get(i));
				l = Collections.frequency(AllLastDigitLTMaxList, iAllLastDigitLTMaxThreshold);
				if (l < k)
					iAllLastDigitLTMaxThreshold = AllLastDigitValidList.get(i);
			}
		}
	}

	public int getAllLastDigitSTMin() {
		return iAllLastDigitSTMinThreshold;
	}

	public int getAllLastDigitSTMax() {
		return iAllLastDigitSTMaxThreshold;
	}

	public int getAllLastDigitMTMin() {
		return iAllLastDigitMTMinThreshold;
	}

	public int getAllLastDigitMTMax() {
		return iAllLastDigitMTMaxThreshold;
	}

	public int getAllLastDigitLTMin() {
		return iAllLastDigitLTMinThreshold;
	}

	public int getAllLastDigitLTMax() {
		return iAllLastDigitLTMaxThreshold;
	}

	/**
	 * Returns the field's own list, so changes made by the caller show up here.
	 */
	public List<Integer> getAllLastDigitSTFrequency() {
		return AllLastDigitSTFrequency;
	}

	public List<Integer> getAllLastDigitMTFrequency() {
		return AllLastDigitMTFrequency;
	}

	public List<Integer> getAllLastDigitLTFrequency() {
		return AllLastDigitLTFrequency;
	}

	public int getAllLastDigitPatternIndex(int iIndex) {
		return AllLastDigitPatternIndex.get(iIndex);
	}

	public String getAllLastDigitPatternDrawDate(int iIndex, String sFormat) {
		String sReturn = "";
		int iPatternIndex = AllLastDigitPatternIndex.get(iIndex);

		// A negative stored index yields an empty string.
		if (iPatternIndex >= 0 && iPatternIndex < Record.size())
			sReturn = new SimpleDateFormat(sFormat).format(Record.get(iPatternIndex).Draw);

		return sReturn;
	}

	public List<Integer> getAllLastDigitPattern(int iIndex) {
		return AllLastDigitPattern.get(iIndex);
	}

	/**
	 * Rebuilds the lapse lists before filling them. The calls below index these lists directly, so
	 * they must come after this sizing.
	 */
	public void analyzeAllLapse() {
		int i, j;

		AllCurrentLapse.clear();

		AllLapseSTFrequency.clear();
		AllLapseMTFrequency.clear();
		AllLapseLTFrequency.clear();
		AllLapsePattern.clear();
		AllLapsePatternIndex.clear();
		AllLapseSTMinThreshold.clear();
		AllLapseSTMaxThreshold.clear();
		AllLapseMTMinThreshold.clear();
		AllLapseMTMaxThreshold.clear();
		AllLapseLTMinThreshold.clear();
		AllLapseLTMaxThreshold.clear();

		// One slot per number, at index number - iAllMin; -1 marks a number not yet found.
		for (j = iAllMin; j <= iAllMax; j++)
			AllCurrentLapse.add(-1);

		// Lapse lists hold iTotalLapse + 1 slots, indexed by gap. Gaps are capped at 50, so
		// iTotalLapse must be at least 50.
		for (j = 0; j <= iTotalLapse; j++) {
			AllLapseSTFrequency.add(0);
			AllLapseMTFrequency.add(0);
			AllLapseLTFrequency.add(0);
			AllLapseSTMinThreshold.add(-1);
			AllLapseSTMaxThreshold.add(-1);
			AllLapseMTMinThreshold.add(-1);
			AllLapseMTMaxThreshold.add(-1);
			AllLapseLTMinThreshold.add(-1);
			AllLapseLTMaxThreshold.add(-1);
		}

		// One zeroed row per record, though only rows for eligible draws up to the long window get
		// filled.
		for (i = 0; i < Record.size(); i++) {
			AllLapsePattern.add(new ArrayList<Integer>());
			for (j = 0; j <= iTotalLapse; j++)
				AllLapsePattern.get(i).add(0);
		}

		SetAllCurrentLapse();
		SetAllLapseFrequencyPattern();
		SetAllLapseThresholds();
	}

	/**
	 * Current lapse per number, in DrawIDs from the newest draw on or before dateEndAnalysis. For
	 * example, newest DrawID 1200 and last seen in 1193 gives 7, and 0 means drawn in that newest
	 * draw. A number never drawn gets iInitialID as its lapse.
	 */
	private void SetAllCurrentLapse() {
		int i, j;
		boolean bFound;
		// Set once from the first eligible draw met and shared by all numbers.
		int iInitialID = -1;
		int iIDGap = -1;

		for (i = iAllMin; i <= iAllMax; i++) {
			bFound = false;
			for (j = Record.size() - 1; j >= 0 ; j--) {
				if (Record.get(j).Draw.compareTo(dateEndAnalysis) <= 0) {
					// Initialize the latest selected Draw ID
					if (iInitialID == -1)
						iInitialID = Record.get(j).DrawID;
	
					for (int k = 0; k < Record.get(j).AllBalls.size(); k++) {
						if (i == Record.get(j).AllBalls.get(k).intValue()) {
							bFound = true;
							iIDGap = iInitialID - Record.get(j).DrawID;
							AllCurrentLapse.set(i - iAllMin, iIDGap);
							break;
						}
					}
	
					// Only the most recent occurrence counts.
					if (bFound)
						break;					
				}
			}
	
			// i didn't appear in the entire draw history
			if (AllCurrentLapse.get(i - iAllMin) == -1)
				AllCurrentLapse.set(i - iAllMin, iInitialID);
		}
	}

	/**
	 * Counts, for each ball in the newest draws, how many records passed since that number was
	 * last drawn, per window and per draw row.
	 */
	private void SetAllLapseFrequencyPattern() {
		int i, j, k, l;
		boolean bFound;
		int iIndex = 0, iRowIndex = 0;
		int iRecordCounterST = 0, iRecordCounterMT = 0, iRecordCounterLT = 0;
		int iGap = 0;

		// Each eligible draw takes the next pattern row, so rows follow newest-first order.
		for (i = Record.size() - 1; i >= 0; i--) {
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {				
				AllLapsePatternIndex.add(i);
	
				for (j = 0; j < Record.get(i).AllBalls.size(); j++) {
					// Ignore those outside the boundary
					if (Record.get(i).AllBalls.get(j) < iAllMin || Record.get(i).AllBalls.get(j) > iAllMax)
						continue;
	
					// Find out when previous the occurence of this number
					bFound = false;
					// The earlier search spans every older record, including balls outside
					// iAllMin..iAllMax.
					for (k = i - 1; k >= 0; k--) {
						for (l = 0; l < Record.get(k).AllBalls.size(); l++) {
							if (Record.get(i).AllBalls.get(j).intValue() == Record.get(k).AllBalls.get(l).intValue()) {
								bFound = true;
								break;
							}
						}
	
						if (bFound)
							break;
					}
	
					// The gap counts the records in between, not DrawIDs. Seen at record 100 and
					// before that at 96 gives 3; consecutive draws give 0.
					if (bFound)
						iGap = i - k - 1;
	
					// The number was never seen, thus set the greatest gap
					// possible
					else {
						// Never seen and 50 or more share slot 50.
						iGap = mlGlobal.MAX_LAPSE;
					}
	
					// Lapses are capped at 50 draws
					if (iGap > mlGlobal.MAX_LAPSE)
						iGap = mlGlobal.MAX_LAPSE;
	
					// Now that we know the gap, we can update the frequency
					if (iRecordCounterST < iAllSTTimeBucket) {
						iIndex = AllLapseSTFrequency.get(iGap);
						iIndex++;
						AllLapseSTFrequency.set(iGap, iIndex);
					}
	
					if (iRecordCounterMT < iAllMTTimeBucket) {
						iIndex = AllLapseMTFrequency.get(iGap);
						iIndex++;
						AllLapseMTFrequency.set(iGap, iIndex);
					}
	
					if (iRecordCounterLT < iAllLTTimeBucket) {
						iIndex = AllLapseLTFrequency.get(iGap);
						iIndex++;
						AllLapseLTFrequency.set(iGap, iIndex);
					}
	
					// Update the pattern
					iIndex = AllLapsePattern.get(iRowIndex).get(iGap);
					iIndex++;
					AllLapsePattern.get(iRowIndex).set(iGap, iIndex);
				}
	
				iRecordCounterST++;
				iRecordCounterMT++;
				iRecordCounterLT++;
				iRowIndex++;
	
				// The walk stops after iAllLTTimeBucket eligible draws, so ST and MT windows
				// larger than that are cut to this length.
				if (iRecordCounterLT >= iAllLTTimeBucket)
					break;
			}
		}	
	}

//Class stores all the records
   
    
    // Uses 10 time buckets, caps lapses at 50 and a sliding difference of 2
    private void SetAllLapseThresholds(){
                
        // Builds, for each window (ST, MT, LT), 10 buckets of counts per lapse value, then reduces
        // the 10 counts of each lapse to a min and max threshold.
        int iTimeBucket = 0;
        int Lapse = 0;
        int iIndexToSet = 0;
                        
        List<List<Integer>> AllLapseTemp_ST = new ArrayList<>();
        List<List<Integer>> AllLapseTemp_MT = new ArrayList<>();
        List<List<Integer>> AllLapseTemp_LT = new ArrayList<>();
        List<Integer> Sort_ST = new ArrayList<>();
                        
        for(iTimeBucket = 0; iTimeBucket < 10; iTimeBucket++){
            AllLapseTemp_ST.add(new ArrayList<>()); 
            AllLapseTemp_MT.add(new ArrayList<>()); 
            AllLapseTemp_LT.add(new ArrayList<>()); 
            for(Lapse = 0; Lapse <= iTotalLapse; Lapse++ ){
                AllLapseTemp_ST.get(iTimeBucket).add(0);
                AllLapseTemp_MT.get(iTimeBucket).add(0);
                AllLapseTemp_LT.get(iTimeBucket).add(0);
            }
        } 
    
        int iRecordIndex = Record.size() - 1;   
        int Ball = 0;
        int iCommonBallIndex = 0;
        int iCommonOrderIndex = 0;
        
        int iCurrentBucket_ST = 0;
        int iOrderInBucket_ST = 0;
        int iCurrentBucket_MT = 0;
        int iOrderInBucket_MT = 0;
        int iCurrentBucket_LT = 0;
        int iOrderInBucket_LT = 0;
        int iBucketCount_ST = 0;
        int iBucketCount_MT = 0;
        int iBucketCount_LT = 0;
        
        boolean btwCommonNumberFound = false;
        int iIndexToContinue = -1;
                
        // Records dated after dateEndAnalysis are skipped and do not advance any bucket.
        while(iRecordIndex >= 0){
            if (Record.get(iRecordIndex).Draw.compareTo(dateEndAnalysis) <= 0 ){                                                                    
                for(iCommonBallIndex = 0;iCommonBallIndex < Record.get(iRecordIndex).AllBalls.size(); iCommonBallIndex++){
                    Ball = Record.get(iRecordIndex).AllBalls.get(iCommonBallIndex);
                        
                    if (Ball < iAllMin || Ball > iAllMax) continue;
                    
                    btwCommonNumberFound = false;
                    
                    // This search toward lower indexes does not check dateEndAnalysis, so any
                    // earlier record can end a lapse.
                    for(iIndexToContinue=iRecordIndex - 1; iIndexToContinue >= 0;iIndexToContinue--){
                        for(iCommonOrderIndex=0;iCommonOrderIndex < Record.get(iIndexToContinue).AllBalls.size(); iCommonOrderIndex++){
                            if (Ball == Record.get(iIndexToContinue).AllBalls.get(iCommonOrderIndex)){
                                btwCommonNumberFound = true;                         
                                break;
                            }                        
                        }
                        if (btwCommonNumberFound) break;
                    } 
                    if (btwCommonNumberFound) {
                        // The lapse is the number of draws between the two appearances. A ball in
                        // record 10 last seen in record 7 has lapse 2, and in the directly
                        // preceding record it has lapse 0.
                        Lapse = iRecordIndex - iIndexToContinue - 1;
                    }
                    else {
                        // A ball never seen at a lower index is treated as lapsed the full cap of
                        // 50.
                        Lapse = mlGlobal.MAX_LAPSE;
                    }
                    
                    if (Lapse > mlGlobal.MAX_LAPSE) Lapse = mlGlobal.MAX_LAPSE;                    
                    
                    // A bucket size of 0 never passes this check, so every count stays 0.
                    if (iBucketCount_ST < iAllSTTimeBucket){
                        iCurrentBucket_ST = iOrderInBucket_ST;
                        // Lapse can reach 50, so iTotalLapse must be at least 50 or this get
                        // throws IndexOutOfBoundsException.
                        iIndexToSet = AllLapseTemp_ST.get(iCurrentBucket_ST).get(Lapse);
                        iIndexToSet++;
                        AllLapseTemp_ST.get(iCurrentBucket_ST).set(Lapse, iIndexToSet);
                    }
                    
                    if (iBucketCount_MT < iAllMTTimeBucket){
                        iCurrentBucket_MT = iOrderInBucket_MT;
                        iIndexToSet = AllLapseTemp_MT.get(iCurrentBucket_MT).get(Lapse);
                        iIndexToSet++;
                        AllLapseTemp_MT.get(iCurrentBucket_MT).set(Lapse, iIndexToSet);                      
                    }                    
                    
                    if (iBucketCount_LT < iAllLTTimeBucket){
                        iCurrentBucket_LT = iOrderInBucket_LT;
                        iIndexToSet = AllLapseTemp_LT.get(iCurrentBucket_LT).get(Lapse);
                        iIndexToSet++;
                        AllLapseTemp_LT.get(iCurrentBucket_LT).set(Lapse, iIndexToSet);
                    }
                 
                }
                iBucketCount_ST = iBucketCount_ST + 1;
                // A bucket moves on after iAllSTTimeBucket qualifying draws, up to bucket 9. After
                // that the count keeps rising past the bucket size, so the check above stops
                // adding. Each of the 10 buckets thus covers exactly one bucket size of draws, and
                // later records add nothing.
                if (iBucketCount_ST >= iAllSTTimeBucket && iOrderInBucket_ST < 10 - 1) {
                    iOrderInBucket_ST = iOrderInBucket_ST + 1;
                    iBucketCount_ST = 0;
                }
                iBucketCount_MT = iBucketCount_MT + 1;
                if (iBucketCount_MT >= iAllMTTimeBucket && iOrderInBucket_MT < 10 - 1) {
                    iOrderInBucket_MT = iOrderInBucket_MT + 1;
                    iBucketCount_MT = 0;
                }
                iBucketCount_LT = iBucketCount_LT + 1;
                if (iBucketCount_LT >= iAllLTTimeBucket && iOrderInBucket_LT < 10 - 1) {
                    iOrderInBucket_LT = iOrderInBucket_LT + 1;
                    iBucketCount_LT = 0;
                }
                if (iOrderInBucket_LT >= 10) break;
            }
            iRecordIndex--;
        }
        
        for (Lapse=0; Lapse <= iTotalLapse; Lapse++){
                // Sort_ST is scratch space for all three windows and is cleared for each lapse.
                Sort_ST.clear();                                    

                for (iOrderInBucket_ST=0;iOrderInBucket_ST<10;iOrderInBucket_ST++){                
                    Sort_ST.add(AllLapseTemp_ST.get(iOrderInBucket_ST).get(Lapse));
                }
                Collections.sort(Sort_ST);

                for (iOrderInBucket_ST=0;iOrderInBucket_ST<10;iOrderInBucket_ST++){                
                    // -1 marks an unset threshold. The threshold lists must already hold
                    // iTotalLapse + 1 entries before this runs, or get throws
                    // IndexOutOfBoundsException. A value other than -1 is the starting point, and
                    // if it exceeds the smallest count it stays unchanged.
                    if (AllLapseSTMinThreshold.get(Lapse) == -1 ) {
                        AllLapseSTMinThreshold.set(Lapse, Sort_ST.get(iOrderInBucket_ST));
                    }
                    else {
                        if (AllLapseSTMinThreshold.get(Lapse) > Sort_ST.get(iOrderInBucket_ST)){
                            break;
                        }
                        else {
                            if (AllLapseSTMinThreshold.get(Lapse) < Sort_ST.get(iOrderInBucket_ST)){
                                // The minimum walks up the sorted bucket counts: equal values are
                                // passed over, a step of more than 2 replaces the minimum and goes
                                // on, and the first step of 2 or less replaces it and stops.
                                // Sorted counts 0,0,5,6 give 0, then 5, then 6. A pair within 2
                                // therefore yields its upper value, and isolated low counts are
                                // skipped.
                                if (Sort_ST.get(iOrderInBucket_ST) - AllLapseSTMinThreshold.get(Lapse) <= 2) {
                                    AllLapseSTMinThreshold.set(Lapse, Sort_ST.get(iOrderInBucket_ST));
                                    break;
                                }
                                else{
                                    AllLapseSTMinThreshold.set(Lapse, Sort_ST.get(iOrderInBucket_ST));
                                }
                            }
                        }
                    }

                }      

                for (iOrderInBucket_ST=10 - 1;iOrderInBucket_ST >= 0;iOrderInBucket_ST--){                
                    if (AllLapseSTMaxThreshold.get(Lapse) == -1 ) {
                        AllLapseSTMaxThreshold.set(Lapse, Sort_ST.get(iOrderInBucket_ST));
                    }
                    else {
                        if (AllLapseSTMaxThreshold.get(Lapse) < Sort_ST.get(iOrderInBucket_ST)){
                            break;
                        }
                        else {
                            if (AllLapseSTMaxThreshold.get(Lapse) > Sort_ST.get(iOrderInBucket_ST)){
                                // Mirror of the minimum walk from the top. Sorted counts ending
                                // 8,9,15 give 15, then 9, then 8, stopping at the first step of 2
                                // or less.
                                if (AllLapseSTMaxThreshold.get(Lapse) - Sort_ST.get(iOrderInBucket_ST) <= 2) {
                                    AllLapseSTMaxThreshold.set(Lapse, Sort_ST.get(iOrderInBucket_ST));
                                    break;
                                }
                                else{
                                    AllLapseSTMaxThreshold.set(Lapse, Sort_ST.get(iOrderInBucket_ST));
                                }
                                    
                            }
                        }
                    }

                }

                // When every gap exceeds 2, the minimum climbs to the largest count and the
                // maximum falls to the smallest. Counts 0,3,6,…,27 give min 27 and max 0, so max
                // is raised to 27 to keep min <= max.
                if (AllLapseSTMinThreshold.get(Lapse) > AllLapseSTMaxThreshold.get(Lapse))
                    AllLapseSTMaxThreshold.set(Lapse, AllLapseSTMinThreshold.get(Lapse));
            }     
        
        for (Lapse=0; Lapse <= iTotalLapse; Lapse++){
                Sort_ST.clear();                                   

                for (iOrderInBucket_MT=0;iOrderInBucket_MT<10;iOrderInBucket_MT++){                
                    Sort_ST.add(AllLapseTemp_MT.get(iOrderInBucket_MT).get(Lapse));
                }
                Collections.sort(Sort_ST);

                for (iOrderInBucket_MT=0;iOrderInBucket_MT<10;iOrderInBucket_MT++){                
                    if (AllLapseMTMinThreshold.get(Lapse) == -1 ) {
                        AllLapseMTMinThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_MT));
                    }
                    else {
                        if (AllLapseMTMinThreshold.get(Lapse) > Sort_ST.get(iOrderInBucket_MT)){
                            break;
                        }
                        else {
                            if (AllLapseMTMinThreshold.get(Lapse) < Sort_ST.get(iOrderInBucket_MT)){
                                if (Sort_ST.get(iOrderInBucket_MT) - AllLapseMTMinThreshold.get(Lapse) <= 2 ) {
                                    AllLapseMTMinThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_MT));
                                    break;
                                }
                                else{
                                    AllLapseMTMinThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_MT));
                                }
                                    
                            }
                        }
                    }

                }      

                for (iOrderInBucket_MT=10 - 1;iOrderInBucket_MT >= 0;iOrderInBucket_MT--){                
                    if (AllLapseMTMaxThreshold.get(Lapse) == -1 ) {
                        AllLapseMTMaxThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_MT));
                    }
                    else {
                        if (AllLapseMTMaxThreshold.get(Lapse) < Sort_ST.get(iOrderInBucket_MT)){
                            break;
                        }
                        else {
                            if (AllLapseMTMaxThreshold.get(Lapse) > Sort_ST.get(iOrderInBucket_MT)){
                                if (AllLapseMTMaxThreshold.get(Lapse) - Sort_ST.get(iOrderInBucket_MT) <= 2 ) {
                                    AllLapseMTMaxThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_MT));
                                    break;
                                }
                                else {
                                    AllLapseMTMaxThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_MT));
                                }
                                    
                            }
                        }
                    }

                }

                if (AllLapseMTMinThreshold.get(Lapse) > AllLapseMTMaxThreshold.get(Lapse))
                    AllLapseMTMaxThreshold.set(Lapse, AllLapseMTMinThreshold.get(Lapse));                
            } 
        
        for (Lapse=0; Lapse <= iTotalLapse; Lapse++){
                Sort_ST.clear();                                    

                for (iOrderInBucket_LT=0;iOrderInBucket_LT<10;iOrderInBucket_LT++){                
                    Sort_ST.add(AllLapseTemp_LT.get(iOrderInBucket_LT).get(Lapse));
                }
                Collections.sort(Sort_ST);

                for (iOrderInBucket_LT=0;iOrderInBucket_LT<10;iOrderInBucket_LT++){                
                    if (AllLapseLTMinThreshold.get(Lapse) == -1 ) {
                        AllLapseLTMinThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_LT));
                    }
                    else {
                        if (AllLapseLTMinThreshold.get(Lapse) > Sort_ST.get(iOrderInBucket_LT)){
                            break;
                        }
                        else {
                            if (AllLapseLTMinThreshold.get(Lapse) < Sort_ST.get(iOrderInBucket_LT)){
                                if (Sort_ST.get(iOrderInBucket_LT) - AllLapseLTMinThreshold.get(Lapse) <= 2) {
                                    AllLapseLTMinThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_LT));
                                    break;
                                }
                                else{
                                    AllLapseLTMinThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_LT));
                                }
                                    
                            }
                        }
                    }

                }      

                for (iOrderInBucket_LT=10 - 1;iOrderInBucket_LT >= 0;iOrderInBucket_LT--){                
                    if (AllLapseLTMaxThreshold.get(Lapse) == -1 ) {
                        AllLapseLTMaxThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_LT));
                    }
                    else {
                        if (AllLapseLTMaxThreshold.get(Lapse) < Sort_ST.get(iOrderInBucket_LT)){
                            break;
                        }
                        else {
                            if (AllLapseLTMaxThreshold.get(Lapse) > Sort_ST.get(iOrderInBucket_LT)){
                                if (AllLapseLTMaxThreshold.get(Lapse) - Sort_ST.get(iOrderInBucket_LT) <= 2 ) {
                                    AllLapseLTMaxThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_LT));
                                    break;
                                }
                                else{
                                    AllLapseLTMaxThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_LT));
                                }
                                    
                            }
                        }
                    }

                }

                if (AllLapseLTMinThreshold.get(Lapse) > AllLapseLTMaxThreshold.get(Lapse)) AllLapseLTMaxThreshold.set(Lapse, AllLapseLTMinThreshold.get(Lapse));       
            }     
    }

    
    /**
     * Returns the internal list itself, so changes by the caller alter this object's thresholds.
     */
    public List<Integer> getAllLapseSTMin(){
        return AllLapseSTMinThreshold;
    }

    
    public List<Integer> getAllLapseSTMax(){
        return AllLapseSTMaxThreshold;
    }

    
    public List<Integer> getAllLapseMTMin(){
        return AllLapseMTMinThreshold;
    }

    
    public List<Integer> getAllLapseMTMax(){
        return AllLapseMTMaxThreshold;
    }

    
    public List<Integer> getAllLapseLTMin(){
        return AllLapseLTMinThreshold;
    }

    
    public List<Integer> getAllLapseLTMax(){
        return AllLapseLTMaxThreshold;
    }

    
    public List<Integer> getAllLapseSTFrequency(){
        return AllLapseSTFrequency;
    }

    
    public List<Integer> getAllLapseMTFrequency(){
        return AllLapseMTFrequency;
    }

    public List<Integer> getAllLapseLTFrequency(){
        return AllLapseLTFrequency;
    }

    
    public int getAllLapsePatternIndex(int iIndex) {
        return AllLapsePatternIndex.get(iIndex);
    }

    
    public String getAllLapsePatternDrawDate(int iIndex, String sStringFormat) {
        SimpleDateFormat sdfIndexDrawDate;
        String sIndexDrawDate = "";
        int iRecordIndex = 0;       
        
        iRecordIndex = AllLapsePatternIndex.get(iIndex);
        // A negative stored index returns an empty string instead of a date.
        if (iRecordIndex < 0 || iRecordIndex >= Record.size()) return sIndexDrawDate;
        
        // A new formatter is built on every call. A pattern SimpleDateFormat rejects throws
        // IllegalArgumentException.
        sdfIndexDrawDate = new SimpleDateFormat(sStringFormat);
        
        sIndexDrawDate = sdfIndexDrawDate.format(Record.get(iRecordIndex).Draw);
        
        return sIndexDrawDate;
    }    

    public List<Integer> getAllLapsePattern(int iIndex) {
        return AllLapsePattern.get(iIndex);
    }

    
    public List<Integer> getAllCurrentLapse() {
        return AllCurrentLapse;
    }

    
    /**
     * Resets the frequency and pattern lists before filling them. iAllOddEven sets the width of
     * every frequency list and pattern row.
     */
    public void analyzeAllOddEven(){
        
        int iOddEvenIndex = 0;
        
        AllOddEvenSTFrequency.clear();
        AllOddEvenMTFrequency.clear();
        AllOddEvenLTFrequency.clear();
        AllOddEvenPattern.clear();
        AllOddEvenPatternIndex.clear();
        AllOddEvenSTMin.clear();
        AllOddEvenSTMax.clear();
        AllOddEvenMTMin.clear();
        AllOddEvenMTMax.clear();
        AllOddEvenLTMin.clear();
        AllOddEvenLTMax.clear();
        
        for (iOddEvenIndex = 0; iOddEvenIndex < iAllOddEven; iOddEvenIndex++){
            AllOddEvenSTFrequency.add(0);
            AllOddEvenMTFrequency.add(0);
            AllOddEvenLTFrequency.add(0);
            AllOddEvenSTMin.add(-1);
            AllOddEvenSTMax.add(-1);
            AllOddEvenMTMin.add(-1);
            AllOddEvenMTMax.add(-1);
            AllOddEvenLTMin.add(-1);
            AllOddEvenLTMax.add(-1);
        }
        
        for (iOddEvenIndex = 0; iOddEvenIndex < Record.size(); iOddEvenIndex++){
            // One row per record, though only rows up to the LT window are filled.
            AllOddEvenPattern.add(new ArrayList<>());
            for (int iOddEvenIndex2 = 0; iOddEvenIndex2 < iAllOddEven; iOddEvenIndex2++){
                AllOddEvenPattern.get(iOddEvenIndex).add(0);
            }
        }
        
        SetAllOddEvenFrequencyPattern();
        SetAllOddEvenThresholds();
    }

    
    /**
     * Walks from the highest index down, so the first draws counted are the ones at the end of
     * Record. Draws dated after dateEndAnalysis are skipped and do not use a window slot.
     */
    private void SetAllOddEvenFrequencyPattern(){
                
        int iCurrentBallIndex = 0;
        int iCurrentOrderIndex = 0;
        int iOddCount = 0;
        int iBallIndex = 0;
        int iPatternIndex = 0;
        int iPatternCount = 0;
        
        for (iCurrentOrderIndex = Record.size() - 1; iCurrentOrderIndex >= 0 ; iCurrentOrderIndex--){
            if (Record.get(iCurrentOrderIndex).Draw.compareTo(dateEndAnalysis) <= 0 ){                    
                iOddCount = 0;
                // Pattern row n belongs to the record stored at entry n here, which
                // getAllLapsePatternDrawDate uses to find the draw date.
                AllOddEvenPatternIndex.add(iCurrentOrderIndex);
                for(iCurrentBallIndex=0;iCurrentBallIndex<Record.get(iCurrentOrderIndex).AllBalls.size();iCurrentBallIndex++){
                    iBallIndex = Record.get(iCurrentOrderIndex).AllBalls.get(iCurrentBallIndex);

                    if (iBallIndex < iAllMin || iBallIndex > iAllMax) continue;
                    
                    // Balls 3, 8, 11, 20, 25 and 40 give an odd count of 3.
                    if (iBallIndex % 2 != 0) iOddCount++;
                }
                if (iPatternIndex < iAllSTTimeBucket){
                    // The odd count indexes the frequency list, so iAllOddEven must exceed the
                    // number of in-range balls per draw. Six balls need at least 7 entries, for
                    // counts 0 to 6, or set throws IndexOutOfBoundsException.
                    iPatternCount = AllOddEvenSTFrequency.get(iOddCount); 
                    iPatternCount++;
                    AllOddEvenSTFrequency.set(iOddCount,iPatternCount);
                }
                if (iPatternIndex < iAllMTTimeBucket){
                    iPatternCount = AllOddEvenMTFrequency.get(iOddCount); 
                    iPatternCount++;
                    AllOddEvenMTFrequency.set(iOddCount,iPatternCount);
                }
                if (iPatternIndex < iAllLTTimeBucket){
                    iPatternCount = AllOddEvenLTFrequency.get(iOddCount); 
                    iPatternCount++;
                    AllOddEvenLTFrequency.set(iOddCount, iPatternCount);                    
                }
                // Each row gets exactly one count, placed at the odd count of that draw.
                iPatternCount = AllOddEvenPattern.get(iPatternIndex).get(iOddCount);
                iPatternCount++;
                AllOddEvenPattern.get(iPatternIndex).set(iOddCount, iPatternCount);
                                
                iPatternIndex++;
                // Only the latest iAllLTTimeBucket qualifying draws are read. ST and MT windows
                // larger than that are cut to it.
                if (iPatternIndex >= iAllLTTimeBucket) break;
            }
        }                        
    } 

/**
 * 
 * User can create an instance of mlResults class.
 * It performs analysis on the retrieved data and obtain the results for easy access.
 * 
 */
	
	/**
	 * This method counts the odd numbers of each draw in 10 buckets per term and obtains 
	 * the Short, Mid and Long Term minimum and maximum thresholds from the previous results.
	 * 
	 */
	private void SetAllOddEvenThresholds() {
		
		int i, j, nSTIndex, nMTIndex, nLTIndex, nSTDrawCount, nMTDrawCount, nLTDrawCount, nCount;
		List<List<Integer>> AllOddEvenST = new ArrayList<List<Integer>>();
		List<List<Integer>> AllOddEvenMT = new ArrayList<List<Integer>>();
		List<List<Integer>> AllOddEvenLT = new ArrayList<List<Integer>>();
		List<Integer> tempArray = new ArrayList<Integer>();

		AllOddEvenST.clear();
		AllOddEvenMT.clear();
		AllOddEvenLT.clear();
		
		// Each term gets 10 buckets, and each bucket holds one counter per possible odd count, all
		// starting at zero.
		for(i=0;i<10;i++) {
			List<Integer> AllOddEvenS = new ArrayList<Integer>();
			List<Integer> AllOddEvenM = new ArrayList<Integer>();
			List<Integer> AllOddEvenL = new ArrayList<Integer>();
			AllOddEvenST.add(AllOddEvenS);
			AllOddEvenMT.add(AllOddEvenM);
			AllOddEvenLT.add(AllOddEvenL);
			for(j=0;j<iAllOddEven;j++) {
				AllOddEvenST.get(i).add(0);
				AllOddEvenMT.get(i).add(0);
				AllOddEvenLT.get(i).add(0);
			}
		}
		
		nSTIndex = nMTIndex = nLTIndex = nSTDrawCount = nMTDrawCount = nLTDrawCount = 0;
		
		// Walks the records from the last index back to the first, so bucket 0 of each term holds
		// the newest draws that fall on or before dateEndAnalysis.
		for(i=Record.size()-1;i>=0;i--) {
			// Draws after the end date are skipped and do not advance any bucket counter.
			if(Record.get(i).Draw.compareTo(dateEndAnalysis) > 0) continue;
			nCount = 0;
			for(j=0;j<Record.get(i).AllBalls.size();j++) {
				int nValue=Record.get(i).AllBalls.get(j); 
				if(nValue >= iAllMin && nValue <= iAllMax) {
					if(nValue % 2 != 0) ++nCount;
				}
			}
			if(nSTDrawCount < iAllSTTimeBucket) {
				// nCount is the number of odd balls in range, used as a list index. It must be
				// less than iAllOddEven or get() throws.
				int nvalue = AllOddEvenST.get(nSTIndex).get(nCount);
				nvalue++;
				AllOddEvenST.get(nSTIndex).set(nCount, nvalue);
			}
			if(nMTDrawCount < iAllMTTimeBucket) {
				int nvalue = AllOddEvenMT.get(nMTIndex).get(nCount);
				nvalue++;
				AllOddEvenMT.get(nMTIndex).set(nCount, nvalue);
			}
			if(nLTDrawCount < iAllLTTimeBucket) {
				int nvalue = AllOddEvenLT.get(nLTIndex).get(nCount);
				nvalue++;
				AllOddEvenLT.get(nLTIndex).set(nCount, nvalue);
			}
			++nSTDrawCount;
			// The bucket index stops at 9. Once the last bucket has its full count of draws, the
			// counter keeps rising and the term's condition above is never true again, so older
			// draws are no longer counted for that term.
			if(nSTDrawCount >= iAllSTTimeBucket && nSTIndex < 10-1) {
				nSTDrawCount = 0;
				nSTIndex++;
			}
			++nMTDrawCount;
			if(nMTDrawCount >= iAllMTTimeBucket && nMTIndex < 10-1) {
				nMTDrawCount = 0;
				nMTIndex++;
			}
	
			++nLTDrawCount;
			if(nLTDrawCount >= iAllLTTimeBucket && nLTIndex < 10-1) {
				nLTDrawCount = 0;
				nLTIndex++;
			}
			if(nLTIndex >= 10) break;
		}
		// The Short Term, Mid Term and Long Term passes below are the same. Each gathers one
		// odd-count category across the 10 buckets and sorts the counts ascending.
		for(i=0;i<iAllOddEven;i++) {
			tempArray.clear();
			for(j=0;j<10;j++) {
				tempArray.add(AllOddEvenST.get(j).get(i).intValue());
			}
			Collections.sort(tempArray);
			// The minimum starts at the smallest bucket count and climbs the sorted counts: a step
			// of more than 2 is taken and the climb goes on, a step of 2 or less is taken and the
			// climb stops, and equal values are passed over. For example, the sorted counts
			// 0,0,1,5,6,6,7,8,9,12 give 0, then 1, and stop at 1.
			for(j=0;j<10;j++) {
				// -1 marks a threshold as unset, and the smallest count is taken as is. Any other
				// stored value is used as the starting point, so the lists must already hold
				// iAllOddEven entries.
				if(AllOddEvenSTMin.get(i) == -1) {
					AllOddEvenSTMin.set(i, tempArray.get(j));
					continue;
				}
				if(AllOddEvenSTMin.get(i) > tempArray.get(j)) {
					break;
				}
				if(AllOddEvenSTMin.get(i) < tempArray.get(j)) {
					if(tempArray.get(j)-AllOddEvenSTMin.get(i) <=2) {
						AllOddEvenSTMin.set(i, tempArray.get(j));
						break;
					}
					AllOddEvenSTMin.set(i, tempArray.get(j));
				}
			}
			// The maximum mirrors the minimum from the top. For the same counts it goes 12, then 9
			// (a gap of 3, so it goes on), then 8 (a gap of 1, so it stops at 8).
			for(j=10-1;j>=0;j--) {
				if(AllOddEvenSTMax.get(i) == -1) {
					AllOddEvenSTMax.set(i, tempArray.get(j));
					continue;
				}
				if(AllOddEvenSTMax.get(i) < tempArray.get(j)) {
					break;
				}
				if(AllOddEvenSTMax.get(i) > tempArray.get(j)) {
					if(AllOddEvenSTMax.get(i) - tempArray.get(j) <=2) {
						AllOddEvenSTMax.set(i, tempArray.get(j));
						break;
					}
					AllOddEvenSTMax.set(i, tempArray.get(j));
				}
			}
			// If the two climbs cross, the maximum is raised to the minimum so that minimum <=
			// maximum always holds.
			if(AllOddEvenSTMin.get(i) > AllOddEvenSTMax.get(i)) AllOddEvenSTMax.set(i, AllOddEvenSTMin.get(i)); 
		}
		
		for(i=0;i<iAllOddEven;i++) {
			tempArray.clear();
			for(j=0;j<10;j++) {
				tempArray.add(AllOddEvenMT.get(j).get(i).intValue());
			}
			Collections.sort(tempArray);
			for(j=0;j<10;j++) {
				if(AllOddEvenMTMin.get(i) == -1) {
					AllOddEvenMTMin.set(i, tempArray.get(j));
					continue;
				}
				if(AllOddEvenMTMin.get(i) > tempArray.get(j)) {
					break;
				}
				if(AllOddEvenMTMin.get(i) < tempArray.get(j)) {
					if(tempArray.get(j)-AllOddEvenMTMin.get(i)<=2) {
						AllOddEvenMTMin.set(i, tempArray.get(j));
						break;
					}
					AllOddEvenMTMin.set(i, tempArray.get(j));
				}
			}
			for(j=10-1;j>=0;j--) {
				if(AllOddEvenMTMax.get(i) == -1) {
					AllOddEvenMTMax.set(i, tempArray.get(j));
					continue;
				}
				if(AllOddEvenMTMax.get(i) < tempArray.get(j)) {
					break;
				}
				if(AllOddEvenMTMax.get(i) > tempArray.get(j)) {
					if(AllOddEvenMTMax.get(i) - tempArray.get(j) <=2) {
						AllOddEvenMTMax.set(i, tempArray.get(j));
						break;
					}
					AllOddEvenMTMax.set(i, tempArray.get(j));
				}
			}
			if(AllOddEvenMTMin.get(i) > AllOddEvenMTMax.get(i)) AllOddEvenMTMax.set(i, AllOddEvenMTMin.get(i)); 
		}
		
		for(i=0;i<iAllOddEven;i++) {
			tempArray.clear();
			for(j=0;j<10;j++) {
				tempArray.add(AllOddEvenLT.get(j).get(i).intValue());
			}
			Collections.sort(tempArray);
			for(j=0;j<10;j++) {
				if(AllOddEvenLTMin.get(i) == -1) {
					AllOddEvenLTMin.set(i, tempArray.get(j));
					continue;
				}
				if(AllOddEvenLTMin.get(i) > tempArray.get(j)) {
					break;
				}
				if(AllOddEvenLTMin.get(i) < tempArray.get(j)) {
					if(tempArray.get(j)-AllOddEvenLTMin.get(i)<=2) {
						AllOddEvenLTMin.set(i, tempArray.get(j));
						break;
					}
					AllOddEvenLTMin.set(i, tempArray.get(j));
				}
			}
			for(j=10-1;j>=0;j--) {
				if(AllOddEvenLTMax.get(i) == -1) {
					AllOddEvenLTMax.set(i, tempArray.get(j));
					continue;
				}
				if(AllOddEvenLTMax.get(i) < tempArray.get(j)) {
					break;
				}
				if(AllOddEvenLTMax.get(i) > tempArray.get(j)) {
					if(AllOddEvenLTMax.get(i) - tempArray.get(j) <=2) {
						AllOddEvenLTMax.set(i, tempArray.get(j));
						break;
					}
					AllOddEvenLTMax.set(i, tempArray.get(j));
				}
			}
			if(AllOddEvenLTMin.get(i) > AllOddEvenLTMax.get(i)) AllOddEvenLTMax.set(i, AllOddEvenLTMin.get(i)); 
		}
	}

	/**
	 * This method helps obtain the number of odd/even count categories
	 * 
	 * @return Number of odd/even count categories
	 */
	public int getAllOddEven() { return iAllOddEven; }

	
	/**
	 * This method helps obtain minimum frequency required for Short Term analysis on 
	 * Odd and Even numbers
	 * 
	 * @return Minimum frequency required for Short Term analysis on Odd and Even numbers
	 */
	public List<Integer> getAllOddEvenSTMin() { return AllOddEvenSTMin; } 

	
	/**
	 * This method helps obtain maximum frequency required for Short Term analysis on 
	 * Odd and Even numbers
	 * 
	 * @return Maximum frequency required for Short Term analysis on Odd and Even numbers
	 */
	public List<Integer> getAllOddEvenSTMax() { return AllOddEvenSTMax; }

	
	/**
	 * This method helps obtain minimum frequency required for Mid Term analysis on 
	 * Odd and Even numbers
	 * 
	 * @return Minimum frequency required for Mid Term analysis on Odd and Even numbers
	 */
	public List<Integer> getAllOddEvenMTMin() { return AllOddEvenMTMin; }

	
	/**
	 * This method helps obtain maximum frequency required for Mid Term analysis on 
	 * Odd and Even numbers
	 * 
	 * @return Maximum frequency required for Mid Term analysis on Odd and Even numbers
	 */
	public List<Integer> getAllOddEvenMTMax() { return AllOddEvenMTMax; }

	
	/**
	 * This method helps obtain minimum frequency required for Long Term analysis on 
	 * Odd and Even numbers
	 * 
	 * @return Minimum frequency required for Long Term analysis on Odd and Even numbers
	 */
	public List<Integer> getAllOddEvenLTMin() { return AllOddEvenLTMin; }

	
	/**
	 * This method helps obtain maximum frequency required for Long Term analysis on 
	 * Odd and Even numbers
	 * 
	 * @return Maximum frequency required for Long Term analysis on Odd and Even numbers
	 */
	public List<Integer> getAllOddEvenLTMax() { return AllOddEvenLTMax; }

	
	/**
	 * This method helps obtain the Short Term frequency of Odd numbers appearing in all 
	 * the results
	 * 
	 * @return Short Term frequency of Odd numbers appearing in all the results
	 */
	public List<Integer> getAllOddEvenSTFrequency() { return AllOddEvenSTFrequency; }

	
	/**
	 * This method helps obtain the Mid Term frequency of Odd numbers appearing in all 
	 * the results
	 * 
	 * @return Mid Term frequency of Odd numbers appearing in all the results
	 */
	public List<Integer> getAllOddEvenMTFrequency() { return AllOddEvenMTFrequency; }

	
	/**
	 * This method helps obtain the Long Term frequency of Odd numbers appearing in all 
	 * the results
	 * 
	 * @return Long Term frequency of Odd numbers appearing in all the results
	 */
	public List<Integer> getAllOddEvenLTFrequency() { return AllOddEvenLTFrequency; }

	
	/**
	 * This method helps obtain the Pattern Index of Odd numbers appearing in all 
	 * the results
	 * 
	 * @param index is used to reach to the particular Odd number in the list
	 * @return Pattern Index of Odd numbers appearing in all the results
	 */
	public int getAllOddEvenPatternIndex(int index) { return AllOddEvenPatternIndex.get(index).intValue(); }

	
	/**
	 * This method helps obtain the draw date of the result at the given Pattern Index
	 * 
	 * @param index is used to reach to the particular Pattern Index in the list
	 * @param dateFormat is the SimpleDateFormat pattern of the returned date
	 * @return Formatted draw date, or an empty string if the index is out of range
	 */
	public String getAllOddEvenPatternDrawDate(int index, String dateFormat) {
		String strDate = "";
		// The index argument must lie within AllOddEvenPatternIndex, or get() throws. Only the
		// stored record index is range-checked below.
		int nIndex = AllOddEvenPatternIndex.get(index);
		if(nIndex >= 0 && nIndex < Record.size()) {
			// A new formatter is built on each call from the caller's pattern, so no formatter
			// instance is shared between calls.
			SimpleDateFormat dateFormatPattern = new SimpleDateFormat(dateFormat);
			strDate = dateFormatPattern.format(Record.get((nIndex)).Draw);
		}
		return strDate;
	}

	
	/**
	 * This method helps obtain the Odd number Pattern appearing in all the results based on 
	 * the index values sent by the user.
	 * 
	 * @param index is used to reach to the particular Odd number in the list
	 * @return Odd number Pattern appearing in all the results
	 */
	public List<Integer> getAllOddEvenPattern(int index) { return AllOddEvenPattern.get(index); }

	
	/**
	 * This method resets the Low and High frequency lists, then fills the frequencies, 
	 * patterns and thresholds.
	 */
	public void analyzeAllLowHigh() {
		
		int i, j;
		AllLowHighSTFrequency.clear();
		AllLowHighMTFrequency.clear();
		AllLowHighLTFrequency.clear();
		AllLowHighPattern.clear();
		AllLowHighPatternIndex.clear();
		AllLowHighSTMin.clear();
		AllLowHighSTMax.clear();
		AllLowHighMTMin.clear();
		AllLowHighMTMax.clear();
		AllLowHighLTMin.clear();
		AllLowHighLTMax.clear();
		
		for(i=0;i<iAllLowHigh;i++) {
			AllLowHighSTFrequency.add(0);
			AllLowHighMTFrequency.add(0);
			AllLowHighLTFrequency.add(0);
			// -1 marks a threshold as unset.
			AllLowHighSTMin.add(-1);
			AllLowHighSTMax.add(-1);
			AllLowHighMTMin.add(-1);
			AllLowHighMTMax.add(-1);
			AllLowHighLTMin.add(-1);
			AllLowHighLTMax.add(-1);
		}
		// One row is made per record, because the number of draws that pass the date filter is not
		// known until the scan runs.
		for(i=0;i<Record.size();i++) {
			AllLowHighPattern.add(new ArrayList<Integer>());
			for(j=0;j<iAllLowHigh;j++) AllLowHighPattern.get(i).add(0);
		}
		// The frequencies and pattern rows are filled before the thresholds are set.
		SetAllLowHighFrequencyPattern();
		SetAllLowHighThresholds();
	}

	
	/**
	 * This method counts the low numbers (up to half of the range) of each draw, newest first, 
	 * until the Long Term bucket is filled.
	 */
	private void SetAllLowHighFrequencyPattern() {
		int i, j, k, iCount, iSTDrawCount, iMTDrawCount, iLTDrawCount, nHalf;
		iSTDrawCount = iMTDrawCount = iLTDrawCount = k = 0;
		// Integer division: with iAllMin=1 and iAllMax=49, nHalf is 49/2=24, so balls 1 to 24
		// count as low. The half-width is counted from iAllMin.
		nHalf = iAllMin - 1 + (iAllMax - iAllMin + 1) / 2;
		for(i=Record.size()-1;i>=0;i--) {
			if(Record.get(i).Draw.compareTo(dateEndAnalysis) > 0) continue;
			iCount = 0;
			// Entry k holds the record index of the k-th counted draw, newest first, matching
			// pattern row k.
			AllLowHighPatternIndex.add(i);
			for(j=0;j<Record.get(i).AllBalls.size();j++) {
				int nValue=Record.get(i).AllBalls.get(j); 
				if(nValue >= iAllMin && nValue <= iAllMax) {
					if(nValue <= nHalf) iCount++;
				}
			}
			if(iSTDrawCount < iAllSTTimeBucket) {
				// iCount is used as an index and must be less than iAllLowHigh.
				int nValue = AllLowHighSTFrequency.get(iCount);
				nValue++;
				AllLowHighSTFrequency.set(iCount, nValue);
			}
			if(iMTDrawCount < iAllMTTimeBucket) {
				int nValue = AllLowHighMTFrequency.get(iCount);
				nValue++;
				AllLowHighMTFrequency.set(iCount, nValue);
			}
			if(iLTDrawCount < iAllLTTimeBucket) {
				int nValue = AllLowHighLTFrequency.get(iCount);
				nValue++;
				AllLowHighLTFrequency.set(iCount, nValue);
			}
			// k advances only for draws that pass the date filter, so the pattern rows stay packed
			// from row 0. Rows beyond the counted draws stay all zero.
			int nValue = AllLowHighPattern.get(k++).get(iCount);
			nValue++;
			AllLowHighPattern.get(k-1).set(iCount, nValue);
			++iSTDrawCount;
			++iMTDrawCount;
			++iLTDrawCount;
			// The scan stops once the Long Term window is full. The Short and Mid Term checks
			// above keep those shorter windows to their own sizes.
			if(iLTDrawCount >= iAllLTTimeBucket) break;
		}
	}

	
	/**
	 * Counts, per compartment of draws, how many draws had each number of low balls, then turns
	 * the 10 compartment counts for each low count into a MIN/MAX band per timeframe. The MIN and
	 * MAX lists must already hold iAllLowHigh entries, or get(j) throws; -1 marks an entry as
	 * unset.
	 */
	private void SetAllLowHighThresholds()
	{
		int i, j, k, iCounter;
		int iLowField, iNumLows;
		int iSTBucketCounter, iSTRowCounter;
		int iMTBucketCounter, iMTRowCounter;
		int iLTBucketCounter, iLTRowCounter;
		List<List<Integer>> SecTimeBucketSTFrequency = new ArrayList<List<Integer>>();
		List<List<Integer>> SecTimeBucketMTFrequency = new ArrayList<List<Integer>>();
		List<List<Integer>> SecTimeBucketLTFrequency = new ArrayList<List<Integer>>();
		List<Integer> TempList = new ArrayList<Integer>();
		
		// Add maximum compartments per each timeframe (10 compartments)
		SecTimeBucketSTFrequency.clear();
		SecTimeBucketMTFrequency.clear();
		SecTimeBucketLTFrequency.clear();
		
		for (i = 0; i < 10; i++)
		{
			SecTimeBucketSTFrequency.add(new ArrayList<Integer>());
			SecTimeBucketMTFrequency.add(new ArrayList<Integer>());
			SecTimeBucketLTFrequency.add(new ArrayList<Integer>());

			for (j = 0; j < iAllLowHigh; j++)
			{
				SecTimeBucketSTFrequency.get(i).add(0);
				SecTimeBucketMTFrequency.get(i).add(0);
				SecTimeBucketLTFrequency.get(i).add(0);
			}
		}
		
		iSTBucketCounter = iSTRowCounter = 0;
		iMTBucketCounter = iMTRowCounter = 0;
		iLTBucketCounter = iLTRowCounter = 0;
		
		iLowField = 0;
		// Halving the range sets the low cut-off: with iAllMin 1 and iAllMax 49, 49 / 2 = 24, so a
		// ball counts as low when its value is 24 or less.
		iNumLows = iAllMax - iAllMin + 1; // total numbers present
		iNumLows /= 2;
		iNumLows += iAllMin - 1;

		// Populate compartments
		for (j = Record.size()-1; j >= 0; j--)
		{
			// Draws dated after dateEndAnalysis are skipped and take no compartment row.
			if (Record.get(j).Draw.compareTo(dateEndAnalysis) <= 0) 
			{
				for (k = 0; k < Record.get(j).AllBalls.size(); k++)
				{
					iCounter = Record.get(j).AllBalls.get(k);
					if ((iCounter >= iAllMin) && (iCounter <= iAllMax))
					{
						if (iCounter <= iNumLows)
						{
							iLowField++;
						}					
					}
				}
				//now store in the ST sec time bucket
				if (iSTRowCounter < iAllSTTimeBucket)
				{
					// iLowField is used as an index, so iAllLowHigh must be greater than the most
					// low balls one draw can hold, or this throws.
					iCounter = SecTimeBucketSTFrequency.get(iSTBucketCounter).get(iLowField);
					iCounter++;
					SecTimeBucketSTFrequency.get(iSTBucketCounter).set(iLowField,iCounter);
				}
				
				if (iMTRowCounter < iAllMTTimeBucket)
				{			
					iCounter = SecTimeBucketMTFrequency.get(iMTBucketCounter).get(iLowField);
					iCounter++;
					SecTimeBucketMTFrequency.get(iMTBucketCounter).set(iLowField,iCounter);
				}
				if (iLTRowCounter < iAllLTTimeBucket)
				{			
					iCounter = SecTimeBucketLTFrequency.get(iLTBucketCounter).get(iLowField);
					iCounter++;
					SecTimeBucketLTFrequency.get(iLTBucketCounter).set(iLowField,iCounter);
				}
				
				iLowField = 0;
				iSTRowCounter++;
				// The last compartment (index 9) never advances. Its row counter keeps growing
				// past the bucket size, so the guard above stops adding to it once it is full.
				if (iSTRowCounter >= iAllSTTimeBucket)
					if (iSTBucketCounter < 10-1)
					{
						iSTRowCounter = 0;
						iSTBucketCounter++;
					}
				iMTRowCounter++;
				if (iMTRowCounter >= iAllMTTimeBucket)
					if (iMTBucketCounter < 10-1)
					{
						iMTRowCounter = 0;
						iMTBucketCounter++;
					}
				iLTRowCounter++;
				if (iLTRowCounter >= iAllLTTimeBucket)
					if (iLTBucketCounter < 10-1)
					{
						iLTRowCounter = 0;
						iLTBucketCounter++;
					}
				
				// No point of processing further, reached the end of available historical data
				if (iLTBucketCounter >= 10)
					break;
			}
		}
		
		// Now having all the data, sort through the compartments and get the MIN and MAX for each field
		// (neighbouring values within a deviation of 2 end the search)
		for (j = 0; j < iAllLowHigh; j++)
		{
			TempList.clear();
			for (k = 0; k < 10; k++)			
				TempList.add(SecTimeBucketSTFrequency.get(k).get(j));

			Collections.sort(TempList);
				
			// Walks the sorted counts upward from the smallest. The MIN is raised while the gap to
			// the next distinct count is above 2 and stops at the first gap of 2 or less. For
			// counts 0,0,5,6: 0, then 5 (gap 5), then 6 (gap 1) ends the walk, so MIN is 6. A MIN
			// kept from an earlier call that is above a count stops the walk at once.
			for (k = 0; k < 10; k++)
			{
				if (AllLowHighSTMin.get(j) == -1)
					AllLowHighSTMin.set(j, TempList.get(k));
				else
				{
					if (AllLowHighSTMin.get(j) > TempList.get(k))
						break;
					else if (AllLowHighSTMin.get(j) < TempList.get(k))
					{
						if (TempList.get(k) - AllLowHighSTMin.get(j) <= 2)
						{
							AllLowHighSTMin.set(j, TempList.get(k));
							break;
						}						
						AllLowHighSTMin.set(j, TempList.get(k));
					}
				}
			}
			// Mirrors the MIN search, walking down from the largest count.
			for (k = 10-1; k >= 0; k--)
			{
				if (AllLowHighSTMax.get(j) == -1)
					AllLowHighSTMax.set(j, TempList.get(k));
				else
				{
					if (AllLowHighSTMax.get(j) < TempList.get(k))
						break;
					else if (AllLowHighSTMax.get(j) > TempList.get(k))
					{
						if (AllLowHighSTMax.get(j) - TempList.get(k) <= 2)
						{
							AllLowHighSTMax.set(j, TempList.get(k));
							break;
						}						
						AllLowHighSTMax.set(j, TempList.get(k));
					}
				}				
			}		
			// Keeps MIN <= MAX by lifting MAX when the two searches cross.
			if (AllLowHighSTMin.get(j) > AllLowHighSTMax.get(j))
				AllLowHighSTMax.set(j, AllLowHighSTMin.get(j));
		}		

		// Now having all the data, sort through the compartments and get the MIN and MAX for each field
		for (j = 0; j < iAllLowHigh; j++)
		{
			TempList.clear();
			for (k = 0; k < 10; k++)			
				TempList.add(SecTimeBucketMTFrequency.get(k).get(j));

			Collections.sort(TempList);
				
			for (k = 0; k < 10; k++)
			{
				if (AllLowHighMTMin.get(j) == -1)
					AllLowHighMTMin.set(j, TempList.get(k));
				else
				{
					if (AllLowHighMTMin.get(j) > TempList.get(k))
						break;
					else if (AllLowHighMTMin.get(j) < TempList.get(k))
					{
						if (TempList.get(k) - AllLowHighMTMin.get(j) <= 2)
						{
							AllLowHighMTMin.set(j, TempList.get(k));
							break;
						}
						AllLowHighMTMin.set(j, TempList.get(k));
					}
				}
			}
			for (k = 10-1; k >= 0; k--)
			{
				if (AllLowHighMTMax.get(j) == -1)
					AllLowHighMTMax.set(j, TempList.get(k));
				else
				{
					if (AllLowHighMTMax.get(j) < TempList.get(k))
						break;
					else if (AllLowHighMTMax.get(j) > TempList.get(k))
					{
						if (AllLowHighMTMax.get(j) - TempList.get(k) <= 2)
						{
							AllLowHighMTMax.set(j, TempList.get(k));
							break;
						}					
						AllLowHighMTMax.set(j, TempList.get(k));
					}
				}				
			}		
			if (AllLowHighMTMin.get(j) > AllLowHighMTMax.get(j))
				AllLowHighMTMax.set(j, AllLowHighMTMin.get(j));
		}

		// Now having all the data, sort through the compartments and get the MIN and MAX for each field
		for (j = 0; j < iAllLowHigh; j++)
		{
			TempList.clear();
			for (k = 0; k < 10; k++)			
				TempList.add(SecTimeBucketLTFrequency.get(k).get(j));

			Collections.sort(TempList);
				
			for (k = 0; k < 10; k++)
			{
				if (AllLowHighLTMin.get(j) == -1)
					AllLowHighLTMin.set(j, TempList.get(k));
				else
				{
					if (AllLowHighLTMin.get(j) > TempList.get(k))
						break;
					else if (AllLowHighLTMin.get(j) < TempList.get(k))
					{
						if (TempList.get(k) - AllLowHighLTMin.get(j) <= 2)
						{
							AllLowHighLTMin.set(j, TempList.get(k));
							break;
						}						
						AllLowHighLTMin.set(j, TempList.get(k));
					}
				}
			}
			for (k = 10-1; k >= 0; k--)
			{
				if (AllLowHighLTMax.get(j) == -1)
					AllLowHighLTMax.set(j, TempList.get(k));
				else
				{
					if (AllLowHighLTMax.get(j) < TempList.get(k))
						break;
					else if (AllLowHighLTMax.get(j) > TempList.get(k))
					{
						if (AllLowHighLTMax.get(j) - TempList.get(k) <= 2)
						{
							AllLowHighLTMax.set(j, TempList.get(k));
							break;
						}						
						AllLowHighLTMax.set(j, TempList.get(k));
					}
				}				
			}		
			if (AllLowHighLTMin.get(j) > AllLowHighLTMax.get(j))
				AllLowHighLTMax.set(j, AllLowHighLTMin.get(j));
		}

	}

	
	public int getAllLowHigh() { return iAllLowHigh; }

	public List<Integer> getAllLowHighSTMin() { return AllLowHighSTMin; }

	public List<Integer> getAllLowHighSTMax() { return AllLowHighSTMax; }

	public List<Integer> getAllLowHighMTMin() { return AllLowHighMTMin; }

	public List<Integer> getAllLowHighMTMax() { return AllLowHighMTMax; }

	public List<Integer> getAllLowHighLTMin() { return AllLowHighLTMin; }

	public List<Integer> getAllLowHighLTMax() { return AllLowHighLTMax; }

	public List<Integer> getAllLowHighSTFrequency() { return AllLowHighSTFrequency; }

	public List<Integer> getAllLowHighMTFrequency() { return AllLowHighMTFrequency; }

	public List<Integer> getAllLowHighLTFrequency() { return AllLowHighLTFrequency; }

	
	public int getAllLowHighPatternIndex(int iRow) {
		return AllLowHighPatternIndex.get(iRow);
	}

	
	/**
	 * Pattern is a SimpleDateFormat pattern. A negative row index yields an empty string.
	 */
	public String getAllLowHighPatternDrawDate(int iRow, String Pattern) {
		String patternDrawDate = "";
		Date drawDate;
		int currentPatternRow = AllLowHighPatternIndex.get(iRow);
		if ((currentPatternRow >= 0) && (currentPatternRow < Record.size())) {
			drawDate = Record.get(currentPatternRow).Draw;
			patternDrawDate = new SimpleDateFormat(Pattern).format(drawDate);
		}
		return patternDrawDate;
	}

	
	public List<Integer> getAllLowHighPattern(int iRow) { return AllLowHighPattern.get(iRow); }

	
	/**
	 * Rebuilds all consecutive results from scratch. -1 marks each threshold as not yet set.
	 * Frequency slots are indexed by ball value minus iAllMin, so iMainConsecutives must cover the
	 * whole ball range.
	 */
	public void analyzeAllConsecutive() {
		int i, j;
		AllConsecutiveSTFrequency.clear();
		AllConsecutiveMTFrequency.clear();
		AllConsecutiveLTFrequency.clear();
		AllConsecutivePattern.clear();
		AllConsecutivePatternIndex.clear();
		
		iAllConsecutiveSTMinThreshold = -1;
		iAllConsecutiveSTMaxThreshold = -1;
		iAllConsecutiveMTMinThreshold = -1;
		iAllConsecutiveMTMaxThreshold = -1;
		iAllConsecutiveLTMinThreshold = -1;
		iAllConsecutiveLTMaxThreshold = -1;

		for (i = 0; i < iMainConsecutives; i++) {
			AllConsecutiveSTFrequency.add(0);
			AllConsecutiveMTFrequency.add(0);
			AllConsecutiveLTFrequency.add(0);
		}
		
		for (i = 0; i < Record.size(); i++) {
			// One pattern row per record, but rows are filled in analysis order, not record order;
			// AllConsecutivePatternIndex maps each row back to its record.
			AllConsecutivePattern.add(new ArrayList<Integer>());
			for (j = 0; j < iMainConsecutives; j++) {
				AllConsecutivePattern.get(i).add(0);
			}
		}
			
		SetAllConsecutiveFrequencyPattern();
		SetAllConsecutiveThresholds();
	}

	
	/**
	 * Walks records from the last index back and counts a ball as consecutive when the next ball
	 * in the list is exactly one higher. Only neighbours in list order are compared.
	 */
	private void SetAllConsecutiveFrequencyPattern() {
		int rowCounter = 0;
		int column;
		int ballValue;
		int iPatternRowCounter = 0;
		int i;
		for (rowCounter = Record.size()-1; rowCounter >= 0; rowCounter--)
		{
			if (Record.get(rowCounter).Draw.compareTo(dateEndAnalysis) <= 0) 
			{
				AllConsecutivePatternIndex.add(rowCounter);
				// Stopping one short of the end keeps column+1 in range.
				for (column=0; column < Record.get(rowCounter).AllBalls.size()-1; column++) {
					ballValue = Record.get(rowCounter).AllBalls.get(column);
					if ((ballValue >= iAllMin) && (ballValue <= iAllMax)) {
						if (Record.get(rowCounter).AllBalls.get(column+1) == ballValue+1) {
							ballValue = ballValue - iAllMin;
							// ST and MT use only the first rows of the same pass; each window
							// counts the draws before its bucket size is reached.
							if (iPatternRowCounter < iAllSTTimeBucket) {
								i = AllConsecutiveSTFrequency.get(ballValue);
								i++;
								AllConsecutiveSTFrequency.set(ballValue, i);
							}
							if (iPatternRowCounter < iAllMTTimeBucket) {
								i = AllConsecutiveMTFrequency.get(ballValue);
								i++;
								AllConsecutiveMTFrequency.set(ballValue, i);
							}
							if (iPatternRowCounter < iAllLTTimeBucket) {
								i = AllConsecutiveLTFrequency.get(ballValue);
								i++;
								AllConsecutiveLTFrequency.set(ballValue, i);
							}
							i = AllConsecutivePattern.get(iPatternRowCounter).get(ballValue);
							i++;
							AllConsecutivePattern.get(iPatternRowCounter).set(ballValue, i);
						}
					}
				}
				iPatternRowCounter++;
				
				// No point of processing further, reached the end of available historical data
				if (iPatternRowCounter >= iAllLTTimeBucket)
					break;

			}
		}
	}

/**
 * Holds draw records and derives frequency statistics for consecutive ball pairs and for the root
 * main ball over short, medium and long windows of draws.
 */
    
    /***********
     * PRIVATE *
     ***********/
     
    private void SetAllConsecutiveThresholds() {
        // Splits qualifying draws into at most ten periods per window and records each period's
        // smallest and largest per-number consecutive count. The most frequent of those values
        // becomes the threshold.
        List<Integer>               STMin                   = new ArrayList<Integer>();
        List<Integer>               STMax                   = new ArrayList<Integer>();
        List<Integer>               MTMin                   = new ArrayList<Integer>();
        List<Integer>               MTMax                   = new ArrayList<Integer>();
        List<Integer>               LTMin                   = new ArrayList<Integer>();
        List<Integer>               LTMax                   = new ArrayList<Integer>();
        
        List<Integer>               STFrequency             = new ArrayList<Integer>();
        List<Integer>               MTFrequency             = new ArrayList<Integer>();
        List<Integer>               LTFrequency             = new ArrayList<Integer>();
        
        int                         iSTDraws;
        int                         iSTPeriod;
        int                         iMTDraws;
        int                         iLTDraws;
        
        List<Integer>               temp                    = new ArrayList<Integer>();
        
        int                         temp_int;
        int                         number;
       
        int                         i,j,k,l;
        
        STMin.clear();
        STMax.clear();
        MTMin.clear();
        MTMax.clear();
        LTMin.clear();
        LTMax.clear();
        
        // One slot per analysed period
        for (i=0;i<10;i++) {
            // -1 marks a period that never reached its full bucket of draws.
            STMin.add(-1);
            STMax.add(-1);
            MTMin.add(-1);
            MTMax.add(-1);
            LTMin.add(-1);
            LTMax.add(-1);
        }
        
        STFrequency.clear();
        MTFrequency.clear();
        LTFrequency.clear();
        
        // One counter per number offset from iAllMin.
        for (i=0;i<iMainConsecutives;i++) {
            STFrequency.add(0);
            MTFrequency.add(0);
            LTFrequency.add(0);
        }
        
        i = 0;
        
        j = 0;
        k = 0;
        l = 0;
        
        iSTDraws = 0;
        iMTDraws = 0;
        iLTDraws = 0;
        
        for (iSTPeriod=(Record.size()-1);iSTPeriod>=0;iSTPeriod--) {
            // Records dated after dateEndAnalysis are skipped and do not count toward any period.
            if (Record.get(iSTPeriod).Draw.compareTo(dateEndAnalysis)<=0) {
                // Only neighbouring balls are compared, so the last ball has no partner and is
                // skipped. A run such as 4,5,6 counts 4 and 5 but not 6. An empty AllBalls list
                // skips the loop.
                for (i=0;i<(Record.get(iSTPeriod).AllBalls.size()-1);i++) { // AllBalls is expected to be ordered
                    number = Record.get(iSTPeriod).AllBalls.get(i);
                    if ((number>=iAllMin)&
                        (number<=iAllMax)) {
                        if (Record.get(iSTPeriod).AllBalls.get(i+1)==(number+1)) { // Consecutive
                            // Counters are indexed by offset from iAllMin. With iAllMin 1 and
                            // iAllMax 49, a pair starting at 49 lands at index 48, so
                            // iMainConsecutives must be at least iAllMax - iAllMin + 1.
                            temp_int = (number - iAllMin);
                            if (iSTDraws<iAllSTTimeBucket) {
                                STFrequency.set(temp_int,(STFrequency.get(temp_int)+1));
                            }
                            if (iMTDraws<iAllMTTimeBucket) {
                                MTFrequency.set(temp_int,(MTFrequency.get(temp_int)+1));
                            }
                            if (iLTDraws<iAllLTTimeBucket) {
                                LTFrequency.set(temp_int,(LTFrequency.get(temp_int)+1));
                            }
                        }
                    }
                }

                iSTDraws += 1;
                // A period closes after iAllSTTimeBucket qualifying draws. With a bucket of 5,
                // slot 0 holds draws 1-5, slot 1 holds draws 6-10, and so on up to slot 9 with
                // draws 46-50, counted back from the end of Record.
                if (iSTDraws>=iAllSTTimeBucket) { 
                    // Sorting loses which number each count belonged to. That is acceptable
                    // because the list is reset straight after, or, in the last slot, because no
                    // further counts are added.
                    Collections.sort(STFrequency);  
                    STMin.set(j,STFrequency.get(0)); 
                    // Needs iMainConsecutives above zero. After sorting, the first element is the
                    // smallest count and the last is the largest.
                    STMax.set(j,STFrequency.get(iMainConsecutives-1)); 

                    // Slot 9 is never reset. iSTDraws stays at or above the bucket, so nothing
                    // more is counted, and later draws rewrite slot 9 with the same min and max.
                    if (j<(10-1)) {
                        // Reset STFrequency
                        STFrequency.clear();
                        for (i=0;i<iMainConsecutives;i++) {
                            STFrequency.add(0);
                        }
                        iSTDraws = 0; 

                        j++;
                    }
                }

                // MT and LT periods close on their own bucket sizes, so the three period sets
                // cover overlapping draws.
                iMTDraws += 1;
                if (iMTDraws>=iAllMTTimeBucket) {
                    Collections.sort(MTFrequency);  
                    MTMin.set(k,MTFrequency.get(0)); 
                    MTMax.set(k,MTFrequency.get(iMainConsecutives-1)); 

                    if (k<(10-1)) {
                        // Reset MTFrequency
                        MTFrequency.clear();
                        for (i=0;i<iMainConsecutives;i++) {
                            MTFrequency.add(0);
                        }
                        iMTDraws = 0; 

                        k++;
                    }
                }

                iLTDraws += 1;
                if (iLTDraws>=iAllLTTimeBucket) { 
                    Collections.sort(LTFrequency);  
                    LTMin.set(l,LTFrequency.get(0)); 
                    LTMax.set(l,LTFrequency.get(iMainConsecutives-1)); 

                    if (l<(10-1)) {
                        // Reset LTFrequency
                        LTFrequency.clear();
                        for (i=0;i<iMainConsecutives;i++) {
                            LTFrequency.add(0);
                        }
                        iLTDraws  = 0; 

                        l++;
                    }
                }
                
                if (l>=10) {
                   break;
                }
            }
        }

        // ST Min  
        temp_int = -1;

        temp.clear();

        // Slots never filled keep -1 and sort first. While no real value has been seen, each -1 is
        // copied to temp as -1. After that, only distinct values above -1 are kept, in ascending
        // order.
        Collections.sort(STMin);
        for (i=0; i<STMin.size(); i++){  
            if (temp_int==-1) {
                if (STMin.get(i)>(-1)){
                    temp_int = STMin.get(i);
                } 
                temp.add(temp_int);
            } else {
                if (STMin.get(i)>(-1)){
                    if (temp_int != STMin.get(i)){
                        temp_int = STMin.get(i);
                        temp.add(temp_int);
                    }
                }
            }
        }
        // Picks the most frequent per-period minimum. A -1 candidate is taken without comparison
        // and replaced by the next entry, so -1 never wins against a real value. Ties keep the
        // earlier, smaller value. For example, STMin [-1,-1,2,3,3] gives temp [-1,-1,2,3] and a
        // threshold of 3. The result stays -1 only if no period was filled and the field was -1 on
        // entry.
        for (i=0;i<temp.size();i++) {
            // If the field is not -1 on entry, its old value is the first incumbent. It is
            // replaced by any candidate that occurs more often in STMin.
            if (iAllConsecutiveSTMinThreshold == -1){
                 iAllConsecutiveSTMinThreshold = temp.get(i);
            } else {
                temp_int = Collections.frequency(STMin, temp.get(i));
                if (Collections.frequency(STMin, iAllConsecutiveSTMinThreshold)<temp_int){
                    iAllConsecutiveSTMinThreshold = temp.get(i);
                }
            }
        }

        // ST Max
        temp_int = -1;

        temp.clear();

        Collections.sort(STMax);
        // Walking the sorted list backwards gives distinct maxima largest first, so ties in the
        // next pass keep the larger value. The -1 slots sort to the end and are only added when no
        // slot was filled.
        for (i=(STMax.size()-1); i>=0; i--){  
            if (temp_int==-1) {
                if (STMax.get(i)>(-1)){
                    temp_int = STMax.get(i);
                } 
                temp.add(temp_int);
            } else {
                if (STMax.get(i)>(-1)){
                    if (temp_int != STMax.get(i)){
                        temp_int = STMax.get(i);
                        temp.add(temp_int);
                    }
                }
            }
        }
        // Same most-frequent selection as for the minimum, applied to the per-period maxima.
        for (i=0;i<temp.size();i++) {
            if (iAllConsecutiveSTMaxThreshold == -1){
                 iAllConsecutiveSTMaxThreshold = temp.get(i);
            } else {
                temp_int = Collections.frequency(STMax, temp.get(i));
                if (Collections.frequency(STMax, iAllConsecutiveSTMaxThreshold)<temp_int){
                    iAllConsecutiveSTMaxThreshold = temp.get(i);
                }
            }
        }
        
         // MT Min
        temp_int = -1;

        temp.clear();

        Collections.sort(MTMin);
        for (i=0; i<MTMin.size(); i++){  
            if (temp_int==-1) {
                if (MTMin.get(i)>(-1)){
                    temp_int = MTMin.get(i);
                } 
                temp.add(temp_int);
            } else {
                if (MTMin.get(i)>(-1)){
                    if (temp_int != MTMin.get(i)){
                        temp_int = MTMin.get(i);
                        temp.add(temp_int);
                    }
                }
            }
        }
        for (i=0;i<temp.size();i++) {
            if (iAllConsecutiveMTMinThreshold == -1){
                 iAllConsecutiveMTMinThreshold = temp.get(i);
            } else {
                temp_int = Collections.frequency(MTMin, temp.get(i));
                if (Collections.frequency(MTMin, iAllConsecutiveMTMinThreshold)<temp_int){
                    iAllConsecutiveMTMinThreshold = temp.get(i);
                }
            }
        }
        
        // MT Max
        temp_int = -1;

        temp.clear();
        
        Collections.sort(MTMax);
        for (i=(MTMax.size()-1); i>=0; i--){  
            if (temp_int==-1) {
                if (MTMax.get(i)>(-1)){
                    temp_int = MTMax.get(i);
                } 
                temp.add(temp_int);
            } else {
                if (MTMax.get(i)>(-1)){
                    if (temp_int != MTMax.get(i)){
                        temp_int = MTMax.get(i);
                        temp.add(temp_int);
                    }
                }
            }
        }
        for (i=0;i<temp.size();i++) {
            if (iAllConsecutiveMTMaxThreshold == -1){
                 iAllConsecutiveMTMaxThreshold = temp.get(i);
            } else {
                temp_int = Collections.frequency(MTMax, temp.get(i));
                if (Collections.frequency(MTMax, iAllConsecutiveMTMaxThreshold)<temp_int){
                    iAllConsecutiveMTMaxThreshold = temp.get(i);
                }
            }
        }
        
        // LT Min
        temp_int = -1;

        temp.clear();

        Collections.sort(LTMin);
        for (i=0; i<LTMin.size(); i++){  
            if (temp_int==-1) {
                if (LTMin.get(i)>(-1)){
                    temp_int = LTMin.get(i);
                } 
                temp.add(temp_int);
            } else {
                if (LTMin.get(i)>(-1)){
                    if (temp_int != LTMin.get(i)){
                        temp_int = LTMin.get(i);
                        temp.add(temp_int);
                    }
                }
            }
        }
        for (i=0;i<temp.size();i++) {
            if (iAllConsecutiveLTMinThreshold == -1){
                 iAllConsecutiveLTMinThreshold = temp.get(i);
            } else {
                temp_int = Collections.frequency(LTMin, temp.get(i));
                if (Collections.frequency(LTMin, iAllConsecutiveLTMinThreshold)<temp_int){
                    iAllConsecutiveLTMinThreshold = temp.get(i);
                }
            }
        }
        
        // LT Max
        temp_int = -1;

        temp.clear();
        
        Collections.sort(LTMax);
        for (i=(LTMax.size()-1); i>=0; i--){  
            if (temp_int==-1) {
                if (LTMax.get(i)>(-1)){
                    temp_int = LTMax.get(i);
                } 
                temp.add(temp_int);
            } else {
                if (LTMax.get(i)>(-1)){
                    if (temp_int != LTMax.get(i)){
                        temp_int = LTMax.get(i);
                        temp.add(temp_int);
                    }
                }
            }
        }
        for (i=0;i<temp.size();i++) {
            if (iAllConsecutiveLTMaxThreshold == -1){
                 iAllConsecutiveLTMaxThreshold = temp.get(i);
            } else {
                temp_int = Collections.frequency(LTMax, temp.get(i));
                if (Collections.frequency(LTMax, iAllConsecutiveLTMaxThreshold)<temp_int){
                    iAllConsecutiveLTMaxThreshold = temp.get(i);
                }
            }
        }
    }

    /**********
     * PUBLIC *
     **********/
    public int getAllConsecutiveSTMin() {
        return iAllConsecutiveSTMinThreshold;
    }

    public int getAllConsecutiveSTMax() {
        return iAllConsecutiveSTMaxThreshold;
    }

    
    public int getAllConsecutiveMTMin() {
        return iAllConsecutiveMTMinThreshold;
    }

    
    public int getAllConsecutiveMTMax() {
        return iAllConsecutiveMTMaxThreshold;
    }

    
    public int getAllConsecutiveLTMin() {
        return iAllConsecutiveLTMinThreshold;
    }

    
    public int getAllConsecutiveLTMax() {
        return iAllConsecutiveLTMaxThreshold;
    }

     
    public List<Integer> getAllConsecutiveSTFrequency() {
        // The internal list itself is returned, so changes made by the caller show up here.
        return AllConsecutiveSTFrequency;
    }

    public List<Integer> getAllConsecutiveMTFrequency() {
        return AllConsecutiveMTFrequency;
    }

    public List<Integer> getAllConsecutiveLTFrequency() {
        return AllConsecutiveLTFrequency;
    }

    public int getAllConsecutives() {
        return iMainConsecutives;
    }

    
    public int getAllConsecutivePatternIndex(int Index) {
        return AllConsecutivePatternIndex.get(Index);
    }

    public String getAllConsecutivePatternDrawDate(int Index,
                                                   String dateFormat) {
        
        String result = "";
        int iIndex;
        
        iIndex = AllConsecutivePatternIndex.get(Index);
        
        // Returns an empty string when the stored index is negative.
        if ((iIndex>=0)&(iIndex<Record.size())) { 
            // dateFormat is a SimpleDateFormat pattern; a new formatter is built on each call.
            DateFormat df   = new SimpleDateFormat(dateFormat);
           
            result = df.format(Record.get(iIndex).Draw);
        }
        
        return result;
    }

     
    public List<Integer> getAllConsecutivePattern(int Index) {
        return AllConsecutivePattern.get(Index);
    }

         
    /**
     * Rebuilds root main counts and per-draw pattern rows up to dateEndAnalysis, then calls
     * SetRootMainThresholds.
     */
    public void analyzeRootMain() {
        int                 Index;
        int                 Sub;
        
        RootMainST.clear();
        RootMainMT.clear();
        RootMainLT.clear();
        
        RootMainPattern.clear();
        RootMainPatternRecordIndex.clear();
        
        for (Index=0;Index<iMaxRootMain;Index++) {
            RootMainST.add(0);
            RootMainMT.add(0);
            RootMainLT.add(0);
        }
        
        // One zero row per record guarantees a row for every Sub, since Sub never exceeds the
        // number of qualifying records.
        for (Index=0;Index<Record.size();Index++) {
            RootMainPattern.add(new ArrayList<Integer>());
            for (Sub=0;Sub<iMaxRootMain;Sub++) {
                RootMainPattern.get(Index).add(0);
            }
        }
        
        RootMainSTMin = -1;
        RootMainSTMax = -1;
        RootMainMTMin = -1;
        RootMainMTMax = -1;
        RootMainLTMin = -1;
        RootMainLTMax = -1;
        
        // The lists and -1 markers must be reset first, because the pattern pass appends to
        // RootMainPatternRecordIndex and increments counters rather than overwriting them.
        SetRootMainFrequencyPattern();
        
        SetRootMainThresholds();
    }

        
    private void SetRootMainFrequencyPattern() {
        int                 Index       = 0; 
        int                 Sub         = 0; 
        int                 iBall       = 0; 
        
        // Walks Record from the end backwards. Sub counts qualifying draws, so pattern row 0 and
        // RootMainPatternRecordIndex entry 0 belong to the last record not after dateEndAnalysis.
        for (Index=(Record.size()-1);Index>=0;Index--) {
            if (Record.get(Index).Draw.compareTo(dateEndAnalysis)<=0) {
                RootMainPatternRecordIndex.add(Index);
                iBall = Record.get(Index).RootMain;
                
                // RootMain is 1-based; ball 1 is stored at index 0.
                if ((iBall>0)&
                    (iBall<=iMaxRootMain)) {
                    if (Sub<iMainSTTimeBucket) {
                        RootMainST.set((iBall-1),(RootMainST.get((iBall-1))+1));
                    }

                    if (Sub<iMainMTTimeBucket) {
                        RootMainMT.set((iBall-1),(RootMainMT.get((iBall-1))+1));
                    }

                    if (Sub<iMainLTTimeBucket) {
                        RootMainLT.set((iBall-1),(RootMainLT.get((iBall-1))+1));
                    }                
            
                    // Each pattern row gets exactly one 1, at RootMain - 1. Rows of draws whose
                    // RootMain is outside 1..iMaxRootMain stay all zero but still use a row.
                    RootMainPattern.get(Sub).set((iBall-1),(RootMainPattern.get(Sub).get(iBall-1)+1));
                }

                // Sub advances even for an out-of-range RootMain, so bucket limits count draws,
                // not valid balls.
                Sub++;
                // Counting stops after iMainLTTimeBucket draws, so ST and MT cover at most that
                // many draws. Rows beyond Sub stay zero.
                if (Sub>=iMainLTTimeBucket) {
                   break;
                }
            }
        }
    }   

    /**
     * Fills the six RootMain Min/Max thresholds with the most common lowest and highest per-window
     * counts. Expects those fields to be -1 on entry; a field still -1 afterwards means no window
     * of that term was completed.
     */
    private void SetRootMainThresholds()
    {
        // INTERNAL METHOD
        // use the ST-MT-LT windows to calculate the Min & Max
        // thresholds
        // for the RootMain window

        int i,
            k,
            j;
        int previousValue = -1;
        int currentMaxFreq = -1;
        List<Integer> tempMin_ST = new ArrayList<Integer>();
        List<Integer> tempMax_ST = new ArrayList<Integer>();
        List<Integer> tempMin_MT = new ArrayList<Integer>();
        List<Integer> tempMax_MT = new ArrayList<Integer>();
        List<Integer> tempMin_LT = new ArrayList<Integer>();
        List<Integer> tempMax_LT = new ArrayList<Integer>();
        List<Integer> temp_ST = new ArrayList<Integer>();
        List<Integer> temp_MT = new ArrayList<Integer>();
        List<Integer> temp_LT = new ArrayList<Integer>();
        List<Integer> finallist = new ArrayList<Integer>();

        tempMin_ST.clear();
        tempMax_ST.clear();
        tempMin_MT.clear();
        tempMax_MT.clear();
        tempMin_LT.clear();
        tempMax_LT.clear();

        // Ten window slots per term. Counts are never negative, so -1 marks a slot whose window
        // never filled.
        for (i = 0; i < 10; i++)
        {
            tempMin_ST.add(-1);
            tempMax_ST.add(-1);

            tempMin_MT.add(-1);
            tempMax_MT.add(-1);

            tempMin_LT.add(-1);
            tempMax_LT.add(-1);

        }

        temp_ST.clear();
        temp_MT.clear();
        temp_LT.clear();

        for (j = 0; j < iMaxRootMain; j++)
        {
            temp_ST.add(0);
            temp_MT.add(0);
            temp_LT.add(0);
        }

        int ST_TimeBucket = 0;
        i = 0;
        int MT_TimeBucket = 0;
        k = 0;
        int LT_TimeBucket = 0;
        j = 0;
        // Walks records from the last index back, so each window holds consecutive records ending
        // at the latest qualifying one.
        for (int m = (Record.size() - 1); m >= 0; m--)
        {
            // Draws after dateEndAnalysis are skipped without advancing any window.
            if (Record.get(m).Draw.compareTo(dateEndAnalysis) <= 0)
            {
                if (Record.get(m).RootMain > 0 && Record.get(m).RootMain <= iMaxRootMain)
                {
                    if (ST_TimeBucket < iMainSTTimeBucket)
                    {
                        // RootMain values 1..iMaxRootMain map to slots 0..iMaxRootMain-1.
                        int temp = temp_ST.get(Record.get(m).RootMain - 1);
                        temp++;
                        temp_ST.set((Record.get(m).RootMain - 1), temp);
                    }
                    if (MT_TimeBucket < iMainMTTimeBucket)
                    {
                        int temp = temp_MT.get(Record.get(m).RootMain - 1);
                        temp++;
                        temp_MT.set((Record.get(m).RootMain - 1), temp);
                    }
                    if (LT_TimeBucket < iMainLTTimeBucket)
                    {
                        int temp = temp_LT.get(Record.get(m).RootMain - 1);
                        temp++;
                        temp_LT.set((Record.get(m).RootMain - 1), temp);
                    }
                }
                // Windows advance on every draw up to dateEndAnalysis, even when RootMain is 0 or
                // above iMaxRootMain, so a window is a number of draws, not of hits.
                ST_TimeBucket++;
                if (ST_TimeBucket >= iMainSTTimeBucket)
                {
                    // Sorting drops which value each count belonged to. Only the window's lowest
                    // count, slot 0, and highest count, slot iMaxRootMain-1 of the refilled list,
                    // are kept.
                    Collections.sort(temp_ST);
                    tempMin_ST.set(i, temp_ST.get(0));
                    tempMax_ST.set(i, temp_ST.get(iMaxRootMain - 1));
                    // After the tenth window the counter is not reset. It stays at or past the
                    // bucket size, so no further counts are added and slot 9 is only rewritten
                    // with the same values.
                    if (i < (10 - 1))
                    {
                        // Refilled with zeros because the sorted list no longer maps slots to
                        // RootMain values.
                        temp_ST.clear();
                        for (int n = 0; n < iMaxRootMain; n++)
                        {
                            temp_ST.add(0);
                        }
                        ST_TimeBucket = 0;
                        i++;
                    }
                }

                MT_TimeBucket++;
                if (MT_TimeBucket >= iMainMTTimeBucket)
                {
                    Collections.sort(temp_MT);
                    tempMin_MT.set(k, temp_MT.get(0));
                    tempMax_MT.set(k, temp_MT.get(iMaxRootMain - 1));
                    if (k < (10 - 1))
                    {
                        temp_MT.clear();
                        for (int n = 0; n < iMaxRootMain; n++)
                        {
                            temp_MT.add(0);
                        }
                        MT_TimeBucket = 0;
                        k++;
                    }
                }

                LT_TimeBucket++;
                if (LT_TimeBucket >= iMainLTTimeBucket)
                {
                    Collections.sort(temp_LT);
                    tempMin_LT.set(j, temp_LT.get(0));
                    tempMax_LT.set(j, temp_LT.get(iMaxRootMain - 1));
                    if (j < (10 - 1))
                    {
                        temp_LT.clear();
                        for (int n = 0; n < iMaxRootMain; n++)
                        {
                            temp_LT.add(0);
                        }
                        LT_TimeBucket = 0;
                        j++;
                    }
                }

                if (j >= 10)
                {
                    break;
                }
            }
        }

        // Each threshold is the mode of its ten window values. For example, a sorted tempMin_ST of
        // [-1,-1,1,1,1,2,2,2,3,3] gives finallist [-1,-1,1,2,3]; 1 and 2 both occur three times
        // and 1 is kept.
        previousValue = -1;
        finallist.clear();
        int max = 0;
        // The ascending sort puts unfilled -1 slots first. Each leading -1 is copied once, then
        // each distinct count once.
        Collections.sort(tempMin_ST);
        for (i = 0; i < tempMin_ST.size(); i++)
        {
            if (previousValue == -1)
            {
                if (tempMin_ST.get(i) > -1)
                {
                    previousValue = tempMin_ST.get(i);
                }
                finallist.add(previousValue);
            }
            else
            {
                if (tempMin_ST.get(i) > -1)
                {
                    if (previousValue != tempMin_ST.get(i))
                    {
                        previousValue = tempMin_ST.get(i);
                        finallist.add(previousValue);
                    }
                }
            }
        }

        // While the field is still -1 it takes each entry, so the first real count is adopted
        // without comparison. After that, a value replaces it only with a strictly higher
        // frequency, so ties keep the smallest count.
        for (i = 0; i < finallist.size(); i++)
        {
            if (RootMainSTMin == -1)
            {
                RootMainSTMin = finallist.get(i);
            }
            else
            {
                max = Collections.frequency(tempMin_ST, finallist.get(i));
                currentMaxFreq = Collections.frequency(tempMin_ST, RootMainSTMin);
                if (currentMaxFreq < max)
                {
                    RootMainSTMin = finallist.get(i);
                }
            }
        }

        previousValue = -1;
        finallist.clear();
        // Max lists are read from the top, so ties keep the largest count. The -1 slots sort to
        // the bottom, come last and are skipped.
        Collections.sort(tempMax_ST);
        for (i = tempMax_ST.size() - 1; i >= 0; i--)
        {
            if (previousValue == -1)
            {
                if (tempMax_ST.get(i) > -1)
                {
                    previousValue = tempMax_ST.get(i);
                }
                finallist.add(previousValue);
            }
            else
            {
                if (tempMax_ST.get(i) > -1)
                {
                    if (previousValue != tempMax_ST.get(i))
                    {
                        previousValue = tempMax_ST.get(i);
                        finallist.add(previousValue);
                    }
                }
            }
        }

        for (i = 0; i < finallist.size(); i++)
        {
            if (RootMainSTMax == -1)
            {
                RootMainSTMax = finallist.get(i);
            }
            else
            {
                max = Collections.frequency(tempMax_ST, finallist.get(i));
                currentMaxFreq = Collections.frequency(tempMax_ST, RootMainSTMax);
                if (currentMaxFreq < max)
                {
                    RootMainSTMax = finallist.get(i);
                }
            }
        }

        previousValue = -1;
        finallist.clear();
        Collections.sort(tempMin_MT);
        for (i = 0; i < tempMin_MT.size(); i++)
        {
            if (previousValue == -1)
            {
                if (tempMin_MT.get(i) > -1)
                {
                    previousValue = tempMin_MT.get(i);
                }
                finallist.add(previousValue);
            }
            else
            {
                if (tempMin_MT.get(i) > -1)
                {
                    if (previousValue != tempMin_MT.get(i))
                    {
                        previousValue = tempMin_MT.get(i);
                        finallist.add(previousValue);
                    }
                }
            }
        }

        for (i = 0; i < finallist.size(); i++)
        {
            if (RootMainMTMin == -1)
            {
                RootMainMTMin = finallist.get(i);
            }
            else
            {
                max = Collections.frequency(tempMin_MT, finallist.get(i));
                currentMaxFreq = Collections.frequency(tempMin_MT, RootMainMTMin);
                if (currentMaxFreq < max)
                {
                    RootMainMTMin = finallist.get(i);
                }
            }
        }

        previousValue = -1;
        finallist.clear();
        Collections.sort(tempMax_MT);
        for (i = tempMax_MT.size() - 1; i >= 0; i--)
        {
            if (previousValue == -1)
            {
                if (tempMax_MT.get(i) > -1)
                {
                    previousValue = tempMax_MT.get(i);
                }
                finallist.add(previousValue);
            }
            else
            {
                if (tempMax_MT.get(i) > -1)
                {
                    if (previousValue != tempMax_MT.get(i))
                    {
                        previousValue = tempMax_MT.get(i);
                        finallist.add(previousValue);
                    }
                }
            }
        }

        for (i = 0; i < finallist.size(); i++)
        {
            if (RootMainMTMax == -1)
            {
                RootMainMTMax = finallist.get(i);
            }
            else
            {
                max = Collections.frequency(tempMax_MT, finallist.get(i));
                currentMaxFreq = Collections.frequency(tempMax_MT, RootMainMTMax);
                if (currentMaxFreq < max)
                {
                    RootMainMTMax = finallist.get(i);
                }
            }
        }

        previousValue = -1;
        finallist.clear();
        Collections.sort(tempMin_LT);
        for (i = 0; i < tempMin_LT.size(); i++)
        {
            if (previousValue == -1)
            {
                if (tempMin_LT.get(i) > -1)
                {
                    previousValue = tempMin_LT.get(i);
                }
                finallist.add(previousValue);
            }
            else
            {
                if (tempMin_LT.get(i) > -1)
                {
                    if (previousValue != tempMin_LT.get(i))
                    {
                        previousValue = tempMin_LT.get(i);
                        finallist.add(previousValue);
                    }
                }
            }
        }

        for (i = 0; i < finallist.size(); i++)
        {
            if (RootMainLTMin == -1)
            {
                RootMainLTMin = finallist.get(i);
            }
            else
            {
                max = Collections.frequency(tempMin_LT, finallist.get(i));
                currentMaxFreq = Collections.frequency(tempMin_LT, RootMainLTMin);
                if (currentMaxFreq < max)
                {
                    RootMainLTMin = finallist.get(i);
                }
            }
        }

        previousValue = -1;
        finallist.clear();
        Collections.sort(tempMax_LT);
        for (i = tempMax_LT.size() - 1; i >= 0; i--)
        {
            if (previousValue == -1)
            {
                if (tempMax_LT.get(i) > -1)
                {
                    previousValue = tempMax_LT.get(i);
                }
                finallist.add(previousValue);
            }
            else
            {
                if (tempMax_LT.get(i) > -1)
                {
                    if (previousValue != tempMax_LT.get(i))
                    {
                        previousValue = tempMax_LT.get(i);
                        finallist.add(previousValue);
                    }
                }
            }
        }

        for (i = 0; i < finallist.size(); i++)
        {
            if (RootMainLTMax == -1)
            {
                RootMainLTMax = finallist.get(i);
            }
            else
            {
                max = Collections.frequency(tempMax_LT, finallist.get(i));
                currentMaxFreq = Collections.frequency(tempMax_LT, RootMainLTMax);
                if (currentMaxFreq < max)
                {
                    RootMainLTMax = finallist.get(i);
                }
            }
        }
    }

    public int getMaxRootMain()
    {
        return iMaxRootMain;
    }

    /**
     * The getters return the internal lists themselves, so a caller's changes alter this object's
     * counts.
     */
    public List<Integer> getRootMainST()
    {
        return RootMainST;
    }

    public List<Integer> getRootMainMT()
    {
        return RootMainMT;
    }

    public List<Integer> getRootMainLT()
    {
        return RootMainLT;
    }

    public List<Integer> getRootMainPattern(int Row_Index)
    {
        return RootMainPattern.get(Row_Index);
    }

    public String getRootMainPatternDrawDate(int Row_Index, String Format)
    {
        String dateString = "";
        int recordIndex = RootMainPatternRecordIndex.get(Row_Index);
        // Returns an empty string when the row's record index is outside the checked range.
        if (recordIndex >= 0 && recordIndex < Record.size())
        {
            // A new formatter per call. Format must be a valid SimpleDateFormat pattern, or the
            // constructor throws IllegalArgumentException.
            SimpleDateFormat dateFormat = new SimpleDateFormat(Format);
            dateString = dateFormat.format(Record.get(recordIndex).Draw);
        }
        return dateString;
    }

    public int getRootMainSTMin()
    {
        return RootMainSTMin;
    }

    public int getRootMainSTMax()
    {
        return RootMainSTMax;
    }

    public int getRootMainMTMin()
    {
        return RootMainMTMin;
    }

    public int getRootMainMTMax()
    {
        return RootMainMTMax;
    }

    public int getRootMainLTMin()
    {
        return RootMainLTMin;
    }

    public int getRootMainLTMax()
    {
        return RootMainLTMax;
    }

    /**
     * Clears and re-sizes all RootAll lists first, so repeated calls start from zero instead of
     * adding to the last run. Thresholds go back to -1 before the counts are taken.
     */
    public void analyzeRootAll()
    {
        int i,
            j;

        RootAllST.clear();
        RootAllMT.clear();
        RootAllLT.clear();
        RootAllPattern.clear();
        RootAllPatternRecordIndex.clear();

        for (i = 0; i < iMaxRootAll; i++)
        {
            RootAllST.add(0);
            RootAllMT.add(0);
            RootAllLT.add(0);
        }

        // One zeroed pattern row per record, though only rows for qualifying draws are filled.
        for (j = 0; j < Record.size(); j++)
        {
            RootAllPattern.add(new ArrayList<Integer>());
            for (i = 0; i < iMaxRootAll; i++)
            {
                RootAllPattern.get(j).add(i, 0);
            }
        }

        RootAllSTMin = -1;
        RootAllSTMax = -1;
        RootAllMTMin = -1;
        RootAllMTMax = -1;
        RootAllLTMin = -1;
        RootAllLTMax = -1;

        SetRootAllFrequencyPattern();
        SetRootAllThresholds();

    }

    private void SetRootAllFrequencyPattern()
    {
        // count RootAll occurrences in the ST, MT and LT windows, newest draw first,
        // and fill one pattern row per draw

        int patternRow = 0;
        int windowSize = 0;

        int i,
            k;
        for (k = (Record.size() - 1); k >= 0; k--)
        {
            if (Record.get(k).Draw.compareTo(dateEndAnalysis) <= 0)
            {
                // Row r is matched to record k here. Rows past the last qualifying draw stay all
                // zero.
                RootAllPatternRecordIndex.add(k);

                if (Record.get(k).RootAll > 0 && Record.get(k).RootAll <= iMaxRootAll)
                {
                    if (windowSize < iAllSTTimeBucket)
                    {
                        i = RootAllST.get(Record.get(k).RootAll - 1);
                        i++;
                        RootAllST.set(Record.get(k).RootAll - 1, i);
                    }

                    if (windowSize < iAllMTTimeBucket)
                    {
                        i = RootAllMT.get(Record.get(k).RootAll - 1);
                        i++;
                        RootAllMT.set(Record.get(k).RootAll - 1, i);
                    }

                    if (windowSize < iAllLTTimeBucket)
                    {
                        i = RootAllLT.get(Record.get(k).RootAll - 1);
                        i++;
                        RootAllLT.set(Record.get(k).RootAll - 1, i);
                    }

                    // Each row gets at most one increment. It holds a single 1 at RootAll-1, or
                    // only zeros when RootAll is out of range.
                    i = RootAllPattern.get(patternRow).get(Record.get(k).RootAll - 1);
                    i++;
                    RootAllPattern.get(patternRow).set(Record.get(k).RootAll - 1, i);
                }

                windowSize++;
                patternRow++;
                // Stopping after iAllLTTimeBucket draws also caps the ST and MT counts at that
                // many draws.
                if (windowSize >= iAllLTTimeBucket)
                {
                    break;
                }
            }
        }
    }

/**
 * Frequency analysis of SumMain and RootAll over short, medium and long term windows. Record is
 * walked from the last index backward, which the method comments treat as newest first.
 */
    /**
     * Set the auto-generated RootAll limits for the current lottery
     *
     */
    private void SetRootAllThresholds() {
        List<Integer> RootAllSTMinList = new ArrayList<>();
        List<Integer> RootAllSTMaxList = new ArrayList<>();
        List<Integer> RootAllMTMinList = new ArrayList<>();
        List<Integer> RootAllMTMaxList = new ArrayList<>();
        List<Integer> RootAllLTMinList = new ArrayList<>();
        List<Integer> RootAllLTMaxList = new ArrayList<>();
        List<Integer> RootAllTempST = new ArrayList<>();
        List<Integer> RootAllTempMT = new ArrayList<>();
        List<Integer> RootAllTempLT = new ArrayList<>();
        List<Integer> RootAllTempDistinct = new ArrayList<>();


        /* Reset values, one slot per section (10 sections) */
        RootAllSTMinList.clear();
        RootAllSTMaxList.clear();
        RootAllMTMinList.clear();
        RootAllMTMaxList.clear();
        RootAllLTMinList.clear();
        RootAllLTMaxList.clear();
        for (int i = 0; i < 10; i++) {
            RootAllSTMinList.add(-1);
            RootAllSTMaxList.add(-1);
            RootAllMTMinList.add(-1);
            RootAllMTMaxList.add(-1);
            RootAllLTMinList.add(-1);
            RootAllLTMaxList.add(-1);
        }

        RootAllTempST.clear();
        RootAllTempMT.clear();
        RootAllTempLT.clear();
        // Every section's list, the first one too, has iMaxRootAll slots, one per root, as the
        // indexing by RootAll - 1 and the read of slot iMaxRootAll - 1 need.
        for (int i = 0; i < iMaxRootAll; i++) {
            RootAllTempST.add(0);
            RootAllTempMT.add(0);
            RootAllTempLT.add(0);
        }

        int iSTSection = 0;
        int iMTSection = 0;
        int iLTSection = 0;
        int iSTCount = 0;
        int iMTCount = 0;
        int iLTCount = 0;

        /* Set the ranges by counting the frequencies, from the newest record to the end of test time buckets */
        for (int i = Record.size() - 1; i >= 0; i--) {
            // Records drawn after dateEndAnalysis take no bucket slot and advance no section.
            if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
                if (Record.get(i).RootAll > 0 && Record.get(i).RootAll <= iMaxRootAll) {
                    if (iSTCount < iAllSTTimeBucket) {
                        int x = RootAllTempST.get(Record.get(i).RootAll - 1);
                        x++;
                        RootAllTempST.set(Record.get(i).RootAll - 1, x);
                    }
                    if (iMTCount < iAllMTTimeBucket) {
                        int y = RootAllTempMT.get(Record.get(i).RootAll - 1);
                        y++;
                        RootAllTempMT.set(Record.get(i).RootAll - 1, y);
                    }
                    if (iLTCount < iAllLTTimeBucket) {
                        int z = RootAllTempLT.get(Record.get(i).RootAll - 1);
                        z++;
                        RootAllTempLT.set(Record.get(i).RootAll - 1, z);
                    }
                }

                // Every eligible record takes a place in the bucket, even when its RootAll is out
                // of range and was not counted.
                iSTCount++;
                /* A full time bucket closes the current section */
                if (iSTCount >= iAllSTTimeBucket) {
                    Collections.sort(RootAllTempST);
                    RootAllSTMinList.set(iSTSection, RootAllTempST.get(0));
                    // After the ascending sort the last slot, iMaxRootAll - 1, holds the highest
                    // count and slot 0 the lowest, which is zero for any value not drawn in this
                    // section. For example, with iMaxRootAll = 5 the counts 3,0,2,5,0 sort to
                    // 0,0,2,3,5, so min is 0 and max is 5.
                    RootAllSTMaxList.set(iSTSection, RootAllTempST.get(iMaxRootAll - 1));

                    // Sections 0 to 8 restart with fresh counts. Once section 9 is full its
                    // counter is never reset, so later records add nothing and only re-close
                    // section 9 with the same values. With a bucket of 10 this reads the newest
                    // 100 eligible records.
                    if (iSTSection < 10 - 1) {
                        RootAllTempST.clear();
                        for (int l = 0; l < iMaxRootAll; l++) {
                            RootAllTempST.add(0);
                        }
                        iSTCount = 0;
                        iSTSection++;
                    }
                }

                iMTCount++;
                if (iMTCount >= iAllMTTimeBucket) {
                    Collections.sort(RootAllTempMT);
                    RootAllMTMinList.set(iMTSection, RootAllTempMT.get(0));
                    RootAllMTMaxList.set(iMTSection, RootAllTempMT.get(iMaxRootAll - 1));

                    if (iMTSection < 10 - 1) {
                        RootAllTempMT.clear();
                        for (int l = 0; l < iMaxRootAll; l++) {
                            RootAllTempMT.add(0);
                        }
                        iMTCount = 0;
                        iMTSection++;
                    }
                }

                iLTCount++;
                if (iLTCount >= iAllLTTimeBucket) {
                    Collections.sort(RootAllTempLT);
                    RootAllLTMinList.set(iLTSection, RootAllTempLT.get(0));
                    RootAllLTMaxList.set(iLTSection, RootAllTempLT.get(iMaxRootAll - 1));

                    if (iLTSection < 10 - 1) {
                        RootAllTempLT.clear();
                        for (int l = 0; l < iMaxRootAll; l++) {
                            RootAllTempLT.add(0);
                        }
                        iLTCount = 0;
                        iLTSection++;
                    }
                }

                if (iLTSection >= 10) {
                    break;
                }
            }
        }

        /* Pick the most frequent value for each range */
        int tmp = -1;
        // The same steps repeat for each Min and Max list: collect the distinct section values,
        // then keep the one seen in the most sections.
        RootAllTempDistinct.clear();
        // Sections that never filled keep -1 and sort to the front. While no real value has been
        // seen, each of them adds -1 to the distinct list, and Collections.frequency counts them
        // too, so on a short history the chosen value can be -1.
        Collections.sort(RootAllSTMinList);
        for (int i = 0; i < RootAllSTMinList.size(); i++) {
            if (tmp == -1) {
                if (RootAllSTMinList.get(i) > -1) {
                    tmp = RootAllSTMinList.get(i);
                }
                RootAllTempDistinct.add(tmp);
            } else {
                if (RootAllSTMinList.get(i) > -1 && tmp != RootAllSTMinList.get(i)) {
                    tmp = RootAllSTMinList.get(i);
                    RootAllTempDistinct.add(tmp);
                }
            }
        }

        for (int i = 0; i < RootAllTempDistinct.size(); i++) {
            // Strict greater-than keeps the earlier candidate on a tie; the list was sorted
            // ascending, so ties favour the smaller minimum.
            if (RootAllSTMin == -1) {
                RootAllSTMin = RootAllTempDistinct.get(i);
            } else if (Collections.frequency(RootAllSTMinList, RootAllTempDistinct.get(i)) > Collections.frequency(RootAllSTMinList, RootAllSTMin)) {
                RootAllSTMin = RootAllTempDistinct.get(i);
            }
        }

        tmp = -1;
        RootAllTempDistinct.clear();
        Collections.sort(RootAllSTMaxList);
        // Walked from the end so that ties in the mode pick below favour the larger maximum.
        // Unfilled -1 slots sit at the end and are added only when no section filled.
        for (int i = RootAllSTMaxList.size() - 1; i >= 0; i--) {
            if (tmp == -1) {
                if (RootAllSTMaxList.get(i) > -1) {
                    tmp = RootAllSTMaxList.get(i);
                }
                RootAllTempDistinct.add(tmp);
            } else {
                if (RootAllSTMaxList.get(i) > -1 && tmp != RootAllSTMaxList.get(i)) {
                    tmp = RootAllSTMaxList.get(i);
                    RootAllTempDistinct.add(tmp);
                }
            }
        }

        for (int i = 0; i < RootAllTempDistinct.size(); i++) {
            if (RootAllSTMax == -1) {
                RootAllSTMax = RootAllTempDistinct.get(i);
            } else if (Collections.frequency(RootAllSTMaxList, RootAllTempDistinct.get(i)) > Collections.frequency(RootAllSTMaxList, RootAllSTMax)) {
                RootAllSTMax = RootAllTempDistinct.get(i);
            }
        }

        tmp = -1;
        RootAllTempDistinct.clear();
        Collections.sort(RootAllMTMinList);
        for (int i = 0; i < RootAllMTMinList.size(); i++) {
            if (tmp == -1) {
                if (RootAllMTMinList.get(i) > -1) {
                    tmp = RootAllMTMinList.get(i);
                }
                RootAllTempDistinct.add(tmp);
            } else {
                if (RootAllMTMinList.get(i) > -1 && tmp != RootAllMTMinList.get(i)) {
                    tmp = RootAllMTMinList.get(i);
                    RootAllTempDistinct.add(tmp);
                }
            }
        }

        for (int i = 0; i < RootAllTempDistinct.size(); i++) {
            if (RootAllMTMin == -1) {
                RootAllMTMin = RootAllTempDistinct.get(i);
            } else if (Collections.frequency(RootAllMTMinList, RootAllTempDistinct.get(i)) > Collections.frequency(RootAllMTMinList, RootAllMTMin)) {
                RootAllMTMin = RootAllTempDistinct.get(i);
            }
        }

        tmp = -1;
        RootAllTempDistinct.clear();
        Collections.sort(RootAllMTMaxList);
        for (int i = RootAllMTMaxList.size() - 1; i >= 0; i--) {
            if (tmp == -1) {
                if (RootAllMTMaxList.get(i) > -1) {
                    tmp = RootAllMTMaxList.get(i);
                }
                RootAllTempDistinct.add(tmp);
            } else {
                if (RootAllMTMaxList.get(i) > -1 && tmp != RootAllMTMaxList.get(i)) {
                    tmp = RootAllMTMaxList.get(i);
                    RootAllTempDistinct.add(tmp);
                }
            }
        }

        for (int i = 0; i < RootAllTempDistinct.size(); i++) {
            if (RootAllMTMax == -1) {
                RootAllMTMax = RootAllTempDistinct.get(i);
            } else if (Collections.frequency(RootAllMTMaxList, RootAllTempDistinct.get(i)) > Collections.frequency(RootAllMTMaxList, RootAllMTMax)) {
                RootAllMTMax = RootAllTempDistinct.get(i);
            }
        }

        tmp = -1;
        RootAllTempDistinct.clear();
        Collections.sort(RootAllLTMinList);
        for (int i = 0; i < RootAllLTMinList.size(); i++) {
            if (tmp == -1) {
                if (RootAllLTMinList.get(i) > -1) {
                    tmp = RootAllLTMinList.get(i);
                }
                RootAllTempDistinct.add(tmp);
            } else {
                if (RootAllLTMinList.get(i) > -1 && tmp != RootAllLTMinList.get(i)) {
                    tmp = RootAllLTMinList.get(i);
                    RootAllTempDistinct.add(tmp);
                }
            }
        }

        for (int i = 0; i < RootAllTempDistinct.size(); i++) {
            if (RootAllLTMin == -1) {
                RootAllLTMin = RootAllTempDistinct.get(i);
            } else if (Collections.frequency(RootAllLTMinList, RootAllTempDistinct.get(i)) > Collections.frequency(RootAllLTMinList, RootAllLTMin)) {
                RootAllLTMin = RootAllTempDistinct.get(i);
            }
        }

        tmp = -1;
        RootAllTempDistinct.clear();
        Collections.sort(RootAllLTMaxList);
        for (int i = RootAllLTMaxList.size() - 1; i >= 0; i--) {
            if (tmp == -1) {
                if (RootAllLTMaxList.get(i) > -1) {
                    tmp = RootAllLTMaxList.get(i);
                }
                RootAllTempDistinct.add(tmp);
            } else {
                if (RootAllLTMaxList.get(i) > -1 && tmp != RootAllLTMaxList.get(i)) {
                    tmp = RootAllLTMaxList.get(i);
                    RootAllTempDistinct.add(tmp);
                }
            }
        }

        for (int i = 0; i < RootAllTempDistinct.size(); i++) {
            if (RootAllLTMax == -1) {
                RootAllLTMax = RootAllTempDistinct.get(i);
            } else if (Collections.frequency(RootAllLTMaxList, RootAllTempDistinct.get(i)) > Collections.frequency(RootAllLTMaxList, RootAllLTMax)) {
                RootAllLTMax = RootAllTempDistinct.get(i);
            }
        }
    }

    /**
     * Properties to get RootAll attributes
     */
    public int getMaxRootAll() {
        return iMaxRootAll;
    }

    /**
     * Returns the live list rather than a copy, so changes made by a caller affect this object.
     */
    public List<Integer> getRootAllST() {
        return RootAllST;
    }

    public List<Integer> getRootAllMT() {
        return RootAllMT;
    }

    public List<Integer> getRootAllLT() {
        return RootAllLT;
    }

    public List<Integer> getRootAllPattern(int iIndex) {
        return RootAllPattern.get(iIndex);
    }

    public String getRootAllPatternDrawDate(int iIndex, String f) {
        String Result = "";
        int tmp = 0;

        tmp = RootAllPatternRecordIndex.get(iIndex);
        // Returns an empty string when the stored record index is negative. f is a
        // SimpleDateFormat pattern, and a new formatter is built on each call.
        if (tmp >= 0 && tmp < Record.size()) {
            SimpleDateFormat simpleDate = new SimpleDateFormat(f);
            Result = simpleDate.format(Record.get(tmp).Draw);
        }


        return Result;
    }

    public int getRootAllSTMin() {
        return RootAllSTMin;
    }

    public int getRootAllSTMax() {
        return RootAllSTMax;
    }

    public int getRootAllMTMin() {
        return RootAllMTMin;
    }

    public int getRootAllMTMax() {
        return RootAllMTMax;
    }

    public int getRootAllLTMin() {
        return RootAllLTMin;
    }

    public int getRootAllLTMax() {
        return RootAllLTMax;
    }

    public void analyzeSumMain() {
        /* Reset the properties */
        SumMainST.clear();
        SumMainMT.clear();
        SumMainLT.clear();
        SumMainPattern.clear();
        SumMainPatternRecordIndex.clear();
        SumMainSTMin.clear();
        SumMainSTMax.clear();
        SumMainMTMin.clear();
        SumMainMTMax.clear();
        SumMainLTMin.clear();
        SumMainLTMax.clear();
        // Each list has one slot per SumMain value from 1 to iMaxSumMain, indexed by value - 1.
        for (int i = 0; i < iMaxSumMain; i++) {
            SumMainST.add(0);
            SumMainMT.add(0);
            SumMainLT.add(0);
            SumMainSTMin.add(-1);
            SumMainSTMax.add(-1);
            SumMainMTMin.add(-1);
            SumMainMTMax.add(-1);
            SumMainLTMin.add(-1);
            SumMainLTMax.add(-1);
        }

        /* SumMainPattern need to be resized */
        for (int i = 0; i < Record.size(); i++) {
            // One row is made per Record entry, though at most about iMainLTTimeBucket rows get
            // filled; rows past the last eligible record stay all zeros. The rows must exist
            // before SetSumMainFrequencyPattern writes into them by position.
            SumMainPattern.add(new ArrayList<>());
            for (int j = 0; j < iMaxSumMain; j++) {
                SumMainPattern.get(i).add(0);
            }
        }

        SetSumMainFrequencyPattern();
        SetSumMainThresholds();
    }

    private void SetSumMainFrequencyPattern() {
        int iCount = 0;
        int iPos = 0;

        for (int i = Record.size() - 1; i >= 0; i--) {

            /* Only records drawn on or before the end of the analysis */
            if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
                // Every eligible position is recorded, including those with an out-of-range
                // SumMain, so this list stays aligned with the SumMainPattern rows.
                SumMainPatternRecordIndex.add(i);
                if (Record.get(i).SumMain > 0 && Record.get(i).SumMain <= iMaxSumMain) {
                    if (iCount < iMainSTTimeBucket) {
                        int x = SumMainST.get(Record.get(i).SumMain - 1);
                        x++;
                        SumMainST.set(Record.get(i).SumMain - 1, x);
                    }

                    if (iCount < iMainMTTimeBucket) {
                        int y = SumMainMT.get(Record.get(i).SumMain - 1);
                        y++;
                        SumMainMT.set(Record.get(i).SumMain - 1, y);
                    }

                    if (iCount < iMainLTTimeBucket) {
                        int z = SumMainLT.get(Record.get(i).SumMain - 1);
                        z++;
                        SumMainLT.set(Record.get(i).SumMain - 1, z);
                    }

                    // SumMainPattern is filled by position iPos, counted from the newest eligible
                    // record, not by Record index. Each row gets a single 1 in the slot of that
                    // record's SumMain, and a row for an out-of-range SumMain stays all zeros.
                    int xyz = SumMainPattern.get(iPos).get(Record.get(i).SumMain - 1);
                    xyz++;
                    SumMainPattern.get(iPos).set(Record.get(i).SumMain - 1, xyz);
                }

                iCount++;
                iPos++;
                // One counter serves all three windows. With ST = 10, MT = 50 and LT = 100, the
                // newest 10 eligible records count in all three, the next 40 in MT and LT, and the
                // next 50 in LT only. The loop then stops, so a window longer than
                // iMainLTTimeBucket gets only that many records.
                if (iCount >= iMainLTTimeBucket) {
                    break;
                }
            }
        }
    }

	/**
	 * Each Min/Max list must already hold iMaxSumMain entries, with -1 meaning unset; a non -1
	 * entry is used as the start of the walk.
	 */
	private void SetSumMainThresholds() {
		// per-sum counts for each of the 10 consecutive time buckets
		List<List<Integer>> iCountST = new ArrayList<List<Integer>>();
		List<List<Integer>> iCountMT = new ArrayList<List<Integer>>();
		List<List<Integer>> iCountLT = new ArrayList<List<Integer>>();
		List<Integer> iCountSorted = new ArrayList<Integer>();

		iCountST.clear();
		iCountMT.clear();
		iCountLT.clear();

		for (int i = 0; i < 10; i++) {
			iCountST.add(new ArrayList<Integer>());
			iCountMT.add(new ArrayList<Integer>());
			iCountLT.add(new ArrayList<Integer>());

			for (int iBall = 0; iBall < iMaxSumMain; iBall++) {
				iCountST.get(i).add(0);
				iCountMT.get(i).add(0);
				iCountLT.get(i).add(0);
			}
		}

		int iIndexST = 0;
		int iIndexMT = 0;
		int iIndexLT = 0;
		int iIndexSTMax = 0;
		int iIndexMTMax = 0;
		int iIndexLTMax = 0;
		// Walks from the end of Record backward and skips draws after dateEndAnalysis. Window
		// counters advance even when SumMain is out of range, so each bucket spans a fixed number
		// of eligible draws.
		for (int iIndex = (Record.size() - 1); iIndex >= 0; iIndex--) {
			if (Record.get(iIndex).Draw.compareTo(dateEndAnalysis) <= 0) {
				// Sums are 1-based: sum s is counted at index s-1. Zero, negative or above-maximum
				// sums are not counted.
				if (Record.get(iIndex).SumMain > 0 && Record.get(iIndex).SumMain <= iMaxSumMain) {
					if (iIndexST < iMainSTTimeBucket) {
						int count = iCountST.get(iIndexSTMax).get(Record.get(iIndex).SumMain - 1);
						iCountST.get(iIndexSTMax).set(Record.get(iIndex).SumMain - 1, ++count);
					}

					if (iIndexMT < iMainMTTimeBucket) {
						int count = iCountMT.get(iIndexMTMax).get(Record.get(iIndex).SumMain - 1);
						iCountMT.get(iIndexMTMax).set(Record.get(iIndex).SumMain - 1, ++count);
					}

					if (iIndexLT < iMainLTTimeBucket) {
						int count = iCountLT.get(iIndexLTMax).get(Record.get(iIndex).SumMain - 1);
						iCountLT.get(iIndexLTMax).set(Record.get(iIndex).SumMain - 1, ++count);
					}
				}

				iIndexST++;
				// The bucket index stops at 9, so once ten windows are filled iIndexST keeps
				// growing past the bucket size and later draws are no longer counted.
				if (iIndexST >= iMainSTTimeBucket && iIndexSTMax < 10 - 1) {
					iIndexST = 0;
					iIndexSTMax++;
				}

				iIndexMT++;
				if (iIndexMT >= iMainMTTimeBucket && iIndexMTMax < 10 - 1) {
					iIndexMT = 0;
					iIndexMTMax++;
				}

				iIndexLT++;
				if (iIndexLT >= iMainLTTimeBucket && iIndexLTMax < 10 - 1) {
					iIndexLT = 0;
					iIndexLTMax++;
				}

				if (iIndexLTMax >= 10)
					break;
			}
		}

		for (int iBall = 0; iBall < iMaxSumMain; iBall++) {
			iCountSorted.clear();
			for (int i = 0; i < 10; i++)
				iCountSorted.add(iCountST.get(i).get(iBall));

			Collections.sort(iCountSorted);

			for (int i = 0; i < 10; i++) {
				// Min starts at the lowest count and climbs past values more than 2 apart,
				// stopping at the first step of 2 or less; equal counts are passed over. Example:
				// sorted counts 0,5,6 give 0, then 5 (gap 5), then 6 (gap 1, stop), so Min is 6.
				if (SumMainSTMin.get(iBall) == -1) {
					SumMainSTMin.set(iBall, iCountSorted.get(i));
				} else if (SumMainSTMin.get(iBall) > iCountSorted.get(i)) {
					break;
				} else if (SumMainSTMin.get(iBall) < iCountSorted.get(i)) {
					if (iCountSorted.get(i) - SumMainSTMin.get(iBall) <= 2) {
						SumMainSTMin.set(iBall, iCountSorted.get(i));
						break;
					} else
						SumMainSTMin.set(iBall, iCountSorted.get(i));
				}
			}

			// Mirror of the Min walk, going down from the highest count. Example: 9,3,2 give 9,
			// then 3 (gap 6), then 2 (gap 1, stop), so Max is 2.
			for (int i = 10 - 1; i >= 0; i--) {
				if (SumMainSTMax.get(iBall) == -1) {
					SumMainSTMax.set(iBall, iCountSorted.get(i));
				} else if (SumMainSTMax.get(iBall) < iCountSorted.get(i)) {
					break;
				} else if (SumMainSTMax.get(iBall) > iCountSorted.get(i)) {
					if (SumMainSTMax.get(iBall) - iCountSorted.get(i) <= 2) {
						SumMainSTMax.set(iBall, iCountSorted.get(i));
						break;
					} else
						SumMainSTMax.set(iBall, iCountSorted.get(i));
				}
			}
			// The two walks can cross, so Max is raised to Min to keep Min no greater than Max.
			if ((SumMainSTMin.get(iBall)).compareTo(SumMainSTMax.get(iBall)) > 0)
				SumMainSTMax.set(iBall, SumMainSTMin.get(iBall));
		}

		for (int iBall = 0; iBall < iMaxSumMain; iBall++) {
			iCountSorted.clear();
			for (int i = 0; i < 10; i++)
				iCountSorted.add(iCountMT.get(i).get(iBall));

			Collections.sort(iCountSorted);

			for (int i = 0; i < 10; i++) {
				if (SumMainMTMin.get(iBall) == -1) {
					SumMainMTMin.set(iBall, iCountSorted.get(i));
				} else if (SumMainMTMin.get(iBall) > iCountSorted.get(i)) {
					break;
				} else if (SumMainMTMin.get(iBall) < iCountSorted.get(i)) {
					if (iCountSorted.get(i) - SumMainMTMin.get(iBall) <= 2) {
						SumMainMTMin.set(iBall, iCountSorted.get(i));
						break;
					} else
						SumMainMTMin.set(iBall, iCountSorted.get(i));
				}
			}

			for (int i = 10 - 1; i >= 0; i--) {
				if (SumMainMTMax.get(iBall) == -1) {
					SumMainMTMax.set(iBall, iCountSorted.get(i));
				} else if (SumMainMTMax.get(iBall) < iCountSorted.get(i)) {
					break;
				} else if (SumMainMTMax.get(iBall) > iCountSorted.get(i)) {
					if (SumMainMTMax.get(iBall) - iCountSorted.get(i) <= 2) {
						SumMainMTMax.set(iBall, iCountSorted.get(i));
						break;
					} else
						SumMainMTMax.set(iBall, iCountSorted.get(i));
				}
			}
			if ((SumMainMTMin.get(iBall)).compareTo(SumMainMTMax.get(iBall)) > 0)
				SumMainMTMax.set(iBall, SumMainMTMin.get(iBall));
		}

		for (int iBall = 0; iBall < iMaxSumMain; iBall++) {
			iCountSorted.clear();
			for (int i = 0; i < 10; i++)
				iCountSorted.add(iCountLT.get(i).get(iBall));

			Collections.sort(iCountSorted);

			for (int i = 0; i < 10; i++) {
				if (SumMainLTMin.get(iBall) == -1) {
					SumMainLTMin.set(iBall, iCountSorted.get(i));
				} else if (SumMainLTMin.get(iBall) > iCountSorted.get(i)) {
					break;
				} else if (SumMainLTMin.get(iBall) < iCountSorted.get(i)) {
					if (iCountSorted.get(i) - SumMainLTMin.get(iBall) <= 2) {
						SumMainLTMin.set(iBall, iCountSorted.get(i));
						break;
					} else
						SumMainLTMin.set(iBall, iCountSorted.get(i));
				}
			}

			for (int i = 10 - 1; i >= 0; i--) {
				if (SumMainLTMax.get(iBall) == -1) {
					SumMainLTMax.set(iBall, iCountSorted.get(i));
				} else if (SumMainLTMax.get(iBall) < iCountSorted.get(i)) {
					break;
				} else if (SumMainLTMax.get(iBall) > iCountSorted.get(i)) {
					if (SumMainLTMax.get(iBall) - iCountSorted.get(i) <= 2) {
						SumMainLTMax.set(iBall, iCountSorted.get(i));
						break;
					}
					SumMainLTMax.set(iBall, iCountSorted.get(i));
				}
			}
			if ((SumMainLTMin.get(iBall)).compareTo(SumMainLTMax.get(iBall)) > 0)
				SumMainLTMax.set(iBall, SumMainLTMin.get(iBall));
		}
	}

	public int getMaxSumMain() {
		return iMaxSumMain;
	}

	public List<Integer> getSumMainST() {
		return SumMainST;
	}

	public List<Integer> getSumMainMT() {
		return SumMainMT;
	}

	public List<Integer> getSumMainLT() {
		return SumMainLT;
	}

	public List<Integer> getSumMainPattern(int iIndex) {
		return SumMainPattern.get(iIndex);
	}

	/**
	 * Returns an empty string when the stored record index is negative; sFormat is a
	 * SimpleDateFormat pattern.
	 */
	public String getSumMainPatternDrawDate(int iIndex, String sFormat) {
		String sReturn = "";
		int iRecordIndex = SumMainPatternRecordIndex.get(iIndex);
		if (iRecordIndex >= 0 && iRecordIndex < Record.size()) {
			DateFormat df = new SimpleDateFormat(sFormat);

			sReturn = df.format(Record.get(iRecordIndex).Draw);
		}

		return sReturn;
	}

	public List<Integer> getSumMainSTMin() {
		return SumMainSTMin;
	}

	public List<Integer> getSumMainSTMax() {
		return SumMainSTMax;
	}

	public List<Integer> getSumMainMTMin() {
		return SumMainMTMin;
	}

	public List<Integer> getSumMainMTMax() {
		return SumMainMTMax;
	}

	public List<Integer> getSumMainLTMin() {
		return SumMainLTMin;
	}

	public List<Integer> getSumMainLTMax() {
		return SumMainLTMax;
	}

	public void analyzeSumAll() {
		SumAllST.clear();
		SumAllMT.clear();
		SumAllLT.clear();
		SumAllPattern.clear();
		SumAllPatternRecordIndex.clear();
		SumAllSTMin.clear();
		SumAllSTMax.clear();
		SumAllMTMin.clear();
		SumAllMTMax.clear();
		SumAllLTMin.clear();
		SumAllLTMax.clear();
		// Counts start at zero and Min/Max at -1, the unset marker the threshold walks test for.
		for (int i = 0; i < iMaxSumAll; i++) {
			SumAllST.add(0);
			SumAllMT.add(0);
			SumAllLT.add(0);
			SumAllSTMin.add(-1);
			SumAllSTMax.add(-1);
			SumAllMTMin.add(-1);
			SumAllMTMax.add(-1);
			SumAllLTMin.add(-1);
			SumAllLTMax.add(-1);
		}

		// One zeroed row per record, so the pattern index, which counts only eligible draws, stays
		// within the list.
		for (int i = 0; i < Record.size(); i++) {
			SumAllPattern.add(new ArrayList<Integer>());
			for (int iIndex = 0; iIndex < iMaxSumAll; iIndex++)
				SumAllPattern.get(i).add(0);

		}

		SetSumAllFrequencyPattern();
		SetSumAllThresholds();

		return;
	}

	/**
	 * Counts each SumAll value over the latest iAllSTTimeBucket, iAllMTTimeBucket and
	 * iAllLTTimeBucket eligible draws, newest first, and gives each eligible draw its own pattern
	 * row.
	 */
	private void SetSumAllFrequencyPattern() {
		int iIndexST = 0;
		int iIndexMT = 0;
		int iIndexLT = 0;
		int iPatternIndex = 0;
		for (int iIndex = (Record.size() - 1); iIndex >= 0; iIndex--) {
			if (Record.get(iIndex).Draw.compareTo(dateEndAnalysis) <= 0) {
				// Entry n is the record index behind pattern row n.
				SumAllPatternRecordIndex.add(iIndex);
				if (Record.get(iIndex).SumAll > 0 && Record.get(iIndex).SumAll <= iMaxSumAll) {
					if (iIndexST < iAllSTTimeBucket) {
						int count = SumAllST.get(Record.get(iIndex).SumAll - 1).intValue();
						SumAllST.set(Record.get(iIndex).SumAll - 1, ++count);
					}

					if (iIndexMT < iAllMTTimeBucket) {
						int count = SumAllMT.get(Record.get(iIndex).SumAll - 1).intValue();
						SumAllMT.set(Record.get(iIndex).SumAll - 1, ++count);
					}

					if (iIndexLT < iAllLTTimeBucket) {
						int count = SumAllLT.get(Record.get(iIndex).SumAll - 1).intValue();
						SumAllLT.set(Record.get(iIndex).SumAll - 1, ++count);
					}

					int count = SumAllPattern.get(iPatternIndex).get(Record.get(iIndex).SumAll - 1).intValue();
					SumAllPattern.get(iPatternIndex).set(Record.get(iIndex).SumAll - 1, ++count);
				}

				// Counters advance for out-of-range sums too, so windows are measured in draws,
				// not valid sums.
				iIndexST++;
				iIndexMT++;
				iIndexLT++;
				iPatternIndex++;
				// Stops once the long-term window is full; if ST or MT were longer than LT they
				// would be cut short here.
				if (iIndexLT >= iAllLTTimeBucket)
					break;
			}
		}
	}

// Results from Analysing
	
	/**
	 * Needs every Min/Max list to hold iMaxSumAll entries already, with -1 meaning not set. A
	 * value kept from an earlier call is only replaced by larger counts for the min and smaller
	 * counts for the max.
	 */
	private void SetSumAllThresholds() {
		final int THRESHOLD_TOLERANCE = 2;
		final int TIME_BUCKET_COUNT = 10;
		int i;
		int j;
		List<List<Integer>> SumAllSTThreshold = new ArrayList<>(); 
		List<List<Integer>> SumAllMTThreshold = new ArrayList<>();
		List<List<Integer>> SumAllLTThreshold = new ArrayList<>();
		int STThresholdOrder = 0, MTThresholdOrder = 0, LTThresholdOrder = 0;
		int STHistoryRecord = 0, MTHistoryRecord = 0, LTHistoryRecord = 0;
			
		// Split the Threshold into time buckets
		// Each bucket will hold its own set of realtime data
		// Initialize the per-bucket SumAll counts
		SumAllSTThreshold.clear();
		SumAllMTThreshold.clear();
		SumAllLTThreshold.clear();
		for (i = 0; i < TIME_BUCKET_COUNT; i++) {
			SumAllSTThreshold.add(new ArrayList<Integer>());
			SumAllMTThreshold.add(new ArrayList<Integer>());
			SumAllLTThreshold.add(new ArrayList<Integer>());
			for (j = 0; j < iMaxSumAll; j++) {
				SumAllSTThreshold.get(i).add(0);
				SumAllMTThreshold.get(i).add(0);
				SumAllLTThreshold.get(i).add(0);
			}
		}
		
		// Walks Record from the end backwards and skips draws later than dateEndAnalysis. Each
		// term fills bucket 0 with its first window of counted records, then bucket 1, and so on.
		// With iAllSTTimeBucket = 5, records 0-4 go to bucket 0 and records 45-49 to bucket 9.
		for (i = Record.size()-1; i >= 0; i--) {
			if (!(Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0)) {
				continue;
			}
			
			j = Record.get(i).SumAll;
			// A sum of s is counted at index s-1. Sums of 0 or below, or above iMaxSumAll, are not
			// counted.
			if (j > 0 && j <= iMaxSumAll) {
				if (STHistoryRecord < iAllSTTimeBucket)
					SumAllSTThreshold.get(STThresholdOrder).set(j-1, SumAllSTThreshold.get(STThresholdOrder).get(j-1)+1);
				if (MTHistoryRecord < iAllMTTimeBucket)
					SumAllMTThreshold.get(MTThresholdOrder).set(j-1, SumAllMTThreshold.get(MTThresholdOrder).get(j-1)+1);
				if (LTHistoryRecord < iAllLTTimeBucket)
					SumAllLTThreshold.get(LTThresholdOrder).set(j-1, SumAllLTThreshold.get(LTThresholdOrder).get(j-1)+1);
			}
			
			// The counters advance even when SumAll is out of range, so such a record still uses
			// up a slot in its bucket.
			STHistoryRecord++;
			if (STHistoryRecord >= iAllSTTimeBucket) {
				 // Bucket 9 is the last one. Once it is full the counter keeps growing past the
				 // window, so older records are no longer counted for this term.
				 if (STThresholdOrder < TIME_BUCKET_COUNT-1) {
					 STHistoryRecord = 0;
					 STThresholdOrder++;
				 }
			}
			MTHistoryRecord++;
			if (MTHistoryRecord >= iAllMTTimeBucket) {
				 if (MTThresholdOrder < TIME_BUCKET_COUNT-1) {
					 MTHistoryRecord = 0;
					 MTThresholdOrder++;
				 }
			}
			LTHistoryRecord++;
			if (LTHistoryRecord >= iAllLTTimeBucket) {
				 if (LTThresholdOrder < TIME_BUCKET_COUNT-1) {
					 LTHistoryRecord = 0;
					 LTThresholdOrder++;
				 }
			}
			if (LTThresholdOrder >= TIME_BUCKET_COUNT)
				break;
		}

		// Once we have the counts from the time buckets
		// find a consistent and tight range of counts for each sum
		List<Integer> tempSTList = new ArrayList<>();
		List<Integer> tempMTList = new ArrayList<>();
		List<Integer> tempLTList = new ArrayList<>();
		tempSTList.clear();
		tempMTList.clear();
		tempLTList.clear();

		for (i = 0; i < iMaxSumAll; i++) {
			tempSTList.clear();
			for (j = 0; j < TIME_BUCKET_COUNT; j++) {
				tempSTList.add(SumAllSTThreshold.get(j).get(i));
			}
			Collections.sort(tempSTList);
			// The counts are sorted ascending. The min starts at the smallest count and climbs
			// past gaps wider than THRESHOLD_TOLERANCE. It stops at the first count within 2 of
			// the current min. For [0,5,6,...] the min goes 0, then 5, then 6 and stops.
			for (j = 0; j < TIME_BUCKET_COUNT; j++) {
				// No min set yet
				if (SumAllSTMin.get(i) == -1)
					SumAllSTMin.set(i, tempSTList.get(j));
				else {
					if (SumAllSTMin.get(i) > tempSTList.get(j))
						break;
					else if (SumAllSTMin.get(i) < tempSTList.get(j)) {
						if (tempSTList.get(j)-SumAllSTMin.get(i) <= THRESHOLD_TOLERANCE) {
							// Close enough, use this as min and stop
							SumAllSTMin.set(i, tempSTList.get(j));
							break;
						}
						else
							SumAllSTMin.set(i, tempSTList.get(j));
					}
				}
			}
			// This mirrors the min search, walking down from the largest count.
			for (j = TIME_BUCKET_COUNT-1; j >= 0; j--) {
				// No max set yet
				if (SumAllSTMax.get(i) == -1)
					SumAllSTMax.set(i, tempSTList.get(j));
				else {
					if (SumAllSTMax.get(i) < tempSTList.get(j))
						break;
					else if (SumAllSTMax.get(i) > tempSTList.get(j)) {
						if (SumAllSTMax.get(i)-tempSTList.get(j) <= THRESHOLD_TOLERANCE) {
							// Close enough, use this as max and stop
							SumAllSTMax.set(i, tempSTList.get(j));
							break;
						}
						else
							SumAllSTMax.set(i, tempSTList.get(j));
					}
				}
			}
			// Raises the max to the min so the range for a sum is never inverted.
			if (SumAllSTMin.get(i) > SumAllSTMax.get(i))
				SumAllSTMax.set(i, SumAllSTMin.get(i));
		}
		
		for (i = 0; i < iMaxSumAll; i++) {
			tempMTList.clear();
			for (j = 0; j < TIME_BUCKET_COUNT; j++) {
				tempMTList.add(SumAllMTThreshold.get(j).get(i));
			}
			Collections.sort(tempMTList);
			for (j = 0; j < TIME_BUCKET_COUNT; j++) {
				// No min set yet
				if (SumAllMTMin.get(i) == -1)
					SumAllMTMin.set(i, tempMTList.get(j));
				else {
					if (SumAllMTMin.get(i) > tempMTList.get(j))
						break;
					else if (SumAllMTMin.get(i) < tempMTList.get(j)) {
						if (tempMTList.get(j)-SumAllMTMin.get(i) <= THRESHOLD_TOLERANCE) {
							// Close enough, use this as min and stop
							SumAllMTMin.set(i, tempMTList.get(j));
							break;
						}
						else
							SumAllMTMin.set(i, tempMTList.get(j));
					}
				}
			}
			for (j = TIME_BUCKET_COUNT-1; j >= 0; j--) {
				// No max set yet
				if (SumAllMTMax.get(i) == -1)
					SumAllMTMax.set(i, tempMTList.get(j));
				else {
					if (SumAllMTMax.get(i) < tempMTList.get(j))
						break;
					else if (SumAllMTMax.get(i) > tempMTList.get(j)) {
						if (SumAllMTMax.get(i)-tempMTList.get(j) <= THRESHOLD_TOLERANCE) {
							// Close enough, use this as max and stop
							SumAllMTMax.set(i, tempMTList.get(j));
							break;
						}
						else
							SumAllMTMax.set(i, tempMTList.get(j));
					}
				}
			}
			if (SumAllMTMin.get(i) > SumAllMTMax.get(i))
				SumAllMTMax.set(i, SumAllMTMin.get(i));
		}
		
		for (i = 0; i < iMaxSumAll; i++) {
			tempLTList.clear();
			for (j = 0; j < TIME_BUCKET_COUNT; j++) {
				tempLTList.add(SumAllLTThreshold.get(j).get(i));
			}
			Collections.sort(tempLTList);
			for (j = 0; j < TIME_BUCKET_COUNT; j++) {
				// No min set yet
				if (SumAllLTMin.get(i) == -1)
					SumAllLTMin.set(i, tempLTList.get(j));
				else {
					if (SumAllLTMin.get(i) > tempLTList.get(j))
						break;
					else if (SumAllLTMin.get(i) < tempLTList.get(j)) {
						if (tempLTList.get(j)-SumAllLTMin.get(i) <= THRESHOLD_TOLERANCE) {
							// Close enough, use this as min and stop
							SumAllLTMin.set(i, tempLTList.get(j));
							break;
						}
						else
							SumAllLTMin.set(i, tempLTList.get(j));
					}
				}
			}
			for (j = TIME_BUCKET_COUNT-1; j >= 0; j--) {
				// No max set yet
				if (SumAllLTMax.get(i) == -1)
					SumAllLTMax.set(i, tempLTList.get(j));
				else {
					if (SumAllLTMax.get(i) < tempLTList.get(j))
						break;
					else if (SumAllLTMax.get(i) > tempLTList.get(j)) {
						if (SumAllLTMax.get(i)-tempLTList.get(j) <= THRESHOLD_TOLERANCE) {
							// Close enough, use this as max and stop
							SumAllLTMax.set(i, tempLTList.get(j));
							break;
						}
						else
							SumAllLTMax.set(i, tempLTList.get(j));
					}
				}
			}
			if (SumAllLTMin.get(i) > SumAllLTMax.get(i))
				SumAllLTMax.set(i, SumAllLTMin.get(i));
		}
	}

	
	public int getMaxSumAll() {
		return(iMaxSumAll);
	}

	
	/**
	 * Returns the internal list itself, so changes made by the caller alter this object's results.
	 */
	public List<Integer> getSumAllST() {
		return(SumAllST);
	}

	
	public List<Integer> getSumAllMT() {
		return(SumAllMT);
	}

	
	public List<Integer> getSumAllLT() {
		return(SumAllLT);
	}

	
	public List<Integer> getSumAllPattern(int index) {
	
		return(SumAllPattern.get(index));
	}

	
	/**
	 * Returns an empty string when the stored record index is negative. SimpleDateFormat throws
	 * IllegalArgumentException for an invalid sFormat.
	 */
	public String getSumAllPatternDrawDate(int index, String sFormat) {
		String s = "";
		
		int record = SumAllPatternRecordIndex.get(index);
		if (record >= 0 && record < Record.size()) {
			SimpleDateFormat sdf = new SimpleDateFormat(sFormat);
			s = sdf.format(Record.get(record).Draw);
		}
		return(s);
	}

	
	public List<Integer> getSumAllSTMin() {
		return(SumAllSTMin);
	}

	
	public List<Integer> getSumAllSTMax() {
		return(SumAllSTMax);
	}

	
	public List<Integer> getSumAllMTMin() {
		return(SumAllMTMin);
	}

	public List<Integer> getSumAllMTMax() {
		return(SumAllMTMax);
	}

	
	public List<Integer> getSumAllLTMin() {
		return(SumAllLTMin);
	}

	
	public List<Integer> getSumAllLTMax() {
		return(SumAllLTMax);
	}

	
	// Find method
	// Given a list of individual balls, find whether any session on or before the date contains all of the balls listed
	// s - date string (yyyy/M/d)
	// list of individual balls
	// return True if found at least 1 session contains all the balls listed
	public boolean find(List<Integer> list, String s) {
		DateFormat dateFormat= new SimpleDateFormat("yyyy/M/d");
		Date date;
		
		try {
			date = dateFormat.parse(s);
		}
		catch (ParseException e) {
			return(false);
		}
		if (list.size() <= 0)
			return(false);
		
		boolean bAllFound;
		boolean bFound = false;
		// Stops at the first matching draw.
		for (int i = 0; i < Record.size(); i++) {
			if (Record.get(i).Draw.compareTo(date) <= 0) {
				bAllFound = true;
				for (int j = 0; j < list.size(); j++) {
					boolean bFound2 = false;
					for (int k = 0; k < iMainDrawn; k++) {	
						if (list.get(j) == Record.get(i).MainBalls.get(k)) {
							bFound2 = true;
							break;
						}
					}
					if (bFound2 == false) {
						// Couldn't find at least one of the balls based on the given list
						bAllFound = false;
						break;
					}
				}
				if (bAllFound == true) {
					bFound = true;
					break;
				}
			}
		}
		if (bFound)
			return(true);
		else
			return(false);
	}
}
