/*
 * Hilt's view-model component, which gives Hilt's view-model factory a map from class name to
 * provider.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component: one per SavedStateHandle; maps view-model class names to providers.
 */
public abstract class ViewModelComponentBase implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  /**
   * Filled by the generated component with one provider for each injectable view model, keyed by
   * class name.
   */
  public abstract Map<String, Provider<ViewModel>> viewModelMap();

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // The map Hilt's factory reads is the same map that viewModelMap supplies.
    return viewModelMap();
  }
}
