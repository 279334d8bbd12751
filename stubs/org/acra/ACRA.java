// Stand-in for the crash reporter's entry point. It keeps the configuration it is handed; no
// reports are sent, since the report server is not part of this build.
package org.acra;

import android.app.Application;

import crash.CrashConfig;

public final class ACRA {
    public static Application application;
    public static CrashConfig config;

    public static void init(Application app, CrashConfig crashConfig) {
        application = app;
        config = crashConfig;
    }
}
