/*
 * Wrapper exposing one project list through getData, with no setter.
 */
package com.misatix.mzmanager.app.facematch.model;

import com.misatix.mzmanager.app.project.ProjectBean;

import java.util.List;

/**
 * 附近的项目，由近到远
 */
public class NeightbourProjectsBean {
    private List<ProjectBean> data;

    public List<ProjectBean> getData() {
        return data;
    }
}
