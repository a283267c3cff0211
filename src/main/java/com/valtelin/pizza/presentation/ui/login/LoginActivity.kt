/*
 * Hosts the login screen: onCreate inflates the login layout through data binding and starts
 * observing a connectivity view model. The view model is built from the application the first time
 * it is read. The file also defines the LoginSource values that callers put in an intent extra to
 * say where login was opened from. Several holder objects expose those same values under other
 * names, and a reader turns the extra back into a LoginSource or null.
 */
package com.valtelin.pizza.presentation.ui.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.valtelin.pizza.R
import app.login2.LoginHostActivity as BaseActivity
import app.callbacks2.DispatchingCallback
import app.databinding.FragmentContainerBaseBinding as ActivityLoginBinding
import connectivity.ConnectivityViewModel

class LoginActivity : BaseActivity() {
    /**
     * Lazy, so the view model is only built when onCreate first reads value, after the application
     * is attached.
     */
    @JvmField val viewModel: Lazy<ConnectivityViewModel> = lazy { ConnectivityViewModel(application) }

    /**
     * Each value marks a screen or route that can open login, and holds no other data.
     */
    enum class LoginSource {
        FromShopAsGuest, SignInFromShopAsGuest, FromRegisterScreen,FromVerificationScreen,FromResetPasswordScreen
    }

    // The callers' names for the source values they put in the extra (one enum: LoginSource).
    object Source { @JvmField val FromShopAsGuest = LoginSource.FromShopAsGuest }
    object Route { @JvmField val FromShopAsGuest = LoginSource.FromShopAsGuest }
    object LoginRoute { @JvmField val FromShopAsGuest = LoginSource.FromShopAsGuest }
    object EntryPoint {
        @JvmField val FromShopAsGuest = LoginSource.FromShopAsGuest
        @JvmField val SignInFromShopAsGuest = LoginSource.SignInFromShopAsGuest
    }
    object GuestSource { @JvmField val FromVerificationScreen = LoginSource.FromVerificationScreen }
    object LaunchSource { @JvmField val FromResetPasswordScreen = LoginSource.FromResetPasswordScreen }

    object LoginSourceExtras {
        // Reads the login source extra, using the typed lookup on Android 13 and later.
        fun fromIntent(intent: Intent?): LoginSource? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The elvis return exits fromIntent with null when the intent is null or holds no
                // LoginSource under the key.
                intent?.getSerializableExtra("[EXTRA].EXTRA_SHOP_AS_GUEST", LoginSource::class.java) ?: return null
            } else {
                val extra = intent?.getSerializableExtra("[EXTRA].EXTRA_SHOP_AS_GUEST")
                // The untyped lookup may return any Serializable, so a missing extra or any other
                // type ends as null.
                if (extra is LoginSource) {
                    extra as? LoginSource
                } else {
                    null
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ARGS_VALUE: Int = 0
        /**
         * Both defaults are 0; DEFAULT_VALUE always equals DEFAULT_ARGS_VALUE.
         */
        const val DEFAULT_VALUE: Int = DEFAULT_ARGS_VALUE

        // The screens' names for the login-source reader.
        fun getLoginSource(intent: Intent?) = LoginSourceExtras.fromIntent(intent)

        /**
         * Same result as getLoginSource, since both delegate to LoginSourceExtras.fromIntent.
         */
        fun fromIntent(intent: Intent?) = LoginSourceExtras.fromIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        setContentView(binding.root)
        // This activity is passed both as the lifecycle owner and to the callback that receives
        // the updates.
        viewModel.value.observe(this, DispatchingCallback(29, this))
    }
}
