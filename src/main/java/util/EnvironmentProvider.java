package util;

import config.Environment;

/**
 * The environment of this build. There is no development flavour here, so it is production.
 */
public final class EnvironmentProvider {
    private EnvironmentProvider() {
    }

    public static Environment getEnvironment() {
        return Environment.PRODUCTION;
    }
}
