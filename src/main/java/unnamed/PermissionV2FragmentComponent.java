package unnamed;

import com.solrilin.djidrone.views.onboarding.v2.PermissionV2Fragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_PermissionV2Fragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PermissionV2FragmentComponent {
  void inject(PermissionV2Fragment permissionV2Fragment);
}
