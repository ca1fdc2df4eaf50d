/*
 * Builds each application-wide dependency the component asks for, switching on the id given at
 * construction. create wraps a fresh provider in DoubleCheck, so the first get's result is cached
 * and returned on later calls. Dependencies that need others fetch them back through the
 * component's providers (internetControllerProvider, handlerProvider, contactsRepositoryProvider)
 * rather than building their own. Everything is built from the application context.
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import ads.InterstitialManager;
import ads.nativead.NativeAdLoader;
import app.ui.AppComponent;
import app.ui.binding.IncomingCallOverlayBinding;
import com.dorrario.colorcall.themechanger.ela.roomDB.ContactsDBClass;
import billing.ProductsPurchaseHelper;
import connectivity.ConnectivityController;
import data.RingtoneHelper;
import dagger.internal.DoubleCheck;
import flashlight.FlashlightProvider;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import network.InternetController;
import repository.ContactsDBRepository;
import androidx.room.Room;

/**
 * The singleton component's providers: each id builds one dependency, once (the provider is wrapped in DoubleCheck).
 */
public final class ProviderFactory implements dagger.internal.Provider<Object> {
    public final AppComponent component;
    public final int id;

    public ProviderFactory(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    /**
     * Each call wraps a new provider, so caching holds per returned provider; the component must
     * create one per id and keep it to get a single instance.
     */
    public static javax.inject.Provider create(AppComponent component, int id, int kind) {
        return DoubleCheck.provider(new ProviderFactory(component, id));
    }

    @Override
    public Object get() {
        AppComponent c = this.component;
        // Application context, so these long-lived objects hold no activity.
        Context context = c.context.applicationContext;
        switch (this.id) {
            case 0:
                // This file name is the one the default shared preferences of the package use, so
                // both read the same private store.
                return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            case 1:
                return new ConnectivityController();
            case 2:
                return new InternetController(context);
            case 3:
                return new Handler(Looper.getMainLooper());
            case 4:
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            case 5:
                return Dispatchers.getMain();
            case 6:
                return new NativeAdLoader((InternetController) c.internetControllerProvider.get(), c.mySharedPreference());
            case 7:
                return new InterstitialManager((InternetController) c.internetControllerProvider.get(), c.mySharedPreference(), (Handler) c.handlerProvider.get());
            case 9:
                // One database file, contacts_database; the DoubleCheck wrapper keeps this to a
                // single Room instance per provider.
                return new ContactsDBRepository(Room.databaseBuilder(context, ContactsDBClass.class, "contacts_database").build().contactsDao());
            case 11:
                return new Intent();
            case 12:
                return new CallStateHelper((ContactsDBRepository) c.contactsRepositoryProvider.get());
            case 8:
                return new ProductsPurchaseHelper(context, c.mySharedPreference(), (InternetController) c.internetControllerProvider.get());
            case 10:
                return new FlashlightProvider(context);
            case 13:
                return context.getSystemService(Context.TELEPHONY_SERVICE);
            case 14:
                return context.getSystemService(Context.TELECOM_SERVICE);
            case 15:
                return context.getSystemService(Context.WINDOW_SERVICE);
            case 16:
                // Inflated with no parent and with the application context's theme, not an
                // activity's.
                return IncomingCallOverlayBinding.inflate(LayoutInflater.from(context), null);
            case 17:
                return new RingtoneHelper();
            default:
                // Any id without a branch is a wiring error and fails with that id.
                throw new AssertionError(this.id);
        }
    }
}
