// Stand-in for the support library's open menu popup (MenuPopup): a popup window listing item titles.
package menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class MenuPopupView {
    public final PopupWindow window;
    public final LinearLayout list;
    public Object callback;

    MenuPopupView(Context context, int attr, int styleRes, MenuModel menu, boolean overflowOnly,
            boolean showTitle) {
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        if (showTitle && menu instanceof SubMenuModel) {
            addRow(context, ((SubMenuModel) menu).item.title);
        }
        for (MenuModel.Item item : menu.items) {
            if (!overflowOnly || !item.isActionButton()) {
                addRow(context, item.title);
            }
        }
        window = new PopupWindow(context, null, attr, styleRes);
        window.setContentView(list);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        if (window.getBackground() == null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        // The window aligns END from its width, so it takes the measured width of its rows.
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Rect padding = new Rect();
        window.getBackground().getPadding(padding);
        window.setWidth(list.getMeasuredWidth() + padding.left + padding.right);
    }

    private void addRow(Context context, CharSequence title) {
        TextView row = new TextView(context);
        row.setText(title);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        list.addView(row);
    }

    /** Keeps the presenter's callback that hears of the popup's menu. */
    public void setCallback(Object callback) {
        this.callback = callback;
    }
}
