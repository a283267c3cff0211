package app.di;

/**
 * Stores the two components it is given and declares no methods of its own.
 */
public final class ViewModelFactory implements ol.a_2 {

    public final SingletonComponent component;

    public final ActivityRetainedComponent retainedComponent;

    public ViewModelFactory(
            SingletonComponent component, ActivityRetainedComponent retainedComponent) {
        this.component = component;
        this.retainedComponent = retainedComponent;
    }

}
