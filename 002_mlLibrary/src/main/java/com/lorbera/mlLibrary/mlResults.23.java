package com.lorbera.mlLibrary;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds draw records and derives frequency statistics for consecutive ball pairs and for the root
 * main ball over short, medium and long windows of draws.
 */
public class mlResults {    
    
    private static mlGlobal                             global = new mlGlobal(); 
    
    private List<mlRecord>                              Record                              = new ArrayList<mlRecord>();
    
    private int                                         iAllMin                             = 0;                            
    private int                                         iAllMax                             = 0;                        
                                                                                                                                
    private int                                         iMainSTTimeBucket;                                                  // Frequency analysis variables for main ball
    private int                                         iMainMTTimeBucket;                                                  // Number of draws to analyze and stored as maximum frequencies
    private int                                         iMainLTTimeBucket;
                                                                                                                                
    private int                                         iMainConsecutives;                                                  // Size of the consecutive frequency lists
                                                                                                                                
    private int                                         iAllSTTimeBucket;                                                   // Frequency analysis variables for all balls
    private int                                         iAllMTTimeBucket;                                                   // Number of draws to analyze and stored as maximum frequencies
    private int                                         iAllLTTimeBucket;
                                                                                                                                                                                            
    private Date                                        dateEndAnalysis;                                        
                                                                                                                                
    private List<Integer>                               AllConsecutiveSTFrequency           = new ArrayList<Integer>();     // Consecutive drawn results frequency
    private List<Integer>                               AllConsecutiveMTFrequency           = new ArrayList<Integer>();     
    private List<Integer>                               AllConsecutiveLTFrequency           = new ArrayList<Integer>();     
    private List<List<Integer>>                         AllConsecutivePattern               = new ArrayList<List<Integer>>(); 
    
    private List<Integer>                               AllConsecutivePatternIndex          = new ArrayList<Integer>();
    
    private int                                         iAllConsecutiveSTMinThreshold;                                      // Consecutive drawn results frequency thresholds                        
    private int                                         iAllConsecutiveSTMaxThreshold;                            
    private int                                         iAllConsecutiveMTMinThreshold;                            
    private int                                         iAllConsecutiveMTMaxThreshold;                            
    private int                                         iAllConsecutiveLTMinThreshold;                            
    private int                                         iAllConsecutiveLTMaxThreshold;                            
                                                                                                                                
    private List<Integer>                               RootMainST                          = new ArrayList<Integer>();     // Root Main Frequence variable
    private List<Integer>                               RootMainMT                          = new ArrayList<Integer>();     
    private List<Integer>                               RootMainLT                          = new ArrayList<Integer>();     
                                                                                                                            
    private int                                         RootMainSTMin;                                                      // Root Main Frequency thresholds
    private int                                         RootMainSTMax;
    private int                                         RootMainMTMin;
    private int                                         RootMainMTMax;
    private int                                         RootMainLTMin;
    private int                                         RootMainLTMax;
    
    private List<List<Integer>>                         RootMainPattern                     = new ArrayList<List<Integer>>(); // Root Main frequency pattern
    private List<Integer>                               RootMainPatternRecordIndex          = new ArrayList<Integer>();
    
    private int                                         iMaxRootMain;
    
    /***********
     * PRIVATE *
     ***********/
     
