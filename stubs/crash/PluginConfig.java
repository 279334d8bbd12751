// Stand-in for the crash reporter's plugin configuration type.
package crash;

public interface PluginConfig {
}
