package com.lorbera.mlLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds the draw records and derives, for Main and Bonus balls, per-group hit counts over short,
 * medium and long spans of recent draws.
 */
public class mlResults {
	private static mlGlobal mlGlobal = new mlGlobal();
	
	private List<mlRecord> Record = new ArrayList<mlRecord>();

	private int iMainMin = 0;
	private int iMainMax = 0;
	private int iBonusMin = 0;
	private int iBonusMax = 0;
	private int iMainSTTimeBucket = 0;
	private int iMainMTTimeBucket = 0;
	private int iMainLTTimeBucket = 0;
	private int iBonusSTTimeBucket = 0;
	private int iBonusMTTimeBucket = 0;
	private int iBonusLTTimeBucket = 0;
	private int iMainBallsGrouping = 0; // grouping, in n balls
	private int iBonusBallsGrouping = 0; // grouping, in n balls
	private int iMainGroups = 0;		// number of Main groups
	private int iBonusGroups = 0;		// number of Bonus groups
	
	private Date dateEndAnalysis;		// Balls and patterns are captured from that date and down
	
	private int iMainGroupSTMinThreshold;
	private int iMainGroupSTMaxThreshold;
	private int iMainGroupMTMinThreshold;
	private int iMainGroupMTMaxThreshold;
	private int iMainGroupLTMinThreshold;
	private int iMainGroupLTMaxThreshold;
	private List<Integer> MainGroupSTFrequency = new ArrayList<Integer>();	// Short Term frequency by Main group
	private List<Integer> MainGroupMTFrequency = new ArrayList<Integer>();	// Medium Term frequency by Main group
	private List<Integer> MainGroupLTFrequency = new ArrayList<Integer>();	// Long Term frequency by Main group
	private List<List<Integer>> MainGroupPattern = new ArrayList<List<Integer>>();
	private List<Integer> MainGroupPatternIndex = new ArrayList<Integer>();
	
	private int iBonusGroupSTMinThreshold;
	private int iBonusGroupSTMaxThreshold;
	private int iBonusGroupMTMinThreshold;
	private int iBonusGroupMTMaxThreshold;
	private int iBonusGroupLTMinThreshold;
	private int iBonusGroupLTMaxThreshold;
	private List<Integer> BonusGroupSTFrequency = new ArrayList<Integer>();	// Short Term frequency by Bonus group
	private List<Integer> BonusGroupMTFrequency = new ArrayList<Integer>();	// Medium Term frequency by Bonus group
	private List<Integer> BonusGroupLTFrequency = new ArrayList<Integer>();	// Long Term frequency by Bonus group
	private List<List<Integer>> BonusGroupPattern = new ArrayList<List<Integer>>();
	private List<Integer> BonusGroupPatternIndex = new ArrayList<Integer>();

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
		if (iPatternIndex >= 0 && iPatternIndex <= Record.size()){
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
}
