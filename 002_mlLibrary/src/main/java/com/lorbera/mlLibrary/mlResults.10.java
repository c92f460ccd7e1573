package com.lorbera.mlLibrary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class mlResults {	
	// ---------------------------------------------------------------
	// ---------------------------------------------------------------
	private static mlGlobal mlGlobal = new mlGlobal();
	// ---------------------------------------------------------------
	// ---------------------------------------------------------------
	private List<mlRecord> Record = new ArrayList<mlRecord>(); //list of lottery results
	/**
	 * These bounds are inclusive limits on the bonus ball numbers taken into the lapse analysis.
	 */
	private int iBonusMin = 0;
	private int iBonusMax = 0;
	/**
	 * Bucket sizes are counts of the most recent analysed draws. In the threshold search each is
	 * also the length of one of the 10 windows.
	 */
	private int iBonusSTTimeBucket;
	private int iBonusMTTimeBucket;
	private int iBonusLTTimeBucket;
	private int iTotalLapse;
	// ---------------------------------------------------------------
	// ---------------------------------------------------------------
	private int iMainOddEven;
	private Date dateEndAnalysis;

	//bonus balls analysis variables
	private List<Integer> BonusCurrentLapse = new ArrayList<Integer>(); 
	private List<Integer> BonusLapseSTFrequency =  new ArrayList<Integer>();
	private List<Integer> BonusLapseMTFrequency =  new ArrayList<Integer>();
	private List<Integer> BonusLapseLTFrequency =  new ArrayList<Integer>();

	private List<List<Integer>> BonusLapsePattern =  new ArrayList<List<Integer>>();
	private List<Integer> BonusLapsePatternIndex = new ArrayList<Integer>();
	/**
	 * Each threshold list holds one entry per lapse, with -1 until the threshold search sets it.
	 */
	private List<Integer> BonusLapseSTMinThreshold = new ArrayList<Integer>();
	private List<Integer> BonusLapseSTMaxThreshold = new ArrayList<Integer>();
	private List<Integer> BonusLapseMTMinThreshold = new ArrayList<Integer>();
	private List<Integer> BonusLapseMTMaxThreshold = new ArrayList<Integer>();
	private List<Integer> BonusLapseLTMinThreshold = new ArrayList<Integer>();
	private List<Integer> BonusLapseLTMaxThreshold = new ArrayList<Integer>();

	//the analysis of odd/even statistical records
	private List<Integer> MainOddEvenSTFrequency =  new ArrayList<Integer>();
	private List<Integer> MainOddEvenMTFrequency =  new ArrayList<Integer>();
	private List<Integer> MainOddEvenLTFrequency =  new ArrayList<Integer>();
	
	//whole odd/even pattern, one line per draw
	private List<List<Integer>> MainOddEvenPattern =  new ArrayList<List<Integer>>(); 
	private List<Integer>  MainOddEvenPatternIndex = new ArrayList<Integer>();

	//boundary limits of threshold for odd/even
	private List<Integer> MainOddEvenSTMin =  new ArrayList<Integer>();
	private List<Integer> MainOddEvenSTMax =  new ArrayList<Integer>();
	private List<Integer> MainOddEvenMTMin =  new ArrayList<Integer>();
	private List<Integer> MainOddEvenMTMax =  new ArrayList<Integer>();
	private List<Integer> MainOddEvenLTMin =  new ArrayList<Integer>();
	private List<Integer> MainOddEvenLTMax =  new ArrayList<Integer>();



	/**
	 * Counts how many bonus balls had each lapse since their previous appearance, per time bucket
	 * and per analysed draw, over the most recent draws up to the LT bucket size.
	 */
	private void SetBonusLapseFrequencyPattern()
	{		
		// we will consider the frequency inside the time buckets i.e Short-Term, Medium-Term and Long-Term
		boolean bPrevious = false; //flag variable used to optimise the loops
		int iCurrentDrawIndex = 0;
		int iPattenLineIndex = 0;

		//**** LOOP THROUGH ALL DRAWS ****//
		for (int iDraw = Record.size() - 1; iDraw >= 0; iDraw--)
		{
			//check we are within the limits of the analysis
			if (Record.get(iDraw).Draw.compareTo(dateEndAnalysis) <= 0)
			{	
				//to identify the pattern of the current draw inside the bonus pattern
				BonusLapsePatternIndex.add(iDraw);

				//**** LOOP TROUGH ALL THE BONUSBALLS																						
				for (int iBonus = 0; iBonus < Record.get(iDraw).BonusBalls.size(); iBonus++)
				{
					int iBonusBall = Record.get(iDraw).BonusBalls.get(iBonus);
					// Balls outside the inclusive range iBonusMin..iBonusMax add to no count.
					if ((iBonusBall >= iBonusMin) && (iBonusBall <= iBonusMax)) 
					{											
						//**** SEARCH THROUGH THE PREVIOUS Draws ****//
						bPrevious = false; //reset flag, this flag is used to break the search loop if we found the same number previously
						int iPreviousDraw = iDraw - 1;
						// The break keeps iPreviousDraw at the most recent earlier draw holding
						// the same number. On a miss the loop leaves it at -1.
						for (iPreviousDraw = iDraw - 1; iPreviousDraw >= 0; iPreviousDraw--)
						{
							for (int iPreviousBonus = 0; iPreviousBonus < Record.get(iPreviousDraw).BonusBalls.size(); iPreviousBonus++)
							{
								//the same bonus ball appeared in an earlier draw
								if (iBonusBall == Record.get(iPreviousDraw).BonusBalls.get(iPreviousBonus))
								{
									bPrevious = true;
									break; //break the internal bonus ball search loop if we found the same number previously
								}
							}

							//break the the search for previous draw loop if we found the bonus
							if (bPrevious) break;																			
						}
						
						//store lapse in a Pattern Table for a data mining-like analysis
						int iCurrentLapse = 0;
						
						//we found the lapse, it can be zero if found in the previous draw also
						if (bPrevious) 
						{
							// The lapse counts the draws between two appearances. A ball at index
							// 10 last seen at index 7 has lapse 2, and a repeat in the next older
							// draw has lapse 0.
							iCurrentLapse = iDraw - iPreviousDraw - 1;	
							//lapses above 50 are cut off as outliers
							if (iCurrentLapse > 50)
							{
								iCurrentLapse = 50;
							}
						}	
						else 
						{
							//we looked through the whole previous records and didn't find the currentBonusBall
							iCurrentLapse = 50;																				
						}							

						//**** SUMUP THE FREQUENCY, Depending on its time records bucket
						//****
						if (iCurrentDrawIndex < iBonusSTTimeBucket) 
						{
							// The frequency lists are indexed by lapse, so each needs at least 51
							// entries or set() throws.
							BonusLapseSTFrequency.set(iCurrentLapse, BonusLapseSTFrequency.get(iCurrentLapse) + 1);
						}
						if (iCurrentDrawIndex < iBonusMTTimeBucket) BonusLapseMTFrequency.set(iCurrentLapse, BonusLapseMTFrequency.get(iCurrentLapse) + 1);
						if (iCurrentDrawIndex < iBonusLTTimeBucket) BonusLapseLTFrequency.set (iCurrentLapse, BonusLapseLTFrequency.get(iCurrentLapse) + 1) ;


						//**** SUMUP THE FREQUENCY FOR THE PATTERN
						//****
						BonusLapsePattern.get(iPattenLineIndex).set(iCurrentLapse, BonusLapsePattern.get(iPattenLineIndex).get(iCurrentLapse) + 1);																																	
					}
				}
				
				//**** SUMUP THE FREQUENCY FOR THE PATTERN for next draw
				//****
				iCurrentDrawIndex++;
				iPattenLineIndex++;

				//stop once the long time bucket is filled
				if ((iCurrentDrawIndex >= iBonusLTTimeBucket)) break;

			}
		}
	}



	/**
	 * Splits the analysed draws, newest first, into up to 10 consecutive windows of each bucket's
	 * size and counts lapses per window. Then, for every lapse, it derives a min and a max count
	 * from the spread of the 10 window counts.
	 */
	private void SetBonusLapseThresholds()
	{
		//lapse frequencies per decile: [decile 0..9][lapse 0..iTotalLapse]
		List<List<Integer>> BonusLapseSTFrequency_Deciles =  new ArrayList<List<Integer>>();
		List<List<Integer>> BonusLapseMTFrequency_Deciles =  new ArrayList<List<Integer>>();
		List<List<Integer>> BonusLapseLTFrequency_Deciles =  new ArrayList<List<Integer>>();
		List<Integer> decile = new ArrayList<Integer>();	

		//main object of the thresholds are decile
		//initiase 
		int iDecile = 0;
		int iBucketAnalysis = 0;
		for (iDecile = 0; iDecile < 10; iDecile++)
		{
			BonusLapseSTFrequency_Deciles.add(new ArrayList<Integer>());
			BonusLapseMTFrequency_Deciles.add(new ArrayList<Integer>());
			BonusLapseLTFrequency_Deciles.add(new ArrayList<Integer>());
			// Lapses up to 50 index these rows, so iTotalLapse must be at least 50.
			for (iBucketAnalysis = 0; iBucketAnalysis <= iTotalLapse; iBucketAnalysis++)
			{
				BonusLapseSTFrequency_Deciles.get(iDecile).add(0);
				BonusLapseMTFrequency_Deciles.get(iDecile).add(0);
				BonusLapseLTFrequency_Deciles.get(iDecile).add(0);
			}
		}


		int ST_Decile =  0;
		int MT_Decile =  0;
		int LT_Decile = 0;
		int ST_Draw =  0;
		int MT_Draw =  0;
		int LT_Draw =  0;
		int iCurrentLapse = 0;
		//**** LOOP THROUGH ALL DRAWS ****//
		for (int iDraw = Record.size() - 1; iDraw >= 0; iDraw--)
		{
			//check we are within the limits of the analysis
			if (Record.get(iDraw).Draw.compareTo(dateEndAnalysis) <= 0)
			{	
				//**** LOOP TROUGH ALL THE BONUSBALLS																						
				for (int iBonus = 0; iBonus < Record.get(iDraw).BonusBalls.size(); iBonus++)
				{
					int iBonusBall = Record.get(iDraw).BonusBalls.get(iBonus);
					if ((iBonusBall >= iBonusMin) && (iBonusBall <= iBonusMax)) 
					{											
						//**** SEARCH THROUGH THE PREVIOUS Draws ****//
						boolean bPrevious = false; //reset flag, this flag is used to break the search loop if we found the same number previously
						int iPreviousDraw = iDraw - 1;
						for (iPreviousDraw = iDraw - 1; iPreviousDraw >= 0; iPreviousDraw--)
						{
							for (int iPreviousBonus = 0; iPreviousBonus < Record.get(iPreviousDraw).BonusBalls.size(); iPreviousBonus++)
							{
								//the same bonus ball appeared in an earlier draw
								if (iBonusBall == Record.get(iPreviousDraw).BonusBalls.get(iPreviousBonus))
								{
									bPrevious = true;
									break; //break the internal bonus ball search loop if we found the same number previously
								}
							}

							//break the the search for previous draw loop if we found the bonus
							if (bPrevious) break;																			
						}							

						//we found the lapse, it can be zero if found in the previous draw also
						if (bPrevious) 
						{
							iCurrentLapse = iDraw - iPreviousDraw - 1;	
							//lapses above 50 are cut off as outliers
							if (iCurrentLapse > 50)
							{
								iCurrentLapse = 50;
							}
						}	
						else 
						{
							//we looked through the whole previous records and didn't find the currentBonusBall
							iCurrentLapse = 50;																				
						}							

						//cumulate the lapse into the current decile of each bucket
						if (ST_Draw < iBonusSTTimeBucket) BonusLapseSTFrequency_Deciles.get(ST_Decile).set(iCurrentLapse, BonusLapseSTFrequency_Deciles.get(ST_Decile).get(iCurrentLapse) + 1);
						if (MT_Draw < iBonusMTTimeBucket) BonusLapseMTFrequency_Deciles.get(MT_Decile).set(iCurrentLapse, BonusLapseMTFrequency_Deciles.get(MT_Decile).get(iCurrentLapse) + 1);
						if (LT_Draw < iBonusLTTimeBucket) BonusLapseLTFrequency_Deciles.get(LT_Decile).set(iCurrentLapse, BonusLapseLTFrequency_Deciles.get(LT_Decile).get(iCurrentLapse) + 1);
					}


				}

				//stay on the same decile until the bucket size is reached,
				//then move to the next one while there are deciles left
				ST_Draw++;
				// With an ST bucket of 10, draws 0-9 fill decile 0, draws 10-19 fill decile 1, and
				// so on. Once decile 9 is full, ST_Draw stays at or above the bucket size, so
				// older draws add nothing.
				if (ST_Draw >= iBonusSTTimeBucket)
				{
					if (ST_Decile < 10 - 1)
					{
						ST_Draw = 0;
						ST_Decile++;
					}
				}

				MT_Draw++;
				if (MT_Draw >= iBonusMTTimeBucket)
				{
					if (MT_Decile < 10 - 1)
					{
						MT_Draw = 0;
						MT_Decile++;
					}
				}

				LT_Draw++;
				if (LT_Draw >= iBonusLTTimeBucket)
				{
					if (LT_Decile < 10 - 1)
					{
						LT_Draw = 0;
						LT_Decile++;
					}
				}

				//get out when the long time deciles are done
				if (LT_Decile >= 10) break;
			}
		}


		int iMin = 0; //index of the lapse
		int iMax = 0;


		//find boundaries
		for (iMin = 0; iMin <= iTotalLapse; iMin++)
		{
			//initiase the analysis list for the current lapse
			decile.clear();	
			for (iDecile = 0; iDecile < 10; iDecile++)
			{
				int i =  BonusLapseSTFrequency_Deciles.get(iDecile).get(iMin);
				decile.add(i);	
			}	

			//sort for easy search	
			java.util.Collections.sort(decile);

			//find the lower threshold, linear within decile 
			for (iDecile = 0; iDecile < 10; iDecile++)
			{
				// -1 marks a bound not yet set, so every threshold list must already hold
				// iTotalLapse + 1 entries before this runs. A bound that is not -1 is not reset
				// here, and the search starts from that value.
				if (BonusLapseSTMinThreshold.get(iMin) == -1)
				{	
					BonusLapseSTMinThreshold.set(iMin, decile.get(iDecile));
				}
				else if (BonusLapseSTMinThreshold.get(iMin) > decile.get(iDecile))
				{
					//no change, the lower boundary is already recorded
					break;	
				}
				else if (BonusLapseSTMinThreshold.get(iMin) < decile.get(iDecile))
				{
					// Walking up the sorted counts, the lower bound jumps to each next count while
					// the gap is more than 2 and stops at the first gap of 2 or less. Equal counts
					// match no branch and are passed over. For sorted counts 0,0,1,3,3,4,6,7,7,12
					// the bound goes 0, then 1, and stops at 1.
					int iDistance =  decile.get(iDecile) - BonusLapseSTMinThreshold.get(iMin);
					if (iDistance <= 2)
					{	
						//close enough, take it and stop
						BonusLapseSTMinThreshold.set(iMin, decile.get(iDecile));
						break;
					}
					else
					{
						BonusLapseSTMinThreshold.set(iMin, decile.get(iDecile));
					}
				}
			}

			//find upper boundary
			for (iMax = 10 - 1; iMax >= 0; iMax--)
			{
				if (BonusLapseSTMaxThreshold.get(iMin) == -1)
				{
					BonusLapseSTMaxThreshold.set(iMin, decile.get(iMax));
				}
				else if (BonusLapseSTMaxThreshold.get(iMin) < decile.get(iMax))
				{
					//no change on the upper limit just break
					break;
				}
				else if (BonusLapseSTMaxThreshold.get(iMin) > decile.get(iMax))
				{
					// This mirrors the lower search, starting from the largest count. For
					// 0,0,1,3,3,4,6,7,7,12 the bound goes 12, then 7 (gap 5), then 6 (gap 1) and
					// stops, so that lapse gets the range 1 to 6.
					int iDistance = BonusLapseSTMaxThreshold.get(iMin) - decile.get(iMax);
					if (iDistance <= 2)
					{
						//close enough, take it and stop
						BonusLapseSTMaxThreshold.set(iMin, decile.get(iMax));
						break;
					}
					else
					{
						BonusLapseSTMaxThreshold.set(iMin, decile.get(iMax));
					}
				}
			}

			//the upper boundary may not be below the lower one
			if (BonusLapseSTMinThreshold.get(iMin) > BonusLapseSTMaxThreshold.get(iMin))
			{
				BonusLapseSTMaxThreshold.set(iMin, BonusLapseSTMinThreshold.get(iMin));
			}												

		}			

		//find boundaries
		for (iMin = 0; iMin <= iTotalLapse; iMin++)
		{
			//initiase the analysis list for the current lapse
			decile.clear();	
			for (iDecile = 0; iDecile < 10; iDecile++)
			{
				int i =  BonusLapseMTFrequency_Deciles.get(iDecile).get(iMin);
				decile.add(i);	
			}	

			//sort for easy search	
			java.util.Collections.sort(decile);

			//find the lower threshold, linear within decile 
			for (iDecile = 0; iDecile < 10; iDecile++)
			{
				if (BonusLapseMTMinThreshold.get(iMin) == -1)
				{	
					BonusLapseMTMinThreshold.set(iMin, decile.get(iDecile));
				}
				else if (BonusLapseMTMinThreshold.get(iMin) > decile.get(iDecile))
				{
					//no change, the lower boundary is already recorded
					break;	
				}
				else if (BonusLapseMTMinThreshold.get(iMin) < decile.get(iDecile))
				{
					int iDistance =  decile.get(iDecile) - BonusLapseMTMinThreshold.get(iMin);
					if (iDistance <= 2)
					{	
						//close enough, take it and stop
						BonusLapseMTMinThreshold.set(iMin, decile.get(iDecile));
						break;
					}
					else
					{
						BonusLapseMTMinThreshold.set(iMin, decile.get(iDecile));
					}
				}
			}

			//find upper boundary
			for (iMax = 10 - 1; iMax >= 0; iMax--)
			{
				if (BonusLapseMTMaxThreshold.get(iMin) == -1)
				{
					BonusLapseMTMaxThreshold.set(iMin, decile.get(iMax));
				}
				else if (BonusLapseMTMaxThreshold.get(iMin) < decile.get(iMax))
				{
					//no change on the upper limit just break
					break;
				}
				else if (BonusLapseMTMaxThreshold.get(iMin) > decile.get(iMax))
				{
					int iDistance = BonusLapseMTMaxThreshold.get(iMin) - decile.get(iMax);
					if (iDistance <= 2)
					{
						//close enough, take it and stop
						BonusLapseMTMaxThreshold.set(iMin, decile.get(iMax));
						break;
					}
					else
					{
						BonusLapseMTMaxThreshold.set(iMin, decile.get(iMax));
					}
				}
			}

			//the upper boundary may not be below the lower one
			if (BonusLapseMTMinThreshold.get(iMin) > BonusLapseMTMaxThreshold.get(iMin))
			{
				BonusLapseMTMaxThreshold.set(iMin, BonusLapseMTMinThreshold.get(iMin));
			}												

		}			

		//find boundaries
		for (iMin = 0; iMin <= iTotalLapse; iMin++)
		{
			//initiase the analysis list for the current lapse
			decile.clear();	
			for (iDecile = 0; iDecile < 10; iDecile++)
			{
				int i =  BonusLapseLTFrequency_Deciles.get(iDecile).get(iMin);
				decile.add(i);	
			}	

			//sort for easy search	
			java.util.Collections.sort(decile);

			//find the lower threshold, linear within decile 
			for (iDecile = 0; iDecile < 10; iDecile++)
			{
				if (BonusLapseLTMinThreshold.get(iMin) == -1)
				{	
					BonusLapseLTMinThreshold.set(iMin, decile.get(iDecile));
				}
				else if (BonusLapseLTMinThreshold.get(iMin) > decile.get(iDecile))
				{
					//no change, the lower boundary is already recorded
					break;	
				}
				else if (BonusLapseLTMinThreshold.get(iMin) < decile.get(iDecile))
				{
					int iDistance =  decile.get(iDecile) - BonusLapseLTMinThreshold.get(iMin);
					if (iDistance <= 2)
					{	
						//close enough, take it and stop
						BonusLapseLTMinThreshold.set(iMin, decile.get(iDecile));
						break;
					}
					else
					{
						BonusLapseLTMinThreshold.set(iMin, decile.get(iDecile));
					}
				}
			}

			//find upper boundary
			for (iMax = 10 - 1; iMax >= 0; iMax--)
			{
				if (BonusLapseLTMaxThreshold.get(iMin) == -1)
				{
					BonusLapseLTMaxThreshold.set(iMin, decile.get(iMax));
				}
				else if (BonusLapseLTMaxThreshold.get(iMin) < decile.get(iMax))
				{
					//no change on the upper limit just break
					break;
				}
				else if (BonusLapseLTMaxThreshold.get(iMin) > decile.get(iMax))
				{
					int iDistance = BonusLapseLTMaxThreshold.get(iMin) - decile.get(iMax);
					if (iDistance <= 2)
					{
						//close enough, take it and stop
						BonusLapseLTMaxThreshold.set(iMin, decile.get(iMax));
						break;
					}
					else
					{
						BonusLapseLTMaxThreshold.set(iMin, decile.get(iMax));
					}
				}
			}

			//the upper boundary may not be below the lower one
			if (BonusLapseLTMinThreshold.get(iMin) > BonusLapseLTMaxThreshold.get(iMin))
			{
				BonusLapseLTMaxThreshold.set(iMin, BonusLapseLTMinThreshold.get(iMin));
			}												

		}			
	}



	/**
	 * The getters hand back the internal lists themselves, so a caller that changes them changes
	 * this object's results.
	 */
	public List<Integer> getBonusLapseSTMin() {
		return BonusLapseSTMinThreshold;
	}



	public List<Integer> getBonusLapseSTMax() {
		return BonusLapseSTMaxThreshold;
	}


	public List<Integer> getBonusLapseMTMin() {
		return BonusLapseMTMinThreshold;
	}



	public List<Integer> getBonusLapseMTMax() {
		return BonusLapseMTMaxThreshold;
	}



	public List<Integer> getBonusLapseLTMin() {
		return BonusLapseLTMinThreshold;
	}


	public List<Integer> getBonusLapseLTMax() {
		return BonusLapseLTMaxThreshold;
	}
	

	
	
	
	public List<Integer> getBonusLapseSTFrequency() {
		return BonusLapseSTFrequency;
	}



	public List<Integer> getBonusLapseMTFrequency() {
		return BonusLapseMTFrequency;
	}



	public List<Integer> getBonusLapseLTFrequency() {
		return BonusLapseLTFrequency;
	}



	public int getBonusLapsePatternIndex(int index) {
		return BonusLapsePatternIndex.get(index);
	}


	/**
	 * Looks up the Record index of a pattern line and formats that draw's date, returning an empty
	 * string for a negative index. A fresh SimpleDateFormat per call avoids sharing that
	 * non-thread-safe class. An invalid format string throws IllegalArgumentException.
	 */
	public String getBonusLapsePatternDrawDate(int index, String format) {
		String lineDate = "";
		//Retrive the index for a specific line of a pattern
		int iPatternIndex = BonusLapsePatternIndex.get(index);
		if ((iPatternIndex < 0) || (iPatternIndex > Record.size())) return lineDate;
		else 
		{
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			lineDate = sdf.format(Record.get(iPatternIndex).Draw);
		}

		return lineDate;
	}


	public List<Integer> getBonusLapsePattern(int index) {
		return BonusLapsePattern.get(index);
	}


	public List<Integer> getBonusCurrentLapse() {
		return BonusCurrentLapse;
	}

	/*
	 * **************************************************
	 * ODD/EVEN
	 * **************************************************
	 */


	public void analyzeMainOddEven()
	{
		// Rebuilds the odd/even tables. Frequencies and pattern lines are cleared, so repeated
		// calls start again from zero.
		MainOddEvenSTFrequency.clear();
		MainOddEvenMTFrequency.clear();
		MainOddEvenLTFrequency.clear();
		MainOddEvenPattern.clear();
		MainOddEvenPatternIndex.clear();

		//initiase frequency arrays for odd even
		for (int iFrequency = 0; iFrequency < iMainOddEven; iFrequency++)
		{
			MainOddEvenSTFrequency.add(0);
			MainOddEvenMTFrequency.add(0);
			MainOddEvenLTFrequency.add(0);	

			//initiase threshold boundaries for min and max
			MainOddEvenSTMin.add(-1);
			MainOddEvenSTMax.add(-1);
			MainOddEvenMTMin.add(-1);
			MainOddEvenMTMax.add(-1);
			MainOddEvenLTMin.add(-1);
			MainOddEvenLTMax.add(-1);
		}


		//pattern initialisation, fill arrays with zero
		for (int iPattern = 0; iPattern < Record.size(); iPattern++)
		{
			//first create pattern line
			MainOddEvenPattern.add(new ArrayList<Integer>());

			//second initiase pattern line with zeroes
			for (int iFrequency = 0; iFrequency < iMainOddEven; iFrequency++)
			{
				MainOddEvenPattern.get(iPattern).add(0);
			}
		}

		//Frequency and Pattern
		SetMainOddEvenFrequencyPattern();


		//Thresholds
		SetMainOddEvenThresholds();

	}
}
