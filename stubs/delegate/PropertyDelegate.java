// Stand-in for the crash reporter's builder delegate: keeps the value set for a property.
package delegate;

import property.PropertyRef;

public final class PropertyDelegate {
    private Object value;

    public Object getValue(PropertyRef property) {
        return value;
    }

    public void setValue(PropertyRef property, Object value) {
        this.value = value;
    }
}
