/*
 * Declares registering a ScheduledTask and executing with a supplied Executor and TaskCallback.
 */
package task.callback;

import scheduling.ScheduledTask;

import java.util.concurrent.Executor;

public interface TaskScheduler {
    public void register(ScheduledTask task);
    public void execute(Executor executor, TaskCallback callback);
}
