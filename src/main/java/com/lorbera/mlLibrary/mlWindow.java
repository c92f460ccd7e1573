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

/**
 *
 * This class is used to manage information of shown windows, which is saved in a plain
 * text windows file. The windows file contains FIVE(5) lines, each holding 1 if the
 * window is shown and 0 otherwise:
 *
 * Row 01 - the Settings window.
 * Row 02 - the Game window.
 * Row 03 - the Draw window.
 * Row 04 - the Analyze Draws window.
 * Row 05 - the Generate Numbers window.
 *
 * The setX / resetX methods update the shown status and rewrite the windows file.
 *
 * The isXShown methods re-read the windows file and return the shown status.
 *
 */
public class mlWindow {
    private static mlGlobal mlGlobal = new mlGlobal();
    private String sFilePath;
    private Path pFilePath;

    private boolean bSettings = false;
    private boolean bGame = false;
    private boolean bDraw = false;
    private boolean bAnalyze = false;
    private boolean bGenerate = false;

    /**
     * The constructor loads the saved file, so a new instance starts from the stored states. If
     * there is no file, all five stay false.
     */
    public mlWindow() {
        this.sFilePath = mlGlobal.getWindowFilePath();
        this.pFilePath = Paths.get(this.sFilePath);
        this.read();
    }

    // return a boolean result if the Settings window is opened
    public void setSettings() { this.bSettings = true; this.save(); }
    /**
     * Each set or reset rewrites all five lines from this instance's fields. A state written to
     * the file by another instance since this one last read is overwritten.
     */
    public void resetSettings() { this.bSettings = false; this.save(); }
    public boolean isSettingsShown() {
        boolean bShown;

        // The file is re-read before answering, so a change saved by another instance is seen. If
        // the file is missing or not accessible, the value last held here is returned.
        read();
        bShown = this.bSettings;
        return bShown;
    }

    // return a boolean result if the game window is opened
    public void setGame() { this.bGame = true; this.save(); }
    public void resetGame() { this.bGame = false; this.save(); }
    public boolean isGameShown() {
        boolean bShown;

        read();
        bShown = this.bGame;
        return bShown;
    }

    // return a boolean result if the draw window is opened
    public void setDraw() { this.bDraw = true; this.save(); }
    public void resetDraw() { this.bDraw = false; this.save(); }
    public boolean isDrawShown() {
        boolean bShown;

        read();
        bShown = this.bDraw;
        return bShown;
    }

    // return a boolean result if the analyze draws window is shown
    public void setAnalyze() { this.bAnalyze = true; this.save(); }
    public void resetAnalyze() { this.bAnalyze = false; this.save(); }
    public boolean isAnalyzeShown() {
        boolean bShown;

        read();
        bShown = this.bAnalyze;
        return bShown;
    }

    // return a boolean result if the generate numbers window is shown
    public void setGenerate() { this.bGenerate = true; this.save(); }
    public void resetGenerate() { this.bGenerate = false; this.save(); }
    public boolean isGenerateShown() {
        boolean bShown;

        read();
        bShown = this.bGenerate;
        return bShown;
    }

    // reset all the windows information
    public void resetWindows() {
        try {
            // Delete failures are ignored because save below rewrites the file with all zeros
            // either way.
            Files.delete(this.pFilePath);
        } catch (NoSuchFileException e) {
            // ignored, the file does not exist
        } catch (DirectoryNotEmptyException e) {
            // ignored
        } catch (IOException e) {
            // ignored
        }
        this.bSettings = false;
        this.bGame = false;
        this.bDraw = false;
        this.bAnalyze = false;
        this.bGenerate = false;
        this.save();
    }

    /**
     * Save the window states to the windows file
     * @return boolean
     */
    private boolean save() {
        // delete the existing windows file if it exists and is accessible
        if (Files.exists(Paths.get(this.sFilePath))) {
            // The old file is deleted only when it is both readable and writable. Otherwise it
            // stays, and the append below adds to it.
            if (Files.isReadable(Paths.get(this.sFilePath)) && Files.isWritable(Paths.get(this.sFilePath))) {
                try {
                    Files.delete(pFilePath);
                } catch (NoSuchFileException e) {
                    return false;
                } catch (DirectoryNotEmptyException e) {
                    return false;
                } catch (IOException e) {
                    return false;
                }
            }
        }

        // create the windows file with the updated information
        try {
            // Append mode yields a five-line file only because the old file was deleted above. The
            // line order here must match the cases in read.
            BufferedWriter bwr = new BufferedWriter(new FileWriter(this.sFilePath, true));

            // write each boolean value to the windows file text lines
            if (this.bSettings == true) { bwr.write("1"); } else { bwr.write("0"); }
            bwr.newLine();

            if (this.bGame == true) { bwr.write("1"); } else { bwr.write("0"); }
            bwr.newLine();

            if (this.bDraw == true) { bwr.write("1"); } else { bwr.write("0"); }
            bwr.newLine();

            if (this.bAnalyze == true) { bwr.write("1"); } else { bwr.write("0"); }
            bwr.newLine();

            if (this.bGenerate == true) { bwr.write("1"); } else { bwr.write("0"); }
            bwr.newLine();

            bwr.close();
        } catch (IOException e) {
            return false;
        }

        return true;
    }

    /**
     * Read the file and populate the correct boolean value
     * @return boolean
     */
    private boolean read() {
        // A missing or inaccessible file leaves every field unchanged and still returns true. Only
        // an IOException returns false.
        if (Files.exists(Paths.get(this.sFilePath))) {
            if (Files.isReadable(Paths.get(this.sFilePath)) && Files.isWritable(Paths.get(this.sFilePath))) {
                int lineNum = 0;

                try {
                    // open the windows file and read the contents based on the line number
                    BufferedReader br = new BufferedReader(new FileReader(this.sFilePath));
                    String line;
                    while ((line = br.readLine()) != null) {
                        // switch based on the line read (which line to read from the windows file)
                        lineNum++;
                        switch (lineNum) {
                            case 1:
                                // settings window is open
                                if (line.compareTo("1") == 0) {
                                    this.bSettings = true;
                                } else {
                                    this.bSettings = false;
                                }
                                break;
                            case 2:
                                // game window is open
                                if (line.compareTo("1") == 0) {
                                    this.bGame = true;
                                } else {
                                    this.bGame = false;
                                }
                                break;
                            case 3:
                                // draw window is open
                                if (line.compareTo("1") == 0) {
                                    this.bDraw = true;
                                } else {
                                    this.bDraw = false;
                                }
                                break;
                            case 4:
                                // analyze draws window is open
                                if (line.compareTo("1") == 0) {
                                    this.bAnalyze = true;
                                } else {
                                    this.bAnalyze = false;
                                }
                                break;
                            case 5:
                                // generate numbers window is open
                                if (line.compareTo("1") == 0) {
                                    this.bGenerate = true;
                                } else {
                                    this.bGenerate = false;
                                }
                                break;
                        }
                    }
                    br.close();

                } catch (IOException e) {
                    return false;
                }
            }
        }
        return true;
    }

}
