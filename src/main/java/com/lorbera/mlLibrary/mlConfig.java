/*
 * Keeps the application settings in memory and stores them in two files, each line encrypted with
 * mCrypto under a fixed key: a twenty-line config file and a seven-line ini file that ties the run
 * date and this machine's host name, architecture and processor count to a pair of show values.
 * The constructor either reads both files or rebuilds them from defaults. read must run before
 * ReadShow, because ReadShow compares the ini file against the run date that read loaded. save and
 * SaveShow each delete and rewrite their whole file, so the write order in each must match the
 * case numbers in its reader.
 */
package com.lorbera.mlLibrary;

import com.lorbera.mLibrary.mCrypto;
import com.lorbera.mLibrary.mGlobal;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * This class holds the application configuration:
 * the position value, the date format used for the game dates,
 * the colors, the proxy settings, the default database and the analysis options.
 * The values are stored encrypted in the config file; a second file holds
 * the computer data and the show values.
 */

public class mlConfig {
	
	/**
	 * Key for every line of the config file; save and read must use the same key, while the ini
	 * file uses SHOW.
	 */
	private static final String CONFIG_KEY = "CONFIG_KEY_PLACEHOLDER";
	
	/**
	 * read rejects the file when this value is outside 0 to 4.
	 */
	private int iPosition;
	/**
	 * read requires exactly ten characters, the length of the default pattern.
	 */
	private String sDateFormat;
	private boolean bDefaultColors;
	private String sColorCheckTickets;
	private String sColorSearchResults;
	private String sColorMinThreshold;
	private String sColorMaxThreshold;
	private String sColorCharts;
	private String sColorPatterns;
	private boolean bProxy;
	private String sProxyHost;
	private String sProxyPort;

	private boolean bOpenDatabase;
	private String sDefaultDatabase; // Default database
	private String sLastSavedDir;
	private String sEndAnalysisDate;
	/**
	 * Run stamp in the form yyyy/M/d H:m, written to both files; ReadShow only accepts the ini
	 * file when its copy equals this one, so both files must be rebuilt together.
	 */
	private String sRunDate;
	/**
	 * Random numbers written by save; isShow and isShowUnc add them to the show values.
	 */
	private String sHide1;
	private String sHide2;

	private boolean bAnalyzeAll;
	
	private static final String SHOW =  "SHOW_KEY_PLACEHOLDER";
	
	/**
	 * Values as loaded from the ini file, kept apart from the current machine values so ReadShow
	 * can compare them.
	 */
	private String sSavedRunDate;
	private String sComputer;
	private String sArchitecture;
	private String sProcessors;

	private String sSavedComputer;
	private String sSavedArchitecture;
	private String sSavedProcessors;
	private String sShow1;
	private String sShow2;
	private String sCheckDate;

	private String sFilePath;
	private String sIniFilePath;
	private Path pFilePath;
	private Path pIniFilePath;

	/**
	 * Set only when the ini file matches this machine at startup, or by setShow; while it is
	 * false, isShow and isShowUnc return false without parsing anything.
	 */
	private boolean showFlag;

	private static mGlobal mGlobalInstance = new mGlobal ();
	private static mlGlobal mlGlobal = new mlGlobal ();
	
