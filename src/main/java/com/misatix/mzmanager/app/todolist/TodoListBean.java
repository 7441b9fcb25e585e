/*
 * Holds one to-do item: its own id and the id of the inspection task it refers to.
 */
package com.misatix.mzmanager.app.todolist;

/**
 * 待办事项
 */
public class TodoListBean {
    private int id;
    private int referId;//关联的巡查任务id

    public int getId() {
        return id;
    }

    public int getReferId() {
        return referId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality uses id alone, so referId is ignored, and hashCode matches it.
        return o instanceof TodoListBean && id == ((TodoListBean) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
