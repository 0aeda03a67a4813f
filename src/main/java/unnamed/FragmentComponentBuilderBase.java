/*
 * A builder whose fragment method delegates to setFragment, so Hilt's builder contract and the
 * typed setter share one implementation; build narrows its return type to FragmentComponentBase.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builder of a fragment component, bound to its fragment.
 */
public interface FragmentComponentBuilderBase extends FragmentComponentBuilder {
  FragmentComponentBuilderBase setFragment(Fragment fragment);

  @Override
  default FragmentComponentBuilder fragment(Fragment fragment) {
    return setFragment(fragment);
  }

  @Override
  FragmentComponentBase build();
}
