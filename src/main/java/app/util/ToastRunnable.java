/*
 * Shows a toast with a custom layout for a message, and kind chooses the layout and position. Kind
 * 0 uses the toast layout at the top, kind 1 the error layout at the bottom, and any other kind
 * the error layout at the top. Both constructors fix the duration to Toast.LENGTH_SHORT.
 */
package app.util;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import ir.welvotia.driver.controller.MyApp;

public final class ToastRunnable implements Runnable {
    
    public final int duration;
    public final String message;
    public final int kind;

    public ToastRunnable(String message, int kind) {
        this.kind = kind;
        this.message = message;
        this.duration = Toast.LENGTH_SHORT;
    }

    /**
     * The no-argument form uses kind 2, so its fixed Persian message appears with the error layout
     * at the top.
     */
    public ToastRunnable() {
        this.kind = 2;
        this.message = "لطفا چند لحظه فشار دهید و نگه دارید";
        this.duration = Toast.LENGTH_SHORT;
    }

    /**
     * Toast needs a thread with a Looper, so run must be called on such a thread after
     * MyApp.appContext has been set.
     */
    public final void run() {
        switch (this.kind) {
            case 0:
                // The layout is inflated with no parent, and its ViewIds.text TextView gets the
                // message before the view is attached to the toast.
                View view = LayoutInflater.from(MyApp.appContext).inflate(LayoutIds.toast, null, false);
                ((TextView) view.findViewById(ViewIds.text)).setText(this.message);
                Toast toast = new Toast(MyApp.appContext);
                toast.setGravity(Gravity.TOP, 0, 0);
                toast.setDuration(this.duration);
                toast.setView(view);
                toast.show();
                toast.show();
                return;
            case 1:
                View view2 = LayoutInflater.from(MyApp.appContext).inflate(LayoutIds.toast_error, null, false);
                ((TextView) view2.findViewById(ViewIds.text)).setText(this.message);
                Toast toast2 = new Toast(MyApp.appContext);
                toast2.setGravity(Gravity.BOTTOM, 0, 0);
                toast2.setDuration(this.duration);
                toast2.setView(view2);
                toast2.show();
                toast2.show();
                return;
            default:
                View view3 = LayoutInflater.from(MyApp.appContext).inflate(LayoutIds.toast_error, null, false);
                ((TextView) view3.findViewById(ViewIds.text)).setText(this.message);
                Toast toast3 = new Toast(MyApp.appContext);
                toast3.setGravity(Gravity.TOP, 0, 0);
                toast3.setDuration(this.duration);
                toast3.setView(view3);
                toast3.show();
                toast3.show();
                return;
        }
    }
}
