/*
 * Builds the home screen: a swipeable carousel of banners, a two-column grid of square banners,
 * and search, delivery-address and cart entry points. onCreateView inflates the layout, and
 * onViewCreated sets up the grid, starts the banners and content requests, and attaches LiveData
 * observers from four view models to the view lifecycle. Banner taps from the grid and the
 * carousel go through the same URL routing: links to the store's own hosts that contain a product
 * or menu path go to the home view model, and all other links open in an external viewer. The cart
 * click is sent through a RequestHandler whose fields are filled in onViewCreated.
 */
package com.valtelin.pizza.presentation.ui.main.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import analytics.logEvent
import home.banners.HomeSquareBannerAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeCarouselBinding
import decoration.BackgroundItemDecoration
import app.ui.home.BaseHiltFragment
import app.ui.home.HomeActivityResultObserver
import app.ui.home.HomeAddressCategoryObserver
import app.ui.home.HomeBannerCartObserver
import app.home.banners.HomeSquareBannersListener
import navigation.launchOptions
import navigation.startOptions
import app.request.RequestHandler
import app.request.invoke
import com.valtelin.pizza.presentation.ui.main.refreshLoginState
import com.valtelin.pizza.presentation.ui.main.loginAuthState
import com.valtelin.pizza.presentation.ui.main.cartState
import com.valtelin.pizza.presentation.ui.main.locationState
import com.valtelin.pizza.presentation.ui.main.addressState
import com.valtelin.pizza.presentation.ui.main.onMissingAccountDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics
import requests.HomeBannersRequest
import requests.HomeContentRequest
import app.selection.SelectionListener
import state.BannersState
import state.ContentState

