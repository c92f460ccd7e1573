package com.lorbera.mlLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Frequency analysis of SumMain and RootAll over short, medium and long term windows. Record is
 * walked from the last index backward, which the method comments treat as newest first.
 */
public class mlResults {

    private static mlGlobal globalSettings = new mlGlobal();
    private List<mlRecord> Record = new ArrayList<>();
    private int iAllMin = 0;
    private int iAllMax = 0;
    private int iMainSTTimeBucket;
    private int iMainMTTimeBucket;
    private int iMainLTTimeBucket;
    private int iAllSTTimeBucket;
    private int iAllMTTimeBucket;
    private int iAllLTTimeBucket;
    private Date dateEndAnalysis;
    private List<Integer> RootAllST = new ArrayList<>();
    private List<Integer> RootAllMT = new ArrayList<>();
    private List<Integer> RootAllLT = new ArrayList<>();
    private int RootAllSTMin;
    private int RootAllSTMax;
    private int RootAllMTMin;
    private int RootAllMTMax;
    private int RootAllLTMin;
    private int RootAllLTMax;
    private List<List<Integer>> RootAllPattern = new ArrayList<>();
    private List<Integer> RootAllPatternRecordIndex = new ArrayList<>();

    /**
     * Set the auto-generated RootAll limits for the current lottery
     *
     */
    private void SetRootAllThresholds() {
        List<Integer> RootAllSTMinList = new ArrayList<>();
        List<Integer> RootAllSTMaxList = new ArrayList<>();
        List<Integer> RootAllMTMinList = new ArrayList<>();
        List<Integer> RootAllMTMaxList = new ArrayList<>();
        List<Integer> RootAllLTMinList = new ArrayList<>();
        List<Integer> RootAllLTMaxList = new ArrayList<>();
        List<Integer> RootAllTempST = new ArrayList<>();
        List<Integer> RootAllTempMT = new ArrayList<>();
        List<Integer> RootAllTempLT = new ArrayList<>();
        List<Integer> RootAllTempDistinct = new ArrayList<>();


        /* Reset values, one slot per section (10 sections) */
        RootAllSTMinList.clear();
        RootAllSTMaxList.clear();
        RootAllMTMinList.clear();
        RootAllMTMaxList.clear();
        RootAllLTMinList.clear();
        RootAllLTMaxList.clear();
        for (int i = 0; i < 10; i++) {
            RootAllSTMinList.add(-1);
            RootAllSTMaxList.add(-1);
            RootAllMTMinList.add(-1);
            RootAllMTMaxList.add(-1);
            RootAllLTMinList.add(-1);
            RootAllLTMaxList.add(-1);
        }

        RootAllTempST.clear();
        RootAllTempMT.clear();
        RootAllTempLT.clear();
        // The first section's list has iAllMax - iAllMin + 1 slots, while later sections use
        // iMaxRootAll. Indexing by RootAll - 1 and reading slot iMaxRootAll - 1 need this list to
        // hold at least iMaxRootAll slots.
        for (int i = iAllMin; i <= iAllMax; i++) {
            RootAllTempST.add(0);
            RootAllTempMT.add(0);
            RootAllTempLT.add(0);
        }

        int iSTSection = 0;
        int iMTSection = 0;
        int iLTSection = 0;
        int iSTCount = 0;
        int iMTCount = 0;
        int iLTCount = 0;

        /* Set the ranges by counting the frequencies, from the newest record to the end of test time buckets */
        for (int i = Record.size() - 1; i >= 0; i--) {
            // Records drawn after dateEndAnalysis take no bucket slot and advance no section.
            if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
                if (Record.get(i).RootAll > 0 && Record.get(i).RootAll <= iMaxRootAll) {
                    if (iSTCount < iAllSTTimeBucket) {
                        int x = RootAllTempST.get(Record.get(i).RootAll - 1);
                        x++;
                        RootAllTempST.set(Record.get(i).RootAll - 1, x);
                    }
                    if (iMTCount < iAllMTTimeBucket) {
                        int y = RootAllTempMT.get(Record.get(i).RootAll - 1);
                        y++;
                        RootAllTempMT.set(Record.get(i).RootAll - 1, y);
                    }
                    if (iLTCount < iAllLTTimeBucket) {
                        int z = RootAllTempLT.get(Record.get(i).RootAll - 1);
                        z++;
                        RootAllTempLT.set(Record.get(i).RootAll - 1, z);
                    }
                }

                // Every eligible record takes a place in the bucket, even when its RootAll is out
                // of range and was not counted.
                iSTCount++;
                /* A full time bucket closes the current section */
                if (iSTCount >= iAllSTTimeBucket) {
                    Collections.sort(RootAllTempST);
                    RootAllSTMinList.set(iSTSection, RootAllTempST.get(0));
                    // After the ascending sort the last slot, iMaxRootAll - 1, holds the highest
                    // count and slot 0 the lowest, which is zero for any value not drawn in this
                    // section. For example, with iMaxRootAll = 5 the counts 3,0,2,5,0 sort to
                    // 0,0,2,3,5, so min is 0 and max is 5.
                    RootAllSTMaxList.set(iSTSection, RootAllTempST.get(iMaxRootAll - 1));

                    // Sections 0 to 8 restart with fresh counts. Once section 9 is full its
                    // counter is never reset, so later records add nothing and only re-close
                    // section 9 with the same values. With a bucket of 10 this reads the newest
                    // 100 eligible records.
                    if (iSTSection < 10 - 1) {
                        RootAllTempST.clear();
                        for (int l = 0; l < iMaxRootAll; l++) {
                            RootAllTempST.add(0);
                        }
                        iSTCount = 0;
                        iSTSection++;
                    }
                }

                iMTCount++;
                if (iMTCount >= iAllMTTimeBucket) {
                    Collections.sort(RootAllTempMT);
                    RootAllMTMinList.set(iMTSection, RootAllTempMT.get(0));
                    RootAllMTMaxList.set(iMTSection, RootAllTempMT.get(iMaxRootAll - 1));

                    if (iMTSection < 10 - 1) {
                        RootAllTempMT.clear();
                        for (int l = 0; l < iMaxRootAll; l++) {
                            RootAllTempMT.add(0);
                        }
                        iMTCount = 0;
                        iMTSection++;
                    }
                }

                iLTCount++;
                if (iLTCount >= iAllLTTimeBucket) {
                    Collections.sort(RootAllTempLT);
                    RootAllLTMinList.set(iLTSection, RootAllTempLT.get(0));
                    RootAllLTMaxList.set(iLTSection, RootAllTempLT.get(iMaxRootAll - 1));

                    if (iLTSection < 10 - 1) {
                        RootAllTempLT.clear();
                        for (int l = 0; l < iMaxRootAll; l++) {
                            RootAllTempLT.add(0);
                        }
                        iLTCount = 0;
                        iLTSection++;
                    }
                }

                if (iLTSection >= 10) {
                    break;
                }
            }
        }

