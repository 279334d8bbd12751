// Stand-in for the crash reporter's builder delegate: keeps the value set for a property.
package delegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class PropertyDelegate {
    private Object value;

    /** One property reference of the owner per name, in the order given. */
    public static KProperty[] properties(Class owner, String... names) {
        KProperty[] properties = new KProperty[names.length];
        for (int i = 0; i < names.length; i++) {
            properties[i] = new MutablePropertyReference1Impl(owner, names[i], "get" + names[i] + "()", 0);
        }
        return properties;
    }

    public Object getValue(KProperty property) {
        return value;
    }

    public void setValue(KProperty property, Object value) {
        this.value = value;
    }
}
