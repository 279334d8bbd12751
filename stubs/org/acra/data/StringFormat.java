// Stand-in for the crash reporter's report formats.
package org.acra.data;

public enum StringFormat {
    JSON,
    KEY_VALUE_LIST
}
