package callback;

import model.Viewport;

/** The viewport listener that does nothing, so the computator always has one. */
public class EmptyViewportListener {
    public final int id;

    public EmptyViewportListener(int id) {
        this.id = id;
    }

    public void onViewportChanged(Viewport viewport) {
    }
}
