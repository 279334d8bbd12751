// Stand-in for the support library's menu popup helper (MenuPopupHelper): shows a menu at an anchor.
package menu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

public class PopupHelper implements PopupWindow.OnDismissListener {
    public final int attr;
    public final int styleRes;
    public final Context context;
    public final MenuModel menu;
    /** Lists only the items that are not action buttons. */
    public final boolean overflowOnly;
    public View anchor;
    public Object presenterCallback;
    public MenuPopupView popup;
    public int gravity = Gravity.START;

    public PopupHelper(int attr, int styleRes, Context context, View anchor, MenuModel menu,
            boolean overflowOnly) {
        this.attr = attr;
        this.styleRes = styleRes;
        this.context = context;
        this.anchor = anchor;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
    }

    public boolean isShowing() {
        return popup != null && popup.window.isShowing();
    }

    /** Opens the popup below the anchor, aligned by gravity; the offsets count only with useOffsets. */
    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        popup = new MenuPopupView(context, attr, styleRes, menu, overflowOnly, showTitle);
        popup.setCallback(presenterCallback);
        popup.window.setOnDismissListener(this);
        popup.window.showAsDropDown(anchor, useOffsets ? x : 0, useOffsets ? y : 0, gravity);
        menu.openPopups.add(this);
    }

    public void dismiss() {
        if (isShowing()) {
            popup.window.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        popup = null;
        menu.openPopups.remove(this);
    }
}
