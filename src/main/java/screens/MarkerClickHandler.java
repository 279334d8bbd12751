package screens;

/** Hears a tap on a marker, with the data and type it was added with. */
public interface MarkerClickHandler {
    void onMarkerClick(mapkit.MarkerInfo info, String type);
}
