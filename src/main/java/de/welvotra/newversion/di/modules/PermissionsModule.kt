/*
 * Dagger module that exposes the PermissionsProvider instance given at construction as a singleton
 * binding, so every injected class shares that one object.
 */
package de.welvotra.newversion.di.modules

import dagger.Module
import dagger.Provides

import de.welvotra.newversion.PermissionsProvider

import javax.inject.Singleton

@Module
class PermissionsModule(private val mPermissions: PermissionsProvider) {

    @Provides
    @Singleton
    fun providePermissions(): PermissionsProvider = mPermissions
}
