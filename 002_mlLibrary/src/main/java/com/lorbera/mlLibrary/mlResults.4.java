package com.lorbera.mlLibrary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds the draw records and the bonus-ball frequency, pattern and threshold results for short,
 * medium and long term windows.
 */
public class mlResults {
    private static mlGlobal mlGlobal = new mlGlobal();
    private List<mlRecord> Record = new ArrayList<mlRecord>();
    /**
     * Both bounds of the bonus ball range are inclusive.
     */
    private int iBonusMin = 0,iBonusMax = 0;
    private int      iMainSTTimeBucket;         //Number of draws short term
    private int      iMainMTTimeBucket;         //Number of draws medium term
    private int      iMainLTTimeBucket;       //Number of draws long term
    private int      iBonusSTTimeBucket;        //Number of draws short term
    private int      iBonusMTTimeBucket;        //Number of draws medium term
    private int      iBonusLTTimeBucket;      //Number of draws long term
    private Date dateEndAnalysis;//The last record for analysis purpose (aka Time Window)
    private List<Integer> MainBallSTFrequency = new ArrayList<Integer>();//How many times each ball was drawn for short Term, aka for the last X draws
    private List<Integer> MainBallMTFrequency = new ArrayList<Integer>();//How many times each ball was drawn for medium Term, aka for the last X draws
    private List<Integer> MainBallLTFrequency = new ArrayList<Integer>();//How many times each ball was drawn for long Term, aka for the last X draws
    private List<List<Integer>> MainBallPattern = new ArrayList<List<Integer>>();//for each time bucket, what balls and how many times they were drawn
    private List<Integer> MainBallPatternIndex = new ArrayList<Integer>();//for each time bucket, what is the index in the Record object
    private int iMainBallsActualST;//the current actual ST time bucket used
    private int iMainBallsActualMT;//the current actual MT time bucket used
    private int iMainBallsActualLT;//the current actual LT time bucket used
    private int iMainBallSTMinThreshold;//The number of times the most infrequent ball was drawn, ST
    private int iMainBallSTMaxThreshold;//The number of times the most frequent ball was drawn, ST
    private int iMainBallMTMinThreshold;//The number of times the most infrequent ball was drawn, MT
    private int iMainBallMTMaxThreshold;//The number of times the most frequent ball was drawn, MT
    private int iMainBallLTMinThreshold;//The number of times the most infrequent ball was drawn, LT
    private int iMainBallLTMaxThreshold;//The number of times the most frequent ball was drawn, LT
    private List<Integer> BonusBallSTFrequency = new ArrayList<Integer>();//How many times each ball was drawn for short Term, aka for the last X draws
    private List<Integer> BonusBallMTFrequency = new ArrayList<Integer>();//How many times each ball was drawn for medium Term, aka for the last X draws
    private List<Integer> BonusBallLTFrequency = new ArrayList<Integer>();//How many times each ball was drawn for long Term, aka for the last X draws
    private List<List<Integer>> BonusBallPattern = new ArrayList<List<Integer>>();//for each time bucket, what balls and how many times they were drawn
    private List<Integer> BonusBallPatternIndex = new ArrayList<Integer>();//for each time bucket, what is the index in the Record object
    private int iBonusBallsActualST;//the current actual ST time bucket used
    private int iBonusBallsActualMT;//the current actual MT time bucket used
    private int iBonusBallsActualLT;//the current actual LT time bucket used
    private int iBonusBallSTMinThreshold;//The number of times the most infrequent ball was drawn, genereting the ST Optimum
    private int iBonusBallSTMaxThreshold;//The number of times the most frequent ball was drawn, genereting the ST Optimum
    private int iBonusBallMTMinThreshold;//The number of times the most infrequent ball was drawn, genereting the MT Optimum
    private int iBonusBallMTMaxThreshold;//The number of times the most frequent ball was drawn, genereting the MT Optimum
    private int iBonusBallLTMinThreshold;//The number of times the most infrequent ball was drawn, genereting the LT Optimum
    private int iBonusBallLTMaxThreshold;//The number of times the most frequent ball was drawn, genereting the LT Optimum


