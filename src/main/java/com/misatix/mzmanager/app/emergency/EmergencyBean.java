/*
 * Emergency file entry with name, creation time and attachment address. Equality and hash cover
 * all four fields, including id, which has no getter.
 */
package com.misatix.mzmanager.app.emergency;

import java.util.Objects;

/**
 * 应急处理文件
 */
public class EmergencyBean {
    private int id;
    private String name;
    private String create_time;
    private String attach;//文件地址

    public String getName() {
        return name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAttach() {
        return attach;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmergencyBean)) return false;
        EmergencyBean that = (EmergencyBean) o;
        // Equal only when id and all three strings match, with null matching null.
        return id == that.id && Objects.equals(name, that.name)
                && Objects.equals(create_time, that.create_time) && Objects.equals(attach, that.attach);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, create_time, attach);
    }
}
