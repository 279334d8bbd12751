// Stand-in for the map SDK's polygon object: its service delegate.
package mapmodel;

public final class PolygonHandle {
    public final modelbinder.PolygonDelegate delegate;

    public PolygonHandle(modelbinder.PolygonDelegate delegate) {
        this.delegate = delegate;
    }
}
