// Stand-in for the crash reporter's configuration builder, with the properties MyApp sets.
package crash;

import delegate.PropertyDelegate;
import property.PropertyRef;

public final class CrashConfig {
    public static final PropertyRef[] PROPERTIES = PropertyRef.of("sharedPreferencesName",
            "sharedPreferencesMode", "includeDropBoxSystemTags", "dropboxCollectionMinutes", "logcatArguments",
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
