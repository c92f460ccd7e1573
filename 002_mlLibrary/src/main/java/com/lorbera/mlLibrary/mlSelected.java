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

/**
 * Per-ball on/off flags, saved as one "1" or "0" line per ball in the main or bonus selection
 * file.
 */
public class mlSelected {

    private static mlGlobal mlGlobal = new mlGlobal();
    private String sFilePath;
    private Path pFilePath;
    private List<Boolean> Selected = new ArrayList<>();

    /**
     * main chooses the main-ball file and false chooses the bonus file. max sets the number of
     * flags, all starting false; zero or less gives none.
     */
    public mlSelected(boolean main, int max) {

        if(main) {
            sFilePath = mlGlobal.getSelectedMainFilePath();
        }
        else {
            sFilePath = mlGlobal.getSelectedBonusFilePath();
        }

        pFilePath = Paths.get(sFilePath);

        for(int i = 0; i < max; i++) {
            Selected.add(false);
        }
    }

    /**
     * Rewrites the whole file. Any existing file is deleted first, so the append-mode writer
     * starts from empty. Returns false if the delete or the write fails.
     */
    private boolean save() {
        if(Files.exists(Paths.get(sFilePath)) &&
                Files.isReadable(Paths.get(sFilePath)) &&
                Files.isWritable(Paths.get(sFilePath))) {
            try{
                Files.delete(pFilePath);
            } catch (NoSuchFileException e) {
                return false;
            } catch (DirectoryNotEmptyException e) {
                return false;
            } catch (IOException e) {
                return false;
            }
        }

        // Save
        try {
            BufferedWriter bWrite = new BufferedWriter(new FileWriter(sFilePath, true));

            for(int i = 0; i < Selected.size(); i++) {
                if(Selected.get(i)) {
                    bWrite.write("1");
                }
                else {
                    bWrite.write("0");
                }
                bWrite.newLine();
            }
            bWrite.close();
        } catch (IOException e) {
            return false;
        }

        return true;
    }

    /**
     * Reads nothing unless the file exists and is both readable and writable. Flags are filled in
     * file order, and lines beyond the flag count are ignored. Any line other than exactly "1"
     * clears its flag, and flags with no line keep their value.
     */
    public boolean read() {

        if(Files.exists(Paths.get(sFilePath)) &&
                Files.isReadable(Paths.get(sFilePath)) &&
                Files.isWritable(Paths.get(sFilePath))) {

            int iCtResult = 0;
            int iSelected = 0;
            String line;

            try {
                BufferedReader bReader = new BufferedReader(new FileReader(sFilePath));

                while((line = bReader.readLine()) != null) {
                    iCtResult++;

                    if(iSelected < Selected.size()) {
                        if (line.compareTo("1") == 0) {
                            Selected.set(iSelected, true);
                        } else {
                            Selected.set(iSelected, false);
                        }
                        iSelected++;
                    }
                }
                bReader.close();

            } catch (IOException e) {
                return false;
            }
        }

        return false;
    }

    /**
     * Every mutator saves straight away, so the file always mirrors the list.
     */
    public void resetSelected() {
        for(int i = 0; i < Selected.size(); i++) {
            Selected.set(i, false);
        }
        save();
    }

    public void selectAll() {
        for(int i = 0; i < Selected.size(); i++) {
            Selected.set(i, true);
        }
        save();
    }

    /**
     * A pos at or beyond the flag count is ignored, and nothing is saved.
     */
    public void set(int pos, boolean set) {
        if(pos < Selected.size()) {
            Selected.set(pos, set);
            save();
        }
    }

    /**
     * A position at or beyond the flag count reads as not selected.
     */
    public boolean get(int pos) {
        if(pos < Selected.size()) {
            return Selected.get(pos);
        }
        else {
            return false;
        }
    }
}
