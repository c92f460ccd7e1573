package com.lorbera.mlLibrary;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds the loaded draws and search results, together with the main-ball frequency analysis built
 * from draws on or before the chosen end date.
 */
public class mlResults {

private static mlGlobal mlGlobal = new mlGlobal();

// the lottery results data
private List<mlRecord> Record = new ArrayList<mlRecord>();

// the searched results data
private List<mlRecord> SearchResults = new ArrayList<mlRecord>();

// the number range of main and bonus balls (MB)
private int iMainMin = 0;
private int iMainMax = 0;
private int iMainDrawn = 0;
private int iBonusMin = 0;
private int iBonusMax = 0;
private int iBonusDrawn = 0;

// is MB and B balls from same set or not (MB, B respectively)
private boolean bSameSet = false;

// the analysis time buckets, groupings, lapse limit and end date
private int iMainSTTimeBucket;
/**
 * The MT and LT buckets are derived from ST when the analysis parameters are set.
 */
private int iMainMTTimeBucket;
private int iMainLTTimeBucket;
private int iBonusSTTimeBucket;
private int iBonusMTTimeBucket;
private int iBonusLTTimeBucket;
private int iMainBallsGrouping;
private int iBonusBallsGrouping;
private int iMainGroups;
private int iBonusGroups;
private int iTotalLapse;
private int iAllSTTimeBucket;
private int iAllMTTimeBucket;
private int iAllLTTimeBucket;
private Date dateEndAnalysis;

// the MB frequency per ball for ST, MT and LT, and the MB pattern per draw
private List<Integer> MainBallSTFrequency = new ArrayList<Integer>();
private List<Integer> MainBallMTFrequency = new ArrayList<Integer>();
private List<Integer> MainBallLTFrequency = new ArrayList<Integer>();
/**
 * Each row is one counted draw and each column is a ball offset from iMainMin.
 */
private List<List<Integer>> MainBallPattern = new ArrayList<List<Integer>>();
private List<Integer> MainBallPatternIndex = new ArrayList<Integer>();

// the actual slide window values of MB analysis
private int iMainBallsActualST;
private int iMainBallsActualMT;
private int iMainBallsActualLT;

// the threshold values of MB for ST, MT and LT
private int iMainBallSTMinThreshold;
private int iMainBallSTMaxThreshold;
private int iMainBallMTMinThreshold;
private int iMainBallMTMaxThreshold;
private int iMainBallLTMinThreshold;
private int iMainBallLTMaxThreshold;

    // searched draw per day id
    public int getSearchDrawPerDayID(int iIndex) {
        if ((iIndex >= 0) & (iIndex < SearchResults.size())) {
            return SearchResults.get(iIndex).DrawPerDayID;
        } else {
            return -1;
        }
    }
    // searched main ball draw balls
    public List<String> getSearchMainBalls(int iIndex) {
        List<String> SearchMainBalls = new ArrayList<String>();
        if ((iIndex >= 0) & (iIndex < SearchResults.size())) {
            // Each searched record must hold at least iMainDrawn main balls, or get throws.
            for (int ii = 0; ii < iMainDrawn; ii++) {
                SearchMainBalls.add(((Integer) SearchResults.get(iIndex).MainBalls.get(ii)).toString());
            }
            return SearchMainBalls;
        } else {
            // Callers get null, not an empty list, for an index outside the search results.
            return null;
        }
    }
    // searched bonus ball draw balls
    public List<String> getSearchBonusBalls(int iIndex) {
        List<String> SearchBonusBalls = new ArrayList<String>();
        if ((iIndex >= 0) & (iIndex < SearchResults.size())) {
            // Each searched record must hold at least iBonusDrawn bonus balls.
            for (int ii = 0; ii < iBonusDrawn; ii++) {
                SearchBonusBalls.add(((Integer) SearchResults.get(iIndex).BonusBalls.get(ii)).toString());
            }
            return SearchBonusBalls;
        } else {
            return null;
        }
    }
    // return draw data integer
    // searched bonus ball draw balls
    public List<Integer> getIntegerSearchBonusBalls(int iIndex) {
            // There is no bounds check, so an index outside SearchResults throws. The record's own
            // list is returned, so changes made by the caller show in the stored result.
            return SearchResults.get(iIndex).BonusBalls;
    }
    // return index of given draw date and draw per day
    public int isValidDrawDate(int iYear, int iMonth, int iDay, int iDrawPerDayID) {
        String sDrawDate = Integer.toString(iYear) + "/" + Integer.toString(iMonth) + "/" + Integer.toString(iDay);
        Date DrawDate;
        DateFormat DateFormat = new SimpleDateFormat("yyyy/M/d");
        try {
            // The parse is lenient, so 2020/2/30 matches a draw on 2020/3/1 rather than being
            // rejected.
            DrawDate = DateFormat.parse(sDrawDate);

            // The search runs from the end of the list. With a draw ID of 0 or less, any draw on
            // that date matches, and the highest matching index is returned.
            for (int ii = Record.size() -1; ii >= 0; ii--) {
                if (iDrawPerDayID > 0) {
                    // compareTo must return exactly 0, so a stored draw carrying a time of day
                    // other than midnight never matches.
                    if ((DrawDate.compareTo(Record.get(ii).Draw) == 0) & (iDrawPerDayID == Record.get(ii).DrawPerDayID)) {
                        return ii; 
                    }
                } else {
                    if (DrawDate.compareTo(Record.get(ii).Draw) == 0) {
                        return ii; 
                    }
                }
            }

        } catch (ParseException e) {
            return -1;
        }
        return -1;
    }
    // check whether a draw exists for the given date and draw per day
    public boolean isDrawExist(Date DrawDate, int iDrawPerDayID) {
        // A null DrawDate throws here, since compareTo is called on it.
        for (int ii = Record.size() -1; ii >= 0; ii--) {
            if (iDrawPerDayID > 0) {
                if ((DrawDate.compareTo(Record.get(ii).Draw) == 0) & (iDrawPerDayID == Record.get(ii).DrawPerDayID)) {
                    return true; 
                }
            } else {
                if (DrawDate.compareTo(Record.get(ii).Draw) == 0) {
                    return true; 
                }
            }
        }
        return false;
    }

