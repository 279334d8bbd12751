// Stand-in for the support library's menu callback (MenuBuilder.Callback).
package menu;

public interface MenuModelCallback {
    /** The menu is about to be shown in another mode, e.g. as the overflow popup. */
    void onMenuModeChange(MenuModel menu);
}
