/*
 * Its only work is in the package-private constructor: one addMapper call, after which the
 * inherited merging code consults that mapper and whatever it collects.
 */
package androidx.databinding;

/**
 * DataBindingUtil (databinding-runtime) instantiates this class by name in its static
 * initializer; the data-binding compiler normally generates it in the app. It merges the app's
 * mapper, which in turn lists the mappers of its libraries in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dordezo.recorder.DataBinderMapperImpl());
  }
}
