package com.lorbera.mlLibrary;

import java.util.List;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

/**
 *
 *   This class is a data type that holds the winning numbers of a draw as JavaFX string properties,
 *   suitable for display in a javafx.scene.control TableView.
 *
 *   drawDate  - (string) date of the draw
 *   drawDay   - (string) day of the draw
 *   drawName  - (string) name of the draw
 *   main01 to main20   - (string) main ball values for the draw
 *   bonus01 to bonus04 - (string) bonus ball values for the draw
 *
 */
public class mlTableWinningNumbers {
    /**
     * Each column is a StringProperty so a TableView column can bind to it directly. A setter
     * changes the same object that the property method hands out, so bound cells update.
     */
    private StringProperty  sDrawDate, sDrawDay, sDrawName;
    private StringProperty  sMain01, sMain02, sMain03, sMain04, sMain05, sMain06, sMain07, sMain08, sMain09, sMain10;
    private StringProperty  sMain11, sMain12, sMain13, sMain14, sMain15, sMain16, sMain17, sMain18, sMain19, sMain20;
    private StringProperty  sBonus01, sBonus02, sBonus03, sBonus04;

    // constructor
    public mlTableWinningNumbers() {
        // All twenty-seven properties start as "" rather than null. Getters for balls that were
        // never set return an empty string, and those table cells show blank.
        this.sDrawDate = new SimpleStringProperty("");
        this.sDrawDay = new SimpleStringProperty("");
        this.sDrawName = new SimpleStringProperty("");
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
        this.sBonus01 = new SimpleStringProperty("");
        this.sBonus02 = new SimpleStringProperty("");
        this.sBonus03 = new SimpleStringProperty("");
        this.sBonus04 = new SimpleStringProperty("");
    }

    /**
     * Only the draw date, day and name come from the arguments. Every ball starts empty and is
     * filled later through setMainBalls, setBonusBalls or the single setters.
     */
    public mlTableWinningNumbers(String drawDate, String drawDay, String drawName) {
        this.sDrawDate = new SimpleStringProperty(drawDate);
        this.sDrawDay = new SimpleStringProperty(drawDay);
        this.sDrawName = new SimpleStringProperty(drawName);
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
        this.sBonus01 = new SimpleStringProperty("");
        this.sBonus02 = new SimpleStringProperty("");
        this.sBonus03 = new SimpleStringProperty("");
        this.sBonus04 = new SimpleStringProperty("");
    }

    /**
     * Set the main ball values using the contents of a string list
     * @param list List<String>
     */
    public void setMainBalls(List<String> list) {
        // Entries are copied by position: list element 0 goes to main01, element 1 to main02, and
        // so on. Only the first min(size, 20) slots are written and extra elements are ignored.
        // Slots past the end of the list keep their previous value, so a 6-ball list after a
        // 7-ball list leaves main07 unchanged. An empty list changes nothing, and a null list
        // throws NullPointerException.
        Integer iSize = list.size();

        // Each guard keeps list.get inside the list's range. For example, with 5 entries only
        // main01 to main05 are set.
        if (iSize >= 1) { this.setMain01(list.get(0)); }
        if (iSize >= 2) { this.setMain02(list.get(1)); }
        if (iSize >= 3) { this.setMain03(list.get(2)); }
        if (iSize >= 4) { this.setMain04(list.get(3)); }
        if (iSize >= 5) { this.setMain05(list.get(4)); }
        if (iSize >= 6) { this.setMain06(list.get(5)); }
        if (iSize >= 7) { this.setMain07(list.get(6)); }
        if (iSize >= 8) { this.setMain08(list.get(7)); }
        if (iSize >= 9) { this.setMain09(list.get(8)); }
        if (iSize >= 10) { this.setMain10(list.get(9)); }
        if (iSize >= 11) { this.setMain11(list.get(10)); }
        if (iSize >= 12) { this.setMain12(list.get(11)); }
        if (iSize >= 13) { this.setMain13(list.get(12)); }
        if (iSize >= 14) { this.setMain14(list.get(13)); }
        if (iSize >= 15) { this.setMain15(list.get(14)); }
        if (iSize >= 16) { this.setMain16(list.get(15)); }
        if (iSize >= 17) { this.setMain17(list.get(16)); }
        if (iSize >= 18) { this.setMain18(list.get(17)); }
        if (iSize >= 19) { this.setMain19(list.get(18)); }
        if (iSize >= 20) { this.setMain20(list.get(19)); }
    }

    /**
     * Set the bonus ball values using the contents of the string list
     * @param list List<String>
     */
    public void setBonusBalls(List<String> list) {
        // This is the same positional copy as setMainBalls, capped at four bonus slots. A fifth
        // element onward is ignored, and slots past the end of the list keep their previous value.
        Integer iSize = list.size();

        if (iSize >= 1) { this.setBonus01(list.get(0)); }
        if (iSize >= 2) { this.setBonus02(list.get(1)); }
        if (iSize >= 3) { this.setBonus03(list.get(2)); }
        if (iSize >= 4) { this.setBonus04(list.get(3)); }
    }