	public int getMainBallSTMin() {
		return iMainBallSTMinThreshold;
	}
	public int getMainBallSTMax() {
		return iMainBallSTMaxThreshold;
	}
	public int getMainBallMTMin() {
		return iMainBallMTMinThreshold;
	}
	public int getMainBallMTMax() {
		return iMainBallMTMaxThreshold;
	}
	public int getMainBallLTMin() {
		return iMainBallLTMinThreshold;
	}
	public int getMainBallLTMax() {
		return iMainBallLTMaxThreshold;
	}
	
	public List<Integer> getMainBallSTFrequency() {
		return MainBallSTFrequency;
	}
	public List<Integer> getMainBallMTFrequency() {
		return MainBallMTFrequency;
	}
	public List<Integer> getMainBallLTFrequency() {
		return MainBallLTFrequency;
	}

	public int getMainSTTimeBucket() {
		return iMainSTTimeBucket;
	}
	public int getMainMTTimeBucket() {
		return iMainMTTimeBucket;
	}
	public int getMainLTTimeBucket() {
		return iMainLTTimeBucket;
	}
	
	public int getMainActualSTTimeBucket() {
		return iMainBallsActualST;
	}
	public int getMainActualMTTimeBucket() {
		return iMainBallsActualMT;
	}
	public int getMainActualLTTimeBucket() {
		return iMainBallsActualLT;
	}
	
	public int getMainBallPatternIndex(int Bucket) {
		return MainBallPatternIndex.get(Bucket);
	}
	
	public String getMainBallPatternDrawDate(int Bucket, String Format) {
		String Ret="";
		int iRecord=MainBallPatternIndex.get(Bucket);
		if ((iRecord>=0) && (iRecord<=Record.size())) {
			Ret=new SimpleDateFormat(Format).format(Record.get(iRecord).Draw);
		}
		return Ret;
	}
	
	public List<Integer> getMainBallPattern(int Bucket) {
		return MainBallPattern.get(Bucket);
	}


