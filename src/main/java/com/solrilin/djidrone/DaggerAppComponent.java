/*
 * Builds the application's object graph as a tree of nested components. An application-level
 * component is built once from a context module and creates activity-retained components; those
 * create activity components, which in turn create fragment and ViewModel components. Each child
 * keeps references to its parents and reads the application component's cached providers. As a
 * result the managers, the preference store, the panorama database and its DAO, and WorkManager
 * are created once on first use and then shared by every activity, fragment, worker and ViewModel.
 * Provider fields are filled by initialize() in each constructor, and no provider creates anything
 * until its get() runs.
 */
package com.solrilin.djidrone;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.solrilin.djidrone.base.BaseActivity_MembersInjector;
import com.solrilin.djidrone.database.MySharePreference;
import com.solrilin.djidrone.database.panorama.PanoramaDao;
import com.solrilin.djidrone.database.panorama.PanoramaRoomDatabase;
import com.solrilin.djidrone.di.ApplicationModule;
import com.solrilin.djidrone.management.AppManager;
import com.solrilin.djidrone.ui.choosedevice.ChooseDeviceActivity;
import com.solrilin.djidrone.ui.choosedevice.ChooseYourNextStepFragment;
import com.solrilin.djidrone.ui.choosedevice.ListCategoryDeviceFragment;
import com.solrilin.djidrone.ui.choosedevice.ListDeviceFragment;
import com.solrilin.djidrone.ui.directstore.DirectStoreActivity;
import com.solrilin.djidrone.ui.directstore.dark.DirectStoreDarkActivity;
import com.solrilin.djidrone.ui.directstore.light.DirectStoreLightActivity;
import com.solrilin.djidrone.ui.directstore.v2.DirectStoreOctV2Activity;
import com.solrilin.djidrone.ui.drone.HomeDroneActivity;
import com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaFragment;
import com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaViewModel;
import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoDBViewModel;
import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoramaDBMainFragment;
import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoramaDatabaseActivity;
import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoramaFileFragment;
import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoramaFilesFragment;
import com.solrilin.djidrone.ui.drone.camerasetting.CameraSettingFragment;
import com.solrilin.djidrone.ui.drone.setting.DroneSettingFragment;
import com.solrilin.djidrone.ui.drone.waypoint.MissionDialogFragment;
import com.solrilin.djidrone.ui.drone.waypoint.WaypointDialogFragment;
import com.solrilin.djidrone.ui.home.HomeFragment;
import com.solrilin.djidrone.ui.home.HomeViewModel;
import com.solrilin.djidrone.ui.main.MainViewModel;
import com.solrilin.djidrone.ui.media.MediaActivity;
import com.solrilin.djidrone.ui.media.MediaListFragment;
import com.solrilin.djidrone.ui.media.MediaListViewModel;
import com.solrilin.djidrone.ui.media.MediaViewModel;
import com.solrilin.djidrone.ui.setting.LanguagesFragment;
import com.solrilin.djidrone.ui.setting.SettingFragment;
import com.solrilin.djidrone.ui.setting.subscription.ManageSubsActivity;
import com.solrilin.djidrone.ui.tutorial.TutorialFragment;
import com.solrilin.djidrone.views.dialog.NotSupportFragment;
import com.solrilin.djidrone.views.onboarding.IntroOneFragment;
import com.solrilin.djidrone.views.onboarding.IntroThreeFragment;
import com.solrilin.djidrone.views.onboarding.IntroTwoFragment;
import com.solrilin.djidrone.views.onboarding.OnboardActivity;
import com.solrilin.djidrone.views.onboarding.OnboardViewModel;
import com.solrilin.djidrone.views.onboarding.PermissionFragment;
import com.solrilin.djidrone.views.onboarding.v2.IntroOneV2Fragment;
import com.solrilin.djidrone.views.onboarding.v2.IntroThreeV2Fragment;
import com.solrilin.djidrone.views.onboarding.v2.IntroTwoV2Fragment;
import com.solrilin.djidrone.views.onboarding.v2.OnboardV2Activity;
import com.solrilin.djidrone.views.onboarding.v2.OnboardV2ViewModel;
import com.solrilin.djidrone.views.onboarding.v2.PermissionV2Fragment;
import com.solrilin.djidrone.views.splash.SplashActivity;
import com.solrilin.djidrone.worker.CheckUserHasPurchaseWorker;
import com.solrilin.djidrone.worker.SetupFilesStitcherWorker;
import com.solrilin.djidrone.worker.StitcherWorker;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import unnamed.ActivityComponentBuilderBase;
import unnamed.ActivityComponentBase;
import unnamed.ActivityRetainedComponentBase;
import unnamed.ActivityRetainedComponentBuilderBase;
import unnamed.AdsManagerFactory;
import unnamed.ApplicationComponentBase;
import unnamed.BillingClientManagerFactory;
import unnamed.DirectStoreActivityMembersInjector;
import unnamed.DirectStoreDarkActivityMembersInjector;
import unnamed.DirectStoreLightActivityMembersInjector;
import unnamed.DirectStoreOctV2ActivityMembersInjector;
import unnamed.DroneSettingFragmentMembersInjector;
import unnamed.FragmentComponentBase;
import unnamed.FragmentComponentBuilderBase;
import unnamed.FreshchatFactory;
import unnamed.FreshchatWrapper;
import unnamed.HomeDroneActivityMembersInjector;
import unnamed.HomeFragmentMembersInjector;
import unnamed.HomeViewModelKey;
import unnamed.InAppReviewManager;
import unnamed.InAppReviewManagerFactory;
import unnamed.LanguagesFragmentMembersInjector;
import unnamed.ListCategoryDeviceFragmentMembersInjector;
import unnamed.ListDeviceFragmentMembersInjector;
import unnamed.MainActivityMembersInjector;
import unnamed.MainViewModelKey;
import unnamed.ManageSubsActivityMembersInjector;
import unnamed.MediaListFragmentMembersInjector;
import unnamed.MediaListViewModelKey;
import unnamed.MediaViewModelKey;
import unnamed.MissionDialogFragmentMembersInjector;
import unnamed.MySharePreferenceFactory;
import unnamed.MyApplicationMembersInjector;
import unnamed.NotSupportFragmentMembersInjector;
import unnamed.OnboardActivityMembersInjector;
import unnamed.OnboardV2ViewModelKey;
import unnamed.OnboardViewModelKey;
import unnamed.PanoDBViewModelKey;
import unnamed.PanoramaDBMainFragmentMembersInjector;
import unnamed.PanoramaDaoFactory;
import unnamed.PanoramaDatabaseFactory;
import unnamed.PanoramaFileFragmentMembersInjector;
import unnamed.PanoramaFilesFragmentMembersInjector;
import unnamed.PanoramaFragmentMembersInjector;
import unnamed.PanoramaRepository;
import unnamed.PanoramaViewModelKey;
import unnamed.PermissionFragmentMembersInjector;
import unnamed.PermissionV2FragmentMembersInjector;
import unnamed.QuotaManager;
import unnamed.QuotaManagerFactory;
import unnamed.SettingFragmentMembersInjector;
import unnamed.SplashActivityMembersInjector;
import unnamed.TutorialFragmentMembersInjector;
import unnamed.ViewModelComponentBase;
import unnamed.ViewModelComponentBuilderBase;
import unnamed.WaypointDialogFragmentMembersInjector;
import unnamed.WaypointManager;
import unnamed.WorkManagerFactory;
import unnamed.ChooseYourNextStepFragmentMembersInjector;
import unnamed.CameraSettingFragmentMembersInjector;

