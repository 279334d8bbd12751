package appcore;

/** Marks the class that holds the process-wide application context. */
public interface AppContextProvider {
}
