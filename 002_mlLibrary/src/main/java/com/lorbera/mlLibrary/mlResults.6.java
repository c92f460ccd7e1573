package com.lorbera.mlLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds the draw records and derives per-group bonus-ball and last-digit main-ball counts over
 * short (ST), medium (MT) and long (LT) draw windows.
 */
public class mlResults 
{
    private static mlGlobal mlGlobal = new mlGlobal();
    private List<mlRecord> Record = new ArrayList<mlRecord>();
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
    private int iBonusBallsGrouping;
    private int iBonusGroups;
    private int iLastDigits;
    private Date dateEndAnalysis;
    private List<Integer> BonusGroupSTFrequency = new ArrayList<Integer>();
    private List<Integer> BonusGroupMTFrequency = new ArrayList<Integer>();
    private List<Integer> BonusGroupLTFrequency = new ArrayList<Integer>();
    private List< List<Integer> > BonusGroupPattern = new ArrayList< List<Integer> >();
    private List<Integer> BonusGroupPatternIndex = new ArrayList<Integer>();
    private int iBonusGroupSTMinThreshold;
    private int iBonusGroupSTMaxThreshold;
    private int iBonusGroupMTMinThreshold;
    private int iBonusGroupMTMaxThreshold;
    private int iBonusGroupLTMinThreshold;
    private int iBonusGroupLTMaxThreshold;
    /**
     * One count per last-digit index, sized to iLastDigits by analyzeMainLastDigit.
     */
    private List<Integer> MainLastDigitSTFrequency = new ArrayList<Integer>();
    private List<Integer> MainLastDigitMTFrequency = new ArrayList<Integer>();
    private List<Integer> MainLastDigitLTFrequency = new ArrayList<Integer>();
    /**
     * Row r holds last-digit counts for the r-th included draw, counted back from the end of
     * Record; MainLastDigitPatternIndex maps row r to its Record index.
     */
    private List< List<Integer> > MainLastDigitPattern = new ArrayList< List<Integer> >();
    private List<Integer> MainLastDigitPatternIndex = new ArrayList<Integer>();
    private int iMainLastDigitSTMinThreshold;
    private int iMainLastDigitSTMaxThreshold;
    private int iMainLastDigitMTMinThreshold;
    private int iMainLastDigitMTMaxThreshold;
    private int iMainLastDigitLTMinThreshold;
    private int iMainLastDigitLTMaxThreshold;