	//=============================================================================
    //BONUS BALL ANALYSIS
	//=============================================================================
	public void analyzeBonusBalls() {
		//Clear content 
		BonusBallSTFrequency.clear();
		BonusBallMTFrequency.clear();
		BonusBallLTFrequency.clear();
		BonusBallPattern.clear();
		BonusBallPatternIndex.clear();
		
		//Re-init to -1 (ignore)
		iBonusBallSTMinThreshold = -1;
		iBonusBallSTMaxThreshold = -1;
		iBonusBallMTMinThreshold = -1;
		iBonusBallMTMaxThreshold = -1;
		iBonusBallLTMinThreshold = -1;
		iBonusBallLTMaxThreshold = -1;
		
		//Generate totals at zero for all balls 
		for (int x=iBonusMin; x<=iBonusMax; x++) {
			BonusBallSTFrequency.add(0);
			BonusBallMTFrequency.add(0);
			BonusBallLTFrequency.add(0);
		}
		
		//Generate zeros for pattern and index all balls for patterns for every record 
		for (int y=0; y<Record.size(); y++) {
			BonusBallPattern.add(new ArrayList<Integer>());
			for (int x=iBonusMin; x<=iBonusMax; x++) {
				BonusBallPattern.get(y).add(0);
			}
		}
		
		// Reset because SetBonusBallsFrequencyPattern only increments these counters.
		iBonusBallsActualST=0;
		iBonusBallsActualMT=0;
		iBonusBallsActualLT=0;
		
		//Get Totals for the Frequency and Pattern
		SetBonusBallsFrequencyPattern();
		
		//Obtain the frequency numbers from the data, for generating lines and movement
		SetBonusBallsThresholds();
	}
	
	
	//For Analysis Purpose. Set frequency and patterns totals
	private void SetBonusBallsFrequencyPattern() {
		int iDraws=0, Row=0;

		//Iterate from the last record back to the first
		for (int x=Record.size()-1; x>=0; x--) {

			//Only draws up to the end of the analysis window count
			if (Record.get(x).Draw.compareTo(dateEndAnalysis)<=0) {//In code, "0" is equal, "<0" is before and ">0" is after
				
				//Save the index
				BonusBallPatternIndex.add(x);
				
				//Iterates through all the lenght of the ambigious result declaration
				for (int y=0; y<Record.get(x).BonusBalls.size(); y++) {
					int iBall = Record.get(x).BonusBalls.get(y);
					
					//Make sure bo Bonus ball is out of range, or it would throw an error
					if ((iBall>=iBonusMin) && (iBall<=iBonusMax)) {
						
						//ST Bucket Time
						if (iDraws<iBonusSTTimeBucket) {
							// The three windows overlap from the newest draw. With ST 10 and LT
							// 50, the first 10 counted draws go into ST, MT and LT alike.
							int iTotal = BonusBallSTFrequency.get(iBall - iBonusMin);
							iTotal++;
							BonusBallSTFrequency.set(iBall - iBonusMin,iTotal);
						}
							//MT Bucket Time
						if (iDraws<iBonusMTTimeBucket) {
							int iTotal = BonusBallMTFrequency.get(iBall - iBonusMin);
							iTotal++;
							BonusBallMTFrequency.set(iBall - iBonusMin,iTotal);
						}
							//LT Bucket Time
						if (iDraws<iBonusLTTimeBucket) {
							int iTotal = BonusBallLTFrequency.get(iBall - iBonusMin);
							iTotal++;
							BonusBallLTFrequency.set(iBall - iBonusMin,iTotal);
						}
								
						//Count the ball in the pattern row of this draw
						int j = BonusBallPattern.get(Row).get(iBall - iBonusMin);
						j++;
						BonusBallPattern.get(Row).set(iBall - iBonusMin,j);
					}
				}
				
				//Increment the drawn count in an integer as well
				iDraws++;
				Row++;
				
				//ST Bucket Time
				if (iBonusBallsActualST<iBonusSTTimeBucket) {
					// Each actual value ends as the smaller of the counted draws and the bucket
					// size. With only 7 draws before the end date and ST 10, the actual ST is 7.
					iBonusBallsActualST++;
				}
					//MT Bucket Time
				if (iBonusBallsActualMT<iBonusMTTimeBucket) {
					iBonusBallsActualMT++;
				}
					//LT Bucket Time
				if (iBonusBallsActualLT<iBonusLTTimeBucket) {
					iBonusBallsActualLT++;
				}

				//Finish: Always goes in the LT bucket
				if (iDraws>=iBonusLTTimeBucket) break;
			}
		}
	}
	
	
	//For Analysis Purpose. Loop until lowest point is reached / highest point is reached
	private void SetBonusBallsThresholds() {
		// Splits the analysis window, newest draw first, into consecutive blocks of the bucket
		// size, keeping at most 10 blocks per time frame. For each block it stores the lowest and
		// highest per-ball count, then keeps the most common of those values as the threshold. If
		// no block completes, the threshold stays -1.
		int f, Draws, iBucket, iPrevious, iMT, iLT, MTDraws, LTDraws, iTotal, iTotalMT, iTotalLT;
		List<Integer> iList = new ArrayList<Integer>();
		List<Integer> iListMin  = new ArrayList<Integer>();
		List<Integer> iListMax  = new ArrayList<Integer>();
		List<Integer> iListMinMT  = new ArrayList<Integer>();
		List<Integer> iListMaxMT  = new ArrayList<Integer>();
		List<Integer> iListMinLT  = new ArrayList<Integer>();
		List<Integer> iListMaxLT  = new ArrayList<Integer>();
		List<Integer> iListMT = new ArrayList<Integer>();
		List<Integer> iListLT = new ArrayList<Integer>();
		List<Integer> iDistinctElements = new ArrayList<Integer>();
		
		//Reset
		iListMin.clear();
		iListMax.clear();
		iListMinMT.clear();
		iListMaxMT.clear();
		iListMinLT.clear();
		iListMaxLT.clear();
		
		//10 buckets per time frame
		for (int x=0; x<10; x++) {
			// -1 marks a block that never completed, for example when the window holds fewer than
			// 10 times the bucket size in draws.
			iListMin.add(-1);
			iListMax.add(-1);
			iListMinMT.add(-1);
			iListMaxMT.add(-1);
			iListMinLT.add(-1);
			iListMaxLT.add(-1);
		}
		
		//ST, MT and LT Analysis
			iList.clear();
			iListMT.clear();
			iListLT.clear();
			for (int x=iBonusMin; x<=iBonusMax; x++) {//Reset totals
				iList.add(0);
				iListMT.add(0);
				iListLT.add(0);
			}
			iBucket=0;
			iMT=0;
			iLT=0;
			Draws=0;
			MTDraws=0;
			LTDraws=0;
			
			// These totals are counted again here rather than taken from the frequency step, and
			// this loop does not stop at the LT bucket size.
			for (int x=Record.size()-1; x>=0; x--) {//iterate from the last record back to the first
				if (Record.get(x).Draw.compareTo(dateEndAnalysis)<=0) {//In code, "0" is equal, "<0" is before and ">0" is after
					//iterate through selected balls
					for (int y=0; y<Record.get(x).BonusBalls.size(); y++) {
						int iBall = Record.get(x).BonusBalls.get(y);
						
						//Make sure bo ball is out of range, or it would throw an error
						if ((iBall>=iBonusMin) && (iBall<=iBonusMax)) {
							//ST bucket
							if (Draws<iBonusSTTimeBucket) {
								iTotal = iList.get(iBall - iBonusMin);
								iTotal++;
								iList.set(iBall - iBonusMin,iTotal);
							}
							//MT bucket
							if (MTDraws<iBonusMTTimeBucket) {
								iTotalMT = iListMT.get(iBall - iBonusMin);
								iTotalMT++;
								iListMT.set(iBall - iBonusMin,iTotalMT);
							}
							//LT bucket
							if (LTDraws<iBonusLTTimeBucket) {
								iTotalLT = iListLT.get(iBall - iBonusMin);
								iTotalLT++;
								iListLT.set(iBall - iBonusMin,iTotalLT);
							}
						}
					}

					Draws++;
					if (Draws>=iBonusSTTimeBucket) {
						// After sorting, which ball had which count is lost and only the counts
						// matter. Index 0 holds the least drawn count and index iBonusMax -
						// iBonusMin the most drawn. Example: range 1..5 with counts 2,0,1,0,2
						// sorts to 0,0,1,2,2, giving min 0 and max 2.
						Collections.sort(iList);
						
						// ST Bucketing 
						iListMin.set(iBucket,iList.get(0));  
						iListMax.set(iBucket,iList.get(iBonusMax - iBonusMin)); 
						
						// The tenth block (slot 9) is the last one. Its counts are not cleared and
						// Draws is not reset, so later draws add nothing and slot 9 keeps the same
						// min and max.
						if (iBucket<10-1) {
							iList.clear();
							for (int z=iBonusMin; z<=iBonusMax; z++) iList.add(0);
							Draws=0;
							iBucket++;
						}
					}
					
					MTDraws++;
					if (MTDraws>=iBonusMTTimeBucket) {
						Collections.sort(iListMT);
						
						// MT Bucketing 
						iListMinMT.set(iMT,iListMT.get(0));  
						iListMaxMT.set(iMT,iListMT.get(iBonusMax - iBonusMin)); 

						if (iMT<10-1) {
							iListMT.clear();
							for (int z=iBonusMin; z<=iBonusMax; z++) iListMT.add(0);
							MTDraws=0;
							iMT++;
						}
					}
					
					LTDraws++;
					if (LTDraws>=iBonusLTTimeBucket) {
						Collections.sort(iListLT);
						
						// LT Bucketing 
						iListMinLT.set(iLT,iListLT.get(0));  
						iListMaxLT.set(iLT,iListLT.get(iBonusMax - iBonusMin)); 

						if (iLT<10-1) {
							iListLT.clear();
							for (int z=iBonusMin; z<=iBonusMax; z++) iListLT.add(0);
							LTDraws=0;
							iLT++;
						}
					}
					
					
					if (iLT>=10) break;//The last
				}
			}

		//ST Min from different Buckets (Min)
			iPrevious=-1;
			iDistinctElements.clear();
			//order A-Z
			Collections.sort(iListMin); 
			
			//Find all the distinct elements. The first one encountered goes in, and all the different ones.
			for (int x=0; x<iListMin.size(); x++) {
				// Unfilled slots (-1) sort first. While iPrevious is still -1 each of them is
				// added as -1, and the choice loop below passes over them because a threshold of
				// -1 is treated as not chosen yet.
				if (iPrevious==-1) {
					if (iListMin.get(x)>-1) iPrevious = iListMin.get(x);
					iDistinctElements.add(iPrevious);
				} else {
					//Add each new distinct value
					if ((iListMin.get(x)>-1) && (iPrevious != iListMin.get(x))) {
						iPrevious = iListMin.get(x);
						iDistinctElements.add(iPrevious);
					}
				}
			}

			//Choose from the distinct elements the one winning
			for (int x=0; x<iDistinctElements.size(); x++) {
				// The threshold is the value seen most often among the ten block results. Only a
				// strictly higher count replaces the current choice, so on a tie the earlier
				// distinct value wins. For Min the distinct list is ascending, so the lowest value
				// wins a tie: minima 0,0,0,1,1,1,2,2,2,2 give 2, while 0,0,0,1,1,1,2,2,-1,-1 give
				// 0.
				if (iBonusBallSTMinThreshold==-1) {
					iBonusBallSTMinThreshold = iDistinctElements.get(x);
					
				} else {
					//Determine who has the most matches
					f = Collections.frequency(iListMin, iDistinctElements.get(x));

					//Remember it if it is more frequent
					if (Collections.frequency(iListMin, iBonusBallSTMinThreshold)<f) {
						iBonusBallSTMinThreshold = iDistinctElements.get(x);
					}
					//No else - if it does not win, retry with another distinct entry on the array
				}
			}

		
		//ST Max from different Buckets (Max)
		iPrevious=-1;
		iDistinctElements.clear();
		//order A-Z
		Collections.sort(iListMax); 
			
		//Find all the distinct elements. The first one encountered goes in, and all the different ones.
		for (int x=iListMax.size()-1; x>=0; x--) {
			if (iPrevious==-1) {
				if (iListMax.get(x)>-1) iPrevious = iListMax.get(x);
				iDistinctElements.add(iPrevious);
			} else {
				//Add each new distinct value
				if ((iListMax.get(x)>-1) && (iPrevious != iListMax.get(x))) {
					iPrevious = iListMax.get(x);
					iDistinctElements.add(iPrevious);
				}
			}
		}
		//Choose from the distinct elements the one winning
		for (int x=0; x<iDistinctElements.size(); x++) {
			if (iBonusBallSTMaxThreshold==-1) {
				iBonusBallSTMaxThreshold = iDistinctElements.get(x);
					
			} else {
				//Determine who has the most matches
				f = Collections.frequency(iListMax, iDistinctElements.get(x));

				//Remember it if it is more frequent
				if (Collections.frequency(iListMax, iBonusBallSTMaxThreshold)<f) {
					iBonusBallSTMaxThreshold = iDistinctElements.get(x);
				}
				//No else - if it does not win, retry with another distinct entry on the array
			}
		}
		
		
		//MT Min from different Buckets (Min)
		iPrevious=-1;
		iDistinctElements.clear();
		//order A-Z
		Collections.sort(iListMinMT); 
			
		//Find all the distinct elements. The first one encountered goes in, and all the different ones.
		for (int x=0; x<iListMinMT.size(); x++) {
			if (iPrevious==-1) {
				if (iListMinMT.get(x)>-1) iPrevious = iListMinMT.get(x);
				iDistinctElements.add(iPrevious);
			} else {
				//Add each new distinct value
				if ((iListMinMT.get(x)>-1) && (iPrevious != iListMinMT.get(x))) {
					iPrevious = iListMinMT.get(x);
					iDistinctElements.add(iPrevious);
				}
			}
		}

		//Choose from the distinct elements the one winning
		for (int x=0; x<iDistinctElements.size(); x++) {
			if (iBonusBallMTMinThreshold==-1) {
				iBonusBallMTMinThreshold = iDistinctElements.get(x);
					
			} else {
				//Determine who has the most matches
				f = Collections.frequency(iListMinMT, iDistinctElements.get(x));
	
				//Remember it if it is more frequent
				if (Collections.frequency(iListMinMT, iBonusBallMTMinThreshold)<f) {
					iBonusBallMTMinThreshold = iDistinctElements.get(x);
				}
				//No else - if it does not win, retry with another distinct entry on the array
			}
		}

		
		
		//MT Max from different Buckets (Max)
		iPrevious=-1;
		iDistinctElements.clear();
		//order A-Z
		Collections.sort(iListMaxMT); 
			
		//Find all the distinct elements. The first one encountered goes in, and all the different ones.
		for (int x=iListMaxMT.size()-1; x>=0; x--) {
			if (iPrevious==-1) {
				if (iListMaxMT.get(x)>-1) iPrevious = iListMaxMT.get(x);
				iDistinctElements.add(iPrevious);
			} else {
				//Add each new distinct value
				if ((iListMaxMT.get(x)>-1) && (iPrevious != iListMaxMT.get(x))) {
					iPrevious = iListMaxMT.get(x);
					iDistinctElements.add(iPrevious);
				}
			}
		}
		//Choose from the distinct elements the one winning
		for (int x=0; x<iDistinctElements.size(); x++) {
			if (iBonusBallMTMaxThreshold==-1) {
				iBonusBallMTMaxThreshold = iDistinctElements.get(x);
					
			} else {
				//Determine who has the most matches
				f = Collections.frequency(iListMaxMT, iDistinctElements.get(x));

				//Remember it if it is more frequent
				if (Collections.frequency(iListMaxMT, iBonusBallMTMaxThreshold)<f) {
					iBonusBallMTMaxThreshold = iDistinctElements.get(x);
				}
				//No else - if it does not win, retry with another distinct entry on the array
			}
		}

		
		
		//LT Min from different Buckets (Min)
		iPrevious=-1;
		iDistinctElements.clear();
		//order A-Z
		Collections.sort(iListMinLT); 
			
		//Find all the distinct elements. The first one encountered goes in, and all the different ones.
		for (int x=0; x<iListMinLT.size(); x++) {
			if (iPrevious==-1) {
				if (iListMinLT.get(x)>-1) iPrevious = iListMinLT.get(x);
				iDistinctElements.add(iPrevious);
			} else {
				//Add each new distinct value
				if ((iListMinLT.get(x)>-1) && (iPrevious != iListMinLT.get(x))) {
					iPrevious = iListMinLT.get(x);
					iDistinctElements.add(iPrevious);
				}
			}
		}

		//Choose from the distinct elements the one winning
		for (int x=0; x<iDistinctElements.size(); x++) {
			if (iBonusBallLTMinThreshold==-1) {
				iBonusBallLTMinThreshold = iDistinctElements.get(x);
					
			} else {
				//Determine who has the most matches
				f = Collections.frequency(iListMinLT, iDistinctElements.get(x));
	
				//Remember it if it is more frequent
				if (Collections.frequency(iListMinLT, iBonusBallLTMinThreshold)<f) {
					iBonusBallLTMinThreshold = iDistinctElements.get(x);
				}
				//No else - if it does not win, retry with another distinct entry on the array
			}
		}

		
		
		//LT Max from different Buckets (Max)
		iPrevious=-1;
		iDistinctElements.clear();
		//order A-Z
		Collections.sort(iListMaxLT); 
			
		//Find all the distinct elements. The first one encountered goes in, and all the different ones.
		for (int x=iListMaxLT.size()-1; x>=0; x--) {
			if (iPrevious==-1) {
				if (iListMaxLT.get(x)>-1) iPrevious = iListMaxLT.get(x);
				iDistinctElements.add(iPrevious);
			} else {
				//Add each new distinct value
				if ((iListMaxLT.get(x)>-1) && (iPrevious != iListMaxLT.get(x))) {
					iPrevious = iListMaxLT.get(x);
					iDistinctElements.add(iPrevious);
				}
			}
		}
		//Choose from the distinct elements the one winning
		for (int x=0; x<iDistinctElements.size(); x++) {
			if (iBonusBallLTMaxThreshold==-1) {
				iBonusBallLTMaxThreshold = iDistinctElements.get(x);
					
			} else {
				//Determine who has the most matches
				f = Collections.frequency(iListMaxLT, iDistinctElements.get(x));

				//Remember it if it is more frequent
				if (Collections.frequency(iListMaxLT, iBonusBallLTMaxThreshold)<f) {
					iBonusBallLTMaxThreshold = iDistinctElements.get(x);
				}
				//No else - if it does not win, retry with another distinct entry on the array
			}
		}
		
		
	}
	
	
	//=============================================================================
    //ACCESS METHODS TO GET ANALYSIS DATA FOR BONUSBALLS
	//=============================================================================
	public int getBonusBallSTMin() {
		return iBonusBallSTMinThreshold;
	}
	public int getBonusBallSTMax() {
		return iBonusBallSTMaxThreshold;
	}
	public int getBonusBallMTMin() {
		return iBonusBallMTMinThreshold;
	}
	public int getBonusBallMTMax() {
		return iBonusBallMTMaxThreshold;
	}
	public int getBonusBallLTMin() {
		return iBonusBallLTMinThreshold;
	}
	public int getBonusBallLTMax() {
		return iBonusBallLTMaxThreshold;
	}
	
