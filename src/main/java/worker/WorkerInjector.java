package worker;

/**
 * Injector of the service component with no service argument; the component's method is empty.
 */
public interface WorkerInjector {
    void injectService();
}
