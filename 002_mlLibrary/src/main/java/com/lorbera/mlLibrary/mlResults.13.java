package com.lorbera.mlLibrary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds draw records and derives low/high statistics from them; "low" means a ball value no
 * greater than half the configured range size.
 */
public class mlResults
{
	// shared global settings, visible inside the class only
	private static mlGlobal mlGlobal = new mlGlobal();

	// List <mlRecord> holds all the draw results
	private List <mlRecord> Record = new ArrayList <mlRecord> ();
	
	// configuration values
	private int iMainMin = 0;
	private int iMainMax = 0;
	private int iBonusMin = 0;
	private int iBonusMax = 0;
	private int iMainSTTimeBucket;
	private int iMainMTTimeBucket;
	private int iMainLTTimeBucket;
	private int iBonusSTTimeBucket;
	private int iBonusMTTimeBucket;
	private int iBonusLTTimeBucket;
	private int iMainLowHigh;
	private int iBonusLowHigh;
	private Date dateEndAnalysis;
	
	// low high analysis
	// main low high data
	private List<Integer> MainLowHighSTFrequency = new ArrayList<Integer>();
	private List<Integer> MainLowHighMTFrequency = new ArrayList<Integer>();
	private List<Integer> MainLowHighLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> MainLowHighPattern = new  ArrayList<List<Integer>>();
	private List<Integer> MainLowHighPatternIndex = new ArrayList<Integer>();
	private List<Integer> MainLowHighSTMin = new ArrayList<Integer>();
	private List<Integer> MainLowHighSTMax = new ArrayList<Integer>();
	private List<Integer> MainLowHighMTMin = new ArrayList<Integer>();
	private List<Integer> MainLowHighMTMax = new ArrayList<Integer>();
	private List<Integer> MainLowHighLTMin = new ArrayList<Integer>();
	private List<Integer> MainLowHighLTMax = new ArrayList<Integer>();
	// bonus low high data
	private List<Integer> BonusLowHighSTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusLowHighMTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusLowHighLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> BonusLowHighPattern = new  ArrayList<List<Integer>>();
	private List<Integer> BonusLowHighPatternIndex = new ArrayList<Integer>();
	private List<Integer> BonusLowHighSTMin = new ArrayList<Integer>();
	private List<Integer> BonusLowHighSTMax = new ArrayList<Integer>();
	private List<Integer> BonusLowHighMTMin = new ArrayList<Integer>();
	private List<Integer> BonusLowHighMTMax = new ArrayList<Integer>();
	private List<Integer> BonusLowHighLTMin = new ArrayList<Integer>();
	private List<Integer> BonusLowHighLTMax = new ArrayList<Integer>();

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
		int iMidNumber = (iMainMax - iMainMin + 1) / 2;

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

		if (ix>=0 & ix<=Record.size())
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
		int iMidNumber = (iBonusMax - iBonusMin + 1) / 2;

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

}
