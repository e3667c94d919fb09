/*
 * A single mapper is registered with the merged base at construction, so every lookup goes through
 * the app's own mapper class of the same simple name.
 */
package androidx.databinding;

/**
 * Normally generated for the app by the data binding compiler. DataBindingUtil creates it and asks
 * it for every binding; it hands on to the app's mapper and, through that, to the adapters' one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velderix.anydating.DataBinderMapperImpl());
    }
}
