package com.lorbera.mlLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mlResults
{
	private static mlGlobal global = new mlGlobal();
	
	private List<mlRecord> Record = new ArrayList<mlRecord>();
	
	
	/*****************************************************************************************/
	
	/* All Low High */
	private int iAllLowHigh;
	private int iAllMin = 0;
	private int iAllMax = 0;
	/**
	 * Number of draws per compartment for the short, medium and long timeframes.
	 */
	private int iAllSTTimeBucket;
	private int iAllMTTimeBucket;
	private int iAllLTTimeBucket;

	/**
	 * Upper date bound; only draws on or before it are analysed.
	 */
	private Date dateEndAnalysis;
	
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
		if ((currentPatternRow >= 0) && (currentPatternRow <= Record.size())) {
			drawDate = Record.get(currentPatternRow).Draw;
			patternDrawDate = new SimpleDateFormat(Pattern).format(drawDate);
		}
		return patternDrawDate;
	}
	
	public List<Integer> getAllLowHighPattern(int iRow) { return AllLowHighPattern.get(iRow); }


	
	/*****************************************************************************************/
	
	/* All Main Consecutive */
	private int iMainConsecutives;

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


}
