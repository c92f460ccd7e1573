package com.lorbera.mlLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 
 * User can create an instance of mlResults class.
 * It performs analysis on the retrieved data and obtain the results for easy access.
 * 
 */
public class mlResults {
	
	private static mlGlobal mlGlobal = new mlGlobal();
	private List<mlRecord> Record = new ArrayList<mlRecord>();
	private int iAllMin = 0, iAllMax = 0;
	private int iAllOddEven;
	
	private List<Integer> AllOddEvenSTFrequency = new ArrayList<Integer>();
	private List<Integer> AllOddEvenMTFrequency = new ArrayList<Integer>();
	private List<Integer> AllOddEvenLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> AllOddEvenPattern = new ArrayList<List<Integer>>();
	private List<Integer> AllOddEvenPatternIndex = new ArrayList<Integer>();
	private List<Integer> AllOddEvenSTMin = new ArrayList<Integer>();
	private List<Integer> AllOddEvenSTMax = new ArrayList<Integer>();
	private List<Integer> AllOddEvenMTMin = new ArrayList<Integer>();
	private List<Integer> AllOddEvenMTMax = new ArrayList<Integer>();
	private List<Integer> AllOddEvenLTMin = new ArrayList<Integer>();
	private List<Integer> AllOddEvenLTMax = new ArrayList<Integer>();
	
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

	
	private int iAllLowHigh;
	private int iAllSTTimeBucket, iAllMTTimeBucket, iAllLTTimeBucket;
	private Date dateEndAnalysis;

	
	/**
	 * This method counts the odd numbers of each draw in 10 buckets per term and obtains 
	 * the Short, Mid and Long Term minimum and maximum thresholds from the previous results.
	 * 
	 */
	private void SetAllOddEvenThresholds() {
		
		int i, j, nSTIndex, nMTIndex, nLTIndex, nSTDrawCount, nMTDrawCount, nLTDrawCount, nCount;
		List<List<Integer>> AllOddEvenST = new ArrayList<List<Integer>>();
		List<List<Integer>> AllOddEvenMT = new ArrayList<List<Integer>>();
		List<List<Integer>> AllOddEvenLT = new ArrayList<List<Integer>>();
		List<Integer> tempArray = new ArrayList<Integer>();

		AllOddEvenST.clear();
		AllOddEvenMT.clear();
		AllOddEvenLT.clear();
		
		// Each term gets 10 buckets, and each bucket holds one counter per possible odd count, all
		// starting at zero.
		for(i=0;i<10;i++) {
			List<Integer> AllOddEvenS = new ArrayList<Integer>();
			List<Integer> AllOddEvenM = new ArrayList<Integer>();
			List<Integer> AllOddEvenL = new ArrayList<Integer>();
			AllOddEvenST.add(AllOddEvenS);
			AllOddEvenMT.add(AllOddEvenM);
			AllOddEvenLT.add(AllOddEvenL);
			for(j=0;j<iAllOddEven;j++) {
				AllOddEvenST.get(i).add(0);
				AllOddEvenMT.get(i).add(0);
				AllOddEvenLT.get(i).add(0);
			}
		}
		
		nSTIndex = nMTIndex = nLTIndex = nSTDrawCount = nMTDrawCount = nLTDrawCount = 0;
		
		// Walks the records from the last index back to the first, so bucket 0 of each term holds
		// the newest draws that fall on or before dateEndAnalysis.
		for(i=Record.size()-1;i>=0;i--) {
			// Draws after the end date are skipped and do not advance any bucket counter.
			if(Record.get(i).Draw.compareTo(dateEndAnalysis) > 0) continue;
			nCount = 0;
			for(j=0;j<Record.get(i).AllBalls.size();j++) {
				int nValue=(Integer) Record.get(i).AllBalls.get(j); 
				if(nValue >= iAllMin && nValue <= iAllMax) {
					if(nValue % 2 != 0) ++nCount;
				}
			}
			if(nSTDrawCount < iAllSTTimeBucket) {
				// nCount is the number of odd balls in range, used as a list index. It must be
				// less than iAllOddEven or get() throws.
				int nvalue = AllOddEvenST.get(nSTIndex).get(nCount);
				nvalue++;
				AllOddEvenST.get(nSTIndex).set(nCount, nvalue);
			}
			if(nMTDrawCount < iAllMTTimeBucket) {
				int nvalue = AllOddEvenMT.get(nMTIndex).get(nCount);
				nvalue++;
				AllOddEvenMT.get(nMTIndex).set(nCount, nvalue);
			}
			if(nLTDrawCount < iAllLTTimeBucket) {
				int nvalue = AllOddEvenLT.get(nLTIndex).get(nCount);
				nvalue++;
				AllOddEvenLT.get(nLTIndex).set(nCount, nvalue);
			}
			++nSTDrawCount;
			// The bucket index stops at 9. Once the last bucket has its full count of draws, the
			// counter keeps rising and the term's condition above is never true again, so older
			// draws are no longer counted for that term.
			if(nSTDrawCount >= iAllSTTimeBucket && nSTIndex < 10-1) {
				nSTDrawCount = 0;
				nSTIndex++;
			}
			++nMTDrawCount;
			if(nMTDrawCount >= iAllMTTimeBucket && nMTIndex < 10-1) {
				nMTDrawCount = 0;
				nMTIndex++;
			}
	
			++nLTDrawCount;
			if(nLTDrawCount >= iAllLTTimeBucket && nLTIndex < 10-1) {
				nLTDrawCount = 0;
				nLTIndex++;
			}
			if(nLTIndex >= 10) break;
		}
		// The Short Term, Mid Term and Long Term passes below are the same. Each gathers one
		// odd-count category across the 10 buckets and sorts the counts ascending.
		for(i=0;i<iAllOddEven;i++) {
			tempArray.clear();
			for(j=0;j<10;j++) {
				tempArray.add(AllOddEvenST.get(j).get(i).intValue());
			}
			Collections.sort(tempArray);
			// The minimum starts at the smallest bucket count and climbs the sorted counts: a step
			// of more than 2 is taken and the climb goes on, a step of 2 or less is taken and the
			// climb stops, and equal values are passed over. For example, the sorted counts
			// 0,0,1,5,6,6,7,8,9,12 give 0, then 1, and stop at 1.
			for(j=0;j<10;j++) {
				// -1 marks a threshold as unset, and the smallest count is taken as is. Any other
				// stored value is used as the starting point, so the lists must already hold
				// iAllOddEven entries.
				if(AllOddEvenSTMin.get(i) == -1) {
					AllOddEvenSTMin.set(i, tempArray.get(j));
					continue;
				}
				if(AllOddEvenSTMin.get(i) > tempArray.get(j)) {
					break;
				}
				if(AllOddEvenSTMin.get(i) < tempArray.get(j)) {
					if(tempArray.get(j)-AllOddEvenSTMin.get(i) <=2) {
						AllOddEvenSTMin.set(i, tempArray.get(j));
						break;
					}
					AllOddEvenSTMin.set(i, tempArray.get(j));
				}
			}
			// The maximum mirrors the minimum from the top. For the same counts it goes 12, then 9
			// (a gap of 3, so it goes on), then 8 (a gap of 1, so it stops at 8).
			for(j=10-1;j>=0;j--) {
				if(AllOddEvenSTMax.get(i) == -1) {
					AllOddEvenSTMax.set(i, tempArray.get(j));
					continue;
				}
				if(AllOddEvenSTMax.get(i) < tempArray.get(j)) {
					break;
				}
				if(AllOddEvenSTMax.get(i) > tempArray.get(j)) {
					if(AllOddEvenSTMax.get(i) - tempArray.get(j) <=2) {
						AllOddEvenSTMax.set(i, tempArray.get(j));
						break;
					}
					AllOddEvenSTMax.set(i, tempArray.get(j));
				}
			}
			// If the two climbs cross, the maximum is raised to the minimum so that minimum <=
			// maximum always holds.
			if(AllOddEvenSTMin.get(i) > AllOddEvenSTMax.get(i)) AllOddEvenSTMax.set(i, AllOddEvenSTMin.get(i)); 
		}
		
		for(i=0;i<iAllOddEven;i++) {
			tempArray.clear();
			for(j=0;j<10;j++) {
				tempArray.add(AllOddEvenMT.get(j).get(i).intValue());
			}
			Collections.sort(tempArray);
			for(j=0;j<10;j++) {
				if(AllOddEvenMTMin.get(i) == -1) {
					AllOddEvenMTMin.set(i, tempArray.get(j));
					continue;
				}
				if(AllOddEvenMTMin.get(i) > tempArray.get(j)) {
					break;
				}
				if(AllOddEvenMTMin.get(i) < tempArray.get(j)) {
					if(tempArray.get(j)-AllOddEvenMTMin.get(i)<=2) {
						AllOddEvenMTMin.set(i, tempArray.get(j));
						break;
					}
					AllOddEvenMTMin.set(i, tempArray.get(j));
				}
			}
			for(j=10-1;j>=0;j--) {
				if(AllOddEvenMTMax.get(i) == -1) {
					AllOddEvenMTMax.set(i, tempArray.get(j));
					continue;
				}
				if(AllOddEvenMTMax.get(i) < tempArray.get(j)) {
					break;
				}
				if(AllOddEvenMTMax.get(i) > tempArray.get(j)) {
					if(AllOddEvenMTMax.get(i) - tempArray.get(j) <=2) {
						AllOddEvenMTMax.set(i, tempArray.get(j));
						break;
					}
					AllOddEvenMTMax.set(i, tempArray.get(j));
				}
			}
			if(AllOddEvenMTMin.get(i) > AllOddEvenMTMax.get(i)) AllOddEvenMTMax.set(i, AllOddEvenMTMin.get(i)); 
		}
		
		for(i=0;i<iAllOddEven;i++) {
			tempArray.clear();
			for(j=0;j<10;j++) {
				tempArray.add(AllOddEvenLT.get(j).get(i).intValue());
			}
			Collections.sort(tempArray);
			for(j=0;j<10;j++) {
				if(AllOddEvenLTMin.get(i) == -1) {
					AllOddEvenLTMin.set(i, tempArray.get(j));
					continue;
				}
				if(AllOddEvenLTMin.get(i) > tempArray.get(j)) {
					break;
				}
				if(AllOddEvenLTMin.get(i) < tempArray.get(j)) {
					if(tempArray.get(j)-AllOddEvenLTMin.get(i)<=2) {
						AllOddEvenLTMin.set(i, tempArray.get(j));
						break;
					}
					AllOddEvenLTMin.set(i, tempArray.get(j));
				}
			}
			for(j=10-1;j>=0;j--) {
				if(AllOddEvenLTMax.get(i) == -1) {
					AllOddEvenLTMax.set(i, tempArray.get(j));
					continue;
				}
				if(AllOddEvenLTMax.get(i) < tempArray.get(j)) {
					break;
				}
				if(AllOddEvenLTMax.get(i) > tempArray.get(j)) {
					if(AllOddEvenLTMax.get(i) - tempArray.get(j) <=2) {
						AllOddEvenLTMax.set(i, tempArray.get(j));
						break;
					}
					AllOddEvenLTMax.set(i, tempArray.get(j));
				}
			}
			if(AllOddEvenLTMin.get(i) > AllOddEvenLTMax.get(i)) AllOddEvenLTMax.set(i, AllOddEvenLTMin.get(i)); 
		}
	}

