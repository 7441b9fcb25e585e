/*
 * Serializable subtask carrying only a name, read through getName.
 */
package com.misatix.mzmanager.app.inspecttask.bean;

import java.io.Serializable;

/**
 * 巡查子任务
 */
public class InspectTasksBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
