package com.lorbera.mlLibrary;

import com.lorbera.mLibrary.mCrypto;
import com.lorbera.mLibrary.mGlobal;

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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class mlResults {

	private static mGlobal mGlobal = new mGlobal();
	private static mlGlobal globals = new mlGlobal();

	private String              sFilePath;
	private Path                pFilePath;
	private boolean             isPathSet;

	private List<mlRecord>      Record = new ArrayList<mlRecord>();
	private List<mlRecord>      SearchResults = new ArrayList<mlRecord>();

	private int                 iMainMin;
	private int                 iMainMax;
	private int                 iMainDrawn;
	private int                 iBonusMin;
	private int                 iBonusMax;
	private int                 iBonusDrawn;
	private int                 iTotalDrawn;
	private int                 iAllMin;
	private int                 iAllMax;
	private boolean             bSameSet;
	private int                 iLastDigits;
	private int                 iMainOddEven;
	private int                 iBonusOddEven;
	private int                 iMainLowHigh;
	private int                 iBonusLowHigh;
	private int                 iMainConsecutives;
	private int                 iBonusConsecutives;
	private int                 iAllOddEven;
	private int                 iAllLowHigh;

	private class mlRecord {
		private Date            Draw;
		private int             DrawID;
		private int             DrawPerDayID;
		private List<Integer>   MainBalls = new ArrayList<Integer>();
		private List<Integer>   BonusBalls = new ArrayList<Integer>();
		private List<Integer>   AllBalls = new ArrayList<Integer>();
		private int             RootMain;
		private int             SumMain;
		private int             RootAll;
		private int             SumAll;
	}

	private List<Integer>       SumAllLTMin  = new ArrayList<Integer>();
	private List<Integer>       SumAllLTMax  = new ArrayList<Integer>();
	private List<List<Integer>> SumAllPattern = new ArrayList<List<Integer>>();
	private List<Integer>       SumAllPatternRecordIndex = new ArrayList<Integer>();
	private int                 iMaxRootMain;
	private int                 iMaxSumMain;
	private int                 iMaxRootAll;
	private int                 iMaxSumAll;

	/**
	 * Leaves all ranges and counts at 0 and reads nothing. With this constructor, add() and the
	 * ball getters handle zero balls.
	 */
	public mlResults(String sFileName) {

		isPathSet = false;

		// Only names containing ".mld" get a path, and every ".mld" in the name becomes ".mlr".
		// Otherwise read() and delete() return false.
		if (sFileName.lastIndexOf(".mld") > -1) {
			sFileName = sFileName.replace(".mld", ".mlr");
			sFilePath = mlGlobal.DB_RESULTS_PATH + sFileName;
			pFilePath = Paths.get(sFilePath);
			isPathSet = true;
		}
	}	

	public mlResults(String sFileName, int iMainMin, int iMainMax, int iMainDrawn, int iBonusMin, int iBonusMax,
			int iBonusDrawn, boolean bSameSet) {

		isPathSet = false;

		if (sFileName.lastIndexOf(".mld") > -1) {
			sFileName = sFileName.replace(".mld", ".mlr");
			sFilePath = mlGlobal.DB_RESULTS_PATH + sFileName;
			pFilePath = Paths.get(sFilePath);
			isPathSet = true;

			boolean bValid = true;

			// If any check fails, the ranges and counts stay 0 and read() is not called, but the
			// path is still set.
			if (iMainMin < 0)                           { bValid = false; }
			if (iMainMax > 99)                          { bValid = false; }
			if (iMainMin >= iMainMax)                   { bValid = false; }
			if (iMainDrawn > 25)                        { bValid = false; }
			if (iBonusMin < 0)                          { bValid = false; }
			if (iBonusMax > 99)                         { bValid = false; }
			if (iBonusDrawn > 0 && iBonusMin >= iBonusMax)         { bValid = false; }
			if (iBonusDrawn > 5)                        { bValid = false; }

			if (bValid) {
				this.iMainMin        = iMainMin;
				this.iMainMax        = iMainMax;
				this.iMainDrawn      = iMainDrawn;
				this.iBonusMin       = iBonusMin;
				this.iBonusMax       = iBonusMax;
				this.iBonusDrawn     = iBonusDrawn;
				this.iTotalDrawn     = this.iMainDrawn + this.iBonusDrawn;
				this.bSameSet        = bSameSet;
				// One more than the number drawn. For example, 6 main balls gives 7.
				this.iMainOddEven    = this.iMainDrawn + 1;
				this.iBonusOddEven   = this.iBonusDrawn + 1;
				this.iMainLowHigh    = this.iMainDrawn + 1;
				this.iBonusLowHigh   = this.iBonusDrawn + 1;
				// Range size minus one. For example, 1..49 gives 48.
				this.iMainConsecutives = (this.iMainMax - this.iMainMin + 1)  - 1;
				this.iBonusConsecutives = (this.iBonusMax - this.iBonusMin + 1)  - 1;
				this.iLastDigits     = 10;
				this.iAllMin         = iMainMin;
				this.iAllMax         = iMainMax;
				this.iAllOddEven     = iTotalDrawn + 1;
				this.iAllLowHigh     = iTotalDrawn + 1;

				this.iMaxRootMain = 9;
				this.iMaxSumMain = 0;

				// Largest possible main sum is the iMainDrawn highest values. For example, 6 drawn
				// from 1..49 gives 49+48+...+44 = 279.
				int iTMax = this.iMainMax;
				for (int iT = 0; iT < this.iMainDrawn; iT++) {
					this.iMaxSumMain += iTMax;
					iTMax--;
				}

				this.iMaxRootAll = this.iMaxRootMain;
				this.iMaxSumAll = 0;
				// iAllMax equals iMainMax, so with 6+1 drawn from 1..49 this is 49+...+43 = 322.
				iTMax = this.iAllMax;
				for (int iT = 0; iT < this.iTotalDrawn; iT++) {
					this.iMaxSumAll += iTMax;
					iTMax--;
				}

				read();
			}
		}
	}

	private int RootSum(int iValue) {

		// Digital root of a non-negative sum, from 0 to 9: 27 gives 9, 28 gives 1, and only 0
		// gives 0. This is why iMaxRootMain is 9.
		if (iValue % 9 == 0 && iValue != 0) { return 9; } else { return iValue % 9; }
	}

	private boolean read() {

		if (!isPathSet) { return false; }

		// The file must exist and be both readable and writable, or nothing is loaded.
		if (Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) && Files.isWritable(Paths.get(sFilePath))) {
			int           iLine = 0;
			int           iDrawID = 0;

			try {
				BufferedReader  hFile = new BufferedReader(new FileReader(sFilePath));
				String          sLine;
				mCrypto         mCrypto = new mCrypto();

				while ((sLine =  hFile.readLine()) != null) {
					iLine++;

					if (sLine.length() > 0) {
						// Each line is decrypted on its own, matching save(), which encrypts one
						// draw per line.
						String sData =  mCrypto.decrypt(sLine, "ENCRYPTION_KEY_PLACEHOLDER");
						String[] saData  = sData.split(",");

						// A line must hold the date, the draw ID field and every main and bonus
						// ball. One extra trailing field is read as the per-day ID. Shorter lines
						// are skipped.
						if (saData.length >= (iTotalDrawn + 2)) {
							SimpleDateFormat dateFormat     = new SimpleDateFormat("yyyyMMdd");
							Date             dcDrawDate     = null;

							try {
								dcDrawDate = dateFormat.parse(saData[0]);

								// DrawID comes from this counter, not from field 1, so IDs run 1,
								// 2, 3 over the lines that are kept. A line whose date fails to
								// parse is skipped and uses no ID.
								iDrawID++;

								mlRecord Rec = new mlRecord();
								Rec.Draw = dcDrawDate;
								Rec.DrawID = iDrawID;

								for (int iT = 0; iT < iMainDrawn; iT++) {
									Rec.MainBalls.add(Integer.parseInt(saData[iT + 2]));
									if (bSameSet) { Rec.AllBalls.add(Integer.parseInt(saData[iT + 2])); }
								}
								for (int iT = 0; iT < iBonusDrawn; iT++) {
									Rec.BonusBalls.add(Integer.parseInt(saData[iT + 2 + iMainDrawn]));
									if (bSameSet) { Rec.AllBalls.add(Integer.parseInt(saData[iT + 2 + iMainDrawn])); }
								}
								if (saData.length > iTotalDrawn + 2) {
									Rec.DrawPerDayID = Integer.parseInt(saData[2 + iTotalDrawn]);
								} else {
									Rec.DrawPerDayID = 1;
								}

								boolean bValid = true;

								for (int iT = 0; iT < iMainDrawn; iT++) {
									int iBall = Rec.MainBalls.get(iT);
									if (iBall < 0 || iBall > 99) {
										System.out.println(sFilePath + ": Main min/max check - " + saData[0] + " " + iBall);
										break;
									}

									// Compares ball iT with every later ball in the draw. The
									// break only ends this inner loop.
									for (int iJ = iT; iJ < iMainDrawn-1; iJ++) {
										if ((iBall == Rec.MainBalls.get(iJ+1))) {
											System.out.println(sFilePath + ": Repeating main ball check failed - " + saData[0] + " " + iBall);
											bValid = false;
											break;
										}
									}
								}

								for (int iT = 0; iT < iBonusDrawn; iT++) {
									int iBall = Rec.BonusBalls.get(iT);
									if (iBall < 0 || iBall > 99) {
										break;
									}

									for (int iJ = iT; iJ < iBonusDrawn-1; iJ++) {
										if ((iBall == Rec.BonusBalls.get(iJ+1))) {
											bValid = false;
											break;
										}
									}
								}

								if (bSameSet) {
									for (int iT = 0; iT < iTotalDrawn; iT++) {
										int iBall = Rec.AllBalls.get(iT);
										for (int iJ = iT; iJ < iTotalDrawn-1; iJ++) {
											if ((iBall == Rec.AllBalls.get(iJ+1))) {
												bValid = false;
												break;
											}
										}
									}
								}

								// The per-day ID must be in 1..9, otherwise the whole draw is
								// dropped.
								if (Rec.DrawPerDayID > 0) {
									if (Rec.DrawPerDayID > 9) {
										bValid = false;
									}
								} else {
									bValid = false;
								}

								// Sorting comes after the duplicate checks, so stored ball lists
								// are ascending and the sums see the same values that were
								// checked.
								if (bValid) {
									Collections.sort(Rec.MainBalls);
									if (iBonusDrawn > 0) { Collections.sort(Rec.BonusBalls); }
									if (bSameSet) { Collections.sort(Rec.AllBalls); }

									Rec.SumMain = 0;
									for (int iT = 0; iT < iMainDrawn; iT++) {
										int iBall = Rec.MainBalls.get(iT);
										Rec.SumMain += iBall;
									}

									Rec.RootMain = RootSum(Rec.SumMain);

									// SumAll and RootAll are only filled when bonus balls share
									// the main set. Otherwise both stay 0.
									if (bSameSet && iBonusDrawn > 0) {
										Rec.SumAll = 0;
										for (int iT = 0; iT < iTotalDrawn; iT++) {
											int iBall = Rec.AllBalls.get(iT);
											Rec.SumAll += iBall;
										}

										Rec.RootAll = RootSum(Rec.SumAll);
									} else {
										Rec.SumAll = 0;
										Rec.RootAll = 0;
									}

									Record.add(Rec);
								}
							} catch (ParseException e) {
							}
						}
					}
				}

				hFile.close();
			} catch (IOException e) {
				return false;
			}

		} else {
			return false;
		}

		return true;
	}

	public boolean save() {
		// The old file is removed first, so the append-mode writer below starts from an empty
		// file.
		if (Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath)) && Files.isWritable(Paths.get(sFilePath))) {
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

		try {
			BufferedWriter hFile = new BufferedWriter(new FileWriter(sFilePath, true));
			mCrypto   mCrypto = new mCrypto();

			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

			for (int iDraw = 0; iDraw < Record.size(); iDraw++) {
				String sDate = dateFormat.format(Record.get(iDraw).Draw);
				String sLine = sDate + ",";

				//Data Draw ID field
				sLine += Integer.toString(iDraw+1) + ",";

				for (int iT = 0; iT < iMainDrawn; iT++) {
					sLine += Record.get(iDraw).MainBalls.get(iT).toString() + ",";
				}

				for (int iT = 0; iT < iBonusDrawn; iT++) {
					sLine += Record.get(iDraw).BonusBalls.get(iT).toString() + ",";
				}

				// When the per-day ID is not positive the field is left out, and read() then uses
				// 1.
				if (Record.get(iDraw).DrawPerDayID > 0) {
					sLine += Integer.toString(Record.get(iDraw).DrawPerDayID);
				}

				hFile.write(mCrypto.encrypt(sLine, "ENCRYPTION_KEY_PLACEHOLDER"));
				hFile.newLine();
			}

			hFile.close();
		} catch (IOException e) {
			return false;
		}

		return true;
	}

	/**
	 * The path is cleared even when no file existed. After this, read() and delete() return false.
	 */
	public boolean delete() {
		if (!isPathSet) { return false; }

		if (Files.exists(Paths.get(sFilePath)) && Files.isReadable(Paths.get(sFilePath))) {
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

		sFilePath = "";
		pFilePath = null;
		isPathSet = false;

		return true;
	}

	public void clearResults() {

		// SearchResults is left as it is.
		Record.clear();
	}

	/**
	 * Each ball must lie within its configured min..max. The lists must hold at least iMainDrawn
	 * and iBonusDrawn items. Unlike read(), balls keep the given order, and sums and roots are not
	 * computed.
	 */
	public boolean add(Date dcDraw, int iDrawID, List<Integer> MainBalls, List<Integer> BonusBalls, int iDrawPerDayID) {
		mlRecord   Rec = new mlRecord();

		Rec.Draw = dcDraw;
		if (iDrawID < 1) {
			return false;
		}
		Rec.DrawID = iDrawID;
		if (iDrawPerDayID < 1) {
			return false;
		}
		Rec.DrawPerDayID = iDrawPerDayID;

		for (int iT = 0; iT < iMainDrawn; iT++) {
			if (MainBalls.get(iT) < iMainMin || MainBalls.get(iT) > iMainMax) {
				return false;
			}
			Rec.MainBalls.add(MainBalls.get(iT));
			if (bSameSet) { Rec.AllBalls.add(MainBalls.get(iT)); }
		}

		for (int iT = 0; iT < iBonusDrawn; iT++) {
			if (BonusBalls.get(iT) < iBonusMin || BonusBalls.get(iT) > iBonusMax) {
				return false;
			}
			Rec.BonusBalls.add(BonusBalls.get(iT));
			if (bSameSet) { Rec.AllBalls.add(BonusBalls.get(iT)); }
		}

		Record.add(Rec);

		return true;
	}

	public int getTotalDraws() {

		return Record.size();
	}

	//Date Format to print depends on the device's locale, formated according to:
	//getDateInstance(SHORT, LOCALE)
	public String getDrawDate(int iDraw) {
		String sDate = "";

		if (iDraw < 0 || iDraw >= Record.size()) {
			return sDate;
		}

		// The locale comes from mGlobal's language and country, so the output format changes with
		// them.
		DateFormat       dateFormatLocale = DateFormat.getDateInstance(DateFormat.SHORT, new Locale(mGlobal.getLocaleLanguage(), mGlobal.getLocaleCountry()));
		sDate = (dateFormatLocale.format(Record.get(iDraw).Draw));
		return sDate;
	}

	//Date Format to print defined with sDatePattern String
	public String getDrawDate(int iDraw, String sDatePattern) {
		String sDate = "";

		if (iDraw < 0 || iDraw >= Record.size()) {
			return sDate;
		}

		SimpleDateFormat dateFormat = new SimpleDateFormat(sDatePattern);
		sDate = (dateFormat.format(Record.get(iDraw).Draw));
		return sDate;
	}

	public String getDrawDay(int iDraw) {
		String sDay = "";

		if (iDraw < 0 || iDraw >= Record.size()) {
			return sDay;
		}

		// Day name in the JVM default locale, not the mGlobal locale.
		SimpleDateFormat dateDay = new SimpleDateFormat("EEE");
		sDay = (dateDay.format(Record.get(iDraw).Draw));
		return sDay;
	}

	public int getDrawID (int iDraw) {

		if (iDraw < 0 || iDraw >= Record.size()) {
			return -1;
		}

		return Record.get(iDraw).DrawID;
	}

	public int getDrawPerDayID(int iDraw) {
		if (iDraw < 0 || iDraw >= Record.size()) {
			return -1;
		}

		return Record.get(iDraw).DrawPerDayID;
	}

	/**
	 * Returns null for an out-of-range index, while the date getters return "".
	 */
	public List<String> getMainBalls (int iDraw) {
		List<String> sBallsList = new ArrayList<String>();

		if (iDraw < 0 || iDraw >= Record.size()) {
			return null;
		}

		for (int iT = 0; iT < iMainDrawn; iT++) {
			sBallsList.add(Record.get(iDraw).MainBalls.get(iT).toString());
		}

		return sBallsList;
	}

	/**
	 * No index check here. iDraw must be in 0..getTotalDraws()-1.
	 */
	public List<Integer> getIntegerMainBalls (int iDraw) {
		List<Integer> IntBallsList = new ArrayList<Integer>();

		for (int iT = 0; iT < iMainDrawn; iT++) {
			IntBallsList.add(Record.get(iDraw).MainBalls.get(iT));
		}

		return IntBallsList;
	}

	public List<String> getBonusBalls (int iDraw) {
		List<String> sBallsList = new ArrayList<String>();

		if (iDraw < 0 || iDraw >= Record.size()) {
			return null;
		}

		for (int iT = 0; iT < iBonusDrawn; iT++) {
			sBallsList.add(Record.get(iDraw).BonusBalls.get(iT).toString());
		}

		return sBallsList;
	}

	/**
	 * No index check here. iDraw must be in 0..getTotalDraws()-1.
	 */
	public List<Integer> getIntegerBonusBalls (int iDraw) {
		List<Integer> IntBallsList = new ArrayList<Integer>();

		for (int iT = 0; iT < iBonusDrawn; iT++) {
			IntBallsList.add(Record.get(iDraw).BonusBalls.get(iT));
		}

		return IntBallsList;
	}
	
	/**
	 * A draw matches only if every given main number is in it. With bSameSet, main numbers are
	 * looked up among main and bonus balls together. Calling with both lists empty clears the
	 * previous results and returns 0.
	 */
	public int search(List<Integer> MainNumbers, List<Integer> BonusNumbers) {
		
		SearchResults.clear();
		
		if (MainNumbers.size() <= 0 && BonusNumbers.size() <= 0) {
			return 0;
		} 
		
		for (int iT = 0; iT < Record.size(); iT++) {
			boolean bValid = true;
			boolean bFound;
			
			for (int iMain = 0; iMain < MainNumbers.size(); iMain++) {
				bFound = false;
				if (bSameSet) {
					for (int iBall = 0; iBall < iTotalDrawn; iBall++) {
						if (MainNumbers.get(iMain) == Record.get(iT).AllBalls.get(iBall)) {
							bFound = true;
							break;
						}
					}
				}
				else {
					for (int iBall = 0; iBall < iMainDrawn; iBall++) {
						if (MainNumbers.get(iMain) == Record.get(iT).MainBalls.get(iBall)) {
							bFound = true;
							break;
						}
					}
				}
				if (!bFound) {
					bValid = false;
					break;
				}
			}
			
			for (int iBonus = 0; iBonus < BonusNumbers.size(); iBonus++) {
				bFound = false;
				for (int iBall = 0; iBall < iBonusDrawn; iBall++) {
					if (!bSameSet) {
						if (BonusNumbers.get(iBonus) == Record.get(iT).BonusBalls.get(iBall)) {
							bFound = true;
							break;
						}
					}
				}
				if (!bFound) {
					bValid = false;
					break;
				}
			}
			
			if (bValid) {
				// Matches are copied into new records holding the ID, per-day ID and ball values.
				// AllBalls is not copied.
				mlRecord   Rec = new mlRecord();
				Rec.Draw = Record.get(iT).Draw;
				Rec.DrawID = Record.get(iT).DrawID;
				Rec.DrawPerDayID = Record.get(iT).DrawPerDayID;
				
				for (int iBall = 0; iBall < iMainDrawn; iBall++) {
					Rec.MainBalls.add(Record.get(iT).MainBalls.get(iBall));
				}
				
				if (iBonusDrawn > 0) {
					for (int iBall = 0; iBall < iBonusDrawn; iBall++) {
						Rec.BonusBalls.add(Record.get(iT).BonusBalls.get(iBall));
					}
				}
				
				SearchResults.add(Rec);
			}
		}
		
		return SearchResults.size();
	}
	
	public String getSearchDrawDate(int iDraw) {
		String sDate = "";

		if (iDraw < 0 || iDraw >= SearchResults.size()) {
			return sDate;
		}

		DateFormat       dateFormatLocale = DateFormat.getDateInstance(DateFormat.SHORT, new Locale(mGlobal.getLocaleLanguage(), mGlobal.getLocaleCountry()));
		sDate = (dateFormatLocale.format(SearchResults.get(iDraw).Draw));
		return sDate;
	}
	
	//Date Format to print defined with sDatePattern String
	public String getSearchDrawDate(int iDraw, String sDatePattern) {
		String sDate = "";

		if (iDraw < 0 || iDraw >= SearchResults.size()) {
			return sDate;
		}

		SimpleDateFormat dateFormat = new SimpleDateFormat(sDatePattern);
		sDate = (dateFormat.format(SearchResults.get(iDraw).Draw));
		return sDate;
	}

	public String getSearchDrawDay(int iDraw) {
		String sDay = "";

		if (iDraw < 0 || iDraw >= SearchResults.size()) {
			return sDay;
		}

		SimpleDateFormat dateDay = new SimpleDateFormat("EEE");
		sDay = (dateDay.format(SearchResults.get(iDraw).Draw));
		return sDay;
	}

	public int getSearchDrawID (int iDraw) {

		if (iDraw < 0 || iDraw >= SearchResults.size()) {
			return -1;
		}

		return SearchResults.get(iDraw).DrawID;
	}	
}
