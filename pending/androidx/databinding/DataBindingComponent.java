package androidx.databinding;

/**
 * The binding component interface that the data binding compiler would generate. The app's
 * binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
