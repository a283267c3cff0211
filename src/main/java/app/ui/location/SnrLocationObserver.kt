/*
 * Handles LiveData values for the locations screen, and the type given at construction picks how
 * they are read: with 0 it reads them as location loading states, and with any other value as
 * connectivity states. A successful province load starts loading the first province's cities and
 * fills the province dropdown, storing the labels and adapter on the activity. A failed load shows
 * a toast. Connectivity changes show the connectivity dialog in one of two modes and are then
 * passed to the shared ConnectivityViewModel.
 */
package app.ui.location

import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.Observer
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.account.locations.SnrLocationsActivity
import network.ConnectivityState
import util.CoroutineUtils
import com.valtelin.pizza.presentation.ui.account.locations.provinceDropdown
import connectivity.ConnectivityDialogHelper
import kf.LocationState
import connectivity.ConnectivityViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SnrLocationObserver(private val activity: SnrLocationsActivity, private val type:Int) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                // The cast throws if the observed value is not a LocationState, so type 0 must
                // only be used when observing location state data.
                when (val state = it as LocationState) {
                    is LocationState.Loading -> DialogHelper.showLoading(activity)
                    is LocationState.Success -> {
                        val response = state.response
                        val provinces = response.data?.provinces
                        // An empty or missing province list leaves the dropdown untouched, but the
                        // loading dialog is still dismissed below.
                        if (provinces?.isNotEmpty() == true) {
                            // Loads the cities of the first province
                            activity.locationViewModel.loadCities(provinces[0].gsc_provinceId ?: "")
                            // Sets up the province dropdown
                            activity.citiesSelections = provinces
                                .map { it.gsc_provincepn.toString() }
                                .toTypedArray()
                            activity.provinceAdapter = ArrayAdapter(
                                activity.applicationContext,
                                R.layout.item_title_dropdown,
                                activity.citiesSelections
                            )
                            activity.binding.provinceDropdown.setText(provinces[0].gsc_provincepn)
                            activity.binding.provinceDropdown.setAdapter(activity.provinceAdapter)
                            // The click listener gets the same province list, in the same order
                            // that the dropdown labels were built from.
                            activity.binding.provinceDropdown.onItemClickListener =
                                ListItemClickListener(provinces, activity)
                        }
                        try {
                            DialogHelper.progressDialog?.dismiss()
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                    is LocationState.Error -> {
                        try {
                            DialogHelper.progressDialog?.dismiss()
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                        // The previous toast is cancelled first, so only the latest error message
                        // stays on screen.
                        activity.toast?.cancel()
                        activity.toast = Toast.makeText(
                            activity,
                            state.message,
                            Toast.LENGTH_SHORT
                        )
                        activity.toast?.show()
                    }
                    else -> {}
                }
            }
            else  -> {
                when (val state = it as ConnectivityState) {
                    ConnectivityState.CONNECTED -> {
                        val viewModel =
                            activity.appViewModelLazy.value as ConnectivityViewModel
                        // showDialog reads wasOffline before updateState runs below, so this
                        // dialog appears only when the view model still records an earlier offline
                        // state.
                        if (viewModel.showDialog) {
                            ConnectivityDialogHelper.show(activity, true)
                        }
                    }
                    else -> {
                        ConnectivityDialogHelper.show(activity, false)
                    }
                }
                // The new state reaches the view model only after the dialog has been chosen, in
                // both branches.
                val viewModel = activity.appViewModelLazy.value as ConnectivityViewModel
                viewModel.updateState(it as ConnectivityState)
            }
        }
    }

}

// The loading dialog and the connectivity view model's members under the names this observer uses.
private object DialogHelper {
    fun showLoading(context: android.content.Context) = CoroutineUtils.showLoadingDialog(context)
    /**
     * This is a getter, so each read fetches the current loadingDialog from CoroutineUtils rather
     * than a dialog captured once.
     */
    val progressDialog get() = CoroutineUtils.loadingDialog
}
/**
 * Maps the observer's showDialog check onto the view model's wasOffline flag.
 */
private val ConnectivityViewModel.showDialog get() = wasOffline
