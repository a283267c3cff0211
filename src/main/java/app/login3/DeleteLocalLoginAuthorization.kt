package app.login3

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel

/** Deletes the stored login; the LiveData gives true once it is gone (false on any failure). */
fun LoginViewModel.deleteLocalLoginAuthorization(): LiveData<Any> =
    liveData { DeleteLocalLoginAuthCoroutine(this@deleteLocalLoginAuthorization, this).invoke() }
