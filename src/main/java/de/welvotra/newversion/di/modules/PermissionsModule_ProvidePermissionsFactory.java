/*
 * Supplies a PermissionsProvider from PermissionsModule.providePermissions, which needs no
 * dependencies, so get() simply forwards to the module each time it is called.
 */
package de.welvotra.newversion.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.welvotra.newversion.PermissionsProvider;

public final class PermissionsModule_ProvidePermissionsFactory implements Factory<PermissionsProvider> {
  private final PermissionsModule module;

  public PermissionsModule_ProvidePermissionsFactory(PermissionsModule module) {
    this.module = module;
  }

  @Override
  public PermissionsProvider get() {
    return providePermissions(module);
  }

  public static PermissionsModule_ProvidePermissionsFactory create(PermissionsModule module) {
    return new PermissionsModule_ProvidePermissionsFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException here, so get() never returns
   * null.
   */
  public static PermissionsProvider providePermissions(PermissionsModule instance) {
    return Preconditions.checkNotNull(instance.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
