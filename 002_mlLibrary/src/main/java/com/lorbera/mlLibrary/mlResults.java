package com.lorbera.mlLibrary;
import com.lorbera.mLibrary.mGlobal;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
}