    /**
     * Samples up to ten consecutive buckets per window and stores, per window, the most common
     * minimum and maximum group count. Expects the six bonus thresholds to be -1 on entry, because
     * a leftover value joins the frequency comparison. Needs iBonusBallsGrouping non-zero and
     * iBonusGroups at least 1.
     */
    private void SetBonusGroupThresholds()
    {
        int i;
        int j;
        List<Integer> STMin = new ArrayList<Integer>();
        List<Integer> STMax = new ArrayList<Integer>();
        List<Integer> MTMin = new ArrayList<Integer>();
        List<Integer> MTMax = new ArrayList<Integer>();
        List<Integer> LTMin = new ArrayList<Integer>();
        List<Integer> LTMax = new ArrayList<Integer>();
        List<Integer> TempGroupFrequency = new ArrayList<Integer>();
        List<Integer> TempMTGroupFrequency = new ArrayList<Integer>();
        List<Integer> TempLTGroupFrequency = new ArrayList<Integer>();
        List<Integer> Vals = new ArrayList<Integer>();
        int iL;
        int iTHIdx1;
        int iTHIdx2;
        int iMTTHIdx1;
        int iMTTHIdx2;
        int iLTTHIdx1;
        int iLTTHIdx2;
        int iMinVal;
        int iMaxVal;
        int iIdx;
        STMin.clear();
        STMax.clear();
        MTMin.clear();
        MTMax.clear();
        LTMin.clear();
        LTMax.clear();
        // 10 threshold sample points per time bucket
        for (i = 0; i < 10; i++)
        {
            // A slot left at -1 was never reached by a full bucket, for example when there are too
            // few included draws.
            STMin.add(-1);
            STMax.add(-1);
            MTMin.add(-1);
            MTMax.add(-1);
            LTMin.add(-1);
            LTMax.add(-1);
        }
        TempGroupFrequency.clear();
        TempMTGroupFrequency.clear();
        TempLTGroupFrequency.clear();
        for (i = 0; i < iBonusGroups; i++) 
        {
            TempGroupFrequency.add(0);
            TempMTGroupFrequency.add(0);
            TempLTGroupFrequency.add(0);
        }
        iTHIdx2 = 0;
        iMTTHIdx2 = 0;
        iLTTHIdx2 = 0;
        iTHIdx1 = 0;
        iMTTHIdx1 = 0;
        iLTTHIdx1 = 0;
        iIdx = 0;
        // Walks from the last record toward the first.
        iL = Record.size() - 1;
        while (iL >= 0)
        {
            // Draws after dateEndAnalysis are skipped and advance no bucket counter.
            if (Record.get(iL).Draw.compareTo(dateEndAnalysis) <= 0)
            {
                for (i = 0; i < Record.get(iL).BonusBalls.size(); i++) 
                {
                    int iNum = Record.get(iL).BonusBalls.get(i);
                    if (iNum >= iBonusMin && iNum <= iBonusMax)
                    {
                        int iNumber = iNum;
                        // With grouping 5 and iBonusMin 1, numbers 1 to 5 map to group 0 and 6 to
                        // 10 map to group 1. For example, 5 gives 5/5-1=0, 7 gives 1 and 10 gives
                        // 1.
                        if (iNumber % iBonusBallsGrouping == 0)
                        {
                            iIdx = (iNumber / iBonusBallsGrouping) - iBonusMin;
                        }
                        else
                        {
                            iIdx = iNumber / iBonusBallsGrouping;
                        }
                        // Clamps the index into the list, but an index above the range is lowered
                        // by only one.
                        if (iIdx <= -1) iIdx = 0;
                        if (iIdx >= iBonusGroups) iIdx = iIdx - 1;
                        // A ball counts only while its window's current bucket is still open.
                        if (iTHIdx1 < iBonusSTTimeBucket) 
                        {
                            int hp = TempGroupFrequency.get(iIdx);
                            hp = hp + 1;
                            TempGroupFrequency.set(iIdx, hp);
                        }
                        if (iMTTHIdx1 < iBonusMTTimeBucket) 
                        {
                            int hp = TempMTGroupFrequency.get(iIdx);
                            hp = hp + 1;
                            TempMTGroupFrequency.set(iIdx, hp);
                        }
                        if (iLTTHIdx1 < iBonusLTTimeBucket) 
                        {
                            int hp = TempLTGroupFrequency.get(iIdx);
                            hp = hp + 1;
                            TempLTGroupFrequency.set(iIdx, hp);
                        }
                    }
                }
                // Counters advance once per included draw, not once per ball.
                iTHIdx1 = iTHIdx1 + 1;
                if (iTHIdx1 >= iBonusSTTimeBucket)
                {
                    // Sorting discards which group had which count. Only the smallest and largest
                    // counts are kept.
                    Collections.sort(TempGroupFrequency);
                    STMin.set(iTHIdx2, TempGroupFrequency.get(0));
                    STMax.set(iTHIdx2, TempGroupFrequency.get(iBonusGroups -1));
                    // The tenth slot is never reset, so counting stops there. Later draws store
                    // the same sorted values again.
                    if (iTHIdx2 < 10 - 1)
                    {
                        TempGroupFrequency.clear();
                        for (j = 0; j < iBonusGroups; j++) 
                        {
                            TempGroupFrequency.add(0);
                        }
                        iTHIdx1 = 0;
                        iTHIdx2 = iTHIdx2 + 1;
                    }
                }
                iMTTHIdx1 = iMTTHIdx1 + 1;
                if (iMTTHIdx1 >= iBonusMTTimeBucket)
                {
                    Collections.sort(TempMTGroupFrequency);
                    MTMin.set(iMTTHIdx2, TempMTGroupFrequency.get(0));
                    MTMax.set(iMTTHIdx2, TempMTGroupFrequency.get(iBonusGroups -1));
                    if (iMTTHIdx2 < 10 - 1)
                    {
                        TempMTGroupFrequency.clear();
                        for (j = 0; j < iBonusGroups; j++) 
                        {
                            TempMTGroupFrequency.add(0);
                        }
                        iMTTHIdx1 = 0;
                        iMTTHIdx2 = iMTTHIdx2 + 1;
                    }
                }
                iLTTHIdx1 = iLTTHIdx1 + 1;
                if (iLTTHIdx1 >= iBonusLTTimeBucket)
                {
                    Collections.sort(TempLTGroupFrequency);
                    LTMin.set(iLTTHIdx2, TempLTGroupFrequency.get(0));
                    LTMax.set(iLTTHIdx2, TempLTGroupFrequency.get(iBonusGroups -1));
                    if (iLTTHIdx2 < 10 - 1)
                    {
                        TempLTGroupFrequency.clear();
                        for (j = 0; j < iBonusGroups; j++) 
                        {
                            TempLTGroupFrequency.add(0);
                        }
                        iLTTHIdx1 = 0;
                        iLTTHIdx2 = iLTTHIdx2 + 1;
                    }
                }
                if (iLTTHIdx2 >= 10) break;
            }
            iL = iL - 1;
        }
        // Each threshold becomes the most frequent sampled value
        Vals.clear();
        // Collects the distinct sampled values. Leading -1 entries are added once each until the
        // first real value appears.
        iMinVal = -1;
        Collections.sort(STMin);
        for (i = 0; i < STMin.size(); i++ )
        {
            if (iMinVal == -1)
            {
                if (STMin.get(i) > -1) iMinVal = STMin.get(i);
                Vals.add(iMinVal);
            }
            else
            {
                if (STMin.get(i) > -1 && iMinVal != STMin.get(i))
                {
                    iMinVal = STMin.get(i);
                    Vals.add(iMinVal);
                }
            }
        }
        // Picks the most frequent value. A -1 holder is always replaced, so -1 survives only if
        // every slot is -1. Ties keep the earlier, smaller value. For example, STMin
        // [-1,-1,2,2,2,3,3,3,4,4] gives 2.
        for (i = 0; i < Vals.size(); i++ )
        {
            if (iBonusGroupSTMinThreshold == -1) 
            {
                iBonusGroupSTMinThreshold = Vals.get(i);
            }
            else
            {
                if (Collections.frequency(STMin, Vals.get(i)) > Collections.frequency(STMin, iBonusGroupSTMinThreshold))
                {
                    iBonusGroupSTMinThreshold = Vals.get(i);
                }
            }
        }

        Vals.clear();
        iMaxVal = -1;
        Collections.sort(STMax);
        // Walks in descending order, so ties keep the larger maximum.
        for (i = STMax.size() - 1; i >= 0; i-- )
        {
            if (iMaxVal == -1)
            {
                if (STMax.get(i) > -1) iMaxVal = STMax.get(i);
                Vals.add(iMaxVal);
            }
            else
            {
                if (STMax.get(i) > -1 && iMaxVal != STMax.get(i))
                {
                    iMaxVal = STMax.get(i);
                    Vals.add(iMaxVal);
                }
            }
        }


        for (i = 0; i < Vals.size(); i++ )
        {
            if (iBonusGroupSTMaxThreshold == -1) 
            {
                iBonusGroupSTMaxThreshold = Vals.get(i);
            }
            else
            {
                if (Collections.frequency(STMax, Vals.get(i)) > Collections.frequency(STMax, iBonusGroupSTMaxThreshold))
                {
                    iBonusGroupSTMaxThreshold = Vals.get(i);
                }
            }
        }

        Vals.clear();
        iMinVal = -1;
        Collections.sort(MTMin);
        for (i = 0; i < MTMin.size(); i++ )
        {
            if (iMinVal == -1)
            {
                if (MTMin.get(i) > -1) iMinVal = MTMin.get(i);
                Vals.add(iMinVal);
            }
            else
            {
                if (MTMin.get(i) > -1 && iMinVal != MTMin.get(i))
                {
                    iMinVal = MTMin.get(i);
                    Vals.add(iMinVal);
                }
            }
        }
        for (i = 0; i < Vals.size(); i++ )
        {
            if (iBonusGroupMTMinThreshold == -1) 
            {
                iBonusGroupMTMinThreshold = Vals.get(i);
            }
            else
            {
                if (Collections.frequency(MTMin, Vals.get(i)) > Collections.frequency(MTMin, iBonusGroupMTMinThreshold))
                {
                    iBonusGroupMTMinThreshold = Vals.get(i);
                }
            }
        }

        Vals.clear();
        iMaxVal = -1;
        Collections.sort(MTMax);
        for (i = MTMax.size() - 1; i >= 0; i-- )
        {
            if (iMaxVal == -1)
            {
                if (MTMax.get(i) > -1) iMaxVal = MTMax.get(i);
                Vals.add(iMaxVal);
            }
            else
            {
                if (MTMax.get(i) > -1 && iMaxVal != MTMax.get(i))
                {
                    iMaxVal = MTMax.get(i);
                    Vals.add(iMaxVal);
                }
            }
        }


        for (i = 0; i < Vals.size(); i++ )
        {
            if (iBonusGroupMTMaxThreshold == -1) 
            {
                iBonusGroupMTMaxThreshold = Vals.get(i);
            }
            else
            {
                if (Collections.frequency(MTMax, Vals.get(i)) > Collections.frequency(MTMax, iBonusGroupMTMaxThreshold))
                {
                    iBonusGroupMTMaxThreshold = Vals.get(i);
                }
            }
        }

        Vals.clear();
        iMinVal = -1;
        Collections.sort(LTMin);
        for (i = 0; i < LTMin.size(); i++ )
        {
            if (iMinVal == -1)
            {
                if (LTMin.get(i) > -1) iMinVal = LTMin.get(i);
                Vals.add(iMinVal);
            }
            else
            {
                if (LTMin.get(i) > -1 && iMinVal != LTMin.get(i))
                {
                    iMinVal = LTMin.get(i);
                    Vals.add(iMinVal);
                }
            }
        }
        for (i = 0; i < Vals.size(); i++ )
        {
            if (iBonusGroupLTMinThreshold == -1) 
            {
                iBonusGroupLTMinThreshold = Vals.get(i);
            }
            else
            {
                if (Collections.frequency(LTMin, Vals.get(i)) > Collections.frequency(LTMin, iBonusGroupLTMinThreshold))
                {
                    iBonusGroupLTMinThreshold = Vals.get(i);
                }
            }
        }

        Vals.clear();
        iMaxVal = -1;
        Collections.sort(LTMax);
        for (i = LTMax.size() - 1; i >= 0; i-- )
        {
            if (iMaxVal == -1)
            {
                if (LTMax.get(i) > -1) iMaxVal = LTMax.get(i);
                Vals.add(iMaxVal);
            }
            else
            {
                if (LTMax.get(i) > -1 && iMaxVal != LTMax.get(i))
                {
                    iMaxVal = LTMax.get(i);
                    Vals.add(iMaxVal);
                }
            }
        }


        for (i = 0; i < Vals.size(); i++ )
        {
            if (iBonusGroupLTMaxThreshold == -1) 
            {
                iBonusGroupLTMaxThreshold = Vals.get(i);
            }
            else
            {
                if (Collections.frequency(LTMax, Vals.get(i)) > Collections.frequency(LTMax, iBonusGroupLTMaxThreshold))
                {
                    iBonusGroupLTMaxThreshold = Vals.get(i);
                }
            }
        }
    }

