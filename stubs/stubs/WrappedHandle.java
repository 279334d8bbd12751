// Stand-in for the map SDK's camera update and bitmap descriptor: a wrapped object handle.
package stubs;

public final class WrappedHandle {
    public final wrap.ObjectHandle handle;

    /** kind 0: a camera update, 1: a bitmap descriptor. */
    public WrappedHandle(wrap.ObjectHandle handle, int kind) {
        this.handle = handle;
    }
}
