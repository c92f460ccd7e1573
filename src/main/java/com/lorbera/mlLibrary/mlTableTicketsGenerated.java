/*
 * Holds a variable number of ball and lapse values as lists of JavaFX properties, alongside two
 * text values and two integer values named root and sum. setBalls and setLapse rebuild their list
 * from plain values, and the index-based accessors then read, write or expose one element. Until a
 * rebuild runs, each list is empty and every indexed call throws IndexOutOfBoundsException.
 */
package com.lorbera.mlLibrary;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

public class mlTableTicketsGenerated {
    private List<StringProperty> sBall = new ArrayList<>();
    private StringProperty sOddEven;
    private StringProperty sLowHigh;
    private IntegerProperty iRoot;
    private IntegerProperty iSum;
    private List<IntegerProperty> iLapse = new ArrayList<>();

    public mlTableTicketsGenerated() {
        sOddEven = new SimpleStringProperty("");
        sLowHigh = new SimpleStringProperty("");
        iRoot = new SimpleIntegerProperty(0);
        iSum = new SimpleIntegerProperty(0);
    }

    /**
     * Takes the four scalar values directly; the ball and lapse lists still start empty.
     */
    public mlTableTicketsGenerated(String oddEven, String lowHigh, int root, int sum) {
        sOddEven = new SimpleStringProperty(oddEven);
        sLowHigh = new SimpleStringProperty(lowHigh);
        iRoot = new SimpleIntegerProperty(root);
        iSum = new SimpleIntegerProperty(sum);
    }

    /**
     * Replaces the balls with one new property per item.
     */
    public void setBalls(List<String> balls) {
        // Clears and rebuilds with new property objects, so any property obtained earlier from
        // propertyBall is no longer held here and a binding to it stops tracking this object; the
        // new list has exactly balls.size() entries.
        int i = 0;
        sBall.clear();
        while (i < balls.size()) {
            sBall.add(new SimpleStringProperty(""));
            sBall.get(i).set(balls.get(i));
            i++;
        }
    }

    /**
     * Valid indexes run from 0 to one less than the count last given to setBalls.
     */
    public StringProperty propertyBall(Integer index) {
        return sBall.get(index);
    }

    public String getBall(Integer index) {
        return sBall.get(index).get();
    }

    public void setBall(Integer index, String ball) {
        sBall.get(index).set(ball);
    }

    public StringProperty propertyOddEven() {
        return sOddEven;
    }

    public String getOddEven() {
        return sOddEven.get();
    }

    public void setOddEven(String oddEven) {
        sOddEven.set(oddEven);
    }

    public StringProperty propertyLowHigh() {
        return sLowHigh;
    }

    public String getLowHigh() {
        return sLowHigh.get();
    }

    public void setLowHigh(String lowHigh) {
        sLowHigh.set(lowHigh);
    }

    public IntegerProperty propertyRoot() {
        return iRoot;
    }

    public Integer getRoot() {
        return iRoot.get();
    }

    public void setRoot(Integer root) {
        iRoot.set(root);
    }

    public IntegerProperty propertySum()  {
        return iSum;
    }

    public Integer getSum() {
        return iSum.get();
    }

    public void setSum(Integer sum) {
        iSum.set(sum);
    }

    /**
     * Replaces the lapses in the same way as setBalls.
     */
    public void setLapse(List<Integer> lapses) {
        // A null item in lapses throws NullPointerException when it is unboxed for set, after the
        // earlier items have already been stored.
        int i = 0;
        iLapse.clear();
        while (i < lapses.size()) {
            iLapse.add(new SimpleIntegerProperty(0));
            iLapse.get(i).set(lapses.get(i));
            i++;
        }
    }

    public IntegerProperty propertyLapse(Integer i) {
        return iLapse.get(i);
    }

    public Integer getLapse(Integer i) {
        return iLapse.get(i).get();
    }

    public void setLapse(Integer i, Integer lapse) {
        iLapse.get(i).set(lapse);
    }
}
