package app.config;

/**
 * Marks the factories of network configuration.
 */
public interface ConfigFactory {
}
