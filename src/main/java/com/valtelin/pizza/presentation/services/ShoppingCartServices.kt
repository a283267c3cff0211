/*
 * Background service that fetches the shopping cart and relays the result as local broadcasts.
 * Starting it with the sync extra triggers a fetch. The observer registered in onCreate turns each
 * Success state into an empty-cart flag and each Error state into message, title and body extras,
 * both sent under ACTION_SHOPPING_CART_STATE. The nested receiver, registered by screens, unpacks
 * those intents into listener calls. Injection must run before the observer is attached, because
 * observing touches the lazy view model, which needs useCases.
 */
package com.valtelin.pizza.presentation.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cart.ShoppingCartState
import usecases.ShoppingCartUseCases
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import javax.inject.Inject
import worker.CategoriesJobCreator

@AndroidEntryPoint
class ShoppingCartServices : LifecycleService() {
    @Inject
    lateinit var useCases: ShoppingCartUseCases

    @JvmField var context: Context? = null

    private val viewModel: ShoppingCartViewModel by lazy {
        ShoppingCartViewModel(useCases)
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as CategoriesJobCreator).injectShoppingCartServices(this)
        super.onCreate()
        // The service acts as the lifecycle owner, so observation ends when the service is
        // destroyed.
        viewModel.uiState.observe(this) {
            if (it is ShoppingCartState.Success) {
                // True when data is null, cart_items is null, or the list is empty; for example, a
                // cart with three items gives false.
                val isEmpty =
                    it.response.data?.cart_items == null || it.response.data.cart_items.isEmpty()
                // Sent through LocalBroadcastManager, where the checkout screens register
                // ShoppingCartStateReceiver.
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    Intent()
                        .also { intent ->
                            intent.action = ACTION_SHOPPING_CART_STATE
                            intent.putExtra(
                                ShoppingCartStateReceiver.IS_SHOPPING_CART_EMPTY,
                                isEmpty
                            )
                        }
                )
            }

            // A Success state and an Error state produce differently shaped intents; the receiver
            // tells them apart by which flag extra is present.
            if (it is ShoppingCartState.Error) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    Intent()
                        .also { intent ->
                            intent.action = ACTION_SHOPPING_CART_STATE
                            intent.putExtra(ShoppingCartStateReceiver.IS_CART_ERROR, true)
                            intent.putExtra(ShoppingCartStateReceiver.CART_ERROR_MESSAGE, it.message)
                            intent.putExtra(
                                ShoppingCartStateReceiver.CART_ERROR_TITLE,
                                it.title
                            )
                            intent.putExtra(
                                ShoppingCartStateReceiver.CART_ERROR_BODY,
                                it.body
                            )
                        }
                )
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (null != intent && intent.hasExtra(SYNC_SHOPPING_CART_LIST)) {
            // Fetching happens only for intents that carry the sync extra; the restart intent,
            // which is null, does nothing.
            viewModel.fetchCart(false)
        }
        // Asks the system to recreate the service after it is killed, so the cart observer is
        // attached again.
        return START_STICKY
    }

    class ShoppingCartStateReceiver : BroadcastReceiver() {
        interface ShoppingCartStateListener {
            fun onCartEmptyChanged(isEmpty: Boolean)
            fun onCartError(message: String?)
        }

        var listener: ShoppingCartStateListener? = null
        /**
         * The empty-cart extra is checked first, so an intent carrying both flags is reported only
         * as an empty-state change; the false default is never used because hasExtra was already
         * checked.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (null != intent && intent.hasExtra(IS_SHOPPING_CART_EMPTY)) {
                listener?.onCartEmptyChanged(
                    intent.getBooleanExtra(
                        IS_SHOPPING_CART_EMPTY,
                        false
                    )
                )
            } else if (null != intent && intent.hasExtra(IS_CART_ERROR)) {
                listener?.let {
                    val message = intent.getStringExtra(CART_ERROR_MESSAGE)
                    intent.getStringExtra(CART_ERROR_TITLE)
                    intent.getStringExtra(CART_ERROR_BODY)
                    // Only the message reaches the listener, and only if a listener has been set.
                    it.onCartError(message)
                }
            }
        }

        companion object {
            const val IS_SHOPPING_CART_EMPTY = "[EXTRA].EXTRA_IS_CART_EMPTY"
            const val IS_CART_ERROR = "[EXTRA].EXTRA_IS_CART_ERROR"
            const val CART_ERROR_MESSAGE = "[EXTRA].EXTRA_CART_ERROR_MESSAGE"
            const val CART_ERROR_TITLE = "[EXTRA].EXTRA_CART_ERROR_TITLE"
            const val CART_ERROR_BODY = "[EXTRA].EXTRA_CART_ERROR_BODY"
            const val REQUEST_ID = 0
        }
    }

    companion object {
        const val SYNC_SHOPPING_CART_LIST = "[EXTRA].EXTRA_SYNC_SHOPPING_CART_LIST"
        /**
         * Senders and the receiver's registration must use the same action string, or
         * LocalBroadcastManager will not deliver the intents.
         */
        const val ACTION_SHOPPING_CART_STATE = "[ACTION].EXTRA_ACTION_CART_STATE"
        const val REQUEST_ID = 0
    }
}