    private void SetAllConsecutiveThresholds() {
        // Splits qualifying draws into at most ten periods per window and records each period's
        // smallest and largest per-number consecutive count. The most frequent of those values
        // becomes the threshold.
        List<Integer>               STMin                   = new ArrayList<Integer>();
        List<Integer>               STMax                   = new ArrayList<Integer>();
        List<Integer>               MTMin                   = new ArrayList<Integer>();
        List<Integer>               MTMax                   = new ArrayList<Integer>();
        List<Integer>               LTMin                   = new ArrayList<Integer>();
        List<Integer>               LTMax                   = new ArrayList<Integer>();
        
        List<Integer>               STFrequency             = new ArrayList<Integer>();
        List<Integer>               MTFrequency             = new ArrayList<Integer>();
        List<Integer>               LTFrequency             = new ArrayList<Integer>();
        
        int                         iSTDraws;
        int                         iSTPeriod;
        int                         iMTDraws;
        int                         iLTDraws;
        
        List<Integer>               temp                    = new ArrayList<Integer>();
        
        int                         temp_int;
        int                         number;
       
        int                         i,j,k,l;
        
        STMin.clear();
        STMax.clear();
        MTMin.clear();
        MTMax.clear();
        LTMin.clear();
        LTMax.clear();
        
        // One slot per analysed period
        for (i=0;i<10;i++) {
            // -1 marks a period that never reached its full bucket of draws.
            STMin.add(-1);
            STMax.add(-1);
            MTMin.add(-1);
            MTMax.add(-1);
            LTMin.add(-1);
            LTMax.add(-1);
        }
        
        STFrequency.clear();
        MTFrequency.clear();
        LTFrequency.clear();
        
        // One counter per number offset from iAllMin.
        for (i=0;i<iMainConsecutives;i++) {
            STFrequency.add(0);
            MTFrequency.add(0);
            LTFrequency.add(0);
        }
        
        i = 0;
        
        j = 0;
        k = 0;
        l = 0;
        
        iSTDraws = 0;
        iMTDraws = 0;
        iLTDraws = 0;
        
        for (iSTPeriod=(Record.size()-1);iSTPeriod>=0;iSTPeriod--) {
            // Records dated after dateEndAnalysis are skipped and do not count toward any period.
            if (Record.get(iSTPeriod).Draw.compareTo(dateEndAnalysis)<=0) {
                // Only neighbouring balls are compared, so the last ball has no partner and is
                // skipped. A run such as 4,5,6 counts 4 and 5 but not 6. An empty AllBalls list
                // skips the loop.
                for (i=0;i<(Record.get(iSTPeriod).AllBalls.size()-1);i++) { // AllBalls is expected to be ordered
                    number = (Integer) Record.get(iSTPeriod).AllBalls.get(i);
                    if ((number>=iAllMin)&
                        (number<=iAllMax)) {
                        if (((Integer) Record.get(iSTPeriod).AllBalls.get(i+1))==(number+1)) { // Consecutive
                            // Counters are indexed by offset from iAllMin. With iAllMin 1 and
                            // iAllMax 49, a pair starting at 49 lands at index 48, so
                            // iMainConsecutives must be at least iAllMax - iAllMin + 1.
                            temp_int = (number - iAllMin);
                            if (iSTDraws<iAllSTTimeBucket) {
                                STFrequency.set(temp_int,(STFrequency.get(temp_int)+1));
                            }
                            if (iMTDraws<iAllMTTimeBucket) {
                                MTFrequency.set(temp_int,(MTFrequency.get(temp_int)+1));
                            }
                            if (iLTDraws<iAllLTTimeBucket) {
                                LTFrequency.set(temp_int,(LTFrequency.get(temp_int)+1));
                            }
                        }
                    }
                }

                iSTDraws += 1;
                // A period closes after iAllSTTimeBucket qualifying draws. With a bucket of 5,
                // slot 0 holds draws 1-5, slot 1 holds draws 6-10, and so on up to slot 9 with
                // draws 46-50, counted back from the end of Record.
                if (iSTDraws>=iAllSTTimeBucket) { 
                    // Sorting loses which number each count belonged to. That is acceptable
                    // because the list is reset straight after, or, in the last slot, because no
                    // further counts are added.
                    Collections.sort(STFrequency);  
                    STMin.set(j,STFrequency.get(0)); 
                    // Needs iMainConsecutives above zero. After sorting, the first element is the
                    // smallest count and the last is the largest.
                    STMax.set(j,STFrequency.get(iMainConsecutives-1)); 

                    // Slot 9 is never reset. iSTDraws stays at or above the bucket, so nothing
                    // more is counted, and later draws rewrite slot 9 with the same min and max.
                    if (j<(10-1)) {
                        // Reset STFrequency
                        STFrequency.clear();
                        for (i=0;i<iMainConsecutives;i++) {
                            STFrequency.add(0);
                        }
                        iSTDraws = 0; 

                        j++;
                    }
                }

                // MT and LT periods close on their own bucket sizes, so the three period sets
                // cover overlapping draws.
                iMTDraws += 1;
                if (iMTDraws>=iAllMTTimeBucket) {
                    Collections.sort(MTFrequency);  
                    MTMin.set(k,MTFrequency.get(0)); 
                    MTMax.set(k,MTFrequency.get(iMainConsecutives-1)); 

                    if (k<(10-1)) {
                        // Reset MTFrequency
                        MTFrequency.clear();
                        for (i=0;i<iMainConsecutives;i++) {
                            MTFrequency.add(0);
                        }
                        iMTDraws = 0; 

                        k++;
                    }
                }

                iLTDraws += 1;
                if (iLTDraws>=iAllLTTimeBucket) { 
                    Collections.sort(LTFrequency);  
                    LTMin.set(l,LTFrequency.get(0)); 
                    LTMax.set(l,LTFrequency.get(iMainConsecutives-1)); 

                    if (l<(10-1)) {
                        // Reset LTFrequency
                        LTFrequency.clear();
                        for (i=0;i<iMainConsecutives;i++) {
                            LTFrequency.add(0);
                        }
                        iLTDraws  = 0; 

                        l++;
                    }
                }
                
                if (l>=10) {
                   break;
                }
            }
        }

        // ST Min  
        temp_int = -1;

        temp.clear();

        // Slots never filled keep -1 and sort first. While no real value has been seen, each -1 is
        // copied to temp as -1. After that, only distinct values above -1 are kept, in ascending
        // order.
        Collections.sort(STMin);
        for (i=0; i<STMin.size(); i++){  
            if (temp_int==-1) {
                if (STMin.get(i)>(-1)){
                    temp_int = STMin.get(i);
                } 
                temp.add(temp_int);
            } else {
                if (STMin.get(i)>(-1)){
                    if (temp_int != STMin.get(i)){
                        temp_int = STMin.get(i);
                        temp.add(temp_int);
                    }
                }
            }
        }
        // Picks the most frequent per-period minimum. A -1 candidate is taken without comparison
        // and replaced by the next entry, so -1 never wins against a real value. Ties keep the
        // earlier, smaller value. For example, STMin [-1,-1,2,3,3] gives temp [-1,-1,2,3] and a
        // threshold of 3. The result stays -1 only if no period was filled and the field was -1 on
        // entry.
        for (i=0;i<temp.size();i++) {
            // If the field is not -1 on entry, its old value is the first incumbent. It is
            // replaced by any candidate that occurs more often in STMin.
            if (iAllConsecutiveSTMinThreshold == -1){
                 iAllConsecutiveSTMinThreshold = temp.get(i);
            } else {
                temp_int = Collections.frequency(STMin, temp.get(i));
                if (Collections.frequency(STMin, iAllConsecutiveSTMinThreshold)<temp_int){
                    iAllConsecutiveSTMinThreshold = temp.get(i);
                }
            }
        }

        // ST Max
        temp_int = -1;

        temp.clear();

        Collections.sort(STMax);
        // Walking the sorted list backwards gives distinct maxima largest first, so ties in the
        // next pass keep the larger value. The -1 slots sort to the end and are only added when no
        // slot was filled.
        for (i=(STMax.size()-1); i>=0; i--){  
            if (temp_int==-1) {
                if (STMax.get(i)>(-1)){
                    temp_int = STMax.get(i);
                } 
                temp.add(temp_int);
            } else {
                if (STMax.get(i)>(-1)){
                    if (temp_int != STMax.get(i)){
                        temp_int = STMax.get(i);
                        temp.add(temp_int);
                    }
                }
            }
        }
        // Same most-frequent selection as for the minimum, applied to the per-period maxima.
        for (i=0;i<temp.size();i++) {
            if (iAllConsecutiveSTMaxThreshold == -1){
                 iAllConsecutiveSTMaxThreshold = temp.get(i);
            } else {
                temp_int = Collections.frequency(STMax, temp.get(i));
                if (Collections.frequency(STMax, iAllConsecutiveSTMaxThreshold)<temp_int){
                    iAllConsecutiveSTMaxThreshold = temp.get(i);
                }
            }
        }
        
         // MT Min
        temp_int = -1;

        temp.clear();

        Collections.sort(MTMin);
        for (i=0; i<MTMin.size(); i++){  
            if (temp_int==-1) {
                if (MTMin.get(i)>(-1)){
                    temp_int = MTMin.get(i);
                } 
                temp.add(temp_int);
            } else {
                if (MTMin.get(i)>(-1)){
                    if (temp_int != MTMin.get(i)){
                        temp_int = MTMin.get(i);
                        temp.add(temp_int);
                    }
                }
            }
        }
        for (i=0;i<temp.size();i++) {
            if (iAllConsecutiveMTMinThreshold == -1){
                 iAllConsecutiveMTMinThreshold = temp.get(i);
            } else {
                temp_int = Collections.frequency(MTMin, temp.get(i));
                if (Collections.frequency(MTMin, iAllConsecutiveMTMinThreshold)<temp_int){
                    iAllConsecutiveMTMinThreshold = temp.get(i);
                }
            }
        }
        
        // MT Max
        temp_int = -1;

        temp.clear();
        
        Collections.sort(MTMax);
        for (i=(MTMax.size()-1); i>=0; i--){  
            if (temp_int==-1) {
                if (MTMax.get(i)>(-1)){
                    temp_int = MTMax.get(i);
                } 
                temp.add(temp_int);
            } else {
                if (MTMax.get(i)>(-1)){
                    if (temp_int != MTMax.get(i)){
                        temp_int = MTMax.get(i);
                        temp.add(temp_int);
                    }
                }
            }
        }
        for (i=0;i<temp.size();i++) {
            if (iAllConsecutiveMTMaxThreshold == -1){
                 iAllConsecutiveMTMaxThreshold = temp.get(i);
            } else {
                temp_int = Collections.frequency(MTMax, temp.get(i));
                if (Collections.frequency(MTMax, iAllConsecutiveMTMaxThreshold)<temp_int){
                    iAllConsecutiveMTMaxThreshold = temp.get(i);
                }
            }
        }
        
        // LT Min
        temp_int = -1;

        temp.clear();

        Collections.sort(LTMin);
        for (i=0; i<LTMin.size(); i++){  
            if (temp_int==-1) {
                if (LTMin.get(i)>(-1)){
                    temp_int = LTMin.get(i);
                } 
                temp.add(temp_int);
            } else {
                if (LTMin.get(i)>(-1)){
                    if (temp_int != LTMin.get(i)){
                        temp_int = LTMin.get(i);
                        temp.add(temp_int);
                    }
                }
            }
        }
        for (i=0;i<temp.size();i++) {
            if (iAllConsecutiveLTMinThreshold == -1){
                 iAllConsecutiveLTMinThreshold = temp.get(i);
            } else {
                temp_int = Collections.frequency(LTMin, temp.get(i));
                if (Collections.frequency(LTMin, iAllConsecutiveLTMinThreshold)<temp_int){
                    iAllConsecutiveLTMinThreshold = temp.get(i);
                }
            }
        }
        
        // LT Max
        temp_int = -1;

        temp.clear();
        
        Collections.sort(LTMax);
        for (i=(LTMax.size()-1); i>=0; i--){  
            if (temp_int==-1) {
                if (LTMax.get(i)>(-1)){
                    temp_int = LTMax.get(i);
                } 
                temp.add(temp_int);
            } else {
                if (LTMax.get(i)>(-1)){
                    if (temp_int != LTMax.get(i)){
                        temp_int = LTMax.get(i);
                        temp.add(temp_int);
                    }
                }
            }
        }
        for (i=0;i<temp.size();i++) {
            if (iAllConsecutiveLTMaxThreshold == -1){
                 iAllConsecutiveLTMaxThreshold = temp.get(i);
            } else {
                temp_int = Collections.frequency(LTMax, temp.get(i));
                if (Collections.frequency(LTMax, iAllConsecutiveLTMaxThreshold)<temp_int){
                    iAllConsecutiveLTMaxThreshold = temp.get(i);
                }
            }
        }
    }