    // validate and store the analysis parameters
    public boolean setAnalysisParameters(int iMainAnalysisTimeBucket, int iBonusAnalysisTimeBucket, int iMainBallsGrouping, int iBonusBallsGrouping, int iEndAnalysisYear, int iEndAnalysisMonth, int iEndAnalysisDay) {
        int iLapseMainBallsUpperLimit = 50;
        // check analysis time bucket
        if ((iMainAnalysisTimeBucket <= 0) || (iMainAnalysisTimeBucket > 300)) {
           return false;
        }
        // check main balls grouping
        if (iMainBallsGrouping <= 0) {
           return false;
        }
        // setMainAnalysisTimeBucket
        iMainSTTimeBucket = iMainAnalysisTimeBucket;
        // MT is always twice ST and LT four times ST. For example, 25 gives 50 and 100.
        iMainMTTimeBucket = iMainSTTimeBucket * 2;
        iMainLTTimeBucket = iMainMTTimeBucket * 2;
        // main balls grouping
        this.iMainBallsGrouping = iMainBallsGrouping;
        // The group count rounds up. Balls 1 to 49 with a grouping of 10 give 49 / 10 = 4 plus one
        // for the remainder of 9, so 5 groups.
        iMainGroups = (iMainMax - iMainMin + 1) / iMainBallsGrouping;
        // The combined buckets follow the main-ball buckets only, never the bonus ones.
        iAllSTTimeBucket =  iMainSTTimeBucket;
        iAllMTTimeBucket =  iMainMTTimeBucket;
        iAllLTTimeBucket =  iMainLTTimeBucket;
        if ((iMainMax - iMainMin + 1) % iMainBallsGrouping > 0) {
            iMainGroups += 1;
        }
        // set lapse limit
        iTotalLapse = iLapseMainBallsUpperLimit;
        // Bonus arguments are checked and used only when bonus balls are drawn from a separate
        // set. Otherwise they are ignored and every bonus setting is zeroed.
        if (iBonusDrawn > 0 && !bSameSet) {
            // check bonus analysis time bucket
            if (iBonusAnalysisTimeBucket <= 0) {
               // The main-ball settings are already stored by now, so returning false here or at
               // the date check leaves them changed.
               return false;
            }
            if (iBonusAnalysisTimeBucket > 300) {
               return false;
            }
            // check bonus balls grouping
            if (iBonusBallsGrouping <= 0) {
               return false;
            }
            // setBonusAnalysisTimeBucket
            iBonusSTTimeBucket = iBonusAnalysisTimeBucket;
            iBonusMTTimeBucket = iBonusSTTimeBucket * 2;
            iBonusLTTimeBucket = iBonusMTTimeBucket * 2;
            // bonus balls grouping
            this.iBonusBallsGrouping = iBonusBallsGrouping;
            iBonusGroups = (iBonusMax - iBonusMin + 1) / iBonusBallsGrouping;
            if ((iBonusMax - iBonusMin + 1) % iBonusBallsGrouping > 0) {
                iBonusGroups += 1;
            }
        } else {
            iBonusSTTimeBucket = 0;
            iBonusMTTimeBucket = 0;
            iBonusLTTimeBucket = 0;
            this.iBonusBallsGrouping = 0;
            iBonusGroups = 0;
        }

        // SimpleDateFormat parses leniently by default, so an out-of-range month or day rolls over
        // into a later date instead of failing. For example, 2020/13/1 becomes 2021/1/1.
        String sEndDate = Integer.toString(iEndAnalysisYear) + "/" + Integer.toString(iEndAnalysisMonth) + "/" + Integer.toString(iEndAnalysisDay);
        DateFormat DateFormat = new SimpleDateFormat("yyyy/M/d");
        
        try {
            dateEndAnalysis = DateFormat.parse(sEndDate);
        } catch (ParseException e) {
            return false;
        }

        return true;
    }

