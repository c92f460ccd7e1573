/*
 * Keeps one ticket label and exactly twenty ball values as JavaFX string properties, one named
 * field per slot, so each slot can be bound or shown on its own. getBalls and setBalls convert
 * between those fixed slots and a list: getBalls reads slots 01 to 20 in order and drops the empty
 * ones, while setBalls writes a list into the slots from 01 upward. Every slot starts as an empty
 * string, so a fresh instance gives an empty list from getBalls. The ticket label is stored as
 * text, whether it comes in as a number or a string.
 */
package com.lorbera.mlLibrary;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

public class mlTableTickets {
    /**
     * Initialised at the declaration, so it already exists when a constructor body calls
     * setTicket.
     */
    private StringProperty sTicket = new SimpleStringProperty("");
    /**
     * The twenty slot fields are assigned in the constructors, not here; each must be non-null
     * before getBalls or any slot accessor runs.
     */
    private StringProperty sBall01;
    private StringProperty sBall02;
    private StringProperty sBall03;
    private StringProperty sBall04;
    private StringProperty sBall05;
    private StringProperty sBall06;
    private StringProperty sBall07;
    private StringProperty sBall08;
    private StringProperty sBall09;
    private StringProperty sBall10;
    private StringProperty sBall11;
    private StringProperty sBall12;
    private StringProperty sBall13;
    private StringProperty sBall14;
    private StringProperty sBall15;
    private StringProperty sBall16;
    private StringProperty sBall17;
    private StringProperty sBall18;
    private StringProperty sBall19;
    private StringProperty sBall20;

    /**
     * Fills every slot with an empty string and leaves the ticket label empty.
     */
    public mlTableTickets() {
        sBall01 = new SimpleStringProperty("");
        sBall02 = new SimpleStringProperty("");
        sBall03 = new SimpleStringProperty("");
        sBall04 = new SimpleStringProperty("");
        sBall05 = new SimpleStringProperty("");
        sBall06 = new SimpleStringProperty("");
        sBall07 = new SimpleStringProperty("");
        sBall08 = new SimpleStringProperty("");
        sBall09 = new SimpleStringProperty("");
        sBall10 = new SimpleStringProperty("");
        sBall11 = new SimpleStringProperty("");
        sBall12 = new SimpleStringProperty("");
        sBall13 = new SimpleStringProperty("");
        sBall14 = new SimpleStringProperty("");
        sBall15 = new SimpleStringProperty("");
        sBall16 = new SimpleStringProperty("");
        sBall17 = new SimpleStringProperty("");
        sBall18 = new SimpleStringProperty("");
        sBall19 = new SimpleStringProperty("");
        sBall20 = new SimpleStringProperty("");
    }

    /**
     * Sets the label first, which works only because setTicket touches sTicket alone; making it
     * use a ball slot here would throw NullPointerException, since the slots are still null at
     * this point.
     */
    public mlTableTickets(Integer ticket) {
        setTicket(ticket);

        sBall01 = new SimpleStringProperty("");
        sBall02 = new SimpleStringProperty("");
        sBall03 = new SimpleStringProperty("");
        sBall04 = new SimpleStringProperty("");
        sBall05 = new SimpleStringProperty("");
        sBall06 = new SimpleStringProperty("");
        sBall07 = new SimpleStringProperty("");
        sBall08 = new SimpleStringProperty("");
        sBall09 = new SimpleStringProperty("");
        sBall10 = new SimpleStringProperty("");
        sBall11 = new SimpleStringProperty("");
        sBall12 = new SimpleStringProperty("");
        sBall13 = new SimpleStringProperty("");
        sBall14 = new SimpleStringProperty("");
        sBall15 = new SimpleStringProperty("");
        sBall16 = new SimpleStringProperty("");
        sBall17 = new SimpleStringProperty("");
        sBall18 = new SimpleStringProperty("");
        sBall19 = new SimpleStringProperty("");
        sBall20 = new SimpleStringProperty("");
    }

    /**
     * Stores the number as its decimal text, so 7 becomes "7", and a null argument fails when it
     * is unboxed for Integer.toString. A bare null literal cannot be passed at all, because it
     * fits both this overload and setTicket(String), which makes the call ambiguous.
     */
    public void setTicket(Integer ticket) {
        sTicket.set(Integer.toString(ticket));
    }

