package app.account;

/**
 * InjectableActivityBase casts the activity's generated component to this type and calls
 * injectEditAccountDetailsActivity once, for EditAccountDetailsActivity.
 */
public interface EditAccountDetailsActivityInjector {
    void injectEditAccountDetailsActivity();
}
