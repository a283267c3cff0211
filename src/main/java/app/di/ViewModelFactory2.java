/*
 * Maps each of seventeen view model class names to a provider that builds that view model, and its
 * whole chain of API, repository and use-case objects, from a SingletonComponent. The constructor
 * creates one SwitchingProvider per view model, with ids 0 to 16. getHiltViewModelMap keys those
 * providers by class name, and SwitchingProvider.get switches on the id to run the matching
 * construction. Most cases get a Retrofit from the component, create an API interface, null-check
 * it and wrap it layer by layer. Cases 4 and 6 build their own Retrofit, and cases 3 and 15 hand
 * the whole job to static methods on SingletonComponent. Anything reused across calls, such as
 * Retrofit factories, databaseProvider, module and client configurator, comes from the component.
 */
package app.di;

import retrofit2.Converter;
import app.account.network.AccountApi;
import app.auth.AuthApi;
import parsing.Dispatcher;
import app.orders.OrderTrackerRepositoryImpl;
import app.otp.OtpApi;
import app.delegate.ServiceHolder;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.MapBuilder;
import pagesource.AboutUsPagesSource;
import usecases.AccountCheckUseCase;
import usecases.AccountRequestUseCase;
import usecases.AccountUpdateUseCase;
import app.network.ApiClient;
import api.ApiServiceImpl;
import provider.AppModule;
import app.home2.BannerRemoteSourceImpl;
import app.cart.CartProductFunction;
import http.ClientConfigurator;
import contract.ConfigContractImpl;
import contact.ContactUsClient;
import privacy.DataPrivacyPolicySource;
import app.dispatch.DispatchingDelegate;
import app.geocode.GeocodeHolder;
import localdata.GetLocalMainCategories;
import citiesusecase.GetSnrLocationCitiesAsync;
import regionsusecase.GetSnrLocationRegionsAsync;
import com.google.gson.Gson;
import guestmode.GuestModeRepositoryImpl;
import session.GuestModeUseCase;
import app.home3.HomeBannerApi;
import products.HomeBannerProductsUseCase;
import app.location.api.LocationApi;
import datasource.LocationRemoteDataSourceImpl;
import usecases.LoginUseCases;
import mapsapi.MapsApi;
import app.maps.MapsUseCases;
import app.network.NetworkConfigFactory;
import app.api.OrderTrackerApi;
import remote.OtpRemoteSourceImpl;
import pagecontract.PageContractImpl;
import usecase.PostRegistrationUseCase;
import remote.RegistrationApiImpl;
import app.delegate.RequestDelegate;
import app.maps.ReverseGeocodeRepositoryImpl;
import app.delegate.RoutingDelegate;
import search.network.SearchApiHolder;
import searchdata.SearchApiImpl;
import searchdomain.SearchProductsFunction;
import usecase.SendPinUseCase;
import session.SessionUseCases;
import usecases.ShoppingCartUseCases;
import parsing.SourceHolder;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import account2.AccountDetailsRepositoryImpl;
import data.account.usecase.AccountDetailsUseCases;
import data.account.usecase.AccountRepositoryImpl;
import app.account2.AccountApiHolder;


import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;



import categoriesapi.CategoriesApi;
import categoriesdata.CategoriesDataSource;
import categories.data.CategoriesRepositoryImpl;
import categories.data.CategoriesUseCases;
import categories.CategoriesHolder;

import com.valtelin.pizza.data.local.room.SnrDatabase;
import com.valtelin.pizza.presentation.ui.account.contact.viewmodel.ContactUsViewModel;
import com.valtelin.pizza.presentation.ui.account.locations.viewmodel.SnrLocationViewModel;
import com.valtelin.pizza.presentation.ui.account.pages.viewmodel.PagesViewModel;
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.viewmodel.DeliveryDateTimeViewModel;
import com.valtelin.pizza.presentation.ui.checkout.eghl.viewmodel.ProceedToPaymentViewModel;
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel;
import com.valtelin.pizza.presentation.ui.checkout.verification.otp.viewmodel.OtpVerificationViewModel;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;
import com.valtelin.pizza.presentation.ui.main.home.viewmodel.HomeViewModel;
import com.valtelin.pizza.presentation.ui.main.menu.viewmodel.MenuViewModel;
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;
import com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel;
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel;
import com.valtelin.pizza.presentation.ui.search.viewmodel.SearchViewModel;


import contactapi.ContactUsApi;
import app.contact.usecase.ContactUsRepositoryImpl;
import app.contact.usecase.ContactUsUseCases;

import datetimeapi.DeliveryDateTimeApi;
import app.contract2.DeliveryDateTimeRepositoryImpl;
import app.delivery.datetime2.DeliveryDateTimeDataSource;
import app.delivery.datetime2.DeliveryDateTimeUseCases;
import datetimerepository.DeliveryTimeWrapper;

