package org.acra.data;

/** Stand-in for the crash reporter's report formats. */
public enum StringFormat {
    JSON,
    KEY_VALUE_LIST
}
