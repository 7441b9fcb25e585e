// Stand-in for leo utilspro's DigitalToChineseUtil (library not served): integers in Chinese numerals.
package com.leo.utilspro.utils;

public final class DigitalToChineseUtil {
    private static final String DIGITS = "零一二三四五六七八九";
    private static final String[] UNITS = {"千", "百", "十", ""};

    private DigitalToChineseUtil() {
    }

    /** 0 → 零, 10 → 十, 11 → 十一, 105 → 一百零五, 20001 → 二万零一. */
    public static String int2chineseNum(int n) {
        if (n < 0) return "负" + int2chineseNum(-n);
        if (n == 0) return "零";
        String s;
        if (n >= 10000) {
            int low = n % 10000;
            s = int2chineseNum(n / 10000) + "万" + (low == 0 ? "" : (low < 1000 ? "零" : "") + below10000(low));
        } else {
            s = below10000(n);
        }
        return s.startsWith("一十") ? s.substring(1) : s;
    }

    private static String below10000(int n) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 0, div = 1000; i < 4; i++, div /= 10) {
            int d = n / div % 10;
            if (d == 0) {
                zero = sb.length() > 0;
            } else {
                if (zero) sb.append('零');
                zero = false;
                sb.append(DIGITS.charAt(d)).append(UNITS[i]);
            }
        }
        return sb.toString();
    }
}
