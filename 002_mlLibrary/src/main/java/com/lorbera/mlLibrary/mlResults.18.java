package com.lorbera.mlLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds draw records and derives group and last-digit statistics over short, medium and long
 * windows of draws dated on or before dateEndAnalysis.
 */
public class mlResults {
	
private static mlGlobal mlGlobal = new mlGlobal();
	
	private List<mlRecord> Record = new ArrayList<mlRecord>();
	
	private int iAllMin = 0;
	private int iAllMax = 0;

	private int iMainBallsGrouping = 0;
	private int iMainGroups = 0;
	private int iLastDigits = 0;
	
	private int iAllSTTimeBucket = 0;
	private int iAllMTTimeBucket = 0;
	private int iAllLTTimeBucket = 0;
	
	private Date dateEndAnalysis;
	
	
	/* Main Groups Statistics */
	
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
	
	/* Main Last-Numbers Statistics */
	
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
		if (iRecordIndex >= 0 && iRecordIndex <= Record.size()) {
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

}
