/*
 * Keeps the app language in the shared preferences object and puts it into effect through the
 * platform or AppCompat locale APIs. getSavedLanguage can fill an empty stored value from the
 * device language and save it.
 */
package com.solrilin.djidrone.management

import android.app.LocaleManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

import com.solrilin.djidrone.base.AppGlobalPreferences

import dji.ux.beta.core.communication.GlobalPreferencesManager

import java.util.Locale

object LocaleHelper {

    fun applySavedLanguage(context: Context, unitCode: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val localeListCompat = LocaleList.forLanguageTags(unitCode)
            // From Android 13 the system LocaleManager holds per-app locales; older versions go
            // through AppCompatDelegate instead.
            context.getSystemService(LocaleManager::class.java).applicationLocales = localeListCompat
        } else {
            val appLocale = LocaleListCompat.forLanguageTags(unitCode)
            AppCompatDelegate.setApplicationLocales(appLocale)
        }
    }

    fun getLanguageCurrent() : String{
        // System resources give the device language, not any app override; on N and later the
        // first entry of the locale list is used.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }.language
    }
    fun getSavedLanguage(): String {
        val preference = GlobalPreferencesManager.getInstance() as AppGlobalPreferences
        var language = preference.prefLanguages
        // Without the remote flag, an empty stored value is returned as is.
        if (RemoteConfigValues.freeLocalizeEnabled() && language.isEmpty()){
            language = getLanguageCurrent()
            setSavedLanguage(language)
        }
        return language
    }

    fun setSavedLanguage(languageCode : String) {
        val preference = GlobalPreferencesManager.getInstance() as AppGlobalPreferences
        preference.prefLanguages = languageCode
    }
    fun setLocale(context: Context, languageCode: String): ContextWrapper {
        val locale = Locale(languageCode)
        // Also changes the process default Locale, a side effect beyond the returned context.
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        return ContextWrapper(context.createConfigurationContext(config))
    }
}