/**
 * Entry point of the graph: callers get a Builder from builder(), pass the context module and
 * receive the application component. The class holds no state. The unchecked and rawtypes
 * suppressions cover the raw Provider casts used when providers are placed into the worker and
 * ViewModel maps.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Private so the class is reached only through the static builder() method.
  private DaggerAppComponent() {
  }

  // Returns a new Builder on every call. Each build() result is an independent graph with its own
  // set of cached singletons, so two built components never share instances.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required: build() fails if this is still null when it runs.
     */
    private ApplicationContextModule contextModule;

    /**
     * This builder has no setter for this field, so it stays null until build() fills it with a
     * default instance.
     */
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects null here with a NullPointerException instead of letting the failure
     * surface later in build(). Returns the same builder so calls can be chained.
     */
    public Builder contextModule(ApplicationContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public ApplicationComponentBase build() {
      // Throws if contextModule() was never called. Every binding that needs the Application reads
      // it from this module through ApplicationContextModule_ProvideApplicationFactory, so no
      // usable graph can exist without it.
      Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
      // Example: builder().contextModule(m).build() reaches this point with applicationModule null
      // and constructs a new ApplicationModule. Each built component therefore gets its own module
      // instance, which the factory calls in the switching provider receive as their first
      // argument.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      return new ApplicationComponentImpl(contextModule, applicationModule);
    }
  }

  // Root of the graph and owner of every application-wide binding. Child components hold a
  // reference to this instance and read its provider fields directly. These fields are therefore
  // shared state for the whole hierarchy, and a binding cached here is the same object in every
  // activity, fragment, worker and ViewModel.
  private static final class ApplicationComponentImpl extends ApplicationComponentBase {
    private final ApplicationModule applicationModule;

    private final ApplicationContextModule contextModule;

    /**
     * Self-reference passed to the switching providers and child builders. Those are static nested
     * classes with no implicit outer link, so they need it to reach this component's modules and
     * provider fields.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Each provider field is assigned once in initialize() and only read after that. A get() that
     * ran before initialize() finished would find a null field. The constructor calls initialize()
     * before returning, so this cannot happen from outside.
     */
    private Provider<AdsManager> adsManagerProvider;

    private Provider<BillingClientManager> billingClientManagerProvider;

    /**
     * Supplies the InAppReviewManager (switch id 2). It is injected into MyApplication, and into
     * HomeFragment through the injector method named injectRatingManager.
     */
    private Provider<InAppReviewManager> upProvider;

    /**
     * Supplies the QuotaManager (id 3), shared by MyApplication, HomeDroneActivity,
     * ManageSubsActivity, DroneSettingFragment and CameraSettingFragment.
     */
    private Provider<QuotaManager> subscriptionProvider;

    /**
     * MySharePreference (id 5) reaches activities, fragments, PanoDBViewModel, PanoramaViewModel
     * and the purchase-check worker. All of them receive this one cached instance.
     */
    private Provider<MySharePreference> sharedPreferenceProvider;

    /**
     * Typed as Object because the value is an anonymous WorkerAssistedFactory. It is cast to a raw
     * Provider when placed in the worker map.
     */
    private Provider<Object> checkPurchaseWorkerFactoryProvider;

    /**
     * The database (id 8) and the DAO (id 7) are cached separately. The DAO provider asks this
     * provider for the database the first time a DAO is requested.
     */
    private Provider<PanoramaRoomDatabase> panoramaDatabaseProvider;

    private Provider<PanoramaDao> panoramaDaoProvider;

    /**
     * Holds the assisted factory for SetupFilesStitcherWorker (id 6). The factory gives each
     * worker a new PanoramaRepository.
     */
    private Provider<Object> setupFilesWorkerFactoryProvider;

    /**
     * Holds the assisted factory for StitcherWorker (id 9). It builds workers the same way as id
     * 6.
     */
    private Provider<Object> stitcherWorkerFactoryProvider;

    /**
     * WorkManager (id 10) is injected into MyApplication and passed to every PanoramaViewModel.
     */
    private Provider<WorkManager> workManagerProvider;

    /**
     * repositoryProvider supplies the FreshchatWrapper (id 11), used by MyApplication and
     * MainActivity.
     */
    private Provider<FreshchatWrapper> repositoryProvider;

    /**
     * AppManager (id 12) is shared by MainActivity, HomeDroneActivity, DroneSettingFragment and
     * CameraSettingFragment.
     */
    private Provider<AppManager> appManagerProvider;

    /**
     * ratingManagerProvider supplies the WaypointManager (id 13). HomeDroneActivity,
     * MissionDialogFragment and WaypointDialogFragment all receive this instance.
     */
    private Provider<WaypointManager> ratingManagerProvider;

    private ApplicationComponentImpl(ApplicationContextModule contextModuleParam,
        ApplicationModule applicationModuleParam) {
      // The modules are stored before initialize() runs so that switching providers can read them
      // later through applicationComponentImpl. initialize() creates no objects; it only wraps
      // providers.
      this.applicationModule = applicationModuleParam;
      this.contextModule = contextModuleParam;
      initialize(contextModuleParam, applicationModuleParam);
    }

    /**
     * Builds a new PanoramaRepository on every call, and each one wraps the single cached DAO.
     * SetupFilesStitcherWorker, StitcherWorker and PanoDBViewModel each get their own repository
     * object this way, but all of them read and write through the same DAO.
     */
    private PanoramaRepository workerHelper() {
      return new PanoramaRepository(panoramaDaoProvider.get());
    }

    /**
     * Creates a new worker factory from the three-entry map on each call. Only injectMyApplication
     * calls it here, so the application holds one factory. When asked for a worker, the factory
     * uses the class name to pick the matching assisted factory, which builds the worker from the
     * Context and WorkerParameters it is given.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMapOfStringAndProviderOf());
    }

    // Keys are the fully qualified worker class names the worker factory looks up.
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactoryMapOfStringAndProviderOf(
        ) {
      // Guava's ImmutableMap.of throws IllegalArgumentException on a duplicate key, so two entries
      // with the same class name would fail whenever this method runs. The raw Provider casts are
      // needed because the three fields are typed Provider<Object>.
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.solrilin.djidrone.worker.CheckUserHasPurchaseWorker", (Provider) checkPurchaseWorkerFactoryProvider, "com.solrilin.djidrone.worker.SetupFilesStitcherWorker", (Provider) setupFilesWorkerFactoryProvider, "com.solrilin.djidrone.worker.StitcherWorker", (Provider) stitcherWorkerFactoryProvider);
    }

    /**
     * Only wraps switching providers, so the order of the assignments does not matter as long as
     * the method finishes before any get(). The ids do not follow field order: 5 comes before 4,
     * and 8 comes before 7. Each field must keep the id that matches its case in
     * ApplicationSwitchingProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule contextModuleParam,
        final ApplicationModule applicationModuleParam) {
      // DoubleCheck caches the first result under a lock, so every later get() from any thread
      // returns the same AdsManager for the life of this component.
      this.adsManagerProvider = DoubleCheck.provider(new ApplicationSwitchingProvider<AdsManager>(applicationComponentImpl, 0));
      this.billingClientManagerProvider = DoubleCheck.provider(new ApplicationSwitchingProvider<BillingClientManager>(applicationComponentImpl, 1));
      this.upProvider = DoubleCheck.provider(new ApplicationSwitchingProvider<InAppReviewManager>(applicationComponentImpl, 2));
      this.subscriptionProvider = DoubleCheck.provider(new ApplicationSwitchingProvider<QuotaManager>(applicationComponentImpl, 3));
      this.sharedPreferenceProvider = DoubleCheck.provider(new ApplicationSwitchingProvider<MySharePreference>(applicationComponentImpl, 5));
      // The three worker-factory providers (ids 4, 6 and 9) are wrapped with SingleCheck,
      // while every other application binding uses DoubleCheck. Keep each binding's wrapper when
      // ids are renumbered or moved.
      this.checkPurchaseWorkerFactoryProvider = SingleCheck.provider(new ApplicationSwitchingProvider<Object>(applicationComponentImpl, 4));
      // The database (id 8) is assigned before the DAO (id 7). The DAO case reads
      // panoramaDatabaseProvider only inside get(), so swapping these two lines would still work
      // once initialize() has returned.
      this.panoramaDatabaseProvider = DoubleCheck.provider(new ApplicationSwitchingProvider<PanoramaRoomDatabase>(applicationComponentImpl, 8));
      this.panoramaDaoProvider = DoubleCheck.provider(new ApplicationSwitchingProvider<PanoramaDao>(applicationComponentImpl, 7));
      // Also cached without a lock. Under concurrent first access, each thread may create its own
      // assisted factory; later calls return the cached value.
      this.setupFilesWorkerFactoryProvider = SingleCheck.provider(new ApplicationSwitchingProvider<Object>(applicationComponentImpl, 6));
      this.stitcherWorkerFactoryProvider = SingleCheck.provider(new ApplicationSwitchingProvider<Object>(applicationComponentImpl, 9));
      this.workManagerProvider = DoubleCheck.provider(new ApplicationSwitchingProvider<WorkManager>(applicationComponentImpl, 10));
      this.repositoryProvider = DoubleCheck.provider(new ApplicationSwitchingProvider<FreshchatWrapper>(applicationComponentImpl, 11));
      this.appManagerProvider = DoubleCheck.provider(new ApplicationSwitchingProvider<AppManager>(applicationComponentImpl, 12));
      this.ratingManagerProvider = DoubleCheck.provider(new ApplicationSwitchingProvider<WaypointManager>(applicationComponentImpl, 13));
    }

    /**
     * Fills the Application's fields through injectMyApplication. This is the point where most
     * application singletons are first created.
     */
    @Override
    public void injectApplication(MyApplication arg0) {
      injectMyApplication(arg0);
    }

    /**
     * Returns an empty set on every call: this graph adds no extra keys.
     */
    @Override
    public Set<Boolean> getExtraKeys() {
      return ImmutableSet.of();
    }

    /**
     * Builds a new retained component on each call. Every retained component gets its own
     * ActivityRetainedLifecycle while sharing this component's singletons.
     */
    @Override
    public ActivityRetainedComponentBuilderBase retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(applicationComponentImpl);
    }

    /**
     * Pulls each dependency from its cached provider, so the first call creates it on demand. For
     * example, the sharedPreferenceProvider.get() line runs switch id 5 once. The worker factory
     * is the only value built new here instead of being read from a cache.
     */
    @CanIgnoreReturnValue
    private MyApplication injectMyApplication(MyApplication instance) {
      MyApplicationMembersInjector.injectAdsManager(instance, adsManagerProvider.get());
      MyApplicationMembersInjector.injectBillingClientManager(instance, billingClientManagerProvider.get());
      MyApplicationMembersInjector.injectInAppReviewManager(instance, upProvider.get());
      MyApplicationMembersInjector.injectQuotaManager(instance, subscriptionProvider.get());
      // The factory's map holds providers, not assisted factories. Each assisted factory is
      // created the first time its map entry is read.
      MyApplicationMembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      MyApplicationMembersInjector.injectWorkManager(instance, workManagerProvider.get());
      MyApplicationMembersInjector.injectMySharePreference(instance, sharedPreferenceProvider.get());
      MyApplicationMembersInjector.injectFreshchatWrapper(instance, repositoryProvider.get());
      return instance;
    }

    /**
     * Maps an integer id to the construction code of one binding, so one class serves all fourteen
     * application providers (ids 0 to 13). It caches nothing itself; caching comes from the
     * DoubleCheck or SingleCheck wrapper applied in initialize().
     */
    private static final class ApplicationSwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final int id;

      ApplicationSwitchingProvider(ApplicationComponentImpl applicationComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings({"unchecked", "WeakerAccess"})
      @Override
      public T get() {
        // Example: for id 7, get() first calls panoramaDatabaseProvider.get(). On first use that
        // runs id 8, which creates the database from the Application; the result is then passed to
        // PanoramaDaoFactory. Later DAO requests skip both steps because the wrapper has cached
        // the DAO.
        switch(id) {
          case 0: // co.solvaza.library.managers.AdsManager 
          return (T) AdsManagerFactory.create(applicationComponentImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule));

          case 1: // co.solvaza.library.managers.BillingClientManager 
          return (T) BillingClientManagerFactory.create(applicationComponentImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule));

          case 2:
          return (T) InAppReviewManagerFactory.create(applicationComponentImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule));

          case 3:
          return (T) QuotaManagerFactory.create(applicationComponentImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule));

          // Returns a factory, not a worker. Each create() call makes a new
          // CheckUserHasPurchaseWorker, and hands it the cached preference store fetched at that
          // moment.
          case 4: // Object 
          return (T) new WorkerAssistedFactory<CheckUserHasPurchaseWorker>() {
            @Override
            public CheckUserHasPurchaseWorker create(Context context, WorkerParameters params) {
              return new CheckUserHasPurchaseWorker(context, params, applicationComponentImpl.sharedPreferenceProvider.get());}};

          case 5: // com.solrilin.djidrone.database.MySharePreference 
          return (T) MySharePreferenceFactory.create(applicationComponentImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule));

          // Each SetupFilesStitcherWorker gets a new PanoramaRepository from workerHelper(), with
          // the shared DAO underneath.
          case 6: // Object 
          return (T) new WorkerAssistedFactory<SetupFilesStitcherWorker>() {
            @Override
            public SetupFilesStitcherWorker create(Context context, WorkerParameters params) {
              return new SetupFilesStitcherWorker(context, params, applicationComponentImpl.workerHelper());}};

          case 7: // com.solrilin.djidrone.database.panorama.PanoramaDao 
          return (T) PanoramaDaoFactory.create(applicationComponentImpl.applicationModule, applicationComponentImpl.panoramaDatabaseProvider.get());

          case 8: // com.solrilin.djidrone.database.panorama.PanoramaRoomDatabase 
          return (T) PanoramaDatabaseFactory.create(applicationComponentImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule));

          case 9: // Object 
          return (T) new WorkerAssistedFactory<StitcherWorker>() {
            @Override
            public StitcherWorker create(Context context, WorkerParameters params) {
              return new StitcherWorker(context, params, applicationComponentImpl.workerHelper());}};

          case 10: // androidx.work.WorkManager 
          return (T) WorkManagerFactory.create(applicationComponentImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule));

          case 11:
          return (T) FreshchatFactory.create(applicationComponentImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule));

          case 12: // com.solrilin.djidrone.management.AppManager 
          // AppManager is constructed directly from the Application, without a module factory.
          return (T) new AppManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule));

          case 13:
          // WaypointManager needs no dependencies. It is still one shared instance because its
          // provider is wrapped in DoubleCheck.
          return (T) new WaypointManager();

          // Reached only if a provider was constructed with an id outside 0 to 13. Throwing
          // AssertionError makes the mismatch fail on the first get() instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Holds only the parent reference. build() can be called repeatedly and returns a separate
  // retained component each time.
  private static final class ActivityRetainedComponentBuilder implements ActivityRetainedComponentBuilderBase {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActivityRetainedComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityRetainedComponentBase build() {
      return new ActivityRetainedComponentImpl(applicationComponentImpl);
    }
  }

  // Middle layer between the application component and the per-activity components. It owns one
  // binding, the ActivityRetainedLifecycle, and passes itself to every activity and ViewModel
  // component built from it.
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    /**
     * Raw type, so getHelper() casts its value to ActivityRetainedLifecycle. DoubleCheck makes
     * every caller of one retained component see the same lifecycle object.
     */
    private Provider SingletonProvider;

    private ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.SingletonProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<Object>(applicationComponentImpl, activityRetainedComponentImpl, 0));
    }

    /**
     * Returns a new builder on each call; setActivity must be called on it before build().
     */
    @Override
    public ActivityComponentBuilderBase activityComponentBuilder() {
      return new ActivityComponentBuilder(applicationComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * The first call creates the lifecycle through id 0; later calls return the cached object.
     */
    @Override
    public ActivityRetainedLifecycle getHelper() {
      return (ActivityRetainedLifecycle) SingletonProvider.get();
    }

    private static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      ActivityRetainedSwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings({"unchecked", "WeakerAccess"})
      @Override
      public T get() {
        // Only id 0 is defined. Any other id falls through to the AssertionError.
        switch(id) {
          case 0:
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // A new builder is created for each getHiltViewModelBuilder call. setSavedStateHandle must be
  // called before build(), which throws if the handle is missing.
  private static final class ViewModelComponentBuilder implements ViewModelComponentBuilderBase {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelComponentBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * checkNotNull rejects a null handle at once; returns this builder for chaining.
     */
    @Override
    public ViewModelComponentBuilder setSavedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, savedStateHandle);
    }
  }

  // Component created for ViewModel construction. Its providers are not wrapped in DoubleCheck, so
  // each get() constructs a new ViewModel. Only the dependencies taken from the application
  // component are shared between ViewModels.
  private static final class ViewModelComponentImpl extends ViewModelComponentBase {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MediaListViewModel> mediaListViewModelProvider;

    private Provider<MediaViewModel> mediaViewModelProvider;

    private Provider<OnboardV2ViewModel> onboardV2ViewModelProvider;

    private Provider<OnboardViewModel> onboardViewModelProvider;

    private Provider<PanoDBViewModel> panoDBViewModelProvider;

    private Provider<PanoramaViewModel> panoramaViewModelProvider;

    private ViewModelComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      // Called last, so all fields above are set before any provider is created.
      initialize(savedStateHandleParam);

    }

    /**
     * Assigns eight unwrapped switching providers, with ids 0 to 7 following field order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.homeViewModelProvider = new ViewModelSwitchingProvider<HomeViewModel>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.mainViewModelProvider = new ViewModelSwitchingProvider<MainViewModel>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.mediaListViewModelProvider = new ViewModelSwitchingProvider<MediaListViewModel>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.mediaViewModelProvider = new ViewModelSwitchingProvider<MediaViewModel>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.onboardV2ViewModelProvider = new ViewModelSwitchingProvider<OnboardV2ViewModel>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.onboardViewModelProvider = new ViewModelSwitchingProvider<OnboardViewModel>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.panoDBViewModelProvider = new ViewModelSwitchingProvider<PanoDBViewModel>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.panoramaViewModelProvider = new ViewModelSwitchingProvider<PanoramaViewModel>(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
    }

    /**
     * Keys are fully qualified ViewModel class names. builderWithExpectedSize(8) matches the eight
     * put calls, and build() throws IllegalArgumentException if a key repeats. The raw casts are
     * needed because each provider is typed to its own ViewModel class.
     */
    @Override
    public Map<String, Provider<ViewModel>> viewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(8).put("com.solrilin.djidrone.ui.home.HomeViewModel", (Provider) homeViewModelProvider).put("com.solrilin.djidrone.ui.main.MainViewModel", (Provider) mainViewModelProvider).put("com.solrilin.djidrone.ui.media.MediaListViewModel", (Provider) mediaListViewModelProvider).put("com.solrilin.djidrone.ui.media.MediaViewModel", (Provider) mediaViewModelProvider).put("com.solrilin.djidrone.views.onboarding.v2.OnboardV2ViewModel", (Provider) onboardV2ViewModelProvider).put("com.solrilin.djidrone.views.onboarding.OnboardViewModel", (Provider) onboardViewModelProvider).put("com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoDBViewModel", (Provider) panoDBViewModelProvider).put("com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaViewModel", (Provider) panoramaViewModelProvider).build();
    }

    /**
     * Same switch pattern as the application provider, but without a caching wrapper, so each
     * get() builds a new object.
     */
    private static final class ViewModelSwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      ViewModelSwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings({"unchecked", "WeakerAccess"})
      @Override
      public T get() {
        // Example: id 7 builds a PanoramaViewModel from the Application plus the cached preference
        // store and WorkManager. Calling get() twice gives two separate ViewModels that hold the
        // same two shared objects.
        switch(id) {
          case 0: // com.solrilin.djidrone.ui.home.HomeViewModel 
          return (T) new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule));

          case 1: // com.solrilin.djidrone.ui.main.MainViewModel 
          return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule));

          case 2: // com.solrilin.djidrone.ui.media.MediaListViewModel 
          return (T) new MediaListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule));

          case 3: // com.solrilin.djidrone.ui.media.MediaViewModel 
          return (T) new MediaViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule));

          // The two onboarding ViewModels (ids 4 and 5) are constructed with no dependencies.
          case 4: // com.solrilin.djidrone.views.onboarding.v2.OnboardV2ViewModel 
          return (T) new OnboardV2ViewModel();

          case 5: // com.solrilin.djidrone.views.onboarding.OnboardViewModel 
          return (T) new OnboardViewModel();

          // PanoDBViewModel gets its own PanoramaRepository from workerHelper(). That repository
          // wraps the same DAO used by the stitching workers.
          case 6: // com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoDBViewModel 
          return (T) new PanoDBViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule), applicationComponentImpl.sharedPreferenceProvider.get(), applicationComponentImpl.workerHelper());

          case 7: // com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaViewModel 
          return (T) new PanoramaViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.contextModule), applicationComponentImpl.sharedPreferenceProvider.get(), applicationComponentImpl.workManagerProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Requires setActivity before build(). The activity is checked for null when it is set and
  // checked for presence again in build().
  private static final class ActivityComponentBuilder implements ActivityComponentBuilderBase {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder setActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponentBase build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  // One component per activity. It owns no bindings: every inject method here reads
  // application-level cached providers. It also acts as the parent of fragment components and as
  // the source of the ViewModel factory.
  private static final class ActivityComponentImpl extends ActivityComponentBase {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    /**
     * Returns a new fragment builder on each call, tied to this activity component and its
     * retained component.
     */
    @Override
    public FragmentComponentBuilderBase fragmentComponentBuilder() {
      return new FragmentComponentBuilder(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * Builds a new factory on each call, pairing the ViewModel keys with a new
     * ViewModelComponentBuilder bound to this activity's retained component. Fragments call this
     * method through getViewModelBuilder, so an activity and its fragments use the same key set.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltViewModelBuilder() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(applicationComponentImpl, activityRetainedComponentImpl));
    }

    /**
     * Each public inject overload forwards to a private method that sets that class's members.
     * Java overload resolution chooses the method from the argument's static type.
     */
    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    @Override
    public void inject(OnboardActivity arg0) {
      injectOnboardActivity(arg0);
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    @Override
    public void inject(ChooseDeviceActivity arg0) {
      injectChooseDeviceActivity(arg0);
    }

    @Override
    public void inject(DirectStoreActivity arg0) {
      injectDirectStoreActivity(arg0);
    }

    @Override
    public void inject(DirectStoreDarkActivity arg0) {
      injectDirectStoreDarkActivity(arg0);
    }

    @Override
    public void inject(PanoramaDatabaseActivity arg0) {
      injectPanoramaDatabaseActivity(arg0);
    }

    @Override
    public void inject(OnboardV2Activity arg0) {
      injectOnboardV2Activity(arg0);
    }

    @Override
    public void inject(MediaActivity arg0) {
      injectMediaActivity(arg0);
    }

    @Override
    public void inject(HomeDroneActivity arg0) {
      injectHomeDroneActivity(arg0);
    }

    @Override
    public void inject(ManageSubsActivity arg0) {
      injectManageSubsActivity(arg0);
    }

    @Override
    public void inject(DirectStoreLightActivity arg0) {
      injectDirectStoreLightActivity(arg0);
    }

    @Override
    public void inject(DirectStoreOctV2Activity arg0) {
      injectDirectStoreOctV2Activity(arg0);
    }

    /**
     * Base-class members are set first through BaseActivity_MembersInjector, then the subclass's
     * own preference field. All three values are shared with every other screen.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectBillingClientManager(instance, applicationComponentImpl.billingClientManagerProvider.get());
      SplashActivityMembersInjector.injectMySharePreference(instance, applicationComponentImpl.sharedPreferenceProvider.get());
      return instance;
    }

    /**
     * Uses its own injector for both managers instead of BaseActivity_MembersInjector, and sets
     * billing before ads.
     */
    @CanIgnoreReturnValue
    private OnboardActivity injectOnboardActivity(OnboardActivity instance) {
      OnboardActivityMembersInjector.injectBillingClientManager(instance, applicationComponentImpl.billingClientManagerProvider.get());
      OnboardActivityMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectBillingClientManager(instance, applicationComponentImpl.billingClientManagerProvider.get());
      MainActivityMembersInjector.injectAppManager(instance, applicationComponentImpl.appManagerProvider.get());
      MainActivityMembersInjector.injectMySharePreference(instance, applicationComponentImpl.sharedPreferenceProvider.get());
      MainActivityMembersInjector.injectFreshchatWrapper(instance, applicationComponentImpl.repositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChooseDeviceActivity injectChooseDeviceActivity(ChooseDeviceActivity instance) {
      BaseActivity_MembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectBillingClientManager(instance, applicationComponentImpl.billingClientManagerProvider.get());
      return instance;
    }

    /**
     * The four DirectStore variants follow the same pattern: billing, then preference, then ads,
     * each through the variant's own injector class.
     */
    @CanIgnoreReturnValue
    private DirectStoreActivity injectDirectStoreActivity(DirectStoreActivity instance) {
      DirectStoreActivityMembersInjector.injectBillingClientManager(instance, applicationComponentImpl.billingClientManagerProvider.get());
      DirectStoreActivityMembersInjector.injectMySharePreference(instance, applicationComponentImpl.sharedPreferenceProvider.get());
      DirectStoreActivityMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DirectStoreDarkActivity injectDirectStoreDarkActivity(DirectStoreDarkActivity instance) {
      DirectStoreDarkActivityMembersInjector.injectBillingClientManager(instance, applicationComponentImpl.billingClientManagerProvider.get());
      DirectStoreDarkActivityMembersInjector.injectMySharePreference(instance, applicationComponentImpl.sharedPreferenceProvider.get());
      DirectStoreDarkActivityMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DirectStoreLightActivity injectDirectStoreLightActivity(
        DirectStoreLightActivity instance) {
      DirectStoreLightActivityMembersInjector.injectBillingClientManager(instance, applicationComponentImpl.billingClientManagerProvider.get());
      DirectStoreLightActivityMembersInjector.injectMySharePreference(instance, applicationComponentImpl.sharedPreferenceProvider.get());
      DirectStoreLightActivityMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DirectStoreOctV2Activity injectDirectStoreOctV2Activity(
        DirectStoreOctV2Activity instance) {
      DirectStoreOctV2ActivityMembersInjector.injectBillingClientManager(instance, applicationComponentImpl.billingClientManagerProvider.get());
      DirectStoreOctV2ActivityMembersInjector.injectMySharePreference(instance, applicationComponentImpl.sharedPreferenceProvider.get());
      DirectStoreOctV2ActivityMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
      return instance;
    }

    /**
     * Receives only the two base-class managers and has no members of its own to set.
     */
    @CanIgnoreReturnValue
    private PanoramaDatabaseActivity injectPanoramaDatabaseActivity(
        PanoramaDatabaseActivity instance) {
      BaseActivity_MembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectBillingClientManager(instance, applicationComponentImpl.billingClientManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardV2Activity injectOnboardV2Activity(OnboardV2Activity instance) {
      BaseActivity_MembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectBillingClientManager(instance, applicationComponentImpl.billingClientManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MediaActivity injectMediaActivity(MediaActivity instance) {
      BaseActivity_MembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectBillingClientManager(instance, applicationComponentImpl.billingClientManagerProvider.get());
      return instance;
    }

    /**
     * Receives six shared objects, the most of any activity here: the two base managers plus
     * QuotaManager, AppManager, MySharePreference and the WaypointManager from
     * ratingManagerProvider.
     */
    @CanIgnoreReturnValue
    private HomeDroneActivity injectHomeDroneActivity(HomeDroneActivity instance) {
      BaseActivity_MembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectBillingClientManager(instance, applicationComponentImpl.billingClientManagerProvider.get());
      HomeDroneActivityMembersInjector.injectQuotaManager(instance, applicationComponentImpl.subscriptionProvider.get());
      HomeDroneActivityMembersInjector.injectAppManager(instance, applicationComponentImpl.appManagerProvider.get());
      HomeDroneActivityMembersInjector.injectMySharePreference(instance, applicationComponentImpl.sharedPreferenceProvider.get());
      HomeDroneActivityMembersInjector.injectWaypointManager(instance, applicationComponentImpl.ratingManagerProvider.get());
      return instance;
    }

    /**
     * AdsManager is passed through both the base injector and the class's own injector. Both calls
     * read the same DoubleCheck provider, so they pass the same instance.
     */
    @CanIgnoreReturnValue
    private ManageSubsActivity injectManageSubsActivity(ManageSubsActivity instance) {
      BaseActivity_MembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
      BaseActivity_MembersInjector.injectBillingClientManager(instance, applicationComponentImpl.billingClientManagerProvider.get());
      ManageSubsActivityMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
      ManageSubsActivityMembersInjector.injectQuotaManager(instance, applicationComponentImpl.subscriptionProvider.get());
      return instance;
    }

    /**
     * Eight keys, one from each ViewModel key class, in the same order as viewModelMap.
     * ImmutableSet.of drops duplicates instead of throwing, so a repeated key would shrink the set
     * without any error.
     */
    private Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(HomeViewModelKey.key(), MainViewModelKey.key(), MediaListViewModelKey.key(), MediaViewModelKey.key(), OnboardV2ViewModelKey.key(), OnboardViewModelKey.key(), PanoDBViewModelKey.key(), PanoramaViewModelKey.key());
    }

    /**
     * Requires setFragment before build(). Like the activity builder, it checks for null both when
     * the fragment is set and at build().
     */
    private static final class FragmentComponentBuilder implements FragmentComponentBuilderBase {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private Fragment fragment;

      private FragmentComponentBuilder(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
      }

      @Override
      public FragmentComponentBuilder setFragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public FragmentComponentBase build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
      }
    }

    /**
     * One component per fragment. Like the activity component it owns no bindings and reads shared
     * objects from the application component; it keeps the activity component only to reach its
     * ViewModel factory.
     */
    private static final class FragmentComponentImpl extends FragmentComponentBase {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      private final FragmentComponentImpl fragmentComponentImpl = this;

      private FragmentComponentImpl(ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;


      }

      /**
       * Delegates to the parent activity component, so fragment ViewModels are built with the same
       * keys and the same retained component as the activity's ViewModels.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getViewModelBuilder() {
        return activityComponentImpl.getHiltViewModelBuilder();
      }

      /**
       * Each non-empty overload forwards to a private method that sets the fragment's members from
       * application-level providers.
       */
      @Override
      public void inject(PermissionFragment arg0) {
        injectPermissionFragment(arg0);
      }

      @Override
      public void inject(MediaListFragment arg0) {
        injectMediaListFragment(arg0);
      }

      @Override
      public void inject(MissionDialogFragment arg0) {
        injectMissionDialogFragment(arg0);
      }

      /**
       * Does nothing, because no members are supplied for this fragment. The other intro fragment
       * overloads with empty bodies behave the same way.
       */
      @Override
      public void inject(IntroThreeFragment arg0) {
      }

      @Override
      public void inject(CameraSettingFragment arg0) {
        injectCameraSettingFragment(arg0);
      }

      @Override
      public void inject(TutorialFragment arg0) {
        injectTutorialFragment(arg0);
      }

      @Override
      public void inject(PanoramaFilesFragment arg0) {
        injectPanoramaFilesFragment(arg0);
      }

      @Override
      public void inject(IntroTwoFragment arg0) {
      }

      @Override
      public void inject(ListCategoryDeviceFragment arg0) {
        injectListCategoryDeviceFragment(arg0);
      }

      @Override
      public void inject(PanoramaFragment arg0) {
        injectPanoramaFragment(arg0);
      }

      @Override
      public void inject(SettingFragment arg0) {
        injectSettingFragment(arg0);
      }

      @Override
      public void inject(HomeFragment arg0) {
        injectHomeFragment(arg0);
      }

      @Override
      public void inject(IntroThreeV2Fragment arg0) {
      }

      @Override
      public void inject(IntroOneV2Fragment arg0) {
      }

      @Override
      public void inject(DroneSettingFragment arg0) {
        injectDroneSettingFragment(arg0);
      }

      @Override
      public void inject(ListDeviceFragment arg0) {
        injectListDeviceFragment(arg0);
      }

      @Override
      public void inject(PanoramaFileFragment arg0) {
        injectPanoramaFileFragment(arg0);
      }

      @Override
      public void inject(PanoramaDBMainFragment arg0) {
        injectPanoramaDBMainFragment(arg0);
      }

      @Override
      public void inject(IntroOneFragment arg0) {
      }

      @Override
      public void inject(PermissionV2Fragment arg0) {
        injectPermissionV2Fragment(arg0);
      }

      @Override
      public void inject(WaypointDialogFragment arg0) {
        injectWaypointDialogFragment(arg0);
      }

      @Override
      public void inject(IntroTwoV2Fragment arg0) {
      }

      @Override
      public void inject(ChooseYourNextStepFragment arg0) {
        injectChooseYourNextStepFragment(arg0);
      }

      @Override
      public void inject(NotSupportFragment arg0) {
        injectNotSupportFragment(arg0);
      }

      @Override
      public void inject(LanguagesFragment arg0) {
        injectLanguagesFragment(arg0);
      }

      /**
       * Receives only the shared AdsManager.
       */
      @CanIgnoreReturnValue
      private ChooseYourNextStepFragment injectChooseYourNextStepFragment(
          ChooseYourNextStepFragment instance) {
        ChooseYourNextStepFragmentMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private ListCategoryDeviceFragment injectListCategoryDeviceFragment(
          ListCategoryDeviceFragment instance) {
        ListCategoryDeviceFragmentMembersInjector.injectMySharePreference(instance, applicationComponentImpl.sharedPreferenceProvider.get());
        ListCategoryDeviceFragmentMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private ListDeviceFragment injectListDeviceFragment(ListDeviceFragment instance) {
        ListDeviceFragmentMembersInjector.injectMySharePreference(instance, applicationComponentImpl.sharedPreferenceProvider.get());
        ListDeviceFragmentMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
        return instance;
      }

      /**
       * Receives ads, the InAppReviewManager from upProvider (through injectRatingManager) and the
       * preference store, all shared instances.
       */
      @CanIgnoreReturnValue
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragmentMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
        HomeFragmentMembersInjector.injectRatingManager(instance, applicationComponentImpl.upProvider.get());
        HomeFragmentMembersInjector.injectMySharePreference(instance, applicationComponentImpl.sharedPreferenceProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
        TutorialFragmentMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private NotSupportFragment injectNotSupportFragment(NotSupportFragment instance) {
        NotSupportFragmentMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
        NotSupportFragmentMembersInjector.injectBillingClientManager(instance, applicationComponentImpl.billingClientManagerProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private LanguagesFragment injectLanguagesFragment(LanguagesFragment instance) {
        LanguagesFragmentMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
        LanguagesFragmentMembersInjector.injectBillingClientManager(instance, applicationComponentImpl.billingClientManagerProvider.get());
        LanguagesFragmentMembersInjector.injectMySharePreference(instance, applicationComponentImpl.sharedPreferenceProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private SettingFragment injectSettingFragment(SettingFragment instance) {
        SettingFragmentMembersInjector.injectBillingClientManager(instance, applicationComponentImpl.billingClientManagerProvider.get());
        SettingFragmentMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private PermissionV2Fragment injectPermissionV2Fragment(PermissionV2Fragment instance) {
        PermissionV2FragmentMembersInjector.injectMySharePreference(instance, applicationComponentImpl.sharedPreferenceProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private PermissionFragment injectPermissionFragment(PermissionFragment instance) {
        PermissionFragmentMembersInjector.injectMySharePreference(instance, applicationComponentImpl.sharedPreferenceProvider.get());
        return instance;
      }

      /**
       * Receives quota, app and ads managers. CameraSettingFragment below gets the same three
       * through its own injector, in a different order.
       */
      @CanIgnoreReturnValue
      private DroneSettingFragment injectDroneSettingFragment(DroneSettingFragment instance) {
        DroneSettingFragmentMembersInjector.injectQuotaManager(instance, applicationComponentImpl.subscriptionProvider.get());
        DroneSettingFragmentMembersInjector.injectAppManager(instance, applicationComponentImpl.appManagerProvider.get());
        DroneSettingFragmentMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private CameraSettingFragment injectCameraSettingFragment(CameraSettingFragment instance) {
        CameraSettingFragmentMembersInjector.injectQuotaManager(instance, applicationComponentImpl.subscriptionProvider.get());
        CameraSettingFragmentMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
        CameraSettingFragmentMembersInjector.injectAppManager(instance, applicationComponentImpl.appManagerProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private PanoramaFragment injectPanoramaFragment(PanoramaFragment instance) {
        PanoramaFragmentMembersInjector.injectMySharePreference(instance, applicationComponentImpl.sharedPreferenceProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private PanoramaDBMainFragment injectPanoramaDBMainFragment(PanoramaDBMainFragment instance) {
        PanoramaDBMainFragmentMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private PanoramaFilesFragment injectPanoramaFilesFragment(PanoramaFilesFragment instance) {
        PanoramaFilesFragmentMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private PanoramaFileFragment injectPanoramaFileFragment(PanoramaFileFragment instance) {
        PanoramaFileFragmentMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
        return instance;
      }

      /**
       * Both waypoint dialogs and HomeDroneActivity are given the same WaypointManager instance
       * from ratingManagerProvider.
       */
      @CanIgnoreReturnValue
      private MissionDialogFragment injectMissionDialogFragment(MissionDialogFragment instance) {
        MissionDialogFragmentMembersInjector.injectWaypointManager(instance, applicationComponentImpl.ratingManagerProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private MediaListFragment injectMediaListFragment(MediaListFragment instance) {
        MediaListFragmentMembersInjector.injectAdsManager(instance, applicationComponentImpl.adsManagerProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private WaypointDialogFragment injectWaypointDialogFragment(WaypointDialogFragment instance) {
        WaypointDialogFragmentMembersInjector.injectWaypointManager(instance, applicationComponentImpl.ratingManagerProvider.get());
        return instance;
      }
    }
  }
}