        /* Pick the most frequent value for each range */
        int tmp = -1;
        // The same steps repeat for each Min and Max list: collect the distinct section values,
        // then keep the one seen in the most sections.
        RootAllTempDistinct.clear();
        // Sections that never filled keep -1 and sort to the front. While no real value has been
        // seen, each of them adds -1 to the distinct list, and Collections.frequency counts them
        // too, so on a short history the chosen value can be -1.
        Collections.sort(RootAllSTMinList);
        for (int i = 0; i < RootAllSTMinList.size(); i++) {
            if (tmp == -1) {
                if (RootAllSTMinList.get(i) > -1) {
                    tmp = RootAllSTMinList.get(i);
                }
                RootAllTempDistinct.add(tmp);
            } else {
                if (RootAllSTMinList.get(i) > -1 && tmp != RootAllSTMinList.get(i)) {
                    tmp = RootAllSTMinList.get(i);
                    RootAllTempDistinct.add(tmp);
                }
            }
        }

        for (int i = 0; i < RootAllTempDistinct.size(); i++) {
            // Strict greater-than keeps the earlier candidate on a tie; the list was sorted
            // ascending, so ties favour the smaller minimum.
            if (RootAllSTMin == -1) {
                RootAllSTMin = RootAllTempDistinct.get(i);
            } else if (Collections.frequency(RootAllSTMinList, RootAllTempDistinct.get(i)) > Collections.frequency(RootAllSTMinList, RootAllSTMin)) {
                RootAllSTMin = RootAllTempDistinct.get(i);
            }
        }