	/**
	 * Returns the live list that analyzeBonusBalls clears and refills, not a copy.
	 */
	public List<Integer> getBonusBallSTFrequency() {
		return BonusBallSTFrequency;
	}
	public List<Integer> getBonusBallMTFrequency() {
		return BonusBallMTFrequency;
	}
	public List<Integer> getBonusBallLTFrequency() {
		return BonusBallLTFrequency;
	}

	public int getBonusSTTimeBucket() {
		return iBonusSTTimeBucket;
	}
	public int getBonusMTTimeBucket() {
		return iBonusMTTimeBucket;
	}
	public int getBonusLTTimeBucket() {
		return iBonusLTTimeBucket;
	}
	
	public int getBonusActualSTTimeBucket() {
		return iBonusBallsActualST;
	}
	public int getBonusActualMTTimeBucket() {
		return iBonusBallsActualMT;
	}
	public int getBonusActualLTTimeBucket() {
		return iBonusBallsActualLT;
	}
	
	/**
	 * Bucket is a pattern row, where 0 is the newest counted draw. List.get throws if it is past
	 * the rows recorded.
	 */
	public int getBonusBallPatternIndex(int Bucket) {
		return BonusBallPatternIndex.get(Bucket);
	}
	
	/**
	 * Format is a SimpleDateFormat pattern. A new formatter is built on each call, so no formatter
	 * instance is shared between calls. A negative index gives an empty string.
	 */
	public String getBonusBallPatternDrawDate(int Bucket, String Format) {
		String Ret="";
		int iRecord=BonusBallPatternIndex.get(Bucket);
		if ((iRecord>=0) && (iRecord<=Record.size())) {
			Ret=new SimpleDateFormat(Format).format(Record.get(iRecord).Draw);
		}
		return Ret;
	}
	
	/**
	 * The returned row holds one count per ball at index ball - iBonusMin, and rows past the
	 * counted draws are all zero.
	 */
	public List<Integer> getBonusBallPattern(int Bucket) {
		return BonusBallPattern.get(Bucket);
	}

}
