// Stand-in for the support library's submenu (SubMenuBuilder).
package menu;

public class SubMenuModel extends MenuModel {
    /** The parent's item that opens this submenu. */
    public final MenuModel.Item item;

    public SubMenuModel(MenuModel parent, MenuModel.Item item) {
        super(parent.openPopups);
        this.item = item;
    }
}
