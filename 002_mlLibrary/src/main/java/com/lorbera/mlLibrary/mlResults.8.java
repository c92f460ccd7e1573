package com.lorbera.mlLibrary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds the draw records and derived statistics for main-ball lapses and bonus-ball last digits,
 * over short, medium and long terms. Every analysis looks only at draws dated on or before
 * dateEndAnalysis.
 */
public class mlResults {
	private static mlGlobal mlGlobal = new mlGlobal();
	
	/**
	 * Analyses walk this list from the last index down, so the last entry is treated as the most
	 * recent draw.
	 */
	private List<mlRecord>	Record = new ArrayList<mlRecord>();
	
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
	private int iLastDigits;
	private int iTotalLapse;
	
	private Date dateEndAnalysis;
	
	//Bonus last digit
	private List<Integer>			BonusLastDigitSTFrequency = new ArrayList<>();
	private List<Integer>			BonusLastDigitMTFrequency = new ArrayList<>();
	private List<Integer>			BonusLastDigitLTFrequency = new ArrayList<>();
	/**
	 * One row per draw, in the order the draws were processed. The matching entry in
	 * BonusLastDigitPatternIndex gives the row's index into Record.
	 */
	private List<List<Integer>>		BonusLastDigitPattern = new ArrayList<>();
	private List<Integer>			BonusLastDigitPatternIndex = new ArrayList<>();
	
	private int						iBonusLastDigitSTMinThreshold;
	private int						iBonusLastDigitSTMaxThreshold;
	private int						iBonusLastDigitMTMinThreshold;
	private int						iBonusLastDigitMTMaxThreshold;
	private int						iBonusLastDigitLTMinThreshold;
	private int						iBonusLastDigitLTMaxThreshold;	

	//Main Lapse
	private List<Integer>			MainCurrentLapse = new ArrayList<>();
	private List<Integer>			MainLapseSTFrequency = new ArrayList<>();//Main numbers lapse frequency
	private List<Integer>			MainLapseMTFrequency = new ArrayList<>();
	private List<Integer>			MainLapseLTFrequency = new ArrayList<>();
	/**
	 * Row k belongs to the k-th draw processed from the newest, not to Record index k. Each row
	 * has iTotalLapse + 1 counters, one per lapse value.
	 */
	private List<List<Integer>>		MainLapsePattern = new ArrayList<>();//Main numbers lapse pattern
	/**
	 * Maps a processing-order row of MainLapsePattern back to its index in Record.
	 */
	private List<Integer>			MainLapsePatternIndex = new ArrayList<>();
	
	private List<Integer>			MainLapseSTMinThreshold = new ArrayList<>();
	private List<Integer>			MainLapseSTMaxThreshold = new ArrayList<>();
	private List<Integer>			MainLapseMTMinThreshold = new ArrayList<>();
	private List<Integer>			MainLapseMTMaxThreshold = new ArrayList<>();
	private List<Integer>			MainLapseLTMinThreshold = new ArrayList<>();
	private List<Integer>			MainLapseLTMaxThreshold = new ArrayList<>();	
	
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
		if(iRealIndex >=0 && iRealIndex <= Record.size())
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
            
			// The threshold lists are appended to here and are not cleared at the start of this
			// method.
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
                            if(LapseCount > 50)
                            {
                            	LapseCount = 50;
                            }
                        }
                        else
                        {
                        	//Not drawn before: count as the maximum lapse
                        	LapseCount = 50;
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
}
