package de.welvotra.newversion;

import android.app.Application;

import de.welvotra.newversion.di.components.DaggerNetComponent;
import de.welvotra.newversion.di.components.NetComponent;
import de.welvotra.newversion.di.modules.AppModule;
import de.welvotra.newversion.di.modules.NetModule;
import de.welvotra.newversion.di.modules.PermissionsModule;
import de.welvotra.newversion.di.modules.SharedPreferencesModule;

/**
 * Builds the one NetComponent that every screen injects itself from. The PermissionsProvider starts
 * without a response; the screens fill it in after login.
 */
public class ABIHomeApplication extends Application {

    private NetComponent mNetComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mNetComponent = DaggerNetComponent.builder()
                .appModule(new AppModule(this))
                .netModule(new NetModule())
                .sharedPreferencesModule(new SharedPreferencesModule(this))
                .permissionsModule(new PermissionsModule(new PermissionsProvider(null)))
                .build();
    }

    public NetComponent getNetComponent() {
        return mNetComponent;
    }
}