    public int getBonusGroupSTMin() { return iBonusGroupSTMinThreshold; }

    public int getBonusGroupSTMax() { return iBonusGroupSTMaxThreshold; }

    public int getBonusGroupMTMin() { return iBonusGroupMTMinThreshold; }

    public int getBonusGroupMTMax() { return iBonusGroupMTMaxThreshold; }

    public int getBonusGroupLTMin() { return iBonusGroupLTMinThreshold; }

    public int getBonusGroupLTMax() { return iBonusGroupLTMaxThreshold; }

    /**
     * Returns the internal list itself, so a caller's changes affect this object.
     */
    public List<Integer> getBonusGroupSTFrequency() { return BonusGroupSTFrequency; }

    public List<Integer> getBonusGroupMTFrequency() { return BonusGroupMTFrequency; }

    public List<Integer> getBonusGroupLTFrequency() { return BonusGroupLTFrequency; }

    public int getBonusGroups() { return iBonusGroups; }

    /**
     * iIdx is a row of the bonus pattern. The result is a Record index.
     */
    public int getBonusGroupPatternIndex(int iIdx)
    {
        return BonusGroupPatternIndex.get(iIdx);
    }

    /**
     * Formats the draw date of the record behind pattern row iIdx using a SimpleDateFormat
     * pattern. An invalid pattern throws IllegalArgumentException.
     */
    public String getBonusGroupPatternDrawDate(int iIdx, String strFormat)
    {
        int iL;
        String result = "";
        iL = BonusGroupPatternIndex.get(iIdx);
        // A negative stored index yields an empty string.
        if (iL >= 0 && iL <= Record.size())
        {
            SimpleDateFormat formatter = new SimpleDateFormat(strFormat);
            result = formatter.format(Record.get(iL).Draw);
        }
        return result;        
    }