    /**
     * Each propertyX method returns the live field itself. Bindings and listeners attached to it
     * see every later setX call on this row.
     */
    public StringProperty propertyDrawDate() { return this.sDrawDate; }
    public String getDrawDate() { return this.sDrawDate.get(); }
    public void setDrawDate(String drawDate) { this.sDrawDate.set(drawDate); }
    public StringProperty propertyDrawDay() { return this.sDrawDay; }
    public String getDrawDay() { return this.sDrawDay.get(); }
    public void setDrawDay(String drawDay) { this.sDrawDay.set(drawDay); }
    public StringProperty propertyDrawName() { return this.sDrawName; }
    public String getDrawName() { return this.sDrawName.get(); }
    public void setDrawName(String drawName) { this.sDrawName.set(drawName); }
    public StringProperty propertyMain01() { return this.sMain01; }
    public String getMain01() { return this.sMain01.get(); }
    public void setMain01(String main01) { this.sMain01.set(main01); }
    public StringProperty propertyMain02() { return this.sMain02; }
    public String getMain02() { return this.sMain02.get(); }
    public void setMain02(String main02) { this.sMain02.set(main02); }
    public StringProperty propertyMain03() { return this.sMain03; }
    public String getMain03() { return this.sMain03.get(); }
    public void setMain03(String main03) { this.sMain03.set(main03); }
    public StringProperty propertyMain04() { return this.sMain04; }
    public String getMain04() { return this.sMain04.get(); }
    public void setMain04(String main04) { this.sMain04.set(main04); }
    public StringProperty propertyMain05() { return this.sMain05; }
    public String getMain05() { return this.sMain05.get(); }
    public void setMain05(String main05) { this.sMain05.set(main05); }
    public StringProperty propertyMain06() { return this.sMain06; }
    public String getMain06() { return this.sMain06.get(); }
    public void setMain06(String main06) { this.sMain06.set(main06); }
    public StringProperty propertyMain07() { return this.sMain07; }
    public String getMain07() { return this.sMain07.get(); }
    public void setMain07(String main07) { this.sMain07.set(main07); }
    public StringProperty propertyMain08() { return this.sMain08; }
    public String getMain08() { return this.sMain08.get(); }
    public void setMain08(String main08) { this.sMain08.set(main08); }
    public StringProperty propertyMain09() { return this.sMain09; }
    public String getMain09() { return this.sMain09.get(); }
    public void setMain09(String main09) { this.sMain09.set(main09); }
    public StringProperty propertyMain10() { return this.sMain10; }
    public String getMain10() { return this.sMain10.get(); }
    public void setMain10(String main10) { this.sMain10.set(main10); }
    public StringProperty propertyMain11() { return this.sMain11; }
    public String getMain11() { return this.sMain11.get(); }
    public void setMain11(String main11) { this.sMain11.set(main11); }
    public StringProperty propertyMain12() { return this.sMain12; }
    public String getMain12() { return this.sMain12.get(); }
    public void setMain12(String main12) { this.sMain12.set(main12); }
    public StringProperty propertyMain13() { return this.sMain13; }
    public String getMain13() { return this.sMain13.get(); }
    public void setMain13(String main13) { this.sMain13.set(main13); }
    public StringProperty propertyMain14() { return this.sMain14; }
    public String getMain14() { return this.sMain14.get(); }
    public void setMain14(String main14) { this.sMain14.set(main14); }
    public StringProperty propertyMain15() { return this.sMain15; }
    public String getMain15() { return this.sMain15.get(); }
    public void setMain15(String main15) { this.sMain15.set(main15); }
    public StringProperty propertyMain16() { return this.sMain16; }
    public String getMain16() { return this.sMain16.get(); }
    public void setMain16(String main16) { this.sMain16.set(main16); }
    public StringProperty propertyMain17() { return this.sMain17; }
    public String getMain17() { return this.sMain17.get(); }
    public void setMain17(String main17) { this.sMain17.set(main17); }
    public StringProperty propertyMain18() { return this.sMain18; }
    public String getMain18() { return this.sMain18.get(); }
    public void setMain18(String main18) { this.sMain18.set(main18); }
    public StringProperty propertyMain19() { return this.sMain19; }
    public String getMain19() { return this.sMain19.get(); }
    public void setMain19(String main19) { this.sMain19.set(main19); }
    public StringProperty propertyMain20() { return this.sMain20; }
    public String getMain20() { return this.sMain20.get(); }
    public void setMain20(String main20) { this.sMain20.set(main20); }
    public StringProperty propertyBonus01() { return this.sBonus01; }
    public String getBonus01() { return this.sBonus01.get(); }
    public void setBonus01(String Bonus01) { this.sBonus01.set(Bonus01); }
    public StringProperty propertyBonus02() { return this.sBonus02; }
    public String getBonus02() { return this.sBonus02.get(); }
    public void setBonus02(String Bonus02) { this.sBonus02.set(Bonus02); }
    public StringProperty propertyBonus03() { return this.sBonus03; }
    public String getBonus03() { return this.sBonus03.get(); }
    public void setBonus03(String Bonus03) { this.sBonus03.set(Bonus03); }
    public StringProperty propertyBonus04() { return this.sBonus04; }
    public String getBonus04() { return this.sBonus04.get(); }
    public void setBonus04(String Bonus04) { this.sBonus04.set(Bonus04); }

}
