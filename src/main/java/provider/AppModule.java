/*
 * Static provider methods: the context comes through Hilt's ApplicationContextModule factory, and
 * the converter is a Gson one.
 */
package provider;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the application context and the JSON converter of every Retrofit client.
 */
public final class AppModule {
    public static Context provideContext(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }

    public static Converter.Factory provideConverterFactory() {
        // Each call builds a new GsonConverterFactory backed by a default Gson instance.
        return GsonConverterFactory.create();
    }
}