	/**
	 * This method helps obtain the number of odd/even count categories
	 * 
	 * @return Number of odd/even count categories
	 */
	public int getAllOddEven() { return iAllOddEven; }
	
	/**
	 * This method helps obtain minimum frequency required for Short Term analysis on 
	 * Odd and Even numbers
	 * 
	 * @return Minimum frequency required for Short Term analysis on Odd and Even numbers
	 */
	public List<Integer> getAllOddEvenSTMin() { return AllOddEvenSTMin; } 
	
	/**
	 * This method helps obtain maximum frequency required for Short Term analysis on 
	 * Odd and Even numbers
	 * 
	 * @return Maximum frequency required for Short Term analysis on Odd and Even numbers
	 */
	public List<Integer> getAllOddEvenSTMax() { return AllOddEvenSTMax; }
	
	/**
	 * This method helps obtain minimum frequency required for Mid Term analysis on 
	 * Odd and Even numbers
	 * 
	 * @return Minimum frequency required for Mid Term analysis on Odd and Even numbers
	 */
	public List<Integer> getAllOddEvenMTMin() { return AllOddEvenMTMin; }
	
	/**
	 * This method helps obtain maximum frequency required for Mid Term analysis on 
	 * Odd and Even numbers
	 * 
	 * @return Maximum frequency required for Mid Term analysis on Odd and Even numbers
	 */
	public List<Integer> getAllOddEvenMTMax() { return AllOddEvenMTMax; }
	
