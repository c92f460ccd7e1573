package com.lorbera.mlLibrary;

import com.lorbera.mLibrary.mCrypto;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 *
 * This class is used to handle a *.mlw wheel file and the index of GAMES it holds.
 *
 * After setting the path to the wheel file, call readText which will read the
 * matching *.txt file of numbers and convert it to an index, or call read to load
 * an existing encrypted *.mlw wheel file. The get methods can then be used to read
 * the details. Once the index has been created, call save to write the *.mlw wheel file.
 *
 */
public class mlWheels {
    private String sFilePath;
    private Path pFilePath;

    private String sTextPath;
    private Path pTextPath;

    private int TotalBalls = 0;
    private int BallsPerGame = 0;
    private int TotalGames = 0;
    private int Match = 0;
    private int Guarantee = 0;
    private int[][] Index;

    /**
     * read decrypts with the same key that save encrypts with. Changing it means existing .mlw
     * files no longer decrypt in read.
     */
    private static final String WHEELS_KEY = "WHEELS_KEY_PLACEHOLDER";

    // set the path to the wheel file
    public boolean setPath(String FilePath) {
        boolean okPath = false;

        // Any name containing ".mlw" anywhere is accepted. The name is joined onto
        // mlGlobal.WHEELS_PATH by plain concatenation. When the check fails, false is returned and
        // the previous path stays.
        if (FilePath.lastIndexOf(".mlw") > -1) {
            sFilePath = mlGlobal.WHEELS_PATH + FilePath;
            pFilePath = Paths.get(sFilePath);
            okPath = true;
        }
        return okPath;
    }

    // return the path and file name of the wheel file
    public String getPath() { return sFilePath; }

    // return the total number of balls in the game
    public int getTotalBalls() { return TotalBalls; }

    // return the total number of balls used for each GAME
    public int getBallsPerGame() { return BallsPerGame; }

    // return the total number of GAMES as defined by the wheel file
    public int getTotalGames() { return TotalGames; }

    // return the number of balls to match that is considered a winning game
    public int getMatch() { return Match; }

    // return the guaranteed number of matching balls in the wheel
    public int getGuarantee() { return Guarantee; }

    // return the index created by readText() or read(), this array contains the GAME details
    public int[][] getIndex() { return Index; }

    /**
     * Method to read a wheel text file and convert the contents to an Index array
     * @return boolean
     */
    public boolean readText() {
        int i = 0;  // variable for the line number read
        int j = 0;  // number of GAME rows read so far

        // based on the file name (*.mlw), get the path and file name of the text file
        sTextPath = sFilePath.replace(".mlw", ".txt");

        // open the text file and read the contents
        try (BufferedReader br = new BufferedReader(new FileReader(sTextPath))) {
            String line;
            while ((line = br.readLine()) != null) {
                i++;    // count the number of lines read

                // Header lines are positional: lines 1 to 5 each hold one integer, line 6 is
                // skipped, and games start at line 7. A non-integer header line throws
                // NumberFormatException, which is not caught here.
                switch(i) {
                    case 1:
                        // text line 1 = the total balls being used
                        TotalBalls = Integer.parseInt(line.trim());
                        break;
                    case 2:
                        // text line 2 = the number of balls to use for each GAME
                        BallsPerGame = Integer.parseInt(line.trim());
                        break;
                    case 3:
                        // text line 3 = the total number of GAMES
                        TotalGames = Integer.parseInt(line.trim());
                        // Index is sized from lines 2 and 3, so BallsPerGame must already be read.
                        // More game rows than TotalGames throw ArrayIndexOutOfBoundsException.
                        Index = new int[TotalGames][BallsPerGame];
                        break;
                    case 4:
                        // text line 4 = the match to use for each GAME
                        Match = Integer.parseInt(line.trim());
                        break;
                    case 5:
                        // text line 5 = the guarantee of the wheel
                        Guarantee = Integer.parseInt(line.trim());
                        break;
                    case 6:
                        // text line 6 = separator line, ignore
                        break;
                    default:
                        // text lines greater than 6 = the GAME values
                        if ((line.compareTo("") != 0) && (line.length() > 2)) {
                            // Only single spaces separate balls. A doubled space adds an empty
                            // token, which changes the count or fails parseInt.
                            String[] sBalls = line.split(" ");

                            if (sBalls.length == BallsPerGame) {
                                for (int h = 0; h < BallsPerGame; h++) {
                                    Index[j][h] = Integer.parseInt(sBalls[h].trim());
                                }
                                j++;
                            } else {
                                // the number of balls in the line != the number defined by BallsPerGame
                                return false;
                            }
                        }
                }
            }
        } catch (IOException e) {
            return false;
        }

        // if the number of GAMES created, do not match the TotalGames return false
        if (j != TotalGames) { return false; }

        // return true to indicate success
        return true;
    }