import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.home.HomeBannersData
import com.valtelin.pizza.data.models.home.HomeHorizontalBanners
import com.valtelin.pizza.data.models.home.HomeSquareBanners
import com.valtelin.pizza.data.models.login.login.LoginAuthData
import com.valtelin.pizza.presentation.ui.account.address.list.AccountAddressActivity
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel
import com.valtelin.pizza.presentation.ui.login.LoginActivity
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.main.home.viewmodel.HomeViewModel
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import com.valtelin.pizza.presentation.ui.search.SearchActivity
import com.valtelin.pizza.presentation.ui.widgets.carousel.HomeCarouselPagerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : BaseHiltFragment(), HomeSquareBannersListener {

    /**
     * Assigned in onCreateView; showCarouselBanners touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeCarouselBinding
    /**
     * Assigned only in onViewCreated, so showSquareBanners must not run before the view exists.
     */
    lateinit var squareBanner: HomeSquareBannerAdapter
    val homeViewModel: HomeViewModel by viewModels()
    private val shoppingCartViewModel: ShoppingCartViewModel by viewModels()
    val loginViewModel: LoginViewModel by viewModels()
    val deliveryLocationViewModel: DeliveryLocationViewModel by viewModels()
    /**
     * Its first, second and third fields are set in onViewCreated, before the view can deliver a
     * cart click to onCartClick.
     */
    val requestHandler: RequestHandler = RequestHandler()
    @JvmField
    var toast: Toast? = null

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires (before the fragment is STARTED).
     */
    @JvmField
    val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HomeActivityResultObserver(this, 0) as ActivityResultCallback<ActivityResult>
    )

    val accountAddressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HomeBannerCartObserver(this, 0) as ActivityResultCallback<ActivityResult>
    )

    override fun showHomeSquareBanners(homeSquareBanners: HomeSquareBanners) {
        requireContext().logEvent("home_square_banners_click")
        val url = homeSquareBanners.url
        if (!url.isNullOrEmpty()) {
            val homePage = "store.example"
            val homePageMobile = "store-mobile-dev"
            val homePageDev = "store-dev"
            if (
                url.contains(homePage) ||
                url.contains(homePageMobile) ||
                url.contains(homePageDev)
            ) {
                val productUrl = "/products/"
                val menuURL = "/menu/"
                // "/products/" is checked first, so a URL containing both paths is treated as a
                // product.
                if (url.contains(productUrl)) {
                    homeViewModel.openProduct(url)
                    return
                } else if (url.contains(menuURL)) {
                    homeViewModel.openMenu(url)
                    return
                }
            }
            // An error thrown while opening the link, such as no app being able to handle it, is
            // sent to Crashlytics and swallowed, so the tap does nothing visible.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent, startOptions(requireContext()))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Sets the layout's data-binding variable to this fragment, so bound click expressions can
        // call its callbacks.
        binding.apply {
            listener = this@HomeFragment
        }
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().logEvent("home_view_open")
        // Created here rather than at construction, because it needs an attached context.
        squareBanner = HomeSquareBannerAdapter(this, requireContext())
        // Turns 10dp into pixels for the current density; at density 2.0 that is 20px, and at
        // 2.625 it is 26.25, which toInt truncates to 26.
        val backgroundItemDecoration = BackgroundItemDecoration(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f,
                binding.squareBannersList.resources.displayMetrics
            ).toInt()
        )
        binding.squareBannersList.apply {
            // Two columns, so banners fill row by row: items 0 and 1 share the first row.
            layoutManager = GridLayoutManager(
                requireContext(), 2
            )
            adapter = squareBanner
            addItemDecoration(backgroundItemDecoration)
        }
        loginViewModel.refreshLoginState()
        // Each section shows its loading state before the request starts in the view model's scope
        homeViewModel.apply {
            homeState.value = banners.BannersResult.Loading.INSTANCE
            viewModelScope.launch(
                block = HomeBannersRequest(this, null) as suspend CoroutineScope.() -> Unit
            )
        }
        homeViewModel.apply {
            detailState.value = banners.HomeBannersResult.Loading.INSTANCE
            viewModelScope.launch(
                block = HomeContentRequest(this, null) as suspend CoroutineScope.() -> Unit
            )
        }
        // These three assignments give onCartClick's request handler the view models and host
        // activity it works with.
        requestHandler.third = deliveryLocationViewModel
        requestHandler.second = loginViewModel
        requestHandler.first = requireActivity()
        // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and attached again on the next onViewCreated.
        homeViewModel.run {
            contentState.observe(
                viewLifecycleOwner,
                HomeAddressCategoryObserver(this@HomeFragment, 0)
            )
            bannersState.observe(viewLifecycleOwner, HomeActivityResultObserver(this@HomeFragment, 1))
            productLink.observe(viewLifecycleOwner, HomeBannerCartObserver(this@HomeFragment, 1))
            menuLink.observe(viewLifecycleOwner, HomeAddressCategoryObserver(this@HomeFragment, 1))
        }
        loginViewModel.apply {
            loginAuthState.observe(
                viewLifecycleOwner,
                HomeActivityResultObserver(this@HomeFragment, 2)
            )
        }
        shoppingCartViewModel.apply {
            cartState.observe(viewLifecycleOwner, HomeBannerCartObserver(this@HomeFragment, 2))
        }
        deliveryLocationViewModel.apply {
            locationState.observe(
                viewLifecycleOwner,
                HomeAddressCategoryObserver(this@HomeFragment, 2)
            )
            addressState.observe(viewLifecycleOwner, HomeActivityResultObserver(this@HomeFragment, 3))
        }
    }

    override fun onSearchClick() {
        requireContext().logEvent("home_search_click")
        // The result comes back through the HomeActivityResultObserver passed to searchLauncher.
        searchLauncher.launch(
            Intent(requireContext(), SearchActivity::class.java),
            launchOptions(requireContext())
        )
    }

    override fun onChangeDeliveryAddressClick() {
        requireContext().logEvent("change_delivery_address_click")
        // The result comes back through the HomeBannerCartObserver passed to
        // accountAddressLauncher.
        accountAddressLauncher.launch(
            Intent(requireContext(), AccountAddressActivity::class.java),
            launchOptions(requireContext())
        )
    }

    override fun onCartClick() {
        // RequestHandler.invoke receives three branches: a guest branch that opens login in
        // shop-as-guest mode, a branch that gets LoginAuthData and opens the cart, and a branch
        // that gets the activity and reports missing account details.
        requestHandler.invoke(
            {
                requireContext().logEvent("home_cart_click_as_guest")
                startActivity(
                    Intent(
                        requireContext(),
                        LoginActivity::class.java
                    ).apply {
                        // Tells LoginActivity which LoginSource opened it, under this extra key.
                        putExtra("[EXTRA].EXTRA_SHOP_AS_GUEST", LoginActivity.LoginSource.FromShopAsGuest)
                    }, startOptions(requireContext())
                )
            },
            { _: LoginAuthData ->
                requireContext().logEvent("home_cart_click")
                // The LoginAuthData argument is ignored; reaching this branch is enough to open
                // the cart.
                startActivity(
                    Intent(requireContext(), ShoppingCartActivity::class.java),
                    startOptions(requireContext())
                )
            },
            { activity: FragmentActivity ->
                requireContext().logEvent("home_cart_click_no_acc_details")
                (activity as? SelectionListener)?.onMissingAccountDetails()
            }
        )
    }

    /**
     * Copies the carousel entries into a fresh list; a null or empty carousel hides both the pager
     * and its indicator.
     */
    fun showCarouselBanners(homeBannersData: HomeBannersData) {
        val banners: MutableList<HomeHorizontalBanners> =
            mutableListOf()
        val carousels = homeBannersData.carousel
        if (carousels != null) for (carousel in carousels) banners.add(carousel)
        // Holds the indicator's visibility, which is applied once at the end so both branches
        // share that assignment.
        var toGoDistance = View.VISIBLE
        if (banners.isNotEmpty()) {
            // A local copy of the lateinit property, used throughout the block below.
            val binding = binding
            val homeCarouselAdapter = HomeCarouselPagerView.HomeBannerAdapter(
                requireContext(),
                ArrayList(banners)
            ) bannerClick@{
                requireContext().logEvent("home_carousel_banner_click")
                val bannerURL = it.url
                if (!bannerURL.isNullOrEmpty()) {
                    val homePage = "store.example"
                    val homePageMobile = "store-mobile-dev"
                    val homePageDev = "store-dev"
                    if (
                        bannerURL.contains(homePage) ||
                        bannerURL.contains(homePageMobile) ||
                        bannerURL.contains(homePageDev)
                    ) {
                        val productUrl = "/products/"
                        val menuURL = "/menu/"
                        if (bannerURL.contains(productUrl)) {
                            homeViewModel.openProduct(bannerURL)
                            return@bannerClick
                        } else if (bannerURL.contains(menuURL)) {
                            homeViewModel.openMenu(bannerURL)
                            return@bannerClick
                        }
                    }
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(bannerURL)
                        )
                        startActivity(
                            intent,
                            startOptions(requireContext())
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            binding.pagerView.setCarouselAdapter(homeCarouselAdapter)
            // Set before setViewPager, so the indicator is configured before it is attached to the
            // carousel.
            binding.pagerIndicator.hasExtraPages = true
            val view = binding.pagerIndicator
            view.setViewPager(binding.carousel)
            binding.carousel.apply {
                // Starts on startPosition rather than INITIAL_INDEX.
                setCurrentItem(startPosition)
                // The listener is built with this carousel view passed to it.
                addOnPageChangeListener(HomeCarouselPagerView.HomeCarouselPageListener(this))
                visibility = View.VISIBLE
            }
        } else {
            // With no banners the pager and indicator both get GONE, so they take no layout space.
            binding.carousel.visibility = View.GONE
            toGoDistance = View.GONE
        }
        binding.pagerIndicator.visibility =
            toGoDistance
    }

    /**
     * Empties the adapter and redraws it, then adds each banner and reports its position. For
     * example, three banners give notifyItemInserted(0), (1) and (2) in that order.
     */
    fun showSquareBanners(homeBannersData: HomeBannersData) {
        squareBanner.items.clear()
        squareBanner.notifyDataSetChanged()
        val squareBanners = homeBannersData.square_banners
        if (!squareBanners.isNullOrEmpty()) {
            for (banners in squareBanners) {
                squareBanner.items.add(banners)
                // Notifies size - 1, the index of the item that was just appended.
                squareBanner.notifyItemInserted(squareBanner.items.size - 1)
            }
        } else {
            // Reached when square_banners is null or empty; the list is already empty here because
            // it was cleared at the top of the method.
            squareBanner.items.clear()
            squareBanner.notifyDataSetChanged()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        /** The first real banner: index 0 holds a copy of the last one (HomeCarouselPagerView). */
        const val startPosition = 1
    }
}