	/**
	 * This method helps obtain minimum frequency required for Long Term analysis on 
	 * Odd and Even numbers
	 * 
	 * @return Minimum frequency required for Long Term analysis on Odd and Even numbers
	 */
	public List<Integer> getAllOddEvenLTMin() { return AllOddEvenLTMin; }
	
	/**
	 * This method helps obtain maximum frequency required for Long Term analysis on 
	 * Odd and Even numbers
	 * 
	 * @return Maximum frequency required for Long Term analysis on Odd and Even numbers
	 */
	public List<Integer> getAllOddEvenLTMax() { return AllOddEvenLTMax; }
	
	/**
	 * This method helps obtain the Short Term frequency of Odd numbers appearing in all 
	 * the results
	 * 
	 * @return Short Term frequency of Odd numbers appearing in all the results
	 */
	public List<Integer> getAllOddEvenSTFrequency() { return AllOddEvenSTFrequency; }
	
	/**
	 * This method helps obtain the Mid Term frequency of Odd numbers appearing in all 
	 * the results
	 * 
	 * @return Mid Term frequency of Odd numbers appearing in all the results
	 */
	public List<Integer> getAllOddEvenMTFrequency() { return AllOddEvenMTFrequency; }
	
	/**
	 * This method helps obtain the Long Term frequency of Odd numbers appearing in all 
	 * the results
	 * 
	 * @return Long Term frequency of Odd numbers appearing in all the results
	 */
	public List<Integer> getAllOddEvenLTFrequency() { return AllOddEvenLTFrequency; }
	
