/*
 * Concatenates two string arrays into a new array, with a's elements first and then b's; neither
 * argument may be null.
 */
package com.misatix.mzmanager.utils;

public class ArrayUtils {

    /**
     * 合并两个数组
     */
    public static String[] add(String[] a, String[] b) {
        String[] result = new String[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }
}
