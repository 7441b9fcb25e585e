// Stand-in for XPopup's PermissionConstants (library not served): permission groups by name.
package com.lxj.xpopup.util;

import android.Manifest;

public final class PermissionConstants {
    public static final String CAMERA = "CAMERA";
    public static final String STORAGE = "STORAGE";
    public static final String LOCATION = "LOCATION";

    private PermissionConstants() {
    }

    /** The permissions of a group; an unknown group gives none. */
    public static String[] getPermissions(String group) {
        switch (group) {
            case CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            case STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            default:
                return new String[0];
        }
    }
}
