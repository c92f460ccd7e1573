/*
 * Holds one row of draw results as JavaFX string properties: draw date, day and name, 25 main-ball
 * slots and 4 bonus-ball slots. Both constructors start every ball slot as an empty string, and
 * the second also fills the three draw fields. setMainBalls and setBonusBalls copy a list into the
 * slots by position through the per-slot setters. Each slot has a getter, a setter and an accessor
 * that returns the property object itself, so anything bound to that object observes later
 * changes.
 */
package com.lorbera.mlLibrary;

import java.util.List;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

/**
 * A plain value holder with no checks: any string, including text that is not a number, can be
 * stored in a ball slot.
 */
public class mlTableWinningNumbers {
	/**
	 * Each field gets a property object once, in a constructor, and is never reassigned. Setters
	 * change only the value inside it, so a binding made on the object from a property accessor
	 * stays valid for the life of the row.
	 */
	private StringProperty sDrawDate;
	private StringProperty sDrawDay;
	private StringProperty sDrawName;
	/**
	 * Main slots 01 to 25 match list indexes 0 to 24 in setMainBalls. A slot that a draw does not
	 * fill keeps its earlier value, which is "" on a new row.
	 */
	private StringProperty sMain01;
    private StringProperty sMain02;
    private StringProperty sMain03;
    private StringProperty sMain04;
    private StringProperty sMain05;
    private StringProperty sMain06;
    private StringProperty sMain07;
    private StringProperty sMain08;
    private StringProperty sMain09;
    private StringProperty sMain10;
    private StringProperty sMain11;
    private StringProperty sMain12;
    private StringProperty sMain13;
    private StringProperty sMain14;
    private StringProperty sMain15;
    private StringProperty sMain16;
    private StringProperty sMain17;
    private StringProperty sMain18;
    private StringProperty sMain19;
    private StringProperty sMain20;
    private StringProperty sMain21;
    private StringProperty sMain22;
    private StringProperty sMain23;
    private StringProperty sMain24;
    private StringProperty sMain25;
    /**
     * Bonus slots 01 to 04 match list indexes 0 to 3 in setBonusBalls, and they follow the same
     * keep-earlier-value rule as the main slots.
     */
    private StringProperty sBonus01;
    private StringProperty sBonus02;
    private StringProperty sBonus03;
    private StringProperty sBonus04;
    
    /**
     * Builds an empty row. All 32 properties (3 draw fields, 25 main, 4 bonus) hold "" rather than
     * null, so every getter on an unfilled row returns an empty string.
     */
    public mlTableWinningNumbers() {
        sDrawDate = new SimpleStringProperty("");
        sDrawDay = new SimpleStringProperty("");
        sDrawName = new SimpleStringProperty("");
        sMain01 = new SimpleStringProperty("");
        sMain02 = new SimpleStringProperty("");
        sMain03 = new SimpleStringProperty("");
        sMain04 = new SimpleStringProperty("");
        sMain05 = new SimpleStringProperty("");
        sMain06 = new SimpleStringProperty("");
        sMain07 = new SimpleStringProperty("");
        sMain08 = new SimpleStringProperty("");
        sMain09 = new SimpleStringProperty("");
        sMain10 = new SimpleStringProperty("");
        sMain11 = new SimpleStringProperty("");
        sMain12 = new SimpleStringProperty("");
        sMain13 = new SimpleStringProperty("");
        sMain14 = new SimpleStringProperty("");
        sMain15 = new SimpleStringProperty("");
        sMain16 = new SimpleStringProperty("");
        sMain17 = new SimpleStringProperty("");
        sMain18 = new SimpleStringProperty("");
        sMain19 = new SimpleStringProperty("");
        sMain20 = new SimpleStringProperty("");
        sMain21 = new SimpleStringProperty("");
        sMain22 = new SimpleStringProperty("");
        sMain23 = new SimpleStringProperty("");
        sMain24 = new SimpleStringProperty("");
        sMain25 = new SimpleStringProperty("");
        sBonus01 = new SimpleStringProperty("");
        sBonus02 = new SimpleStringProperty("");
        sBonus03 = new SimpleStringProperty("");
        sBonus04 = new SimpleStringProperty("");
    }
    