        tmp = -1;
        RootAllTempDistinct.clear();
        Collections.sort(RootAllSTMaxList);
        // Walked from the end so that ties in the mode pick below favour the larger maximum.
        // Unfilled -1 slots sit at the end and are added only when no section filled.
        for (int i = RootAllSTMaxList.size() - 1; i >= 0; i--) {
            if (tmp == -1) {
                if (RootAllSTMaxList.get(i) > -1) {
                    tmp = RootAllSTMaxList.get(i);
                }
                RootAllTempDistinct.add(tmp);
            } else {
                if (RootAllSTMaxList.get(i) > -1 && tmp != RootAllSTMaxList.get(i)) {
                    tmp = RootAllSTMaxList.get(i);
                    RootAllTempDistinct.add(tmp);
                }
            }
        }

        for (int i = 0; i < RootAllTempDistinct.size(); i++) {
            if (RootAllSTMax == -1) {
                RootAllSTMax = RootAllTempDistinct.get(i);
            } else if (Collections.frequency(RootAllSTMaxList, RootAllTempDistinct.get(i)) > Collections.frequency(RootAllSTMaxList, RootAllSTMax)) {
                RootAllSTMax = RootAllTempDistinct.get(i);
            }
        }

        tmp = -1;
        RootAllTempDistinct.clear();
        Collections.sort(RootAllMTMinList);
        for (int i = 0; i < RootAllMTMinList.size(); i++) {
            if (tmp == -1) {
                if (RootAllMTMinList.get(i) > -1) {
                    tmp = RootAllMTMinList.get(i);
                }
                RootAllTempDistinct.add(tmp);
            } else {
                if (RootAllMTMinList.get(i) > -1 && tmp != RootAllMTMinList.get(i)) {
                    tmp = RootAllMTMinList.get(i);
                    RootAllTempDistinct.add(tmp);
                }
            }
        }

        for (int i = 0; i < RootAllTempDistinct.size(); i++) {
            if (RootAllMTMin == -1) {
                RootAllMTMin = RootAllTempDistinct.get(i);
            } else if (Collections.frequency(RootAllMTMinList, RootAllTempDistinct.get(i)) > Collections.frequency(RootAllMTMinList, RootAllMTMin)) {
                RootAllMTMin = RootAllTempDistinct.get(i);
            }
        }

        tmp = -1;
        RootAllTempDistinct.clear();
        Collections.sort(RootAllMTMaxList);
        for (int i = RootAllMTMaxList.size() - 1; i >= 0; i--) {
            if (tmp == -1) {
                if (RootAllMTMaxList.get(i) > -1) {
                    tmp = RootAllMTMaxList.get(i);
                }
                RootAllTempDistinct.add(tmp);
            } else {
                if (RootAllMTMaxList.get(i) > -1 && tmp != RootAllMTMaxList.get(i)) {
                    tmp = RootAllMTMaxList.get(i);
                    RootAllTempDistinct.add(tmp);
                }
            }
        }

        for (int i = 0; i < RootAllTempDistinct.size(); i++) {
            if (RootAllMTMax == -1) {
                RootAllMTMax = RootAllTempDistinct.get(i);
            } else if (Collections.frequency(RootAllMTMaxList, RootAllTempDistinct.get(i)) > Collections.frequency(RootAllMTMaxList, RootAllMTMax)) {
                RootAllMTMax = RootAllTempDistinct.get(i);
            }
        }

