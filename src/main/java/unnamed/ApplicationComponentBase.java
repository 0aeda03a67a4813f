package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * The application (singleton) component that DaggerAppComponent builds: injects MyApplication and
 * hands the Hilt runtime the retained-component builder and the fragment-context flag set.
 */
public abstract class ApplicationComponentBase implements MyApplicationInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent {
  public abstract Set<Boolean> getExtraKeys();

  @Override
  public abstract ActivityRetainedComponentBuilderBase retainedComponentBuilder();

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return getExtraKeys();
  }
}
