package app.di;

import accountapi.AccountDetailsApi;
import account2.AccountDetailsRepositoryImpl;
import data.account.usecase.AccountDetailsUseCases;
import data.account.usecase.AccountRepositoryImpl;
import app.account2.AccountApiHolder;
import accountusecase.AccountChangeProvider;
import accountusecase.AccountPostProvider;
import accountusecase.AccountValidationProvider;

import adapter.ApiCallAdapterFactory;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;

import appmodule.AppModule;

import cartdomain.ShoppingCartUseCases;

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

import common.ProductListFunction;

import contactapi.ContactUsApi;
import contactdata.ContactUsHolder;
import app.contact.usecase.ContactUsRepositoryImpl;
import app.contact.usecase.ContactUsUseCases;
import contactrepository.ContactUsRepository;

import datetimeapi.DeliveryDateTimeApi;
import app.contract2.DeliveryDateTimeRepositoryImpl;
import app.delivery.datetime2.DeliveryDateTimeDataSource;
import app.delivery.datetime2.DeliveryDateTimeUseCases;
import datetimerepository.DeliveryTimeWrapper;

import app.delivery.usecase.DeliveryLocationUseCases;

import geocodeapi.ReverseGeocodeApi;
import geocodedata.ReverseGeocodeRepositoryImpl;
import geocodedomain.GeocodeCoordinates;
import geocodedomain.ReverseGeocodeRepository;
import geocoderepository.ReverseGeocodeHolder;

import app.renvinor.RenviNorRepositoryImpl;
import guestdomain.RenviNorSource;
import guestdomain.RenviNorUseCases;
import guestrepository.ShopGuestHolder;

import homeapi.HomeBannersApi;
import homedata.HomeBannersDataSource;
import home.banners2.HomeBannersRepository;
import home.banners2.HomeBannersUseCases;
import app.home.HomeBannerApiHolder;
import homeusecase.HomeBannersItemObtainer;

import httpclient.HttpClientConfigurator;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import locationsapi.SnrLocationsApi;
import locationsdata.LocationDataSource;
import location.LocationRepositoryAdapter;
import location.SnrLocationUseCases;
import locationsrepository.LocationHolder;

import loginapi.LoginAuthApi;
import app.login.LoginRepositoryImpl;
import logindomain.LoginAuthSource;
import logindomain.LoginDependencies;
import login.remote.LoginRemoteHolder;
import loginusecase.LoginUseCase;
import loginusecase.SocialUseCase;
import loginusecase.VerifyOtpUseCase;

import networkmodule.NetworkModule;

import okhttp3.OkHttpClient;

import otpapi.OtpVerificationApi;
import otpdata.OtpApiHolder;
import account.otp.AccountOtpRepositoryImpl;
import account.otp.OtpVerificationUseCases;
import app.otp2.OtpRepository;

import pagesapi.PagesApi;
import pagesdata.PagesApiHolder;
import pagerepository.PagesRepositoryImpl;
import pagerepository.PagesUseCases;
import pagesrepository.PagesDataSource;
import pagesusecase.TermsObtainer;

import paymentapi.ProceedToPaymentApi;
import paymentdata.ProceedToPaymentApiHolder;
import app.payment.ProceedToPaymentRepository;
import app.payment.ProceedToPaymentUseCases;
import paymentrepository.ProceedToPaymentDataSource;

import productapi.ProductListApi;
import app.contract3.ProductListRepositoryImpl;
import app.product.ProductApiDelegate;
import app.product.ProductListUseCases;
import app.product2.ProductApiHolder;

import registrationapi.RegistrationApi;
import registrationdata.RegistrationDataSource;
import app.registration.RegistrationApiAdapter;
import app.registration.RegistrationUseCases;
import data.remote.api.ApiServiceHolder;

import retrofit2.Retrofit;

import searchapi.SearchProductsApi;
import searchdata.SearchDataSource;
import searchdomain.SearchUseCases;
import searchdomain.ServiceFactory;
import searchrepository.SearchClient;

