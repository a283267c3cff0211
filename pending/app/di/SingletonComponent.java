package app.di;

import android.content.Context;
import app.cart.api2.ShoppingCartHolder;
import app.cart.api2.ShoppingCartApi;
import cartusecase.ShoppingCartApiWrapper;
import cartusecase.ShoppingCartUseCases;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import com.valtelin.pizza.data.utils.network.interceptor.OAuthHttpClient;
import delivery.address.DeliveryAddressRepositoryWrapper;
import deliveryapi.DeliveryLocationApi;
import delivery.location.DeliveryLocationRepositoryImpl;
import deliveryusecase.DeliveryLocationRepository;
import app.delivery.usecase.DeliveryLocationUseCases;
import app.delegate2.Dispatcher;
import app.delegate2.RepositoryHolder;
import app.delegate2.ServiceHolder;
import dp.u_2;
import app.ref.PrimaryHolder;
import app.ref.SecondaryHolder;
import app.ref.TertiaryHolder;
import http.ClientConfigurator;
import http.ClientInterceptor;
import java.util.Collections;
import java.util.Set;
import app.network.NetworkConfigFactory;
import o1.s_2;
import provider.AppModule;
import app.shoppingcart.ShoppingCartRepositoryImpl;
import retrofit.ext.a0;

public final class SingletonComponent extends BaseDialogFragment {

    public final ql.a_2 module;

    public final SingletonComponent self = this;

    public ul.a_2<SnrDatabase> databaseProvider;

    public SingletonComponent(ql.a_2 module) {
        this.module = module;
        ul.a_2 provider = new DatabaseProvider<>(this);
        Object uninitialized = tl.a_2.c;
        // Wrap the provider so that the database is opened only once
        this.databaseProvider = !(provider instanceof tl.a_2) ? new tl.a_2<>(provider) : provider;
    }

    @Override
    public Set<Boolean> flags() {
        // Contributes no flags, so callers always get an empty set.
        return Collections.emptySet();
    }

    @Override
    public ViewModelComponentBuilder viewModelComponentBuilder() {
        return new ViewModelComponentBuilder(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(self);
    }

    @Override
    public void injectApplication() {

    }

    /**
     * Builds two clients on every call: a plain one for locationApi and an OAuth one for
     * addressApi. Both use the same database instance.
     */
    public static DeliveryLocationUseCases deliveryLocationRepository(SingletonComponent component) {
        DeliveryLocationApi locationApi = (DeliveryLocationApi) component.createRetrofit().b(DeliveryLocationApi.class);

        DeliveryLocationApi addressApi = (DeliveryLocationApi) component.createAuthRetrofit().b(DeliveryLocationApi.class);

        DeliveryLocationRepositoryImpl repositoryImpl = new DeliveryLocationRepositoryImpl(locationApi,
                addressApi, component.databaseProvider.get());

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

    public static ShoppingCartUseCases shoppingCartRepository(SingletonComponent component) {
        // All cart calls go through the OAuth client.
        a0 retrofit = component.createAuthRetrofit();

        ShoppingCartApi cartApi = (ShoppingCartApi) retrofit.b(ShoppingCartApi.class);

        ShoppingCartRepositoryImpl repositoryImpl = new ShoppingCartRepositoryImpl(cartApi, component.databaseProvider.get());

        // One holder instance is shared by all eight use cases below.
        ShoppingCartHolder holder = new ShoppingCartHolder(new ShoppingCartApiWrapper(repositoryImpl));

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
     * Returns a new configurator on every call, built from the module's context.
     */
    public ClientConfigurator createClientBuilder() {
        ClientConfigurator builder = new ClientConfigurator(AppModule.provideContext(module));
        return builder;
    }

    public a0 createRetrofit() {
        u_2.a_2 clientBuilder = NetworkConfigFactory.newClientBuilder();
        ClientConfigurator configurator = createClientBuilder();
        vp.a_2 factory = AppModule.provideRetrofitFactory();
        a0.b_2 builder = new a0.b_2();
        // Keep the trailing slash, since relative endpoint paths resolve against this base.
        // createAuthRetrofit uses the same base, so change both together.
        builder.b("https://mobileapps.shop.example/api/");
        builder.d.add(factory);
        builder.a(new za.c_2());
        // The configurator edits clientBuilder before the client is built from it on the next
        // line.
        configurator.configure(clientBuilder);
        builder.b = new u_2(clientBuilder);
        return builder.c();
    }

    public a0 createAuthRetrofit() {
        u_2.a_2 clientBuilder = NetworkConfigFactory.newClientBuilder();
        // databaseProvider.get() here opens the shared database on first use if nothing has opened
        // it yet.
        ClientInterceptor authClient = new OAuthHttpClient(AppModule.provideContext(module), databaseProvider.get());
        ClientConfigurator configurator = createClientBuilder();
        vp.a_2 factory = AppModule.provideRetrofitFactory();
        a0.b_2 builder = new a0.b_2();
        builder.b("https://mobileapps.shop.example/api/");
        builder.d.add(factory);
        builder.a(new za.c_2());
        // authClient's own interceptor is added ahead of authClient itself, and both are added
        // before configure touches the builder.
        pp.a_2 interceptor = authClient.interceptor;
        clientBuilder.c.add(interceptor);
        clientBuilder.c.add(authClient);
        configurator.configure(clientBuilder);
        builder.b = new u_2(clientBuilder);
        return builder.c();
    }

    public static final class DatabaseProvider<T> implements ul.a_2<T> {

        public final SingletonComponent component;

        public DatabaseProvider(SingletonComponent component) {
            this.component = component;
        }

        @Override
        public T get() {
            Context context = AppModule.provideContext(component.module);
            SnrDatabase database;
            // Locking on the companion makes concurrent first calls share one database instead of
            // each opening its own.
            synchronized (SnrDatabase.companion) {
                database = SnrDatabase.instance;
                if (database == null) {
                    // Using the application context keeps the database from holding a
                    // shorter-lived context.
                    s_2.a_2 builder = o1.r_2.a(context.getApplicationContext(),
                            SnrDatabase.class, "SnrDatabase");
                    builder.g = false;
                    builder.h = true;
                    database = (SnrDatabase) builder.a();
                }
                // Runs on both paths. When an instance already existed, the same object is stored
                // again.
                SnrDatabase.instance = database;
            }
            return (T) database;
        }
    }

}
