/*
 * Contract that InjectingActivity casts its generated component to when it injects members.
 */
package app.ui.location;

public interface LocationsActivityInjector {
    void injectMembers();
}