    public List<String> getBalls() {
        // A new list is built on each call, so callers may change it without touching the slots.
        List<String> balls = new ArrayList<>();

        balls.clear();
        // Only slots with text are added, in slot order, so list positions match slot numbers only
        // when no earlier slot is empty: slots 01="5", 02="", 03="9" give ["5", "9"]. A slot set
        // to null makes length() throw NullPointerException.
        if (sBall01.get().length() > 0) balls.add(sBall01.get());
        if (sBall02.get().length() > 0) balls.add(sBall02.get());
        if (sBall03.get().length() > 0) balls.add(sBall03.get());
        if (sBall04.get().length() > 0) balls.add(sBall04.get());
        if (sBall05.get().length() > 0) balls.add(sBall05.get());
        if (sBall06.get().length() > 0) balls.add(sBall06.get());
        if (sBall07.get().length() > 0) balls.add(sBall07.get());
        if (sBall08.get().length() > 0) balls.add(sBall08.get());
        if (sBall09.get().length() > 0) balls.add(sBall09.get());
        if (sBall10.get().length() > 0) balls.add(sBall10.get());
        if (sBall11.get().length() > 0) balls.add(sBall11.get());
        if (sBall12.get().length() > 0) balls.add(sBall12.get());
        if (sBall13.get().length() > 0) balls.add(sBall13.get());
        if (sBall14.get().length() > 0) balls.add(sBall14.get());
        if (sBall15.get().length() > 0) balls.add(sBall15.get());
        if (sBall16.get().length() > 0) balls.add(sBall16.get());
        if (sBall17.get().length() > 0) balls.add(sBall17.get());
        if (sBall18.get().length() > 0) balls.add(sBall18.get());
        if (sBall19.get().length() > 0) balls.add(sBall19.get());
        if (sBall20.get().length() > 0) balls.add(sBall20.get());

        return balls;
    }

    public void setBalls(List<String> balls) {

        // The size is boxed here and unboxed again for each comparison below; a null list throws
        // NullPointerException at this point.
        final Integer count = balls.size();

        // Each slot k is written only when the list has at least k items, so items past the
        // twentieth are ignored and slots past the list's size keep their earlier values. Writing
        // ["1","2"] after six values leaves slots 03 to 06 as they were, and getBalls then returns
        // six items. Null items are stored as they are and later break getBalls.
        if (count>=1) setBall01(balls.get(0));
        if (count>=2) setBall02(balls.get(1));
        if (count>=3) setBall03(balls.get(2));
        if (count>=4) setBall04(balls.get(3));
        if (count>=5) setBall05(balls.get(4));
        if (count>=6) setBall06(balls.get(5));
        if (count>=7) setBall07(balls.get(6));
        if (count>=8) setBall08(balls.get(7));
        if (count>=9) setBall09(balls.get(8));
        if (count>=10) setBall10(balls.get(9));
        if (count>=11) setBall11(balls.get(10));
        if (count>=12) setBall12(balls.get(11));
        if (count>=13) setBall13(balls.get(12));
        if (count>=14) setBall14(balls.get(13));
        if (count>=15) setBall15(balls.get(14));
        if (count>=16) setBall16(balls.get(15));
        if (count>=17) setBall17(balls.get(16));
        if (count>=18) setBall18(balls.get(17));
        if (count>=19) setBall19(balls.get(18));
        if (count>=20) setBall20(balls.get(19));
    }

    /**
     * Returns the live label property, so a binding sees changes made by either setTicket
     * overload.
     */
    public StringProperty propertyTicket() {
        return sTicket;
    }

    public String getTicket() {
        return sTicket.get();
    }

    /**
     * Stores the text unchanged, with no check that it is numeric; null is stored too.
     */
    public void setTicket(String ticket) {
        this.sTicket.set(ticket);
    }

    /**
     * All twenty slots follow one pattern: the property method returns the live object, the getter
     * returns its current text and the setter replaces it, with no check of format or range.
     */
    public StringProperty propertyBall01() {
        return sBall01;
    }

    public String getBall01() {
        return sBall01.get();
    }