import support.SupportClient;

import trackerapi.OrderTrackerApi;
import trackerdata.OrderTrackerRepositoryImpl;
import trackerdomain.OrderTrackerRepository;
import app.ordertracker.OrderTrackerUseCases;
import trackerrepository.OrderTrackerDataSource;
import trackerusecase.OrderTrackerActions;
import trackerusecase.OrderTrackerQueries;
import trackerusecase.OrderTrackerRequests;

/**
 * Holds one provider per view model and exposes them to Hilt keyed by fully qualified class name.
 * Each provider's id selects a branch in SwitchingProvider.get, so an id, its field and its map
 * key must stay paired.
 */
public final class ViewModelFactory2 extends ViewModelFactoryBase {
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
   * Ids 0 to 16 follow the alphabetical order of the view model names. Adding a view model needs a
   * new id, a new case in get and a new map entry. Only the singleton component is handed to the
   * providers.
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

  /**
   * Keys must equal each view model's class name exactly. A typo compiles, but the lookup by class
   * name then misses that view model.
   */
  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    ProductListFunction builder = new ProductListFunction();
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
    // An empty builder yields the shared empty map. Otherwise callers get a read-only view, so
    // nothing can be added through the returned map.
    return ((Map) builder.map).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) builder.map);
  }

  /**
   * Resolves one view model per id on demand. Every get() builds a fresh view model with a fresh
   * API, repository and use-case chain. Only what comes from singletonComponent can be shared
   * between calls.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final SingletonComponent singletonComponent;

    public final int id;

    public SwitchingProvider(SingletonComponent singletonComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.id = id;
    }

    /**
     * The unchecked cast holds only while the caller expects the type registered for this id. The
     * map hands these providers out as Provider<ViewModel>.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (this.id) {
        case 0: { // com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel
        SingletonComponent component = singletonComponent;
        // Built on createAuthRetrofit, while some cases use createRetrofit. Swapping one for the
        // other changes which client this API's calls go through.
        Object api = component.createAuthRetrofit().create(AccountDetailsApi.class);
        // Fails fast, with the quoted expression in the message, if Retrofit returns null, so null
        // never reaches the repository.
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(AccountDetailsApi::class.java)");
        AccountDetailsApi accountDetailsApi = (AccountDetailsApi) api;
        SnrDatabase database = component.databaseProvider.get();
        AccountDetailsRepositoryImpl accountDetailsRepository = new AccountDetailsRepositoryImpl(accountDetailsApi, database);
        AccountRepositoryImpl accountRepository = new AccountRepositoryImpl(accountDetailsRepository);
        AccountApiHolder accountApiHolder = new AccountApiHolder<>(accountRepository);
        // The trailing 0 or 1 picks a variant within each provider class. The six are passed in
        // constructor parameter order, not index order. Pairs share a type, so the compiler cannot
        // catch a swap.
        AccountPostProvider postProvider0 = new AccountPostProvider(accountApiHolder, 0);
        AccountChangeProvider changeProvider1 = new AccountChangeProvider(accountApiHolder, 1);
        AccountValidationProvider validationProvider1 = new AccountValidationProvider(accountApiHolder, 1);
        AccountValidationProvider validationProvider0 = new AccountValidationProvider(accountApiHolder, 0);
        AccountChangeProvider changeProvider0 = new AccountChangeProvider(accountApiHolder, 0);
        AccountPostProvider postProvider1 = new AccountPostProvider(accountApiHolder, 1);
        AccountDetailsUseCases useCases = new AccountDetailsUseCases(postProvider0, changeProvider1, validationProvider1, validationProvider0, changeProvider0, postProvider1);
        return (T) new AccountDetailsViewModel(useCases);
        }

        case 1: { // com.valtelin.pizza.presentation.ui.account.contact.viewmodel.ContactUsViewModel
        Object api = singletonComponent.createRetrofit().create(ContactUsApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ContactUsApi::class.java)");
        ContactUsApi contactUsApi = (ContactUsApi) api;
        ContactUsHolder contactUsHolder = new ContactUsHolder(contactUsApi);
        ContactUsRepositoryImpl contactUsRepositoryImpl = new ContactUsRepositoryImpl(contactUsHolder);
        ContactUsRepository contactUsRepository = new ContactUsRepository(contactUsRepositoryImpl);
        SupportClient supportClient = new SupportClient(contactUsRepository);
        ContactUsUseCases useCases = new ContactUsUseCases(supportClient);
        return (T) new ContactUsViewModel(useCases);
        }

        case 2: { // com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.viewmodel.DeliveryDateTimeViewModel
        Object api = singletonComponent.createAuthRetrofit().create(DeliveryDateTimeApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(DeliveryDateTimeApi::class.java)");
        DeliveryDateTimeApi deliveryDateTimeApi = (DeliveryDateTimeApi) api;
        DeliveryDateTimeRepositoryImpl deliveryDateTimeRepository = new DeliveryDateTimeRepositoryImpl(deliveryDateTimeApi);
        DeliveryDateTimeDataSource deliveryDateTimeDataSource = new DeliveryDateTimeDataSource(deliveryDateTimeRepository);
        DeliveryTimeWrapper deliveryTimeWrapper = new DeliveryTimeWrapper(deliveryDateTimeDataSource);
        // Both use cases wrap the same DeliveryTimeWrapper instance.
        d0_2 scheduleUseCase = new d0_2(deliveryTimeWrapper);
        ProductListFunction dateUseCase = new ProductListFunction(deliveryTimeWrapper);
        DeliveryDateTimeUseCases useCases = new DeliveryDateTimeUseCases(scheduleUseCase, dateUseCase);
        return (T) new DeliveryDateTimeViewModel(useCases);
        }

        case 3: { // com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
        // Delegates the whole chain to a static helper on the component instead of wiring it here.
        DeliveryLocationUseCases useCases = SingletonComponent.deliveryLocationRepository(singletonComponent);
        return (T) new DeliveryLocationViewModel(useCases);
        }

        case 4: { // com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel
        SingletonComponent component = singletonComponent;
        Context context = AppModule.provideContext(component.appModule);
        // Client and Retrofit are built on every call rather than taken from the component,
        // because this API has its own base URL.
        OkHttpClient.Builder clientBuilder = NetworkModule.provideOkHttpBuilder();
        HttpClientConfigurator configurator = component.createClientBuilder();
        vp.a_2 converterFactory = AppModule.provideConverterFactory();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit requires a base URL ending in "/", and endpoint paths resolve against it.
        retrofitBuilder.baseUrl("https://maps.googleapis.com/");
        retrofitBuilder.converterFactories.add(converterFactory);
        // Unlike the login client in case 6, this one registers ApiCallAdapterFactory.
        retrofitBuilder.addCallAdapterFactory(new ApiCallAdapterFactory());
        // The configurator must run before new OkHttpClient(clientBuilder), which copies the
        // builder's settings when constructed. Later changes would not reach the client.
        configurator.apply(clientBuilder);
        retrofitBuilder.callFactory = new OkHttpClient(clientBuilder);
        Object api = retrofitBuilder.build().create(ReverseGeocodeApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ReverseGeocodeApi::class.java)");
        ReverseGeocodeApi reverseGeocodeApi = (ReverseGeocodeApi) api;
        ReverseGeocodeRepositoryImpl reverseGeocodeRepositoryImpl = new ReverseGeocodeRepositoryImpl(context, reverseGeocodeApi);
        ReverseGeocodeRepository reverseGeocodeRepository = new ReverseGeocodeRepository(reverseGeocodeRepositoryImpl);
        ReverseGeocodeHolder reverseGeocodeHolder = new ReverseGeocodeHolder(reverseGeocodeRepository);
        SupportClient supportClient = new SupportClient(reverseGeocodeHolder);
        GeocodeCoordinates useCases = new GeocodeCoordinates(supportClient);
        return (T) new FocusMapsViewModel(useCases);
        }

        case 5: { // com.valtelin.pizza.presentation.ui.main.home.viewmodel.HomeViewModel
        SingletonComponent component = singletonComponent;
        Object api = component.createRetrofit().create(HomeBannersApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(HomeBannersApi::class.java)");
        HomeBannersApi homeBannersApi = (HomeBannersApi) api;
        SnrDatabase database = component.databaseProvider.get();
        HomeBannersDataSource homeBannersDataSource = new HomeBannersDataSource(homeBannersApi, database);
        HomeBannersRepository homeBannersRepository = new HomeBannersRepository(homeBannersDataSource);
        HomeBannerApiHolder homeBannerApiHolder = new HomeBannerApiHolder(homeBannersRepository);
        // Four use cases share one holder. The two HomeBannersItemObtainer instances differ only
        // by their index.
        HomeBannersItemObtainer itemObtainer0 = new HomeBannersItemObtainer(homeBannerApiHolder, 0);
        SupportClient supportClient = new SupportClient(homeBannerApiHolder);
        ProductListFunction productListFunction = new ProductListFunction(homeBannerApiHolder);
        HomeBannersItemObtainer itemObtainer1 = new HomeBannersItemObtainer(homeBannerApiHolder, 1);
        HomeBannersUseCases useCases = new HomeBannersUseCases(itemObtainer0, supportClient, productListFunction, itemObtainer1);
        return (T) new HomeViewModel(useCases);
        }

        case 6: { // com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
        // The guest chain and the login chain below each fetch the database from databaseProvider
        // separately.
        SnrDatabase database = singletonComponent.databaseProvider.get();
        RenviNorRepositoryImpl renviNorRepository = new RenviNorRepositoryImpl(database);
        RenviNorSource renviNorSource = new RenviNorSource(renviNorRepository);
        ShopGuestHolder renviNorHolder = new ShopGuestHolder(renviNorSource);
        SupportClient guestClient = new SupportClient(renviNorHolder);
        ProductListFunction guestFunction = new ProductListFunction(renviNorHolder);
        RenviNorUseCases guestUseCases = new RenviNorUseCases(guestClient, guestFunction);
        SingletonComponent component = singletonComponent;
        Context context = AppModule.provideContext(component.appModule);
        OkHttpClient.Builder clientBuilder = NetworkModule.provideOkHttpBuilder();
        HttpClientConfigurator configurator = component.createClientBuilder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // A third Retrofit serves LoginAuthApi, with its own base URL and a freshly built Gson
        // converter but no call adapter factory.
        retrofitBuilder.baseUrl("https://mobileapps.shop.example/api/");
        ia.j_2 gson = new ia.j_2();
        up.a_2 gsonConverterFactory = new up.a_2(gson);
        retrofitBuilder.converterFactories.add(gsonConverterFactory);
        // The same rule as in case 4 applies: configure before the OkHttpClient is constructed.
        configurator.apply(clientBuilder);
        retrofitBuilder.callFactory = new OkHttpClient(clientBuilder);
        Object api = retrofitBuilder.build().create(LoginAuthApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(LoginAuthApi::class.java)");
        LoginAuthApi loginAuthApi = (LoginAuthApi) api;
        Object api1 = component.createRetrofit().create(LoginAuthApi.class);
        Intrinsics.checkNotNullExpressionValue(api1, "retrofit.create(LoginAuthApi::class.java)");
        LoginAuthApi loginAuthApi1 = (LoginAuthApi) api1;
        Object api2 = component.createAuthRetrofit().create(LoginAuthApi.class);
        Intrinsics.checkNotNullExpressionValue(api2, "retrofit.create(LoginAuthApi::class.java)");
        LoginAuthApi loginAuthApi2 = (LoginAuthApi) api2;
        SnrDatabase database1 = component.databaseProvider.get();
        // The three LoginAuthApi arguments share a type, so only position ties them to the
        // dedicated client, createRetrofit and createAuthRetrofit. Swapping them still compiles.
        LoginRepositoryImpl loginRepository = new LoginRepositoryImpl(context, loginAuthApi, loginAuthApi1, loginAuthApi2, database1);
        LoginAuthSource loginAuthSource = new LoginAuthSource(loginRepository);
        LoginRemoteHolder loginRemoteHolder = new LoginRemoteHolder(loginAuthSource);
        // These ten go into LoginDependencies in its parameter order, and the index suffix picks
        // each variant. Like types mean a misordering compiles.
        VerifyOtpUseCase verifyOtpUseCase1 = new VerifyOtpUseCase(loginRemoteHolder, 1);
        SocialUseCase socialUseCase1 = new SocialUseCase(loginRemoteHolder, 1);
        VerifyOtpUseCase verifyOtpUseCase2 = new VerifyOtpUseCase(loginRemoteHolder, 2);
        LoginUseCase loginUseCase1 = new LoginUseCase(loginRemoteHolder, 1);
        LoginUseCase loginUseCase2 = new LoginUseCase(loginRemoteHolder, 2);
        SocialUseCase socialUseCase0 = new SocialUseCase(loginRemoteHolder, 0);
        VerifyOtpUseCase verifyOtpUseCase0 = new VerifyOtpUseCase(loginRemoteHolder, 0);
        LoginUseCase loginUseCase0 = new LoginUseCase(loginRemoteHolder, 0);
        VerifyOtpUseCase verifyOtpUseCase3 = new VerifyOtpUseCase(loginRemoteHolder, 3);
        SocialUseCase socialUseCase2 = new SocialUseCase(loginRemoteHolder, 2);
        LoginDependencies loginDependencies = new LoginDependencies(verifyOtpUseCase1, socialUseCase1, verifyOtpUseCase2, loginUseCase1, loginUseCase2, socialUseCase0, verifyOtpUseCase0, loginUseCase0, verifyOtpUseCase3, socialUseCase2);
        return (T) new LoginViewModel(guestUseCases, loginDependencies);
        }

        case 7: { // com.valtelin.pizza.presentation.ui.main.menu.viewmodel.MenuViewModel
        SingletonComponent component = singletonComponent;
        Object api = component.createAuthRetrofit().create(CategoriesApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(CategoriesApi::class.java)");
        CategoriesApi categoriesApi = (CategoriesApi) api;
        SnrDatabase database = component.databaseProvider.get();
        CategoriesDataSource categoriesDataSource = new CategoriesDataSource(categoriesApi, database);
        CategoriesRepositoryImpl categoriesRepository = new CategoriesRepositoryImpl(categoriesDataSource);
        CategoriesHolder categoriesHolder = new CategoriesHolder(categoriesRepository);
        d0_2 categoriesUseCase = new d0_2(categoriesHolder);
        ProductListFunction productListFunction = new ProductListFunction(categoriesHolder);
        SupportClient supportClient = new SupportClient(categoriesHolder);
        CategoriesUseCases useCases = new CategoriesUseCases(productListFunction, categoriesUseCase, supportClient);
        return (T) new MenuViewModel(useCases);
        }

        case 8: { // com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel
        SingletonComponent component = singletonComponent;
        Object api = component.createAuthRetrofit().create(OrderTrackerApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(OrderTrackerApi::class.java)");
        OrderTrackerApi orderTrackerApi = (OrderTrackerApi) api;
        SnrDatabase database = component.databaseProvider.get();
        OrderTrackerRepositoryImpl orderTrackerRepositoryImpl = new OrderTrackerRepositoryImpl(orderTrackerApi, database);
        OrderTrackerRepository orderTrackerRepository = new OrderTrackerRepository(orderTrackerRepositoryImpl);
        OrderTrackerDataSource orderTrackerDataSource = new OrderTrackerDataSource(orderTrackerRepository);
        // The same ordering rule covers the ten tracker use cases.
        OrderTrackerActions actions1 = new OrderTrackerActions(orderTrackerDataSource, 1);
        OrderTrackerRequests requests2 = new OrderTrackerRequests(orderTrackerDataSource, 2);
        OrderTrackerQueries queries0 = new OrderTrackerQueries(orderTrackerDataSource, 0);
        OrderTrackerActions actions0 = new OrderTrackerActions(orderTrackerDataSource, 0);
        OrderTrackerRequests requests0 = new OrderTrackerRequests(orderTrackerDataSource, 0);
        OrderTrackerQueries queries2 = new OrderTrackerQueries(orderTrackerDataSource, 2);
        OrderTrackerRequests requests3 = new OrderTrackerRequests(orderTrackerDataSource, 3);
        OrderTrackerActions actions2 = new OrderTrackerActions(orderTrackerDataSource, 2);
        OrderTrackerRequests requests1 = new OrderTrackerRequests(orderTrackerDataSource, 1);
        OrderTrackerQueries queries1 = new OrderTrackerQueries(orderTrackerDataSource, 1);
        OrderTrackerUseCases useCases = new OrderTrackerUseCases(actions1, requests2, queries0, actions0, requests0, queries2, requests3, actions2, requests1, queries1);
        return (T) new OrderTrackerViewModel(useCases);
        }

        case 9: { // com.valtelin.pizza.presentation.ui.checkout.verification.otp.viewmodel.OtpVerificationViewModel
        Object api = singletonComponent.createAuthRetrofit().create(OtpVerificationApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(OtpVerificationApi::class.java)");
        OtpVerificationApi otpVerificationApi = (OtpVerificationApi) api;
        OtpApiHolder otpApiHolder = new OtpApiHolder(otpVerificationApi);
        AccountOtpRepositoryImpl accountOtpRepository = new AccountOtpRepositoryImpl(otpApiHolder);
        OtpRepository otpRepository = new OtpRepository(accountOtpRepository);
        ProductListFunction productListFunction = new ProductListFunction(otpRepository);
        d0_2 otpUseCase = new d0_2(otpRepository);
        SupportClient supportClient = new SupportClient(otpRepository);
        OtpVerificationUseCases useCases = new OtpVerificationUseCases(productListFunction, otpUseCase, supportClient);
        return (T) new OtpVerificationViewModel(useCases);
        }

        case 10: { // com.valtelin.pizza.presentation.ui.account.pages.viewmodel.PagesViewModel
        Object api = singletonComponent.createRetrofit().create(PagesApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(PagesApi::class.java)");
        PagesApi pagesApi = (PagesApi) api;
        PagesApiHolder pagesApiHolder = new PagesApiHolder(pagesApi);
        PagesRepositoryImpl pagesRepository = new PagesRepositoryImpl(pagesApiHolder);
        PagesDataSource pagesDataSource = new PagesDataSource(pagesRepository);
        d0_2 pagesUseCase = new d0_2(pagesDataSource);
        TermsObtainer termsObtainer0 = new TermsObtainer(pagesDataSource, 0);
        TermsObtainer termsObtainer1 = new TermsObtainer(pagesDataSource, 1);
        SupportClient supportClient = new SupportClient(pagesDataSource);
        PagesUseCases useCases = new PagesUseCases(pagesUseCase, termsObtainer0, termsObtainer1, supportClient);
        return (T) new PagesViewModel(useCases);
        }

        case 11: { // com.valtelin.pizza.presentation.ui.checkout.eghl.viewmodel.ProceedToPaymentViewModel
        Object api = singletonComponent.createAuthRetrofit().create(ProceedToPaymentApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ProceedToPaymentApi::class.java)");
        ProceedToPaymentApi proceedToPaymentApi = (ProceedToPaymentApi) api;
        ProceedToPaymentApiHolder proceedToPaymentApiHolder = new ProceedToPaymentApiHolder(proceedToPaymentApi);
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
        ProductListRepositoryImpl productListRepository = new ProductListRepositoryImpl(productListApi);
        ProductApiDelegate productApiDelegate = new ProductApiDelegate(productListRepository);
        ProductApiHolder productApiHolder = new ProductApiHolder(productApiDelegate);
        ProductListFunction productListFunction = new ProductListFunction(productApiHolder);
        d0_2 productUseCase = new d0_2(productApiHolder);
        SupportClient supportClient = new SupportClient(productApiHolder);
        ProductListUseCases useCases = new ProductListUseCases(productListFunction, productUseCase, supportClient);
        return (T) new ProductListViewModel(useCases);
        }

        case 13: { // com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel
        SingletonComponent component = singletonComponent;
        Object api = component.createAuthRetrofit().create(RegistrationApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(RegistrationApi::class.java)");
        RegistrationApi registrationApi = (RegistrationApi) api;
        SnrDatabase database = component.databaseProvider.get();
        RegistrationDataSource registrationDataSource = new RegistrationDataSource(registrationApi, database);
        RegistrationApiAdapter registrationApiAdapter = new RegistrationApiAdapter(registrationDataSource);
        ApiServiceHolder apiServiceHolder = new ApiServiceHolder<>(registrationApiAdapter);
        SupportClient supportClient = new SupportClient(apiServiceHolder);
        d0_2 registerUseCase = new d0_2(apiServiceHolder);
        RegistrationUseCases useCases = new RegistrationUseCases(supportClient, registerUseCase);
        return (T) new RegisterViewModel(useCases);
        }

        case 14: { // com.valtelin.pizza.presentation.ui.search.viewmodel.SearchViewModel
        Object api = singletonComponent.createAuthRetrofit().create(SearchProductsApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(SearchProductsApi::class.java)");
        SearchProductsApi searchProductsApi = (SearchProductsApi) api;
        SearchDataSource searchDataSource = new SearchDataSource(searchProductsApi);
        ServiceFactory serviceFactory = new ServiceFactory(searchDataSource);
        SearchClient searchClient = new SearchClient(serviceFactory);
        ProductListFunction productListFunction = new ProductListFunction(searchClient);
        SearchUseCases useCases = new SearchUseCases(productListFunction);
        return (T) new SearchViewModel(useCases);
        }

        case 15: { // com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel
        // Uses a static helper on the component, as in case 3.
        ShoppingCartUseCases useCases = SingletonComponent.shoppingCartRepository(singletonComponent);
        return (T) new ShoppingCartViewModel(useCases);
        }

        case 16: { // com.valtelin.pizza.presentation.ui.account.locations.viewmodel.SnrLocationViewModel
        Object api = singletonComponent.createRetrofit().create(SnrLocationsApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(SnrLocationsApi::class.java)");
        SnrLocationsApi snrLocationsApi = (SnrLocationsApi) api;
        LocationDataSource locationDataSource = new LocationDataSource(snrLocationsApi);
        LocationRepositoryAdapter locationRepositoryAdapter = new LocationRepositoryAdapter(locationDataSource);
        LocationHolder locationHolder = new LocationHolder(locationRepositoryAdapter);
        SupportClient supportClient = new SupportClient(locationHolder);
        ProductListFunction productListFunction = new ProductListFunction(locationHolder);
        d0_2 locationUseCase = new d0_2(locationHolder);
        SnrLocationUseCases useCases = new SnrLocationUseCases(productListFunction, locationUseCase, supportClient);
        return (T) new SnrLocationViewModel(useCases);
        }

        // An id outside 0 to 16 is a wiring error, and the AssertionError carries that id.
        default: {
        int id = this.id;
        throw new AssertionError(id);
        }
      }
    }
  }
}
