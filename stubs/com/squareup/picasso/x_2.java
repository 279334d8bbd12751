// Stand-in for the shrunk Handler that the sign-in callbacks post on.
package com.squareup.picasso;

import android.os.Handler;
import android.os.Looper;

public class x_2 extends Handler {
    public x_2(Looper looper) {
        super(looper);
    }
}
