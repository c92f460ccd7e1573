package com.lorbera.mlLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Draw history analysis over the numbers iAllMin..iAllMax, counted in short, medium and long
 * windows of the most recent draws up to dateEndAnalysis. Record is walked from its end as the
 * newest draw, so it is expected in oldest-first order.
 */
public class mlResults {

	// <editor-fold desc="Object fields">

	private static mlGlobal mlGlobal = new mlGlobal();

	// All the draws
	private List<mlRecord> Record = new ArrayList<mlRecord>();

	// Various min-max
	private int iAllMin = 0;
	private int iAllMax = 0;
	/**
	 * Divisor for the last digit. It must be above zero, and every last-digit count list holds
	 * exactly this many slots.
	 */
	private int iLastDigits;
	private int iTotalLapse;

	// Frequency analysis
	// Time bucket size - short, medium and long
	private int iAllSTTimeBucket;
	private int iAllMTTimeBucket;
	private int iAllLTTimeBucket;
	private Date dateEndAnalysis;

	// List of numbers, their probability of occurence and their time series
	// ...probability of last digit
	private List<Integer> AllLastDigitSTFrequency = new ArrayList<Integer>();
	private List<Integer> AllLastDigitMTFrequency = new ArrayList<Integer>();
	private List<Integer> AllLastDigitLTFrequency = new ArrayList<Integer>();

	// ...time series of last digit
	private List<List<Integer>> AllLastDigitPattern = new ArrayList<List<Integer>>();
	private List<Integer> AllLastDigitPatternIndex = new ArrayList<Integer>();

	// Last digits from these regions' min-max are the most probable
	private int iAllLastDigitSTMinThreshold;
	private int iAllLastDigitSTMaxThreshold;
	private int iAllLastDigitMTMinThreshold;
	private int iAllLastDigitMTMaxThreshold;
	private int iAllLastDigitLTMinThreshold;
	private int iAllLastDigitLTMaxThreshold;

	// Lapse analysis
	// List of numbers, their max lapse and their current lapse
	private List<Integer> AllCurrentLapse = new ArrayList<Integer>();

	// ...frequency of each lapse
	private List<Integer> AllLapseSTFrequency = new ArrayList<Integer>();
	private List<Integer> AllLapseMTFrequency = new ArrayList<Integer>();
	private List<Integer> AllLapseLTFrequency = new ArrayList<Integer>();

	// ...time series of lapse
	private List<List<Integer>> AllLapsePattern = new ArrayList<List<Integer>>();
	/**
	 * Maps each AllLapsePattern row to its index in Record; row 0 is the newest draw on or before
	 * dateEndAnalysis.
	 */
	private List<Integer> AllLapsePatternIndex = new ArrayList<Integer>();

	// ...thresholds per lapse
	private List<Integer> AllLapseSTMinThreshold = new ArrayList<Integer>();
	private List<Integer> AllLapseSTMaxThreshold = new ArrayList<Integer>();
	private List<Integer> AllLapseMTMinThreshold = new ArrayList<Integer>();
	private List<Integer> AllLapseMTMaxThreshold = new ArrayList<Integer>();
	private List<Integer> AllLapseLTMinThreshold = new ArrayList<Integer>();
	private List<Integer> AllLapseLTMaxThreshold = new ArrayList<Integer>();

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
					if ((Integer) Record.get(i).AllBalls.get(j) >= iAllMin && (Integer) Record.get(i).AllBalls.get(j) <= iAllMax) {
						// With iLastDigits 10, ball 37 counts for slot 7. Balls outside
						// iAllMin..iAllMax are not counted, though the draw still advances the
						// window counters.
						k = (Integer) Record.get(i).AllBalls.get(j) % iLastDigits;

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
		if (iPatternIndex >= 0 && iPatternIndex <= Record.size())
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
						if (i == ((Integer) Record.get(j).AllBalls.get(k)).intValue()) {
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
					if ((Integer) Record.get(i).AllBalls.get(j) < iAllMin || (Integer) Record.get(i).AllBalls.get(j) > iAllMax)
						continue;
	
					// Find out when previous the occurence of this number
					bFound = false;
					// The earlier search spans every older record, including balls outside
					// iAllMin..iAllMax.
					for (k = i - 1; k >= 0; k--) {
						for (l = 0; l < Record.get(k).AllBalls.size(); l++) {
							if (((Integer) Record.get(i).AllBalls.get(j)).intValue() == ((Integer) Record.get(k).AllBalls.get(l)).intValue()) {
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
						iGap = 50;
					}
	
					// Lapses are capped at 50 draws
					if (iGap > 50)
						iGap = 50;
	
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
}
