/*
 * Serializable holder of a recognized person's name, ID number, photo path and photo. Name, ID
 * number and path have setters; photo can only be read.
 */
package com.misatix.mzmanager.app.facematch.model;

import java.io.Serializable;

/**
 * 人脸识别得到的人员信息
 */
public class EnterInfoBean implements Serializable {
    private String name;
    private String idCardNumber;
    private String filePath;//识别照片地址
    private String photo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    /**
     * filePath can be set here but no getter returns it.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPhoto() {
        return photo;
    }
}
