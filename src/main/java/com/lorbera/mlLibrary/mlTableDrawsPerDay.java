/*
 * Holds a draw and its name as two JavaFX StringProperty values. Setters update the existing
 * property in place, so code bound to propertyDraw or propertyDrawName sees the change without a
 * new object being made.
 */
package com.lorbera.mlLibrary;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

public class mlTableDrawsPerDay {

    private StringProperty sDraw;
    private StringProperty sDrawName;

    /**
     * Both values begin as empty strings, so the getters return "" rather than null until set.
     */
    public mlTableDrawsPerDay() {
        this.sDraw = new SimpleStringProperty("");
        this.sDrawName = new SimpleStringProperty("");
    }

    public mlTableDrawsPerDay(String sDraw,
                              String sDrawName
    ) {
        this.sDraw = new SimpleStringProperty(sDraw);
        this.sDrawName = new SimpleStringProperty(sDrawName);
    }

    /**
     * Returns the same property instance on every call.
     */
    public StringProperty propertyDraw()                { return this.sDraw; }
    public String getDraw()                             { return this.sDraw.get(); }
    public void setDraw(String s)                       { this.sDraw.set(s); }

    public StringProperty propertyDrawName()            { return this.sDrawName; }
    public String getDrawName()                         { return this.sDrawName.get(); }
    public void setDrawName(String s)                   { this.sDrawName.set(s); }
}