	/**
	 * If the config file is missing, reset() writes both files from defaults and showFlag stays
	 * false. If the file fails to read, or the ini file does not match this computer and run date,
	 * both files are rebuilt from defaults.
	 */
	public mlConfig () {
		
		// Same defaults as InitConfig, except that the dates, hide, show and machine values stay
		// empty; they are filled only by read, ReadShow or InitConfig below.
		iPosition = 0;
		
		sDateFormat = "yyyy/MM/dd";
		bDefaultColors = true;
		
		sColorCheckTickets = "FA5858";
		sColorSearchResults = "FA5858";
		sColorMinThreshold = "80FF00";
		sColorMaxThreshold = "BDBDBD";
		sColorCharts = "FA5858";
		sColorPatterns = "FA5858";
		
		bProxy = false;
		sProxyHost = "";
		sProxyPort = "";

		bOpenDatabase = false;
		sDefaultDatabase = "us_powerball.mld";
		sLastSavedDir = mGlobalInstance.USER_DATA_PATH;
		bAnalyzeAll = false;
		
		sEndAnalysisDate = "";
		sRunDate = "";
		sHide1 = "";
		sHide2 = "";
		
		sSavedRunDate = "";
		sComputer     = "";
		sArchitecture = "";
		sProcessors   = "";
		
		sSavedComputer     = "";
		sSavedArchitecture = "";
		sSavedProcessors   = "";
		
		sShow1 = "";
		sShow2 = "";
		sCheckDate = "";

        // Both paths must be set before any call to read, save, ReadShow or SaveShow below.
        sFilePath = mlGlobal.getConfigFilePath ();
        pFilePath = Paths.get (sFilePath);

        sIniFilePath = mlGlobal.getIniFilePath ();
        pIniFilePath = Paths.get (sIniFilePath);
        
        showFlag = false;
        
        if ( (Files.exists (Paths.get (sFilePath))) &&
             (Files.isReadable (Paths.get (sFilePath))) ) {  // Open config file if exists
        	// read may have overwritten some fields before it failed, so InitConfig resets all of
        	// them before both files are written again.
        	if ( read () == false ) {   // file exists, but failed to read the file values
        		InitConfig ();
        		save ();
        		SaveShow ();
        	}
        	else {    // check if read the good file to use on this PC.
        		// The current machine values must be filled before ReadShow compares the saved
        		// ones against them.
        		ResetComputer ();
        		if ( ReadShow () == false ) {  // File not for this computer
        			InitConfig ();
        			save ();
            		SaveShow ();
        		}
        		else  // show mode active
        			showFlag = true;
        	}
        }
        else 
        	reset ();
  	}
	
    /**
     * Besides the fixed defaults, sets the end analysis date to today, the run and check dates to
     * the current minute, new random hide and show values and the current machine data. It writes
     * nothing, so callers follow it with save and SaveShow.
     */
    private void InitConfig () {
    	
		iPosition = 0;
		
		sDateFormat = "yyyy/MM/dd";
		bDefaultColors = true;
		
		sColorCheckTickets = "FA5858";
		sColorSearchResults = "FA5858";
		sColorMinThreshold = "80FF00";
		sColorMaxThreshold = "BDBDBD";
		sColorCharts = "FA5858";
		sColorPatterns = "FA5858";
		
		bProxy = false;
		sProxyHost = "";
		sProxyPort = "";

		bOpenDatabase = false;
		sDefaultDatabase = "us_powerball.mld";
		sLastSavedDir = mGlobalInstance.USER_DATA_PATH;
		bAnalyzeAll = false;
		
		// Month and day are not zero-padded, so the shortest result is eight characters
		// (four-digit year, two slashes, one-digit month and day), which is the minimum read
		// accepts.
		SimpleDateFormat tmpDateFormat = new SimpleDateFormat ("yyyy/M/d");
		sEndAnalysisDate = tmpDateFormat.format (new Date ());   // default: today's date
		// Hours and minutes are also unpadded: five past two in the afternoon gives "14:5".
		SimpleDateFormat tmpDateFormat2 = new SimpleDateFormat ("yyyy/M/d H:m");
		sRunDate = tmpDateFormat2.format (new Date ());
		sCheckDate = sRunDate;
    	
		ResetHide ();
		ResetComputer (); 
		ResetShow ();
    }
    
	public void setPosition (int pos) { 
		iPosition = pos;
	}
	
	public int getPosition () {
		return (iPosition);
	}
	
	public void setDateFormat (String date) { 
		
		sDateFormat = date;
	}
	
	public String getDateFormat () {
		return (sDateFormat);
	}
	
	public boolean isDefaultColors () {
		return (bDefaultColors);
	}

	/**
	 * Restores the same colors that InitConfig uses; unsetDefaultColors only clears the flag and
	 * keeps the current colors.
	 */
	public void setDefaultColors () { 
		
		bDefaultColors = true;
		
		sColorCheckTickets = "FA5858";
		sColorSearchResults = "FA5858";
		sColorMinThreshold = "80FF00";
		sColorMaxThreshold = "BDBDBD";
		sColorCharts = "FA5858";
		sColorPatterns = "FA5858";
	}

	public void unsetDefaultColors () {
		bDefaultColors = false;
	}

	public void setColorCheckTickets (String color) {
		sColorCheckTickets = color;
	}
	
	public String getColorCheckTickets () {
		return (sColorCheckTickets);
	}

	public void setColorSearchResults (String color) {
		sColorSearchResults = color;
	}
	
	public String getColorSearchResults () {
		return (sColorSearchResults);
	}

