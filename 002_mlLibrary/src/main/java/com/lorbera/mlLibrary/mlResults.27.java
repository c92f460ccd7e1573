package com.lorbera.mlLibrary;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

// Results from Analysing
public class mlResults {
	private static mlGlobal mlGlobal_2 = new mlGlobal();
	// History Record - All Balls Sum Results
	private List<Integer> SumAllST = new ArrayList<>();
	private List<Integer> SumAllMT = new ArrayList<>();
	private List<Integer> SumAllLT = new ArrayList<>();
	private List<Integer> SumAllSTMin = new ArrayList<>();
	private List<Integer> SumAllSTMax = new ArrayList<>();
	private List<Integer> SumAllMTMin = new ArrayList<>();
	private List<Integer> SumAllMTMax = new ArrayList<>();
	private List<Integer> SumAllLTMin = new ArrayList<>();
	private List<Integer> SumAllLTMax = new ArrayList<>();
	private List<List<Integer>> SumAllPattern = new ArrayList<>();
	private List<Integer> SumAllPatternRecordIndex = new ArrayList<>();
	private int iMaxSumAll;
	
	/**
	 * Needs every Min/Max list to hold iMaxSumAll entries already, with -1 meaning not set. A
	 * value kept from an earlier call is only replaced by larger counts for the min and smaller
	 * counts for the max.
	 */
	private void SetSumAllThresholds() {
		final int THRESHOLD_TOLERANCE = 2;
		final int TIME_BUCKET_COUNT = 10;
		int i;
		int j;
		List<List<Integer>> SumAllSTThreshold = new ArrayList<>(); 
		List<List<Integer>> SumAllMTThreshold = new ArrayList<>();
		List<List<Integer>> SumAllLTThreshold = new ArrayList<>();
		int STThresholdOrder = 0, MTThresholdOrder = 0, LTThresholdOrder = 0;
		int STHistoryRecord = 0, MTHistoryRecord = 0, LTHistoryRecord = 0;
			
		// Split the Threshold into time buckets
		// Each bucket will hold its own set of realtime data
		// Initialize the per-bucket SumAll counts
		SumAllSTThreshold.clear();
		SumAllMTThreshold.clear();
		SumAllLTThreshold.clear();
		for (i = 0; i < TIME_BUCKET_COUNT; i++) {
			SumAllSTThreshold.add(new ArrayList<Integer>());
			SumAllMTThreshold.add(new ArrayList<Integer>());
			SumAllLTThreshold.add(new ArrayList<Integer>());
			for (j = 0; j < iMaxSumAll; j++) {
				SumAllSTThreshold.get(i).add(0);
				SumAllMTThreshold.get(i).add(0);
				SumAllLTThreshold.get(i).add(0);
			}
		}
		
		// Walks Record from the end backwards and skips draws later than dateEndAnalysis. Each
		// term fills bucket 0 with its first window of counted records, then bucket 1, and so on.
		// With iAllSTTimeBucket = 5, records 0-4 go to bucket 0 and records 45-49 to bucket 9.
		for (i = Record.size()-1; i >= 0; i--) {
			if (!(Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0)) {
				continue;
			}
			
			j = Record.get(i).SumAll;
			// A sum of s is counted at index s-1. Sums of 0 or below, or above iMaxSumAll, are not
			// counted.
			if (j > 0 && j <= iMaxSumAll) {
				if (STHistoryRecord < iAllSTTimeBucket)
					SumAllSTThreshold.get(STThresholdOrder).set(j-1, SumAllSTThreshold.get(STThresholdOrder).get(j-1)+1);
				if (MTHistoryRecord < iAllMTTimeBucket)
					SumAllMTThreshold.get(MTThresholdOrder).set(j-1, SumAllMTThreshold.get(MTThresholdOrder).get(j-1)+1);
				if (LTHistoryRecord < iAllLTTimeBucket)
					SumAllLTThreshold.get(LTThresholdOrder).set(j-1, SumAllLTThreshold.get(LTThresholdOrder).get(j-1)+1);
			}
			
			// The counters advance even when SumAll is out of range, so such a record still uses
			// up a slot in its bucket.
			STHistoryRecord++;
			if (STHistoryRecord >= iAllSTTimeBucket) {
				 // Bucket 9 is the last one. Once it is full the counter keeps growing past the
				 // window, so older records are no longer counted for this term.
				 if (STThresholdOrder < TIME_BUCKET_COUNT-1) {
					 STHistoryRecord = 0;
					 STThresholdOrder++;
				 }
			}
			MTHistoryRecord++;
			if (MTHistoryRecord >= iAllMTTimeBucket) {
				 if (MTThresholdOrder < TIME_BUCKET_COUNT-1) {
					 MTHistoryRecord = 0;
					 MTThresholdOrder++;
				 }
			}
			LTHistoryRecord++;
			if (LTHistoryRecord >= iAllLTTimeBucket) {
				 if (LTThresholdOrder < TIME_BUCKET_COUNT-1) {
					 LTHistoryRecord = 0;
					 LTThresholdOrder++;
				 }
			}
			if (LTThresholdOrder >= TIME_BUCKET_COUNT)
				break;
		}

		// Once we have the counts from the time buckets
		// find a consistent and tight range of counts for each sum
		List<Integer> tempSTList = new ArrayList<>();
		List<Integer> tempMTList = new ArrayList<>();
		List<Integer> tempLTList = new ArrayList<>();
		tempSTList.clear();
		tempMTList.clear();
		tempLTList.clear();

		for (i = 0; i < iMaxSumAll; i++) {
			tempSTList.clear();
			for (j = 0; j < TIME_BUCKET_COUNT; j++) {
				tempSTList.add(SumAllSTThreshold.get(j).get(i));
			}
			Collections.sort(tempSTList);
			// The counts are sorted ascending. The min starts at the smallest count and climbs
			// past gaps wider than THRESHOLD_TOLERANCE. It stops at the first count within 2 of
			// the current min. For [0,5,6,...] the min goes 0, then 5, then 6 and stops.
			for (j = 0; j < TIME_BUCKET_COUNT; j++) {
				// No min set yet
				if (SumAllSTMin.get(i) == -1)
					SumAllSTMin.set(i, tempSTList.get(j));
				else {
					if (SumAllSTMin.get(i) > tempSTList.get(j))
						break;
					else if (SumAllSTMin.get(i) < tempSTList.get(j)) {
						if (tempSTList.get(j)-SumAllSTMin.get(i) <= THRESHOLD_TOLERANCE) {
							// Close enough, use this as min and stop
							SumAllSTMin.set(i, tempSTList.get(j));
							break;
						}
						else
							SumAllSTMin.set(i, tempSTList.get(j));
					}
				}
			}
			// This mirrors the min search, walking down from the largest count.
			for (j = TIME_BUCKET_COUNT-1; j >= 0; j--) {
				// No max set yet
				if (SumAllSTMax.get(i) == -1)
					SumAllSTMax.set(i, tempSTList.get(j));
				else {
					if (SumAllSTMax.get(i) < tempSTList.get(j))
						break;
					else if (SumAllSTMax.get(i) > tempSTList.get(j)) {
						if (SumAllSTMax.get(i)-tempSTList.get(j) <= THRESHOLD_TOLERANCE) {
							// Close enough, use this as max and stop
							SumAllSTMax.set(i, tempSTList.get(j));
							break;
						}
						else
							SumAllSTMax.set(i, tempSTList.get(j));
					}
				}
			}
			// Raises the max to the min so the range for a sum is never inverted.
			if (SumAllSTMin.get(i) > SumAllSTMax.get(i))
				SumAllSTMax.set(i, SumAllSTMin.get(i));
		}
		
		for (i = 0; i < iMaxSumAll; i++) {
			tempMTList.clear();
			for (j = 0; j < TIME_BUCKET_COUNT; j++) {
				tempMTList.add(SumAllMTThreshold.get(j).get(i));
			}
			Collections.sort(tempMTList);
			for (j = 0; j < TIME_BUCKET_COUNT; j++) {
				// No min set yet
				if (SumAllMTMin.get(i) == -1)
					SumAllMTMin.set(i, tempMTList.get(j));
				else {
					if (SumAllMTMin.get(i) > tempMTList.get(j))
						break;
					else if (SumAllMTMin.get(i) < tempMTList.get(j)) {
						if (tempMTList.get(j)-SumAllMTMin.get(i) <= THRESHOLD_TOLERANCE) {
							// Close enough, use this as min and stop
							SumAllMTMin.set(i, tempMTList.get(j));
							break;
						}
						else
							SumAllMTMin.set(i, tempMTList.get(j));
					}
				}
			}
			for (j = TIME_BUCKET_COUNT-1; j >= 0; j--) {
				// No max set yet
				if (SumAllMTMax.get(i) == -1)
					SumAllMTMax.set(i, tempMTList.get(j));
				else {
					if (SumAllMTMax.get(i) < tempMTList.get(j))
						break;
					else if (SumAllMTMax.get(i) > tempMTList.get(j)) {
						if (SumAllMTMax.get(i)-tempMTList.get(j) <= THRESHOLD_TOLERANCE) {
							// Close enough, use this as max and stop
							SumAllMTMax.set(i, tempMTList.get(j));
							break;
						}
						else
							SumAllMTMax.set(i, tempMTList.get(j));
					}
				}
			}
			if (SumAllMTMin.get(i) > SumAllMTMax.get(i))
				SumAllMTMax.set(i, SumAllMTMin.get(i));
		}
		
		for (i = 0; i < iMaxSumAll; i++) {
			tempLTList.clear();
			for (j = 0; j < TIME_BUCKET_COUNT; j++) {
				tempLTList.add(SumAllLTThreshold.get(j).get(i));
			}
			Collections.sort(tempLTList);
			for (j = 0; j < TIME_BUCKET_COUNT; j++) {
				// No min set yet
				if (SumAllLTMin.get(i) == -1)
					SumAllLTMin.set(i, tempLTList.get(j));
				else {
					if (SumAllLTMin.get(i) > tempLTList.get(j))
						break;
					else if (SumAllLTMin.get(i) < tempLTList.get(j)) {
						if (tempLTList.get(j)-SumAllLTMin.get(i) <= THRESHOLD_TOLERANCE) {
							// Close enough, use this as min and stop
							SumAllLTMin.set(i, tempLTList.get(j));
							break;
						}
						else
							SumAllLTMin.set(i, tempLTList.get(j));
					}
				}
			}
			for (j = TIME_BUCKET_COUNT-1; j >= 0; j--) {
				// No max set yet
				if (SumAllLTMax.get(i) == -1)
					SumAllLTMax.set(i, tempLTList.get(j));
				else {
					if (SumAllLTMax.get(i) < tempLTList.get(j))
						break;
					else if (SumAllLTMax.get(i) > tempLTList.get(j)) {
						if (SumAllLTMax.get(i)-tempLTList.get(j) <= THRESHOLD_TOLERANCE) {
							// Close enough, use this as max and stop
							SumAllLTMax.set(i, tempLTList.get(j));
							break;
						}
						else
							SumAllLTMax.set(i, tempLTList.get(j));
					}
				}
			}
			if (SumAllLTMin.get(i) > SumAllLTMax.get(i))
				SumAllLTMax.set(i, SumAllLTMin.get(i));
		}
	}
	