    /**********
     * PUBLIC *
     **********/
    public int getAllConsecutiveSTMin() {
        return iAllConsecutiveSTMinThreshold;
    }

    public int getAllConsecutiveSTMax() {
        return iAllConsecutiveSTMaxThreshold;
    }
    
    public int getAllConsecutiveMTMin() {
        return iAllConsecutiveMTMinThreshold;
    }
    
    public int getAllConsecutiveMTMax() {
        return iAllConsecutiveMTMaxThreshold;
    }
    
    public int getAllConsecutiveLTMin() {
        return iAllConsecutiveLTMinThreshold;
    }
    
    public int getAllConsecutiveLTMax() {
        return iAllConsecutiveLTMaxThreshold;
    }
     
    public List<Integer> getAllConsecutiveSTFrequency() {
        // The internal list itself is returned, so changes made by the caller show up here.
        return AllConsecutiveSTFrequency;
    }

    public List<Integer> getAllConsecutiveMTFrequency() {
        return AllConsecutiveMTFrequency;
    }

    public List<Integer> getAllConsecutiveLTFrequency() {
        return AllConsecutiveLTFrequency;
    }

    public int getAllConsecutives() {
        return iMainConsecutives;
    }
    
    public int getAllConsecutivePatternIndex(int Index) {
        return AllConsecutivePatternIndex.get(Index);
    }

