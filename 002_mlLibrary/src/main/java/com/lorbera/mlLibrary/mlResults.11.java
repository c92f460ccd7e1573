package com.lorbera.mlLibrary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

// Result class is the underlying data class for lottery results
public class mlResults {
// ========================================= PROPERTIES ====================================================
	private static mlGlobal mlGlobalInstance = new mlGlobal();						// for accessing global properties and functions

	/**
	 * Records are walked from the last entry back to the first, so list order decides which draws
	 * fall in each time bucket.
	 */
	private List<mlRecord> Record = new ArrayList<mlRecord>();						// record list

	private int iMainMin = 0;														// min. values of balls
	private int iMainMax = 0;														// max.
	private int iBonusMin = 0;														// min. values of balls
	private int iBonusMax = 0;														// max.

	// frequency settings
	private int iMainSTTimeBucket;													// time buckets: main SHORT
	private int iMainMTTimeBucket;													// main MEDIUM
	private int iMainLTTimeBucket;													// main LONG
	private int iBonusSTTimeBucket;													// bonus SHORT
	private int iBonusMTTimeBucket;													// bonus MEDIUM
	private int iBonusLTTimeBucket;													// bonus LONG

	// draw parameters settings
	private int iMainOddEven;														// number entries for odd/even
	private int iBonusOddEven;														// bonus version
	/**
	 * Records whose Draw is later than this date are skipped by every analysis loop.
	 */
	private Date dateEndAnalysis;													// draws up to this time analyzed

	// draw pattern and frequencies - will comprise all SHORT, MEDIUM, LONG periods
	private List<Integer> MainOddEvenSTFrequency = new ArrayList<Integer>();		// main short term frequency
	private List<Integer> MainOddEvenMTFrequency = new ArrayList<Integer>();		// main medium term frequency
	private List<Integer> MainOddEvenLTFrequency = new ArrayList<Integer>();		// main long term frequency

	private List<List<Integer>> MainOddEvenPattern = new ArrayList<List<Integer>>();// main patterns for all draws
	private List<Integer> MainOddEvenPatternIndex = new ArrayList<Integer>();		// pattern index to record list
	
	// lower and upper bounds of the odd counts per period
	private List<Integer> MainOddEvenSTMin = new ArrayList<Integer>();				// main short term min and max frequencies
	private List<Integer> MainOddEvenSTMax = new ArrayList<Integer>();
	private List<Integer> MainOddEvenMTMin = new ArrayList<Integer>();				// main medium term min and max frequencies
	private List<Integer> MainOddEvenMTMax = new ArrayList<Integer>();
	private List<Integer> MainOddEvenLTMin = new ArrayList<Integer>();				// main long term min and max frequencies
	private List<Integer> MainOddEvenLTMax = new ArrayList<Integer>();

	// bonus odd/even
	private List<Integer> BonusOddEvenSTFrequency = new ArrayList<Integer>();		// bonus short
	private List<Integer> BonusOddEvenMTFrequency = new ArrayList<Integer>();		// bonus medium
	private List<Integer> BonusOddEvenLTFrequency = new ArrayList<Integer>();		// bonus long

	private List<List<Integer>> BonusOddEvenPattern = new ArrayList<List<Integer>>();// bonus patterns for all draws
	private List<Integer> BonusOddEvenPatternIndex = new ArrayList<Integer>();		// bonus pattern index to record list
	
	private List<Integer> BonusOddEvenSTMin = new ArrayList<Integer>();				// bonus short term min and max frequencies
	private List<Integer> BonusOddEvenSTMax = new ArrayList<Integer>();
	private List<Integer> BonusOddEvenMTMin = new ArrayList<Integer>();				// bonus medium term min and max frequencies
	private List<Integer> BonusOddEvenMTMax = new ArrayList<Integer>();
	private List<Integer> BonusOddEvenLTMin = new ArrayList<Integer>();				// bonus long term min and max frequencies
	private List<Integer> BonusOddEvenLTMax = new ArrayList<Integer>();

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
		if ((iTemp >= 0) && (iTemp <= Record.size())) {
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
	
}
// ==================================================== END ================================================
