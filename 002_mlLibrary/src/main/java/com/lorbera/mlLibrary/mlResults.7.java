package com.lorbera.mlLibrary;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mlResults {
	private static mlGlobal mlGlobal = new mlGlobal();

	private List<mlRecord> Record 				= new ArrayList<mlRecord>();
	
	private int iMainMin 						= 0;
	private int iMainMax 						= 0;
	private int iBonusMin 						= 0;
	private int iBonusMax 						= 0;

	private int iMainSTTimeBucket;
	private int iMainMTTimeBucket;
	private int iMainLTTimeBucket;
	private int iBonusSTTimeBucket;
	private int iBonusMTTimeBucket;
	private int iBonusLTTimeBucket;
	private int iLastDigits;
	
	private Date dateEndAnalysis;
	
	//Main Last Digit Frequency and Pattern
	private List<Integer> MainLastDigitSTFrequency	= new ArrayList<Integer>();
	private List<Integer> MainLastDigitMTFrequency	= new ArrayList<Integer>();
	private List<Integer> MainLastDigitLTFrequency	= new ArrayList<Integer>();
	private List<List<Integer>> MainLastDigitPattern = new ArrayList<List<Integer>>();
	private List<Integer> MainLastDigitPatternIndex	= new ArrayList<Integer>();

	private int iMainLastDigitSTMinThreshold;
	private int iMainLastDigitSTMaxThreshold;
	private int iMainLastDigitMTMinThreshold;
	private int iMainLastDigitMTMaxThreshold;
	private int iMainLastDigitLTMinThreshold;
	private int iMainLastDigitLTMaxThreshold;

	//Bonus Last Digit Frequency and Pattern
	private List<Integer> BonusLastDigitSTFrequency	= new ArrayList<Integer>();
	private List<Integer> BonusLastDigitMTFrequency	= new ArrayList<Integer>();
	private List<Integer> BonusLastDigitLTFrequency	= new ArrayList<Integer>();
	private List<List<Integer>> BonusLastDigitPattern = new ArrayList<List<Integer>>();
	private List<Integer> BonusLastDigitPatternIndex = new ArrayList<Integer>();

	private int iBonusLastDigitSTMinThreshold;
	private int iBonusLastDigitSTMaxThreshold;
	private int iBonusLastDigitMTMinThreshold;
	private int iBonusLastDigitMTMaxThreshold;
	private int iBonusLastDigitLTMinThreshold;
	private int iBonusLastDigitLTMaxThreshold;

	/**
	 * Derives the main last-digit thresholds. Each of ST, MT and LT splits the walk into
	 * consecutive blocks of its bucket size, in draws. Per block it keeps the lowest and highest
	 * per-digit count. Each threshold becomes the value that occurs in the most blocks.
	 */
	private void SetMainLastDigitThresholds() {
		List<Integer> STMinFrequency = new ArrayList<Integer>();
		List<Integer> STMaxFrequency = new ArrayList<Integer>();
		List<Integer> MTMinFrequency = new ArrayList<Integer>();
		List<Integer> MTMaxFrequency = new ArrayList<Integer>();
		List<Integer> LTMinFrequency = new ArrayList<Integer>();
		List<Integer> LTMaxFrequency = new ArrayList<Integer>();

		List<Integer> CurrFreq = new ArrayList<Integer>();
		List<Integer> CumlFreq = new ArrayList<Integer>();
		List<Integer> LTCumlFreq = new ArrayList<Integer>();
		List<Integer> ValueToCount = new ArrayList<Integer>();
		
		STMinFrequency.clear();
		STMaxFrequency.clear();
		MTMinFrequency.clear();
		MTMaxFrequency.clear();
		LTMinFrequency.clear();
		LTMaxFrequency.clear();
		// one min/max slot per period, -1 marks a slot not yet filled
		for (int index = 0; index < 10; index++) {
			STMinFrequency.add(-1);
			STMaxFrequency.add(-1);
			MTMinFrequency.add(-1);
			MTMaxFrequency.add(-1);
			LTMinFrequency.add(-1);
			LTMaxFrequency.add(-1);
		}
		
		CurrFreq.clear();
		CumlFreq.clear();
		LTCumlFreq.clear();
		// One counter per last-digit slot, 0 to iLastDigits - 1.
		for (int index = 0; index < iLastDigits; index++) {
			CurrFreq.add(0);
			CumlFreq.add(0);
			LTCumlFreq.add(0);
		}
		int STPeriods		= 0;
		int MTPeriods		= 0;
		int LTPeriods		= 0;

		int STMinMaxIndex	= 0;
		int MTMinMaxIndex	= 0;
		int LTMinMaxIndex	= 0;
		
		// Walks Record from the last element back. Draws dated after dateEndAnalysis are skipped
		// and do not count as periods.
		for (int index = Record.size() - 1; index >= 0; index--) {
			if (Record.get(index).Draw.compareTo(dateEndAnalysis) <= 0) {
				for (int jndex = 0; jndex < Record.get(index).MainBalls.size(); jndex++) {
					int ballnumber = Record.get(index).MainBalls.get(jndex);
					// Balls outside [iMainMin, iMainMax] are not counted, but the draw still
					// advances the period counters.
					if ( (ballnumber >= iMainMin) && (ballnumber <= iMainMax) ) {
						// With iLastDigits 10, ball 37 lands in slot 7. An iLastDigits of 0 throws
						// ArithmeticException.
						int ldv = ballnumber % iLastDigits;
						if (STPeriods < iMainSTTimeBucket) {
							int frequency = CurrFreq.get(ldv);
							frequency++;
							CurrFreq.set(ldv, frequency);
						}
						if (MTPeriods < iMainMTTimeBucket) {
							int frequency = CumlFreq.get(ldv);
							frequency++;
							CumlFreq.set(ldv, frequency);
						}
						if (LTPeriods < iMainLTTimeBucket) {
							int frequency = LTCumlFreq.get(ldv);
							frequency++;
							LTCumlFreq.set(ldv, frequency);
						}
						
					}
				}
				
				STPeriods++;
				if (STPeriods >= iMainSTTimeBucket) {
					// Sorting discards which digit had which count, so only index 0 and the last
					// index are used. For example, counts [3,0,5] give min 0 and max 5. The list
					// is refilled with zeros before the next block.
					Collections.sort(CurrFreq);
					STMinFrequency.set(STMinMaxIndex, CurrFreq.get(0));
					STMaxFrequency.set(STMinMaxIndex, CurrFreq.get(iLastDigits - 1));
					// Slot 9 is the last. Once it is filled the counter is not reset, so later
					// draws are no longer counted and the same sorted counts are stored there
					// again.
					if (STMinMaxIndex < 10 - 1) {
						CurrFreq.clear();
						for (int index2 = 0; index2 < iLastDigits; index2++) {
							CurrFreq.add(0);
						}
						STPeriods = 0;
						STMinMaxIndex++;
					}
				}
				
				MTPeriods++;
				if (MTPeriods >= iMainMTTimeBucket) {
					Collections.sort(CumlFreq);
					MTMinFrequency.set(MTMinMaxIndex, CumlFreq.get(0));
					MTMaxFrequency.set(MTMinMaxIndex, CumlFreq.get(iLastDigits - 1));
					if (MTMinMaxIndex < 10 - 1) {
						CumlFreq.clear();
						for (int index2 = 0; index2 < iLastDigits; index2++) {
							CumlFreq.add(0);
						}
						MTPeriods = 0;
						MTMinMaxIndex++;
					}
				}

				LTPeriods++;
				if (LTPeriods >= iMainLTTimeBucket) {
					Collections.sort(LTCumlFreq);
					LTMinFrequency.set(LTMinMaxIndex, LTCumlFreq.get(0));
					LTMaxFrequency.set(LTMinMaxIndex, LTCumlFreq.get(iLastDigits - 1));
					if (LTMinMaxIndex < 10 - 1) {
						LTCumlFreq.clear();
						for (int index2 = 0; index2 < iLastDigits; index2++) {
							LTCumlFreq.add(0);
						}
						LTPeriods = 0;
						LTMinMaxIndex++;
					}
				}

				if (LTMinMaxIndex >= 10)
					break;
			}
		}
		
		// Collects the distinct values of the min list in ascending order. Unfilled -1 slots sort
		// to the front.
		int PrevVal = -1;
		ValueToCount.clear();
		Collections.sort(STMinFrequency);
		for (int index = 0; index < STMinFrequency.size(); index++) {
			if (PrevVal == -1) {
				if (STMinFrequency.get(index) > -1)
					PrevVal = STMinFrequency.get(index);
				ValueToCount.add(PrevVal);
			}
			else {
				if ( (STMinFrequency.get(index) > -1) && (PrevVal != STMinFrequency.get(index)) ) {
					PrevVal = STMinFrequency.get(index);
					ValueToCount.add(PrevVal);
				}
			}
		}
		// Keeps the value found in the most blocks. Because the test is strict, a tie keeps the
		// earlier, smaller value. For example, slots [2,2,3,3,3,4] give 3. The threshold is seeded
		// from the first value only when it is -1 on entry.
		for (int index = 0; index < ValueToCount.size(); index++) {
			if (iMainLastDigitSTMinThreshold == -1) {
				iMainLastDigitSTMinThreshold = ValueToCount.get(index);
			}
			else {
				int freq1 = Collections.frequency(STMinFrequency, ValueToCount.get(index));
				int freq2 = Collections.frequency(STMinFrequency, iMainLastDigitSTMinThreshold);
				if (freq2 < freq1) 
					iMainLastDigitSTMinThreshold = ValueToCount.get(index);
			}
		}

		PrevVal = -1;
		ValueToCount.clear();
		Collections.sort(STMaxFrequency);
		// The max list is walked from the top, so -1 slots come last and a tie keeps the larger
		// value.
		for (int index = STMaxFrequency.size() - 1; index >= 0; index--) {
			if (PrevVal == -1) {
				if (STMaxFrequency.get(index) > -1)
					PrevVal = STMaxFrequency.get(index);
				ValueToCount.add(PrevVal);
			}
			else {
				if ( (STMaxFrequency.get(index) > -1) && (PrevVal != STMaxFrequency.get(index)) ) {
					PrevVal = STMaxFrequency.get(index);
					ValueToCount.add(PrevVal);
				}
			}
		}
		for (int index = 0; index < ValueToCount.size(); index++) {
			if (iMainLastDigitSTMaxThreshold == -1) {
				iMainLastDigitSTMaxThreshold = ValueToCount.get(index);
			}
			else {
				int freq1 = Collections.frequency(STMaxFrequency, ValueToCount.get(index));
				int freq2 = Collections.frequency(STMaxFrequency, iMainLastDigitSTMaxThreshold);
				if (freq2 < freq1) 
					iMainLastDigitSTMaxThreshold = ValueToCount.get(index);
			}
		}
		
		PrevVal = -1;
		ValueToCount.clear();
		Collections.sort(MTMinFrequency);
		for (int index = 0; index < MTMinFrequency.size(); index++) {
			if (PrevVal == -1) {
				if (MTMinFrequency.get(index) > -1)
					PrevVal = MTMinFrequency.get(index);
				ValueToCount.add(PrevVal);
			}
			else {
				if ( (MTMinFrequency.get(index) > -1) && (PrevVal != MTMinFrequency.get(index)) ) {
					PrevVal = MTMinFrequency.get(index);
					ValueToCount.add(PrevVal);
				}
			}
		}
		for (int index = 0; index < ValueToCount.size(); index++) {
			if (iMainLastDigitMTMinThreshold == -1) {
				iMainLastDigitMTMinThreshold = ValueToCount.get(index);
			}
			else {
				int freq1 = Collections.frequency(MTMinFrequency, ValueToCount.get(index));
				int freq2 = Collections.frequency(MTMinFrequency, iMainLastDigitMTMinThreshold);
				if (freq2 < freq1) 
					iMainLastDigitMTMinThreshold = ValueToCount.get(index);
			}
		}
		
		PrevVal = -1;
		ValueToCount.clear();
		Collections.sort(MTMaxFrequency);
		for (int index = MTMaxFrequency.size() - 1; index >= 0; index--) {
			if (PrevVal == -1) {
				if (MTMaxFrequency.get(index) > -1)
					PrevVal = MTMaxFrequency.get(index);
				ValueToCount.add(PrevVal);
			}
			else {
				if ( (MTMaxFrequency.get(index) > -1) && (PrevVal != MTMaxFrequency.get(index)) ) {
					PrevVal = MTMaxFrequency.get(index);
					ValueToCount.add(PrevVal);
				}
			}
		}
		for (int index = 0; index < ValueToCount.size(); index++) {
			if (iMainLastDigitMTMaxThreshold == -1) {
				iMainLastDigitMTMaxThreshold = ValueToCount.get(index);
			}
			else {
				int freq1 = Collections.frequency(MTMaxFrequency, ValueToCount.get(index));
				int freq2 = Collections.frequency(MTMaxFrequency, iMainLastDigitMTMaxThreshold);
				if (freq2 < freq1) 
					iMainLastDigitMTMaxThreshold = ValueToCount.get(index);
			}
		}

		PrevVal = -1;
		ValueToCount.clear();
		Collections.sort(LTMinFrequency);
		for (int index = 0; index < LTMinFrequency.size(); index++) {
			if (PrevVal == -1) {
				if (LTMinFrequency.get(index) > -1)
					PrevVal = LTMinFrequency.get(index);
				ValueToCount.add(PrevVal);
			}
			else {
				if ( (LTMinFrequency.get(index) > -1) && (PrevVal != LTMinFrequency.get(index)) ) {
					PrevVal = LTMinFrequency.get(index);
					ValueToCount.add(PrevVal);
				}
			}
		}
		for (int index = 0; index < ValueToCount.size(); index++) {
			if (iMainLastDigitLTMinThreshold == -1) {
				iMainLastDigitLTMinThreshold = ValueToCount.get(index);
			}
			else {
				int freq1 = Collections.frequency(LTMinFrequency, ValueToCount.get(index));
				int freq2 = Collections.frequency(LTMinFrequency, iMainLastDigitLTMinThreshold);
				if (freq2 < freq1) 
					iMainLastDigitLTMinThreshold = ValueToCount.get(index);
			}
		}
		
		PrevVal = -1;
		ValueToCount.clear();
		Collections.sort(LTMaxFrequency);
		for (int index = LTMaxFrequency.size() - 1; index >= 0; index--) {
			if (PrevVal == -1) {
				if (LTMaxFrequency.get(index) > -1)
					PrevVal = LTMaxFrequency.get(index);
				ValueToCount.add(PrevVal);
			}
			else {
				if ( (LTMaxFrequency.get(index) > -1) && (PrevVal != LTMaxFrequency.get(index)) ) {
					PrevVal = LTMaxFrequency.get(index);
					ValueToCount.add(PrevVal);
				}
			}
		}
		for (int index = 0; index < ValueToCount.size(); index++) {
			if (iMainLastDigitLTMaxThreshold == -1) {
				iMainLastDigitLTMaxThreshold = ValueToCount.get(index);
			}
			else {
				int freq1 = Collections.frequency(LTMaxFrequency, ValueToCount.get(index));
				int freq2 = Collections.frequency(LTMaxFrequency, iMainLastDigitLTMaxThreshold);
				if (freq2 < freq1) 
					iMainLastDigitLTMaxThreshold = ValueToCount.get(index);
			}
		}
	}

	public int getLastDigits() {
		return iLastDigits;
	}

	public int getMainLastDigitSTMin() {
		return iMainLastDigitSTMinThreshold;
	}
	
	public int getMainLastDigitSTMax() {
		return iMainLastDigitSTMaxThreshold;
	}
	
	public int getMainLastDigitMTMin() {
		return iMainLastDigitMTMinThreshold;
	}
	
	public int getMainLastDigitMTMax() {
		return iMainLastDigitMTMaxThreshold;
	}
	
	public int getMainLastDigitLTMin() {
		return iMainLastDigitLTMinThreshold;
	}
	
	public int getMainLastDigitLTMax() {
		return iMainLastDigitLTMaxThreshold;
	}
	
	public List<Integer> getMainLastDigitSTFrequency() {
		return MainLastDigitSTFrequency;
	}
	
	public List<Integer> getMainLastDigitMTFrequency() {
		return MainLastDigitMTFrequency;
	}
	
	public List<Integer> getMainLastDigitLTFrequency() {
		return MainLastDigitLTFrequency;
	}
	
	public int getMainLastDigitPatternIndex(int firstIndex) {
		return MainLastDigitPatternIndex.get(firstIndex);
	}
	
	public String getMainLastDigitPatternDrawDate(int firstIndex, String outputFormat) {
		String drawDate = "";
		int recordIndex = MainLastDigitPatternIndex.get(firstIndex);
		
		// A negative stored index yields an empty string.
		if ( (recordIndex >= 0) && (recordIndex <= Record.size()) ) {
			Date gameDate = Record.get(recordIndex).Draw;
			// outputFormat is a SimpleDateFormat pattern. An invalid pattern throws
			// IllegalArgumentException.
			DateFormat df = new SimpleDateFormat(outputFormat);
			drawDate = df.format(gameDate);
		}
		
		return drawDate;
	}
	
	public List<Integer> getMainLastDigitPattern(int firstIndex) {
		return MainLastDigitPattern.get(firstIndex);
	}
	
	/**
	 * Recomputes bonus last-digit results from scratch. Earlier lists are cleared rather than
	 * appended to, and thresholds go back to -1 so the threshold pass starts unseeded.
	 */
	public void analyzeBonusLastDigit() {
		BonusLastDigitSTFrequency.clear();
		BonusLastDigitMTFrequency.clear();
		BonusLastDigitLTFrequency.clear();
		BonusLastDigitPattern.clear();
		BonusLastDigitPatternIndex.clear();
		
		iBonusLastDigitSTMinThreshold = -1;
		iBonusLastDigitSTMaxThreshold = -1;
		iBonusLastDigitMTMinThreshold = -1;
		iBonusLastDigitMTMaxThreshold = -1;
		iBonusLastDigitLTMinThreshold = -1;
		iBonusLastDigitLTMaxThreshold = -1;
		

		// The frequency lists must be presized here, because the pattern pass updates slots with
		// set, never add.
		for (int index = 0; index < iLastDigits; index++) {
			BonusLastDigitSTFrequency.add(0);
			BonusLastDigitMTFrequency.add(0);
			BonusLastDigitLTFrequency.add(0);
		}
		
		// Adds one zeroed row per record, which is the most rows the walk can fill, so rows can be
		// indexed by period without growing the list.
		for (int index = 0; index < Record.size(); index++) {
			BonusLastDigitPattern.add(new ArrayList<>());
			for (int jndex = 0; jndex < iLastDigits; jndex++) {
				BonusLastDigitPattern.get(index).add(0);
			}
		}
		
		SetBonusLastDigitFrequencyPattern();
		
		SetBonusLastDigitThresholds();
	}
	
	/**
	 * Walks Record from the last element back, counting bonus-ball last digits for draws dated on
	 * or before dateEndAnalysis. Counts are cumulative from the first included draw. The walk
	 * stops after iBonusLTTimeBucket included draws, so an ST or MT bucket larger than that covers
	 * only that many draws.
	 */
	private void SetBonusLastDigitFrequencyPattern() {
		int STPeriods		= 0;
		int MTPeriods		= 0;
		int LTPeriods		= 0;
		int LTPeriodCount	= 0;

		for (int index = Record.size() - 1; index >= 0; index--) {
			if (Record.get(index).Draw.compareTo(dateEndAnalysis) <= 0) {
				// Entry k holds the Record index of pattern row k, which lets a row be dated.
				BonusLastDigitPatternIndex.add(index);
				
				for (int jndex = 0; jndex < Record.get(index).BonusBalls.size(); jndex++) {
					int tlotnum = Record.get(index).BonusBalls.get(jndex);
					if ( (tlotnum >= iBonusMin) && (tlotnum <= iBonusMax) ) {
						int numvalue = tlotnum % iLastDigits;
						if (STPeriods < iBonusSTTimeBucket) {
							int value = BonusLastDigitSTFrequency.get(numvalue);
							value++;
							BonusLastDigitSTFrequency.set(numvalue, value);
						}
						if (MTPeriods < iBonusMTTimeBucket) {
							int value = BonusLastDigitMTFrequency.get(numvalue);
							value++;
							BonusLastDigitMTFrequency.set(numvalue, value);
						}
						if (LTPeriods < iBonusLTTimeBucket) {
							int value = BonusLastDigitLTFrequency.get(numvalue);
							value++;
							BonusLastDigitLTFrequency.set(numvalue, value);
						}

						// Every in-range ball is also counted into the current draw's own row,
						// whatever the bucket sizes.
						int value = BonusLastDigitPattern.get(LTPeriodCount).get(numvalue);
						value++;
						BonusLastDigitPattern.get(LTPeriodCount).set(numvalue, value);
					}
				}
				
				STPeriods++;
				MTPeriods++;
				LTPeriods++;
				LTPeriodCount++;
				// After this, rows past the last included draw stay all zero. At least one
				// included draw is always processed, even when the bucket is 0 or less.
				if ( LTPeriods >= iBonusLTTimeBucket ) {
					break;
				}
			}
		}
	}
}