    public List<Integer> getBonusGroupPattern(int iIdx)
    {
        return BonusGroupPattern.get(iIdx);
    }

    /**
     * Recomputes all last-digit results from scratch: it clears the outputs, sets the thresholds
     * to -1, sizes the count lists and allocates the pattern rows.
     */
    public void analyzeMainLastDigit()
    {
        int i;
        int j;
        MainLastDigitSTFrequency.clear();
        MainLastDigitMTFrequency.clear();
        MainLastDigitLTFrequency.clear();
        MainLastDigitPattern.clear();
        MainLastDigitPatternIndex.clear();
        iMainLastDigitSTMinThreshold = -1;
        iMainLastDigitSTMaxThreshold = -1;
        iMainLastDigitMTMinThreshold = -1;
        iMainLastDigitMTMaxThreshold = -1;
        iMainLastDigitLTMinThreshold = -1;
        iMainLastDigitLTMaxThreshold = -1;
        for (i = 0; i < iLastDigits; i++) 
        {
            MainLastDigitSTFrequency.add(0);
            MainLastDigitMTFrequency.add(0);
            MainLastDigitLTFrequency.add(0);
        }
        // Rows are allocated for every record, including those after dateEndAnalysis.
        // SetMainLastDigitFrequencyPattern indexes these rows directly and never adds any.
        for (i = 0; i < Record.size(); i++) 
        {
            MainLastDigitPattern.add(new ArrayList<Integer>());
            for (j = 0; j < iLastDigits; j++) 
            {
                MainLastDigitPattern.get(i).add(0);
            }
        }
        // The pattern and counts must be filled before the thresholds are derived from them.
        SetMainLastDigitFrequencyPattern();
        SetMainLastDigitThresholds();
    }

