/*
 * Serializable signed-in project within an inspection task. Callers set the project id and name;
 * the inspection record id can only be read.
 */
package com.misatix.mzmanager.app.inspecttask.bean;

import java.io.Serializable;

/**
 * 巡查任务中已签到的工程
 */
public class InspectProjectBean implements Serializable {
    /**
     * Set through setProject_id but never returned by this class.
     */
    private int project_id;
    private String project_name;
    private String inspect_project_id;//巡查记录id，问题接口的路径参数

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getInspect_project_id() {
        return inspect_project_id;
    }
}
