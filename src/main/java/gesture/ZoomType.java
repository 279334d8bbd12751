package gesture;

/** The directions a zoom works in. */
public enum ZoomType {
    HORIZONTAL_AND_VERTICAL
}
