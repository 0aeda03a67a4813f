/*
 * Hilt module in the singleton component that builds the app's process-wide services from the
 * Application, static app config and remote config values. Each provider is marked @Singleton, so
 * Hilt calls it at most once per component and hands the same instance to every injection point.
 * The Room database is built once here and the panorama DAO is taken from it, so all DAO users
 * share one database instance.
 */
package com.solrilin.djidrone.di

import android.app.Application
import androidx.room.Room
import androidx.work.WorkManager
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.StoreConfigItem
import com.solrilin.djidrone.R
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.database.panorama.PanoramaDao
import com.solrilin.djidrone.database.panorama.PanoramaRoomDatabase
import com.solrilin.djidrone.management.RemoteConfigValues
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import unnamed.AnalyticsBus
import unnamed.AppConfig
import unnamed.FreshchatWrapper
import unnamed.InAppReviewManager
import unnamed.QuotaLimitException
import unnamed.QuotaManager
import unnamed.cast
import unnamed.logMessageWithDefaults

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {
    @Singleton
    @Provides
    fun provideAdsManager(
        app: Application
    ): AdsManager {
        // Ad unit ids are taken from the second element of each RemoteConfigValues pair.
        return AdsManager(
            app,
            LinkedHashMap(),
            AppConfig.showAds,
            AppConfig.isTesting(),
            RemoteConfigValues.ADS_INTERSTITIAL_ID.second.cast(),
            RemoteConfigValues.ADS_BANNER_ID.second.cast(),
            RemoteConfigValues.ADS_REWARDS_ID.second.cast(),
            nativeAdsId = RemoteConfigValues.ADS_NATIVE_ID.second.cast()
        )
    }

    @Singleton
    @Provides
    fun provideBillingClientManager(
        app: Application,
    ): BillingClientManager {
        // Every item of every parsed store config entry is collected, and distinct then drops ids
        // that repeat across entries. For example, an id listed in two entries reaches the billing
        // manager only once.
        val subscriptionIds =
            StoreConfigItem.parseList(RemoteConfigValues.STORE_CONFIG.second.toString()).flatMap { it.items }

        return BillingClientManager(
            app,
            subscriptionIds.distinct())
    }

    @Singleton
    @Provides
    fun provideFreshchat(
        app: Application,
    ): FreshchatWrapper {
        return FreshchatWrapper(
            app,
            app.getString(R.string.freshchat_app_id),
            app.getString(R.string.freshchat_api_key),
            app.getString(R.string.freshchat_domain)
        )
    }

    @Provides
    @Singleton
    fun providePanoramaDatabase(app: Application): PanoramaRoomDatabase = Room.databaseBuilder(
        app,
        PanoramaRoomDatabase::class.java,
        "panorama_database"
    ).build()

    @Provides
    @Singleton
    fun provideQuotaManager(app: Application): QuotaManager = QuotaManager(
        app,
        AppConfig.getQuotaConfig(),
        emptyList(),
        {
            // Called with the value passed when a quota is reached; that value is logged and then
            // posted to AnalyticsBus wrapped in a QuotaLimitException.
            logMessageWithDefaults("OnQuotaReach: $it")
            AnalyticsBus.post(QuotaLimitException(it))
        }
    ).apply {
        this.setConfig(AppConfig.getQuotaConfig())
    }

    @Provides
    @Singleton
    fun providePanoramaDao(db: PanoramaRoomDatabase): PanoramaDao = db.panoramaDao()

    @Provides
    @Singleton
    fun provideMySharePreference(app: Application) = MySharePreference(app)

    @Provides
    @Singleton
    fun provideInAppReviewManager(app: Application) = InAppReviewManager(app)

    @Provides
    @Singleton
    fun provideWorkManager(app: Application): WorkManager = WorkManager.getInstance(app)
}