    /**
     * Fills the three draw fields from the arguments and starts all 29 ball slots at "". A null
     * argument is stored as it is, so the matching getter then returns null rather than "".
     */
    public mlTableWinningNumbers(String szDrawDate, String szDrawDay, String szDrawName) {
        this.sDrawDate = new SimpleStringProperty(szDrawDate);
        this.sDrawDay = new SimpleStringProperty(szDrawDay);
        this.sDrawName = new SimpleStringProperty(szDrawName);
        this.sMain01 = new SimpleStringProperty("");
        this.sMain02 = new SimpleStringProperty("");
        this.sMain03 = new SimpleStringProperty("");
        this.sMain04 = new SimpleStringProperty("");
        this.sMain05 = new SimpleStringProperty("");
        this.sMain06 = new SimpleStringProperty("");
        this.sMain07 = new SimpleStringProperty("");
        this.sMain08 = new SimpleStringProperty("");
        this.sMain09 = new SimpleStringProperty("");
        this.sMain10 = new SimpleStringProperty("");
        this.sMain11 = new SimpleStringProperty("");
        this.sMain12 = new SimpleStringProperty("");
        this.sMain13 = new SimpleStringProperty("");
        this.sMain14 = new SimpleStringProperty("");
        this.sMain15 = new SimpleStringProperty("");
        this.sMain16 = new SimpleStringProperty("");
        this.sMain17 = new SimpleStringProperty("");
        this.sMain18 = new SimpleStringProperty("");
        this.sMain19 = new SimpleStringProperty("");
        this.sMain20 = new SimpleStringProperty("");
        this.sMain21 = new SimpleStringProperty("");
        this.sMain22 = new SimpleStringProperty("");
        this.sMain23 = new SimpleStringProperty("");
        this.sMain24 = new SimpleStringProperty("");
        this.sMain25 = new SimpleStringProperty("");
        this.sBonus01 = new SimpleStringProperty("");
        this.sBonus02 = new SimpleStringProperty("");
        this.sBonus03 = new SimpleStringProperty("");
        this.sBonus04 = new SimpleStringProperty("");
    }
    
    /**
     * Copies main balls by position, so entry i goes to slot i+1. A list of 6, for example, sets
     * Main01 to Main06 and leaves Main07 to Main25 unchanged. Reusing a row for a smaller draw
     * therefore keeps the old higher slots unless they are set again. An empty list changes
     * nothing.
     */
    public void setMainBalls(List<String> szDrawWinningNumbers)
	{
    	// The size is read once. Each test below guards a single get, so a short list is never
    	// asked for an index it does not have. Comparing the boxed size with int literals unboxes
    	// it.
    	Integer iSize = szDrawWinningNumbers.size();
    	
    	if (iSize >= 1) { this.setMain01(szDrawWinningNumbers.get(0)); }
    	if (iSize >= 2) { this.setMain02(szDrawWinningNumbers.get(1)); }
    	if (iSize >= 3) { this.setMain03(szDrawWinningNumbers.get(2)); }
    	if (iSize >= 4) { this.setMain04(szDrawWinningNumbers.get(3)); }
    	if (iSize >= 5) { this.setMain05(szDrawWinningNumbers.get(4)); }
    	if (iSize >= 6) { this.setMain06(szDrawWinningNumbers.get(5)); }
    	if (iSize >= 7) { this.setMain07(szDrawWinningNumbers.get(6)); }
    	if (iSize >= 8) { this.setMain08(szDrawWinningNumbers.get(7)); }
    	if (iSize >= 9) { this.setMain09(szDrawWinningNumbers.get(8)); }
    	if (iSize >= 10) { this.setMain10(szDrawWinningNumbers.get(9)); }
    	if (iSize >= 11) { this.setMain11(szDrawWinningNumbers.get(10)); }
    	if (iSize >= 12) { this.setMain12(szDrawWinningNumbers.get(11)); }
    	if (iSize >= 13) { this.setMain13(szDrawWinningNumbers.get(12)); }
    	if (iSize >= 14) { this.setMain14(szDrawWinningNumbers.get(13)); }
    	if (iSize >= 15) { this.setMain15(szDrawWinningNumbers.get(14)); }
    	if (iSize >= 16) { this.setMain16(szDrawWinningNumbers.get(15)); }
    	if (iSize >= 17) { this.setMain17(szDrawWinningNumbers.get(16)); }
    	if (iSize >= 18) { this.setMain18(szDrawWinningNumbers.get(17)); }
    	if (iSize >= 19) { this.setMain19(szDrawWinningNumbers.get(18)); }
    	if (iSize >= 20) { this.setMain20(szDrawWinningNumbers.get(19)); }
    	if (iSize >= 21) { this.setMain21(szDrawWinningNumbers.get(20)); }
    	if (iSize >= 22) { this.setMain22(szDrawWinningNumbers.get(21)); }
    	if (iSize >= 23) { this.setMain23(szDrawWinningNumbers.get(22)); }
    	if (iSize >= 24) { this.setMain24(szDrawWinningNumbers.get(23)); }
    	// Index 24 fills the last slot. A 26th or later entry has no slot and is dropped without
    	// error.
    	if (iSize >= 25) { this.setMain25(szDrawWinningNumbers.get(24)); }
	}
    
