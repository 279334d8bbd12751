package app.ui;

import android.content.Context;
import android.widget.ImageView;

import ir.welvotia.driver.R;

/**
 * The menu view's overflow button; a click asks its presenter to show the overflow menu.
 */
public class OverflowButton extends ImageView {
    public OverflowButton(Context context, OverflowPresenter presenter) {
        super(context);
        setImageResource(R.drawable.overflow_button);
        setContentDescription(context.getString(R.string.overflow_button));
        setOnClickListener(view -> presenter.showOverflowMenu());
    }
}