	public void setColorCharts (String color) {
		sColorCharts = color;
	}
	
	public String getColorCharts () {
		return (sColorCharts);
	}

	public void setColorMinThreshold (String color) {
		sColorMinThreshold = color;
	}
	
	public String getColorMinThreshold () {
		return (sColorMinThreshold);
	}

	public void setColorMaxThreshold (String color) {
		sColorMaxThreshold = color;
	}
	
	public String getColorMaxThreshold () {
		return (sColorMaxThreshold);
	}

	public void setColorPatterns (String color) {
		sColorPatterns = color;
	}
	
	public String getColorPatterns () {
		return (sColorPatterns);
	}

	public void setProxy (boolean flag, String host, String port) {
		bProxy = flag;
		sProxyHost = host;
		sProxyPort = port;
	}
	
	public boolean isProxy () {
		return (bProxy);
	}
	
	public String getProxyHost () {
		return (sProxyHost);
	}
	
	public String getProxyPort () {
		return (sProxyPort);
	}
	
	public void setDatabase (String database) { 
		
		sDefaultDatabase = database;
	}
	
	public String getDatabase () {
		return (sDefaultDatabase);
	}
	
	/**
	 * Both tests detect the empty string; a null database name would throw here.
	 */
	public boolean isDatabaseSet () {
		
		if (sDefaultDatabase.compareTo ("") == 0)
			return (false);    // not set
		if (sDefaultDatabase.length () <= 0)
			return (false);    // not set
		
		return (true);
	}
	
	public boolean isOpenDatabase () {
		// Replaces the in-memory settings with the file values, so setOpenDatabase or any other
		// change has no effect here unless save ran first. The result of read is ignored, so after
		// a failed read the fields may be only partly loaded.
		read ();     // reload the values from the config file
		return (bOpenDatabase);
	}

	public void setOpenDatabase () {
		bOpenDatabase = true;
	}

	public void resetOpenDatabase () {
		bOpenDatabase = false;
	}
	
	public void setLastSavedDir (String dir) {
		sLastSavedDir = dir;
	}

	/**
	 * Returns the saved directory only when it exists and is readable and writable; otherwise it
	 * stores and returns USER_DATA_PATH, so the next save writes that fallback.
	 */
	public String getLastSavedDir () {
		
        if ( (Files.exists (Paths.get (sLastSavedDir))) &&
   	             (Files.isReadable (Paths.get (sLastSavedDir))) &&
   	             (Files.isWritable (Paths.get (sLastSavedDir))) )  { 
        	return (sLastSavedDir);
        }
        else {
        	sLastSavedDir = mGlobalInstance.USER_DATA_PATH;
        	return (sLastSavedDir);
        }
	}
	
	public void setAnalyzeAll (boolean flag) {
		bAnalyzeAll = flag;
	}
	
	public boolean isAnalyzeAll () {
		return (bAnalyzeAll);
	}
	
	public void setEndAnalysisDate (String date) {
		sEndAnalysisDate = date;
	}
	
	public String getEndAnalysisDate () {
		return (sEndAnalysisDate);
	}
	
	public void setRunDate (String date) {
		sRunDate = date;
	}

	/**
	 * nextInt's bound is exclusive, so the first value is in 0 to 9681 and the second in 0 to
	 * 8212.
	 */
	private void ResetHide () {
	    Random generator = new Random ();

	    int i1 = generator.nextInt (9682);
	    int i2 = generator.nextInt (8213);

	    sHide1 = Integer.toString (i1);
	    sHide2 = Integer.toString (i2);
	}
	
	public String getHide1 () {
		return (sHide1);
	}
	
	public String getHide2 () {
		return (sHide2);
	}
	
	/**
	 * Writes only the ini file at once; the hide values it is checked against are already in
	 * memory from read or InitConfig.
	 */
	public void setShow (String ss1, String ss2) {
		showFlag = true;
		sShow1 = ss1;
		sShow2 = ss2;
		SaveShow ();
	}

	private void ResetShow () {
		
		Random generator = new Random ();

		int i1 = generator.nextInt (9682);
		int i2 = generator.nextInt (8213);

		sShow1 = Integer.toString (i1);
		sShow2 = Integer.toString (i2);

	}
	