    /**
     * Counts last digits of in-range main balls for included draws, walking back from the last
     * record and stopping after iMainLTTimeBucket draws.
     */
    private void SetMainLastDigitFrequencyPattern()
    {
        int i;
        int j;
        int iIdx;
        int iBucketIdx1;
        int iBucketIdx2;
        iIdx = 0;
        iBucketIdx1 = 0;
        iBucketIdx2 = 0;
        for (j = Record.size() - 1; j >= 0; j--)
        {
            if (Record.get(j).Draw.compareTo(dateEndAnalysis) <= 0) 
            {
                MainLastDigitPatternIndex.add(j);
                for (i = 0; i < Record.get(j).MainBalls.size(); i++)
                {
                    int iNum = Record.get(j).MainBalls.get(i);
                    if (iNum >= iMainMin && iNum <= iMainMax)
                    {
                        // With iLastDigits 10, ball 37 goes to index 7 and ball 40 to index 0.
                        // iLastDigits must be positive.
                        iIdx = iNum % iLastDigits;
                        // The ST and MT totals are complete only if their windows are no longer
                        // than the LT window, because the walk stops at LT.
                        if (iBucketIdx1 < iMainSTTimeBucket)
                        {
                            int hp = MainLastDigitSTFrequency.get(iIdx);
                            hp = hp + 1;
                            MainLastDigitSTFrequency.set(iIdx, hp);
                        }
                        if (iBucketIdx1 < iMainMTTimeBucket)
                        {
                            int hp = MainLastDigitMTFrequency.get(iIdx);
                            hp = hp + 1;
                            MainLastDigitMTFrequency.set(iIdx, hp);
                        }
                        if (iBucketIdx1 < iMainLTTimeBucket)
                        {
                            int hp = MainLastDigitLTFrequency.get(iIdx);
                            hp = hp + 1;
                            MainLastDigitLTFrequency.set(iIdx, hp);
                        }
                        // The pattern row follows the included-draw count, not the Record index.
                        int hp = MainLastDigitPattern.get(iBucketIdx2).get(iIdx);
                        hp = hp + 1;
                        MainLastDigitPattern.get(iBucketIdx2).set(iIdx, hp);
                    }
                }
                iBucketIdx1 = iBucketIdx1 + 1;
                iBucketIdx2 = iBucketIdx2 + 1; 
                // With iMainLTTimeBucket 0 or less, one draw is still counted into the pattern
                // before the loop stops.
                if (iBucketIdx1 >= iMainLTTimeBucket) break;
            }
        }
    } 
}
