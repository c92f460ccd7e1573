package com.lorbera.mlLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mlResults
{
  private static mlGlobal mlGlobal_2 = new mlGlobal();
	
	//The individual recs are stored in Record
	private List<mlRecord> Record = new ArrayList<>();
	
	private int  iMainMin = 0;
	private int  iMainMax = 0;
	private int  iBonusMin = 0;
	private int  iBonusMax = 0;
	
	/**
	 * The bucket sizes give how many included draws each term counts.
	 */
	private int  iMainSTTimeBucket ; //Short term
	private int  iMainMTTimeBucket ; //Middle term
	private int  iMainLTTimeBucket ; //Long term
	private int  iBonusSTTimeBucket ; //Short term
	private int  iBonusMTTimeBucket ; //Middle term
	private int  iBonusLTTimeBucket ; //Long term
	private int  iBonusLowHigh ;
	private int  iMainConsecutives;
	
	/**
	 * Records drawn after this date are left out of every analysis.
	 */
	private Date  dateEndAnalysis;
	
	
	//BonusLowHigh
	private List<Integer> BonusLowHighSTFrequency = new ArrayList<>();
	private List<Integer> BonusLowHighMTFrequency = new ArrayList<>();
	private List<Integer> BonusLowHighLTFrequency = new ArrayList<>();
	private List<List<Integer>>BonusLowHighPattern = new ArrayList<>();
	private List<Integer> BonusLowHighPatternIndex = new ArrayList<>();
	private List<Integer> BonusLowHighSTMin = new ArrayList<>();
	private List<Integer> BonusLowHighSTMax = new ArrayList<>();
	private List<Integer> BonusLowHighMTMin = new ArrayList<>();
	private List<Integer> BonusLowHighMTMax = new ArrayList<>();
	private List<Integer> BonusLowHighLTMin = new ArrayList<>();
	private List<Integer> BonusLowHighLTMax = new ArrayList<>();
	//END BonusLowHigh
	
	//Main consecutive number
	private List<Integer> MainConsecutiveSTFrequency = new ArrayList<>();
	private List<Integer> MainConsecutiveMTFrequency = new ArrayList<>();
	private List<Integer> MainConsecutiveLTFrequency = new ArrayList<>();
	private List<List<Integer>> MainConsecutivePattern = new ArrayList<>();
	//MainConsecutivePatternIndex shows which record belongs to each pattern row.
	private List<Integer> MainConsecutivePatternIndex = new ArrayList<>();
	private int iMainConsecutiveSTMinThreshold;
	private int iMainConsecutiveSTMaxThreshold;
	private int iMainConsecutiveMTMinThreshold;
	private int iMainConsecutiveMTMaxThreshold;
	private int iMainConsecutiveLTMinThreshold;
	private int iMainConsecutiveLTMaxThreshold;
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

		if ( (lIndex >= 0) && (lIndex <= this.Record.size()) )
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
	  half = (this.iBonusMax - this.iBonusMin + 1) / 2;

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
	
}
