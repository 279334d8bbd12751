// Stand-in for the map SDK's marker object: its service delegate.
package mapmodel;

public class MarkerHandle {
    public final modelbinder.MarkerDelegate delegate;

    public MarkerHandle(modelbinder.MarkerDelegate delegate) {
        this.delegate = delegate;
    }
}
