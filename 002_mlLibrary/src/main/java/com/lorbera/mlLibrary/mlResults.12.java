package com.lorbera.mlLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Draw records plus odd/even and low/high frequency analysis over short, medium and long terms.
 * Only balls inside the configured ranges are counted.
 */
public class mlResults {
	private static mlGlobal globals = new mlGlobal();

	private List<mlResults.mlRecord> Record = new ArrayList<mlRecord>();
	
	private int iMainMin, iMainMax;					// Numbers from [i Min, i Max]

	private int iBonusMin, iBonusMax;				// Numbers from [i Min, i Max]

	// Frequency analysis time buckets
	private int iMainSTTimeBucket, iMainMTTimeBucket, iMainLTTimeBucket;
	private int iBonusSTTimeBucket, iBonusMTTimeBucket, iBonusLTTimeBucket; 
	
	/**
	 * These are the lengths of the per-count lists. iOdd and iLow are used as indexes into them,
	 * so each must exceed the most balls a single draw can contribute.
	 */
	private int iBonusOddEven, iMainLowHigh;
	
	private Date dateEndAnalysis;
	
	private List<Integer> BonusOddEvenSTFrequency = new ArrayList<Integer>();		// Bonus number Odd vs. Even short term frequency
	private List<Integer> BonusOddEvenMTFrequency = new ArrayList<Integer>();		// Bonus number Odd vs. Even medium term frequency
	private List<Integer> BonusOddEvenLTFrequency = new ArrayList<Integer>();		// Bonus number Odd vs. Even long term frequency
	private List<List<Integer>> BonusOddEvenPattern = new ArrayList<List<Integer>>();
	private List<Integer> BonusOddEvenPatternIndex = new ArrayList<Integer>();

	private List<Integer> BonusOddEvenSTMin = new ArrayList<Integer>();			// Bonus number Odd vs. Even short term min
	private List<Integer> BonusOddEvenSTMax = new ArrayList<Integer>();			// Bonus number Odd vs. Even short term max
	private List<Integer> BonusOddEvenMTMin = new ArrayList<Integer>();			// Bonus number Odd vs. Even medium term min
	private List<Integer> BonusOddEvenMTMax = new ArrayList<Integer>();			// Bonus number Odd vs. Even medium term max
	private List<Integer> BonusOddEvenLTMin = new ArrayList<Integer>();			// Bonus number Odd vs. Even long term min
	private List<Integer> BonusOddEvenLTMax = new ArrayList<Integer>();			// Bonus number Odd vs. Even long term max

	private List<Integer> MainLowHighSTFrequency = new ArrayList<Integer>();		// Main number Low vs. High short term frequency
	private List<Integer> MainLowHighMTFrequency = new ArrayList<Integer>();		// Main number Low vs. High medium term frequency
	private List<Integer> MainLowHighLTFrequency = new ArrayList<Integer>();		// Main number Low vs. High long term frequency
	private List<List<Integer>> MainLowHighPattern = new ArrayList<List<Integer>>();
	private List<Integer> MainLowHighPatternIndex = new ArrayList<Integer>();

	private List<Integer> MainLowHighSTMin = new ArrayList<Integer>();				// Main number Low vs. High short term min
	private List<Integer> MainLowHighSTMax = new ArrayList<Integer>();				// Main number Low vs. High short term max
	private List<Integer> MainLowHighMTMin = new ArrayList<Integer>();				// Main number Low vs. High medium term min
	private List<Integer> MainLowHighMTMax = new ArrayList<Integer>();				// Main number Low vs. High medium term max
	private List<Integer> MainLowHighLTMin = new ArrayList<Integer>();				// Main number Low vs. High long term min
	private List<Integer> MainLowHighLTMax = new ArrayList<Integer>();				// Main number Low vs. High long term max

