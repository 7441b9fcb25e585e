// Stand-in for XPopup's PopupPosition (library not served).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right
}
