// Stand-in for the crash reporter's HTTP sender builder, with the properties MyApp reads.
package crash;

import delegate.PropertyDelegate;

import kotlin.reflect.KProperty;

public final class HttpSenderConfigBuilder {
    public static final KProperty[] PROPERTIES = PropertyDelegate.properties(HttpSenderConfigBuilder.class,
            "enabled", "basicAuthLogin", "basicAuthPassword", "httpMethod", "connectionTimeout", "socketTimeout", "dropReportsOnTimeout", "keyStoreFactoryClass",
            "certificatePath", "resCertificate", "certificateType", "compress", "tlsProtocols", "httpHeaders");

    public String uri;
    /** Bits of the parameters the defaults constructor fills in itself; none here. */
    public int defaultsMask;
    public final PropertyDelegate enabled = new PropertyDelegate();
    public final PropertyDelegate basicAuthLogin = new PropertyDelegate();
    public final PropertyDelegate basicAuthPassword = new PropertyDelegate();
    public final PropertyDelegate httpMethod = new PropertyDelegate();
    public final PropertyDelegate connectionTimeout = new PropertyDelegate();
    public final PropertyDelegate socketTimeout = new PropertyDelegate();
    public final PropertyDelegate dropReportsOnTimeout = new PropertyDelegate();
    public final PropertyDelegate keyStoreFactoryClass = new PropertyDelegate();
    public final PropertyDelegate certificatePath = new PropertyDelegate();
    public final PropertyDelegate certificate = new PropertyDelegate();
    public final PropertyDelegate certificateType = new PropertyDelegate();
    public final PropertyDelegate compress = new PropertyDelegate();
    public final PropertyDelegate tlsProtocols = new PropertyDelegate();
    public final PropertyDelegate httpHeaders = new PropertyDelegate();
}
