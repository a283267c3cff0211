package app.di;

public final class ViewModelComponentBuilder {

    public final SingletonComponent component;

    public ViewModelComponentBuilder(SingletonComponent component) {
        this.component = component;
    }

}
