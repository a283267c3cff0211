/*
 * Runs the product search screen, with list, input and back handling wired up in onCreate.
 * performSearch reads the query from the search view model, trims and validates it, then searches
 * from page one or publishes empty results. The view model's search state and the connectivity
 * LiveData are each observed through SearchObserver with different indexes. Choosing a product
 * serializes it to JSON and opens ProductInfoActivity through a launcher whose results go to
 * RegisterEventObserver. clearSearch resets page, state, list and input together.
 */
package com.valtelin.pizza.presentation.ui.search

import adapters.EmptyResultsAdapter
import adapters.SearchProductsAdapter
import analytics.logEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.SearchListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.search.SearchProducts
import com.valtelin.pizza.data.models.search.SearchProductsData
import com.valtelin.pizza.data.models.search.asProductListData
import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity
import com.valtelin.pizza.presentation.ui.search.viewmodel.SearchViewModel
import connection.ConnectivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchBinding
import extensions.transitionOptions
import focus.FocusChangeHandler
import json.JsonConverter
import app.register.listeners.RegisterEventObserver
import app.search.SearchBaseActivity
import app.search.SearchEditorActionListener
import app.search.SearchObserver
import app.search.SearchScrollListener
import app.search.SearchTextWatcher
import state.SearchState
import java.util.regex.Pattern

/**
 * A subclass of [SearchBaseActivity].
 *
 * @see [SearchBaseActivity]
 */
@AndroidEntryPoint
class SearchActivity : SearchBaseActivity(), SearchListener {

    // Data bound fields.
    lateinit var binding: SearchBinding

    // Adapters.
    lateinit var searchProductsAdapter: SearchProductsAdapter

    /**
     * Created on first access in onCreate from the application context. Its observe call attaches
     * SearchObserver index 1, separate from the search-state observer.
     */
    @JvmField val searchViewModelFactory = lazy { ConnectivityViewModel(application) }

    // Launches product info screen.
    private val productInfoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RegisterEventObserver(2, this) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(VIEW_OPEN)

        binding = DataBindingUtil.setContentView(this@SearchActivity, R.layout.activity_search)

        setSupportActionBar(binding.toolbar)

        binding.lifecycleOwner = this
        binding.uiState = this
        // searchViewModel is a viewModels() delegate declared further down. This first access
        // creates or fetches it, which needs the activity already set up by super.onCreate.
        binding.setViewModel(searchViewModel)

        // The toolbar icon goes through the back dispatcher, so it reaches the callback below and
        // finishes the activity.
        binding.ivIconOne.setOnClickListener { onBackPressed() }

        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })

        // Assigns search products adapter.
        searchProductsAdapter = SearchProductsAdapter(
            handler = this
        )

        // Results start hidden behind a placeholder adapter. The product list below also starts
        // hidden, with the real adapter and a scroll listener.
        with(binding.rvResults) {
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = EmptyResultsAdapter()
            visibility = View.GONE
        }

        with(binding.rvRecent) {
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = searchProductsAdapter
            visibility = View.GONE
            // Assigns scroll listener.
            addOnScrollListener(
                SearchScrollListener(
                    this@SearchActivity
                )
            )
        }

        // The text watcher, editor-action listener and focus handler each receive this activity as
        // their callback target.
        binding.etSearchProduct.apply {
            // Assigns text watcher.
            addTextChangedListener(
                SearchTextWatcher(
                    this@SearchActivity
                )
            )

            // Assigns editor action listener.
            setOnEditorActionListener(SearchEditorActionListener(
                this@SearchActivity
            ))

            // Assigns focus change listener.
            onFocusChangeListener = FocusChangeHandler(1, this@SearchActivity)
        }

        with(searchViewModelFactory.value) {
            observe(this@SearchActivity, SearchObserver(this@SearchActivity, 1))
        }

        searchViewModel.searchState.observe(this@SearchActivity,
            SearchObserver(this@SearchActivity, 0))
    }

    /**
     * Performs a search for the current query.
     */
    override fun onSearchAction() {
        performSearch()
    }

    /**
     * Clears the search results and the input.
     */
    override fun clearSearch() {
        // Resets page.
        searchViewModel.run {
            // Page goes back to 1, so the next search starts at the first page, matching what
            // performSearch requests.
            page = 1
            // Resets search state.
            set(SearchState.Idle)
        }
        // All items are removed at once, so the whole list is redrawn instead of a range being
        // notified.
        with(searchProductsAdapter) {
            items.clear()
            notifyDataSetChanged()
        }
        // Clears input text field.
        binding.etSearchProduct.setText("")
    }

    /**
     * Searches for the trimmed query if it is valid, otherwise shows empty results.
     */
    override fun performSearch() {
        // Blank or whitespace-only queries do nothing. A trimmed query such as pizza that fully
        // matches the input regex searches page 1 and hides the keyboard. One with a character
        // outside the allowed set, such as café, publishes empty results without calling the
        // search.
        searchViewModel.query.value?.trim()?.toString()?.takeIf { it.isNotEmpty() }?.let { searchText ->
            if (Pattern.matches(inputValidationRegex, searchText)) {
                searchViewModel.search(page = 1, name = searchText)
                // With no focused view there is no window token, and the keyboard is left as it
                // is.
                window.currentFocus?.windowToken?.run {
                    (applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(this, 0)
                }
            } else {
                // Updates state.
                searchViewModel.set(SearchState.Success(SearchProducts.EMPTY))
            }
        }
    }

    /**
     * Handles [SearchProductsAdapter] [SearchProductsData] item click.
     */
    override fun onProductClick(products: SearchProductsData) {
        logEvent(PRODUCT_ITEM_CLICKED)

        // The item is converted to the product list model and passed as a JSON string extra under
        // EXTRA_PRODUCT_LIST_ITEM.
        val productJson = JsonConverter().toJson(products.asProductListData())

        val intent = Intent(this, ProductInfoActivity::class.java)
            .putExtra(EXTRA_PRODUCT_LIST_ITEM, productJson)
        // The launcher was registered during construction, before the activity started, as the
        // activity result API requires.
        productInfoLauncher.launch(intent, transitionOptions())
    }

    /**
     * Only the Lazy is created at construction, even though this is declared after onCreate; the
     * view model itself is made on first access.
     */
    val searchViewModel: SearchViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0

        // Regular expression used to filter invalid text input.
        private val inputValidationRegex = "^[a-zA-Z0-9_@&#!?()\\[\\]/.,><:;'\"+-~= ]*\$"

        private const val EXTRA_PRODUCT_LIST_ITEM = "[EXTRA].EXTRA_PRODUCT_LIST_ITEM"

        /*Logging constants*/
        private const val PRODUCT_ITEM_CLICKED = "searched_product_item_click"
        // Logged in every onCreate, so it fires again each time the activity is recreated, for
        // example on rotation.
        private const val VIEW_OPEN = "search_view_open"
    }
}
