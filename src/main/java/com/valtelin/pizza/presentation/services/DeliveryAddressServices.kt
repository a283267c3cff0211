/*
 * Start-only background service that loads delivery addresses when it is started with the sync
 * extra, through a view model built around injected delivery-location use cases. Injection is done
 * by hand in onCreate, before super.onCreate, so useCases is set before onStartCommand first
 * touches the lazy view model.
 */
package com.valtelin.pizza.presentation.services

import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import app.delivery.usecase.DeliveryLocationUseCases
import javax.inject.Inject
import workmanager.LocationForWorkmanager

@AndroidEntryPoint
class DeliveryAddressServices : LifecycleService() {
    @Inject
    lateinit var useCases: DeliveryLocationUseCases

    /**
     * Built on first use, so it needs useCases to be injected already; otherwise accessing the
     * lateinit property would throw.
     */
    private val viewModel: DeliveryLocationViewModel by lazy {
        DeliveryLocationViewModel(useCases)
    }

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as LocationForWorkmanager).injectDeliveryAddressServices(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // Returning null means clients cannot bind; the service is driven only through start
        // intents.
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (null != intent && intent.hasExtra(SYNC_DELIVERY_ADDRESSES)) {
            viewModel.getDeliveryAddressesAsync()
        }

        // If the system kills and recreates the service, it is restarted with a null intent, which
        // skips the sync.
        return START_STICKY
    }

    companion object {
        const val SYNC_DELIVERY_ADDRESSES = "[EXTRA].EXTRA_SYNC_DELIVERY_ADDRESSES"
    }
}
