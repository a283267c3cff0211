package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: the data binding compiler would generate it.
 * It merges the app's mapper, which in turn names the library's base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valtelin.pizza.DataBinderMapperImpl());
    }
}