    /**
     * Makes the same positional copy for the four bonus slots. A list of 2 sets Bonus01 and
     * Bonus02 and leaves Bonus03 and Bonus04 as they were. Entries past index 3 are ignored.
     */
    public void setBonusBalls(List<String> szDrawWinningNumbers)
	{
    	Integer iSize = szDrawWinningNumbers.size();
    	
    	if (iSize >= 1) { this.setBonus01(szDrawWinningNumbers.get(0)); }
    	if (iSize >= 2) { this.setBonus02(szDrawWinningNumbers.get(1)); }
    	if (iSize >= 3) { this.setBonus03(szDrawWinningNumbers.get(2)); }
    	if (iSize >= 4) { this.setBonus04(szDrawWinningNumbers.get(3)); }
	}

    /**
     * Returns the live property object, not its value, so a caller can bind to it or listen on it
     * and will see values set later through setDrawDate.
     */
    public StringProperty propertyDrawDate() { return this.sDrawDate; }
	/**
	 * Reads the current value, which stays "" on a row built with the no-argument constructor
	 * until a setter is called.
	 */
	public String getDrawDate() { return this.sDrawDate.get(); }
	/**
	 * Replaces the value inside the existing property, so listeners registered on the object from
	 * propertyDrawDate are notified.
	 */
	public void setDrawDate(String drawDate) { this.sDrawDate.set(drawDate); }
	
	/**
	 * Day and name use the same trio of accessor, getter and setter as the date, each over its own
	 * property.
	 */
	public StringProperty propertyDrawDay() { return this.sDrawDay; }
	public String getDrawDay() { return this.sDrawDay.get(); }
	public void setDrawDay(String drawDay) { this.sDrawDay.set(drawDay); }
	
	public StringProperty propertyDrawName() { return this.sDrawName; }
	public String getDrawName() { return this.sDrawName.get(); }
	public void setDrawName(String drawName) { this.sDrawName.set(drawName); }
	
	/**
	 * Every numbered main slot has the same three members. setMainBalls goes through this setter
	 * for position 0, so listeners see the same change whether a slot is filled one at a time or
	 * from a list.
	 */
	public StringProperty propertyMain01() { return this.sMain01; }
    public String getMain01() { return this.sMain01.get(); }
    public void setMain01(String mainVal) { this.sMain01.set(mainVal); }
    
    /**
     * Main02 takes list index 1 and is set only when the list passed to setMainBalls has at least
     * two entries.
     */
    public StringProperty propertyMain02() { return this.sMain02; }
    public String getMain02() { return this.sMain02.get(); }
    public void setMain02(String mainVal) { this.sMain02.set(mainVal); }
    
    public StringProperty propertyMain03() { return this.sMain03; }
    public String getMain03() { return this.sMain03.get(); }
    public void setMain03(String mainVal) { this.sMain03.set(mainVal); }
    
    public StringProperty propertyMain04() { return this.sMain04; }
    public String getMain04() { return this.sMain04.get(); }
    public void setMain04(String mainVal) { this.sMain04.set(mainVal); }
    
    /**
     * Main05 takes index 4. A five-ball draw fills slots up to here and leaves Main06 onward as
     * they were.
     */
    public StringProperty propertyMain05() { return this.sMain05; }
    public String getMain05() { return this.sMain05.get(); }
    public void setMain05(String mainVal) { this.sMain05.set(mainVal); }
    
    public StringProperty propertyMain06() { return this.sMain06; }
    public String getMain06() { return this.sMain06.get(); }
    public void setMain06(String mainVal) { this.sMain06.set(mainVal); }
    
    public StringProperty propertyMain07() { return this.sMain07; }
    public String getMain07() { return this.sMain07.get(); }
    public void setMain07(String mainVal) { this.sMain07.set(mainVal); }
    
    public StringProperty propertyMain08() { return this.sMain08; }
    public String getMain08() { return this.sMain08.get(); }
    public void setMain08(String mainVal) { this.sMain08.set(mainVal); }
    
    public StringProperty propertyMain09() { return this.sMain09; }
    public String getMain09() { return this.sMain09.get(); }
    public void setMain09(String mainVal) { this.sMain09.set(mainVal); }
    
    /**
     * Main10 takes index 9 and needs a list of at least ten entries.
     */
    public StringProperty propertyMain10() { return this.sMain10; }
    public String getMain10() { return this.sMain10.get(); }
    public void setMain10(String mainVal) { this.sMain10.set(mainVal); }
    
