/*
 * Deferred action that first notifies the menu's callback of a mode change and then shows the
 * overflow popup. The popup is shown only while the presenter's menu view is attached to a window.
 * In every case it finishes by clearing the presenter's pendingOpenRunnable.
 */
package app.ui;

import android.view.View;

public final class ShowPopupRunnable implements Runnable {
    public final OverflowMenuPopup popup;

    public final OverflowPresenter presenter;

    public ShowPopupRunnable(OverflowPresenter owner, OverflowMenuPopup popup) {
        this.presenter = owner;
        this.popup = popup;
    }

    @Override
    public final void run() {
        menu.MenuModel menuModel = this.presenter.menu;
        if (menuModel != null) {
            menu.MenuModelCallback callback = menuModel.callback;
            if (callback != null) {
                callback.onMenuModeChange(menuModel);
            }
        }
        View anchorView = (View)this.presenter.menuView;
        if (anchorView != null && anchorView.getWindowToken() != null) {
            // A popup that is not yet showing is shown and recorded only if it has an anchor. One
            // that is already showing is just recorded as the presenter's overflowPopup.
            if (!this.popup.isShowing()) {
                if (this.popup.anchor != null) {
                    this.popup.showPopup(0, 0, false, false);
                    this.presenter.overflowPopup = this.popup;
                }
            } else {
                this.presenter.overflowPopup = this.popup;
            }
        }
        this.presenter.pendingOpenRunnable = null;
    }
}
