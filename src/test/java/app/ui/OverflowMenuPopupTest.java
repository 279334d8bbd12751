/*
 * Checks how OverflowPresenter shows the MenuModel items added with false in an OverflowMenuPopup
 * anchored to its overflow button, and submenus in a second popup. An open request is held as a
 * ShowPopupRunnable that runs when the main looper idles, and pendingOpenRunnable is cleared once
 * it has run. Dismissing a popup clears the presenter's matching field, the overflow one taking
 * the submenu with it. Further tests cover a menu view in no window and a menu with no overflow
 * items.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import menu.MenuModel;
import menu.SubMenuModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OverflowMenuPopupTest {
    /**
     * Records each model passed to the model's callback.
     */
    private final List<MenuModel> modeChanges = new ArrayList<>();
    private Activity activity;
    private LinearLayout menuView;
    private MenuModel model;
    private MenuModel.Item share;

    /**
     * Builds a fresh activity and an end-gravity menu view, set as content only when attached is
     * true. Share is added with true and, when asked, Settings and Help with false; only the false
     * items appear in the overflow list.
     */
    private OverflowPresenter presenter(boolean attached, boolean overflowItems) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        menuView = new LinearLayout(activity);
        menuView.setGravity(Gravity.END);
        if (attached) {
            activity.setContentView(menuView);
        }
        model = new MenuModel();
        model.callback = modeChanges::add;
        share = model.add("Share", true);
        if (overflowItems) {
            model.add("Settings", false);
            model.add("Help", false);
        }
        return new OverflowPresenter(activity, model, menuView);
    }

    /**
     * Reads back the text of each row in the popup's list, in order.
     */
    private static List<CharSequence> titles(OverflowMenuPopup popup) {
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < popup.popup.list.getChildCount(); i++) {
            titles.add(((TextView) popup.popup.list.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    @Test
    public void overflowButtonShowsOverflowItems() {
        OverflowPresenter presenter = presenter(true, true);
        presenter.overflowButton.performClick();
        ShadowLooper.idleMainLooper();
        OverflowMenuPopup popup = presenter.overflowPopup;
        assertTrue(popup.isShowing());
        assertSame(presenter.overflowButton, popup.anchor);
        View button = presenter.overflowButton;
        View window = popup.popup.list.getRootView();
        int[] buttonAt = new int[2];
        int[] windowAt = new int[2];
        button.getLocationOnScreen(buttonAt);
        window.getLocationOnScreen(windowAt);
        // The popup window's right edge must line up with the button's, and its top must sit on
        // the button's bottom.
        assertEquals(buttonAt[0] + button.getWidth(), windowAt[0] + window.getWidth());
        assertEquals(buttonAt[1] + button.getHeight(), windowAt[1]);
        assertEquals(Arrays.asList("Settings", "Help"), titles(popup));
        // Opening the overflow must invoke the model callback exactly once.
        assertEquals(Arrays.asList(model), modeChanges);
        assertNull(presenter.pendingOpenRunnable);
    }

    @Test
    public void submenuAnchorsToActionItemElseOverflowButton() {
        OverflowPresenter presenter = presenter(true, true);
        View shareView = new View(activity);
        menuView.addView(shareView);
        SubMenuModel shareMenu = new SubMenuModel(model, share);
        shareMenu.add("Email", false);
        // Share's submenu anchors to the view passed in.
        presenter.onSubMenuSelected(shareMenu, shareView);
        assertTrue(presenter.submenuPopup.isShowing());
        assertSame(shareView, presenter.submenuPopup.anchor);
        assertEquals(Arrays.asList("Email"), titles(presenter.submenuPopup));

        // A submenu for Settings falls back to the overflow button even though the same view is
        // passed.
        presenter.onSubMenuSelected(new SubMenuModel(model, model.items.get(1)), shareView);
        assertSame(presenter.overflowButton, presenter.submenuPopup.anchor);
    }

    @Test
    public void dismissClearsSubmenuThenWholeMenu() {
        OverflowPresenter presenter = presenter(true, true);
        presenter.showOverflowMenu();
        ShadowLooper.idleMainLooper();
        OverflowMenuPopup overflow = presenter.overflowPopup;
        SubMenuModel settings = new SubMenuModel(model, model.items.get(1));
        presenter.onSubMenuSelected(settings, presenter.overflowButton);
        // Dismissing only the submenu clears submenuPopup and leaves the overflow open; dismissing
        // the overflow then closes and clears both.
        presenter.submenuPopup.popup.window.dismiss();
        assertNull(presenter.submenuPopup);
        assertTrue(overflow.isShowing());

        presenter.onSubMenuSelected(settings, presenter.overflowButton);
        OverflowMenuPopup submenu = presenter.submenuPopup;
        overflow.popup.window.dismiss();
        assertNull(presenter.overflowPopup);
        assertFalse(submenu.isShowing());
        assertNull(presenter.submenuPopup);
    }

    @Test
    public void notAttachedShowsNothingAndClearsPending() {
        OverflowPresenter presenter = presenter(false, true);
        // The first call stores a pending open and returns true, and a second call while it is
        // pending returns false. Running it with the menu view in no window shows nothing and
        // clears both fields, though the callback has still fired once.
        assertTrue(presenter.showOverflowMenu());
        ShowPopupRunnable pending = presenter.pendingOpenRunnable;
        assertFalse(presenter.showOverflowMenu());
        pending.run();
        assertFalse(pending.popup.isShowing());
        assertNull(presenter.overflowPopup);
        assertNull(presenter.pendingOpenRunnable);
        assertEquals(Arrays.asList(model), modeChanges);
    }

    @Test
    public void noOverflowButton() {
        OverflowPresenter presenter = presenter(true, false);
        // With only action items no overflow button is made and showOverflowMenu leaves nothing
        // behind; a submenu then anchors to the menu view itself.
        assertNull(presenter.overflowButton);
        presenter.showOverflowMenu();
        ShadowLooper.idleMainLooper();
        assertNull(presenter.overflowPopup);
        assertNull(presenter.pendingOpenRunnable);

        MenuModel.Item later = model.add("Help", false);
        presenter.onSubMenuSelected(new SubMenuModel(model, later), new View(activity));
        assertSame(menuView, presenter.submenuPopup.anchor);
        assertTrue(presenter.submenuPopup.isShowing());
    }

    @Test
    public void alreadyShowingIsKeptNotReopened() {
        OverflowPresenter presenter = presenter(true, true);
        presenter.showOverflowMenu();
        ShowPopupRunnable pending = presenter.pendingOpenRunnable;
        ShadowLooper.idleMainLooper();
        PopupWindow window = pending.popup.popup.window;
        // A second request while the overflow is showing returns false, and running the old
        // runnable again keeps the same popup and window open.
        assertFalse(presenter.showOverflowMenu());
        pending.run();
        assertSame(pending.popup, presenter.overflowPopup);
        assertSame(window, pending.popup.popup.window);
        assertTrue(window.isShowing());
        assertNull(presenter.pendingOpenRunnable);
    }
}
