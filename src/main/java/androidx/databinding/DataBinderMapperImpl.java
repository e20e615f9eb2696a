package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; the data binding compiler normally generates it. It
 * registers the app's mapper, which brings in its library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralvovex.yetda.android.DataBinderMapperImpl());
    }
}