    public StringProperty propertyMain11() { return this.sMain11; }
    public String getMain11() { return this.sMain11.get(); }
    public void setMain11(String mainVal) { this.sMain11.set(mainVal); }
    
    public StringProperty propertyMain12() { return this.sMain12; }
    public String getMain12() { return this.sMain12.get(); }
    public void setMain12(String mainVal) { this.sMain12.set(mainVal); }
    
    public StringProperty propertyMain13() { return this.sMain13; }
    public String getMain13() { return this.sMain13.get(); }
    public void setMain13(String mainVal) { this.sMain13.set(mainVal); }
    
    public StringProperty propertyMain14() { return this.sMain14; }
    public String getMain14() { return this.sMain14.get(); }
    public void setMain14(String mainVal) { this.sMain14.set(mainVal); }
    
    /**
     * Main15 takes index 14 and needs at least fifteen entries.
     */
    public StringProperty propertyMain15() { return this.sMain15; }
    public String getMain15() { return this.sMain15.get(); }
    public void setMain15(String mainVal) { this.sMain15.set(mainVal); }
    
    public StringProperty propertyMain16() { return this.sMain16; }
    public String getMain16() { return this.sMain16.get(); }
    public void setMain16(String mainVal) { this.sMain16.set(mainVal); }
    
    public StringProperty propertyMain17() { return this.sMain17; }
    public String getMain17() { return this.sMain17.get(); }
    public void setMain17(String mainVal) { this.sMain17.set(mainVal); }
    
    public StringProperty propertyMain18() { return this.sMain18; }
    public String getMain18() { return this.sMain18.get(); }
    public void setMain18(String mainVal) { this.sMain18.set(mainVal); }
    
    public StringProperty propertyMain19() { return this.sMain19; }
    public String getMain19() { return this.sMain19.get(); }
    public void setMain19(String mainVal) { this.sMain19.set(mainVal); }
    
    /**
     * Main20 takes index 19 and needs at least twenty entries.
     */
    public StringProperty propertyMain20() { return this.sMain20; }
    public String getMain20() { return this.sMain20.get(); }
    public void setMain20(String mainVal) { this.sMain20.set(mainVal); }
    
    public StringProperty propertyMain21() { return this.sMain21; }
    public String getMain21() { return this.sMain21.get(); }
    public void setMain21(String mainVal) { this.sMain21.set(mainVal); }
    
    public StringProperty propertyMain22() { return this.sMain22; }
    public String getMain22() { return this.sMain22.get(); }
    public void setMain22(String mainVal) { this.sMain22.set(mainVal); }
    
    public StringProperty propertyMain23() { return this.sMain23; }
    public String getMain23() { return this.sMain23.get(); }
    public void setMain23(String mainVal) { this.sMain23.set(mainVal); }
    
    public StringProperty propertyMain24() { return this.sMain24; }
    public String getMain24() { return this.sMain24.get(); }
    public void setMain24(String mainVal) { this.sMain24.set(mainVal); }
    
    /**
     * Main25 takes index 24 and is the highest slot that any list can reach.
     */
    public StringProperty propertyMain25() { return this.sMain25; }
    public String getMain25() { return this.sMain25.get(); }
    public void setMain25(String mainVal) { this.sMain25.set(mainVal); }
    
    /**
     * Bonus01 takes index 0 of setBonusBalls, so any non-empty bonus list sets it.
     */
    public StringProperty propertyBonus01() { return this.sBonus01; }
    public String getBonus01() { return this.sBonus01.get(); }
    public void setBonus01(String bonusVal) { this.sBonus01.set(bonusVal); }
    
    /**
     * Bonus02 takes index 1 and needs at least two bonus entries.
     */
    public StringProperty propertyBonus02() { return this.sBonus02; }
    public String getBonus02() { return this.sBonus02.get(); }
    public void setBonus02(String bonusVal) { this.sBonus02.set(bonusVal); }
    
    /**
     * Bonus03 takes index 2 and needs at least three bonus entries.
     */
    public StringProperty propertyBonus03() { return this.sBonus03; }
    public String getBonus03() { return this.sBonus03.get(); }
    public void setBonus03(String bonusVal) { this.sBonus03.set(bonusVal); }
    
    /**
     * Bonus04 takes index 3 and is the last bonus slot; a fifth bonus entry is never stored.
     */
    public StringProperty propertyBonus04() { return this.sBonus04; }
    public String getBonus04() { return this.sBonus04.get(); }
    public void setBonus04(String bonusVal) { this.sBonus04.set(bonusVal); }
}
