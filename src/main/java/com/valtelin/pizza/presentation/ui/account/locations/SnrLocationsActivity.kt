package com.valtelin.pizza.presentation.ui.account.locations

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.callbacks2.DispatchingCallback
import app.databinding.AddressFormBinding2
import app.ui.listener.ClickListener
import app.ui.location.CategoryClickListener
import app.ui.location.InjectingActivity
import app.ui.location.SnrLocationObserver
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.account.locations.viewmodel.SnrLocationViewModel
import com.valtelin.pizza.presentation.ui.maps.FocusMapsFragment
import connectivity.ConnectivityViewModel
import kf.CitiesState

/**
 * Store clubs: the provinces and the cities of the chosen province in two dropdowns, the stores of
 * the chosen city as map markers (DispatchingCallback kind 20). The first province and its first
 * city are chosen on arrival.
 */
class SnrLocationsActivity : InjectingActivity(), OnMapReadyCallback {

    companion object {
        const val INITIAL_STATE = 0
        const val UNSET_VALUE = 0
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var toast: Toast? = null
    lateinit var binding: AddressFormBinding2
    lateinit var googleMap: GoogleMap
    lateinit var citiesSelections: Array<String>
    lateinit var provinceAdapter: ArrayAdapter<String>

    val locationViewModel: SnrLocationViewModel by viewModels()

    val appViewModelLazy = lazy { ConnectivityViewModel(application) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_snr_locations)
        binding.lifecycleOwner = this
        binding.locationIcon.setOnClickListener(ClickListener(2, this))
        binding.mapFragment.getFragment<FocusMapsFragment>().getMapAsync(this)

        appViewModelLazy.value.observe(this, SnrLocationObserver(this, 1))
        locationViewModel._locationState.observe(this, SnrLocationObserver(this, 0))
        locationViewModel._citiesState.observe(this) { state ->
            val cities = (state as? CitiesState.Success)?.data?.data?.cities
            if (!cities.isNullOrEmpty()) {
                // As for the provinces: the first city is shown and its stores are loaded.
                binding.firstDropdown.setText(cities[0].gsc_citypn)
                binding.firstDropdown.setAdapter(
                    ArrayAdapter(applicationContext, R.layout.item_title_dropdown, cities.map { it.gsc_citypn.toString() })
                )
                binding.firstDropdown.onItemClickListener = CategoryClickListener(cities, this, 0)
                locationViewModel.loadStores(cities[0].gsc_cityId ?: "")
            }
        }
        locationViewModel._storesState.observe(this, DispatchingCallback(20, this))
        locationViewModel.loadRegions()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
    }
}

/** The province dropdown under the name the observers use. */
val AddressFormBinding2.provinceDropdown get() = secondDropdown
