/*
 * Application base that installs extra dex files and then builds the app-wide objects.
 * attachBaseContext forwards to installMultiDex, which attaches the context first. Only on a VM
 * without built-in multidex does it hand the APK path and the data directory to DexInstaller.
 * onCreate then fetches the component through get() and, once per instance, writes a
 * ConnectivityMonitor, an AppOpenManager and the preference object into the AppClass subclass.
 * Only after that does it call super.onCreate.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.util.Log;

import app.provider.ValueSupplier;

import billing.BillingManager;
import com.dorrario.colorcall.themechanger.ela.AppClass;
import com.dorrario.colorcall.themechanger.ela.ads.openAd.AppOpenManager;
import connectivity.ConnectivityController;
import connectivity.ConnectivityMonitor;
import dagger.hilt.android.internal.managers.LazyComponentManager;
import dagger.hilt.internal.Preconditions;
import dex.DexInstaller;
import di.ComponentSupplierImpl;
import network.InternetController;

import java.io.File;
import java.util.HashSet;

public abstract class BaseApplication extends Application implements ValueSupplier {
    /**
     * ComponentSupplierImpl receives kind 11 and this application. get() returns whatever
     * generatedComponent() produces from it.
     */
    public final LazyComponentManager componentManager = new LazyComponentManager(new ComponentSupplierImpl(11,this));

    /**
     * Guards the field setup in onCreate so it runs at most once for this instance.
     */
    public boolean injected = false;

    @Override
    public final void attachBaseContext(Context base) {
        this.installMultiDex(base);
    }

    public final void installMultiDex(Context context) {
        // super.attachBaseContext must run first, because getApplicationInfo below needs the base
        // context.
        super.attachBaseContext(context);
        HashSet installedApk = DexInstaller.installedApk;
        Log.i("MultiDex", "Installing application");
        // When the VM loads secondary dex files itself, nothing is installed and only a log line
        // is written.
        if (DexInstaller.vmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    // A RuntimeException here is taken as a test context, so patching is skipped
                    // instead of failing startup.
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // Passes the APK file (sourceDir) and the app's data directory to DexInstaller.
                DexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any other failure aborts startup. The cause's message is copied into the new
                // exception, but the cause is not attached to it.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public void onCreate() {

        // The casts require this to be an AppClass and get() to return an AppComponent.
        // All fields are set before super.onCreate() runs.
        if (this.injected==false) {
            this.injected = true;
            // The object from get() is cast both to AppInjector and to AppComponent, so it must
            // implement both.
            AppInjector injector = (AppInjector) this.get();
            AppClass app = (AppClass) this;
            AppComponent component = (AppComponent) injector;
            Context applicationContext = component.context.applicationContext;
            // Fails at once if the component holds no application context.
            Preconditions.checkNotNull(applicationContext);
            ConnectivityController connectivityController = (ConnectivityController) component.connectivityControllerProvider.get();
            app.connectivityMonitor = new ConnectivityMonitor(applicationContext, connectivityController);
            BillingManager preference = component.mySharedPreference();
            InternetController internetController = (InternetController) component.internetControllerProvider.get();
            Handler handler = (Handler) component.handlerProvider.get();
            // AppOpenManager is built from the preference object, the connection checker and the
            // handler, all taken from the component.
            app.appOpenManager = new AppOpenManager(preference, internetController, handler);
            app.mySharedPreference = component.mySharedPreference();
        }
        super.onCreate();

    }

    @Override
    public final Object get(){
        // Each call delegates to the component manager's generatedComponent().
        return this.componentManager.generatedComponent();
    }
}