	/**
	 * Splits the draws up to dateEndAnalysis into 10 consecutive buckets per term, newest first,
	 * and derives a typical min and max bucket count for each number of odd bonus balls. The bonus
	 * Min/Max lists must already hold iBonusOddEven entries, set to -1 for a fresh start.
	 */
	private void SetBonusOddEvenThresholds() {
		int i, j, k;
		int iOdd;
		int iST_currentBucket, iMT_currentBucket, iLT_currentBucket;
		int iST_CurrentCount, iMT_CurrentCount, iLT_CurrentCount;
		
		List<List<Integer>> BonusOddEvenST = new ArrayList<List<Integer>>();
		List<List<Integer>> BonusOddEvenMT = new ArrayList<List<Integer>>();
		List<List<Integer>> BonusOddEvenLT = new ArrayList<List<Integer>>();
		List<Integer> iTempArray = new ArrayList<Integer>();
		
		// First create arrays to hold frequencies (10 time buckets per term)
		BonusOddEvenST.clear(); BonusOddEvenMT.clear(); BonusOddEvenLT.clear();
		
		for (i=0; i<10; i++) {
			BonusOddEvenST.add(new ArrayList<Integer>());
			BonusOddEvenMT.add(new ArrayList<Integer>());
			BonusOddEvenLT.add(new ArrayList<Integer>());
			for (j=0; j<iBonusOddEven; j++) {
				BonusOddEvenST.get(i).add(0);
				BonusOddEvenMT.get(i).add(0);
				BonusOddEvenLT.get(i).add(0);
			}
		}

		iST_CurrentCount = iMT_CurrentCount = iLT_CurrentCount = 0;
		iST_currentBucket = iMT_currentBucket = iLT_currentBucket = 0;
		
		// Walks Record from the end backwards, so the last record opens the first bucket.
		for (i=Record.size()-1; i>=0; i--) {
			// Draws after dateEndAnalysis are skipped and take no bucket slot.
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
				iOdd = 0;
				for (j=0; j<Record.get(i).BonusBalls.size(); j++) {
					if ((Record.get(i).BonusBalls.get(j) >= iBonusMin) && (Record.get(i).BonusBalls.get(j) <= iBonusMax)) {
						if ((Record.get(i).BonusBalls.get(j) % 2) != 0) {
							iOdd++;
						}
					}
				}
				// Once the tenth bucket of a term is full its count is never reset, so later draws
				// are left out of that term.
				if (iST_CurrentCount < iBonusSTTimeBucket) {
					j = BonusOddEvenST.get(iST_currentBucket).get(iOdd);
					j++;
					BonusOddEvenST.get(iST_currentBucket).set(iOdd, j);
				}
				if (iMT_CurrentCount < iBonusMTTimeBucket) {
					j = BonusOddEvenMT.get(iMT_currentBucket).get(iOdd);
					j++;
					BonusOddEvenMT.get(iMT_currentBucket).set(iOdd, j);
				}
				if (iLT_CurrentCount < iBonusLTTimeBucket) {
					j = BonusOddEvenLT.get(iLT_currentBucket).get(iOdd);
					j++;
					BonusOddEvenLT.get(iLT_currentBucket).set(iOdd, j);
				}
				//////////////////////////////////////////////////////////////////////////
				// Move onto the next time bucket if the current one has been filled.
				//////////////////////////////////////////////////////////////////////////
				iST_CurrentCount++;
				if (iST_CurrentCount >= iBonusSTTimeBucket) {
					// The bucket index stops at 9. Only buckets 0 to 8 roll over to the next one.
					if (iST_currentBucket < 10-1) {
						iST_CurrentCount = 0;
						iST_currentBucket++;
					}
				}
				iMT_CurrentCount++;
				if (iMT_CurrentCount >= iBonusMTTimeBucket) {
					if (iMT_currentBucket < 10-1) {
						iMT_CurrentCount = 0;
						iMT_currentBucket++;
					}
				}
				iLT_CurrentCount++;
				if (iLT_CurrentCount >= iBonusLTTimeBucket) {
					if (iLT_currentBucket < 10-1) {
						iLT_CurrentCount = 0;
						iLT_currentBucket++;
					}
				}
				if (iLT_currentBucket >= 10) {
					break;  // break out of the loop
				}
			}
		}
		