import app.delivery.usecase.DeliveryLocationUseCases;


import app.renvinor.RenviNorRepositoryImpl;
import guestdomain.RenviNorSource;

import home.banners2.HomeBannersRepository;
import home.banners2.HomeBannersUseCases;
import app.home.HomeBannerApiHolder;


import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import location.LocationRepositoryAdapter;
import location.SnrLocationUseCases;
import locationsrepository.LocationHolder;

import app.login.LoginRepositoryImpl;
import login.remote.LoginRemoteHolder;
import loginusecase.VerifyOtpUseCase;



import account.otp.AccountOtpRepositoryImpl;
import account.otp.OtpVerificationUseCases;
import app.otp2.OtpRepository;

import pagesapi.PagesApi;
import pagerepository.PagesRepositoryImpl;
import pagerepository.PagesUseCases;
import pagesrepository.PagesDataSource;

import paymentapi.ProceedToPaymentApi;
import app.payment.ProceedToPaymentRepository;
import app.payment.ProceedToPaymentUseCases;
import paymentrepository.ProceedToPaymentDataSource;

import productapi.ProductListApi;
import app.contract3.ProductListRepositoryImpl;
import app.product.ProductApiDelegate;
import app.product.ProductListUseCases;
import app.product2.ProductApiHolder;

import app.registration.RegistrationApiAdapter;
import app.registration.RegistrationUseCases;
import data.remote.api.ApiServiceHolder;


import searchapi.SearchProductsApi;
import searchdomain.SearchUseCases;


import app.ordertracker.OrderTrackerUseCases;

/**
 * Extends ViewModelFactoryBase, whose entry point declares the two map getters overridden below.
 */
public final class ViewModelFactory2 extends ViewModelFactoryBase {
  /**
   * Each provider field holds a SwitchingProvider whose constructor id selects the matching case
   * in get(). Field names line up with the view model each case builds; for example, homeProvider
   * has id 5, and case 5 builds HomeViewModel.
   */
  public SwitchingProvider accountDetailsProvider;

  public SwitchingProvider contactUsProvider;

  public SwitchingProvider deliveryDateTimeProvider;

  public SwitchingProvider deliveryLocationProvider;

  public SwitchingProvider focusMapsProvider;

  public SwitchingProvider homeProvider;

  public SwitchingProvider loginProvider;

  public SwitchingProvider menuProvider;

  public SwitchingProvider orderTrackerProvider;

  public SwitchingProvider otpVerificationProvider;

  public SwitchingProvider pagesProvider;

  public SwitchingProvider proceedToPaymentProvider;

  public SwitchingProvider productListProvider;

  public SwitchingProvider registerProvider;

  public SwitchingProvider searchProvider;

  public SwitchingProvider shoppingCartProvider;

  public SwitchingProvider snrLocationProvider;

