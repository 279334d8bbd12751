/*
 * Base for named entries with a fixed active flag, a settable timestamp and parent group, and a
 * value each subclass computes; toString returns the name.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class NamedEntry {
    public final String name;
    public final boolean active;
    public long timestamp;
    public EntryGroup parent;

    public NamedEntry(String name, boolean active) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.active = active;
        // The timestamp starts at -1 and parent starts null until code outside the constructor
        // sets them.
        timestamp = -1;
    }
    abstract public long getValue();

    @Override
    public final String toString() {
        return name;
    }
}