	/**
	 * If the host lookup fails, an empty name is stored, and ReadShow then compares against that
	 * empty name.
	 */
	private void ResetComputer () {
		
		try {
			sComputer = InetAddress.getLocalHost ().getHostName ();
		} catch (Exception e) {
			sComputer = "";
		}
		
		sArchitecture = System.getProperty ("os.arch");
		sProcessors = Integer.toString (Runtime.getRuntime ().availableProcessors ());	
	}
	
	/**
	 * Rebuilds both files from fresh defaults; showFlag is left as it was.
	 */
	public void reset () {
		
		InitConfig ();
		save ();
		SaveShow ();
	}
	
	/**
	 * True only when each show value plus its hide value equals the matching bound used in
	 * ResetHide. Example: a hide value of 4000 needs a show value of 5682 to reach 9682. A
	 * non-numeric stored value makes parseInt throw a NumberFormatException, which this method
	 * does not catch.
	 */
	public boolean isShow () {
	
		int s1, s2, h1, h2;
		
	    if (showFlag == false)
	    	return (false);
	    
		s1 = Integer.parseInt (sShow1);
	    s2 = Integer.parseInt (sShow2);

	    h1 = Integer.parseInt (sHide1);
	    h2 = Integer.parseInt (sHide2);
	    
	    if ( (s1 + h1) != 9682 ) 
	    	return (false);
	    if ( (s2 + h2) != 8213 )
	    	return (false);

	    return (true);	
	}

	/**
	 * Same check as isShow, but the two sums must equal 9836 and 8972.
	 */
	public boolean isShowUnc () {
	
		int s1, s2, h1, h2;
		
	    if (showFlag == false)
	    	return (false);
	    
		s1 = Integer.parseInt (sShow1);
	    s2 = Integer.parseInt (sShow2);

	    h1 = Integer.parseInt (sHide1);
	    h2 = Integer.parseInt (sHide2);
	    
	    if ( (s1 + h1) != 9836 ) 
	    	return (false);
	    if ( (s2 + h2) != 8972 )
	    	return (false);

	    return (true);	
	}

	
	/**
	 * Stamps the current minute and writes the ini file at once, so the stamp is kept even if save
	 * is never called.
	 */
	public void setCheckDate () {
		
		SimpleDateFormat tmpDateFormat2 = new SimpleDateFormat ("yyyy/M/d H:m");
		sCheckDate = tmpDateFormat2.format (new Date ());	
		SaveShow ();
	}
	
	public String getCheckDate () {
		return (sCheckDate);
	}
	
	public boolean isCheckDate () {
		
		// return true if the Check Date is not more than 7 days ago.
		
		DateFormat df = new SimpleDateFormat ("yyyy/M/d H:m");
    
		try {
			Date tmpDate = df.parse (sCheckDate);
       
			// A check date in the future gives a negative difference, which passes the test below.
			long diffMillis = new Date ().getTime() - tmpDate.getTime();
			
			// There are 86,400,000 milliseconds in a day, and the product fits in an int. The
			// division truncates, so seven days and 23 hours counts as 7 and passes, while eight
			// full days fails.
			int difDays = (int) (diffMillis / (1000 * 60 * 60 * 24));
    	
			if (difDays > 7) {
				return (false);
			}
		}

		catch (ParseException e) {
			return (false);
		}
			
		return (true);	
	}

