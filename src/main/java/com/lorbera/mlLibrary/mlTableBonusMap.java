/*
 * Holds a bonus ball and its description as two observable JavaFX StringProperty values. Getters
 * and setters read and write through the property, so any listener or binding attached via the
 * property accessors sees each change.
 */
package com.lorbera.mlLibrary;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

public class mlTableBonusMap {

    private StringProperty sBonusBall;
    private StringProperty sBonusBallDescription;

    /**
     * Starts both values as empty strings, so the getters return "" rather than null until set.
     */
    public mlTableBonusMap() {
        this.sBonusBall = new SimpleStringProperty("");
        this.sBonusBallDescription = new SimpleStringProperty("");
    }

    public mlTableBonusMap(String sBonusBall, String sBonusBallDescription) {
        this.sBonusBall = new SimpleStringProperty(sBonusBall);
        this.sBonusBallDescription = new SimpleStringProperty(sBonusBallDescription);
    }

    /**
     * Returns the live field rather than a copy, so bindings made on it follow later setBonusBall
     * calls.
     */
    public StringProperty propertyBonusBall() { return this.sBonusBall; }
    public String getBonusBall() { return this.sBonusBall.get(); }
    public void setBonusBall(String s) { this.sBonusBall.set(s); }

    public StringProperty propertyBonusBallDescription() { return this.sBonusBallDescription; }
    public String getBonusBallDescription() { return this.sBonusBallDescription.get(); }
    public void setBonusBallDescription(String s) { this.sBonusBallDescription.set(s); }

}
