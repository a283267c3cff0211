/*
 * Root of the dependency graph: it keeps the application context module and a memoized database,
 * hands itself to the retained and service builders, and assembles the delivery-location and
 * shopping-cart use cases. Data runs from a Retrofit instance into an API interface, then into a
 * repository along with the shared database, then into one wrapper or holder that every use-case
 * object shares. databaseProvider is set in the constructor, before any use-case or
 * authenticated-client call can read it.
 */
package app.di;

import app.delivery.usecase.DeliveryLocationRepository;
import app.cart.api.CartApi;
import repository.ShoppingCartApiImpl;
import usecases.ShoppingCartUseCases;
import app.api.DeliveryLocationApi;
import usecases.ShoppingCartUseCases;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import android.content.Context;
import app.cart.api2.ShoppingCartHolder;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import com.valtelin.pizza.data.utils.network.interceptor.OAuthHttpClient;
import delivery.address.DeliveryAddressRepositoryWrapper;
import delivery.location.DeliveryLocationRepositoryImpl;
import app.delivery.usecase.DeliveryLocationUseCases;
import app.delegate2.Dispatcher;
import app.delegate2.RepositoryHolder;
import app.delegate2.ServiceHolder;
import app.ref.PrimaryHolder;
import app.ref.SecondaryHolder;
import app.ref.TertiaryHolder;
import http.ClientConfigurator;
import network.BaseInterceptor;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import app.network.NetworkConfigFactory;
import provider.AppModule;
import app.shoppingcart.ShoppingCartRepositoryImpl;

public final class SingletonComponent extends BaseDialogFragment {

    public final ApplicationContextModule module;

    public final SingletonComponent self = this;

    /**
     * DoubleCheck makes get return the first database it produced, and DatabaseProvider also
     * reuses the static SnrDatabase.instance, so every component in the process gets the same
     * database.
     */
    public Provider<SnrDatabase> databaseProvider;

