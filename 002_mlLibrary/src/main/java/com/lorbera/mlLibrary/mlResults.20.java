package com.lorbera.mlLibrary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

//Class stores all the records

public class mlResults {
    
    private static mlGlobal mlGlobal_2 = new mlGlobal();
    
    /**
     * Analysis treats a lower index as an earlier draw. The walks start at the end of the list,
     * and a lapse looks toward lower indexes.
     */
    private List<mlRecord> Record = new ArrayList<>();
    
    /**
     * Inclusive ball range. Balls outside it are ignored by both the lapse and the odd-even
     * analysis.
     */
    private int iAllMin = 0;
    private int iAllMax = 0;
    /**
     * Lapse lists hold iTotalLapse + 1 entries, for lapses 0 to iTotalLapse.
     */
    private int iTotalLapse;
    
    /**
     * Number of qualifying draws per bucket in the lapse analysis, and the window length in the
     * odd-even analysis.
     */
    private int iAllSTTimeBucket;
    private int iAllMTTimeBucket;
    private int iAllLTTimeBucket;
    
    /**
     * Draws dated after this are left out of every analysis.
     */
    private Date dateEndAnalysis;
    
    private int iAllOddEven;    
    
    private List<Integer> AllCurrentLapse = new ArrayList<>();
    private List<Integer> AllLapseSTFrequency = new ArrayList<>();
    private List<Integer> AllLapseMTFrequency = new ArrayList<>();
    private List<Integer> AllLapseLTFrequency = new ArrayList<>();
    private List<List<Integer>> AllLapsePattern = new ArrayList<>();
    private List<Integer> AllLapsePatternIndex = new ArrayList<>();
    private List<Integer> AllLapseSTMinThreshold = new ArrayList<>();
    private List<Integer> AllLapseSTMaxThreshold = new ArrayList<>();
    private List<Integer> AllLapseMTMinThreshold = new ArrayList<>();
    private List<Integer> AllLapseMTMaxThreshold = new ArrayList<>();
    private List<Integer> AllLapseLTMinThreshold = new ArrayList<>();
    private List<Integer> AllLapseLTMaxThreshold = new ArrayList<>();
    
