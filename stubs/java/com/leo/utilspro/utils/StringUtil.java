// Stand-in for leo utilspro's StringUtil (library not served): null-safe text helpers.
package com.leo.utilspro.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public final class StringUtil {
    private StringUtil() {
    }

    /** The text, or "" when null. */
    public static String getSafeTxt(String s) {
        return s == null ? "" : s;
    }

    /** The value as text, or dflt when null or empty. */
    public static String getSafeTxt(Object s, String dflt) {
        String t = s == null ? null : String.valueOf(s);
        return t == null || t.isEmpty() ? dflt : t;
    }

    public static String getString(Object s) {
        return s == null ? "" : String.valueOf(s);
    }

    public static boolean isNull(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNull(List<?> l) {
        return l == null || l.isEmpty();
    }

    public static boolean isNotNull(String s) {
        return !isNull(s);
    }

    public static boolean isNotNull(List<?> l) {
        return !isNull(l);
    }

    /** Formats an amount with two decimals ("1000" gives "1000.00"); null gives "0.00", text that is no number is returned as it is. */
    public static String retainZreo(Object amount) {
        String t = amount == null ? "" : String.valueOf(amount).trim();
        if (t.isEmpty()) return "0.00";
        try {
            return new BigDecimal(t).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return t;
        }
    }

    /** The date part of a "date time" text (before the first space or 'T'). */
    public static String getDateLeft(String dateTime) {
        if (dateTime == null) return "";
        String t = dateTime.trim();
        int i = t.indexOf(' ');
        int j = t.indexOf('T');
        if (j > 0 && (i < 0 || j < i)) i = j;
        return i > 0 ? t.substring(0, i) : t;
    }
}
