/*
 * Popup helper for an overflow presenter, built in one of two modes: mode 0 for a submenu and mode
 * 1 for the overflow menu itself. Both constructors store the presenter's popup callback and pass
 * it to any popup the helper has already created. On dismissal, each mode clears its own popup
 * reference in the presenter before the base dismissal runs.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public final class OverflowMenuPopup extends menu.PopupHelper {
    public final OverflowPresenter presenter;
    public final int mode;
    public OverflowMenuPopup(OverflowPresenter owner, Context context, menu.SubMenuModel subMenu, View view) {
        super(uires.AttrIds.actionOverflowMenuStyle, 0, context, view, subMenu, false);
        this.mode = 0;
        this.presenter = owner;
        // A submenu whose item is not shown as an action button is anchored to the overflow
        // button. When there is no overflow button, it is anchored to the menu view.
        if (!subMenu.item.isActionButton()) {
            View anchorView;
            if (owner.overflowButton == null) {
                anchorView = (View) owner.menuView;
            } else {
                anchorView = owner.overflowButton;
            }

            anchor = anchorView;
        }

        support.SharedCallback callback = (support.SharedCallback) (presenterCallback = owner.popupCallback);
        menu.MenuPopupView currentPopup = popup;
        if (currentPopup != null) {
            currentPopup.setCallback(callback);
        }

    }

    public OverflowMenuPopup(OverflowPresenter owner, Context context, menu.MenuModel menu, OverflowButton view) {
        super(uires.AttrIds.actionOverflowMenuStyle, 0, context, view, menu, true);
        this.mode = 1;
        this.presenter = owner;
        // The overflow popup is placed with end gravity relative to its anchor.
        gravity = Gravity.END;
        support.SharedCallback callback = (support.SharedCallback) (presenterCallback = owner.popupCallback);
        menu.MenuPopupView currentPopup = popup;
        if (currentPopup != null) {
            currentPopup.setCallback(callback);
        }
    }

    @Override
    public final void onDismiss() {
        switch (mode){
            case 0:
                presenter.submenuPopup = null;
                super.onDismiss();
                break;
            case 1:
                // In overflow mode the whole menu is closed with true, when one is attached,
                // before overflowPopup is cleared.
                if (presenter.menu != null)
                    presenter.menu.close(true);
                presenter.overflowPopup = null;
                super.onDismiss();
                break;
        }

    }
}
