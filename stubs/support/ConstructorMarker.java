// Stand-in for the runtime's marker type that ends a defaults constructor's parameters.
package support;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