	/**
	 * This method helps obtain the Pattern Index of Odd numbers appearing in all 
	 * the results
	 * 
	 * @param index is used to reach to the particular Odd number in the list
	 * @return Pattern Index of Odd numbers appearing in all the results
	 */
	public int getAllOddEvenPatternIndex(int index) { return AllOddEvenPatternIndex.get(index).intValue(); }
	
	/**
	 * This method helps obtain the draw date of the result at the given Pattern Index
	 * 
	 * @param index is used to reach to the particular Pattern Index in the list
	 * @param dateFormat is the SimpleDateFormat pattern of the returned date
	 * @return Formatted draw date, or an empty string if the index is out of range
	 */
	public String getAllOddEvenPatternDrawDate(int index, String dateFormat) {
		String strDate = "";
		// The index argument must lie within AllOddEvenPatternIndex, or get() throws. Only the
		// stored record index is range-checked below.
		int nIndex = AllOddEvenPatternIndex.get(index);
		if(nIndex >= 0 && nIndex <= Record.size()) {
			// A new formatter is built on each call from the caller's pattern, so no formatter
			// instance is shared between calls.
			SimpleDateFormat dateFormatPattern = new SimpleDateFormat(dateFormat);
			strDate = dateFormatPattern.format(Record.get((nIndex)).Draw);
		}
		return strDate;
	}
	
	/**
	 * This method helps obtain the Odd number Pattern appearing in all the results based on 
	 * the index values sent by the user.
	 * 
	 * @param index is used to reach to the particular Odd number in the list
	 * @return Odd number Pattern appearing in all the results
	 */
	public List<Integer> getAllOddEvenPattern(int index) { return AllOddEvenPattern.get(index); }
	
