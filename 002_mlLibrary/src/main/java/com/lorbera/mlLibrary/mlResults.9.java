package com.lorbera.mlLibrary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds lottery records and derives lapse statistics for main and bonus numbers. A lapse is how
 * many draws a number has gone without appearing. Draws dated after dateEndAnalysis are left out.
 */
public class mlResults {

    private static mlGlobal global = new mlGlobal();

    //lottery records
    private List<mlRecord> Record = new ArrayList<>();

    //main number range
    private int iMainMin = 0;
    private int iMainMax = 0;

    //bonus number range
    private int iBonusMin = 0;
    private int iBonusMax = 0;

    //time bucket sizes for the main lapse analysis
    private int iMainSTTimeBucket;
    private int iMainMTTimeBucket;
    private int iMainLTTimeBucket;

    //other analysis parameters
    private int iTotalLapse;
    private Date dateEndAnalysis;
    private List<Integer> MainCurrentLapse = new ArrayList<>();
    private List<Integer> MainLapseSTFrequency = new ArrayList<>();
    private List<Integer> MainLapseMTFrequency = new ArrayList<>();
    private List<Integer> MainLapseLTFrequency = new ArrayList<>();
    private List<List<Integer>> MainLapsePattern = new ArrayList<>();
    private List<Integer> MainLapsePatternIndex = new ArrayList<>();
    private List<Integer> MainLapseSTMinThreshold = new ArrayList<>();
    private List<Integer> MainLapseSTMaxThreshold = new ArrayList<>();
    private List<Integer> MainLapseMTMinThreshold = new ArrayList<>();
    private List<Integer> MainLapseMTMaxThreshold = new ArrayList<>();
    private List<Integer> MainLapseLTMinThreshold = new ArrayList<>();
    private List<Integer> MainLapseLTMaxThreshold = new ArrayList<>();
    /**
     * Indexed by number - iBonusMin; -1 means no lapse has been found yet.
     */
    private List<Integer> BonusCurrentLapse = new ArrayList<>();
    private List<Integer> BonusLapseSTFrequency = new ArrayList<>();
    private List<Integer> BonusLapseMTFrequency = new ArrayList<>();
    private List<Integer> BonusLapseLTFrequency = new ArrayList<>();
    private List<List<Integer>> BonusLapsePattern = new ArrayList<>();
    private List<Integer> BonusLapsePatternIndex = new ArrayList<>();
    private List<Integer> BonusLapseSTMinThreshold = new ArrayList<>();
    private List<Integer> BonusLapseSTMaxThreshold = new ArrayList<>();
    private List<Integer> BonusLapseMTMinThreshold = new ArrayList<>();
    private List<Integer> BonusLapseMTMaxThreshold = new ArrayList<>();
    private List<Integer> BonusLapseLTMinThreshold = new ArrayList<>();
    private List<Integer> BonusLapseLTMaxThreshold = new ArrayList<>();

