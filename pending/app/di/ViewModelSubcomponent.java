package app.di;

public final class ViewModelSubcomponent {

    public final ViewModelComponent viewModelComponent;

    /**
     * Only viewModelComponent is kept. The other two arguments are not stored.
     */
    public ViewModelSubcomponent(SingletonComponent component,
                                 ActivityRetainedComponent retainedComponent,
                                 ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

}