    // analyzeMainBalls
    // Analyze data for main balls
    public void analyzeMainBalls() {
        MainBallSTFrequency.clear();
        MainBallMTFrequency.clear();
        MainBallLTFrequency.clear();
        MainBallPattern.clear();
        MainBallPatternIndex.clear();
        // -1 marks a threshold as not yet set. The selection loops depend on this reset and would
        // otherwise start from the previous run's values.
        iMainBallSTMinThreshold = -1;
        iMainBallSTMaxThreshold = -1;
        iMainBallMTMinThreshold = -1;
        iMainBallMTMaxThreshold = -1;
        iMainBallLTMinThreshold = -1;
        iMainBallLTMaxThreshold = -1;
        for (int ii = iMainMin; ii <= iMainMax; ii++) {
            MainBallSTFrequency.add(0);
            MainBallMTFrequency.add(0);
            MainBallLTFrequency.add(0);
        }
        for (int ii = 0; ii < Record.size(); ii++) {
            // One pattern row is made for every record, with one zero per ball in the main range,
            // even though only counted draws are filled.
            MainBallPattern.add(new ArrayList<Integer>());
            for (int jj = iMainMin; jj <= iMainMax; jj++) {
                MainBallPattern.get(ii).add(0);
            }
        }
        
        // call setMainBallsFrequencyPattern
        iMainBallsActualST = 0;
        iMainBallsActualMT = 0;
        iMainBallsActualLT = 0;
        // This relies on setAnalysisParameters having succeeded first. Otherwise dateEndAnalysis
        // is null and the date comparison throws, or the buckets are still zero.
        this.SetMainBallsFrequencyPattern(); 
        // call SetMainBallsThresholds
        SetMainBallsThresholds(); 
    }

    private void SetMainBallsFrequencyPattern() {
        int iRecords = 0;
        int iMainBallPattern = 0;

        // Loop from last record 
        for (int ii = (Record.size() -1); ii >= 0; ii--) {
            // Records dated after the end date are skipped entirely and do not use up any part of
            // a window.
            if (Record.get(ii).Draw.compareTo(dateEndAnalysis) <= 0) {
                // store record index
               MainBallPatternIndex.add(ii); 
                for (int jj = 0; jj < Record.get(ii).MainBalls.size(); jj++) {
                    int iMainBall = (Integer) Record.get(ii).MainBalls.get(jj);
                    // to prevent invalid input file
                    if (iMainBall >= iMainMin && iMainBall <= iMainMax) {
                        // The three windows are nested and all start from the same draw. With an
                        // ST bucket of 10, ST covers the first 10 draws counted, MT the first 20
                        // and LT the first 40.
                        if (iRecords < iMainSTTimeBucket) {
                            int iTemp = MainBallSTFrequency.get(iMainBall - iMainMin);
                            MainBallSTFrequency.set((iMainBall - iMainMin), ++iTemp);
                        }
                        if (iRecords < iMainMTTimeBucket) {
                            // count the ball
                            int iTemp = MainBallMTFrequency.get(iMainBall - iMainMin);
                            MainBallMTFrequency.set((iMainBall - iMainMin), ++iTemp);
                        }
                        if (iRecords < iMainLTTimeBucket) {
                            // count the ball
                            int iTemp = MainBallLTFrequency.get(iMainBall - iMainMin);
                            MainBallLTFrequency.set((iMainBall - iMainMin), ++iTemp);
                        }
                        // count the ball in the draw pattern
                        int iTemp = MainBallPattern.get(iMainBallPattern).get(iMainBall - iMainMin);
                        MainBallPattern.get(iMainBallPattern).set((iMainBall - iMainMin), ++iTemp);
                    }
                }
                iRecords++;
                iMainBallPattern++;
                // Each actual value ends up as the smaller of the draws counted and its bucket.
                // With an ST bucket of 10 and only 7 eligible draws, ST is 7.
                iMainBallsActualST = iMainBallsActualST < iMainSTTimeBucket ? ++iMainBallsActualST : iMainBallsActualST;
                iMainBallsActualMT = iMainBallsActualMT < iMainMTTimeBucket ? ++iMainBallsActualMT : iMainBallsActualMT;
                iMainBallsActualLT = iMainBallsActualLT < iMainLTTimeBucket ? ++iMainBallsActualLT : iMainBallsActualLT;
                // Counting stops once LT is full, so pattern rows past that point stay all zero.
                if (iRecords >= iMainLTTimeBucket) {
                    break;
                }
            }
        }
    }

