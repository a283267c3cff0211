package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler generates in every app that uses
 * data binding. The app's binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
