package logging;

/** The type of MyApp.appLogger. */
public final class AppLogger {
}