    /**
     * Writing here changes what getBalls returns; an empty string hides the slot from it, removing
     * the value from the list without shifting the other slots.
     */
    public void setBall01(String ball) {
        this.sBall01.set(ball);
    }

    public StringProperty propertyBall02() {
        return sBall02;
    }

    public String getBall02() {
        return sBall02.get();
    }

    public void setBall02(String ball) {
        this.sBall02.set(ball);
    }

    public StringProperty propertyBall03() {
        return sBall03;
    }

    public String getBall03() {
        return sBall03.get();
    }

    public void setBall03(String ball) {
        this.sBall03.set(ball);
    }

    public StringProperty propertyBall04() {
        return sBall04;
    }

    public String getBall04() {
        return sBall04.get();
    }

    public void setBall04(String ball) {
        this.sBall04.set(ball);
    }

    public StringProperty propertyBall05() {
        return sBall05;
    }

    public String getBall05() {
        return sBall05.get();
    }

    public void setBall05(String ball) {
        this.sBall05.set(ball);
    }

    public StringProperty propertyBall06() {
        return sBall06;
    }

    public String getBall06() {
        return sBall06.get();
    }

    public void setBall06(String ball) {
        this.sBall06.set(ball);
    }

    public StringProperty propertyBall07() {
        return sBall07;
    }

    public String getBall07() {
        return sBall07.get();
    }

    public void setBall07(String ball) {
        this.sBall07.set(ball);
    }

    public StringProperty propertyBall08() {
        return sBall08;
    }

    public String getBall08() {
        return sBall08.get();
    }

    public void setBall08(String ball) {
        this.sBall08.set(ball);
    }

    public StringProperty propertyBall09() {
        return sBall09;
    }

    public String getBall09() {
        return sBall09.get();
    }

    public void setBall09(String ball) {
        this.sBall09.set(ball);
    }

    public StringProperty propertyBall10() {
        return sBall10;
    }

    public String getBall10() {
        return sBall10.get();
    }

    public void setBall10(String ball) {
        this.sBall10.set(ball);
    }

    public StringProperty propertyBall11() {
        return sBall11;
    }

    public String getBall11() {
        return sBall11.get();
    }

    public void setBall11(String ball) {
        this.sBall11.set(ball);
    }

    public StringProperty propertyBall12() {
        return sBall12;
    }

    public String getBall12() {
        return sBall12.get();
    }

    public void setBall12(String ball) {
        this.sBall12.set(ball);
    }

    public StringProperty propertyBall13() {
        return sBall13;
    }

    public String getBall13() {
        return sBall13.get();
    }

    public void setBall13(String ball) {
        this.sBall13.set(ball);
    }

    public StringProperty propertyBall14() {
        return sBall14;
    }

    public String getBall14() {
        return sBall14.get();
    }

    public void setBall14(String ball) {
        this.sBall14.set(ball);
    }

    public StringProperty propertyBall15() {
        return sBall15;
    }

    public String getBall15() {
        return sBall15.get();
    }

    public void setBall15(String ball) {
        this.sBall15.set(ball);
    }

    public StringProperty propertyBall16() {
        return sBall16;
    }

    public String getBall16() {
        return sBall16.get();
    }

    public void setBall16(String ball) {
        this.sBall16.set(ball);
    }

    public StringProperty propertyBall17() {
        return sBall17;
    }

    public String getBall17() {
        return sBall17.get();
    }

    public void setBall17(String ball) {
        this.sBall17.set(ball);
    }

    public StringProperty propertyBall18() {
        return sBall18;
    }

    public String getBall18() {
        return sBall18.get();
    }

    public void setBall18(String ball) {
        this.sBall18.set(ball);
    }

    public StringProperty propertyBall19() {
        return sBall19;
    }

    public String getBall19() {
        return sBall19.get();
    }

    public void setBall19(String ball) {
        this.sBall19.set(ball);
    }

    public StringProperty propertyBall20() {
        return sBall20;
    }

    public String getBall20() {
        return sBall20.get();
    }

    /**
     * setBalls writes this last slot only when its list has twenty or more items.
     */
    public void setBall20(String ball) {
        this.sBall20.set(ball);
    }
}
