/*
 * Builds an insertion-ordered map from codes to display names out of two parallel string-array
 * resources.
 */
package com.misatix.mzmanager.utils;

import android.content.Context;

import com.misatix.mzmanager.R;

import java.util.LinkedHashMap;

public class BizTypeUtils {

    /**
     * 企业性质：编码 → 名称
     */
    public static LinkedHashMap<String, String> getBizTypeData(Context context) {
        String[] codes = context.getResources().getStringArray(R.array.biz_type_codes);
        String[] names = context.getResources().getStringArray(R.array.biz_type_names);
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Entries are paired by index and the loop stops at the shorter array, so unmatched extras
        // are dropped. A repeated code keeps its first position but takes the later name.
        for (int i = 0; i < codes.length && i < names.length; i++) {
            map.put(codes[i], names[i]);
        }
        return map;
    }
}
