package com.lorbera.mlLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mlResults {
	private static mlGlobal mlGlobal_2 = new mlGlobal();

	private List<mlRecord> Record = new ArrayList<mlRecord>();
	private int iMainMin = 0, iMainMax = 0, iBonusMin = 0, iBonusMax = 0;
	/**
	 * Time buckets are measured in qualifying draws, not in time spans.
	 */
	private int iMainSTTimeBucket, iMainMTTimeBucket, iMainLTTimeBucket, iBonusSTTimeBucket, iBonusMTTimeBucket, iBonusLTTimeBucket;
	private int iMainConsecutives, iBonusConsecutives;
	private Date dateEndAnalysis;
	private List<Integer> MainConsecutiveSTFrequency = new ArrayList<Integer>();
	private List<Integer> MainConsecutiveMTFrequency = new ArrayList<Integer>();
	private List<Integer> MainConsecutiveLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> MainConsecutivePattern = new ArrayList<List<Integer>>();
	private List<Integer> MainConsecutivePatternIndex = new ArrayList<Integer>();
	private int iMainConsecutiveSTMinThreshold, iMainConsecutiveSTMaxThreshold, iMainConsecutiveMTMinThreshold;
	private int iMainConsecutiveMTMaxThreshold, iMainConsecutiveLTMinThreshold, iMainConsecutiveLTMaxThreshold;
	private List<Integer> BonusConsecutiveSTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusConsecutiveMTFrequency = new ArrayList<Integer>();
	private List<Integer> BonusConsecutiveLTFrequency = new ArrayList<Integer>();
	private List<List<Integer>> BonusConsecutivePattern = new ArrayList<List<Integer>>();
	private List<Integer> BonusConsecutivePatternIndex = new ArrayList<Integer>();
	private int iBonusConsecutiveSTMinThreshold, iBonusConsecutiveSTMaxThreshold, iBonusConsecutiveMTMinThreshold;
	private int iBonusConsecutiveMTMaxThreshold, iBonusConsecutiveLTMinThreshold, iBonusConsecutiveLTMaxThreshold;


	/**
	 * Splits qualifying draws into up to ten successive buckets for each of ST, MT and LT. It
	 * records the lowest and highest per-ball consecutive count of each bucket, then keeps the
	 * most common low and high as the thresholds.
	 */
	private void SetMainConsecutiveThresholds() {
		List<Integer> MinMinSTThreshold = new ArrayList<Integer>();
		List<Integer> MinMaxSTThreshold = new ArrayList<Integer>();
		List<Integer> MinMinMTThreshold = new ArrayList<Integer>();
		List<Integer> MinMaxMTThreshold = new ArrayList<Integer>();
		List<Integer> MinMinLTThreshold = new ArrayList<Integer>();
		List<Integer> MinMaxLTThreshold = new ArrayList<Integer>();
		List<Integer> TempConsecutivesThreshold = new ArrayList<Integer>();
		List<Integer> TempConsecutivesMTThreshold = new ArrayList<Integer>();
		List<Integer> TempConsecutivesLTThreshold = new ArrayList<Integer>();

		MinMinSTThreshold.clear();
		MinMaxSTThreshold.clear();
		MinMinMTThreshold.clear();
		MinMaxMTThreshold.clear();
		MinMinLTThreshold.clear();
		MinMaxLTThreshold.clear();
		for (int i = 0; i < 10; i++) {
			MinMinSTThreshold.add(-1);
			MinMaxSTThreshold.add(-1);
			MinMinMTThreshold.add(-1);
			MinMaxMTThreshold.add(-1);
			MinMinLTThreshold.add(-1);
			MinMaxLTThreshold.add(-1);
		}
		int iMinSTIndex = 0;
		int iMinMTIndex = 0;
		int iMinLTIndex = 0;
		int iMinSTCount = 0;
		int iMinMTCount = 0;
		int iMinLTCount = 0;
		TempConsecutivesThreshold.clear();
		TempConsecutivesMTThreshold.clear();
		TempConsecutivesLTThreshold.clear();
		for (int i = 0; i < iMainConsecutives; i++) {
			TempConsecutivesThreshold.add(0);
			TempConsecutivesMTThreshold.add(0);
			TempConsecutivesLTThreshold.add(0);
		}

		// Walks from the last record backwards. Draws dated after dateEndAnalysis are skipped and
		// use up no bucket places, while a draw on that date counts. A null dateEndAnalysis throws
		// here.
		for (int k = Record.size() - 1; k >= 0; k--)
		{			if (Record.get(k).Draw.compareTo(dateEndAnalysis) <= 0)
			{
				// Only adjacent positions are compared, so a run is seen only when the balls are
				// stored in ascending order. Each pair is counted under its lower ball: [4,5,6,20]
				// counts at 4 and at 5. An empty ball list skips the loop.
				for (int i = 0; i < Record.get(k).MainBalls.size() - 1; i++)
				{
					int iBall = Record.get(k).MainBalls.get(i);
					if (iBall >= iMainMin && iBall <= iMainMax)
					{
						boolean bConsecutive = Record.get(k).MainBalls.get(i + 1) == iBall + 1;
						if (bConsecutive)
						{
							// Each bucket takes only its first N qualifying draws. The per-draw
							// counters below advance even when a draw has no consecutive pair.
							if (iMinSTCount < iMainSTTimeBucket)
							{
								// iMainConsecutives must be at least iMainMax - iMainMin + 1, or
								// this index runs past the list. It must also be at least 1 for
								// the get(iMainConsecutives - 1) reads below.
								int iCount = TempConsecutivesThreshold.get(iBall - iMainMin);
								iCount++;
								TempConsecutivesThreshold.set(iBall - iMainMin, iCount);
							}
							if (iMinMTCount < iMainMTTimeBucket)
							{
								int iCount = TempConsecutivesMTThreshold.get(iBall - iMainMin);
								iCount++;
								TempConsecutivesMTThreshold.set(iBall - iMainMin, iCount);
							}
							if (iMinLTCount < iMainLTTimeBucket)
							{
								int iCount = TempConsecutivesLTThreshold.get(iBall - iMainMin);
								iCount++;
								TempConsecutivesLTThreshold.set(iBall - iMainMin, iCount);
							}
						}
					}
				}
				iMinSTCount++;
				if (iMinSTCount >= iMainSTTimeBucket)
				{
					// Sorting loses which ball each count belonged to. Only the smallest and
					// largest per-ball counts of the bucket are kept, and the list is refilled
					// with zeros right after.
					Collections.sort(TempConsecutivesThreshold);
					MinMinSTThreshold.set(iMinSTIndex, TempConsecutivesThreshold.get(0));
					MinMaxSTThreshold.set(iMinSTIndex, TempConsecutivesThreshold.get(iMainConsecutives - 1));
					// Only ten bucket slots exist. Once the last one is filled, neither the index
					// nor the count is reset. The count stays at or above the bucket size, no
					// further draws are added, and the last slot is rewritten with the same sorted
					// values.
					if (iMinSTIndex < 10 - 1)
					{
						TempConsecutivesThreshold.clear();
						for (int i = 0; i < iMainConsecutives; i++)
						{
							TempConsecutivesThreshold.add(0);
						}
						iMinSTCount = 0;
						iMinSTIndex++;
					}

				}
				iMinMTCount++;
				if (iMinMTCount >= iMainMTTimeBucket)
				{
					Collections.sort(TempConsecutivesMTThreshold);
					MinMinMTThreshold.set(iMinMTIndex, TempConsecutivesMTThreshold.get(0));
					MinMaxMTThreshold.set(iMinMTIndex, TempConsecutivesMTThreshold.get(iMainConsecutives - 1));
					if (iMinMTIndex < 10 - 1)
					{
						TempConsecutivesMTThreshold.clear();
						for (int i = 0; i < iMainConsecutives; i++)
						{
							TempConsecutivesMTThreshold.add(0);
						}
						iMinMTCount = 0;
						iMinMTIndex++;
					}
				}
				iMinLTCount++;
				if (iMinLTCount >= iMainLTTimeBucket)
				{
					Collections.sort(TempConsecutivesLTThreshold);
					MinMinLTThreshold.set(iMinLTIndex, TempConsecutivesLTThreshold.get(0));
					MinMaxLTThreshold.set(iMinLTIndex, TempConsecutivesLTThreshold.get(iMainConsecutives - 1));
					if (iMinLTIndex < 10 - 1)
					{
						TempConsecutivesLTThreshold.clear();
						for (int i = 0; i < iMainConsecutives; i++)
						{
							TempConsecutivesLTThreshold.add(0);
						}
						iMinLTCount = 0;
						iMinLTIndex++;
					}

				}
				if (iMinLTIndex >= 10)
				{
					break;
				}
			}
		}
		int iPreviousThreshold = -1;
		List<Integer> DistinctValues = new ArrayList<Integer>();

		DistinctValues.clear();
		// Unfilled slots keep -1 and sort to the front, so each one is copied into DistinctValues
		// as -1 until the first real value appears. The mode loop below only passes through them,
		// and the threshold stays -1 when no bucket was filled. Example: slots [2,1,2,3] plus six
		// -1 give DistinctValues [-1 x6, 1, 2, 3] and a result of 2.
		Collections.sort(MinMinSTThreshold);
		for (int i = 0; i < MinMinSTThreshold.size(); i++)
		{
			if (iPreviousThreshold == -1)
			{
				if (MinMinSTThreshold.get(i) > -1)
				{
					iPreviousThreshold = MinMinSTThreshold.get(i);
				}
				DistinctValues.add(iPreviousThreshold);
			}
			else
			{
				//exclude -1
				if ((MinMinSTThreshold.get(i) > -1) && (iPreviousThreshold != MinMinSTThreshold.get(i)))
				{
					iPreviousThreshold = MinMinSTThreshold.get(i);
					DistinctValues.add(iPreviousThreshold);
				}
			}
		}
		// keep the distinct value that occurs most often
		for (int i = 0; i < DistinctValues.size(); i++)
		{
			// This relies on the field holding -1 on entry, so the first distinct value is taken.
			// A later value replaces it only when it is strictly more frequent. A tie therefore
			// keeps the smallest value in these ascending min scans and the largest in the
			// descending max scans.
			if (iMainConsecutiveSTMinThreshold == -1)
			{
				iMainConsecutiveSTMinThreshold = DistinctValues.get(i);
			}
			else
			{
				int iCount1 = Collections.frequency(MinMinSTThreshold, DistinctValues.get(i));
				int iCount2 = Collections.frequency(MinMinSTThreshold, iMainConsecutiveSTMinThreshold);
				if (iCount2 < iCount1)
				{
					iMainConsecutiveSTMinThreshold = DistinctValues.get(i);
				}
			}
		}

		DistinctValues.clear();
		iPreviousThreshold = -1;
		Collections.sort(MinMaxSTThreshold);
		// The scan runs from the top so -1 entries come last and the else branch drops them. This
		// list yields -1 only when every slot is unfilled.
		for (int i = MinMaxSTThreshold.size() - 1; i >= 0; i--)
		{
			if (iPreviousThreshold == -1)
			{
				if (MinMaxSTThreshold.get(i) > -1)
				{
					iPreviousThreshold = MinMaxSTThreshold.get(i);
				}
				DistinctValues.add(iPreviousThreshold);
			}
			else
			{
				//exclude -1
				if ((MinMaxSTThreshold.get(i) > -1) && (iPreviousThreshold != MinMaxSTThreshold.get(i)))
				{
					iPreviousThreshold = MinMaxSTThreshold.get(i);
					DistinctValues.add(iPreviousThreshold);
				}
			}
		}
		for (int i = 0; i < DistinctValues.size(); i++)
		{
			if (iMainConsecutiveSTMaxThreshold == -1)
			{
				iMainConsecutiveSTMaxThreshold = DistinctValues.get(i);
			}
			else
			{
				int iCount1 = Collections.frequency(MinMaxSTThreshold, DistinctValues.get(i));
				int iCount2 = Collections.frequency(MinMaxSTThreshold, iMainConsecutiveSTMaxThreshold);
				if (iCount2 < iCount1)
				{
					iMainConsecutiveSTMaxThreshold = DistinctValues.get(i);
				}
			}
		}

		DistinctValues.clear();
		iPreviousThreshold = -1;
		Collections.sort(MinMinMTThreshold);
		for (int i = 0; i < MinMinMTThreshold.size(); i++)
		{
			if (iPreviousThreshold == -1)
			{
				if (MinMinMTThreshold.get(i) > -1)
				{
					iPreviousThreshold = MinMinMTThreshold.get(i);
				}
				DistinctValues.add(iPreviousThreshold);
			}
			else
			{
				//exclude -1
				if ((MinMinMTThreshold.get(i) > -1) && (iPreviousThreshold != MinMinMTThreshold.get(i)))
				{
					iPreviousThreshold = MinMinMTThreshold.get(i);
					DistinctValues.add(iPreviousThreshold);
				}
			}
		}
		for (int i = 0; i < DistinctValues.size(); i++)
		{
			if (iMainConsecutiveMTMinThreshold == -1)
			{
				iMainConsecutiveMTMinThreshold = DistinctValues.get(i);
			}
			else
			{
				int iCount1 = Collections.frequency(MinMinMTThreshold, DistinctValues.get(i));
				int iCount2 = Collections.frequency(MinMinMTThreshold, iMainConsecutiveMTMinThreshold);
				if (iCount2 < iCount1)
				{
					iMainConsecutiveMTMinThreshold = DistinctValues.get(i);
				}
			}
		}

		DistinctValues.clear();
		iPreviousThreshold = -1;
		Collections.sort(MinMaxMTThreshold);
		for (int i = MinMaxMTThreshold.size() - 1; i >= 0; i--)
		{
			if (iPreviousThreshold == -1)
			{
				if (MinMaxMTThreshold.get(i) > -1)
				{
					iPreviousThreshold = MinMaxMTThreshold.get(i);
				}
				DistinctValues.add(iPreviousThreshold);
			}
			else
			{
				//exclude -1
				if ((MinMaxMTThreshold.get(i) > -1) && (iPreviousThreshold != MinMaxMTThreshold.get(i)))
				{
					iPreviousThreshold = MinMaxMTThreshold.get(i);
					DistinctValues.add(iPreviousThreshold);
				}
			}
		}
		for (int i = 0; i < DistinctValues.size(); i++)
		{
			if (iMainConsecutiveMTMaxThreshold == -1)
			{
				iMainConsecutiveMTMaxThreshold = DistinctValues.get(i);
			}
			else
			{
				int iCount1 = Collections.frequency(MinMaxMTThreshold, DistinctValues.get(i));
				int iCount2 = Collections.frequency(MinMaxMTThreshold, iMainConsecutiveMTMaxThreshold);
				if (iCount2 < iCount1)
				{
					iMainConsecutiveMTMaxThreshold = DistinctValues.get(i);
				}
			}
		}

		DistinctValues.clear();
		iPreviousThreshold = -1;
		Collections.sort(MinMinLTThreshold);
		for (int i = 0; i < MinMinLTThreshold.size(); i++)
		{
			if (iPreviousThreshold == -1)
			{
				if (MinMinLTThreshold.get(i) > -1)
				{
					iPreviousThreshold = MinMinLTThreshold.get(i);
				}
				DistinctValues.add(iPreviousThreshold);
			}
			else
			{
				//exclude -1
				if ((MinMinLTThreshold.get(i) > -1) && (iPreviousThreshold != MinMinLTThreshold.get(i)))
				{
					iPreviousThreshold = MinMinLTThreshold.get(i);
					DistinctValues.add(iPreviousThreshold);
				}
			}
		}
		for (int i = 0; i < DistinctValues.size(); i++)
		{
			if (iMainConsecutiveLTMinThreshold == -1)
			{
				iMainConsecutiveLTMinThreshold = DistinctValues.get(i);
			}
			else
			{
				int iCount1 = Collections.frequency(MinMinLTThreshold, DistinctValues.get(i));
				int iCount2 = Collections.frequency(MinMinLTThreshold, iMainConsecutiveLTMinThreshold);
				if (iCount2 < iCount1)
				{
					iMainConsecutiveLTMinThreshold = DistinctValues.get(i);
				}
			}
		}

		DistinctValues.clear();
		iPreviousThreshold = -1;
		Collections.sort(MinMaxLTThreshold);
		for (int i = MinMaxLTThreshold.size() - 1; i >= 0; i--)
		{
			if (iPreviousThreshold == -1)
			{
				if (MinMaxLTThreshold.get(i) > -1)
				{
					iPreviousThreshold = MinMaxLTThreshold.get(i);
				}
				DistinctValues.add(iPreviousThreshold);
			}
			else
			{
				//exclude -1
				if ((MinMaxLTThreshold.get(i) > -1) && (iPreviousThreshold != MinMaxLTThreshold.get(i)))
				{
					iPreviousThreshold = MinMaxLTThreshold.get(i);
					DistinctValues.add(iPreviousThreshold);
				}
			}
		}
		for (int i = 0; i < DistinctValues.size(); i++)
		{
			if (iMainConsecutiveLTMaxThreshold == -1)
			{
				iMainConsecutiveLTMaxThreshold = DistinctValues.get(i);
			}
			else
			{
				int iCount1 = Collections.frequency(MinMaxLTThreshold, DistinctValues.get(i));
				int iCount2 = Collections.frequency(MinMaxLTThreshold, iMainConsecutiveLTMaxThreshold);
				if (iCount2 < iCount1)
				{
					iMainConsecutiveLTMaxThreshold = DistinctValues.get(i);
				}
			}
		}
	}

	public int getMainConsecutiveSTMin() {
		return iMainConsecutiveSTMinThreshold;
	}

	public int getMainConsecutiveSTMax() {
		return iMainConsecutiveSTMaxThreshold;
	}

	public int getMainConsecutiveMTMin() {
		return iMainConsecutiveMTMinThreshold;
	}

	public int getMainConsecutiveMTMax() {
		return iMainConsecutiveMTMaxThreshold;
	}

	public int getMainConsecutiveLTMin() {
		return iMainConsecutiveLTMinThreshold;
	}

	public int getMainConsecutiveLTMax() {
		return iMainConsecutiveLTMaxThreshold;
	}

	/**
	 * Returns the held list itself, so changes made by a caller alter this object's counts.
	 */
	public List<Integer> getMainConsecutiveSTFrequency() {
		return MainConsecutiveSTFrequency;
	}

	public List<Integer> getMainConsecutiveMTFrequency() {
		return MainConsecutiveMTFrequency;
	}

	public List<Integer> getMainConsecutiveLTFrequency() {
		return MainConsecutiveLTFrequency;
	}

	public int getMainConsecutives() {
		return iMainConsecutives;
	}

	public int getMainConsecutivePatternIndex(int idx) {
		return MainConsecutivePatternIndex.get(idx);
	}

	public String getMainConsecutivePatternDrawDate(int idx, String StringDateFormat) {
		String strResult = "";
		int iIndex = MainConsecutivePatternIndex.get(idx);
		// Returns an empty string when the stored index falls outside Record. An idx outside the
		// index list still throws from get, and an invalid pattern makes SimpleDateFormat throw.
		if (iIndex >= 0 && iIndex < Record.size()) {
			SimpleDateFormat DateFormat = new SimpleDateFormat(StringDateFormat);
			strResult = DateFormat.format(Record.get(iIndex).Draw);
		}
		return strResult;
	}

	public List<Integer> getMainConsecutivePattern(int idx) {
		return MainConsecutivePattern.get(idx);
	}


	public void analyzeBonusConsecutive() {
		BonusConsecutiveSTFrequency.clear();
		BonusConsecutiveMTFrequency.clear();
		BonusConsecutiveLTFrequency.clear();
		BonusConsecutivePattern.clear();
		BonusConsecutivePatternIndex.clear();

		// Thresholds restart at -1 on each run. The frequency, pattern and index lists are cleared
		// above because the fill step appends to or updates them by position.
		iBonusConsecutiveSTMinThreshold = -1;
		iBonusConsecutiveSTMaxThreshold = -1;
		iBonusConsecutiveMTMinThreshold = -1;
		iBonusConsecutiveMTMaxThreshold = -1;
		iBonusConsecutiveLTMinThreshold = -1;
		iBonusConsecutiveLTMaxThreshold = -1;
		for (int i = 0; i < iBonusConsecutives; i++) {
			BonusConsecutiveSTFrequency.add(0);
			BonusConsecutiveMTFrequency.add(0);
			BonusConsecutiveLTFrequency.add(0);
		}
		// One zero row per record, including records after dateEndAnalysis, so rows can outnumber
		// the draws actually analysed.
		for (int i = 0; i < Record.size(); i++) {
			BonusConsecutivePattern.add(new ArrayList<Integer>());
			for (int j = 0; j < iBonusConsecutives; j++) {
				BonusConsecutivePattern.get(i).add(0);
			}
		}
		// Must run after the lists are sized above, since it increments their entries by index.
		SetBonusConsecutiveFrequencyPattern();
		SetBonusConsecutiveThresholds();
	}

	private void SetBonusConsecutiveFrequencyPattern() {
		int x = 0;
		int y = 0;
		for (int k = Record.size() - 1; k >= 0; k--)
		{			if (Record.get(k).Draw.compareTo(dateEndAnalysis) <= 0)
			{
				// Row y of BonusConsecutivePattern belongs to the y-th qualifying draw counted
				// back from the end, and this entry holds that draw's position k in Record. Use
				// the index list to map a row back to a draw.
				BonusConsecutivePatternIndex.add(k);
				for (int i = 0; i < Record.get(k).BonusBalls.size() - 1; i++)
				{
					int iBall = Record.get(k).BonusBalls.get(i);
					if (iBall >= iBonusMin && iBall <= iBonusMax)
					{
						boolean bConsecutive = Record.get(k).BonusBalls.get(i + 1) == iBall + 1;
						if (bConsecutive)
						{
							if (x < iBonusSTTimeBucket)
							{
								int iCount = BonusConsecutiveSTFrequency.get(iBall - iBonusMin);
								iCount++;
								BonusConsecutiveSTFrequency.set(iBall - iBonusMin, iCount);
							}
							if (x < iBonusMTTimeBucket)
							{
								int iCount = BonusConsecutiveMTFrequency.get(iBall - iBonusMin);
								iCount++;
								BonusConsecutiveMTFrequency.set(iBall - iBonusMin, iCount);
							}
							if (x < iBonusLTTimeBucket)
							{
								int iCount = BonusConsecutiveLTFrequency.get(iBall - iBonusMin);
								iCount++;
								BonusConsecutiveLTFrequency.set(iBall - iBonusMin, iCount);
							}
							int iCount = BonusConsecutivePattern.get(y).get(iBall - iBonusMin);
							iCount++;
							BonusConsecutivePattern.get(y).set(iBall - iBonusMin, iCount);
						}
					}
				}
				x++;
				y++;
				// Stops after iBonusLTTimeBucket qualifying draws, so the ST and MT counts are
				// capped at that many draws too, and later pattern rows stay all zero.
				if (x >= iBonusLTTimeBucket)
				{
					break;
				}
			}
		}
	}

}