	/**
	 * The writes below must follow the same order as cases 1 to 20 in read. Empty database,
	 * directory and end date values are replaced with defaults in memory before they are written.
	 */
	public boolean save () {
 
        //
        // Delete the config file if it exists and write it again
        //
        // On error return false
        //
		
		if ( (Files.exists (Paths.get (sFilePath))) &&
	             (Files.isReadable (Paths.get (sFilePath))) &&
	             (Files.isWritable (Paths.get (sFilePath))) ) {   // delete existing file
	        try {
	            Files.delete (pFilePath);    // deletes the file
	        } catch (NoSuchFileException x) {
	            return (false);
	        } catch (DirectoryNotEmptyException x) {
	            return (false);
	        } catch (IOException x) {
	            return (false);
	        }
		}			

        // Append mode has no effect after the delete above, because the file starts out empty.
        try (BufferedWriter fichero1 = new BufferedWriter (new FileWriter (sFilePath, true))) {
        	
        	mCrypto crypt = new mCrypto ();
    		
    		fichero1.write (crypt.encrypt (Integer.toString (iPosition), CONFIG_KEY));
    		fichero1.newLine ();

    		fichero1.write (crypt.encrypt (sDateFormat, CONFIG_KEY));
    		fichero1.newLine ();

    		String flagString;
    		
    		if (bDefaultColors)
    			flagString = "1";
    		else
    			flagString = "0";
    		fichero1.write (crypt.encrypt (flagString, CONFIG_KEY));
     		fichero1.newLine ();
    		
    		fichero1.write (crypt.encrypt (sColorCheckTickets, CONFIG_KEY));
     		fichero1.newLine ();
    		
    		fichero1.write (crypt.encrypt (sColorSearchResults, CONFIG_KEY));
     		fichero1.newLine ();
    		
    		fichero1.write (crypt.encrypt (sColorMinThreshold, CONFIG_KEY));
     		fichero1.newLine ();
    		
    		fichero1.write (crypt.encrypt (sColorMaxThreshold, CONFIG_KEY));
     		fichero1.newLine ();
    		
    		fichero1.write (crypt.encrypt (sColorCharts, CONFIG_KEY));
     		fichero1.newLine ();
    		
    		fichero1.write (crypt.encrypt (sColorPatterns, CONFIG_KEY));
     		fichero1.newLine ();
    		
    		if (bProxy)
    			flagString = "1";
    		else
    			flagString = "0";
    		fichero1.write (crypt.encrypt (flagString, CONFIG_KEY));
     		fichero1.newLine ();
     		
     		// An empty proxy host or port is written as a blank line, so every later value stays
     		// on its numbered line; read turns a blank line back into an empty string.
     		if (sProxyHost.length () <= 0)
     			fichero1.newLine ();
     		else {
     			fichero1.write (crypt.encrypt (sProxyHost, CONFIG_KEY));
     			fichero1.newLine ();
     		}

     		if (sProxyPort.length () <= 0)
     			fichero1.newLine ();
     		else {
     			fichero1.write (crypt.encrypt (sProxyPort, CONFIG_KEY));
     			fichero1.newLine ();
     		}

    		if (bOpenDatabase)
    			flagString = "1";
    		else
    			flagString = "0";
    		fichero1.write (crypt.encrypt (flagString, CONFIG_KEY));
     		fichero1.newLine ();
     		
     		if (sDefaultDatabase.length () <= 0) {
     			sDefaultDatabase = "us_powerball.mld";
     		}
    		fichero1.write (crypt.encrypt (sDefaultDatabase, CONFIG_KEY));
     		fichero1.newLine ();

     		if (sLastSavedDir.length () <= 0)
     			sLastSavedDir = mGlobalInstance.USER_DATA_PATH;
    		fichero1.write (crypt.encrypt (sLastSavedDir, CONFIG_KEY));
     		fichero1.newLine ();
     		
    		if (bAnalyzeAll)
    			flagString = "1";
    		else
    			flagString = "0";
    		fichero1.write (crypt.encrypt (flagString, CONFIG_KEY));
     		fichero1.newLine ();

     		if (sEndAnalysisDate.length () <= 0) {
     			SimpleDateFormat tmpDateFormat = new SimpleDateFormat ("yyyy/M/d");
     			sEndAnalysisDate = tmpDateFormat.format (new Date ());   // default: today's date
     		}
     		
    		fichero1.write (crypt.encrypt (sEndAnalysisDate, CONFIG_KEY));
     		fichero1.newLine ();

    		fichero1.write (crypt.encrypt (sRunDate, CONFIG_KEY));
     		fichero1.newLine ();
     		
    		fichero1.write (crypt.encrypt (sHide1, CONFIG_KEY));
     		fichero1.newLine ();

     		fichero1.write (crypt.encrypt (sHide2, CONFIG_KEY));
     		fichero1.newLine ();

        } catch (IOException e)  {
        	return (false);
        }  
        
        return (true);
    }
	
