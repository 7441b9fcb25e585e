/*
 * Serializable worker record read through getters; photo is the only field a caller can change.
 * Two records are equal only when all fourteen fields match. hashCode mixes just id, realinfo,
 * name and idCardNumber, a subset of those fields, so equal records always share a hash.
 */
package com.misatix.mzmanager.app.contract.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 工人（合同）信息
 */
public class ContractBean implements Serializable {
    /**
     * Used in equals and hashCode but has no getter.
     */
    private int id;
    private String realinfo;//实名信息id，上传头像用
    private String name;
    private String workRole;//"1" 管理人员
    private String teamName;
    private String workType;//工种编码
    private String entryTime;
    private String exitTime;
    private String photo;
    private String idCardNumber;
    private String sex;//"1" 男
    private String age;
    private String corpName;
    private String projectName;

    public String getRealinfo() {
        return realinfo;
    }

    public String getName() {
        return name;
    }

    public String getWorkRole() {
        return workRole;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getWorkType() {
        return workType;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getExitTime() {
        return exitTime;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Changing photo changes equality but not the hash, since hashCode leaves photo out.
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getProjectName() {
        return projectName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContractBean)) return false;
        ContractBean that = (ContractBean) o;
        // Objects.equals treats two null fields as equal, so two records with the same nulls
        // compare equal.
        return id == that.id && Objects.equals(realinfo, that.realinfo) && Objects.equals(name, that.name)
                && Objects.equals(workRole, that.workRole) && Objects.equals(teamName, that.teamName)
                && Objects.equals(workType, that.workType) && Objects.equals(entryTime, that.entryTime)
                && Objects.equals(exitTime, that.exitTime) && Objects.equals(photo, that.photo)
                && Objects.equals(idCardNumber, that.idCardNumber) && Objects.equals(sex, that.sex)
                && Objects.equals(age, that.age) && Objects.equals(corpName, that.corpName)
                && Objects.equals(projectName, that.projectName);
    }

    @Override
    public int hashCode() {
        // Any field outside these four may differ between records that share a hash, and equals
        // then tells them apart.
        return Objects.hash(id, realinfo, name, idCardNumber);
    }
}
