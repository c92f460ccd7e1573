package com.lorbera.mlLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mlResults
{
    private static mlGlobal mlGlobal = new mlGlobal();

    private List<mlRecord> Record = new ArrayList<mlRecord>();

    private int iMainMin = 0;

    private int iMainMax = 0;

    /**
     * Window sizes, counted in qualifying draws.
     */
    private int iMainSTTimeBucket;

    private int iMainMTTimeBucket;

    private int iMainLTTimeBucket;

    private int iAllSTTimeBucket;

    private int iAllMTTimeBucket;

    private int iAllLTTimeBucket;

    /**
     * Records drawn after this date are left out of every count.
     */
    private Date dateEndAnalysis;

    private List<Integer> RootMainST = new ArrayList<Integer>();
    private List<Integer> RootMainMT = new ArrayList<Integer>();
    private List<Integer> RootMainLT = new ArrayList<Integer>();

    private int RootMainSTMin;
    private int RootMainSTMax;
    private int RootMainMTMin;
    private int RootMainMTMax;
    private int RootMainLTMin;
    private int RootMainLTMax;

    private List<List<Integer>> RootMainPattern = new ArrayList<List<Integer>>();
    /**
     * Pattern row r belongs to the record at index RootMainPatternRecordIndex.get(r), not to
     * record r.
     */
    private List<Integer> RootMainPatternRecordIndex = new ArrayList<Integer>();

    private List<Integer> RootAllST = new ArrayList<Integer>();
    private List<Integer> RootAllMT = new ArrayList<Integer>();
    private List<Integer> RootAllLT = new ArrayList<Integer>();

    private int RootAllSTMin;
    private int RootAllSTMax;
    private int RootAllMTMin;
    private int RootAllMTMax;
    private int RootAllLTMin;
    private int RootAllLTMax;

    private List<List<Integer>> RootAllPattern = new ArrayList<List<Integer>>();
    private List<Integer> RootAllPatternRecordIndex = new ArrayList<Integer>();

    private int iMaxRootMain;
    private int iMaxRootAll;

    /**
     * Fills the six RootMain Min/Max thresholds with the most common lowest and highest per-window
     * counts. Expects those fields to be -1 on entry; a field still -1 afterwards means no window
     * of that term was completed.
     */
    private void SetRootMainThresholds()
    {
        // INTERNAL METHOD
        // use the ST-MT-LT windows to calculate the Min & Max
        // thresholds
        // for the RootMain window

        int i,
            k,
            j;
        int previousValue = -1;
        int currentMaxFreq = -1;
        List<Integer> tempMin_ST = new ArrayList<Integer>();
        List<Integer> tempMax_ST = new ArrayList<Integer>();
        List<Integer> tempMin_MT = new ArrayList<Integer>();
        List<Integer> tempMax_MT = new ArrayList<Integer>();
        List<Integer> tempMin_LT = new ArrayList<Integer>();
        List<Integer> tempMax_LT = new ArrayList<Integer>();
        List<Integer> temp_ST = new ArrayList<Integer>();
        List<Integer> temp_MT = new ArrayList<Integer>();
        List<Integer> temp_LT = new ArrayList<Integer>();
        List<Integer> finallist = new ArrayList<Integer>();

        tempMin_ST.clear();
        tempMax_ST.clear();
        tempMin_MT.clear();
        tempMax_MT.clear();
        tempMin_LT.clear();
        tempMax_LT.clear();

        // Ten window slots per term. Counts are never negative, so -1 marks a slot whose window
        // never filled.
        for (i = 0; i < 10; i++)
        {
            tempMin_ST.add(-1);
            tempMax_ST.add(-1);

            tempMin_MT.add(-1);
            tempMax_MT.add(-1);

            tempMin_LT.add(-1);
            tempMax_LT.add(-1);

        }

        temp_ST.clear();
        temp_MT.clear();
        temp_LT.clear();

        for (j = iMainMin; j <= iMainMax; j++)
        {
            temp_ST.add(0);
            temp_MT.add(0);
            temp_LT.add(0);
        }

        int ST_TimeBucket = 0;
        i = 0;
        int MT_TimeBucket = 0;
        k = 0;
        int LT_TimeBucket = 0;
        j = 0;
        // Walks records from the last index back, so each window holds consecutive records ending
        // at the latest qualifying one.
        for (int m = (Record.size() - 1); m >= 0; m--)
        {
            // Draws after dateEndAnalysis are skipped without advancing any window.
            if (Record.get(m).Draw.compareTo(dateEndAnalysis) <= 0)
            {
                if (Record.get(m).RootMain > 0 && Record.get(m).RootMain <= iMaxRootMain)
                {
                    if (ST_TimeBucket < iMainSTTimeBucket)
                    {
                        // RootMain values 1..iMaxRootMain map to slots 0..iMaxRootMain-1.
                        int temp = temp_ST.get(Record.get(m).RootMain - 1);
                        temp++;
                        temp_ST.set((Record.get(m).RootMain - 1), temp);
                    }
                    if (MT_TimeBucket < iMainMTTimeBucket)
                    {
                        int temp = temp_MT.get(Record.get(m).RootMain - 1);
                        temp++;
                        temp_MT.set((Record.get(m).RootMain - 1), temp);
                    }
                    if (LT_TimeBucket < iMainLTTimeBucket)
                    {
                        int temp = temp_LT.get(Record.get(m).RootMain - 1);
                        temp++;
                        temp_LT.set((Record.get(m).RootMain - 1), temp);
                    }
                }
                // Windows advance on every draw up to dateEndAnalysis, even when RootMain is 0 or
                // above iMaxRootMain, so a window is a number of draws, not of hits.
                ST_TimeBucket++;
                if (ST_TimeBucket >= iMainSTTimeBucket)
                {
                    // Sorting drops which value each count belonged to. Only the window's lowest
                    // count, slot 0, and highest count, slot iMaxRootMain-1 of the refilled list,
                    // are kept.
                    Collections.sort(temp_ST);
                    tempMin_ST.set(i, temp_ST.get(0));
                    tempMax_ST.set(i, temp_ST.get(iMaxRootMain - 1));
                    // After the tenth window the counter is not reset. It stays at or past the
                    // bucket size, so no further counts are added and slot 9 is only rewritten
                    // with the same values.
                    if (i < (10 - 1))
                    {
                        // Refilled with zeros because the sorted list no longer maps slots to
                        // RootMain values.
                        temp_ST.clear();
                        for (int n = 0; n < iMaxRootMain; n++)
                        {
                            temp_ST.add(0);
                        }
                        ST_TimeBucket = 0;
                        i++;
                    }
                }

                MT_TimeBucket++;
                if (MT_TimeBucket >= iMainMTTimeBucket)
                {
                    Collections.sort(temp_MT);
                    tempMin_MT.set(k, temp_MT.get(0));
                    tempMax_MT.set(k, temp_MT.get(iMaxRootMain - 1));
                    if (k < (10 - 1))
                    {
                        temp_MT.clear();
                        for (int n = 0; n < iMaxRootMain; n++)
                        {
                            temp_MT.add(0);
                        }
                        MT_TimeBucket = 0;
                        k++;
                    }
                }

                LT_TimeBucket++;
                if (LT_TimeBucket >= iMainLTTimeBucket)
                {
                    Collections.sort(temp_LT);
                    tempMin_LT.set(j, temp_LT.get(0));
                    tempMax_LT.set(j, temp_LT.get(iMaxRootMain - 1));
                    if (j < (10 - 1))
                    {
                        temp_LT.clear();
                        for (int n = 0; n < iMaxRootMain; n++)
                        {
                            temp_LT.add(0);
                        }
                        LT_TimeBucket = 0;
                        j++;
                    }
                }

                if (j >= 10)
                {
                    break;
                }
            }
        }

        // Each threshold is the mode of its ten window values. For example, a sorted tempMin_ST of
        // [-1,-1,1,1,1,2,2,2,3,3] gives finallist [-1,-1,1,2,3]; 1 and 2 both occur three times
        // and 1 is kept.
        previousValue = -1;
        finallist.clear();
        int max = 0;
        // The ascending sort puts unfilled -1 slots first. Each leading -1 is copied once, then
        // each distinct count once.
        Collections.sort(tempMin_ST);
        for (i = 0; i < tempMin_ST.size(); i++)
        {
            if (previousValue == -1)
            {
                if (tempMin_ST.get(i) > -1)
                {
                    previousValue = tempMin_ST.get(i);
                }
                finallist.add(previousValue);
            }
            else
            {
                if (tempMin_ST.get(i) > -1)
                {
                    if (previousValue != tempMin_ST.get(i))
                    {
                        previousValue = tempMin_ST.get(i);
                        finallist.add(previousValue);
                    }
                }
            }
        }

        // While the field is still -1 it takes each entry, so the first real count is adopted
        // without comparison. After that, a value replaces it only with a strictly higher
        // frequency, so ties keep the smallest count.
        for (i = 0; i < finallist.size(); i++)
        {
            if (RootMainSTMin == -1)
            {
                RootMainSTMin = finallist.get(i);
            }
            else
            {
                max = Collections.frequency(tempMin_ST, finallist.get(i));
                currentMaxFreq = Collections.frequency(tempMin_ST, RootMainSTMin);
                if (currentMaxFreq < max)
                {
                    RootMainSTMin = finallist.get(i);
                }
            }
        }

        previousValue = -1;
        finallist.clear();
        // Max lists are read from the top, so ties keep the largest count. The -1 slots sort to
        // the bottom, come last and are skipped.
        Collections.sort(tempMax_ST);
        for (i = tempMax_ST.size() - 1; i >= 0; i--)
        {
            if (previousValue == -1)
            {
                if (tempMax_ST.get(i) > -1)
                {
                    previousValue = tempMax_ST.get(i);
                }
                finallist.add(previousValue);
            }
            else
            {
                if (tempMax_ST.get(i) > -1)
                {
                    if (previousValue != tempMax_ST.get(i))
                    {
                        previousValue = tempMax_ST.get(i);
                        finallist.add(previousValue);
                    }
                }
            }
        }

        for (i = 0; i < finallist.size(); i++)
        {
            if (RootMainSTMax == -1)
            {
                RootMainSTMax = finallist.get(i);
            }
            else
            {
                max = Collections.frequency(tempMax_ST, finallist.get(i));
                currentMaxFreq = Collections.frequency(tempMax_ST, RootMainSTMax);
                if (currentMaxFreq < max)
                {
                    RootMainSTMax = finallist.get(i);
                }
            }
        }

        previousValue = -1;
        finallist.clear();
        Collections.sort(tempMin_MT);
        for (i = 0; i < tempMin_MT.size(); i++)
        {
            if (previousValue == -1)
            {
                if (tempMin_MT.get(i) > -1)
                {
                    previousValue = tempMin_MT.get(i);
                }
                finallist.add(previousValue);
            }
            else
            {
                if (tempMin_MT.get(i) > -1)
                {
                    if (previousValue != tempMin_MT.get(i))
                    {
                        previousValue = tempMin_MT.get(i);
                        finallist.add(previousValue);
                    }
                }
            }
        }

        for (i = 0; i < finallist.size(); i++)
        {
            if (RootMainMTMin == -1)
            {
                RootMainMTMin = finallist.get(i);
            }
            else
            {
                max = Collections.frequency(tempMin_MT, finallist.get(i));
                currentMaxFreq = Collections.frequency(tempMin_MT, RootMainMTMin);
                if (currentMaxFreq < max)
                {
                    RootMainMTMin = finallist.get(i);
                }
            }
        }

        previousValue = -1;
        finallist.clear();
        Collections.sort(tempMax_MT);
        for (i = tempMax_MT.size() - 1; i >= 0; i--)
        {
            if (previousValue == -1)
            {
                if (tempMax_MT.get(i) > -1)
                {
                    previousValue = tempMax_MT.get(i);
                }
                finallist.add(previousValue);
            }
            else
            {
                if (tempMax_MT.get(i) > -1)
                {
                    if (previousValue != tempMax_MT.get(i))
                    {
                        previousValue = tempMax_MT.get(i);
                        finallist.add(previousValue);
                    }
                }
            }
        }

        for (i = 0; i < finallist.size(); i++)
        {
            if (RootMainMTMax == -1)
            {
                RootMainMTMax = finallist.get(i);
            }
            else
            {
                max = Collections.frequency(tempMax_MT, finallist.get(i));
                currentMaxFreq = Collections.frequency(tempMax_MT, RootMainMTMax);
                if (currentMaxFreq < max)
                {
                    RootMainMTMax = finallist.get(i);
                }
            }
        }

        previousValue = -1;
        finallist.clear();
        Collections.sort(tempMin_LT);
        for (i = 0; i < tempMin_LT.size(); i++)
        {
            if (previousValue == -1)
            {
                if (tempMin_LT.get(i) > -1)
                {
                    previousValue = tempMin_LT.get(i);
                }
                finallist.add(previousValue);
            }
            else
            {
                if (tempMin_LT.get(i) > -1)
                {
                    if (previousValue != tempMin_LT.get(i))
                    {
                        previousValue = tempMin_LT.get(i);
                        finallist.add(previousValue);
                    }
                }
            }
        }

        for (i = 0; i < finallist.size(); i++)
        {
            if (RootMainLTMin == -1)
            {
                RootMainLTMin = finallist.get(i);
            }
            else
            {
                max = Collections.frequency(tempMin_LT, finallist.get(i));
                currentMaxFreq = Collections.frequency(tempMin_LT, RootMainLTMin);
                if (currentMaxFreq < max)
                {
                    RootMainLTMin = finallist.get(i);
                }
            }
        }

        previousValue = -1;
        finallist.clear();
        Collections.sort(tempMax_LT);
        for (i = tempMax_LT.size() - 1; i >= 0; i--)
        {
            if (previousValue == -1)
            {
                if (tempMax_LT.get(i) > -1)
                {
                    previousValue = tempMax_LT.get(i);
                }
                finallist.add(previousValue);
            }
            else
            {
                if (tempMax_LT.get(i) > -1)
                {
                    if (previousValue != tempMax_LT.get(i))
                    {
                        previousValue = tempMax_LT.get(i);
                        finallist.add(previousValue);
                    }
                }
            }
        }

        for (i = 0; i < finallist.size(); i++)
        {
            if (RootMainLTMax == -1)
            {
                RootMainLTMax = finallist.get(i);
            }
            else
            {
                max = Collections.frequency(tempMax_LT, finallist.get(i));
                currentMaxFreq = Collections.frequency(tempMax_LT, RootMainLTMax);
                if (currentMaxFreq < max)
                {
                    RootMainLTMax = finallist.get(i);
                }
            }
        }
    }

    public int getMaxRootMain()
    {
        return iMaxRootMain;
    }

    /**
     * The getters return the internal lists themselves, so a caller's changes alter this object's
     * counts.
     */
    public List<Integer> getRootMainST()
    {
        return RootMainST;
    }

    public List<Integer> getRootMainMT()
    {
        return RootMainMT;
    }

    public List<Integer> getRootMainLT()
    {
        return RootMainLT;
    }

    public List<Integer> getRootMainPattern(int Row_Index)
    {
        return RootMainPattern.get(Row_Index);
    }

    public String getRootMainPatternDrawDate(int Row_Index, String Format)
    {
        String dateString = "";
        int recordIndex = RootMainPatternRecordIndex.get(Row_Index);
        // Returns an empty string when the row's record index is outside the checked range.
        if (recordIndex >= 0 && recordIndex <= Record.size())
        {
            // A new formatter per call. Format must be a valid SimpleDateFormat pattern, or the
            // constructor throws IllegalArgumentException.
            SimpleDateFormat dateFormat = new SimpleDateFormat(Format);
            dateString = dateFormat.format(Record.get(recordIndex).Draw);
        }
        return dateString;
    }

    public int getRootMainSTMin()
    {
        return RootMainSTMin;
    }

    public int getRootMainSTMax()
    {
        return RootMainSTMax;
    }

    public int getRootMainMTMin()
    {
        return RootMainMTMin;
    }

    public int getRootMainMTMax()
    {
        return RootMainMTMax;
    }

    public int getRootMainLTMin()
    {
        return RootMainLTMin;
    }

    public int getRootMainLTMax()
    {
        return RootMainLTMax;
    }

    /**
     * Clears and re-sizes all RootAll lists first, so repeated calls start from zero instead of
     * adding to the last run. Thresholds go back to -1 before the counts are taken.
     */
    public void analyzeRootAll()
    {
        int i,
            j;

        RootAllST.clear();
        RootAllMT.clear();
        RootAllLT.clear();
        RootAllPattern.clear();
        RootAllPatternRecordIndex.clear();

        for (i = 0; i < iMaxRootAll; i++)
        {
            RootAllST.add(0);
            RootAllMT.add(0);
            RootAllLT.add(0);
        }

        // One zeroed pattern row per record, though only rows for qualifying draws are filled.
        for (j = 0; j < Record.size(); j++)
        {
            RootAllPattern.add(new ArrayList<Integer>());
            for (i = 0; i < iMaxRootAll; i++)
            {
                RootAllPattern.get(j).add(i, 0);
            }
        }

        RootAllSTMin = -1;
        RootAllSTMax = -1;
        RootAllMTMin = -1;
        RootAllMTMax = -1;
        RootAllLTMin = -1;
        RootAllLTMax = -1;

        SetRootAllFrequencyPattern();
        SetRootAllThresholds();

    }

    private void SetRootAllFrequencyPattern()
    {
        // count RootAll occurrences in the ST, MT and LT windows, newest draw first,
        // and fill one pattern row per draw

        int patternRow = 0;
        int windowSize = 0;

        int i,
            k;
        for (k = (Record.size() - 1); k >= 0; k--)
        {
            if (Record.get(k).Draw.compareTo(dateEndAnalysis) <= 0)
            {
                // Row r is matched to record k here. Rows past the last qualifying draw stay all
                // zero.
                RootAllPatternRecordIndex.add(k);

                if (Record.get(k).RootAll > 0 && Record.get(k).RootAll <= iMaxRootAll)
                {
                    if (windowSize < iAllSTTimeBucket)
                    {
                        i = RootAllST.get(Record.get(k).RootAll - 1);
                        i++;
                        RootAllST.set(Record.get(k).RootAll - 1, i);
                    }

                    if (windowSize < iAllMTTimeBucket)
                    {
                        i = RootAllMT.get(Record.get(k).RootAll - 1);
                        i++;
                        RootAllMT.set(Record.get(k).RootAll - 1, i);
                    }

                    if (windowSize < iAllLTTimeBucket)
                    {
                        i = RootAllLT.get(Record.get(k).RootAll - 1);
                        i++;
                        RootAllLT.set(Record.get(k).RootAll - 1, i);
                    }

                    // Each row gets at most one increment. It holds a single 1 at RootAll-1, or
                    // only zeros when RootAll is out of range.
                    i = RootAllPattern.get(patternRow).get(Record.get(k).RootAll - 1);
                    i++;
                    RootAllPattern.get(patternRow).set(Record.get(k).RootAll - 1, i);
                }

                windowSize++;
                patternRow++;
                // Stopping after iAllLTTimeBucket draws also caps the ST and MT counts at that
                // many draws.
                if (windowSize >= iAllLTTimeBucket)
                {
                    break;
                }
            }
        }
    }

}