  /**
   * Only records the component and an id in each provider. No API, database handle or view model
   * is created until a provider's get() runs, and each such call builds a new view model with new
   * wrapper objects.
   */
  public ViewModelFactory2(SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.accountDetailsProvider = new SwitchingProvider<>(singletonComponent, 0);
    this.contactUsProvider = new SwitchingProvider<>(singletonComponent, 1);
    this.deliveryDateTimeProvider = new SwitchingProvider<>(singletonComponent, 2);
    this.deliveryLocationProvider = new SwitchingProvider<>(singletonComponent, 3);
    this.focusMapsProvider = new SwitchingProvider<>(singletonComponent, 4);
    this.homeProvider = new SwitchingProvider<>(singletonComponent, 5);
    this.loginProvider = new SwitchingProvider<>(singletonComponent, 6);
    this.menuProvider = new SwitchingProvider<>(singletonComponent, 7);
    this.orderTrackerProvider = new SwitchingProvider<>(singletonComponent, 8);
    this.otpVerificationProvider = new SwitchingProvider<>(singletonComponent, 9);
    this.pagesProvider = new SwitchingProvider<>(singletonComponent, 10);
    this.proceedToPaymentProvider = new SwitchingProvider<>(singletonComponent, 11);
    this.productListProvider = new SwitchingProvider<>(singletonComponent, 12);
    this.registerProvider = new SwitchingProvider<>(singletonComponent, 13);
    this.searchProvider = new SwitchingProvider<>(singletonComponent, 14);
    this.shoppingCartProvider = new SwitchingProvider<>(singletonComponent, 15);
    this.snrLocationProvider = new SwitchingProvider<>(singletonComponent, 16);
  }

  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // The 17 is the expected entry count and matches the puts below. Adding a view model takes a
    // new field, a new id and case in get(), and a new put here.
    MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(17);
    // Keys are literal fully qualified class names, so renaming or moving a view model class
    // leaves its string stale. Each string also matches the trailing comment on the corresponding
    // switch case.
    builder.put("com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel", accountDetailsProvider);
    builder.put("com.valtelin.pizza.presentation.ui.account.contact.viewmodel.ContactUsViewModel", contactUsProvider);
    builder.put("com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.viewmodel.DeliveryDateTimeViewModel", deliveryDateTimeProvider);
    builder.put("com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel", deliveryLocationProvider);
    builder.put("com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel", focusMapsProvider);
    builder.put("com.valtelin.pizza.presentation.ui.main.home.viewmodel.HomeViewModel", homeProvider);
    builder.put("com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel", loginProvider);
    builder.put("com.valtelin.pizza.presentation.ui.main.menu.viewmodel.MenuViewModel", menuProvider);
    builder.put("com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel", orderTrackerProvider);
    builder.put("com.valtelin.pizza.presentation.ui.checkout.verification.otp.viewmodel.OtpVerificationViewModel", otpVerificationProvider);
    builder.put("com.valtelin.pizza.presentation.ui.account.pages.viewmodel.PagesViewModel", pagesProvider);
    builder.put("com.valtelin.pizza.presentation.ui.checkout.eghl.viewmodel.ProceedToPaymentViewModel", proceedToPaymentProvider);
    builder.put("com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel", productListProvider);
    builder.put("com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel", registerProvider);
    builder.put("com.valtelin.pizza.presentation.ui.search.viewmodel.SearchViewModel", searchProvider);
    builder.put("com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel", shoppingCartProvider);
    builder.put("com.valtelin.pizza.presentation.ui.account.locations.viewmodel.SnrLocationViewModel", snrLocationProvider);
    // A new map is built on every call, but the providers in it are the same field objects each
    // time.
    return builder.build();
  }

  @Override
  public final Map<String, Object> getHiltViewModelAssistedMap() {
    // Returns no entries, so none of these view models is registered for assisted creation through
    // this factory.
    return Collections.emptyMap();
  }

  /**
   * A single provider class serves all seventeen view models. The id chosen at construction
   * decides in get() which object graph is built, instead of one provider class per view model.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Every case reads its Retrofit builders, database provider, module and configurator from this
     * component. Everything else in a case is built fresh on each get().
     */
    public final SingletonComponent singletonComponent;

    /**
     * Expected to be 0 to 16; any other value reaches the default branch and throws.
     */
    public final int id;

    public SwitchingProvider(SingletonComponent singletonComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.id = id;
    }

    /**
     * The cast to T is unchecked and erased at runtime. Asking for a T that does not match the id
     * therefore fails with ClassCastException where the caller uses the result, not inside get().
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Ids follow the constructor order, which is alphabetical by view model name, from 0 for
      // AccountDetailsViewModel to 16 for SnrLocationViewModel.
      switch (this.id) {
        // Each case is a braced block, so local names such as api, component and useCases can be
        // reused in every case without clashing.
        case 0: { // com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel
        SingletonComponent component = singletonComponent;
        // Uses createAuthRetrofit, as do cases 2, 7, 8, 9, 11, 12, 13 and 14. Cases 1, 5, 10 and
        // 16 use createRetrofit, and case 6 uses both plus a Retrofit of its own.
        Object api = component.createAuthRetrofit().create(AccountApi.class);
        // Kotlin's check throws NullPointerException if create returned null. The string is only
        // the expression text shown in that message and has no effect on which interface is
        // created.
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(AccountDetailsApi::class.java)");
        AccountApi accountDetailsApi = (AccountApi) api;
        // The database handle and the API go together into AccountDetailsRepositoryImpl, the
        // bottom of a three-layer chain ending in AccountApiHolder.
        SnrDatabase database = component.databaseProvider.get();
        AccountDetailsRepositoryImpl accountDetailsRepository = new AccountDetailsRepositoryImpl(accountDetailsApi, database);
        AccountRepositoryImpl accountRepository = new AccountRepositoryImpl(accountDetailsRepository);
        AccountApiHolder accountApiHolder = new AccountApiHolder<>(accountRepository);
        // Six use cases share one holder: three types, each at index 0 and 1.
        // AccountDetailsUseCases receives them as post 0, change 1, validation 1, validation 0,
        // change 0, post 1. Same-typed arguments can be swapped without a compile error, so match
        // this order to the constructor's parameters when editing.
        AccountRequestUseCase postProvider0 = new AccountRequestUseCase(accountApiHolder, 0);
        AccountUpdateUseCase changeProvider1 = new AccountUpdateUseCase(accountApiHolder, 1);
        AccountCheckUseCase validationProvider1 = new AccountCheckUseCase(accountApiHolder, 1);
        AccountCheckUseCase validationProvider0 = new AccountCheckUseCase(accountApiHolder, 0);
        AccountUpdateUseCase changeProvider0 = new AccountUpdateUseCase(accountApiHolder, 0);
        AccountRequestUseCase postProvider1 = new AccountRequestUseCase(accountApiHolder, 1);
        AccountDetailsUseCases useCases = new AccountDetailsUseCases(postProvider0, changeProvider1, validationProvider1, validationProvider0, changeProvider0, postProvider1);
        return (T) new AccountDetailsViewModel(useCases);
        }

        case 1: { // com.valtelin.pizza.presentation.ui.account.contact.viewmodel.ContactUsViewModel
        // Uses createRetrofit. The ContactUsApi then passes through four wrapping layers before
        // reaching ContactUsUseCases.
        Object api = singletonComponent.createRetrofit().create(ContactUsApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ContactUsApi::class.java)");
        ContactUsApi contactUsApi = (ContactUsApi) api;
        ConfigContractImpl contactUsHolder = new ConfigContractImpl(contactUsApi);
        ContactUsRepositoryImpl contactUsRepositoryImpl = new ContactUsRepositoryImpl(contactUsHolder);
        ContactUsClient contactUsRepository = new ContactUsClient(contactUsRepositoryImpl);
        k2.e supportClient = new k2.e(contactUsRepository);
        ContactUsUseCases useCases = new ContactUsUseCases(supportClient);
        return (T) new ContactUsViewModel(useCases);
        }

        case 2: { // com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.viewmodel.DeliveryDateTimeViewModel
        Object api = singletonComponent.createAuthRetrofit().create(DeliveryDateTimeApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(DeliveryDateTimeApi::class.java)");
        DeliveryDateTimeApi deliveryDateTimeApi = (DeliveryDateTimeApi) api;
        // One DeliveryTimeWrapper, built at the end of a three-step chain from the API, is shared
        // by both use cases. They reach DeliveryDateTimeUseCases in the order they are built.
        DeliveryDateTimeRepositoryImpl deliveryDateTimeRepository = new DeliveryDateTimeRepositoryImpl(deliveryDateTimeApi);
        DeliveryDateTimeDataSource deliveryDateTimeDataSource = new DeliveryDateTimeDataSource(deliveryDateTimeRepository);
        DeliveryTimeWrapper deliveryTimeWrapper = new DeliveryTimeWrapper(deliveryDateTimeDataSource);
        d0_2 scheduleUseCase = new d0_2(deliveryTimeWrapper);
        // Written with its package because this file uses several ProductListFunction classes from
        // different packages: functions, menu, usecases, function and app.listing.
        functions.ProductListFunction dateUseCase = new functions.ProductListFunction(deliveryTimeWrapper);
        DeliveryDateTimeUseCases useCases = new DeliveryDateTimeUseCases(scheduleUseCase, dateUseCase);
        return (T) new DeliveryDateTimeViewModel(useCases);
        }

        case 3: { // com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
        // The whole DeliveryLocationUseCases graph comes from a static method on
        // SingletonComponent, so changes to it belong there rather than here. Case 15 works the
        // same way.
        DeliveryLocationUseCases useCases = SingletonComponent.deliveryLocationRepository(singletonComponent);
        return (T) new DeliveryLocationViewModel(useCases);
        }

        case 4: { // com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel
        SingletonComponent component = singletonComponent;
        // This context goes into ReverseGeocodeRepositoryImpl together with the maps API.
        Context context = AppModule.provideContext(component.module);
        // Instead of calling the component's Retrofit factories, this case assembles its own
        // Retrofit from a NetworkConfigFactory client builder, the component's configurator and
        // AppModule's converter factory.
        OkHttpClient.Builder clientBuilder = NetworkConfigFactory.createTimeoutConfig();
        ClientConfigurator configurator = component.createClientBuilder();
        Converter.Factory converterFactory = AppModule.provideConverterFactory();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in '/', and relative endpoint paths
        // resolve against it, so keep the trailing slash.
        retrofitBuilder.baseUrl("https://maps.googleapis.com/");
        retrofitBuilder.addConverterFactory(converterFactory);
        // Unlike the login client in case 6, this one registers the Deferred call adapter.
        retrofitBuilder.addCallAdapterFactory(CoroutineCallAdapterFactory.create());
        // The configurator must run before the OkHttpClient is built from clientBuilder, which
        // copies the builder's settings. Later changes would not reach the client.
        configurator.configure(clientBuilder);
        retrofitBuilder.client(clientBuilder.build());
        // Every get() for this id builds a new OkHttpClient and a new Retrofit.
        Object api = retrofitBuilder.build().create(MapsApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(MapsApi::class.java)");
        MapsApi reverseGeocodeApi = (MapsApi) api;
        // The context and the API feed a two-layer chain into the single holder that MapsUseCases
        // takes.
        ReverseGeocodeRepositoryImpl reverseGeocodeRepositoryImpl = new ReverseGeocodeRepositoryImpl(context, reverseGeocodeApi);
        GeocodeHolder reverseGeocodeHolder = new GeocodeHolder(reverseGeocodeRepositoryImpl);
        MapsUseCases useCases = new MapsUseCases(reverseGeocodeHolder);
        return (T) new FocusMapsViewModel(useCases);
        }

        case 5: { // com.valtelin.pizza.presentation.ui.main.home.viewmodel.HomeViewModel
        SingletonComponent component = singletonComponent;
        Object api = component.createRetrofit().create(HomeBannerApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(HomeBannerApi::class.java)");
        HomeBannerApi homeBannersApi = (HomeBannerApi) api;
        // The database handle goes with the banner API into BannerRemoteSourceImpl. Two more
        // wrappers turn that into the holder that all four use cases share.
        SnrDatabase database = component.databaseProvider.get();
        BannerRemoteSourceImpl homeBannersDataSource = new BannerRemoteSourceImpl(homeBannersApi, database);
        HomeBannersRepository homeBannersRepository = new HomeBannersRepository(homeBannersDataSource);
        HomeBannerApiHolder homeBannerApiHolder = new HomeBannerApiHolder(homeBannersRepository);
        // Four use cases share one holder. The two DispatchingDelegate instances differ only
        // by their index.
        DispatchingDelegate itemObtainer0 = new DispatchingDelegate(homeBannerApiHolder, 0);
        HomeBannerProductsUseCase supportClient = new HomeBannerProductsUseCase(homeBannerApiHolder);
        menu.ProductListFunction productListFunction = new menu.ProductListFunction(homeBannerApiHolder);
        DispatchingDelegate itemObtainer1 = new DispatchingDelegate(homeBannerApiHolder, 1);
        // itemObtainer0 goes first and itemObtainer1 last. Both are DispatchingDelegate, so
        // swapping them compiles but changes which index fills which slot.
        HomeBannersUseCases useCases = new HomeBannersUseCases(itemObtainer0, supportClient, productListFunction, itemObtainer1);
        return (T) new HomeViewModel(useCases);
        }

        case 6: { // com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
        // Guest side: the database handle passes through three wrappers up to
        // GuestModeRepositoryImpl.
        SnrDatabase database = singletonComponent.databaseProvider.get();
        RenviNorRepositoryImpl renviNorRepository = new RenviNorRepositoryImpl(database);
        RenviNorSource renviNorSource = new RenviNorSource(renviNorRepository);
        GuestModeRepositoryImpl renviNorHolder = new GuestModeRepositoryImpl(renviNorSource);
        // Two separate GuestModeUseCase objects, built identically on the same holder, fill the
        // two parameters of SessionUseCases.
        GuestModeUseCase guestClient = new GuestModeUseCase(renviNorHolder);
        GuestModeUseCase guestFunction = new GuestModeUseCase(renviNorHolder);
        SessionUseCases guestUseCases = new SessionUseCases(guestClient, guestFunction);
        SingletonComponent component = singletonComponent;
        // The context is later handed to LoginRepositoryImpl along with the three AuthApi
        // instances and the database.
        Context context = AppModule.provideContext(component.module);
        OkHttpClient.Builder clientBuilder = NetworkConfigFactory.createTimeoutConfig();
        ClientConfigurator configurator = component.createClientBuilder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // A third Retrofit serves AuthApi, with its own base URL and a freshly built Gson
        // converter but no call adapter factory.
        retrofitBuilder.baseUrl("https://mobileapps.shop.example/api/");
        Gson gson = new Gson();
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(gsonConverterFactory);
        configurator.configure(clientBuilder);
        retrofitBuilder.client(clientBuilder.build());
        // The same AuthApi interface is created three times in this case, once from each Retrofit;
        // each result is null-checked the same way.
        Object api = retrofitBuilder.build().create(AuthApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(AuthApi::class.java)");
        AuthApi loginAuthApi = (AuthApi) api;
        Object api1 = component.createRetrofit().create(AuthApi.class);
        Intrinsics.checkNotNullExpressionValue(api1, "retrofit.create(AuthApi::class.java)");
        AuthApi loginAuthApi1 = (AuthApi) api1;
        Object api2 = component.createAuthRetrofit().create(AuthApi.class);
        Intrinsics.checkNotNullExpressionValue(api2, "retrofit.create(AuthApi::class.java)");
        AuthApi loginAuthApi2 = (AuthApi) api2;
        // databaseProvider is asked a second time in this case; whether database and database1 are
        // the same object depends on that provider.
        SnrDatabase database1 = component.databaseProvider.get();
        // The three AuthApi arguments share a type, so only position ties them to the
        // dedicated client, createRetrofit and createAuthRetrofit. Swapping them still compiles.
        LoginRepositoryImpl loginRepository = new LoginRepositoryImpl(context, loginAuthApi, loginAuthApi1, loginAuthApi2, database1);
        LoginRemoteHolder loginRemoteHolder = new LoginRemoteHolder(loginRepository);
        // These ten go into LoginUseCases in its parameter order, and the index suffix picks
        // each variant. Like types mean a misordering compiles.
        VerifyOtpUseCase verifyOtpUseCase1 = new VerifyOtpUseCase(loginRemoteHolder, 1);
        SourceHolder socialUseCase1 = new SourceHolder(loginRemoteHolder, 1);
        VerifyOtpUseCase verifyOtpUseCase2 = new VerifyOtpUseCase(loginRemoteHolder, 2);
        Dispatcher loginUseCase1 = new Dispatcher(loginRemoteHolder, 1);
        Dispatcher loginUseCase2 = new Dispatcher(loginRemoteHolder, 2);
        SourceHolder socialUseCase0 = new SourceHolder(loginRemoteHolder, 0);
        VerifyOtpUseCase verifyOtpUseCase0 = new VerifyOtpUseCase(loginRemoteHolder, 0);
        Dispatcher loginUseCase0 = new Dispatcher(loginRemoteHolder, 0);
        VerifyOtpUseCase verifyOtpUseCase3 = new VerifyOtpUseCase(loginRemoteHolder, 3);
        SourceHolder socialUseCase2 = new SourceHolder(loginRemoteHolder, 2);
        // Ten use cases, all on loginRemoteHolder: VerifyOtpUseCase at indices 0 to 3, and
        // SourceHolder and Dispatcher at 0 to 2 each, giving 4 + 3 + 3 = 10.
        LoginUseCases loginDependencies = new LoginUseCases(verifyOtpUseCase1, socialUseCase1, verifyOtpUseCase2, loginUseCase1, loginUseCase2, socialUseCase0, verifyOtpUseCase0, loginUseCase0, verifyOtpUseCase3, socialUseCase2);
        // LoginViewModel takes the guest use cases first and the login use cases second.
        return (T) new LoginViewModel(guestUseCases, loginDependencies);
        }

        case 7: { // com.valtelin.pizza.presentation.ui.main.menu.viewmodel.MenuViewModel
        SingletonComponent component = singletonComponent;
        // The auth Retrofit's CategoriesApi and the database feed CategoriesDataSource. Two
        // wrappers then lead to the holder that all three use cases share.
        Object api = component.createAuthRetrofit().create(CategoriesApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(CategoriesApi::class.java)");
        CategoriesApi categoriesApi = (CategoriesApi) api;
        SnrDatabase database = component.databaseProvider.get();
        CategoriesDataSource categoriesDataSource = new CategoriesDataSource(categoriesApi, database);
        CategoriesRepositoryImpl categoriesRepository = new CategoriesRepositoryImpl(categoriesDataSource);
        CategoriesHolder categoriesHolder = new CategoriesHolder(categoriesRepository);
        d0_2 categoriesUseCase = new d0_2(categoriesHolder);
        usecases.ProductListFunction productListFunction = new usecases.ProductListFunction(categoriesHolder);
        GetLocalMainCategories supportClient = new GetLocalMainCategories(categoriesHolder);
        // Passed as productListFunction, categoriesUseCase, supportClient, which is not the order
        // they were built in.
        CategoriesUseCases useCases = new CategoriesUseCases(productListFunction, categoriesUseCase, supportClient);
        return (T) new MenuViewModel(useCases);
        }

        case 8: { // com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel
        SingletonComponent component = singletonComponent;
        Object api = component.createAuthRetrofit().create(OrderTrackerApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(OrderTrackerApi::class.java)");
        OrderTrackerApi orderTrackerApi = (OrderTrackerApi) api;
        SnrDatabase database = component.databaseProvider.get();
        // Two different classes are named OrderTrackerRepositoryImpl. The imported one from
        // app.orders takes the API and the database, and the fully qualified app.ordertracker one
        // wraps it.
        OrderTrackerRepositoryImpl orderTrackerRepositoryImpl = new OrderTrackerRepositoryImpl(orderTrackerApi, database);
        app.ordertracker.OrderTrackerRepositoryImpl orderTrackerRepository = new app.ordertracker.OrderTrackerRepositoryImpl(orderTrackerRepositoryImpl);
        ApiClient orderTrackerDataSource = new ApiClient(orderTrackerRepository);
        // Ten delegates share one ApiClient: RequestDelegate at 0 to 2, RoutingDelegate at 0 to 3
        // and ServiceHolder at 0 to 2, giving 3 + 4 + 3 = 10. OrderTrackerUseCases takes them in
        // the interleaved order shown, so keep each index in its slot when editing.
        RequestDelegate actions1 = new RequestDelegate(orderTrackerDataSource, 1);
        RoutingDelegate requests2 = new RoutingDelegate(orderTrackerDataSource, 2);
        ServiceHolder queries0 = new ServiceHolder(orderTrackerDataSource, 0);
        RequestDelegate actions0 = new RequestDelegate(orderTrackerDataSource, 0);
        RoutingDelegate requests0 = new RoutingDelegate(orderTrackerDataSource, 0);
        ServiceHolder queries2 = new ServiceHolder(orderTrackerDataSource, 2);
        RoutingDelegate requests3 = new RoutingDelegate(orderTrackerDataSource, 3);
        RequestDelegate actions2 = new RequestDelegate(orderTrackerDataSource, 2);
        RoutingDelegate requests1 = new RoutingDelegate(orderTrackerDataSource, 1);
        ServiceHolder queries1 = new ServiceHolder(orderTrackerDataSource, 1);
        OrderTrackerUseCases useCases = new OrderTrackerUseCases(actions1, requests2, queries0, actions0, requests0, queries2, requests3, actions2, requests1, queries1);
        return (T) new OrderTrackerViewModel(useCases);
        }

        case 9: { // com.valtelin.pizza.presentation.ui.checkout.verification.otp.viewmodel.OtpVerificationViewModel
        Object api = singletonComponent.createAuthRetrofit().create(OtpApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(OtpVerificationApi::class.java)");
        OtpApi otpVerificationApi = (OtpApi) api;
        // Three wrappers lead from the API to OtpRepository, which all three use cases share.
        OtpRemoteSourceImpl otpApiHolder = new OtpRemoteSourceImpl(otpVerificationApi);
        AccountOtpRepositoryImpl accountOtpRepository = new AccountOtpRepositoryImpl(otpApiHolder);
        OtpRepository otpRepository = new OtpRepository(accountOtpRepository);
        function.ProductListFunction productListFunction = new function.ProductListFunction(otpRepository);
        d0_2 otpUseCase = new d0_2(otpRepository);
        SendPinUseCase supportClient = new SendPinUseCase(otpRepository);
        // Passed as productListFunction, otpUseCase, supportClient, the same order they were built
        // in.
        OtpVerificationUseCases useCases = new OtpVerificationUseCases(productListFunction, otpUseCase, supportClient);
        return (T) new OtpVerificationViewModel(useCases);
        }

        case 10: { // com.valtelin.pizza.presentation.ui.account.pages.viewmodel.PagesViewModel
        // Uses createRetrofit; unlike most other chains here, the pages chain takes no database
        // handle.
        Object api = singletonComponent.createRetrofit().create(PagesApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(PagesApi::class.java)");
        PagesApi pagesApi = (PagesApi) api;
        ApiServiceImpl pagesApiHolder = new ApiServiceImpl(pagesApi);
        PagesRepositoryImpl pagesRepository = new PagesRepositoryImpl(pagesApiHolder);
        PagesDataSource pagesDataSource = new PagesDataSource(pagesRepository);
        d0_2 pagesUseCase = new d0_2(pagesDataSource);
        // The two AboutUsPagesSource objects differ only by index. PagesUseCases receives index 0
        // before index 1, after pagesUseCase and before supportClient.
        AboutUsPagesSource termsObtainer0 = new AboutUsPagesSource(pagesDataSource, 0);
        AboutUsPagesSource termsObtainer1 = new AboutUsPagesSource(pagesDataSource, 1);
        DataPrivacyPolicySource supportClient = new DataPrivacyPolicySource(pagesDataSource);
        PagesUseCases useCases = new PagesUseCases(pagesUseCase, termsObtainer0, termsObtainer1, supportClient);
        return (T) new PagesViewModel(useCases);
        }

        case 11: { // com.valtelin.pizza.presentation.ui.checkout.eghl.viewmodel.ProceedToPaymentViewModel
        Object api = singletonComponent.createAuthRetrofit().create(ProceedToPaymentApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ProceedToPaymentApi::class.java)");
        ProceedToPaymentApi proceedToPaymentApi = (ProceedToPaymentApi) api;
        // A four-layer chain ends in a single use case, the only constructor argument of
        // ProceedToPaymentUseCases.
        PageContractImpl proceedToPaymentApiHolder = new PageContractImpl(proceedToPaymentApi);
        ProceedToPaymentRepository proceedToPaymentRepository = new ProceedToPaymentRepository(proceedToPaymentApiHolder);
        ProceedToPaymentDataSource proceedToPaymentDataSource = new ProceedToPaymentDataSource(proceedToPaymentRepository);
        d0_2 paymentUseCase = new d0_2(proceedToPaymentDataSource);
        ProceedToPaymentUseCases useCases = new ProceedToPaymentUseCases(paymentUseCase);
        return (T) new ProceedToPaymentViewModel(useCases);
        }

        case 12: { // com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel
        Object api = singletonComponent.createAuthRetrofit().create(ProductListApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ProductListApi::class.java)");
        ProductListApi productListApi = (ProductListApi) api;
        // All three use cases below share one ProductApiHolder, built from the API through two
        // wrappers.
        ProductListRepositoryImpl productListRepository = new ProductListRepositoryImpl(productListApi);
        ProductApiDelegate productApiDelegate = new ProductApiDelegate(productListRepository);
        ProductApiHolder productApiHolder = new ProductApiHolder(productApiDelegate);
        app.listing.ProductListFunction productListFunction = new app.listing.ProductListFunction(productApiHolder);
        d0_2 productUseCase = new d0_2(productApiHolder);
        CartProductFunction supportClient = new CartProductFunction(productApiHolder);
        ProductListUseCases useCases = new ProductListUseCases(productListFunction, productUseCase, supportClient);
        return (T) new ProductListViewModel(useCases);
        }

        case 13: { // com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel
        SingletonComponent component = singletonComponent;
        // The fully qualified auth.AuthApi is a different interface from the imported
        // app.auth.AuthApi used in case 6. Without the package, the name would refer to the
        // imported interface instead.
        Object api = component.createAuthRetrofit().create(auth.AuthApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(RegistrationApi::class.java)");
        auth.AuthApi registrationApi = (auth.AuthApi) api;
        SnrDatabase database = component.databaseProvider.get();
        // Registration is the only chain here that passes the database handle alongside this
        // AuthApi.
        RegistrationApiImpl registrationDataSource = new RegistrationApiImpl(registrationApi, database);
        RegistrationApiAdapter registrationApiAdapter = new RegistrationApiAdapter(registrationDataSource);
        ApiServiceHolder apiServiceHolder = new ApiServiceHolder<>(registrationApiAdapter);
        PostRegistrationUseCase supportClient = new PostRegistrationUseCase(apiServiceHolder);
        d0_2 registerUseCase = new d0_2(apiServiceHolder);
        RegistrationUseCases useCases = new RegistrationUseCases(supportClient, registerUseCase);
        return (T) new RegisterViewModel(useCases);
        }

        case 14: { // com.valtelin.pizza.presentation.ui.search.viewmodel.SearchViewModel
        Object api = singletonComponent.createAuthRetrofit().create(SearchProductsApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(SearchProductsApi::class.java)");
        SearchProductsApi searchProductsApi = (SearchProductsApi) api;
        // The shortest network chain in this file: API, two wrappers, one function and one
        // use-case holder.
        SearchApiImpl searchDataSource = new SearchApiImpl(searchProductsApi);
        SearchApiHolder searchClient = new SearchApiHolder(searchDataSource);
        SearchProductsFunction productListFunction = new SearchProductsFunction(searchClient);
        SearchUseCases useCases = new SearchUseCases(productListFunction);
        return (T) new SearchViewModel(useCases);
        }

        case 15: { // com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel
        // Built by a static method on SingletonComponent, like case 3.
        ShoppingCartUseCases useCases = SingletonComponent.shoppingCartRepository(singletonComponent);
        return (T) new ShoppingCartViewModel(useCases);
        }

        case 16: { // com.valtelin.pizza.presentation.ui.account.locations.viewmodel.SnrLocationViewModel
        // Uses createRetrofit. The regions and cities lookups and the d0_2 object share one
        // LocationHolder.
        Object api = singletonComponent.createRetrofit().create(LocationApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(LocationApi::class.java)");
        LocationApi snrLocationsApi = (LocationApi) api;
        LocationRemoteDataSourceImpl locationDataSource = new LocationRemoteDataSourceImpl(snrLocationsApi);
        LocationRepositoryAdapter locationRepositoryAdapter = new LocationRepositoryAdapter(locationDataSource);
        LocationHolder locationHolder = new LocationHolder(locationRepositoryAdapter);
        GetSnrLocationRegionsAsync supportClient = new GetSnrLocationRegionsAsync(locationHolder);
        GetSnrLocationCitiesAsync productListFunction = new GetSnrLocationCitiesAsync(locationHolder);
        d0_2 locationUseCase = new d0_2(locationHolder);
        // Passed as cities, locationUseCase, regions, which is not the order the two async lookups
        // were built in.
        SnrLocationUseCases useCases = new SnrLocationUseCases(productListFunction, locationUseCase, supportClient);
        return (T) new SnrLocationViewModel(useCases);
        }

        default: {
        // The constructor uses only ids 0 to 16. This branch is reached by a SwitchingProvider
        // created elsewhere with another id; for example, id 17 throws AssertionError with message
        // 17.
        int id = this.id;
        throw new AssertionError(id);
        }
      }
    }
  }
}
