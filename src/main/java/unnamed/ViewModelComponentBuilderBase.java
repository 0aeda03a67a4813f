package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builder of a view-model component, bound to its SavedStateHandle. No binding here uses the
 * ViewModelLifecycle, so it is not kept.
 */
public interface ViewModelComponentBuilderBase extends ViewModelComponentBuilder {
  ViewModelComponentBuilderBase setSavedStateHandle(SavedStateHandle handle);

  @Override
  default ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    return setSavedStateHandle(handle);
  }

  @Override
  default ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    return this;
  }

  @Override
  ViewModelComponentBase build();
}
