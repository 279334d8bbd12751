// Stand-in for the map SDK's polyline object: its service delegate.
package mapmodel;

public final class PolylineHandle {
    public final modelbinder.PolylineDelegate delegate;

    public PolylineHandle(modelbinder.PolylineDelegate delegate) {
        this.delegate = delegate;
    }
}
