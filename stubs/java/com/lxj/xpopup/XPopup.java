// Stand-in for XPopup's XPopup entry point (library not served): a Builder that hands out custom popups.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Only attached / drawer popups are positioned; a centre popup stays centred. */
        public Builder popupPosition(PopupPosition position) {
            return this;
        }

        /** The popup window is translucent, so the status bar stays as the activity draws it. */
        public Builder hasStatusBarShadow(boolean shadow) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            return popup;
        }
    }
}
