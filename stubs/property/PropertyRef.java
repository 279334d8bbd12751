// Stand-in for the runtime's property reference: names the property a delegate serves.
package property;

public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }

    /** One reference per name, in the order given. */
    public static PropertyRef[] of(String... names) {
        PropertyRef[] refs = new PropertyRef[names.length];
        for (int i = 0; i < names.length; i++) {
            refs[i] = new PropertyRef(names[i]);
        }
        return refs;
    }
}
