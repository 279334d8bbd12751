package app.model;

import java.util.ArrayList;
import java.util.List;

/** An entry that holds child entries; its value is the sum of theirs. */
public class EntryGroup extends NamedEntry {
    public final List<NamedEntry> children = new ArrayList<>();

    public EntryGroup(String name, boolean active) {
        super(name, active);
    }

    public void add(NamedEntry child) {
        child.parent = this;
        children.add(child);
    }

    @Override
    public long getValue() {
        long sum = 0;
        for (NamedEntry child : children) {
            sum += child.getValue();
        }
        return sum;
    }
}
