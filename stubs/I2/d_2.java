// Stand-in for the alert dialog library's dialog: a title, a message and a confirm and a cancel
// button. A button whose listener is null closes the dialog.
package I2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class d_2 extends Dialog {
    public final int type;
    public final TextView title;
    public final TextView message;
    public final Button confirm;
    public final Button cancel;

    public d_2(Context context, int type) {
        super(context);
        this.type = type;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        message = new TextView(context);
        confirm = new Button(context);
        cancel = new Button(context);
        root.addView(title);
        root.addView(message);
        root.addView(confirm);
        root.addView(cancel);
        setContentView(root);
    }

    public d_2 f(String text) {
        title.setText(text);
        return this;
    }

    public d_2 e(String text) {
        message.setText(text);
        return this;
    }

    public d_2 d(String text, View.OnClickListener listener) {
        return button(confirm, text, listener);
    }

    public d_2 c(String text, View.OnClickListener listener) {
        return button(cancel, text, listener);
    }

    private d_2 button(Button button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener != null ? listener : view -> dismiss());
        return this;
    }
}
