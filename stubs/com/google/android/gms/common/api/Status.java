// Stand-in for the services' status: code, message and k, the resolution when the failure has one.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int code;
    public final String message;
    public PendingIntent k;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