		///////////////////////////////////////////
		// NOW WORK OUT THRESHOLDS FOR SHORT TERM
		///////////////////////////////////////////

		// Work out thresholds over the 10 time buckets
		for (i=0; i<iBonusOddEven; i++) {
			// For one odd count, gather its count from each of the 10 buckets and sort them
			// ascending.
			iTempArray.clear();
			for (j=0; j<10; j++) {
				iTempArray.add(BonusOddEvenST.get(j).get(i));
			}
			Collections.sort(iTempArray); 
			
			// A slot still at -1 takes the smallest count; any other value is kept as the starting
			// point. The walk then climbs past low outliers. A jump of more than 2 is taken and
			// the walk goes on, the first jump of 1 or 2 is taken and ends it, and equal values
			// change nothing. Sorted [0,0,5,6,...] gives 6; [1,2,...] gives 2.
			for (j=0; j<10; j++) {
				if (BonusOddEvenSTMin.get(i) == -1) {
					BonusOddEvenSTMin.set(i, iTempArray.get(j));
				} else {
					if (BonusOddEvenSTMin.get(i) > iTempArray.get(j)) {
						break;
					}
					if (BonusOddEvenSTMin.get(i) < iTempArray.get(j)) {
						if ((iTempArray.get(j) - BonusOddEvenSTMin.get(i)) <= 2) {
							BonusOddEvenSTMin.set(i, iTempArray.get(j));
							break;
						}
						BonusOddEvenSTMin.set(i, iTempArray.get(j));
					} 
				}
			}
			
			// Same walk from the largest count downward, skipping high outliers.
			for (k=10-1; k>=0; k--) {
				if (BonusOddEvenSTMax.get(i) == -1) {
					BonusOddEvenSTMax.set(i, iTempArray.get(k));
				} else {
					if (BonusOddEvenSTMax.get(i) < iTempArray.get(k)) {
						break;
					}
					if (BonusOddEvenSTMax.get(i) > iTempArray.get(k)) {
						if ((BonusOddEvenSTMax.get(i) - iTempArray.get(k)) <= 2) {
							BonusOddEvenSTMax.set(i, iTempArray.get(k));
							break;
						}
						BonusOddEvenSTMax.set(i, iTempArray.get(k));						
					} 
				}
			}
			
			// The two walks can cross. Nine 3s and one 10 give min 10 and max 3, so max is raised
			// to 10.
			if (BonusOddEvenSTMin.get(i) > BonusOddEvenSTMax.get(i)) {
				BonusOddEvenSTMax.set(i, BonusOddEvenSTMin.get(i));
			}
		}

		///////////////////////////
		// WORK ON MEDIUM TERM
		///////////////////////////

		for (i=0; i<iBonusOddEven; i++) {
			iTempArray.clear();
			for (j=0; j<10; j++) {
				iTempArray.add(BonusOddEvenMT.get(j).get(i));
			}
			Collections.sort(iTempArray); 
			
			for (j=0; j<10; j++) {
				if (BonusOddEvenMTMin.get(i) == -1) {
					BonusOddEvenMTMin.set(i, iTempArray.get(j));
				} else {
					if (BonusOddEvenMTMin.get(i) > iTempArray.get(j)) {
						break;
					}
					if (BonusOddEvenMTMin.get(i) < iTempArray.get(j)) {
						if ((iTempArray.get(j) - BonusOddEvenMTMin.get(i)) <= 2) {
							BonusOddEvenMTMin.set(i, iTempArray.get(j));
							break;
						}
						BonusOddEvenMTMin.set(i, iTempArray.get(j));
					} 
				}
			}
			
			for (k=10-1; k>=0; k--) {
				if (BonusOddEvenMTMax.get(i) == -1) {
					BonusOddEvenMTMax.set(i, iTempArray.get(k));
				} else {
					if (BonusOddEvenMTMax.get(i) < iTempArray.get(k)) {
						break;
					}
					if (BonusOddEvenMTMax.get(i) > iTempArray.get(k)) {
						if ((BonusOddEvenMTMax.get(i) - iTempArray.get(k)) <= 2) {
							BonusOddEvenMTMax.set(i, iTempArray.get(k));
							break;
						}
						BonusOddEvenMTMax.set(i, iTempArray.get(k));						
					} 
				}
			}
			
			if (BonusOddEvenMTMin.get(i) > BonusOddEvenMTMax.get(i)) {
				BonusOddEvenMTMax.set(i, BonusOddEvenMTMin.get(i));
			}
		}
		
