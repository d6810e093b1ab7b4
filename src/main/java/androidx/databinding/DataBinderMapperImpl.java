/*
 * The merged mapper that DataBindingUtil instantiates by this name. It hands each layout to the
 * mappers of the app's two binding packages: the core one, com.obtavo.basetrams (which also brings
 * in the library adapters' mapper through collectDependencies), and the flavour's,
 * com.obtavo.basetrams.wmm.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obtavo.basetrams.DataBinderMapperImpl());
    addMapper(new com.obtavo.basetrams.wmm.DataBinderMapperImpl());
  }
}