        tmp = -1;
        RootAllTempDistinct.clear();
        Collections.sort(RootAllLTMinList);
        for (int i = 0; i < RootAllLTMinList.size(); i++) {
            if (tmp == -1) {
                if (RootAllLTMinList.get(i) > -1) {
                    tmp = RootAllLTMinList.get(i);
                }
                RootAllTempDistinct.add(tmp);
            } else {
                if (RootAllLTMinList.get(i) > -1 && tmp != RootAllLTMinList.get(i)) {
                    tmp = RootAllLTMinList.get(i);
                    RootAllTempDistinct.add(tmp);
                }
            }
        }

        for (int i = 0; i < RootAllTempDistinct.size(); i++) {
            if (RootAllLTMin == -1) {
                RootAllLTMin = RootAllTempDistinct.get(i);
            } else if (Collections.frequency(RootAllLTMinList, RootAllTempDistinct.get(i)) > Collections.frequency(RootAllLTMinList, RootAllLTMin)) {
                RootAllLTMin = RootAllTempDistinct.get(i);
            }
        }

        tmp = -1;
        RootAllTempDistinct.clear();
        Collections.sort(RootAllLTMaxList);
        for (int i = RootAllLTMaxList.size() - 1; i >= 0; i--) {
            if (tmp == -1) {
                if (RootAllLTMaxList.get(i) > -1) {
                    tmp = RootAllLTMaxList.get(i);
                }
                RootAllTempDistinct.add(tmp);
            } else {
                if (RootAllLTMaxList.get(i) > -1 && tmp != RootAllLTMaxList.get(i)) {
                    tmp = RootAllLTMaxList.get(i);
                    RootAllTempDistinct.add(tmp);
                }
            }
        }