	public int getMaxSumAll() {
		return(iMaxSumAll);
	}
	
	/**
	 * Returns the internal list itself, so changes made by the caller alter this object's results.
	 */
	public List<Integer> getSumAllST() {
		return(SumAllST);
	}
	
	public List<Integer> getSumAllMT() {
		return(SumAllMT);
	}
	
	public List<Integer> getSumAllLT() {
		return(SumAllLT);
	}
	
	public List<Integer> getSumAllPattern(int index) {
	
		return(SumAllPattern.get(index));
	}
	
	/**
	 * Returns an empty string when the stored record index is negative. SimpleDateFormat throws
	 * IllegalArgumentException for an invalid sFormat.
	 */
	public String getSumAllPatternDrawDate(int index, String sFormat) {
		String s = "";
		
		int record = SumAllPatternRecordIndex.get(index);
		if (record >= 0 && record <= Record.size()) {
			SimpleDateFormat sdf = new SimpleDateFormat(sFormat);
			s = sdf.format(Record.get(record).Draw);
		}
		return(s);
	}
	
	public List<Integer> getSumAllSTMin() {
		return(SumAllSTMin);
	}
	
	public List<Integer> getSumAllSTMax() {
		return(SumAllSTMax);
	}
	
	public List<Integer> getSumAllMTMin() {
		return(SumAllMTMin);
	}
	public List<Integer> getSumAllMTMax() {
		return(SumAllMTMax);
	}
	
