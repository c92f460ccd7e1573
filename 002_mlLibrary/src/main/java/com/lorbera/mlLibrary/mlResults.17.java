package com.lorbera.mlLibrary;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class mlResults {

    private static mlGlobal mlGlobal_2 = new mlGlobal();

    private List<mlRecord> Record = new ArrayList<mlRecord>();

    private int iAllMin = 0;
    private int iAllMax = 0;

    private int iAllSTTimeBucket;
    private int iAllMTTimeBucket;
    private int iAllLTTimeBucket;

    private Date dateEndAnalysis;

    private List<Integer> AllBallSTFrequency = new ArrayList<Integer>();
    private List<Integer> AllBallMTFrequency = new ArrayList<Integer>();
    private List<Integer> AllBallLTFrequency = new ArrayList<Integer>();

    private List<List<Integer>> AllBallPattern = new ArrayList<List<Integer>>();
    private List<Integer> AllBallPatternIndex = new ArrayList<Integer>();

    private int iAllBallsActualST;
    private int iAllBallsActualMT;
    private int iAllBallsActualLT;

    private int iAllBallSTMinThreshold;
    private int iAllBallSTMaxThreshold;
    private int iAllBallMTMinThreshold;
    private int iAllBallMTMaxThreshold;
    private int iAllBallLTMinThreshold;
    private int iAllBallLTMaxThreshold;

    private List<Integer> AllGroupSTFrequency = new ArrayList<Integer>();
    private List<Integer> AllGroupMTFrequency = new ArrayList<Integer>();
    private List<Integer> AllGroupLTFrequency = new ArrayList<Integer>();

    private List<List<Integer>> AllGroupPattern = new ArrayList<List<Integer>>();
    private List<Integer> AllGroupPatternIndex = new ArrayList<Integer>();

    private int iAllGroupSTMinThreshold;
    private int iAllGroupSTMaxThreshold;
    private int iAllGroupMTMinThreshold;
    private int iAllGroupMTMaxThreshold;
    private int iAllGroupLTMinThreshold;
    private int iAllGroupLTMaxThreshold;

    /**
     * Splits the draws up to dateEndAnalysis, latest first, into at most ten consecutive buckets
     * per term. A bucket holds iAllSTTimeBucket, iAllMTTimeBucket or iAllLTTimeBucket draws. Each
     * draw counts in all three terms independently. For every full bucket the lowest and highest
     * per-ball count is stored, and the most frequent of those becomes the threshold.
     */
    private void SetAllBallsThresholds() {
        List<Integer> minST = new ArrayList<Integer>();
        List<Integer> maxST = new ArrayList<Integer>();
        List<Integer> minMT = new ArrayList<Integer>();
        List<Integer> maxMT = new ArrayList<Integer>();
        List<Integer> minLT = new ArrayList<Integer>();
        List<Integer> maxLT = new ArrayList<Integer>();
        List<Integer> STfrequency = new ArrayList<Integer>();
        List<Integer> MTfrequency = new ArrayList<Integer>();
        List<Integer> LTfrequency = new ArrayList<Integer>();
        List<Integer> tmpFind = new ArrayList<Integer>();
        int iTmp;

        minST.clear(); maxST.clear();
        minMT.clear(); maxMT.clear();
        minLT.clear(); maxLT.clear();

        // Initialize within buckets frequency for distributions (10 time distribution spaces per term)
        for (iTmp=0; iTmp<10; iTmp++) {
            // A slot left at -1 marks a bucket that never filled. A partly filled last bucket is
            // never recorded. Ten buckets of 10 draws need the latest 100 eligible draws.
            minST.add(-1);  maxST.add(-1);
            minMT.add(-1);  maxMT.add(-1);
            minLT.add(-1);  maxLT.add(-1);
        }

        // Initialize within buckets frequency
        STfrequency.clear(); MTfrequency.clear(); LTfrequency.clear();
        for (iTmp=iAllMin; iTmp<=iAllMax; iTmp++) {
            STfrequency.add(0); MTfrequency.add(0); LTfrequency.add(0);
        }
        int iCurSTBucket=0, iCurMTBucket=0, iCurLTBucket=0; // buckets current position
        int iRecST=0, iRecMT=0, iRecLT=0; // records to analyze
        int ivalue, idx, iidx;
        for (iidx=Record.size()-1; iidx>=0; iidx--) {
            // Only draws up to the end analysis date are counted, latest first
            if (Record.get(iidx).Draw.compareTo(dateEndAnalysis) <= 0) {
                for (int id=0; id<Record.get(iidx).AllBalls.size(); id++) {
                    ivalue = Record.get(iidx).AllBalls.get(id);
                    if ((ivalue >= iAllMin) && (ivalue <= iAllMax)) {
                        // Count the ball in every term whose current bucket is not yet full.
                        if ( iRecST<iAllSTTimeBucket ) {
                            // Slot ivalue-iAllMin keeps the list zero-based, so ball 1 with
                            // iAllMin 1 goes to slot 0. The range check above keeps the index
                            // inside the list.
                            idx = (Integer)STfrequency.get(ivalue-iAllMin);
                            idx++;
                            STfrequency.set(ivalue-iAllMin, idx);
                        }
                        if ( iRecMT<iAllMTTimeBucket ) {
                            idx = (Integer)MTfrequency.get(ivalue-iAllMin);
                            idx++;
                            MTfrequency.set(ivalue-iAllMin, idx);
                        }
                        if ( iRecLT<iAllLTTimeBucket ) {
                            idx = (Integer)LTfrequency.get(ivalue-iAllMin);
                            idx++;
                            LTfrequency.set(ivalue-iAllMin, idx);
                        }
                    }
                }
                // When a bucket is full its frequencies are sorted and the min and max values are stored.
                iRecST++;
                if (iRecST>=iAllSTTimeBucket) {
                    Collections.sort(STfrequency);
                    minST.set(iCurSTBucket, STfrequency.get(0));
                    // The list is sorted, so index iAllMax-iAllMin is its last slot and holds the
                    // highest count. For balls 1 to 49 there are 49 slots and the max is at index
                    // 48. Sorting loses which ball had which count; only the extremes are kept,
                    // and the list is rebuilt for the next bucket.
                    maxST.set(iCurSTBucket, STfrequency.get(iAllMax-iAllMin));
                    // Prepare for next bucket
                    if (iCurSTBucket<(10-1)) {
                        STfrequency.clear();
                        for (iTmp=iAllMin; iTmp<=iAllMax; iTmp++) {
                            STfrequency.add(0);
                        }
                        iRecST = 0;
                        iCurSTBucket++;
                    }
                }
                iRecMT++;
                if (iRecMT>=iAllMTTimeBucket) {
                    Collections.sort(MTfrequency);
                    minMT.set(iCurMTBucket, MTfrequency.get(0));
                    maxMT.set(iCurMTBucket, MTfrequency.get(iAllMax-iAllMin));
                    // Prepare for next bucket
                    if (iCurMTBucket<(10-1)) {
                        MTfrequency.clear();
                        for (iTmp=iAllMin; iTmp<=iAllMax; iTmp++) {
                            MTfrequency.add(0);
                        }
                        iRecMT = 0;
                        iCurMTBucket++;
                    }
                }
                iRecLT++;
                if (iRecLT>=iAllLTTimeBucket) {
                    Collections.sort(LTfrequency);
                    minLT.set(iCurLTBucket, LTfrequency.get(0));
                    maxLT.set(iCurLTBucket, LTfrequency.get(iAllMax-iAllMin));
                    // Prepare for next bucket
                    if (iCurLTBucket<(10-1)) {
                        LTfrequency.clear();
                        for (iTmp=iAllMin; iTmp<=iAllMax; iTmp++) {
                            LTfrequency.add(0);
                        }
                        iRecLT = 0;
                        iCurLTBucket++;
                    }
                }
                if (iCurLTBucket>=10) {
                    break;
                }
            }
        }
        // Collect the distinct minimum values for all balls
        int ifminST = -1;
        tmpFind.clear();
        Collections.sort(minST);
        // Sorting puts unfilled buckets (-1) first. Each of them is still added until the first
        // real value is met, and after that only changes of value are added. For example,
        // [-1,-1,2,2,3] gives [-1,-1,2,3], and the pick is then 2, seen twice.
        for (iidx=0; iidx<minST.size(); iidx++) {
            if (ifminST==-1) {
                if (minST.get(iidx)>-1) {
                    ifminST = minST.get(iidx);
                }
                tmpFind.add(ifminST);
            } else {
                if (((minST.get(iidx)>-1)) && (ifminST!=minST.get(iidx))) {
                    ifminST = minST.get(iidx);
                    tmpFind.add(ifminST);
                }
            }
        }
        // Set the most repeated minimum threshold for all numbers
        for (iidx=0; iidx<tmpFind.size(); iidx++) {
            // An unset threshold and an unfilled bucket are both -1, so each -1 candidate is
            // replaced by the next real value. The result therefore stays -1 only when no bucket
            // filled. This relies on the field being -1 on entry, since any other start value
            // competes as a candidate.
            if (iAllBallSTMinThreshold==-1) {
                iAllBallSTMinThreshold = tmpFind.get(iidx);
            } else {
                // Only a strictly higher count replaces the current pick, so on a tie the earlier
                // candidate wins. Candidates run ascending here, so ties resolve to the lowest
                // minimum.
                if ( Collections.frequency(minST, tmpFind.get(iidx)) > Collections.frequency(minST, iAllBallSTMinThreshold) ) {
                    iAllBallSTMinThreshold = tmpFind.get(iidx);
                }
            }
        }
        // Collect the distinct maximum values for all balls
        int ifmaxST = -1;
        tmpFind.clear();
        Collections.sort(maxST);
        // Walks the sorted maxima from the largest down, so candidates come out in descending
        // order.
        for (iidx=maxST.size(); iidx-->0;) {
            if (ifmaxST==-1) {
                if (maxST.get(iidx)>-1) {
                    ifmaxST = maxST.get(iidx);
                }
                tmpFind.add(ifmaxST);
            } else {
                if (((maxST.get(iidx)>-1)) && (ifmaxST!=maxST.get(iidx))) {
                    ifmaxST = maxST.get(iidx);
                    tmpFind.add(ifmaxST);
                }
            }
        }
        // Set the most repeated maximum threshold for all numbers
        for (iidx=0; iidx<tmpFind.size(); iidx++) {
            if (iAllBallSTMaxThreshold==-1) {
                iAllBallSTMaxThreshold = tmpFind.get(iidx);
            } else {
                // Candidates run descending, so a tie keeps the highest maximum.
                if ( Collections.frequency(maxST, tmpFind.get(iidx)) > Collections.frequency(maxST, iAllBallSTMaxThreshold) ) {
                    iAllBallSTMaxThreshold = tmpFind.get(iidx);
                }
            }
        }

        // Collect the distinct minimum values for all balls
        int ifminMT = -1;
        tmpFind.clear();
        Collections.sort(minMT);
        for (iidx=0; iidx<minMT.size(); iidx++) {
            if (ifminMT==-1) {
                if (minMT.get(iidx)>-1) {
                    ifminMT = minMT.get(iidx);
                }
                tmpFind.add(ifminMT);
            } else {
                if (((minMT.get(iidx)>-1)) && (ifminMT!=minMT.get(iidx))) {
                    ifminMT = minMT.get(iidx);
                    tmpFind.add(ifminMT);
                }
            }
        }
        // Set the most repeated minimum threshold for all numbers
        for (iidx=0; iidx<tmpFind.size(); iidx++) {
            if (iAllBallMTMinThreshold==-1) {
                iAllBallMTMinThreshold = tmpFind.get(iidx);
            } else {
                if ( Collections.frequency(minMT, tmpFind.get(iidx)) > Collections.frequency(minMT, iAllBallMTMinThreshold) ) {
                    iAllBallMTMinThreshold = tmpFind.get(iidx);
                }
            }
        }
        // Collect the distinct maximum values for all balls
        int ifmaxMT = -1;
        tmpFind.clear();
        Collections.sort(maxMT);
        for (iidx=maxMT.size(); iidx-->0;) {
            if (ifmaxMT==-1) {
                if (maxMT.get(iidx)>-1) {
                    ifmaxMT = maxMT.get(iidx);
                }
                tmpFind.add(ifmaxMT);
            } else {
                if (((maxMT.get(iidx)>-1)) && (ifmaxMT!=maxMT.get(iidx))) {
                    ifmaxMT = maxMT.get(iidx);
                    tmpFind.add(ifmaxMT);
                }
            }
        }
        // Set the most repeated maximum threshold for all numbers
        for (iidx=0; iidx<tmpFind.size(); iidx++) {
            if (iAllBallMTMaxThreshold==-1) {
                iAllBallMTMaxThreshold = tmpFind.get(iidx);
            } else {
                if ( Collections.frequency(maxMT, tmpFind.get(iidx)) > Collections.frequency(maxMT, iAllBallMTMaxThreshold) ) {
                    iAllBallMTMaxThreshold = tmpFind.get(iidx);
                }
            }
        }

        // Collect the distinct minimum values for all balls
        int ifminLT = -1;
        tmpFind.clear();
        Collections.sort(minLT);
        for (iidx=0; iidx<minLT.size(); iidx++) {
            if (ifminLT==-1) {
                if (minLT.get(iidx)>-1) {
                    ifminLT = minLT.get(iidx);
                }
                tmpFind.add(ifminLT);
            } else {
                if (((minLT.get(iidx)>-1)) && (ifminLT!=minLT.get(iidx))) {
                    ifminLT = minLT.get(iidx);
                    tmpFind.add(ifminLT);
                }
            }
        }
        // Set the most repeated minimum threshold for all numbers
        for (iidx=0; iidx<tmpFind.size(); iidx++) {
            if (iAllBallLTMinThreshold==-1) {
                iAllBallLTMinThreshold = tmpFind.get(iidx);
            } else {
                if ( Collections.frequency(minLT, tmpFind.get(iidx)) > Collections.frequency(minLT, iAllBallLTMinThreshold) ) {
                    iAllBallLTMinThreshold = tmpFind.get(iidx);
                }
            }
        }
        // Collect the distinct maximum values for all balls
        int ifmaxLT = -1;
        tmpFind.clear();
        Collections.sort(maxLT);
        for (iidx=maxLT.size(); iidx-->0;) {
            if (ifmaxLT==-1) {
                if (maxLT.get(iidx)>-1) {
                    ifmaxLT = maxLT.get(iidx);
                }
                tmpFind.add(ifmaxLT);
            } else {
                if (((maxLT.get(iidx)>-1)) && (ifmaxLT!=maxLT.get(iidx))) {
                    ifmaxLT = maxLT.get(iidx);
                    tmpFind.add(ifmaxLT);
                }
            }
        }
        // Set the most repeated maximum threshold for all numbers
        for (iidx=0; iidx<tmpFind.size(); iidx++) {
            if (iAllBallLTMaxThreshold==-1) {
                iAllBallLTMaxThreshold = tmpFind.get(iidx);
            } else {
                if ( Collections.frequency(maxLT, tmpFind.get(iidx)) > Collections.frequency(maxLT, iAllBallLTMaxThreshold) ) {
                    iAllBallLTMaxThreshold = tmpFind.get(iidx);
                }
            }
        }

    }

    public int getAllSTTimeBucket() {
        return iAllSTTimeBucket;
    }

    public int getAllMTTimeBucket() {
        return iAllMTTimeBucket;
    }

    public int getAllLTTimeBucket() {
        return iAllLTTimeBucket;
    }

    public int getAllActualSTTimeBucket() {
        return iAllBallsActualST;
    }

    public int getAllActualMTTimeBucket() {
        return iAllBallsActualMT;
    }

    public int getAllActualLTTimeBucket() {
        return iAllBallsActualLT;
    }

    public int getAllBallSTMin() {
        return iAllBallSTMinThreshold;
    }

    public int getAllBallSTMax() {
        return iAllBallSTMaxThreshold;
    }

    public int getAllBallMTMin() {
        return iAllBallMTMinThreshold;
    }

    public int getAllBallMTMax() {
        return iAllBallMTMaxThreshold;
    }

    public int getAllBallLTMin() {
        return iAllBallLTMinThreshold;
    }

    public int getAllBallLTMax() {
        return iAllBallLTMaxThreshold;
    }

    public List<Integer> getAllBallSTFrequency() {
        return AllBallSTFrequency;
    }

    public List<Integer> getAllBallMTFrequency() {
        return AllBallMTFrequency;
    }

    public List<Integer> getAllBallLTFrequency() {
        return AllBallLTFrequency;
    }

    public int getAllBallPatternIndex(int idx) {
        return AllBallPatternIndex.get(idx);
    }

    public String getAllBallPatternDrawDate(int idx, String sDateFormat) {
        String sDateString = "";
        // The stored record index maps pattern position idx back to a record, whose Draw date is
        // formatted with sDateFormat. A negative index gives an empty string.
        int index = AllBallPatternIndex.get(idx);
        if ((index>=0) && (index<=Record.size())) {
            SimpleDateFormat sdf = new SimpleDateFormat(sDateFormat);
            sDateString = sdf.format(Record.get(index).Draw);
        }
        return sDateString;
    }

    public List<Integer> getAllBallPattern(int idx) {
        return AllBallPattern.get(idx);
    }

    private int iMainBallsGrouping; // group for main balls
    private int iMainGroups;  // number of groups for main balls

    /**
     * Rebuilds per-group ST, MT and LT counts and per-draw group patterns from the draws up to
     * dateEndAnalysis.
     */
    public void analyzeAllGroup() {
        AllGroupSTFrequency.clear();
        AllGroupMTFrequency.clear();
        AllGroupLTFrequency.clear();
        AllGroupPattern.clear();
        AllGroupPatternIndex.clear();
        // Everything is reset first so results from an earlier run do not carry over; -1 is the
        // unset threshold value.
        iAllGroupSTMinThreshold = -1; iAllGroupSTMaxThreshold = -1;
        iAllGroupMTMinThreshold = -1; iAllGroupMTMaxThreshold = -1;
        iAllGroupLTMinThreshold = -1; iAllGroupLTMaxThreshold = -1;
        for (int iTmp=0; iTmp<iMainGroups; iTmp++) {
            AllGroupSTFrequency.add(0);
            AllGroupMTFrequency.add(0);
            AllGroupLTFrequency.add(0);
        }

        // One zeroed row per record, at least as many as can be filled, so row iRecCal always
        // exists. The rows must be built before SetAllGroupFrequencyPattern, which only increments
        // them.
        for (int id=0; id<Record.size(); id++) {
            AllGroupPattern.add(new ArrayList<Integer>());
            for(int iTmp=0; iTmp<iMainGroups; iTmp++) {
                AllGroupPattern.get(id).add(0);
            }
        }
        SetAllGroupFrequencyPattern();

        // Thresholds are derived only after the frequencies and patterns are filled.
        SetAllGroupThresholds();
    }

    private void SetAllGroupFrequencyPattern() {
        int iRecLoop = 0, idx;
        int iRecCal = 0;

        for (int iidx=Record.size()-1; iidx>=0; iidx--) {
            if (Record.get(iidx).Draw.compareTo(dateEndAnalysis) <= 0) {
                AllGroupPatternIndex.add(iidx);
                for (int id=0; id<Record.get(iidx).AllBalls.size(); id++) {
                    int ival = Record.get(iidx).AllBalls.get(id);

                    // Map the ball to its group; exact multiples of the grouping are shifted down
                    if ((ival >= iAllMin) && (ival <= iAllMax)) {
                        int igroup;
                        // Groups are runs of iMainBallsGrouping numbers. With a grouping of 10 and
                        // iAllMin 1, balls 1-10 map to group 0 and 11-20 to group 1. That works
                        // because 10 and 20 are exact multiples and take (ival / 10) - 1.
                        if ((ival % iMainBallsGrouping) == 0) {
                            igroup = (ival / iMainBallsGrouping) - iAllMin;
                        } else {
                            igroup = ival / iMainBallsGrouping;
                        }
                        // A negative group becomes 0. A group at or above iMainGroups moves down
                        // by one step only, so iMainGroups must reach within one group of the
                        // highest ball.
                        if (igroup <= -1) { igroup = 0; }
                        if (igroup >= iMainGroups) { igroup--; }
                        if (iRecLoop < iAllSTTimeBucket) {
                            idx = AllGroupSTFrequency.get(igroup);
                            idx++;
                            AllGroupSTFrequency.set(igroup,idx);
                        }
                        if (iRecLoop < iAllMTTimeBucket) {
                            idx = AllGroupMTFrequency.get(igroup);
                            idx++;
                            AllGroupMTFrequency.set(igroup,idx);
                        }
                        if (iRecLoop < iAllLTTimeBucket) {
                            idx = AllGroupLTFrequency.get(igroup);
                            idx++;
                            AllGroupLTFrequency.set(igroup,idx);
                        }

                        // Row iRecCal lines up with the AllGroupPatternIndex entry just added for
                        // this draw; both count eligible draws from the latest.
                        idx = AllGroupPattern.get(iRecCal).get(igroup);
                        idx++;
                        AllGroupPattern.get(iRecCal).set(igroup, idx);
                    }
                }
            // The counters advance only for draws up to dateEndAnalysis, and the loop stops after
            // iAllLTTimeBucket of them. ST and MT group counts therefore never span more draws
            // than LT, and pattern rows past that point keep their zeros.
            iRecLoop++;
            iRecCal++;
            if (iRecLoop >= iAllLTTimeBucket) {
                break;
                }
            }
        }
    }
}
