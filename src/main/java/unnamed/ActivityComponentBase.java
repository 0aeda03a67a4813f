/*
 * Declares the activity component as an abstract class that a generated subclass completes. It
 * carries the inject method of every listed activity and the entry points the Hilt runtime looks
 * up on it: fragmentComponentBuilder when a fragment needs its component, and
 * getHiltInternalFactoryFactory when an activity asks for its default view-model factory.
 */
package unnamed;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component: injects the @AndroidEntryPoint activities, builds fragment components
 * and gives activities their Hilt view-model factory.
 */
public abstract class ActivityComponentBase implements ChooseDeviceActivity_GeneratedInjector,
    DirectStoreActivityInjector,
    DirectStoreDarkActivityInjector,
    DirectStoreLightActivityInjector,
    DirectStoreOctV2ActivityInjector,
    HomeDroneActivityInjector,
    MainActivityInjector,
    ManageSubsActivity_GeneratedInjector,
    MediaActivity_GeneratedInjector,
    OnboardActivityComponent,
    OnboardV2ActivityComponent,
    PanoramaDatabaseActivityInjector,
    SplashActivity_GeneratedInjector,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ActivityComponent,
    GeneratedComponent {
  @Override
  public abstract FragmentComponentBuilderBase fragmentComponentBuilder();

  public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltViewModelBuilder();

  /**
   * The subclass implements only getHiltViewModelBuilder. This override maps it to the entry
   * point's method name, so both return the same factory.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return getHiltViewModelBuilder();
  }
}