	public List<Integer> getSumAllLTMin() {
		return(SumAllLTMin);
	}
	
	public List<Integer> getSumAllLTMax() {
		return(SumAllLTMax);
	}
	
	// A Class to hold 1 history record
	private class mlRecord {
		private int DrawID;
		private int DrawPerDayID;
		private Date Draw;
		
		private List<Integer> MainBalls = new ArrayList<>();
		private List<Integer> BonusBalls = new ArrayList<>();
		private List<Integer> AllBalls = new ArrayList<>();
		
		private int RootMain;
		private int SumMain;
		private int RootAll;
		private int SumAll;
	}
	private List<mlRecord> Record = new ArrayList<>();
	private int iMainDrawn = 0;
	private int iAllSTTimeBucket;
	private int iAllMTTimeBucket;
	private int iAllLTTimeBucket;
	private Date dateEndAnalysis;
	
	// Find method
	// Given a list of individual balls, find whether any session on or before the date contains all of the balls listed
	// s - date string (yyyy/M/d)
	// list of individual balls
	// return True if found at least 1 session contains all the balls listed
	public boolean find(List<Integer> list, String s) {
		DateFormat dateFormat= new SimpleDateFormat("yyyy/M/d");
		Date date;
		
		try {
			date = dateFormat.parse(s);
		}
		catch (ParseException e) {
			return(false);
		}
		if (list.size() <= 0)
			return(false);
		
		boolean bAllFound;
		boolean bFound = false;
		// Stops at the first matching draw.
		for (int i = 0; i < Record.size(); i++) {
			if (Record.get(i).Draw.compareTo(date) <= 0) {
				bAllFound = true;
				for (int j = 0; j < list.size(); j++) {
					boolean bFound2 = false;
					for (int k = 0; k < iMainDrawn; k++) {	
						if (list.get(j) == Record.get(i).MainBalls.get(k)) {
							bFound2 = true;
							break;
						}
					}
					if (bFound2 == false) {
						// Couldn't find at least one of the balls based on the given list
						bAllFound = false;
						break;
					}
				}
				if (bAllFound == true) {
					bFound = true;
					break;
				}
			}
		}
		if (bFound)
			return(true);
		else
			return(false);
	}


}