	/**
	 * This method resets the Low and High frequency lists, then fills the frequencies, 
	 * patterns and thresholds.
	 */
	public void analyzeAllLowHigh() {
		
		int i, j;
		AllLowHighSTFrequency.clear();
		AllLowHighMTFrequency.clear();
		AllLowHighLTFrequency.clear();
		AllLowHighPattern.clear();
		AllLowHighPatternIndex.clear();
		
		for(i=0;i<iAllLowHigh;i++) {
			AllLowHighSTFrequency.add(0);
			AllLowHighMTFrequency.add(0);
			AllLowHighLTFrequency.add(0);
			// These lists are appended to and not cleared, unlike the frequency and pattern lists
			// above. -1 marks a threshold as unset.
			AllLowHighSTMin.add(-1);
			AllLowHighSTMax.add(-1);
			AllLowHighMTMin.add(-1);
			AllLowHighMTMax.add(-1);
			AllLowHighLTMin.add(-1);
			AllLowHighLTMax.add(-1);
		}
		// One row is made per record, because the number of draws that pass the date filter is not
		// known until the scan runs.
		for(i=0;i<Record.size();i++) {
			AllLowHighPattern.add(new ArrayList<Integer>());
			for(j=0;j<iAllLowHigh;j++) AllLowHighPattern.get(i).add(0);
		}
		// The frequencies and pattern rows are filled before the thresholds are set.
		SetAllLowHighFrequencyPattern();
		SetAllLowHighThresholds();
	}
	
	/**
	 * This method counts the low numbers (up to half of the range) of each draw, newest first, 
	 * until the Long Term bucket is filled.
	 */
	private void SetAllLowHighFrequencyPattern() {
		int i, j, k, iCount, iSTDrawCount, iMTDrawCount, iLTDrawCount, nHalf;
		iSTDrawCount = iMTDrawCount = iLTDrawCount = k = 0;
		// Integer division: with iAllMin=1 and iAllMax=49, nHalf is 49/2=24, so balls 1 to 24
		// count as low. The test compares against nHalf itself, not iAllMin+nHalf.
		nHalf = (iAllMax - iAllMin + 1) / 2;
		for(i=Record.size()-1;i>=0;i--) {
			if(Record.get(i).Draw.compareTo(dateEndAnalysis) > 0) continue;
			iCount = 0;
			// Entry k holds the record index of the k-th counted draw, newest first, matching
			// pattern row k.
			AllLowHighPatternIndex.add(i);
			for(j=0;j<Record.get(i).AllBalls.size();j++) {
				int nValue=(Integer) Record.get(i).AllBalls.get(j); 
				if(nValue >= iAllMin && nValue <= iAllMax) {
					if(nValue <= nHalf) iCount++;
				}
			}
			if(iSTDrawCount < iAllSTTimeBucket) {
				// iCount is used as an index and must be less than iAllLowHigh.
				int nValue = AllLowHighSTFrequency.get(iCount);
				nValue++;
				AllLowHighSTFrequency.set(iCount, nValue);
			}
			if(iMTDrawCount < iAllMTTimeBucket) {
				int nValue = AllLowHighMTFrequency.get(iCount);
				nValue++;
				AllLowHighMTFrequency.set(iCount, nValue);
			}
			if(iLTDrawCount < iAllLTTimeBucket) {
				int nValue = AllLowHighLTFrequency.get(iCount);
				nValue++;
				AllLowHighLTFrequency.set(iCount, nValue);
			}
			// k advances only for draws that pass the date filter, so the pattern rows stay packed
			// from row 0. Rows beyond the counted draws stay all zero.
			int nValue = AllLowHighPattern.get(k++).get(iCount);
			nValue++;
			AllLowHighPattern.get(k-1).set(iCount, nValue);
			++iSTDrawCount;
			++iMTDrawCount;
			++iLTDrawCount;
			// The scan stops once the Long Term window is full. The Short and Mid Term checks
			// above keep those shorter windows to their own sizes.
			if(iLTDrawCount >= iAllLTTimeBucket) break;
		}
	}
	
}
