package build;

/** The build's configuration class, handed to the crash reporter. */
public final class BuildConfig {
}
