package support;

/** Stand-in for the runtime's marker type that ends a defaults constructor's parameters. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