    public SingletonComponent(ApplicationContextModule module) {
        this.module = module;
        Provider provider = new DatabaseProvider<>(this);
        // Wrap the provider so that the database is opened only once
        this.databaseProvider = DoubleCheck.provider(provider);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ViewModelComponentBuilder retainedComponentBuilder() {
        return new ViewModelComponentBuilder(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(self);
    }

    @Override
    public void injectBaseApplication() {

    }

    /**
     * Creates the delivery API twice, once on the plain client and once on the authenticated one,
     * and feeds both to the repository with the shared database. Each call builds two new OkHttp
     * clients and a whole new chain.
     */
    public static DeliveryLocationUseCases deliveryLocationRepository(SingletonComponent component) {
        DeliveryLocationApi locationApi = (DeliveryLocationApi) component.createRetrofit().create(DeliveryLocationApi.class);

        DeliveryLocationApi addressApi = (DeliveryLocationApi) component.createAuthRetrofit().create(DeliveryLocationApi.class);

        DeliveryLocationRepositoryImpl repositoryImpl = new DeliveryLocationRepositoryImpl(locationApi,
                addressApi, component.databaseProvider.get());

        // All seven holders share this one wrapper and so act on one repository.
        DeliveryAddressRepositoryWrapper wrapper = new DeliveryAddressRepositoryWrapper(new DeliveryLocationRepository(repositoryImpl));
        // The number selects which use case each holder instance performs
        return new DeliveryLocationUseCases(
                new SecondaryHolder(wrapper, 1),
                new SecondaryHolder(wrapper, 0),
                new TertiaryHolder(wrapper, 1),
                new PrimaryHolder(wrapper, 2),
                new PrimaryHolder(wrapper, 0),
                new PrimaryHolder(wrapper, 1),
                new TertiaryHolder(wrapper, 0)
        );
    }

    /**
     * The cart API uses only the authenticated client, so each call builds one OkHttp client.
     */
    public static ShoppingCartUseCases shoppingCartRepository(SingletonComponent component) {
        Retrofit retrofit = component.createAuthRetrofit();

        CartApi cartApi = (CartApi) retrofit.create(CartApi.class);

        ShoppingCartRepositoryImpl repositoryImpl = new ShoppingCartRepositoryImpl(cartApi, component.databaseProvider.get());

        // All eight use-case objects below share this one holder.
        ShoppingCartHolder holder = new ShoppingCartHolder(new ShoppingCartApiImpl(repositoryImpl));

        // The number selects which use case each holder instance performs
        return new ShoppingCartUseCases(
                new Dispatcher(holder, 1),
                new ServiceHolder(holder, 1),
                new ServiceHolder(holder, 2),
                new Dispatcher(holder, 2),
                new ServiceHolder(holder, 0),
                new Dispatcher(holder, 0),
                new RepositoryHolder(holder, 0),
                new RepositoryHolder(holder, 1)
        );
    }

    /**
     * Returns a new configurator bound to the application context on each call; callers apply it
     * to their own client builder.
     */
    public ClientConfigurator createClientBuilder() {
        ClientConfigurator builder = new ClientConfigurator(AppModule.provideContext(module));
        return builder;
    }

    /**
     * Plain client: timeouts from NetworkConfigFactory plus whatever the configurator adds.
     * configure must run before clientBuilder.build, or its settings would not reach the client.
     */
    public Retrofit createRetrofit() {
        OkHttpClient.Builder clientBuilder = NetworkConfigFactory.createTimeoutConfig();
        ClientConfigurator configurator = createClientBuilder();
        Converter.Factory factory = AppModule.provideConverterFactory();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://mobileapps.shop.example/api/");
        builder.addConverterFactory(factory);
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create());
        configurator.configure(clientBuilder);
        builder.client(clientBuilder.build());
        return builder.build();
    }

    public Retrofit createAuthRetrofit() {
        OkHttpClient.Builder clientBuilder = NetworkConfigFactory.createTimeoutConfig();
        // Reading databaseProvider here opens the database if nothing has yet, so an authenticated
        // call can be the first to create it.
        BaseInterceptor authClient = new OAuthHttpClient(AppModule.provideContext(module), databaseProvider.get());
        ClientConfigurator configurator = createClientBuilder();
        Converter.Factory factory = AppModule.provideConverterFactory();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://mobileapps.shop.example/api/");
        builder.addConverterFactory(factory);
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create());
        okhttp3.Interceptor interceptor = authClient.interceptor;
        // OkHttp runs application interceptors in the order they are added, so the inner
        // interceptor field runs before the OAuthHttpClient itself.
        clientBuilder.addInterceptor(interceptor);
        clientBuilder.addInterceptor((okhttp3.Interceptor) authClient);
        // This runs after the two auth interceptors are added, so any interceptor the configurator
        // adds runs after them on each request.
        configurator.configure(clientBuilder);
        builder.client(clientBuilder.build());
        return builder.build();
    }

    public static final class DatabaseProvider<T> implements Provider<T> {

        public final SingletonComponent component;

        public DatabaseProvider(SingletonComponent component) {
            this.component = component;
        }

        @Override
        public T get() {
            Context context = AppModule.provideContext(component.module);
            SnrDatabase database;
            // The check and the create happen under one lock, so concurrent callers end up with a
            // single database, even through separate providers.
            synchronized (SnrDatabase.companion) {
                database = SnrDatabase.instance;
                if (database == null) {
                    // Using the application context keeps the database from holding on to an
                    // activity or service.
                    RoomDatabase.Builder<SnrDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                            SnrDatabase.class, "SnrDatabase");
                    // When no migration path exists for a schema change, Room drops and recreates
                    // the tables, losing stored data instead of failing to open.
                    builder.fallbackToDestructiveMigration();
                    database = builder.build();
                }
                SnrDatabase.instance = database;
            }
            return (T) database;
        }
    }

}
