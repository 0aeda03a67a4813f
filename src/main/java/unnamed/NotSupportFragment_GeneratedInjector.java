package unnamed;

import com.solrilin.djidrone.views.dialog.NotSupportFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_NotSupportFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotSupportFragment_GeneratedInjector {
  void inject(NotSupportFragment notSupportFragment);
}