	/**
	 * Lines are counted from 1 and matched to cases 1 to 20; extra lines are ignored, and missing
	 * lines leave those fields unchanged. A non-numeric position raises a NumberFormatException,
	 * which is caught, so the method returns false.
	 */
	public boolean read () {

        //
        // Open config file
        //
        // On error return false
        //	
		

        if ( (Files.exists (Paths.get (sFilePath))) &&
        	 (Files.isReadable (Paths.get (sFilePath))) &&
        	 (Files.isWritable (Paths.get (sFilePath))) ) {  // Open config file if exists
        	
             String linea;
             int contador;
             
			 contador = 0;
		     try (BufferedReader fichero1 = new BufferedReader (new FileReader (sFilePath)))
		     {
		          mCrypto tmpCrypt = new mCrypto ();

		          while ((linea = fichero1.readLine ()) != null)   {
		        	  
		        	  String tmpLine;
		        	  
		        	  contador++;

		        	  // Blank lines are not passed to decrypt; they match the blank proxy lines
		        	  // that save writes.
		        	  if (linea.length () > 0)
		        		  tmpLine = tmpCrypt.decrypt (linea, CONFIG_KEY);
		        	  else
		        		  tmpLine = "";

		        	  switch (contador) {
		              case 1: 
		            	  	  iPosition = Integer.parseInt (tmpLine);
		                      break;
		              case 2:  
		                      sDateFormat = tmpLine;
		                      break;
		              case 3:
		            	  	  if (tmpLine.compareTo ("1") == 0)
		            	  		  bDefaultColors = true;
		            	  	  else
		            	  		  bDefaultColors = false;
		                      break;
		              case 4:
		            	  	  sColorCheckTickets = tmpLine;
		                      break;
		              case 5:
		            	  	  sColorSearchResults = tmpLine;
		                      break;
		              case 6:
		            	  	  sColorMinThreshold = tmpLine;
		                      break;
		              case 7:
		            	  	  sColorMaxThreshold = tmpLine;
		                      break;
		              case 8:
		            	  	  sColorCharts = tmpLine;
		                      break;
		              case 9:
		            	  	  sColorPatterns = tmpLine;
		                      break;
		              case 10:  
		      	    	     if (tmpLine.compareTo ("1") == 0)
		    	    	  		  bProxy = true;
		    	    	  	  else
		    	    	  		  bProxy = false;
		      	    	     break;
		              case 11:  
		            	  	  sProxyHost = tmpLine;
		                      break;
		              case 12:  
			            	  	  sProxyPort = tmpLine;
			                      break;
		              case 13:  
			    	    	     if (tmpLine.compareTo ("1") == 0)
			    	    	  		  bOpenDatabase = true;
			    	    	  	  else
			    	    	  		  bOpenDatabase = false;
			    	    	     break;
		              case 14: 
		            	  	  sDefaultDatabase = tmpLine;
		                      break;
		              case 15: 
		            	  	  sLastSavedDir = tmpLine;
		                      break;
		              case 16:
		      	    	     if (tmpLine.compareTo ("1") == 0)
		    	    	  		  bAnalyzeAll = true;
		    	    	  	  else
		    	    	  		  bAnalyzeAll = false;
		      	    	     break;
		              case 17:  
		      	    	     sEndAnalysisDate = tmpLine;
		      	    	     break;
		              case 18:  
		      	    	     sRunDate = tmpLine;
		      	    	     break;
				      case 19: 
				      		  sHide1 = tmpLine;
				      		  break;
		              case 20: 
		            	  	  sHide2 = tmpLine;
		            	  	  break;
		        	  }
		          }		     	  
		     }
		     catch (IOException | NumberFormatException e){
		    	 return (false);
		     }
		         
		     // These checks run after every field has been assigned, so a false result still
		     // leaves the loaded values in memory. The hide values and the proxy values are not
		     // checked.
		     if ( (iPosition < 0) || (iPosition > 4) )
		    	 	return (false);
		     if (sDateFormat.length () != 10)
		    	    return (false);
		     if (sColorCheckTickets.length () != 6)
    	    		return (false);
		     if (sColorSearchResults.length () != 6)
    	    		return (false);
		     if (sColorMinThreshold.length () != 6)
    	    		return (false);
		     if (sColorMaxThreshold.length () != 6)
    	    		return (false);
		     if (sColorCharts.length () != 6)
    	    		return (false);
		     if (sColorPatterns.length () != 6)
    	    		return (false);
		     if (sEndAnalysisDate.length () < 8)
    	    		return (false);
		     if (sRunDate.length () < 10)
    	    		return (false);

		     
		     return (true);
		}
		else {	
			return (false);     // file does not exist
		}
	}
	
