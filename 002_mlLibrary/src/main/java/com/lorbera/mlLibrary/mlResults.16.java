package com.lorbera.mlLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds draw records and, from draws up to dateEndAnalysis, derives bonus ball consecutive pair
 * statistics and base ball frequencies for short, medium and long term periods.
 */
public class mlResults 
{	
	private static mlGlobal mlGlobal = new mlGlobal();
	private List<mlRecord> Record = new ArrayList<mlRecord>();
	
	//-----------------------------------------------------------------------------------
	//
	//                                   Ball Range and Time Bucket Settings
	//
	//-----------------------------------------------------------------------------------	
	
	private int iBonusMin = 0;							// Minimum bonus ball value in data set.
	private int iBonusMax = 0;							// Maximum bonus ball value in data set.

	private int iAllMin = 0;							// Minimum base ball value in data set.
	private int iAllMax = 0;							// Maximum base ball value in data set.
	
	/**
	 * Bucket sizes are counts of included draws, not time spans.
	 */
	private int iBonusSTTimeBucket;						// Short term time period for analysis
	private int iBonusMTTimeBucket;						// Medium term time period for analysis
	private int iBonusLTTimeBucket;						// Long term time period for analysis	
	/**
	 * This is the length of each bonus consecutive frequency list. Each bucket's max is read from
	 * slot iBonusConsecutives - 1, so it must be at least 1.
	 */
	private int iBonusConsecutives;						// Number of consecutive bonus balls

	private int iAllSTTimeBucket;						// Short term time period for analysis
	private int iAllMTTimeBucket;						// Medium term time period for analysis
	private int iAllLTTimeBucket;						// Long term time period for analysis	
	
	/**
	 * Draws dated after this are left out of every count.
	 */
	private Date dateEndAnalysis;						// Latest draw date included in the analysis
	
	//-----------------------------------------------------------------------------------
	//
	//                                   Bonus Ball Consecutive Variables
	//
	//-----------------------------------------------------------------------------------	
	private List<Integer> BonusConsecutiveSTFrequency = new ArrayList<Integer>();				// Frequency of consecutive
	private List<Integer> BonusConsecutiveMTFrequency = new ArrayList<Integer>();				// Frequency of consecutive	
	private List<Integer> BonusConsecutiveLTFrequency = new ArrayList<Integer>();				// Frequency of consecutive	

	private List<List<Integer>> BonusConsecutivePattern = new ArrayList<List<Integer>>();		// Pattern of consecutive	
	private List<Integer> BonusConsecutivePatternIndex = new ArrayList<Integer>();				// Record index of each pattern row	
		
	private int iBonusConsecutiveSTMinThreshold;
	private int iBonusConsecutiveSTMaxThreshold;
	
	private int iBonusConsecutiveMTMinThreshold;
	private int iBonusConsecutiveMTMaxThreshold;	

	private int iBonusConsecutiveLTMinThreshold;
	private int iBonusConsecutiveLTMaxThreshold;	
	
	//-----------------------------------------------------------------------------------
	//
	//                                   All Ball Variables
	//
	//-----------------------------------------------------------------------------------	
	private List<Integer> 		AllBallSTFrequency = new ArrayList<Integer>();				// Frequency of each ball value
	private List<Integer> 		AllBallMTFrequency = new ArrayList<Integer>();				// Frequency of each ball value	
	private List<Integer> 		AllBallLTFrequency = new ArrayList<Integer>();				// Frequency of each ball value	

	private List<List<Integer>> AllBallPattern = new ArrayList<List<Integer>>();		// Ball counts per draw
	private List<Integer> 	 AllBallPatternIndex = new ArrayList<Integer>();		// Record index of each pattern row		
	
	private int iAllBallsActualST;
	private int iAllBallsActualMT;		
	private int iAllBallsActualLT;	
	
	private int iAllBallSTMinThreshold;
	private int iAllBallSTMaxThreshold;
	private int iAllBallMTMinThreshold;
	private int iAllBallMTMaxThreshold;
	private int iAllBallLTMinThreshold;
	private int iAllBallLTMaxThreshold;
	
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
		if (iValue >= 0 && iValue <= Record.size())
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
	
	


}
