package com.misatix.mzmanager.framwork.bean;

import java.util.List;

/**
 * 分页列表 {count, next, previous, results}
 */
public class BasePageBean<T> {
    private int count;
    private String next;
    private String previous;
    private List<T> results;

    public List<T> getResults() {
        return results;
    }

    /**
     * banner 接口同样返回 results
     */
    public List<T> getRows() {
        return results;
    }
}