    /**
     * Writes seven lines in the order that ReadShow's cases 1 to 7 expect, using the SHOW key, and
     * uses the same delete-then-append steps as save.
     */
    private boolean SaveShow () {
    	 
        //
        // Delete the ini file if it exists and write it again
        //
        // On error return false
        //
		
		if ( (Files.exists (Paths.get (sIniFilePath))) &&
	             (Files.isReadable (Paths.get (sIniFilePath))) &&
	             (Files.isWritable (Paths.get (sIniFilePath))) ) {   // delete existing file
	        try {
	            Files.delete (pIniFilePath);    // deletes the file
	        } catch (NoSuchFileException x) {
	            return (false);
	        } catch (DirectoryNotEmptyException x) {
	            return (false);
	        } catch (IOException x) {
	            return (false);
	        }
		}			

		BufferedWriter fichero1;
		
        try {
        	
        	// This writer is closed only on the success path below.
        	fichero1 = new BufferedWriter (new FileWriter (sIniFilePath, true));
        	
        	mCrypto crypt = new mCrypto ();
    		
    		// Save the fields and encrypt them
    		
    		fichero1.write (crypt.encrypt (sRunDate, SHOW)); 
    		fichero1.newLine ();

    		fichero1.write (crypt.encrypt (sComputer, SHOW));
    		fichero1.newLine ();

     		fichero1.write (crypt.encrypt (sArchitecture, SHOW));
     		fichero1.newLine ();

    		fichero1.write (crypt.encrypt (sProcessors, SHOW));
     		fichero1.newLine ();
     		
    		fichero1.write (crypt.encrypt (sShow1, SHOW));
     		fichero1.newLine ();
     		
    		fichero1.write (crypt.encrypt (sShow2, SHOW));
     		fichero1.newLine ();
     		
    		fichero1.write (crypt.encrypt (sCheckDate, SHOW));
     		fichero1.newLine ();
     		
    		fichero1.close();

        } catch (IOException e)  {
        	return (false);
        }  
        
        return (true);
    }
    
	/**
	 * Loads the saved run date, the machine values, the show values and the check date. It returns
	 * true only when the run date, host name, architecture and processor count all equal the
	 * current ones; the show values and check date are loaded even when it returns false.
	 */
	private boolean ReadShow () {

        //
        // Open ini file
        //
        // On error return false
        //	
		
        if ( (Files.exists (Paths.get (sIniFilePath))) &&
        	 (Files.isReadable (Paths.get (sIniFilePath))) &&
        	 (Files.isWritable (Paths.get (sIniFilePath))) ) {  // Open ini file if exists
        	
            BufferedReader fichero1;
	     	
             String linea;
             int contador;
             
			 contador = 0;
		     try
		     {
		    	 
		          fichero1 = new BufferedReader (new FileReader (sIniFilePath));
		          
		          mCrypto tmpCrypt = new mCrypto ();

		          while ((linea = fichero1.readLine ()) != null)   {
		        	  
		        	  String tmpLine;
		        	  
		        	  contador++;

		        	  if (linea.length () > 0)
		        		  tmpLine = tmpCrypt.decrypt (linea, SHOW);
		        	  else
		        		  tmpLine = "";

		        	  switch (contador) {
		        	  case 1:
		        		  sSavedRunDate = tmpLine;
		        		  break;
		              case 2: 
		            	  	  sSavedComputer = tmpLine;
		                      break;
		              case 3:  
		                      sSavedArchitecture = tmpLine;
		                      // falls through; line 4 overwrites the processors value
		              case 4:  
		                      sSavedProcessors = tmpLine;
		                      break;
		              case 5:  
		                      sShow1 = tmpLine;
		                      break;
		              case 6:  
		    	    	     sShow2 = tmpLine;
		                      break;
		              case 7:  
		      	    	     sCheckDate = tmpLine;
		      	    	     break;
		        	  }
		          }		     	  
		          fichero1.close ();
		     }
		     catch (IOException e){
		    	 return (false);
		     }
		    
		     // Copying both files to a machine with a different host name, or rewriting the config
		     // file without the ini file, makes one of these comparisons fail, so the constructor
		     // rebuilds both files.
		     if (sSavedRunDate.compareTo (sRunDate) != 0)
		    	 return (false);
		     if (sSavedComputer.compareTo (sComputer) != 0)
		    	 return (false);
		     if (sSavedArchitecture.compareTo (sArchitecture) != 0)
		    	 return (false);
		     if (sSavedProcessors.compareTo (sProcessors) != 0)
		    	 return (false);
		     
		     return (true);
		}
		else {	
			return (false);     // file does not exist
		}
	}
}