		///////////////////////////
		// WORK ON LONG TERM
		///////////////////////////

		for (i=0; i<iBonusOddEven; i++) {
			iTempArray.clear();
			for (j=0; j<10; j++) {
				iTempArray.add(BonusOddEvenLT.get(j).get(i));
			}
			Collections.sort(iTempArray); 
			
			for (j=0; j<10; j++) {
				if (BonusOddEvenLTMin.get(i) == -1) {
					BonusOddEvenLTMin.set(i, iTempArray.get(j));
				} else {
					if (BonusOddEvenLTMin.get(i) > iTempArray.get(j)) {
						break;
					}
					if (BonusOddEvenLTMin.get(i) < iTempArray.get(j)) {
						if ((iTempArray.get(j) - BonusOddEvenLTMin.get(i)) <= 2) {
							BonusOddEvenLTMin.set(i, iTempArray.get(j));
							break;
						}
						BonusOddEvenLTMin.set(i, iTempArray.get(j));
					} 
				}
			}
			
			for (k=10-1; k>=0; k--) {
				if (BonusOddEvenLTMax.get(i) == -1) {
					BonusOddEvenLTMax.set(i, iTempArray.get(k));
				} else {
					if (BonusOddEvenLTMax.get(i) < iTempArray.get(k)) {
						break;
					}
					if (BonusOddEvenLTMax.get(i) > iTempArray.get(k)) {
						if ((BonusOddEvenLTMax.get(i) - iTempArray.get(k)) <= 2) {
							BonusOddEvenLTMax.set(i, iTempArray.get(k));
							break;
						}
						BonusOddEvenLTMax.set(i, iTempArray.get(k));						
					} 
				}
			}
			
			if (BonusOddEvenLTMin.get(i) > BonusOddEvenLTMax.get(i)) {
				BonusOddEvenLTMax.set(i, BonusOddEvenLTMin.get(i));
			}
		}
		
	}

	public int getBonusOddEven() {return iBonusOddEven;}
	public List<Integer> getBonusOddEvenSTMin() {return BonusOddEvenSTMin;}
	public List<Integer> getBonusOddEvenSTMax() {return BonusOddEvenSTMax;}
	public List<Integer> getBonusOddEvenMTMin() {return BonusOddEvenMTMin;}
	public List<Integer> getBonusOddEvenMTMax() {return BonusOddEvenMTMax;}
	public List<Integer> getBonusOddEvenLTMin() {return BonusOddEvenLTMin;}
	public List<Integer> getBonusOddEvenLTMax() {return BonusOddEvenLTMax;}
	public List<Integer> getBonusOddEvenSTFrequency() {return BonusOddEvenSTFrequency;}
	public List<Integer> getBonusOddEvenMTFrequency() {return BonusOddEvenMTFrequency;}
	public List<Integer> getBonusOddEvenLTFrequency() {return BonusOddEvenLTFrequency;}
	public int getBonusOddEvenPatternIndex(int i) {return BonusOddEvenPatternIndex.get(i);}
	public String getBonusOddEvenPatternDrawDate(int i, String dateFormat) {
		String strRetVal = "";
		int index = BonusOddEvenPatternIndex.get(i);
		// Returns "" when the stored index is outside the accepted range.
		if ((index >= 0) && (index <= Record.size())) {
		    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		    strRetVal = sdf.format(Record.get(index).Draw);
		}
		return strRetVal;
	}	
	public List<Integer> getBonusOddEvenPattern(int i) {return BonusOddEvenPattern.get(i);}
	
	
	/**
	 * Clears frequencies and patterns, then gives one pattern row per record. The Min/Max lists
	 * get -1 appended without being cleared first.
	 */
	public void analyzeMainLowHigh() {
		int i;

		MainLowHighSTFrequency.clear();
		MainLowHighMTFrequency.clear();
		MainLowHighLTFrequency.clear();
		MainLowHighPattern.clear();
		MainLowHighPatternIndex.clear();
		
		for (i=0; i<iMainLowHigh; i++) {
			MainLowHighSTFrequency.add(0);
			MainLowHighMTFrequency.add(0);
			MainLowHighLTFrequency.add(0);	
			MainLowHighSTMin.add(-1);
			MainLowHighSTMax.add(-1);
			MainLowHighMTMin.add(-1);
			MainLowHighMTMax.add(-1);
			MainLowHighLTMin.add(-1);
			MainLowHighLTMax.add(-1);
		}
		
		for (i=0; i<Record.size(); i++) {
			MainLowHighPattern.add(new ArrayList<Integer>());
			for (int j=0; j<iMainLowHigh; j++) {
				MainLowHighPattern.get(i).add(0);
			}
		}
		
		SetMainLowHighFrequencyPattern();
		SetMainLowHighThresholds();
	}
	
	private void SetMainLowHighFrequencyPattern() {
		int i,j;
		int iLow;
		int iCurrentCount;
		int iCurrentIndex;
		int iLowThresholdIndex;

		iCurrentCount = 0;
		iCurrentIndex = 0;
		// Balls up to this value count as low. With iMainMin 1 and iMainMax 49 it is 49/2 = 24, so
		// 1..24 are low and 25..49 are high. The value is a half-width and is not offset by
		// iMainMin.
		iLowThresholdIndex = ((iMainMax - iMainMin + 1) / 2);
		
		for (i=Record.size()-1; i>=0; i--) {
			if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
				iLow = 0;
				// Entry n holds the Record index of pattern row n. Rows run newest first.
				MainLowHighPatternIndex.add(i);
				for (j=0; j<Record.get(i).MainBalls.size(); j++) {
					if ((Record.get(i).MainBalls.get(j) >= iMainMin) && (Record.get(i).MainBalls.get(j) <= iMainMax)) {
						if (Record.get(i).MainBalls.get(j) <= iLowThresholdIndex) {
							iLow++;
						}
					}
				}
				// One counter serves all three terms. The first iMainSTTimeBucket counted draws go
				// into the short term, and likewise for the medium and long terms.
				if (iCurrentCount < iMainSTTimeBucket) {
					j = MainLowHighSTFrequency.get(iLow);
					j++;
					MainLowHighSTFrequency.set(iLow, j);
				}
				if (iCurrentCount < iMainMTTimeBucket) {
					j = MainLowHighMTFrequency.get(iLow);
					j++;
					MainLowHighMTFrequency.set(iLow, j);
				}
				if (iCurrentCount < iMainLTTimeBucket) {
					j = MainLowHighLTFrequency.get(iLow);
					j++;
					MainLowHighLTFrequency.set(iLow, j);
				}
				// Each row gets a single 1, at the low-ball count of its draw.
				j = MainLowHighPattern.get(iCurrentIndex).get(iLow);
				j++;
				MainLowHighPattern.get(iCurrentIndex).set(iLow, j);
				iCurrentCount++;
				iCurrentIndex++;
				// The walk stops at the long-term size, so short or medium sizes above it are
				// never reached.
				if (iCurrentCount >= iMainLTTimeBucket) {
					break;
				}
			}
		}
	}
	
}
