package unnamed;

import com.solrilin.djidrone.views.onboarding.PermissionFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_PermissionFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PermissionFragmentComponent {
  void inject(PermissionFragment permissionFragment);
}
