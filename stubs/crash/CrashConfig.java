// Stand-in for the crash reporter's configuration builder, with the properties MyApp sets.
package crash;

import delegate.PropertyDelegate;

import kotlin.reflect.KProperty;

public final class CrashConfig {
    public static final KProperty[] PROPERTIES = PropertyDelegate.properties(CrashConfig.class,
            "sharedPreferencesName", "sharedPreferencesMode", "includeDropBoxSystemTags", "dropboxCollectionMinutes", "logcatArguments",
            "reportContent", "deleteUnapprovedReportsOnApplicationStart", "alsoReportToAndroidFramework",
            "additionalDropBoxTags", "logcatFilterByPid", "logcatReadNonBlocking", "sendReportsInDevMode",
            "excludeMatchingSharedPreferencesKeys", "excludeMatchingSettingsKeys", "buildConfigClass",
            "applicationLogFile", "applicationLogFileLines", "applicationLogFileDir", "retryPolicyClass",
            "stopServicesOnCrash", "attachmentUris", "attachmentUriProvider", "reportSendSuccessToast",
            "reportSendFailureToast", "reportFormat", "parallel", "enabled", "pluginConfigurations");

    public final PropertyDelegate buildConfigClass = new PropertyDelegate();
    public final PropertyDelegate reportFormat = new PropertyDelegate();
    public final PropertyDelegate pluginConfigurations = new PropertyDelegate();
}
