/*
 * Law or policy entry with name, creation time and attachment address. Equality and hash cover all
 * four fields, including id, which has no getter.
 */
package com.misatix.mzmanager.app.law;

import java.util.Objects;

/**
 * 政策法规
 */
public class LawBean {
    private int id;
    private String name;
    private String create_time;
    private String attachements;//文件地址

    public String getName() {
        return name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAttachements() {
        return attachements;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LawBean)) return false;
        LawBean that = (LawBean) o;
        // Equal only when id and all three strings match, with null matching null.
        return id == that.id && Objects.equals(name, that.name)
                && Objects.equals(create_time, that.create_time) && Objects.equals(attachements, that.attachements);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, create_time, attachements);
    }
}
