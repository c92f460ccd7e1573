/*
 * Holds one text value and nine integer values, grouped as ST, MT and LT with a Min, Freq and Max
 * each, as JavaFX properties so a view can bind to or observe them. Every value has a property
 * accessor that returns the live property object, a getter that reads its current value and a
 * setter that writes it. No value depends on another, the class computes none of them itself, and
 * it does not check that a Min stays at or below its Max.
 */
package com.lorbera.mlLibrary;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

public class mlTableStatistics {
    /**
     * Starts as an empty string rather than null, so getStat gives "" until setStat is called.
     */
    private StringProperty sStat = new SimpleStringProperty("");
    /**
     * All nine integer properties start at 0, so a fresh instance reads as zero for every Min,
     * Freq and Max until the matching setter runs.
     */
    private IntegerProperty iSTMin = new SimpleIntegerProperty(0);
    private IntegerProperty iSTFreq = new SimpleIntegerProperty(0);
    private IntegerProperty iSTMax = new SimpleIntegerProperty(0);
    private IntegerProperty iMTMin = new SimpleIntegerProperty(0);
    private IntegerProperty iMTFreq = new SimpleIntegerProperty(0);
    private IntegerProperty iMTMax = new SimpleIntegerProperty(0);
    private IntegerProperty iLTMin = new SimpleIntegerProperty(0);
    private IntegerProperty iLTFreq = new SimpleIntegerProperty(0);
    private IntegerProperty iLTMax = new SimpleIntegerProperty(0);

    /**
     * Returns the same property object on every call, so a listener or binding attached to it sees
     * every later setStat.
     */
    public StringProperty propertyStat() {
        return sStat;
    }

    public String getStat() {
        return sStat.get();
    }

    public void setStat(String stat) {
        this.sStat.set(stat);
    }

    public IntegerProperty propertySTMin() {
        return iSTMin;
    }

    public Integer getSTMin() {
        return iSTMin.get();
    }

    /**
     * The Integer argument is unboxed for the int property, so passing null throws
     * NullPointerException; the other eight integer setters behave the same way.
     */
    public void setSTMin(Integer value) {
        this.iSTMin.set(value);
    }

    public IntegerProperty propertySTFreq() {
        return iSTFreq;
    }

    public Integer getSTFreq() {
        return iSTFreq.get();
    }

    public void setSTFreq(Integer value) {
        this.iSTFreq.set(value);
    }

    public IntegerProperty propertySTMax() {
        return iSTMax;
    }

    public Integer getSTMax() {
        return iSTMax.get();
    }

    public void setSTMax(Integer value) {
        this.iSTMax.set(value);
    }

    public IntegerProperty propertyMTMin() {
        return iMTMin;
    }

    public Integer getMTMin() {
        return iMTMin.get();
    }

    public void setMTMin(Integer value) {
        this.iMTMin.set(value);
    }

    public IntegerProperty propertyMTFreq() {
        return iMTFreq;
    }

    public Integer getMTFreq() {
        return iMTFreq.get();
    }

    public void setMTFreq(Integer value) {
        this.iMTFreq.set(value);
    }

    public IntegerProperty propertyMTMax() {
        return iMTMax;
    }

    public Integer getMTMax() {
        return iMTMax.get();
    }

    public void setMTMax(Integer value) {
        this.iMTMax.set(value);
    }

    public IntegerProperty propertyLTMin() {
        return iLTMin;
    }

    public Integer getLTMin() {
        return iLTMin.get();
    }

    public void setLTMin(Integer value) {
        this.iLTMin.set(value);
    }

    public IntegerProperty propertyLTFreq() {
        return iLTFreq;
    }

    public Integer getLTFreq() {
        return iLTFreq.get();
    }

    public void setLTFreq(Integer value) {
        this.iLTFreq.set(value);
    }

    public IntegerProperty propertyLTMax() {
        return iLTMax;
    }

    public Integer getLTMax() {
        return iLTMax.get();
    }

    public void setLTMax(Integer value) {
        this.iLTMax.set(value);
    }
}
