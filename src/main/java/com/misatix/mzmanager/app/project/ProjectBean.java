/*
 * Serializable project record with nested employer and construction companies, a wage account and
 * a wage deposit. Two lookups turn the stored category and status codes into display names; each
 * returns an empty string for a null or unlisted code. Identity is the id alone: equals and
 * hashCode both use only id, so two copies with different details compare equal.
 */
package com.misatix.mzmanager.app.project;

import com.misatix.mzmanager.app.corp.CorpBean;
import com.misatix.mzmanager.app.qrcode.bean.DepositBean;
import com.misatix.mzmanager.app.qrcode.bean.WageBean;

import java.io.Serializable;

/**
 * 项目信息
 */
public class ProjectBean implements Serializable {
    private int id;
    private String projectName;
    private String faceGroup;//人脸识别分组
    private CorpBean employerCorp;//建设单位（发包方）
    private CorpBean corp;//施工单位（项目部）
    private String invest;//投资金额
    private String category;//项目类别
    private String startDate;
    private String planFinishDate;
    private String completeDate;
    private String labourName;//劳资专管员
    private String labourPhone;
    private String projectStatus;
    /**
     * Counts are kept as strings, so no numeric parsing happens here.
     */
    private String teamCnt;
    private String presentWorkerCnt;
    private String principalName;//项目负责人
    private WageBean wageAccount;//工资专户
    private DepositBean deposit;//工资保证金

    /**
     * 枚举{01:房屋建筑工程，02：市政公用工程，03：机电安装工程，04：铁路工程，05：公路工程，06：港口与航道工程，
     * 07：水利水电工程，08：电力工程，09：矿山工程，10：冶炼工程，11：化工石油工程，12：通信工程，99：其他}
     */
    public String getCategoryToStr() {
        // Null is checked first because a switch on a null String throws NullPointerException.
        if (category == null) return "";
        // Codes match as exact strings: "01" maps, but "1" falls through to the empty result.
        switch (category) {
            case "01":
                return "房屋建筑工程";
            case "02":
                return "市政公用工程";
            case "03":
                return "机电安装工程";
            case "04":
                return "铁路工程";
            case "05":
                return "公路工程";
            case "06":
                return "港口与航道工程";
            case "07":
                return "水利水电工程";
            case "08":
                return "电力工程";
            case "09":
                return "矿山工程";
            case "10":
                return "冶炼工程";
            case "11":
                return "化工石油工程";
            case "12":
                return "通信工程";
            case "99":
                return "其他";
        }
        // Reached for any code outside the list, giving the same result as null.
        return "";
    }

    /**
     * 枚举{001:筹备，002：立项，003：在建，004：完工，005：停工}
     */
    public String getProjectStatusToStr() {
        // Same null guard. Status codes are three characters, so "003" maps while "3" returns
        // empty.
        if (projectStatus == null) return "";
        switch (projectStatus) {
            case "001":
                return "筹备";
            case "002":
                return "立项";
            case "003":
                return "在建";
            case "004":
                return "完工";
            case "005":
                return "停工";
        }
        return "";
    }

    public int getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getFaceGroup() {
        return faceGroup;
    }

    public CorpBean getEmployerCorp() {
        return employerCorp;
    }

    public CorpBean getCorp() {
        return corp;
    }

    public String getInvest() {
        return invest;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getPlanFinishDate() {
        return planFinishDate;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public String getLabourName() {
        return labourName;
    }

    public String getLabourPhone() {
        return labourPhone;
    }

    public String getTeamCnt() {
        return teamCnt;
    }

    public String getPresentWorkerCnt() {
        return presentWorkerCnt;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public WageBean getWageAccount() {
        return wageAccount;
    }

    public DepositBean getDeposit() {
        return deposit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Names and nested beans are not compared.
        return o instanceof ProjectBean && id == ((ProjectBean) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
