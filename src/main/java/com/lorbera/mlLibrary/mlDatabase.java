/*
 * Holds the settings of one game definition and stores them as a plain text file under
 * globals.DB_DEFINITION_PATH, one value per line. A path must first be set from a name containing
 * ".mld", by the filename constructor or setPath; until then save, read, delete and fileExists all
 * return false. The setters fill fields that save writes in a fixed order. read parses that same
 * order back by line position, checks the values, and copies the trailing draw names and bonus map
 * entries into their lists. The remaining methods derive suggested time bucket and group sizes
 * from the ball ranges.
 */
package com.lorbera.mlLibrary;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class mlDatabase {

    /**
     * Shared by all instances; only its DB_DEFINITION_PATH is read through it, as the folder
     * placed before each filename.
     */
    private static mlGlobal globals = new mlGlobal();
    /**
     * The filename with everything from the last ".mld" on removed; sFilePath and pFilePath hold
     * the full path to the same file.
     */
    private String sFilename;
    private String sFilePath;
    private Path pFilePath;
    /**
     * Guards save, read, delete and fileExists; true only after a filename containing ".mld" was
     * accepted, and cleared again by delete.
     */
    private boolean isPathSet;

    private String sCountry = "";
    private String sState = "";
    private String sGame = "";

    private int iMainMin = 0;
    private int iMainMax = 0;
    private int iMainDrawn = 0;
    private int iBonusMin = 0;
    private int iBonusMax = 0;
    private int iBonusDrawn = 0;

    private boolean bBonusJackpot = false;
    private boolean bSameSet = false;

    private String sMainBalls = "";
    private String sBonusBalls = "";

    /**
     * Seven flags, Sunday first, filled by setDrawDays or read; the isDraw getters and save index
     * into it and need all seven present.
     */
    private List<Boolean> bDrawDays = new ArrayList<>();
    /**
     * Draws held per draw day; above 1, save and read expect that many draw names after the fixed
     * lines.
     */
    private int iDrawsPerDay = 0;
    private boolean bSupported = false;

    /**
     * When true, the file carries one bonus map entry per bonus ball, iBonusMax - iBonusMin + 1
     * lines, after any draw names.
     */
    private boolean bBonusMap = false;
    /**
     * Draw names, one per draw of the day; setDraws appends, so the list is only emptied by
     * setPath or read.
     */
    private List<String> sDraws = new ArrayList<>();
    private List<String> sBonusBallMap = new ArrayList<>();

    /**
     * Leaves the path unset, so file operations return false until setPath accepts a filename.
     */
    public mlDatabase() {
        isPathSet = false;
    }

    public mlDatabase(String filename) {
        // Without ".mld" in the name the path stays unset. For "uk.mld" the filename becomes "uk"
        // and the path is DB_DEFINITION_PATH followed by "uk.mld".
        if (filename.lastIndexOf(".mld") > -1) {
            this.sFilename = filename.substring(0, filename.lastIndexOf(".mld"));
            this.sFilePath = globals.DB_DEFINITION_PATH + filename;
            this.pFilePath = Paths.get(this.sFilePath);
            isPathSet = true;
        }
    }

    /**
     * This clears the bonus map flag and the three lists, so a following read() does not append to
     * entries from the previous file.
     */
    public boolean setPath(String filename) {
        // A name without ".mld" is refused and leaves the old path and lists as they were. The cut
        // is at the last ".mld" anywhere in the name, so "uk.mld.bak" gives the filename "uk".
        if (filename.lastIndexOf(".mld") > -1) {
            this.sFilename = filename.substring(0, filename.lastIndexOf(".mld"));
            this.sFilePath = globals.DB_DEFINITION_PATH + filename;
            this.pFilePath = Paths.get(this.sFilePath);
            isPathSet = true;
            bBonusMap = false;
            sDraws.clear();
            sBonusBallMap.clear();
            bDrawDays.clear();
            return true;
        }
        else {
            return false;
        }
    }

    public String getFilename() {
        return sFilename;
    }
    public String getPath() { return sFilePath; }

    public void setCountry(String country) {
        this.sCountry = country;
    }
    public String getCountry() {
        return sCountry;
    }

    public void setState(String state) {
        this.sState = state;
    }
    public String getState() {
        return sState;
    }

    public void setGame(String game) {
        this.sGame = game;
    }
    public String getGame() {
        return sGame;
    }

    public void setMainBalls(String balls) { this.sMainBalls = balls; }
    public String getMainBalls() { return sMainBalls; }

    public void setBonusBalls(String balls) { this.sBonusBalls = balls; }
    public String getBonusBalls() { return sBonusBalls; }

    public void setMainMin(int min) {
        this.iMainMin = min;
    }
    public int getMainMin() {
        return iMainMin;
    }

    public void setMainMax(int max) { this.iMainMax = max; }
    public int getMainMax() {
        return iMainMax;
    }

    public void setMainDrawn(int drawn) { this.iMainDrawn = drawn; }
    public int getMainDrawn() { return iMainDrawn; }

    public void setBonusMin(int bonusmin) { this.iBonusMin = bonusmin; }
    public int getBonusMin() {
        return iBonusMin;
    }

    public void setBonusMax(int max) { this.iBonusMax = max; }
    public int getBonusMax() {
        return iBonusMax;
    }

    public void setBonusDrawn(int drawn) { this.iBonusDrawn = drawn; }
    public int getBonusDrawn() {
        return iBonusDrawn;
    }

    public void setBonusJackpot(boolean bonusjackpot) {
        this.bBonusJackpot = bonusjackpot;
    }
    public boolean isBonusJackpot() { return bBonusJackpot; }

    public void setSameSet(boolean sameset) { this.bSameSet = sameset; }
    public boolean isSameSet() { return bSameSet; }

    /**
     * Replaces the seven entries, Sunday first.
     */
    public void setDrawDays(boolean sun, boolean mon, boolean tue, boolean wed, boolean thu, boolean fri, boolean sat) {
        // Clearing first keeps exactly seven entries, as the day getters and save index 0 to 6.
        bDrawDays.clear();
        bDrawDays.add(sun);
        bDrawDays.add(mon);
        bDrawDays.add(tue);
        bDrawDays.add(wed);
        bDrawDays.add(thu);
        bDrawDays.add(fri);
        bDrawDays.add(sat);
    }
    /**
     * Index 0 is Sunday and 6 is Saturday, matching setDrawDays and the order of the seven day
     * lines in the file; the list must already be filled.
     */
    public boolean isDrawSun() {
        return bDrawDays.get(0);
    }
    public boolean isDrawMon() {
        return bDrawDays.get(1);
    }
    public boolean isDrawTue() {
        return bDrawDays.get(2);
    }
    public boolean isDrawWed() {
        return bDrawDays.get(3);
    }
    public boolean isDrawThu() { return bDrawDays.get(4); }
    public boolean isDrawFri() { return bDrawDays.get(5); }
    public boolean isDrawSat() {
        return bDrawDays.get(6);
    }
    public boolean isMultipleDrawsPerDay() {
        if (iDrawsPerDay > 1) {
            return true;
        }
        else { return false; }
    }

    public void setDrawsPerDay(int drawsperday) {
        this.iDrawsPerDay = drawsperday;
    }
    public int getDrawsPerDay() {
        return iDrawsPerDay;
    }

    public void setSupported(boolean supported) {
        this.bSupported = supported;
    }
    public boolean isSupported() { return bSupported; }

    public void setBonusMap(boolean bonusmap) { this.bBonusMap = bonusmap; }
    public boolean isBonusMap() { return bBonusMap; }

    /**
     * Appends rather than replaces, so repeated calls grow the list; getAllDrawsPerDay returns
     * this same list, not a copy.
     */
    public void setDraws(String day) {
        sDraws.add(day);
    }
    public String getDraws(int index) {
        return sDraws.get(index);
    }
    public List<String> getAllDrawsPerDay() {
        return sDraws;
    }

    /**
     * Appends one entry; read accepts exactly iBonusMax - iBonusMin + 1 of them, in file order.
     */
    public void setBonusBallMap(String bonusmap) { sBonusBallMap.add(bonusmap); }
    public String getBonusBallMap(int index) { return sBonusBallMap.get(index); }
    public List<String> getBonusBallMap() {
        return sBonusBallMap;
    }

    /**
     * Writes the 23 fixed lines, then the draw names when iDrawsPerDay exceeds 1 and the bonus map
     * entries when bBonusMap is set, in the order read expects; it returns false on an unset path
     * or any IOException.
     */
    public boolean save() {
        if (!isPathSet) {
            return false;
        }
        // An existing file is removed first so the append-mode writer below starts from an empty
        // file rather than adding to old content.
        if (Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath))) {
            try {
                Files.delete(pFilePath);
            } catch (NoSuchFileException x) {
                return false;
            } catch (DirectoryNotEmptyException x) {
                return false;
            } catch (IOException x) {
                return false;
            }
        }
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(sFilePath,true))) {
            bw.write(sCountry);
            bw.newLine();
            bw.write(sState);
            bw.newLine();
            bw.write(sGame);
            bw.newLine();
            bw.write(Integer.toString(iMainMin));
            bw.newLine();
            bw.write(Integer.toString(iMainMax));
            bw.newLine();
            bw.write(Integer.toString(iMainDrawn));
            bw.newLine();
            bw.write(Integer.toString(iBonusMin));
            bw.newLine();
            bw.write(Integer.toString(iBonusMax));
            bw.newLine();
            bw.write(Integer.toString(iBonusDrawn));
            bw.newLine();
            if (bBonusJackpot)
                bw.write("1");
            else
                bw.write("0");
            bw.newLine();
            if (bSameSet)
                bw.write("1");
            else
                bw.write("0");
            bw.newLine();
            bw.write(sMainBalls);
            bw.newLine();
            bw.write(sBonusBalls);
            bw.newLine();
            // Needs seven entries in bDrawDays, from setDrawDays or read, or get throws
            // IndexOutOfBoundsException.
            for (int i = 0; i < 7; i++) {
                if (bDrawDays.get(i)) {
                    bw.write("1");
                }
                else {
                    bw.write("0");
                }
                bw.newLine();
            }
            bw.write(Integer.toString(iDrawsPerDay));
            bw.newLine();
            if (bSupported)
                bw.write("1");
            else
                bw.write("0");
            bw.newLine();
            if (bBonusMap)
                bw.write("1");
            else
                bw.write("0");
            bw.newLine();
            // Every entry of sDraws is written, however many there are; read later keeps only the
            // first iDrawsPerDay.
            if (iDrawsPerDay > 1) {
                for (int i = 0; i < sDraws.size(); i++) {
                    bw.write(sDraws.get(i));
                    bw.newLine();
                }
            }
            if (bBonusMap) {
                for (int i = 0; i < sBonusBallMap.size(); i++) {
                    bw.write(sBonusBallMap.get(i));
                    bw.newLine();
                }
            }

            return true;
        }
        catch (IOException e) {
            return false;
        }

    }

    /**
     * Overwrites the fields from the file by line position, then checks them. Because values are
     * assigned before any check, a false return can leave some fields already replaced.
     */
    public boolean read() {
        String line;
        int linecount = 0;
        List<String> tempdraws = new ArrayList<>();
        // Check we have an absolute path set to the database definition
        if (!isPathSet) {
            return false;
        }
        // The lists take this file's entries only
        bDrawDays.clear();
        sDraws.clear();
        sBonusBallMap.clear();
        // Read the database definition
        try (BufferedReader br = new BufferedReader(new FileReader(sFilePath))) {
            // The first 23 lines are fixed fields, and every later non-empty line is collected in
            // tempdraws for the draw name and bonus map checks below.
            while ((line = br.readLine()) != null) {
                linecount++;
                switch (linecount) {
                    case 1:
                        sCountry = line;
                        break;
                    case 2:
                        sState = line;
                        break;
                    case 3:
                        sGame = line;
                        break;
                    case 4:
                        // A non-numeric value raises NumberFormatException, which is caught below
                        // so read returns false.
                        iMainMin = Integer.parseInt(line);
                        break;
                    case 5:
                        iMainMax = Integer.parseInt(line);
                        break;
                    case 6:
                        iMainDrawn = Integer.parseInt(line);
                        break;
                    case 7:
                        iBonusMin = Integer.parseInt(line);
                        break;
                    case 8:
                        iBonusMax = Integer.parseInt(line);
                        break;
                    case 9:
                        iBonusDrawn = Integer.parseInt(line);
                        break;
                    case 10:
                        // Only the exact text "1" counts as true; "0", "yes" or a blank line all
                        // give false.
                        if (line.compareTo("1") == 0)
                            bBonusJackpot = true;
                        else
                            bBonusJackpot = false;
                        break;
                    case 11:
                        if (line.compareTo("1") == 0)
                            bSameSet = true;
                        else
                            bSameSet = false;
                        break;
                    case 12:
                        sMainBalls = line;
                        break;
                    case 13:
                        sBonusBalls = line;
                        break;
                    // The seven day flags are appended in file order, Sunday first, to the list
                    // cleared above.
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                        if (line.compareTo("1") == 0)
                            bDrawDays.add(true);
                        else
                            bDrawDays.add(false);
                        break;
                    case 21:
                        iDrawsPerDay = Integer.parseInt(line);
                        break;
                    case 22:
                        if (line.compareTo("1") == 0)
                            bSupported = true;
                        else
                            bSupported = false;
                        break;
                    // If the file ends before this line, bBonusMap keeps its previous value;
                    // setPath resets it to false, and a new object starts with false.
                    case 23:
                        if (line.length() > 0) {
                            if (line.compareTo("1") == 0)
                                bBonusMap = true;
                            else
                                bBonusMap = false;
                        }
                        else
                            bBonusMap = false;
                        break;
                    default:
                        // Empty lines are dropped here, so blank lines do not shift the positions
                        // of draw names and map entries.
                        if (line.length() > 0)
                            tempdraws.add(line);
                        break;
                }
            }
        }
        catch (IOException | NumberFormatException e) {
            return false;
        }

        // Check minimum data is present
        if (sCountry.length() <= 2) {
            return false;
        }
        if (sState.length() <= 0) {
            return false;
        }
        if (sGame.length() <= 0) {
            return false;
        }
        if (iMainMin < 0) {
            return false;
        }
        // The limits come from mlGlobal constants; because iMainMin must be strictly below
        // iMainMax, the main range holds at least two numbers.
        if (iMainMax > mlGlobal.MAX_BALL) {
            return false;
        }
        if (iMainMin >= iMainMax) {
            return false;
        }
        if (iMainDrawn > mlGlobal.MAX_MAIN_DRAWN) {
            return false;
        }
        if (sMainBalls.length() < 0) {
            return false;
        }
        if (iBonusMin < 0) {
            return false;
        }
        if (iBonusMax > mlGlobal.MAX_BALL) {
            return false;
        }
        if (iBonusDrawn > mlGlobal.MAX_BONUS_DRAWN) {
            return false;
        }
        // The bonus range is checked only when bonus balls are drawn, so a game with iBonusDrawn 0
        // may leave its min and max at 0.
        if (iBonusDrawn > 0) {
            if (iBonusMin >= iBonusMax) {
                return false;
            }
            if (sBonusBalls.length() < 0) {
                return false;
            }
        }
        // When both sets share one pool, their ranges must match exactly.
        if (bSameSet) {
            if (iMainMin != iBonusMin) {
                return false;
            }
            if (iMainMax != iBonusMax) {
                return false;
            }
        }

        boolean drawdays = false;
        // At least one day must be set; this reads indexes 0 to 6, so the file needs all seven day
        // lines.
        for (int i = 0; i < 7; i++) {
            if (bDrawDays.get(i)) {
                drawdays = true;
            }
        }
        if (!drawdays) {
            return false;
        }
        if (iDrawsPerDay <= 0) {
            return false;
        }
        // With several draws a day, the first iDrawsPerDay collected lines are draw names; for
        // example, 2 draws take tempdraws entries 0 and 1, and later lines are left for the bonus
        // map.
        if (iDrawsPerDay > 1) {
            if (tempdraws.size() < iDrawsPerDay) {
                return false;
            }
            for (int i = 0; i < iDrawsPerDay; i++) {
                if (tempdraws.get(i).length() <= 0) {
                    return false;
                }
                else {
                    sDraws.add(tempdraws.get(i));
                }
            }
        }

        // The map needs one line per bonus ball after any draw names. For 2 draws a day and bonus
        // balls 1 to 10, tempdraws must hold at least 12 lines, entries 2 to 11 become the map,
        // and any extra lines are ignored.
        if (bBonusMap)  {
            if (iDrawsPerDay > 1) {
                if (tempdraws.size() < iDrawsPerDay + (iBonusMax - iBonusMin + 1)) {
                    return false;
                }
                for (int i = iDrawsPerDay; i < iDrawsPerDay + (iBonusMax - iBonusMin + 1); i++) {
                    if (tempdraws.get(i).length() <= 0) {
                        return false;
                    }
                    else {
                        sBonusBallMap.add(tempdraws.get(i));
                    }
                }
            }
            else {
                // With one draw a day the map starts at the first collected line, so bonus balls 1
                // to 10 take entries 0 to 9.
                if (tempdraws.size() < iBonusMax - iBonusMin + 1) {
                    return false;
                }
                for (int i = 0; i < iBonusMax - iBonusMin + 1; i++) {
                    if (tempdraws.get(i).length() <= 0) {
                        return false;
                    }
                    else {
                        sBonusBallMap.add(tempdraws.get(i));
                    }
                }
            }
        }

        return true;

    }

    /**
     * Removes the file if it is present and readable, then unsets the path, so a later save needs
     * setPath first. It returns true even when no file existed, and sFilename and the loaded
     * values are kept.
     */
    public boolean delete() {
        if (!isPathSet) {
            return false;
        }
        if (Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath))) {
            try {
                Files.delete(pFilePath);
            } catch (NoSuchFileException x) {
                return false;
            } catch (DirectoryNotEmptyException x) {
                return false;
            } catch (IOException x) {
                return false;
            }
        }
        this.sFilePath = "";
        this.pFilePath = null;
        isPathSet = false;
        return true;
    }

    /**
     * Needs the path set; an existing file that is not readable also counts as absent.
     */
    public boolean fileExists() {
        if (!isPathSet) {
            return false;
        }
        if (Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath))) {
            return true;
        }
        else
            return false;
    }

    /**
     * Divides the main pool size by the balls drawn using integer division, multiplies by 4 and
     * adds 1. For balls 1 to 59 with 6 drawn, 59 / 6 = 9, giving 37. An iMainDrawn of 0 throws
     * ArithmeticException.
     */
    public int  getRecommendedMainBallsTimeBucket() {
        int alpha = 1;
        int combinations = (iMainMax - iMainMin + 1) / iMainDrawn;
        return (combinations * 4) + alpha;
    }
    /**
     * Same formula for the bonus balls; 1 to 10 with 1 drawn gives 10 * 4 + 1 = 41, and
     * iBonusDrawn must be nonzero.
     */
    public int getRecommendedBonusBallsTimeBucket() {
        int alpha = 1;
        int combinations = (iBonusMax - iBonusMin + 1) / iBonusDrawn;
        return (combinations * 4) + alpha;
    }

    /**
     * Passes the count of numbers in the main range, so 1 to 59 gives 59.
     */
    public int getRecommendedMainBallsGrouping() {
        return GetGrouping(iMainMax - iMainMin + 1);
    }
    public int getRecommendedBonusBallsGrouping() {
        return GetGrouping(iBonusMax - iBonusMin + 1);
    }

    // Picks a group size that divides the ball count evenly,
    // otherwise the size leaving the largest remainder
    private int GetGrouping(int balls) {
        // Small counts use fixed sizes: up to 3, 5 and 7 give 1; 4, 6, 8 and 10 give 2; 9 gives 3;
        // 11 to 14 give 2.
        if (balls <= 3 || balls == 5 || balls == 7) {
            return 1;
        }
        if (balls == 4 || balls == 6 || balls == 8 || balls == 10) {
            return 2;
        }
        if (balls == 9) {
            return 3;
        }
        if (balls < 15) {
            return 2;
        }
        // From 15 up, the smallest size tried rises with the count: 3 below 40, 4 below 60, 6
        // below 70 and 7 from 70.
        int minsize;
        if (balls < 40) {
            minsize = 3;
        }
        else {
            minsize = 4;
        }
        if (balls >= 60) {
            minsize = 6;
        }
        if (balls >= 70) {
            minsize = 7;
        }
        // The largest size tried is 5 up to 30, 8 below 90 and 10 from 90, so the search range is
        // never empty and bestsize is always set.
        int maxsize;
        if (balls <= 30) {
            maxsize = 5;
        }
        else if (balls < 90) {
            maxsize = 8;
        }
        else {
            maxsize = 10;
        }
        boolean exact = false;
        int bestremainder = -1;
        int bestsize = -1;
        int size;
        // The smallest exact divisor wins; otherwise the strict > keeps the smaller size when
        // remainders are equal. For 49 balls, sizes 4, 5, 6 and 7 give remainders 1, 4, 1 and 0,
        // so 7 is returned; for 59, remainders 3, 4, 5, 3 and 3 pick 6.
        for (size = minsize; size <= maxsize; size++) {
            int remainder = balls % size;
            if (remainder == 0) {
                exact = true;
                break;
            }
            if (bestremainder == -1 || remainder > bestremainder) {
                bestremainder = remainder;
                bestsize = size;
            }
        }
        if (exact) {
            // size still holds the divisor because the loop broke before incrementing it.
            return size;
        }
        return bestsize;
    }
}