    /**
     * Step through the generated wheel and save each GAME in a mlw wheel file
     * @return boolean (successful save) - true or false
     */
    public boolean save() {
        // save the header information first
        String sText = Integer.toString(TotalBalls);
        // The header is one comma list in the order read parses it. For example, 49 balls, 6 per
        // game, 10 games, match 3 and guarantee 3 give "49,6,10,3,3" before encryption.
        sText = sText + "," + Integer.toString(BallsPerGame);
        sText = sText + "," + Integer.toString(TotalGames);
        sText = sText + "," + Integer.toString(Match);
        sText = sText + "," + Integer.toString(Guarantee);

        // encrypt the header information
        mCrypto crypto = new mCrypto();
        sText = crypto.encrypt(sText, WHEELS_KEY);

        // open the wheels file for appending and save the header row
        try {
            // The header write starts the file afresh; the game rows below are appended to it.
            // read treats only the file's first line as the header.
            BufferedWriter bwr = new BufferedWriter(new FileWriter(sFilePath));
            bwr.write(sText);
            bwr.newLine();
            bwr.close();
        } catch (IOException e) {
            return false;
        }

        // save each GAME row in the mlw wheel file
        for (int i = 0; i < TotalGames; i++) {
            // Each game row is its balls joined by commas, e.g. {3,11,27} gives "3,11,27". Each
            // row is encrypted on its own line, so read can decrypt line by line.
            String sLine = "";

            // setup a sLine string with the ball values for a specific GAME (i)
            for (int h = 0; h < BallsPerGame; h++) {
                sText = Integer.toString(Index[i][h]);
                if (h == 0) {
                    sLine = sText;
                } else {
                    sLine = sLine + "," + sText;
                }
            }

            // encrypt the string
            sText = crypto.encrypt(sLine, WHEELS_KEY);

            // open the file for appending and save the GAME row
            try {
                // The file is reopened for every row. A failure part way through returns false
                // with the header and earlier rows already written.
                BufferedWriter bwr = new BufferedWriter(new FileWriter(sFilePath, true));
                bwr.write(sText);
                bwr.newLine();
                bwr.close();
            } catch (IOException e) {
                return false;
            }
        }

        // return true to indicate success
        return true;
    }

    /**
     * Read a previously saved wheel file and populate the header values and the Index array
     * @return boolean
     */
    public boolean read() {
        String line;
        int lineNum = 0;
        int i = 0;  // Index from 0 .. TotalGames

        // parse through the file information
        mCrypto crypto = new mCrypto();
        // open the wheel file and read the contents
        try (BufferedReader br = new BufferedReader(new FileReader(sFilePath))) {
            while ((line = br.readLine()) != null) {
                lineNum++;

                // decrypt the file line
                String sText = crypto.decrypt(line, WHEELS_KEY);

                // split the contents of line based on the , (comma) separator
                String[] sValues = sText.split(",");

                // The first line must decrypt to at least five comma values, and any extra values
                // are ignored. Index is reallocated here, discarding any previous contents.
                if (lineNum == 1) {
                    if (sValues.length >= 5) {
                        TotalBalls = Integer.parseInt(sValues[0]);
                        BallsPerGame = Integer.parseInt(sValues[1]);
                        TotalGames = Integer.parseInt(sValues[2]);
                        Match = Integer.parseInt(sValues[3]);
                        Guarantee = Integer.parseInt(sValues[4]);
                        Index = new int[TotalGames][BallsPerGame];
                    } else {
                        // unable to complete the read operation
                        return false;
                    }
                } else {
                    // Every later line must hold exactly BallsPerGame values. More rows than
                    // TotalGames throw ArrayIndexOutOfBoundsException, and fewer read as false.
                    if (sValues.length == BallsPerGame) {
                        for (int j = 0; j < BallsPerGame; j++) {
                            Index[i][j] = Integer.parseInt(sValues[j]);
                        }
                        i++;
                    } else {
                        // unable to complete the read operation
                        return false;
                    }
                }
            }
        } catch (IOException e) {
            // unable to complete the read operation
            return false;
        }

        // if the number of GAMES read, do not match the TotalGames return false
        if (i != TotalGames) { return false; }

        // return true to indicate success
        return true;
    }

} // end of class