        for (int i = 0; i < RootAllTempDistinct.size(); i++) {
            if (RootAllLTMax == -1) {
                RootAllLTMax = RootAllTempDistinct.get(i);
            } else if (Collections.frequency(RootAllLTMaxList, RootAllTempDistinct.get(i)) > Collections.frequency(RootAllLTMaxList, RootAllLTMax)) {
                RootAllLTMax = RootAllTempDistinct.get(i);
            }
        }
    }

    /**
     * Properties to get RootAll attributes
     */
    public int getMaxRootAll() {
        return iMaxRootAll;
    }

    /**
     * Returns the live list rather than a copy, so changes made by a caller affect this object.
     */
    public List<Integer> getRootAllST() {
        return RootAllST;
    }

    public List<Integer> getRootAllMT() {
        return RootAllMT;
    }

    public List<Integer> getRootAllLT() {
        return RootAllLT;
    }

    public List<Integer> getRootAllPattern(int iIndex) {
        return RootAllPattern.get(iIndex);
    }

    public String getRootAllPatternDrawDate(int iIndex, String f) {
        String Result = "";
        int tmp = 0;

        tmp = RootAllPatternRecordIndex.get(iIndex);
        // Returns an empty string when the stored record index is negative. f is a
        // SimpleDateFormat pattern, and a new formatter is built on each call.
        if (tmp >= 0 && tmp <= Record.size()) {
            SimpleDateFormat simpleDate = new SimpleDateFormat(f);
            Result = simpleDate.format(Record.get(tmp).Draw);
        }


        return Result;
    }

    public int getRootAllSTMin() {
        return RootAllSTMin;
    }

    public int getRootAllSTMax() {
        return RootAllSTMax;
    }

    public int getRootAllMTMin() {
        return RootAllMTMin;
    }

    public int getRootAllMTMax() {
        return RootAllMTMax;
    }

    public int getRootAllLTMin() {
        return RootAllLTMin;
    }

    public int getRootAllLTMax() {
        return RootAllLTMax;
    }

    private List<Integer> SumMainST = new ArrayList<>();
    private List<Integer> SumMainMT = new ArrayList<>();
    private List<Integer> SumMainLT = new ArrayList<>();
    private List<Integer> SumMainSTMin = new ArrayList<>();
    private List<Integer> SumMainSTMax = new ArrayList<>();
    private List<Integer> SumMainMTMin = new ArrayList<>();
    private List<Integer> SumMainMTMax = new ArrayList<>();
    private List<Integer> SumMainLTMin = new ArrayList<>();
    private List<Integer> SumMainLTMax = new ArrayList<>();
    private List<List<Integer>> SumMainPattern = new ArrayList<>();
    private List<Integer> SumMainPatternRecordIndex = new ArrayList<>();
    private int iMaxSumMain;
    private int iMaxRootAll;

    public void analyzeSumMain() {
        /* Reset the properties */
        SumMainST.clear();
        SumMainMT.clear();
        SumMainLT.clear();
        SumMainPattern.clear();
        SumMainPatternRecordIndex.clear();
        // Each list has one slot per SumMain value from 1 to iMaxSumMain, indexed by value - 1.
        for (int i = 0; i < iMaxSumMain; i++) {
            SumMainST.add(0);
            SumMainMT.add(0);
            SumMainLT.add(0);
            SumMainSTMin.add(-1);
            SumMainSTMax.add(-1);
            SumMainMTMin.add(-1);
            SumMainMTMax.add(-1);
            SumMainLTMin.add(-1);
            SumMainLTMax.add(-1);
        }

        /* SumMainPattern need to be resized */
        for (int i = 0; i < Record.size(); i++) {
            // One row is made per Record entry, though at most about iMainLTTimeBucket rows get
            // filled; rows past the last eligible record stay all zeros. The rows must exist
            // before SetSumMainFrequencyPattern writes into them by position.
            SumMainPattern.add(new ArrayList<>());
            for (int j = 0; j < iMaxSumMain; j++) {
                SumMainPattern.get(i).add(0);
            }
        }

        SetSumMainFrequencyPattern();
        SetSumMainThresholds();
    }

    private void SetSumMainFrequencyPattern() {
        int iCount = 0;
        int iPos = 0;

        for (int i = Record.size() - 1; i >= 0; i--) {

            /* Only records drawn on or before the end of the analysis */
            if (Record.get(i).Draw.compareTo(dateEndAnalysis) <= 0) {
                // Every eligible position is recorded, including those with an out-of-range
                // SumMain, so this list stays aligned with the SumMainPattern rows.
                SumMainPatternRecordIndex.add(i);
                if (Record.get(i).SumMain > 0 && Record.get(i).SumMain <= iMaxSumMain) {
                    if (iCount < iMainSTTimeBucket) {
                        int x = SumMainST.get(Record.get(i).SumMain - 1);
                        x++;
                        SumMainST.set(Record.get(i).SumMain - 1, x);
                    }

                    if (iCount < iMainMTTimeBucket) {
                        int y = SumMainMT.get(Record.get(i).SumMain - 1);
                        y++;
                        SumMainMT.set(Record.get(i).SumMain - 1, y);
                    }

                    if (iCount < iMainLTTimeBucket) {
                        int z = SumMainLT.get(Record.get(i).SumMain - 1);
                        z++;
                        SumMainLT.set(Record.get(i).SumMain - 1, z);
                    }

                    // SumMainPattern is filled by position iPos, counted from the newest eligible
                    // record, not by Record index. Each row gets a single 1 in the slot of that
                    // record's SumMain, and a row for an out-of-range SumMain stays all zeros.
                    int xyz = SumMainPattern.get(iPos).get(Record.get(i).SumMain - 1);
                    xyz++;
                    SumMainPattern.get(iPos).set(Record.get(i).SumMain - 1, xyz);
                }

                iCount++;
                iPos++;
                // One counter serves all three windows. With ST = 10, MT = 50 and LT = 100, the
                // newest 10 eligible records count in all three, the next 40 in MT and LT, and the
                // next 50 in LT only. The loop then stops, so a window longer than
                // iMainLTTimeBucket gets only that many records.
                if (iCount >= iMainLTTimeBucket) {
                    break;
                }
            }
        }
    }
}
