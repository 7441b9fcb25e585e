/*
 * Serializable holder for a wage account's fields. Implementing Serializable lets it travel inside
 * an Intent extra, and the project detail screen hands it to QrWageDetailActivity.
 */
package com.misatix.mzmanager.app.qrcode.bean;

import java.io.Serializable;

public class WageBean implements Serializable {

    /**
     * The status code is kept as text and compared as a string, both here and on the project
     * detail screen.
     */
    private String status;
    private String accNo;
    private String accName;
    private String applicant2;
    private String branchName;
    private String applicantPhone2;
    private String bankName;


    /**
     * Maps the status code to its display label through a string switch. A code outside "0" to "6"
     * matches no case and returns the empty string, so the row shows blank. The switch needs a
     * non-null status, because switching on a null String throws NullPointerException.
     */
    public String getStatusToStr() {
        String statuStr = "";
        /**
         * 枚举{0:未备案，1：备案中，2：已备案，3：备案拒绝，4：解除中，5：解除通过，6：解除未通过 }
         */
        switch (getStatus()) {
            case "0":
                statuStr = "未备案";
                break;
            case "1":
                statuStr = "备案中";
                break;
            case "2":
                statuStr = "已备案";
                break;
            case "3":
                statuStr = "备案拒绝";
                break;
            case "4":
                statuStr = "解除中";
                break;
            case "5":
                statuStr = "解除通过";
                break;
            case "6":
                statuStr = "解除未通过";
                break;
        }
        return statuStr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getApplicant2() {
        return applicant2;
    }

    public void setApplicant2(String applicant2) {
        this.applicant2 = applicant2;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getApplicantPhone2() {
        return applicantPhone2;
    }

    public void setApplicantPhone2(String applicantPhone2) {
        this.applicantPhone2 = applicantPhone2;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
}
