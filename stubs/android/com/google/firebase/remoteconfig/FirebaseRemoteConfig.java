package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Remote Config (Firebase is not served here). The values come from system
 * properties named "remoteconfig.<key>" (e.g. -Dremoteconfig.android_maintenance_enabled=true);
 * fetchAndActivate() reads them afresh.
 */
public class FirebaseRemoteConfig {
    public static final String PROPERTY_PREFIX = "remoteconfig.";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private java.util.Properties active = new java.util.Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        java.util.Properties fetched = new java.util.Properties();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(PROPERTY_PREFIX)) {
                fetched.setProperty(name.substring(PROPERTY_PREFIX.length()), System.getProperty(name));
            }
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    public boolean getBoolean(String key) {
        // In this stub only "true", in any letter case, reads as true. Firebase Remote Config also
        // reads values such as "1", "yes" or "on" as true.
        return Boolean.parseBoolean(active.getProperty(key, "false"));
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
