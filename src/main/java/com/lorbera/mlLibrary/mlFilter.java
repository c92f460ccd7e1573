/*
 * Keeps a list of string entries in memory and mirrors it to a text file named by the filter id
 * under globals.APP_DATA_PATH, one entry per line. The constructor loads the file. add, remove,
 * setDefault and setDefaultZaro each change the list and then rewrite the whole file, while
 * clearFilter empties the list and deletes the file. add refuses duplicates and re-sorts, find and
 * isFilter answer from the in-memory list, and getFilterIndexInteger parses the entries as
 * integers.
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
import java.util.Collections;
import java.util.List;

public class mlFilter {
    private static mlGlobal globals = new mlGlobal();
    private String sFilePath;
    private Path pFilePath;
    private List<String> FilterIndex = new ArrayList<>();

    /**
     * The list is loaded at once; a missing, unreadable or read-only file leaves it empty.
     */
    public mlFilter(String filterid) {
      sFilePath = globals.APP_DATA_PATH + filterid;
      pFilePath = Paths.get(sFilePath);
      Read();
    }

    /**
     * File errors are ignored, so when no file exists only the list is cleared.
     */
    public void clearFilter() {
        FilterIndex.clear();
        try {
            Files.delete(pFilePath);
        } catch (NoSuchFileException ex) {
        } catch (DirectoryNotEmptyException x) {
        } catch (IOException ex) {
        }
    }
    public void add(String index) {
        // A duplicate returns before sorting and saving. Sorting compares text, so "10" comes
        // before "2".
        if (FilterIndex.size() > 0) {
            if (FilterIndex.indexOf(index) == -1)
                FilterIndex.add(index);
            else
                return;
        }
        else
            FilterIndex.add(index);
        Collections.sort(FilterIndex);
        Save();
    }
    public void remove(String index) {
        // Removes the first equal entry if present; the file is rewritten even when nothing was
        // removed.
        if (FilterIndex.size() > 0) {
            FilterIndex.remove(index);
        }
        Collections.sort(FilterIndex);
        Save();
    }

    private boolean Save() {

        // The old file is deleted so the append-mode writer below starts from an empty file.
        if (Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) && Files.isWritable(Paths.get(sFilePath))) {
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
            for (int i = 0; i < FilterIndex.size(); i++) {
                bw.write(FilterIndex.get(i));
                bw.newLine();
            }
            return true;
        }
        catch (IOException e) {
            return false;
        }
    }
    private boolean Read() {
        String line;

        if (Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) && Files.isWritable(Paths.get(sFilePath))) {
            // Read the filter
            try (BufferedReader br = new BufferedReader(new FileReader(sFilePath))) {
                // Lines are added exactly as read, blank ones included; Read is called only from
                // the constructor, on an empty list.
                while ((line = br.readLine()) != null) {
                    FilterIndex.add(line);
                }
            }
            catch (IOException e) {
                return false;
            }
        }
        return false;
    }
    public List<String> getFilterIndex() {
        return FilterIndex;
    }
    /**
     * Each entry must be a decimal integer, or Integer.parseInt throws NumberFormatException.
     */
    public List<Integer> getFilterIndexInteger() {
        List<Integer> integerlist = new ArrayList<>();
        for (int i = 0; i < FilterIndex.size(); i++) {
            integerlist.add(Integer.parseInt(FilterIndex.get(i)));
        }
        return integerlist;
    }
    public boolean isFilter() {
        if (FilterIndex.size() > 0) return true;
        else return false;
    }
    /**
     * Fills "0" to pages - 1 in numeric order without sorting, so pages 3 gives "0", "1", "2";
     * pages of 0 or less leaves the list and file empty.
     */
    public void setDefault(int pages) {
    FilterIndex.clear();
    for (int i = 0; i < pages; i++) {
        FilterIndex.add(Integer.toString(i));
    }
    Save();
    }
    /**
     * Replaces the list with exactly "0" and the given max, in that order, and saves.
     */
    public void setDefaultZaro(int max) {
        FilterIndex.clear();
        FilterIndex.add("0");
        FilterIndex.add(Integer.toString(max));
        Save();
    }
    public boolean find(String index) {
        if (FilterIndex.size() > 0) {
            if (FilterIndex.indexOf(index) > -1)
                return true;
            else
                return false;
        }
        else
            return false;
    }

}
