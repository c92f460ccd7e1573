package com.lorbera.mlLibrary;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 *
 *   This class reads a tickets text file, where each line holds one ticket made of
 *   space separated ball values, and keeps the valid tickets in a list.
 *
 */
public class mlTickets {
    private static mlGlobal mlGlobal = new mlGlobal();
    private String sFilePath;
    private Path pFilePath;
    private boolean isPathSet;
    private List<mlTicket> Tickets = new ArrayList<mlTicket>();

    // constructor
    public mlTickets() {
        // Without a path, Read returns false straight away and the ticket list stays empty, so
        // getTotalTickets returns 0.
        this.isPathSet = false;
    }

    // constructor
    public mlTickets(String FilePath) {
        // The file is read once, here, and the result of Read is discarded. A missing or
        // unreadable file only leaves zero tickets.
        this.sFilePath = FilePath;
        this.pFilePath = Paths.get(this.sFilePath);
        this.isPathSet = true;
        Read();
    }

    /**
     * method to read the tickets file and check the contents (each line should contain between 1 and 20 values)
     * @return boolean
     */
    private boolean Read() {
        boolean bRead = false;

        // check if the ticket file path has been set
        if (isPathSet == false) { return false; }

        // clear the Tickets list (reset)
        Tickets.clear();

        try {
            BufferedReader br = new BufferedReader(new FileReader(this.sFilePath));

            String sLine;
            while ((sLine = br.readLine()) != null) {

                // check the number of balls on the ticket, must be between 1 and 20
                String[] sArray = sLine.split(" ");
                // Lines are split on single spaces, and a line with more than 20 tokens is skipped
                // whole. An empty line splits into one empty token, which fails parseInt, so it is
                // dropped too.
                if ((sArray.length >= 1) && (sArray.length <= mlGlobal.MAX_BALLS_PER_TICKET)) {
                    mlTicket ticket = new mlTicket();
                    String sNumber;

                    bRead = true;
                    for (int i = 0; i < sArray.length; i++) {

                        // check if the start of the string contain a + sign (remove the + sign when checking the numeric value)
                        if (sArray[i].startsWith("+")) {
                            // The leading '+' is stripped only for the numeric check. The ball is
                            // stored with the '+' still attached.
                            sNumber = sArray[i].substring(1);
                        } else {
                            sNumber = sArray[i];
                        }

                        // check if the string contains a numeric value
                        try {
                            Integer.parseInt(sNumber);
                            bRead = true;
                            ticket.Balls.add(sArray[i]);
                        } catch (NumberFormatException e) {
                            // One non-numeric token rejects the whole line, and the partly filled
                            // ticket is discarded.
                            bRead = false;
                            break;
                        }

                    }
                    if (bRead == true) { Tickets.add(ticket); }
                }
            }
            br.close();
        } catch (IOException e){
            // Tickets added before the IOException stay in the list.
            return false;
        }

        // return true if one or more tickets could be read from the tickets file
        if (Tickets.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * method to return the total number of tickets in the tickets list
     * @return int (number of tickets in the list)
     */
    public int getTotalTickets() {
        return this.Tickets.size();
    }

    /**
     * method to return a specific ticket in the tickets list
     * @param TicketNumber index of the ticket (0 based)
     * @return List<String> Balls
     */
    public List<String> getBalls(int TicketNumber) {
        // An index outside 0 to size-1 returns null instead of throwing. The list returned belongs
        // to the stored ticket, so changes made through it alter that ticket.
        if ((TicketNumber >= 0) && (TicketNumber < this.Tickets.size())) {
            return this.Tickets.get(TicketNumber).Balls;
        } else {
            return null;
        }
    }

    private class mlTicket {
        private List<String> Balls = new ArrayList<String>();
    }

}
