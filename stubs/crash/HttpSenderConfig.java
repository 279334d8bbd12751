// Stand-in for the crash reporter's HTTP sender configuration: keeps the values it is built with.
package crash;

import java.util.List;
import java.util.Map;

import org.acra.sender.HttpSender;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HttpSenderConfig implements PluginConfig {
    public final boolean enabled;
    public final String uri;
    public final String basicAuthLogin;
    public final String basicAuthPassword;
    public final HttpSender.Method httpMethod;
    public final int connectionTimeout;
    public final int socketTimeout;
    public final boolean dropReportsOnTimeout;
    public final Class keyStoreFactoryClass;
    public final String certificatePath;
    public final Integer resCertificate;
    public final String certificateType;
    public final boolean compress;
    public final List tlsProtocols;
    public final Map httpHeaders;

    /**
     * Ignores defaultsMask and marker: a Kotlin defaults constructor replaces each parameter whose
     * mask bit is set with its default, while this stub keeps every argument as passed.
     */
    public HttpSenderConfig(boolean enabled, String uri, String basicAuthLogin, String basicAuthPassword,
            HttpSender.Method httpMethod, int connectionTimeout, int socketTimeout, boolean dropReportsOnTimeout,
            Class keyStoreFactoryClass, String certificatePath, Integer resCertificate, String certificateType,
            boolean compress, List tlsProtocols, Map httpHeaders, int defaultsMask, DefaultConstructorMarker marker) {
        this.enabled = enabled;
        this.uri = uri;
        this.basicAuthLogin = basicAuthLogin;
        this.basicAuthPassword = basicAuthPassword;
        this.httpMethod = httpMethod;
        this.connectionTimeout = connectionTimeout;
        this.socketTimeout = socketTimeout;
        this.dropReportsOnTimeout = dropReportsOnTimeout;
        this.keyStoreFactoryClass = keyStoreFactoryClass;
        this.certificatePath = certificatePath;
        this.resCertificate = resCertificate;
        this.certificateType = certificateType;
        this.compress = compress;
        this.tlsProtocols = tlsProtocols;
        this.httpHeaders = httpHeaders;
    }
}
