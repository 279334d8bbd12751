package crash;

/** Stand-in for the crash reporter's plugin configuration type. */
public interface PluginConfig {
}
