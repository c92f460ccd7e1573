package com.lorbera.mLibrary;

import java.io.File;
import java.util.Locale;

/**
 * Stand-in for mGlobal of the maker's other library, which can't be had: only the members that
 * mlLibrary calls.
 */
public class mGlobal {

    public static final String USER_DATA_PATH = System.getProperty("user.home") + File.separator;

    public static String getLocaleLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getLocaleCountry() {
        return Locale.getDefault().getCountry();
    }
}
