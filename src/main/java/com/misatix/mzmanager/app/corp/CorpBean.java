/*
 * Serializable company record whose identity is its id alone: equals and hashCode both use only
 * id. getSubCorpTypesToStr turns the comma-separated participant type codes into display names. It
 * matches each code against two parallel string-array resources, codes and names, by index.
 */
package com.misatix.mzmanager.app.corp;

import android.content.Context;

import com.misatix.mzmanager.R;

import java.io.Serializable;

/**
 * 企业信息
 */
public class CorpBean implements Serializable {
    private int id;
    private String corpName;
    private String corpCode;//统一社会信用代码
    private String corpType;//企业性质编码，见 BizTypeUtils
    private String subCorpTypes;//参建单位类型编码，多个以逗号分隔，见 R.array.corp_type_codes
    private String areaFullName;
    private String address;
    private String regCapital;
    private String legalMan;
    private String legalManPhone;
    private String linkMan;
    private String linkTel;
    private String corpBizAttach;//营业执照图片

    /**
     * 参建单位类型名称，多个以、分隔；没有时为 "-"
     */
    public String getSubCorpTypesToStr(Context context) {
        // Null, empty or blank input returns "-" before any resource is read.
        if (subCorpTypes == null || subCorpTypes.trim().isEmpty()) return "-";
        String[] codes = context.getResources().getStringArray(R.array.corp_type_codes);
        String[] names = context.getResources().getStringArray(R.array.corp_type_names);
        StringBuilder sb = new StringBuilder();
        // Example: " 2, 5" splits into " 2" and " 5", each trimmed. A code found in codes takes
        // the name at the same index, an unknown code is kept as written, and the results are
        // joined with "、".
        for (String type : subCorpTypes.split(",")) {
            type = type.trim();
            String name = type;
            // Bounded by both arrays, so a shorter names array is never indexed past its end. The
            // loop has no break, so a code listed twice takes the name at its last match.
            for (int i = 0; i < codes.length && i < names.length; i++) {
                if (codes[i].equals(type)) name = names[i];
            }
            // The separator goes only between entries, so a single code yields just its name. An
            // empty piece from ",," is still appended as an empty entry.
            if (sb.length() > 0) sb.append("、");
            sb.append(name);
        }
        return sb.toString();
    }

    public int getId() {
        return id;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getCorpCode() {
        return corpCode;
    }

    public String getCorpType() {
        return corpType;
    }

    public String getAreaFullName() {
        return areaFullName;
    }

    public String getAddress() {
        return address;
    }

    public String getRegCapital() {
        return regCapital;
    }

    public String getLegalMan() {
        return legalMan;
    }

    public String getLegalManPhone() {
        return legalManPhone;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public String getCorpBizAttach() {
        return corpBizAttach;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof CorpBean && id == ((CorpBean) o).id;
    }

    @Override
    public int hashCode() {
        // Returns id directly, matching equals.
        return id;
    }
}