	private void SetMainBallsThresholds() {
    // analyze frequency of records drawn loop through each of time bucket
    List<Integer> ListDrawnSTFrequencyAnalysisMinValue = new ArrayList<Integer>();
    List<Integer> ListDrawnSTFrequencyAnalysisMaxValue = new ArrayList<Integer>();
    List<Integer> ListDrawnMTFrequencyAnalysisMinValue = new ArrayList<Integer>();
    List<Integer> ListDrawnMTFrequencyAnalysisMaxValue = new ArrayList<Integer>();
    List<Integer> ListDrawnLTFrequencyAnalysisMinValue = new ArrayList<Integer>();
    List<Integer> ListDrawnLTFrequencyAnalysisMaxValue = new ArrayList<Integer>();
	List<Integer> ListDrawnSTFrequencyAnalysis = new ArrayList<Integer>();
	List<Integer> ListDrawnMTFrequencyAnalysis = new ArrayList<Integer>();
	List<Integer> ListDrawnLTFrequencyAnalysis = new ArrayList<Integer>();
    List<Integer> ListNumericFrequency = new ArrayList<Integer>();

    ListDrawnSTFrequencyAnalysisMinValue.clear();
    ListDrawnSTFrequencyAnalysisMaxValue.clear();
    ListDrawnMTFrequencyAnalysisMinValue.clear();
    ListDrawnMTFrequencyAnalysisMaxValue.clear();
    ListDrawnLTFrequencyAnalysisMinValue.clear();
    ListDrawnLTFrequencyAnalysisMaxValue.clear();
    // There are ten window slots per span, each starting at -1 so that unfilled windows can be
    // told apart from a real count of zero.
    for (int ii = 0; ii < 10; ii++) {
    	ListDrawnSTFrequencyAnalysisMinValue.add(-1);
    	ListDrawnSTFrequencyAnalysisMaxValue.add(-1);
    	ListDrawnMTFrequencyAnalysisMinValue.add(-1);
    	ListDrawnMTFrequencyAnalysisMaxValue.add(-1);
    	ListDrawnLTFrequencyAnalysisMinValue.add(-1);
    	ListDrawnLTFrequencyAnalysisMaxValue.add(-1);
    }
    ListDrawnSTFrequencyAnalysis.clear();
    ListDrawnMTFrequencyAnalysis.clear();
    ListDrawnLTFrequencyAnalysis.clear();
    for (int ii = iMainMin; ii <= iMainMax; ii++) {
    	ListDrawnSTFrequencyAnalysis.add(0);
    	ListDrawnMTFrequencyAnalysis.add(0);
    	ListDrawnLTFrequencyAnalysis.add(0);
    }
    int iMainDrawnSTIndex = 0;
    int iMainDrawnMTIndex = 0;
    int iMainDrawnLTIndex = 0;
    int iMainSTDrawCount = 0;
    int iMainMTDrawCount = 0;
    int iMainLTDrawCount = 0;
    // loop through all records
    for (int ii = (Record.size() -1); ii >= 0; ii--) {
	    if (Record.get(ii).Draw.compareTo(dateEndAnalysis) <= 0) {
	        // loop through each of main ball records
	        for (int jj = 0; jj < Record.get(ii).MainBalls.size(); jj++) {
	            int iMainDrawBall = (Integer) Record.get(ii).MainBalls.get(jj);
	            // to prevent invalid input file
	            if (iMainDrawBall >= iMainMin && iMainDrawBall <= iMainMax) {
	                // count records on each of main ball
	                if (iMainSTDrawCount < iMainSTTimeBucket) {
	                    int iMainSTValue = ListDrawnSTFrequencyAnalysis.get(iMainDrawBall - iMainMin);
	                    ListDrawnSTFrequencyAnalysis.set(iMainDrawBall - iMainMin, ++iMainSTValue);
	                }
	                if (iMainMTDrawCount < iMainMTTimeBucket) {
                        int iMainMTValue = ListDrawnMTFrequencyAnalysis.get(iMainDrawBall - iMainMin);
                        ListDrawnMTFrequencyAnalysis.set(iMainDrawBall - iMainMin, ++iMainMTValue);
                    }
	                if (iMainLTDrawCount < iMainLTTimeBucket) {
                        int iMainLTValue = ListDrawnLTFrequencyAnalysis.get(iMainDrawBall - iMainMin);
                        ListDrawnLTFrequencyAnalysis.set(iMainDrawBall - iMainMin, ++iMainLTValue);
                    }
	            }
	        }
	        // update draw counter
	        iMainSTDrawCount++;

            // A window's min and max are stored only once it fills. With 35 draws on or before the
            // end date and an ST bucket of 10, three ST slots get values, one MT slot (20 draws)
            // is filled and no LT slot (40 draws), so the remaining slots stay -1.
            if (iMainSTDrawCount >= iMainSTTimeBucket) {
        		// sort to get the lowest and highest frequency
                Collections.sort(ListDrawnSTFrequencyAnalysis);
            	ListDrawnSTFrequencyAnalysisMinValue.set(iMainDrawnSTIndex, ListDrawnSTFrequencyAnalysis.get(0));
            	// The list holds iMainMax - iMainMin + 1 counts, so this index is its last
            	// element, the highest count after sorting.
            	ListDrawnSTFrequencyAnalysisMaxValue.set(iMainDrawnSTIndex, ListDrawnSTFrequencyAnalysis.get(iMainMax - iMainMin));
                // move on to the next bucket while any is left
            	if (iMainDrawnSTIndex < 10 -1) {
                    // reinitialize results holders
                    ListDrawnSTFrequencyAnalysis.clear();
                    for (int ii1 = iMainMin; ii1 <= iMainMax; ii1++) {
	                    ListDrawnSTFrequencyAnalysis.add(0);
	                }
                    // reinitialize main draw counter loop index
                    iMainSTDrawCount = 0;
                    iMainDrawnSTIndex++;
                }
            }

            iMainMTDrawCount++;
            if (iMainMTDrawCount >= iMainMTTimeBucket) {
        		// sort to get the lowest and highest frequency
                Collections.sort(ListDrawnMTFrequencyAnalysis);
            	ListDrawnMTFrequencyAnalysisMinValue.set(iMainDrawnMTIndex, ListDrawnMTFrequencyAnalysis.get(0));
            	ListDrawnMTFrequencyAnalysisMaxValue.set(iMainDrawnMTIndex, ListDrawnMTFrequencyAnalysis.get(iMainMax - iMainMin));
                // move on to the next bucket while any is left
            	if (iMainDrawnMTIndex < 10 -1) {
                    // reinitialize results holders
                    ListDrawnMTFrequencyAnalysis.clear();
                    for (int ii1 = iMainMin; ii1 <= iMainMax; ii1++) {
	                    ListDrawnMTFrequencyAnalysis.add(0);
	                }
                    // reinitialize main draw counter loop index
                    iMainMTDrawCount = 0;
                    iMainDrawnMTIndex++;
                }
            }

            iMainLTDrawCount++;
            if (iMainLTDrawCount >= iMainLTTimeBucket) {
        		// sort to get the lowest and highest frequency
                Collections.sort(ListDrawnLTFrequencyAnalysis);
            	ListDrawnLTFrequencyAnalysisMinValue.set(iMainDrawnLTIndex, ListDrawnLTFrequencyAnalysis.get(0));
            	ListDrawnLTFrequencyAnalysisMaxValue.set(iMainDrawnLTIndex, ListDrawnLTFrequencyAnalysis.get(iMainMax - iMainMin));
                // move on to the next bucket while any is left
            	if (iMainDrawnLTIndex < 10 -1) {
                    // reinitialize results holders
                    ListDrawnLTFrequencyAnalysis.clear();
                    for (int ii1 = iMainMin; ii1 <= iMainMax; ii1++) {
	                    ListDrawnLTFrequencyAnalysis.add(0);
	                }
                    // reinitialize main draw counter loop index
                    iMainLTDrawCount = 0;
                    iMainDrawnLTIndex++;
                }
            }
        
            // exit loop when all buckets are done
            if (iMainDrawnLTIndex >= 10) {
                break;
            }
	    }
    }
    int iListNumericFrequency_MinValue = -1;
    ListNumericFrequency.clear();
    Collections.sort(ListDrawnSTFrequencyAnalysisMinValue);
    for (int ii = 0; ii < ListDrawnSTFrequencyAnalysisMinValue.size(); ii++) {
        // The ascending sort puts the unfilled -1 slots first. Each of them is buffered as -1
        // until the first real value appears, and the next loop passes over those entries because
        // the threshold is still -1 when it reaches them.
        if (iListNumericFrequency_MinValue == -1) { 
            // first time so set it
            if (ListDrawnSTFrequencyAnalysisMinValue.get(ii) > -1) {
                iListNumericFrequency_MinValue = ListDrawnSTFrequencyAnalysisMinValue.get(ii);
            }
            // buffer the pattern
            ListNumericFrequency.add(iListNumericFrequency_MinValue); 
        } else {
            // the pattern changed
            if (ListDrawnSTFrequencyAnalysisMinValue.get(ii) > -1 && iListNumericFrequency_MinValue != ListDrawnSTFrequencyAnalysisMinValue.get(ii)) {
                iListNumericFrequency_MinValue = ListDrawnSTFrequencyAnalysisMinValue.get(ii);
                // buffer the pattern
                ListNumericFrequency.add(iListNumericFrequency_MinValue); 
            }
        }
    }
    // This picks the value that occurs most often among the filled windows. For example, ST mins
    // of 2,3,2,2,3 give distinct values 2 and 3 with counts 3 and 2, so the threshold is 2. It
    // stays -1 only when no window filled.
    for (int ii = 0; ii < ListNumericFrequency.size(); ii++) {
        if (iMainBallSTMinThreshold == -1) { 
            // first time so set it
            iMainBallSTMinThreshold = ListNumericFrequency.get(ii);
        } else {
            // keep the most frequent value
            Integer iListFrequencyNumericCount_MinFrequencyValue = Collections.frequency(ListDrawnSTFrequencyAnalysisMinValue, ListNumericFrequency.get(ii));
            Integer iMinValue = Collections.frequency(ListDrawnSTFrequencyAnalysisMinValue, iMainBallSTMinThreshold);
            // A strict comparison keeps the earlier value on a tie, which is the lowest value for
            // min lists and the highest for max lists. Max values 7,8,8,7 therefore give 8.
            if (iListFrequencyNumericCount_MinFrequencyValue > iMinValue) {
                iMainBallSTMinThreshold = ListNumericFrequency.get(ii);
            }
        }
    }
    
    iListNumericFrequency_MinValue = -1;
    ListNumericFrequency.clear();
    Collections.sort(ListDrawnSTFrequencyAnalysisMaxValue);
    // The max lists are walked from the top, so the highest value is buffered first, and a tie in
    // the next loop keeps the higher value.
    for (int ii = ListDrawnSTFrequencyAnalysisMaxValue.size() - 1; ii >= 0; ii--) { 
        if (iListNumericFrequency_MinValue == -1) { 
            // first time so set it
            if (ListDrawnSTFrequencyAnalysisMaxValue.get(ii) > -1) {
                iListNumericFrequency_MinValue = ListDrawnSTFrequencyAnalysisMaxValue.get(ii);
            }
            // buffer the pattern
            ListNumericFrequency.add(iListNumericFrequency_MinValue); 
        } else {
            // the pattern changed
            if (ListDrawnSTFrequencyAnalysisMaxValue.get(ii) > -1 && iListNumericFrequency_MinValue != ListDrawnSTFrequencyAnalysisMaxValue.get(ii)) {
                iListNumericFrequency_MinValue = ListDrawnSTFrequencyAnalysisMaxValue.get(ii);
                // buffer the pattern
                ListNumericFrequency.add(iListNumericFrequency_MinValue); 
            }
        }
    }
    for (int ii = 0; ii < ListNumericFrequency.size(); ii++) {
        if (iMainBallSTMaxThreshold == -1) { 
            // first time so set it
            iMainBallSTMaxThreshold = ListNumericFrequency.get(ii);
        } else {
            // keep the most frequent value
            Integer iListFrequencyNumericCount_MinFrequencyValue = Collections.frequency(ListDrawnSTFrequencyAnalysisMaxValue, ListNumericFrequency.get(ii));
            Integer iMinValue = Collections.frequency(ListDrawnSTFrequencyAnalysisMaxValue, iMainBallSTMaxThreshold);
            if (iListFrequencyNumericCount_MinFrequencyValue > iMinValue) {
                iMainBallSTMaxThreshold = ListNumericFrequency.get(ii);
            }
        }
    }
    
    iListNumericFrequency_MinValue = -1;
    ListNumericFrequency.clear();
    Collections.sort(ListDrawnMTFrequencyAnalysisMinValue);
    for (int ii = 0; ii < ListDrawnMTFrequencyAnalysisMinValue.size(); ii++) {
        if (iListNumericFrequency_MinValue == -1) { 
            // first time so set it
            if (ListDrawnMTFrequencyAnalysisMinValue.get(ii) > -1) {
                iListNumericFrequency_MinValue = ListDrawnMTFrequencyAnalysisMinValue.get(ii);
            }
            // buffer the pattern
            ListNumericFrequency.add(iListNumericFrequency_MinValue); 
        } else {
            // the pattern changed
            if (ListDrawnMTFrequencyAnalysisMinValue.get(ii) > -1 && iListNumericFrequency_MinValue != ListDrawnMTFrequencyAnalysisMinValue.get(ii)) {
                iListNumericFrequency_MinValue = ListDrawnMTFrequencyAnalysisMinValue.get(ii);
                // buffer the pattern
                ListNumericFrequency.add(iListNumericFrequency_MinValue); 
            }
        }
    }
    for (int ii = 0; ii < ListNumericFrequency.size(); ii++) {
        if (iMainBallMTMinThreshold == -1) { 
            // first time so set it
            iMainBallMTMinThreshold = ListNumericFrequency.get(ii);
        } else {
            // keep the most frequent value
            Integer iListFrequencyNumericCount_MinFrequencyValue = Collections.frequency(ListDrawnMTFrequencyAnalysisMinValue, ListNumericFrequency.get(ii));
            Integer iMinValue = Collections.frequency(ListDrawnMTFrequencyAnalysisMinValue, iMainBallMTMinThreshold);
            if (iListFrequencyNumericCount_MinFrequencyValue > iMinValue) {
                iMainBallMTMinThreshold = ListNumericFrequency.get(ii);
            }
        }
    }
    
    iListNumericFrequency_MinValue = -1;
    ListNumericFrequency.clear();
    Collections.sort(ListDrawnMTFrequencyAnalysisMaxValue);
    for (int ii = ListDrawnMTFrequencyAnalysisMaxValue.size() - 1; ii >= 0; ii--) { 
        if (iListNumericFrequency_MinValue == -1) { 
            // first time so set it
            if (ListDrawnMTFrequencyAnalysisMaxValue.get(ii) > -1) {
                iListNumericFrequency_MinValue = ListDrawnMTFrequencyAnalysisMaxValue.get(ii);
            }
            // buffer the pattern
            ListNumericFrequency.add(iListNumericFrequency_MinValue); 
        } else {
            // the pattern changed
            if (ListDrawnMTFrequencyAnalysisMaxValue.get(ii) > -1 && iListNumericFrequency_MinValue != ListDrawnMTFrequencyAnalysisMaxValue.get(ii)) {
                iListNumericFrequency_MinValue = ListDrawnMTFrequencyAnalysisMaxValue.get(ii);
                // buffer the pattern
                ListNumericFrequency.add(iListNumericFrequency_MinValue); 
            }
        }
    }
    for (int ii = 0; ii < ListNumericFrequency.size(); ii++) {
        if (iMainBallMTMaxThreshold == -1) { 
            // first time so set it
            iMainBallMTMaxThreshold = ListNumericFrequency.get(ii);
        } else {
            // keep the most frequent value
            Integer iListFrequencyNumericCount_MinFrequencyValue = Collections.frequency(ListDrawnMTFrequencyAnalysisMaxValue, ListNumericFrequency.get(ii));
            Integer iMinValue = Collections.frequency(ListDrawnMTFrequencyAnalysisMaxValue, iMainBallMTMaxThreshold);
            if (iListFrequencyNumericCount_MinFrequencyValue > iMinValue) {
                iMainBallMTMaxThreshold = ListNumericFrequency.get(ii);
            }
        }
    }
    
    iListNumericFrequency_MinValue = -1;
    ListNumericFrequency.clear();
    Collections.sort(ListDrawnLTFrequencyAnalysisMinValue);
    for (int ii = 0; ii < ListDrawnLTFrequencyAnalysisMinValue.size(); ii++) {
        if (iListNumericFrequency_MinValue == -1) { 
            // first time so set it
            if (ListDrawnLTFrequencyAnalysisMinValue.get(ii) > -1) {
                iListNumericFrequency_MinValue = ListDrawnLTFrequencyAnalysisMinValue.get(ii);
            }
            // buffer the pattern
            ListNumericFrequency.add(iListNumericFrequency_MinValue); 
        } else {
            // the pattern changed
            if (ListDrawnLTFrequencyAnalysisMinValue.get(ii) > -1 && iListNumericFrequency_MinValue != ListDrawnLTFrequencyAnalysisMinValue.get(ii)) {
                iListNumericFrequency_MinValue = ListDrawnLTFrequencyAnalysisMinValue.get(ii);
                // buffer the pattern
                ListNumericFrequency.add(iListNumericFrequency_MinValue); 
            }
        }
    }
    for (int ii = 0; ii < ListNumericFrequency.size(); ii++) {
        if (iMainBallLTMinThreshold == -1) { 
            // first time so set it
            iMainBallLTMinThreshold = ListNumericFrequency.get(ii);
        } else {
            // keep the most frequent value
            Integer iListFrequencyNumericCount_MinFrequencyValue = Collections.frequency(ListDrawnLTFrequencyAnalysisMinValue, ListNumericFrequency.get(ii));
            Integer iMinValue = Collections.frequency(ListDrawnLTFrequencyAnalysisMinValue, iMainBallLTMinThreshold);
            if (iListFrequencyNumericCount_MinFrequencyValue > iMinValue) {
                iMainBallLTMinThreshold = ListNumericFrequency.get(ii);
            }
        }
    }
    
    iListNumericFrequency_MinValue = -1;
    ListNumericFrequency.clear();
    Collections.sort(ListDrawnLTFrequencyAnalysisMaxValue);
    for (int ii = ListDrawnLTFrequencyAnalysisMaxValue.size() - 1; ii >= 0; ii--) { 
        if (iListNumericFrequency_MinValue == -1) { 
            // first time so set it
            if (ListDrawnLTFrequencyAnalysisMaxValue.get(ii) > -1) {
                iListNumericFrequency_MinValue = ListDrawnLTFrequencyAnalysisMaxValue.get(ii);
            }
            // buffer the pattern
            ListNumericFrequency.add(iListNumericFrequency_MinValue); 
        } else {
            // the pattern changed
            if (ListDrawnLTFrequencyAnalysisMaxValue.get(ii) > -1 && iListNumericFrequency_MinValue != ListDrawnLTFrequencyAnalysisMaxValue.get(ii)) {
                iListNumericFrequency_MinValue = ListDrawnLTFrequencyAnalysisMaxValue.get(ii);
                // buffer the pattern
                ListNumericFrequency.add(iListNumericFrequency_MinValue); 
            }
        }
    }
    for (int ii = 0; ii < ListNumericFrequency.size(); ii++) {
        if (iMainBallLTMaxThreshold == -1) { 
            // first time so set it
            iMainBallLTMaxThreshold = ListNumericFrequency.get(ii);
        } else {
            // keep the most frequent value
            Integer iListFrequencyNumericCount_MinFrequencyValue = Collections.frequency(ListDrawnLTFrequencyAnalysisMaxValue, ListNumericFrequency.get(ii));
            Integer iMinValue = Collections.frequency(ListDrawnLTFrequencyAnalysisMaxValue, iMainBallLTMaxThreshold);
            if (iListFrequencyNumericCount_MinFrequencyValue > iMinValue) {
                iMainBallLTMaxThreshold = ListNumericFrequency.get(ii);
            }
        }
    }
	}
}
