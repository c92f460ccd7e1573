/*
 * Keeps a fixed-length list of on/off flags in memory and mirrors it to a text file holding one
 * "1" or "0" line per flag. The constructor picks the main, key or bonus file and sizes the list
 * with every flag off, and read() loads saved flags over that list. Each mutator changes the list
 * first and then rewrites the whole file through save().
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

public class mlSelected {
    private static mlGlobal mlGlobal = new mlGlobal();
    private String sFilePath;
    private Path pFilePath;
    private List<Boolean> Selected = new ArrayList<Boolean>();

    /**
     * main chooses the main-ball file and false the bonus file, never the key file.
     */
    public mlSelected(boolean main, int max) {
        this(main, false, max);
    }

    public  mlSelected(boolean IsMain, boolean IsKey, int SelectedCount){
        // IsMain is tested first, so (true, true, n) still picks the main file; only IsMain false
        // with IsKey true picks the key file.
        if (IsMain) {
            sFilePath = mlGlobal.getSelectedMainFilePath();
        } else if (IsKey) {
            sFilePath = mlGlobal.getSelectedKeyFilePath();
        } else {
            sFilePath = mlGlobal.getSelectedBonusFilePath();
        }
        pFilePath = Paths.get(sFilePath);

        // A count of zero or less leaves the list empty, so get returns false and set ignores
        // every index.
        for (int i = 0; i < SelectedCount; i++) {
            Selected.add(false);
        }
    }

    /**
     * An existing readable, writable file is deleted first, so the append-mode writer below starts
     * from an empty file instead of adding after the old lines. Returns false on any I/O failure;
     * callers in this class ignore that result.
     */
    private boolean save() {
        if (Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) && Files.isWritable(Paths.get(sFilePath))) {
            try {
                Files.delete(pFilePath);
            } catch (NoSuchFileException x) {
                return false;
            } catch (DirectoryNotEmptyException x) {
                return false;
            } catch (IOException x) {
                // Any other I/O error
                return false;
            }
        }

        try {
            int i;
            BufferedWriter writer = new BufferedWriter(new FileWriter(sFilePath, true));

            // write to file, one line per entry: "1" selected, "0" not selected
            for (i = 0; i < Selected.size(); i++) {
                if (Selected.get(i)) {
                    writer.write("1");
                } else {
                    writer.write("0");
                }
                writer.newLine();
            }

            // and close
            writer.close();
        } catch(IOException e) {
            return false;
        }

        return true;
    }

    /**
     * Fills flag j from line j, and returns false without reading unless the file exists and is
     * readable and writable. Only a line that is exactly "1" sets a flag, so "true" or "1 " read
     * as false. Extra lines are skipped and missing ones leave flags as they were: a file of
     * "1","0" over a list of 4 sets flag 0, clears flag 1 and keeps flags 2 and 3.
     */
    public boolean read() {
        if (Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) && Files.isWritable(Paths.get(sFilePath))) {
            String line;
            int j = 0;

            try {
                BufferedReader reader = new BufferedReader(new FileReader(sFilePath));

                while ((line = reader.readLine()) != null) {
                    if (j < Selected.size()) {
                        if(line.compareTo("1") == 0) {
                            Selected.set(j, true);
                        } else {
                            Selected.set(j, false);
                        }
                        j++;
                    }
                }
                reader.close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        return false;
    }

    public void resetSelected() {
        int i;

        // clear all selections from a row
        for (i = 0; i < Selected.size(); i++) {
            Selected.set(i, false);
        }

        // and save to file
        save();
    }

    public void selectAll() {
        int i;

        // select every entry of a row
        for (i = 0; i < Selected.size(); i++) {
            Selected.set(i, true);
        }

        // and save to file
        save();
    }

    public void set(int Index, boolean Value) {
        if (Index < Selected.size()) {
            Selected.set(Index, Value);
            // and save to file
            save();
        }
    }

    /**
     * An index at or past the list length reads as false, the same answer as an unselected entry.
     */
    public boolean get(int Index) {
        if (Index < Selected.size()) {
            return Selected.get(Index);
        } else {
            return false;
        }
    }
}
