// Stand-in for the map SDK's advanced marker object.
package mapmodel;

public final class AdvancedMarkerHandle extends MarkerHandle {
    public AdvancedMarkerHandle(modelbinder.MarkerDelegate delegate) {
        super(delegate);
    }
}
