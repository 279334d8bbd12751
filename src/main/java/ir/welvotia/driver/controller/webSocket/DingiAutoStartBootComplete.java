/*
 * On each broadcast, checks the active network. If there is none, or it is not connected, it posts
 * a DialogRunnable to MyApp.mainHandler, so the dialog runs later on that handler instead of
 * inside onReceive.
 */
package ir.welvotia.driver.controller.webSocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.util.DialogRunnable;

import ir.welvotia.driver.controller.MyApp;

/** Hears connectivity changes; losing the connection posts the no-connection dialog. */
public final class DingiAutoStartBootComplete extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null check below
        // covers having no network at all.
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            MyApp.mainHandler.post(new DialogRunnable(0));
        }
    }
}
