package android.databinding;

/**
 * The mapper that the runtime's DataBindingUtil loads, as the data-binding compiler generates it:
 * it merges the app's own mapper, which finds the library mappers in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.valnevel.saas.DataBinderMapperImpl());
    }
}
