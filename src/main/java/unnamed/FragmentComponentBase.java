/*
 * Abstract base that joins each fragment injector interface listed with Hilt's FragmentComponent,
 * GeneratedComponent and the fragment view-model entry point, so one component object can inject
 * any of those fragments. The concrete subclass supplies getViewModelBuilder.
 * getHiltInternalFactoryFactory forwards to it to meet the entry point's contract.
 */
package unnamed;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component: injects the @AndroidEntryPoint fragments and gives them their Hilt
 * view-model factory.
 */
public abstract class FragmentComponentBase implements CameraSettingFragmentInjector,
    ChooseYourNextStepFragment_GeneratedInjector,
    DroneSettingFragmentInjector,
    HomeFragmentInjector,
    IntroOneFragmentComponent,
    IntroOneV2FragmentComponent,
    IntroThreeFragmentComponent,
    IntroThreeV2FragmentComponent,
    IntroTwoFragmentComponent,
    IntroTwoV2FragmentComponent,
    LanguagesFragmentInjector,
    ListCategoryDeviceFragment_GeneratedInjector,
    ListDeviceFragment_GeneratedInjector,
    MediaListFragment_GeneratedInjector,
    MissionDialogFragmentInjector,
    NotSupportFragment_GeneratedInjector,
    PanoramaDBMainFragmentInjector,
    PanoramaFileFragmentInjector,
    PanoramaFilesFragmentInjector,
    PanoramaFragmentInjector,
    PermissionFragmentComponent,
    PermissionV2FragmentComponent,
    SettingFragment_GeneratedInjector,
    TutorialFragment_GeneratedInjector,
    WaypointDialogFragmentInjector,
    DefaultViewModelFactories.FragmentEntryPoint,
    FragmentComponent,
    GeneratedComponent {
  /**
   * Implemented by the concrete component; getHiltInternalFactoryFactory returns whatever this
   * gives, without caching it.
   */
  public abstract DefaultViewModelFactories.InternalFactoryFactory getViewModelBuilder();

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Plain delegation, so each call asks the subclass again.
    return getViewModelBuilder();
  }
}
