package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a menu's items in a menu view: the items that are not action buttons go in the overflow
 * popup, opened by the overflow button, which is added only when there are such items. Submenus
 * open in popups of their own.
 */
public class OverflowPresenter {
    public final Context context;
    public menu.MenuModel menu;
    public ViewGroup menuView;
    public OverflowButton overflowButton;
    public support.SharedCallback popupCallback;
    public OverflowMenuPopup submenuPopup;
    public OverflowMenuPopup overflowPopup;
    public ShowPopupRunnable pendingOpenRunnable;

    public OverflowPresenter(Context context, menu.MenuModel model, ViewGroup menuView) {
        this.context = context;
        this.menu = model;
        this.menuView = menuView;
        // Kind 1: the callback the presenter's popups report to.
        this.popupCallback = new support.SharedCallback(1, this);
        for (menu.MenuModel.Item item : model.items) {
            if (!item.isActionButton()) {
                overflowButton = new OverflowButton(context, this);
                menuView.addView(overflowButton);
                break;
            }
        }
    }

    /** Posts the opening of the overflow popup on the menu view, unless one is open or pending. */
    public boolean showOverflowMenu() {
        if ((overflowPopup != null && overflowPopup.isShowing()) || pendingOpenRunnable != null) {
            return false;
        }
        pendingOpenRunnable = new ShowPopupRunnable(this,
                new OverflowMenuPopup(this, context, menu, overflowButton));
        menuView.post(pendingOpenRunnable);
        return true;
    }

    /** Shows a submenu opened by the item whose view is given. */
    public void onSubMenuSelected(menu.SubMenuModel subMenu, View itemView) {
        submenuPopup = new OverflowMenuPopup(this, context, subMenu, itemView);
        submenuPopup.showPopup(0, 0, false, false);
    }
}
