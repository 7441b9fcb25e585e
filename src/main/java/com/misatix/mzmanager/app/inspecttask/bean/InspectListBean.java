/*
 * Holds one inspection as a mutable data object: its identity, dates, assigned staff and
 * departments, counts of staff, problems found and problems rectified, and the nested lists of
 * sub-tasks and key projects. It is Serializable, so a whole inspection can travel through Java
 * serialization, which succeeds only if the nested task and project beans are serializable too.
 * InspectListAdapter reads its name and both dates for each list row.
 */
package com.misatix.mzmanager.app.inspecttask.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 巡检列表实体类
 */
public class InspectListBean implements Serializable {

    private int id;//巡检id
    private String name;//巡检名称
    private String org_ids;//巡更部门
    /**
     * Kept as one raw comma-separated string; nothing here splits it into individual ids.
     */
    private String staff_ids;//巡更员工对应的id，以逗号分隔

    /**
     * Null until set; the getter hands out this same list, so changes made through it change the
     * bean.
     */
    private List<InspectTasksBean> sub_tasks;//巡检任务list数据
    private String inspect_point;//需要巡检的地点

    /**
     * Both dates are stored as unparsed strings.
     */
    private String publish_time;//巡检发布日期
    private String end_time;//巡检截至日期

    /**
     * Plain ints defaulting to 0, so a missing count reads as zero rather than null.
     */
    private int staff_count;//员工数量
    private int question_count;//发现问题数量
    private int changed_count;//已经整改的数量

    private List<InspectProjectBean> projects;//重点巡检工程list数据

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrg_ids() {
        return org_ids;
    }

    public void setOrg_ids(String org_ids) {
        this.org_ids = org_ids;
    }

    public String getStaff_ids() {
        return staff_ids;
    }

    public void setStaff_ids(String staff_ids) {
        this.staff_ids = staff_ids;
    }

    public List<InspectTasksBean> getSub_tasks() {
        return sub_tasks;
    }

    public void setSub_tasks(List<InspectTasksBean> sub_tasks) {
        this.sub_tasks = sub_tasks;
    }

    public String getInspect_point() {
        return inspect_point;
    }

    public void setInspect_point(String inspect_point) {
        this.inspect_point = inspect_point;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getStaff_count() {
        return staff_count;
    }

    public void setStaff_count(int staff_count) {
        this.staff_count = staff_count;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    public int getChanged_count() {
        return changed_count;
    }

    public void setChanged_count(int changed_count) {
        this.changed_count = changed_count;
    }

    public List<InspectProjectBean> getProjects() {
        return projects;
    }

    public void setProjects(List<InspectProjectBean> projects) {
        this.projects = projects;
    }
}
