// Stand-in for the map SDK's circle object: its service delegate.
package mapmodel;

public final class CircleHandle {
    public final modelbinder.CircleDelegate delegate;

    public CircleHandle(modelbinder.CircleDelegate delegate) {
        this.delegate = delegate;
    }
}
