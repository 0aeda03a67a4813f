package unnamed;

import com.solrilin.djidrone.ui.media.MediaListFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Implemented by the fragment component; Hilt_MediaListFragment injects the fragment through it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MediaListFragment_GeneratedInjector {
  void inject(MediaListFragment mediaListFragment);
}
