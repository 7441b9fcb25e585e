/*
 * Serializable wage deposit record. Two switch lookups turn its status and type codes into display
 * names; both return an empty string for null or unlisted codes. Contract amount, percent and
 * deposit amount stay as received strings, with no numeric parsing.
 */
package com.misatix.mzmanager.app.qrcode.bean;

import java.io.Serializable;

/**
 * 工资保证金
 */
public class DepositBean implements Serializable {
    private String status;
    private String type;
    private String contractAmount;//合同金额
    private String percent;//缴存比例
    private String amount;//缴存金额
    private String accNo;
    private String accName;
    private String bankName;
    private String branchName;

    /**
     * 枚举{0:未缴存，1：缴存审核中，2：缴存退回，3：部分缴存，4：逾期未缴，5：已退还，6：已缴存}
     */
    public String getStatusToStr() {
        // Required: a switch on a null String throws NullPointerException.
        if (status == null) return "";
        switch (status) {
            case "0":
                return "未缴存";
            case "1":
                return "缴存审核中";
            case "2":
                return "缴存退回";
            case "3":
                return "部分缴存";
            case "4":
                return "逾期未缴";
            case "5":
                return "已退还";
            case "6":
                return "已缴存";
        }
        // Any unlisted code, such as "7", lands here with the same result as null.
        return "";
    }

    /**
     * 枚举{1:现金，2：银行保函，3：保证保险}
     */
    public String getTypeStr() {
        // Same null guard. "2" maps, but "02" falls through to the empty result.
        if (type == null) return "";
        switch (type) {
            case "1":
                return "现金";
            case "2":
                return "银行保函";
            case "3":
                return "保证保险";
        }
        return "";
    }

    public String getStatus() {
        return status;
    }

    public String getContractAmount() {
        return contractAmount;
    }

    public String getPercent() {
        return percent;
    }

    public String getAmount() {
        return amount;
    }

    public String getAccNo() {
        return accNo;
    }

    public String getAccName() {
        return accName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchName() {
        return branchName;
    }
}
