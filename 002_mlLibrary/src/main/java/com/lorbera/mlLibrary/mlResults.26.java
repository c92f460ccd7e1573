package com.lorbera.mlLibrary;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mlResults {

	private static mlGlobal mlGlobal = new mlGlobal();
	private List<mlRecord> Record = new ArrayList<mlRecord>();
	private Date dateEndAnalysis;

	private int iMainSTTimeBucket;
	private int iMainMTTimeBucket;
	private int iMainLTTimeBucket;

	private List<Integer> SumMainST = new ArrayList<Integer>();
	private List<Integer> SumMainMT = new ArrayList<Integer>();
	private List<Integer> SumMainLT = new ArrayList<Integer>();
	private List<Integer> SumMainSTMin = new ArrayList<Integer>();
	private List<Integer> SumMainSTMax = new ArrayList<Integer>();
	private List<Integer> SumMainMTMin = new ArrayList<Integer>();
	private List<Integer> SumMainMTMax = new ArrayList<Integer>();
	private List<Integer> SumMainLTMin = new ArrayList<Integer>();
	private List<Integer> SumMainLTMax = new ArrayList<Integer>();
	private List<List<Integer>> SumMainPattern = new ArrayList<List<Integer>>();
	private List<Integer> SumMainPatternRecordIndex = new ArrayList<Integer>();

	private int iAllSTTimeBucket;
	private int iAllMTTimeBucket;
	private int iAllLTTimeBucket;

	private List<Integer> SumAllST = new ArrayList<Integer>();
	private List<Integer> SumAllMT = new ArrayList<Integer>();
	private List<Integer> SumAllLT = new ArrayList<Integer>();
	private List<Integer> SumAllSTMin = new ArrayList<Integer>();
	private List<Integer> SumAllSTMax = new ArrayList<Integer>();
	private List<Integer> SumAllMTMin = new ArrayList<Integer>();
	private List<Integer> SumAllMTMax = new ArrayList<Integer>();
	private List<Integer> SumAllLTMin = new ArrayList<Integer>();
	private List<Integer> SumAllLTMax = new ArrayList<Integer>();
	private List<List<Integer>> SumAllPattern = new ArrayList<List<Integer>>();
	private List<Integer> SumAllPatternRecordIndex = new ArrayList<Integer>();

	private int iMaxSumMain;
	private int iMaxSumAll;

	/**
	 * Each Min/Max list must already hold iMaxSumMain entries, with -1 meaning unset; a non -1
	 * entry is used as the start of the walk.
	 */
	private void SetSumMainThresholds() {
		// per-sum counts for each of the 10 consecutive time buckets
		List<List<Integer>> iCountST = new ArrayList<List<Integer>>();
		List<List<Integer>> iCountMT = new ArrayList<List<Integer>>();
		List<List<Integer>> iCountLT = new ArrayList<List<Integer>>();
		List<Integer> iCountSorted = new ArrayList<Integer>();

		iCountST.clear();
		iCountMT.clear();
		iCountLT.clear();

		for (int i = 0; i < 10; i++) {
			iCountST.add(new ArrayList<Integer>());
			iCountMT.add(new ArrayList<Integer>());
			iCountLT.add(new ArrayList<Integer>());

			for (int iBall = 0; iBall < iMaxSumMain; iBall++) {
				iCountST.get(i).add(0);
				iCountMT.get(i).add(0);
				iCountLT.get(i).add(0);
			}
		}

		int iIndexST = 0;
		int iIndexMT = 0;
		int iIndexLT = 0;
		int iIndexSTMax = 0;
		int iIndexMTMax = 0;
		int iIndexLTMax = 0;
		// Walks from the end of Record backward and skips draws after dateEndAnalysis. Window
		// counters advance even when SumMain is out of range, so each bucket spans a fixed number
		// of eligible draws.
		for (int iIndex = (Record.size() - 1); iIndex >= 0; iIndex--) {
			if (Record.get(iIndex).Draw.compareTo(dateEndAnalysis) <= 0) {
				// Sums are 1-based: sum s is counted at index s-1. Zero, negative or above-maximum
				// sums are not counted.
				if (Record.get(iIndex).SumMain > 0 && Record.get(iIndex).SumMain <= iMaxSumMain) {
					if (iIndexST < iMainSTTimeBucket) {
						int count = iCountST.get(iIndexSTMax).get(Record.get(iIndex).SumMain - 1);
						iCountST.get(iIndexSTMax).set(Record.get(iIndex).SumMain - 1, ++count);
					}

					if (iIndexMT < iMainMTTimeBucket) {
						int count = iCountMT.get(iIndexMTMax).get(Record.get(iIndex).SumMain - 1);
						iCountMT.get(iIndexMTMax).set(Record.get(iIndex).SumMain - 1, ++count);
					}

					if (iIndexLT < iMainLTTimeBucket) {
						int count = iCountLT.get(iIndexLTMax).get(Record.get(iIndex).SumMain - 1);
						iCountLT.get(iIndexLTMax).set(Record.get(iIndex).SumMain - 1, ++count);
					}
				}

				iIndexST++;
				// The bucket index stops at 9, so once ten windows are filled iIndexST keeps
				// growing past the bucket size and later draws are no longer counted.
				if (iIndexST >= iMainSTTimeBucket && iIndexSTMax < 10 - 1) {
					iIndexST = 0;
					iIndexSTMax++;
				}

				iIndexMT++;
				if (iIndexMT >= iMainMTTimeBucket && iIndexMTMax < 10 - 1) {
					iIndexMT = 0;
					iIndexMTMax++;
				}

				iIndexLT++;
				if (iIndexLT >= iMainLTTimeBucket && iIndexLTMax < 10 - 1) {
					iIndexLT = 0;
					iIndexLTMax++;
				}

				if (iIndexLTMax >= 10)
					break;
			}
		}

		for (int iBall = 0; iBall < iMaxSumMain; iBall++) {
			iCountSorted.clear();
			for (int i = 0; i < 10; i++)
				iCountSorted.add(iCountST.get(i).get(iBall));

			Collections.sort(iCountSorted);

			for (int i = 0; i < 10; i++) {
				// Min starts at the lowest count and climbs past values more than 2 apart,
				// stopping at the first step of 2 or less; equal counts are passed over. Example:
				// sorted counts 0,5,6 give 0, then 5 (gap 5), then 6 (gap 1, stop), so Min is 6.
				if (SumMainSTMin.get(iBall) == -1) {
					SumMainSTMin.set(iBall, iCountSorted.get(i));
				} else if (SumMainSTMin.get(iBall) > iCountSorted.get(i)) {
					break;
				} else if (SumMainSTMin.get(iBall) < iCountSorted.get(i)) {
					if (iCountSorted.get(i) - SumMainSTMin.get(iBall) <= 2) {
						SumMainSTMin.set(iBall, iCountSorted.get(i));
						break;
					} else
						SumMainSTMin.set(iBall, iCountSorted.get(i));
				}
			}

			// Mirror of the Min walk, going down from the highest count. Example: 9,3,2 give 9,
			// then 3 (gap 6), then 2 (gap 1, stop), so Max is 2.
			for (int i = 10 - 1; i >= 0; i--) {
				if (SumMainSTMax.get(iBall) == -1) {
					SumMainSTMax.set(iBall, iCountSorted.get(i));
				} else if (SumMainSTMax.get(iBall) < iCountSorted.get(i)) {
					break;
				} else if (SumMainSTMax.get(iBall) > iCountSorted.get(i)) {
					if (SumMainSTMax.get(iBall) - iCountSorted.get(i) <= 2) {
						SumMainSTMax.set(iBall, iCountSorted.get(i));
						break;
					} else
						SumMainSTMax.set(iBall, iCountSorted.get(i));
				}
			}
			// The two walks can cross, so Max is raised to Min to keep Min no greater than Max.
			if ((SumMainSTMin.get(iBall)).compareTo(SumMainSTMax.get(iBall)) > 0)
				SumMainSTMax.set(iBall, SumMainSTMin.get(iBall));
		}

		for (int iBall = 0; iBall < iMaxSumMain; iBall++) {
			iCountSorted.clear();
			for (int i = 0; i < 10; i++)
				iCountSorted.add(iCountMT.get(i).get(iBall));

			Collections.sort(iCountSorted);

			for (int i = 0; i < 10; i++) {
				if (SumMainMTMin.get(iBall) == -1) {
					SumMainMTMin.set(iBall, iCountSorted.get(i));
				} else if (SumMainMTMin.get(iBall) > iCountSorted.get(i)) {
					break;
				} else if (SumMainMTMin.get(iBall) < iCountSorted.get(i)) {
					if (iCountSorted.get(i) - SumMainMTMin.get(iBall) <= 2) {
						SumMainMTMin.set(iBall, iCountSorted.get(i));
						break;
					} else
						SumMainMTMin.set(iBall, iCountSorted.get(i));
				}
			}

			for (int i = 10 - 1; i >= 0; i--) {
				if (SumMainMTMax.get(iBall) == -1) {
					SumMainMTMax.set(iBall, iCountSorted.get(i));
				} else if (SumMainMTMax.get(iBall) < iCountSorted.get(i)) {
					break;
				} else if (SumMainMTMax.get(iBall) > iCountSorted.get(i)) {
					if (SumMainMTMax.get(iBall) - iCountSorted.get(i) <= 2) {
						SumMainMTMax.set(iBall, iCountSorted.get(i));
						break;
					} else
						SumMainMTMax.set(iBall, iCountSorted.get(i));
				}
			}
			if ((SumMainMTMin.get(iBall)).compareTo(SumMainMTMax.get(iBall)) > 0)
				SumMainMTMax.set(iBall, SumMainMTMin.get(iBall));
		}

		for (int iBall = 0; iBall < iMaxSumMain; iBall++) {
			iCountSorted.clear();
			for (int i = 0; i < 10; i++)
				iCountSorted.add(iCountLT.get(i).get(iBall));

			Collections.sort(iCountSorted);

			for (int i = 0; i < 10; i++) {
				if (SumMainLTMin.get(iBall) == -1) {
					SumMainLTMin.set(iBall, iCountSorted.get(i));
				} else if (SumMainLTMin.get(iBall) > iCountSorted.get(i)) {
					break;
				} else if (SumMainLTMin.get(iBall) < iCountSorted.get(i)) {
					if (iCountSorted.get(i) - SumMainLTMin.get(iBall) <= 2) {
						SumMainLTMin.set(iBall, iCountSorted.get(i));
						break;
					} else
						SumMainLTMin.set(iBall, iCountSorted.get(i));
				}
			}

			for (int i = 10 - 1; i >= 0; i--) {
				if (SumMainLTMax.get(iBall) == -1) {
					SumMainLTMax.set(iBall, iCountSorted.get(i));
				} else if (SumMainLTMax.get(iBall) < iCountSorted.get(i)) {
					break;
				} else if (SumMainLTMax.get(iBall) > iCountSorted.get(i)) {
					if (SumMainLTMax.get(iBall) - iCountSorted.get(i) <= 2) {
						SumMainLTMax.set(iBall, iCountSorted.get(i));
						break;
					}
					SumMainLTMax.set(iBall, iCountSorted.get(i));
				}
			}
			if ((SumMainLTMin.get(iBall)).compareTo(SumMainLTMax.get(iBall)) > 0)
				SumMainLTMax.set(iBall, SumMainLTMin.get(iBall));
		}
	}

	public int getMaxSumMain() {
		return iMaxSumMain;
	}

	public List<Integer> getSumMainST() {
		return SumMainST;
	}

	public List<Integer> getSumMainMT() {
		return SumMainMT;
	}

	public List<Integer> getSumMainLT() {
		return SumMainLT;
	}

	public List<Integer> getSumMainPattern(int iIndex) {
		return SumMainPattern.get(iIndex);
	}

	/**
	 * Returns an empty string when the stored record index is negative; sFormat is a
	 * SimpleDateFormat pattern.
	 */
	public String getSumMainPatternDrawDate(int iIndex, String sFormat) {
		String sReturn = "";
		int iRecordIndex = SumMainPatternRecordIndex.get(iIndex);
		if (iRecordIndex >= 0 && iRecordIndex <= Record.size()) {
			DateFormat df = new SimpleDateFormat(sFormat);

			sReturn = df.format(Record.get(iRecordIndex).Draw);
		}

		return sReturn;
	}

	public List<Integer> getSumMainSTMin() {
		return SumMainSTMin;
	}

	public List<Integer> getSumMainSTMax() {
		return SumMainSTMax;
	}

	public List<Integer> getSumMainMTMin() {
		return SumMainMTMin;
	}

	public List<Integer> getSumMainMTMax() {
		return SumMainMTMax;
	}

	public List<Integer> getSumMainLTMin() {
		return SumMainLTMin;
	}

	public List<Integer> getSumMainLTMax() {
		return SumMainLTMax;
	}

	public void analyzeSumAll() {
		SumAllST.clear();
		SumAllMT.clear();
		SumAllLT.clear();
		SumAllPattern.clear();
		SumAllPatternRecordIndex.clear();
		// Counts start at zero and Min/Max at -1, the unset marker the threshold walks test for.
		for (int i = 0; i < iMaxSumAll; i++) {
			SumAllST.add(0);
			SumAllMT.add(0);
			SumAllLT.add(0);
			SumAllSTMin.add(-1);
			SumAllSTMax.add(-1);
			SumAllMTMin.add(-1);
			SumAllMTMax.add(-1);
			SumAllLTMin.add(-1);
			SumAllLTMax.add(-1);
		}

		// One zeroed row per record, so the pattern index, which counts only eligible draws, stays
		// within the list.
		for (int i = 0; i < Record.size(); i++) {
			SumAllPattern.add(new ArrayList<Integer>());
			for (int iIndex = 0; iIndex < iMaxSumAll; iIndex++)
				SumAllPattern.get(i).add(0);

		}

		SetSumAllFrequencyPattern();
		SetSumAllThresholds();

		return;
	}

	/**
	 * Counts each SumAll value over the latest iAllSTTimeBucket, iAllMTTimeBucket and
	 * iAllLTTimeBucket eligible draws, newest first, and gives each eligible draw its own pattern
	 * row.
	 */
	private void SetSumAllFrequencyPattern() {
		int iIndexST = 0;
		int iIndexMT = 0;
		int iIndexLT = 0;
		int iPatternIndex = 0;
		for (int iIndex = (Record.size() - 1); iIndex >= 0; iIndex--) {
			if (Record.get(iIndex).Draw.compareTo(dateEndAnalysis) <= 0) {
				// Entry n is the record index behind pattern row n.
				SumAllPatternRecordIndex.add(iIndex);
				if (Record.get(iIndex).SumAll > 0 && Record.get(iIndex).SumAll <= iMaxSumAll) {
					if (iIndexST < iAllSTTimeBucket) {
						int count = SumAllST.get(Record.get(iIndex).SumAll - 1).intValue();
						SumAllST.set(Record.get(iIndex).SumAll - 1, ++count);
					}

					if (iIndexMT < iAllMTTimeBucket) {
						int count = SumAllMT.get(Record.get(iIndex).SumAll - 1).intValue();
						SumAllMT.set(Record.get(iIndex).SumAll - 1, ++count);
					}

					if (iIndexLT < iAllLTTimeBucket) {
						int count = SumAllLT.get(Record.get(iIndex).SumAll - 1).intValue();
						SumAllLT.set(Record.get(iIndex).SumAll - 1, ++count);
					}

					int count = SumAllPattern.get(iPatternIndex).get(Record.get(iIndex).SumAll - 1).intValue();
					SumAllPattern.get(iPatternIndex).set(Record.get(iIndex).SumAll - 1, ++count);
				}

				// Counters advance for out-of-range sums too, so windows are measured in draws,
				// not valid sums.
				iIndexST++;
				iIndexMT++;
				iIndexLT++;
				iPatternIndex++;
				// Stops once the long-term window is full; if ST or MT were longer than LT they
				// would be cut short here.
				if (iIndexLT >= iAllLTTimeBucket)
					break;
			}
		}
	}
}