    public String getAllConsecutivePatternDrawDate(int Index,
                                                   String dateFormat) {
        
        String result = "";
        int iIndex;
        
        iIndex = AllConsecutivePatternIndex.get(Index);
        
        // Returns an empty string when the stored index is negative.
        if ((iIndex>=0)&(iIndex<=Record.size())) { 
            // dateFormat is a SimpleDateFormat pattern; a new formatter is built on each call.
            DateFormat df   = new SimpleDateFormat(dateFormat);
           
            result = df.format(Record.get(iIndex).Draw);
        }
        
        return result;
    }
     
    public List<Integer> getAllConsecutivePattern(int Index) {
        return AllConsecutivePattern.get(Index);
    }
         
    /**
     * Rebuilds root main counts and per-draw pattern rows up to dateEndAnalysis, then calls
     * SetRootMainThresholds.
     */
    public void analyzeRootMain() {
        int                 Index;
        int                 Sub;
        
        RootMainST.clear();
        RootMainMT.clear();
        RootMainLT.clear();
        
        RootMainPattern.clear();
        RootMainPatternRecordIndex.clear();
        
        for (Index=0;Index<iMaxRootMain;Index++) {
            RootMainST.add(0);
            RootMainMT.add(0);
            RootMainLT.add(0);
        }
        
        // One zero row per record guarantees a row for every Sub, since Sub never exceeds the
        // number of qualifying records.
        for (Index=0;Index<Record.size();Index++) {
            RootMainPattern.add(new ArrayList<Integer>());
            for (Sub=0;Sub<iMaxRootMain;Sub++) {
                RootMainPattern.get(Index).add(0);
            }
        }
        
        RootMainSTMin = -1;
        RootMainSTMax = -1;
        RootMainMTMin = -1;
        RootMainMTMax = -1;
        RootMainLTMin = -1;
        RootMainLTMax = -1;
        
        // The lists and -1 markers must be reset first, because the pattern pass appends to
        // RootMainPatternRecordIndex and increments counters rather than overwriting them.
        SetRootMainFrequencyPattern();
        
        SetRootMainThresholds();
    }
        
