// Stand-in for the support library's menu (MenuBuilder): its items and the popups open over it.
package menu;

import java.util.ArrayList;
import java.util.List;

public class MenuModel {
    public final List<Item> items = new ArrayList<>();
    public MenuModelCallback callback;
    /** Popups open over this menu or its submenus; a submenu shares its parent's list. */
    final List<PopupHelper> openPopups;

    public MenuModel() {
        this(new ArrayList<>());
    }

    MenuModel(List<PopupHelper> openPopups) {
        this.openPopups = openPopups;
    }

    public Item add(CharSequence title, boolean actionButton) {
        Item item = new Item(title, actionButton);
        items.add(item);
        return item;
    }

    /** Closes this menu's popups; when all menus are closing, those of its submenus and parent too. */
    public void close(boolean allMenusAreClosing) {
        for (PopupHelper helper : new ArrayList<>(openPopups)) {
            if (allMenusAreClosing || helper.menu == this) {
                helper.dismiss();
            }
        }
    }

    /** A menu item; an action button shows in the menu view itself, the others in the overflow. */
    public static class Item {
        public final CharSequence title;
        public final boolean actionButton;

        public Item(CharSequence title, boolean actionButton) {
            this.title = title;
            this.actionButton = actionButton;
        }

        public boolean isActionButton() {
            return actionButton;
        }
    }
}
