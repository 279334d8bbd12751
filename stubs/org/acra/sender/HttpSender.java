// Stand-in for the crash reporter's HTTP sender; only its methods are used.
package org.acra.sender;

public final class HttpSender {
    public enum Method {
        POST,
        PUT
    }
}
