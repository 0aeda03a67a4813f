package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads. The app's mapper (which chains to the base adapters'
 * and the company library's) is added by its package (addMapper appends ".DataBinderMapperImpl"):
 * it is looked up on first use, so this class builds while the app's mapper is still out of the
 * build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.solrilin.djidrone");
  }
}