    private void SetRootMainFrequencyPattern() {
        int                 Index       = 0; 
        int                 Sub         = 0; 
        int                 iBall       = 0; 
        
        // Walks Record from the end backwards. Sub counts qualifying draws, so pattern row 0 and
        // RootMainPatternRecordIndex entry 0 belong to the last record not after dateEndAnalysis.
        for (Index=(Record.size()-1);Index>=0;Index--) {
            if (Record.get(Index).Draw.compareTo(dateEndAnalysis)<=0) {
                RootMainPatternRecordIndex.add(Index);
                iBall = Record.get(Index).RootMain;
                
                // RootMain is 1-based; ball 1 is stored at index 0.
                if ((iBall>0)&
                    (iBall<=iMaxRootMain)) {
                    if (Sub<iMainSTTimeBucket) {
                        RootMainST.set((iBall-1),(RootMainST.get((iBall-1))+1));
                    }

                    if (Sub<iMainMTTimeBucket) {
                        RootMainMT.set((iBall-1),(RootMainMT.get((iBall-1))+1));
                    }

                    if (Sub<iMainLTTimeBucket) {
                        RootMainLT.set((iBall-1),(RootMainLT.get((iBall-1))+1));
                    }                
            
                    // Each pattern row gets exactly one 1, at RootMain - 1. Rows of draws whose
                    // RootMain is outside 1..iMaxRootMain stay all zero but still use a row.
                    RootMainPattern.get(Sub).set((iBall-1),(RootMainPattern.get(Sub).get(iBall-1)+1));
                }

                // Sub advances even for an out-of-range RootMain, so bucket limits count draws,
                // not valid balls.
                Sub++;
                // Counting stops after iMainLTTimeBucket draws, so ST and MT cover at most that
                // many draws. Rows beyond Sub stay zero.
                if (Sub>=iMainLTTimeBucket) {
                   break;
                }
            }
        }
    }   
}
