package androidx.databinding;

/**
 * The app-level mapper that {@link DataBindingUtil} instantiates (the data binding compiler would
 * generate it): the app module's mapper, which brings in the other modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.daldevan.yms.DataBinderMapperImpl());
    }
}
