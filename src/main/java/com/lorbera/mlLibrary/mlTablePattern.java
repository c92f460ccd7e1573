/*
 * Holds one row of a JavaFX table: a draw-date string and a growing list of integer statistic
 * properties addressed by zero-based index.
 */
package com.lorbera.mlLibrary;

import java.util.ArrayList;
import java.util.List;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

public class mlTablePattern {

	private StringProperty			sDrawDate;
	private List<IntegerProperty>	iStat	= new ArrayList<IntegerProperty>();

	public mlTablePattern() {
		sDrawDate	= new SimpleStringProperty("");
	}

	public mlTablePattern(String drawDate) {
		sDrawDate	= new SimpleStringProperty(drawDate);
	}

	public StringProperty propertyDrawDate() {
		return sDrawDate;
	}
	public String getDrawDate() {
		return sDrawDate.get();
	}
	public void setDrawDate(String drawDate) {
		sDrawDate.set(drawDate);
	}

	/**
	 * Appends one property per element instead of replacing, so calling with [4, 9] and then [1]
	 * leaves three entries.
	 */
	public void setStats(List<Integer> stats) {
		for (Integer stat=0; stat < stats.size(); stat++) {
			iStat.add(new SimpleIntegerProperty(0));
			iStat.get(iStat.size() - 1).set(stats.get(stat));
		}
	}

	/**
	 * The index must be below the count appended by setStats, otherwise IndexOutOfBoundsException
	 * is thrown.
	 */
	public IntegerProperty propertyStats(Integer stat) {
		return iStat.get(stat);
	}
	public Integer getStats(Integer stat) {
		return iStat.get(stat).get();
	}
	public void setStats(Integer stat, Integer value) {
		iStat.get(stat).set(value);
	}

}