    /**
     * Counts how often a main number came out after each lapse, in 10 consecutive buckets per time
     * frame (ST, MT, LT). It then derives a min and max count per lapse from the spread over the
     * 10 buckets. The threshold lists must already hold iTotalLapse + 1 entries set to -1.
     */
    private void SetMainLapseThresholds() {
        List<List<Integer>> MainLapseSTMatrix = new ArrayList<>();
        List<List<Integer>> MainLapseMTMatrix = new ArrayList<>();
        List<List<Integer>> MainLapseLTMatrix = new ArrayList<>();
        List<Integer> temp = new ArrayList<>();
        int bucketIndex = 0;
        int bucketIndex2 = 0;
        int bucketIndex3 = 0;
        int drawCount = 0;
        int drawCount2 = 0;
        int drawCount3 = 0;
        boolean found;
        int numberIndex;
        int drawIndex;
        int drawIndex2;
        int ballIndex;
        int ballIndex2;
        int lapseIndex;
        int diff;

        //initialize matrixes: 10 buckets, one counter per lapse
        for (int i = 0; i < 10; i++) {
            MainLapseSTMatrix.add(new ArrayList<>());
            MainLapseMTMatrix.add(new ArrayList<>());
            MainLapseLTMatrix.add(new ArrayList<>());
            // Lapses reach index 50 below, so iTotalLapse must be at least 50 or the matrix update
            // throws.
            for (lapseIndex = 0; lapseIndex <= iTotalLapse; lapseIndex++) {
                MainLapseSTMatrix.get(i).add(0);
                MainLapseMTMatrix.get(i).add(0);
                MainLapseLTMatrix.get(i).add(0);
            }
        }

        //count the lapses per bucket, walking back from the latest analysed draw
        for (drawIndex = Record.size() - 1; drawIndex >= 0; drawIndex--) {
            // Only draws up to dateEndAnalysis are counted and move the bucket counters.
            if (Record.get(drawIndex).Draw.compareTo(dateEndAnalysis) <= 0) {
                for (ballIndex = 0; ballIndex < Record.get(drawIndex).MainBalls.size(); ballIndex++) {
                    numberIndex = Record.get(drawIndex).MainBalls.get(ballIndex);
                    // Numbers outside the main range are not counted, yet their draw still fills
                    // the bucket.
                    if (numberIndex >= iMainMin && numberIndex <= iMainMax) {
                        //get lapse
                        found = false;
                        // Any earlier record counts as a previous appearance, whatever its date.
                        for (drawIndex2 = drawIndex - 1; drawIndex2 >= 0; drawIndex2--) {
                            for (ballIndex2 = 0; ballIndex2 < Record.get(drawIndex2).MainBalls.size(); ballIndex2++) {
                                if (numberIndex == Record.get(drawIndex2).MainBalls.get(ballIndex2)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (found == true) {
                                break;
                            }
                        }
                        if (found == true) {
                            //current lapse
                            lapseIndex = drawIndex - drawIndex2 - 1;

                            //limit the analysis to 50 draws
                            if (lapseIndex > 50) {
                                lapseIndex = 50;
                            }
                        } else {
                            // A number with no earlier appearance shares slot 50 with long gaps.
                            lapseIndex = 50;
                        }

                        //add frequency to the current bucket of each time frame
                        if (drawCount < iMainSTTimeBucket) {
                            MainLapseSTMatrix.get(bucketIndex).set(lapseIndex, MainLapseSTMatrix.get(bucketIndex).get(lapseIndex) + 1);
                        }
                        if (drawCount2 < iMainMTTimeBucket) {
                            MainLapseMTMatrix.get(bucketIndex2).set(lapseIndex, MainLapseMTMatrix.get(bucketIndex2).get(lapseIndex) + 1);
                        }
                        if (drawCount3 < iMainLTTimeBucket) {
                            MainLapseLTMatrix.get(bucketIndex3).set(lapseIndex, MainLapseLTMatrix.get(bucketIndex3).get(lapseIndex) + 1);
                        }
                    }
                }

                //move on to the next bucket once the current one is full
                drawCount++;
                // Bucket 9 is the last one, and the index never moves past it.
                if ((drawCount >= iMainSTTimeBucket) && (bucketIndex < 10 - 1)) {
                    drawCount = 0;
                    bucketIndex++;
                }

                drawCount2++;
                if ((drawCount2 >= iMainMTTimeBucket) && (bucketIndex2 < 10 - 1)) {
                    drawCount2 = 0;
                    bucketIndex2++;
                }

                drawCount3++;
                if ((drawCount3 >= iMainLTTimeBucket) && (bucketIndex3 < 10 - 1)) {
                    drawCount3 = 0;
                    bucketIndex3++;
                }

                if (bucketIndex3 >= 10) {
                    break;
                }
            }
        }

        //set the ST min and max thresholds per lapse index
        for (lapseIndex = 0; lapseIndex <= iTotalLapse; lapseIndex++) {
            // temp gathers the 10 bucket counts for one lapse.
            temp.clear();
            for (ballIndex = 0; ballIndex < 10; ballIndex++) {
                temp.add(MainLapseSTMatrix.get(ballIndex).get(lapseIndex));
            }
            // Ascending order lets the min search climb from the bottom and the max search descend
            // from the top.
            Collections.sort(temp);
            //raise the min along the sorted counts until a step of at most 2 is found
            for (ballIndex = 0; ballIndex < 10; ballIndex++) {
                // Example: counts 0,3,6,9,12,15,18,21,24,25 give min 25. Each gap of 3 is climbed,
                // and the step from 24 to 25 stops the search. Equal counts leave the min
                // unchanged.
                if (MainLapseSTMinThreshold.get(lapseIndex) == -1) {
                    MainLapseSTMinThreshold.set(lapseIndex, temp.get(ballIndex));
                } else if (MainLapseSTMinThreshold.get(lapseIndex) > temp.get(ballIndex)) {
                    break;
                } else if (MainLapseSTMinThreshold.get(lapseIndex) < temp.get(ballIndex)) {
                    diff = temp.get(ballIndex) - MainLapseSTMinThreshold.get(lapseIndex);
                    if (diff <= 2) {
                        MainLapseSTMinThreshold.set(lapseIndex, temp.get(ballIndex));
                        break;
                    }
                }
                MainLapseSTMinThreshold.set(lapseIndex, temp.get(ballIndex));
            }

            //lower the max along the sorted counts until a step of at most 2 is found
            for (ballIndex = 10 - 1; ballIndex >= 0; ballIndex--) {
                // For the same counts the max starts at 25 and stops at 24, a step of 1.
                if (MainLapseSTMaxThreshold.get(lapseIndex) == -1) {
                    MainLapseSTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
                } else if (MainLapseSTMaxThreshold.get(lapseIndex) < temp.get(ballIndex)) {
                    break;
                } else if (MainLapseSTMaxThreshold.get(lapseIndex) > temp.get(ballIndex)) {
                    diff = MainLapseSTMaxThreshold.get(lapseIndex) - temp.get(ballIndex);
                    if (diff <= 2) {
                        MainLapseSTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
                        break;
                    }
                }
                MainLapseSTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
            }

            // Keeps min <= max. In the example min 25 exceeds max 24, so max becomes 25.
            if (MainLapseSTMinThreshold.get(lapseIndex) > MainLapseSTMaxThreshold.get(lapseIndex)) {
                MainLapseSTMaxThreshold.set(lapseIndex, MainLapseSTMinThreshold.get(lapseIndex));
            }
        }

        //set the MT min and max thresholds per lapse index
        for (lapseIndex = 0; lapseIndex <= iTotalLapse; lapseIndex++) {
            temp.clear();
            for (ballIndex = 0; ballIndex < 10; ballIndex++) {
                temp.add(MainLapseMTMatrix.get(ballIndex).get(lapseIndex));
            }
            Collections.sort(temp);
            for (ballIndex = 0; ballIndex < 10; ballIndex++) {
                if (MainLapseMTMinThreshold.get(lapseIndex) == -1) {
                    MainLapseMTMinThreshold.set(lapseIndex, temp.get(ballIndex));
                } else if (MainLapseMTMinThreshold.get(lapseIndex) > temp.get(ballIndex)) {
                    break;
                } else if (MainLapseMTMinThreshold.get(lapseIndex) < temp.get(ballIndex)) {
                    diff = temp.get(ballIndex) - MainLapseMTMinThreshold.get(lapseIndex);
                    if (diff <= 2) {
                        MainLapseMTMinThreshold.set(lapseIndex, temp.get(ballIndex));
                        break;
                    }
                }
                MainLapseMTMinThreshold.set(lapseIndex, temp.get(ballIndex));
            }

            for (ballIndex = 10 - 1; ballIndex >= 0; ballIndex--) {
                if (MainLapseMTMaxThreshold.get(lapseIndex) == -1) {
                    MainLapseMTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
                } else if (MainLapseMTMaxThreshold.get(lapseIndex) < temp.get(ballIndex)) {
                    break;
                } else if (MainLapseMTMaxThreshold.get(lapseIndex) > temp.get(ballIndex)) {
                    diff = MainLapseMTMaxThreshold.get(lapseIndex) - temp.get(ballIndex);
                    if (diff <= 2) {
                        MainLapseMTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
                        break;
                    }
                }
                MainLapseMTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
            }

            if (MainLapseMTMinThreshold.get(lapseIndex) > MainLapseMTMaxThreshold.get(lapseIndex)) {
                MainLapseMTMaxThreshold.set(lapseIndex, MainLapseMTMinThreshold.get(lapseIndex));
            }
        }

        //set the LT min and max thresholds per lapse index
        for (lapseIndex = 0; lapseIndex <= iTotalLapse; lapseIndex++) {
            temp.clear();
            for (ballIndex = 0; ballIndex < 10; ballIndex++) {
                temp.add(MainLapseLTMatrix.get(ballIndex).get(lapseIndex));
            }
            Collections.sort(temp);
            for (ballIndex = 0; ballIndex < 10; ballIndex++) {
                if (MainLapseLTMinThreshold.get(lapseIndex) == -1) {
                    MainLapseLTMinThreshold.set(lapseIndex, temp.get(ballIndex));
                } else if (MainLapseLTMinThreshold.get(lapseIndex) > temp.get(ballIndex)) {
                    break;
                } else if (MainLapseLTMinThreshold.get(lapseIndex) < temp.get(ballIndex)) {
                    diff = temp.get(ballIndex) - MainLapseLTMinThreshold.get(lapseIndex);
                    if (diff <= 2) {
                        MainLapseLTMinThreshold.set(lapseIndex, temp.get(ballIndex));
                        break;
                    }
                }
                MainLapseLTMinThreshold.set(lapseIndex, temp.get(ballIndex));
            }

            for (ballIndex = 10 - 1; ballIndex >= 0; ballIndex--) {
                if (MainLapseLTMaxThreshold.get(lapseIndex) == -1) {
                    MainLapseLTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
                } else if (MainLapseLTMaxThreshold.get(lapseIndex) < temp.get(ballIndex)) {
                    break;
                } else if (MainLapseLTMaxThreshold.get(lapseIndex) > temp.get(ballIndex)) {
                    diff = MainLapseLTMaxThreshold.get(lapseIndex) - temp.get(ballIndex);
                    if (diff <= 2) {
                        MainLapseLTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
                        break;
                    }
                }
                MainLapseLTMaxThreshold.set(lapseIndex, temp.get(ballIndex));
            }

            if (MainLapseLTMinThreshold.get(lapseIndex) > MainLapseLTMaxThreshold.get(lapseIndex)) {
                MainLapseLTMaxThreshold.set(lapseIndex, MainLapseLTMinThreshold.get(lapseIndex));
            }
        }
    }

    public int getTotalLapse() {
        return iTotalLapse;
    }

    /**
     * These getters return the internal lists themselves, so changes made by a caller alter this
     * object.
     */
    public List<Integer> getMainLapseSTMin() {
        return MainLapseSTMinThreshold;
    }

    public List<Integer> getMainLapseSTMax() {
        return MainLapseSTMaxThreshold;
    }

    public List<Integer> getMainLapseMTMin() {
        return MainLapseMTMinThreshold;
    }

    public List<Integer> getMainLapseMTMax() {
        return MainLapseMTMaxThreshold;
    }

    public List<Integer> getMainLapseLTMin() {
        return MainLapseLTMinThreshold;
    }

    public List<Integer> getMainLapseLTMax() {
        return MainLapseLTMaxThreshold;
    }

    public List<Integer> getMainLapseSTFrequency() {
        return MainLapseSTFrequency;
    }

    public List<Integer> getMainLapseMTFrequency() {
        return MainLapseMTFrequency;
    }

    public List<Integer> getMainLapseLTFrequency() {
        return MainLapseLTFrequency;
    }

    public int getMainLapsePatternIndex(int index) {
        return MainLapsePatternIndex.get(index);
    }

    /**
     * Returns an empty string when the stored record index is outside Record, for example -1. An
     * invalid format pattern makes SimpleDateFormat throw.
     */
    public String getMainLapsePatternDrawDate(int index, String format) {
        String result = "";

        int tempIndex = MainLapsePatternIndex.get(index);

        if (tempIndex >= 0 && tempIndex < Record.size()) {
            result = new SimpleDateFormat(format).format(Record.get(tempIndex).Draw);
        }

        return result;
    }

    public List<Integer> getMainLapsePattern(int index) {
        return MainLapsePattern.get(index);
    }

    public List<Integer> getMainCurrentLapse() {
        return MainCurrentLapse;
    }

    //analyze bonus lapse
    public void analyzeBonusLapse() {
        //reinitialize BonusCurrentLapse, BonusLapseSTFrequency, etc.
        BonusCurrentLapse.clear();
        BonusLapseSTFrequency.clear();
        BonusLapseMTFrequency.clear();
        BonusLapseLTFrequency.clear();
        BonusLapsePattern.clear();
        BonusLapsePatternIndex.clear();

        //assign min/max values for the lapses
        for (int i = iBonusMin; i <= iBonusMax; i++) {
            BonusCurrentLapse.add(-1);
        }
        for (int i = 0; i <= iTotalLapse; i++) {
            BonusLapseSTFrequency.add(0);
            BonusLapseMTFrequency.add(0);
            BonusLapseLTFrequency.add(0);
            // -1 marks a threshold that has no value yet.
            BonusLapseSTMinThreshold.add(-1);
            BonusLapseSTMaxThreshold.add(-1);
            BonusLapseMTMinThreshold.add(-1);
            BonusLapseMTMaxThreshold.add(-1);
            BonusLapseLTMinThreshold.add(-1);
            BonusLapseLTMaxThreshold.add(-1);
        }
        // One pattern row per record, including records after dateEndAnalysis, each with
        // iTotalLapse + 1 zeros.
        for (int i = 0; i < Record.size(); i++) {
            BonusLapsePattern.add(new ArrayList<>());
            for (int ii = 0; ii <= iTotalLapse; ii++) {
                BonusLapsePattern.get(i).add(0);
            }
        }

        //set the bonus current lapse
        SetBonusCurrentLapse();

        //set frequency patterns for the lapses
        SetBonusLapseFrequencyPattern();

        //set min and max thresholds for bonus lapse
        SetBonusLapseThresholds();
    }

    /**
     * Sets each bonus number's current lapse to the DrawID gap between the latest analysed draw
     * and the last draw that contained the number.
     */
    private void SetBonusCurrentLapse() {
        int templapseindex = -1;
        int tempindex;
        boolean found;
        int tempindex2 = -1;

        for (templapseindex = iBonusMin; templapseindex <= iBonusMax; templapseindex++) {
            found = false;
            for (tempindex = Record.size() - 1; tempindex >= 0; tempindex--) {
                if (Record.get(tempindex).Draw.compareTo(dateEndAnalysis) <= 0) {
                    // tempindex2 is set only once, from the first draw found on or before
                    // dateEndAnalysis, and stays the reference for every number.
                    if (tempindex2 == -1) {
                        tempindex2 = Record.get(tempindex).DrawID;
                    }
                    for (int i = 0; i < Record.get(tempindex).BonusBalls.size(); i++) {
                        if (templapseindex == Record.get(tempindex).BonusBalls.get(i)) {
                            found = true;
                            //current lapse
                            int temp = tempindex2 - Record.get(tempindex).DrawID;
                            BonusCurrentLapse.set(templapseindex - iBonusMin, temp);
                            break;
                        }
                    }

                    if (found == true) {
                        break;
                    }
                }
            }
            //never drawn: the lapse is the latest draw id
            if (BonusCurrentLapse.get(templapseindex - iBonusMin) == -1) {
                // With no draw on or before dateEndAnalysis, tempindex2 is still -1 and the entry
                // stays -1.
                BonusCurrentLapse.set(templapseindex - iBonusMin, tempindex2);
            }
        }

    }

}
