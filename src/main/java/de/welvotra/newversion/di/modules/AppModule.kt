/*
 * Dagger module that hands the Application passed to its constructor to the graph as a singleton.
 */
package de.welvotra.newversion.di.modules

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val mApplication: Application) {

    @Provides
    @Singleton
    fun provideApplication(): Application = mApplication
}
