package app.obsaria;

/**
 * EghlActivityBase casts the activity's generated component to this type and calls
 * injectEGHLActivity once, for EGHLActivity.
 */
public interface EGHLActivity_GeneratedInjector {
    void injectEGHLActivity();
}
