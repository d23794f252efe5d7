/*
 * Dagger factory that turns SharedPreferencesModule.provideSharedPreferences into a provider of
 * PreferencesResources. Both get() and the static provideSharedPreferences call the module method
 * anew; the static form needs no factory instance.
 */
package de.welvotra.newversion.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.welvotra.newversion.utils.PreferencesResources;

/**
 * Supplies PreferencesResources from SharedPreferencesModule. Each get() builds a new one through
 * the module; the component's DoubleCheck keeps the first.
 */
public final class SharedPreferencesModule_ProvideSharedPreferencesFactory implements Factory<PreferencesResources> {
  private final SharedPreferencesModule module;

  public SharedPreferencesModule_ProvideSharedPreferencesFactory(SharedPreferencesModule module) {
    this.module = module;
  }

  @Override
  public PreferencesResources get() {
    return provideSharedPreferences(module);
  }

  public static SharedPreferencesModule_ProvideSharedPreferencesFactory create(SharedPreferencesModule module) {
    return new SharedPreferencesModule_ProvideSharedPreferencesFactory(module);
  }

  public static PreferencesResources provideSharedPreferences(SharedPreferencesModule instance) {
    // A null from the module ends in a NullPointerException with this message rather than reaching
    // any injected field.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
