/*
 * Pairs a ball label with an integer lapse count, each held as a JavaFX observable property. Reads
 * and writes go through those properties, so listeners attached to the objects returned by the
 * accessors see each update.
 */
package com.lorbera.mlLibrary;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

public class mlTableCurrentLapse {

    private StringProperty sBall;
    private IntegerProperty iCurrentLapse;

    public mlTableCurrentLapse() {
        this.sBall = new SimpleStringProperty("");
        this.iCurrentLapse = new SimpleIntegerProperty(0);
    }

    /**
     * The Integer is unboxed for SimpleIntegerProperty, so passing a null iCurrentLapse throws
     * NullPointerException.
     */
    public mlTableCurrentLapse(String sBall, Integer iCurrentLapse) {
        this.sBall = new SimpleStringProperty(sBall);
        this.iCurrentLapse = new SimpleIntegerProperty(iCurrentLapse);
    }

    public StringProperty propertyBall() {
        return this.sBall;
    }

    public String getBall() {
        return this.sBall.get();
    }

    public void setBall(String s) {
        this.sBall.set(s);
    }

    public IntegerProperty propertyCurrentLapse() {
        return this.iCurrentLapse;
    }

    /**
     * Boxes the primitive int held by the property.
     */
    public Integer getCurrentLapse() {
        return this.iCurrentLapse.get();
    }

    /**
     * Unboxes i, so passing null throws NullPointerException instead of clearing the count.
     */
    public void setCurrentLapse(Integer i) {
        this.iCurrentLapse.set(i);
    }
}
