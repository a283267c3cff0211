/*
 * Holds two payload-free singleton states, idle and loading, for reporting an action's progress.
 */
package app.auth.result;

public abstract class ActionResult {

    public static final class Idle extends ActionResult {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends ActionResult {
        public static final Loading INSTANCE = new Loading();
    }
}
