package androidx.databinding;

/**
 * The application-wide mapper that DataBindingUtil creates. It holds the app module's mapper, which
 * in turn brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evberex.karry.DataBinderMapperImpl());
  }
}