    //  Frequency of draws per count of odd numbers
    private List<Integer> AllOddEvenSTFrequency = new ArrayList<>();    
    private List<Integer> AllOddEvenMTFrequency = new ArrayList<>();    
    private List<Integer> AllOddEvenLTFrequency = new ArrayList<>();        
    private List<List<Integer>> AllOddEvenPattern = new ArrayList<>();
    private List<Integer> AllOddEvenPatternIndex = new ArrayList<>(); //holds index in original record to retrieve Draw from
    private List<Integer> AllOddEvenSTMin = new ArrayList<>();    
    private List<Integer> AllOddEvenSTMax = new ArrayList<>(); 
    private List<Integer> AllOddEvenMTMin = new ArrayList<>(); 
    private List<Integer> AllOddEvenMTMax = new ArrayList<>(); 
    private List<Integer> AllOddEvenLTMin = new ArrayList<>(); 
    private List<Integer> AllOddEvenLTMax = new ArrayList<>(); 
   
    
    // Uses 10 time buckets, caps lapses at 50 and a sliding difference of 2
    private void SetAllLapseThresholds(){
                
        // Builds, for each window (ST, MT, LT), 10 buckets of counts per lapse value, then reduces
        // the 10 counts of each lapse to a min and max threshold.
        int iTimeBucket = 0;
        int Lapse = 0;
        int iIndexToSet = 0;
                        
        List<List<Integer>> AllLapseTemp_ST = new ArrayList<>();
        List<List<Integer>> AllLapseTemp_MT = new ArrayList<>();
        List<List<Integer>> AllLapseTemp_LT = new ArrayList<>();
        List<Integer> Sort_ST = new ArrayList<>();
                        
        for(iTimeBucket = 0; iTimeBucket < 10; iTimeBucket++){
            AllLapseTemp_ST.add(new ArrayList<>()); 
            AllLapseTemp_MT.add(new ArrayList<>()); 
            AllLapseTemp_LT.add(new ArrayList<>()); 
            for(Lapse = 0; Lapse <= iTotalLapse; Lapse++ ){
                AllLapseTemp_ST.get(iTimeBucket).add(0);
                AllLapseTemp_MT.get(iTimeBucket).add(0);
                AllLapseTemp_LT.get(iTimeBucket).add(0);
            }
        } 
    
        int iRecordIndex = Record.size() - 1;   
        int Ball = 0;
        int iCommonBallIndex = 0;
        int iCommonOrderIndex = 0;
        
        int iCurrentBucket_ST = 0;
        int iOrderInBucket_ST = 0;
        int iCurrentBucket_MT = 0;
        int iOrderInBucket_MT = 0;
        int iCurrentBucket_LT = 0;
        int iOrderInBucket_LT = 0;
        int iBucketCount_ST = 0;
        int iBucketCount_MT = 0;
        int iBucketCount_LT = 0;
        
        boolean btwCommonNumberFound = false;
        int iIndexToContinue = -1;
                
        // Records dated after dateEndAnalysis are skipped and do not advance any bucket.
        while(iRecordIndex >= 0){
            if (Record.get(iRecordIndex).Draw.compareTo(dateEndAnalysis) <= 0 ){                                                                    
                for(iCommonBallIndex = 0;iCommonBallIndex < Record.get(iRecordIndex).AllBalls.size(); iCommonBallIndex++){
                    Ball = Record.get(iRecordIndex).AllBalls.get(iCommonBallIndex);
                        
                    if (Ball < iAllMin || Ball > iAllMax) continue;
                    
                    btwCommonNumberFound = false;
                    
                    // This search toward lower indexes does not check dateEndAnalysis, so any
                    // earlier record can end a lapse.
                    for(iIndexToContinue=iRecordIndex - 1; iIndexToContinue >= 0;iIndexToContinue--){
                        for(iCommonOrderIndex=0;iCommonOrderIndex < Record.get(iIndexToContinue).AllBalls.size(); iCommonOrderIndex++){
                            if (Ball == Record.get(iIndexToContinue).AllBalls.get(iCommonOrderIndex)){
                                btwCommonNumberFound = true;                         
                                break;
                            }                        
                        }
                        if (btwCommonNumberFound) break;
                    } 
                    if (btwCommonNumberFound) {
                        // The lapse is the number of draws between the two appearances. A ball in
                        // record 10 last seen in record 7 has lapse 2, and in the directly
                        // preceding record it has lapse 0.
                        Lapse = iRecordIndex - iIndexToContinue - 1;
                    }
                    else {
                        // A ball never seen at a lower index is treated as lapsed the full cap of
                        // 50.
                        Lapse = 50;
                    }
                    
                    if (Lapse > 50) Lapse = 50;                    
                    
                    // A bucket size of 0 never passes this check, so every count stays 0.
                    if (iBucketCount_ST < iAllSTTimeBucket){
                        iCurrentBucket_ST = iOrderInBucket_ST;
                        // Lapse can reach 50, so iTotalLapse must be at least 50 or this get
                        // throws IndexOutOfBoundsException.
                        iIndexToSet = AllLapseTemp_ST.get(iCurrentBucket_ST).get(Lapse);
                        iIndexToSet++;
                        AllLapseTemp_ST.get(iCurrentBucket_ST).set(Lapse, iIndexToSet);
                    }
                    
                    if (iBucketCount_MT < iAllMTTimeBucket){
                        iCurrentBucket_MT = iOrderInBucket_MT;
                        iIndexToSet = AllLapseTemp_MT.get(iCurrentBucket_MT).get(Lapse);
                        iIndexToSet++;
                        AllLapseTemp_MT.get(iCurrentBucket_MT).set(Lapse, iIndexToSet);                      
                    }                    
                    
                    if (iBucketCount_LT < iAllLTTimeBucket){
                        iCurrentBucket_LT = iOrderInBucket_LT;
                        iIndexToSet = AllLapseTemp_LT.get(iCurrentBucket_LT).get(Lapse);
                        iIndexToSet++;
                        AllLapseTemp_LT.get(iCurrentBucket_LT).set(Lapse, iIndexToSet);
                    }
                 
                }
                iBucketCount_ST = iBucketCount_ST + 1;
                // A bucket moves on after iAllSTTimeBucket qualifying draws, up to bucket 9. After
                // that the count keeps rising past the bucket size, so the check above stops
                // adding. Each of the 10 buckets thus covers exactly one bucket size of draws, and
                // later records add nothing.
                if (iBucketCount_ST >= iAllSTTimeBucket && iOrderInBucket_ST < 10 - 1) {
                    iOrderInBucket_ST = iOrderInBucket_ST + 1;
                    iBucketCount_ST = 0;
                }
                iBucketCount_MT = iBucketCount_MT + 1;
                if (iBucketCount_MT >= iAllMTTimeBucket && iOrderInBucket_MT < 10 - 1) {
                    iOrderInBucket_MT = iOrderInBucket_MT + 1;
                    iBucketCount_MT = 0;
                }
                iBucketCount_LT = iBucketCount_LT + 1;
                if (iBucketCount_LT >= iAllLTTimeBucket && iOrderInBucket_LT < 10 - 1) {
                    iOrderInBucket_LT = iOrderInBucket_LT + 1;
                    iBucketCount_LT = 0;
                }
                if (iOrderInBucket_LT >= 10) break;
            }
            iRecordIndex--;
        }
        
        for (Lapse=0; Lapse <= iTotalLapse; Lapse++){
                // Sort_ST is scratch space for all three windows and is cleared for each lapse.
                Sort_ST.clear();                                    

                for (iOrderInBucket_ST=0;iOrderInBucket_ST<10;iOrderInBucket_ST++){                
                    Sort_ST.add(AllLapseTemp_ST.get(iOrderInBucket_ST).get(Lapse));
                }
                Collections.sort(Sort_ST);

                for (iOrderInBucket_ST=0;iOrderInBucket_ST<10;iOrderInBucket_ST++){                
                    // -1 marks an unset threshold. The threshold lists must already hold
                    // iTotalLapse + 1 entries before this runs, or get throws
                    // IndexOutOfBoundsException. A value other than -1 is the starting point, and
                    // if it exceeds the smallest count it stays unchanged.
                    if (AllLapseSTMinThreshold.get(Lapse) == -1 ) {
                        AllLapseSTMinThreshold.set(Lapse, Sort_ST.get(iOrderInBucket_ST));
                    }
                    else {
                        if (AllLapseSTMinThreshold.get(Lapse) > Sort_ST.get(iOrderInBucket_ST)){
                            break;
                        }
                        else {
                            if (AllLapseSTMinThreshold.get(Lapse) < Sort_ST.get(iOrderInBucket_ST)){
                                // The minimum walks up the sorted bucket counts: equal values are
                                // passed over, a step of more than 2 replaces the minimum and goes
                                // on, and the first step of 2 or less replaces it and stops.
                                // Sorted counts 0,0,5,6 give 0, then 5, then 6. A pair within 2
                                // therefore yields its upper value, and isolated low counts are
                                // skipped.
                                if (Sort_ST.get(iOrderInBucket_ST) - AllLapseSTMinThreshold.get(Lapse) <= 2) {
                                    AllLapseSTMinThreshold.set(Lapse, Sort_ST.get(iOrderInBucket_ST));
                                    break;
                                }
                                else{
                                    AllLapseSTMinThreshold.set(Lapse, Sort_ST.get(iOrderInBucket_ST));
                                }
                            }
                        }
                    }

                }      

                for (iOrderInBucket_ST=10 - 1;iOrderInBucket_ST >= 0;iOrderInBucket_ST--){                
                    if (AllLapseSTMaxThreshold.get(Lapse) == -1 ) {
                        AllLapseSTMaxThreshold.set(Lapse, Sort_ST.get(iOrderInBucket_ST));
                    }
                    else {
                        if (AllLapseSTMaxThreshold.get(Lapse) < Sort_ST.get(iOrderInBucket_ST)){
                            break;
                        }
                        else {
                            if (AllLapseSTMaxThreshold.get(Lapse) > Sort_ST.get(iOrderInBucket_ST)){
                                // Mirror of the minimum walk from the top. Sorted counts ending
                                // 8,9,15 give 15, then 9, then 8, stopping at the first step of 2
                                // or less.
                                if (AllLapseSTMaxThreshold.get(Lapse) - Sort_ST.get(iOrderInBucket_ST) <= 2) {
                                    AllLapseSTMaxThreshold.set(Lapse, Sort_ST.get(iOrderInBucket_ST));
                                    break;
                                }
                                else{
                                    AllLapseSTMaxThreshold.set(Lapse, Sort_ST.get(iOrderInBucket_ST));
                                }
                                    
                            }
                        }
                    }

                }

                // When every gap exceeds 2, the minimum climbs to the largest count and the
                // maximum falls to the smallest. Counts 0,3,6,…,27 give min 27 and max 0, so max
                // is raised to 27 to keep min <= max.
                if (AllLapseSTMinThreshold.get(Lapse) > AllLapseSTMaxThreshold.get(Lapse))
                    AllLapseSTMaxThreshold.set(Lapse, AllLapseSTMinThreshold.get(Lapse));
            }     
        
        for (Lapse=0; Lapse <= iTotalLapse; Lapse++){
                Sort_ST.clear();                                   

                for (iOrderInBucket_MT=0;iOrderInBucket_MT<10;iOrderInBucket_MT++){                
                    Sort_ST.add(AllLapseTemp_MT.get(iOrderInBucket_MT).get(Lapse));
                }
                Collections.sort(Sort_ST);

                for (iOrderInBucket_MT=0;iOrderInBucket_MT<10;iOrderInBucket_MT++){                
                    if (AllLapseMTMinThreshold.get(Lapse) == -1 ) {
                        AllLapseMTMinThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_MT));
                    }
                    else {
                        if (AllLapseMTMinThreshold.get(Lapse) > Sort_ST.get(iOrderInBucket_MT)){
                            break;
                        }
                        else {
                            if (AllLapseMTMinThreshold.get(Lapse) < Sort_ST.get(iOrderInBucket_MT)){
                                if (Sort_ST.get(iOrderInBucket_MT) - AllLapseMTMinThreshold.get(Lapse) <= 2 ) {
                                    AllLapseMTMinThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_MT));
                                    break;
                                }
                                else{
                                    AllLapseMTMinThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_MT));
                                }
                                    
                            }
                        }
                    }

                }      

                for (iOrderInBucket_MT=10 - 1;iOrderInBucket_MT >= 0;iOrderInBucket_MT--){                
                    if (AllLapseMTMaxThreshold.get(Lapse) == -1 ) {
                        AllLapseMTMaxThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_MT));
                    }
                    else {
                        if (AllLapseMTMaxThreshold.get(Lapse) < Sort_ST.get(iOrderInBucket_MT)){
                            break;
                        }
                        else {
                            if (AllLapseMTMaxThreshold.get(Lapse) > Sort_ST.get(iOrderInBucket_MT)){
                                if (AllLapseMTMaxThreshold.get(Lapse) - Sort_ST.get(iOrderInBucket_MT) <= 2 ) {
                                    AllLapseMTMaxThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_MT));
                                    break;
                                }
                                else {
                                    AllLapseMTMaxThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_MT));
                                }
                                    
                            }
                        }
                    }

                }

                if (AllLapseMTMinThreshold.get(Lapse) > AllLapseMTMaxThreshold.get(Lapse))
                    AllLapseMTMaxThreshold.set(Lapse, AllLapseMTMinThreshold.get(Lapse));                
            } 
        
        for (Lapse=0; Lapse <= iTotalLapse; Lapse++){
                Sort_ST.clear();                                    

                for (iOrderInBucket_LT=0;iOrderInBucket_LT<10;iOrderInBucket_LT++){                
                    Sort_ST.add(AllLapseTemp_LT.get(iOrderInBucket_LT).get(Lapse));
                }
                Collections.sort(Sort_ST);

                for (iOrderInBucket_LT=0;iOrderInBucket_LT<10;iOrderInBucket_LT++){                
                    if (AllLapseLTMinThreshold.get(Lapse) == -1 ) {
                        AllLapseLTMinThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_LT));
                    }
                    else {
                        if (AllLapseLTMinThreshold.get(Lapse) > Sort_ST.get(iOrderInBucket_LT)){
                            break;
                        }
                        else {
                            if (AllLapseLTMinThreshold.get(Lapse) < Sort_ST.get(iOrderInBucket_LT)){
                                if (Sort_ST.get(iOrderInBucket_LT) - AllLapseLTMinThreshold.get(Lapse) <= 2) {
                                    AllLapseLTMinThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_LT));
                                    break;
                                }
                                else{
                                    AllLapseLTMinThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_LT));
                                }
                                    
                            }
                        }
                    }

                }      

                for (iOrderInBucket_LT=10 - 1;iOrderInBucket_LT >= 0;iOrderInBucket_LT--){                
                    if (AllLapseLTMaxThreshold.get(Lapse) == -1 ) {
                        AllLapseLTMaxThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_LT));
                    }
                    else {
                        if (AllLapseLTMaxThreshold.get(Lapse) < Sort_ST.get(iOrderInBucket_LT)){
                            break;
                        }
                        else {
                            if (AllLapseLTMaxThreshold.get(Lapse) > Sort_ST.get(iOrderInBucket_LT)){
                                if (AllLapseLTMaxThreshold.get(Lapse) - Sort_ST.get(iOrderInBucket_LT) <= 2 ) {
                                    AllLapseLTMaxThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_LT));
                                    break;
                                }
                                else{
                                    AllLapseLTMaxThreshold.set(Lapse,Sort_ST.get(iOrderInBucket_LT));
                                }
                                    
                            }
                        }
                    }

                }

                if (AllLapseLTMinThreshold.get(Lapse) > AllLapseLTMaxThreshold.get(Lapse)) AllLapseLTMaxThreshold.set(Lapse, AllLapseLTMinThreshold.get(Lapse));       
            }     
    }
    
    /**
     * Returns the internal list itself, so changes by the caller alter this object's thresholds.
     */
    public List<Integer> getAllLapseSTMin(){
        return AllLapseSTMinThreshold;
    }
    
    public List<Integer> getAllLapseSTMax(){
        return AllLapseSTMaxThreshold;
    }
    
    public List<Integer> getAllLapseMTMin(){
        return AllLapseMTMinThreshold;
    }
    
    public List<Integer> getAllLapseMTMax(){
        return AllLapseMTMaxThreshold;
    }
    
    public List<Integer> getAllLapseLTMin(){
        return AllLapseLTMinThreshold;
    }
    
    public List<Integer> getAllLapseLTMax(){
        return AllLapseLTMaxThreshold;
    }
    
    public List<Integer> getAllLapseSTFrequency(){
        return AllLapseSTFrequency;
    }
    
    public List<Integer> getAllLapseMTFrequency(){
        return AllLapseMTFrequency;
    }

    public List<Integer> getAllLapseLTFrequency(){
        return AllLapseLTFrequency;
    }
    
    public int getAllLapsePatternIndex(int iIndex) {
        return AllLapsePatternIndex.get(iIndex);
    }
    
    public String getAllLapsePatternDrawDate(int iIndex, String sStringFormat) {
        SimpleDateFormat sdfIndexDrawDate;
        String sIndexDrawDate = "";
        int iRecordIndex = 0;       
        
        iRecordIndex = AllLapsePatternIndex.get(iIndex);
        // A negative stored index returns an empty string instead of a date.
        if (iRecordIndex < 0 || iRecordIndex > Record.size()) return sIndexDrawDate;
        
        // A new formatter is built on every call. A pattern SimpleDateFormat rejects throws
        // IllegalArgumentException.
        sdfIndexDrawDate = new SimpleDateFormat(sStringFormat);
        
        sIndexDrawDate = sdfIndexDrawDate.format(Record.get(iRecordIndex).Draw);
        
        return sIndexDrawDate;
    }    

    public List<Integer> getAllLapsePattern(int iIndex) {
        return AllLapsePattern.get(iIndex);
    }
    
    public List<Integer> getAllCurrentLapse() {
        return AllCurrentLapse;
    }
    
    /**
     * Resets the frequency and pattern lists before filling them. iAllOddEven sets the width of
     * every frequency list and pattern row.
     */
    public void analyzeAllOddEven(){
        
        int iOddEvenIndex = 0;
        
        AllOddEvenSTFrequency.clear();
        AllOddEvenMTFrequency.clear();
        AllOddEvenLTFrequency.clear();
        AllOddEvenPattern.clear();
        AllOddEvenPatternIndex.clear();
        
        for (iOddEvenIndex = 0; iOddEvenIndex < iAllOddEven; iOddEvenIndex++){
            AllOddEvenSTFrequency.add(0);
            AllOddEvenMTFrequency.add(0);
            AllOddEvenLTFrequency.add(0);
            // These min and max lists are appended to, not cleared, so repeated calls make them
            // longer.
            AllOddEvenSTMin.add(-1);
            AllOddEvenSTMax.add(-1);
            AllOddEvenMTMin.add(-1);
            AllOddEvenMTMax.add(-1);
            AllOddEvenLTMin.add(-1);
            AllOddEvenLTMax.add(-1);
        }
        
        for (iOddEvenIndex = 0; iOddEvenIndex < Record.size(); iOddEvenIndex++){
            // One row per record, though only rows up to the LT window are filled.
            AllOddEvenPattern.add(new ArrayList<>());
            for (int iOddEvenIndex2 = 0; iOddEvenIndex2 < iAllOddEven; iOddEvenIndex2++){
                AllOddEvenPattern.get(iOddEvenIndex).add(0);
            }
        }
        
        SetAllOddEvenFrequencyPattern();
        SetAllOddEvenThresholds();
    }
    
    /**
     * Walks from the highest index down, so the first draws counted are the ones at the end of
     * Record. Draws dated after dateEndAnalysis are skipped and do not use a window slot.
     */
    private void SetAllOddEvenFrequencyPattern(){
                
        int iCurrentBallIndex = 0;
        int iCurrentOrderIndex = 0;
        int iOddCount = 0;
        int iBallIndex = 0;
        int iPatternIndex = 0;
        int iPatternCount = 0;
        
        for (iCurrentOrderIndex = Record.size() - 1; iCurrentOrderIndex >= 0 ; iCurrentOrderIndex--){
            if (Record.get(iCurrentOrderIndex).Draw.compareTo(dateEndAnalysis) <= 0 ){                    
                iOddCount = 0;
                // Pattern row n belongs to the record stored at entry n here, which
                // getAllLapsePatternDrawDate uses to find the draw date.
                AllOddEvenPatternIndex.add(iCurrentOrderIndex);
                for(iCurrentBallIndex=0;iCurrentBallIndex<Record.get(iCurrentOrderIndex).AllBalls.size();iCurrentBallIndex++){
                    iBallIndex = Record.get(iCurrentOrderIndex).AllBalls.get(iCurrentBallIndex);

                    if (iBallIndex < iAllMin || iBallIndex > iAllMax) continue;
                    
                    // Balls 3, 8, 11, 20, 25 and 40 give an odd count of 3.
                    if (iBallIndex % 2 != 0) iOddCount++;
                }
                if (iPatternIndex < iAllSTTimeBucket){
                    // The odd count indexes the frequency list, so iAllOddEven must exceed the
                    // number of in-range balls per draw. Six balls need at least 7 entries, for
                    // counts 0 to 6, or set throws IndexOutOfBoundsException.
                    iPatternCount = AllOddEvenSTFrequency.get(iOddCount); 
                    iPatternCount++;
                    AllOddEvenSTFrequency.set(iOddCount,iPatternCount);
                }
                if (iPatternIndex < iAllMTTimeBucket){
                    iPatternCount = AllOddEvenMTFrequency.get(iOddCount); 
                    iPatternCount++;
                    AllOddEvenMTFrequency.set(iOddCount,iPatternCount);
                }
                if (iPatternIndex < iAllLTTimeBucket){
                    iPatternCount = AllOddEvenLTFrequency.get(iOddCount); 
                    iPatternCount++;
                    AllOddEvenLTFrequency.set(iOddCount, iPatternCount);                    
                }
                // Each row gets exactly one count, placed at the odd count of that draw.
                iPatternCount = AllOddEvenPattern.get(iPatternIndex).get(iOddCount);
                iPatternCount++;
                AllOddEvenPattern.get(iPatternIndex).set(iOddCount, iPatternCount);
                                
                iPatternIndex++;
                // Only the latest iAllLTTimeBucket qualifying draws are read. ST and MT windows
                // larger than that are cut to it.
                if (iPatternIndex >= iAllLTTimeBucket) break;
            }
        }                        
    } 
       
}
