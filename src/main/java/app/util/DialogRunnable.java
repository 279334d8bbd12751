/*
 * The kind given at construction picks what run does. Kind 0 shows a no-connection dialog in the
 * current activity and alternates the stored base URL. Kind 1 does nothing, and every other kind
 * calls t_2.f().
 */
package app.util;

import android.app.Dialog;

import ir.welvotia.driver.controller.MyApp;

import s3.t_2;

public final class DialogRunnable implements Runnable {
    public final int kind;

    public DialogRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    // Only acts while the app is in the foreground. Any dialog still held in
                    // MyApp.noConnectionDialog is dismissed first, so only one stays open.
                    if (MyApp.isAppInForeground()) {
                        Dialog dialog = MyApp.noConnectionDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Starting from 0, the first run raises connectionFailures to 1, and the
                        // second switches the URL and resets the count to 0, so the address
                        // alternates on every second run.
                        int i = MyApp.connectionFailures;
                        // after repeated failures, switch to the other server address
                        if (i >= 1) {
                            // getBaseUrl returns the first address when nothing is stored, so the
                            // first switch writes the second one. The value is written through
                            // putEncrypted under key56, the same key getBaseUrl reads.
                            if (MyApp.settings.getBaseUrl().equals("https://api.example")) {
                                MyApp.settings.putEncrypted("key56", "https://api2.example");
                            } else {
                                MyApp.settings.putEncrypted("key56", "https://api.example");
                            }
                            MyApp.connectionFailures = 0;
                        } else {
                            MyApp.connectionFailures = i + 1;
                        }
                        // The dialog is built with four Persian strings and kept in
                        // MyApp.noConnectionDialog, so the next run can dismiss it before showing
                        // another.
                        I2.d_2 alert = new I2.d_2(MyApp.getCurrentActivity(), 3);
                        alert.f("عدم اتصال به اینترنت ");
                        alert.e("از متصل بودن دستگاه خود به اینترنت مطمئن شوید و سپس مجدد تلاش فرمایید");
                        alert.d("تلاش مجدد", null);
                        alert.c("بستن", null);
                        MyApp.noConnectionDialog = alert;
                        alert.show();
                    }
                } catch (Exception e) {
                    // Exceptions are only printed, and connectionFailures keeps any update already made.
                    e.printStackTrace();
                }
                break;
            case 1:
                break;
            case 2:
                t_2.f();
                break;
            default:
                t_2.f();
                break;
        }
    }
}
