/*
 * Dagger module that builds a PreferencesResources from the context it was constructed with.
 * Because of @Singleton, the graph creates it once and reuses it.
 */
package de.welvotra.newversion.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import de.welvotra.newversion.utils.PreferencesResources

import javax.inject.Singleton

@Module
class SharedPreferencesModule(private val mContext: Context) {

    @Provides
    @Singleton
    fun provideSharedPreferences(): PreferencesResources = PreferencesResources(mContext)
}
