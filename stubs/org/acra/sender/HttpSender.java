package org.acra.sender;

/** Stand-in for the crash reporter's HTTP sender; only its methods are used. */
public final class HttpSender {
    public enum Method {
        POST,
        PUT
    }
}
