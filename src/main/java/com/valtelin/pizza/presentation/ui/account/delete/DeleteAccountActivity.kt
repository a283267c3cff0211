package com.valtelin.pizza.presentation.ui.account.delete

import account.delete.DeleteAccountHiltActivity
import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.account.presentation.postDeleteAccountAsync
import app.account.result.AccountDeleteResult
import app.callbacks2.DispatchingCallback
import app.databinding.ImageActionBinding
import app.databinding.TextInputDialogBinding
import app.release.Releasable
import app.ui.actions.ActionClickListener
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel
import dialogs.DialogClickListener
import dialogs.DialogUtils
import kotlinx.coroutines.launch

/**
 * Delete account: the button asks for the password (dialog_delete_account_password); confirming
 * sends it, and DispatchingCallback kind 19 shows the result (on success the stored login is gone
 * and the app goes back to login).
 */
class DeleteAccountActivity : DeleteAccountHiltActivity(), Releasable {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @JvmField
    var toast: Toast? = null

    lateinit var binding: ImageActionBinding

    val accountDetailsViewModel: AccountDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_account)
        binding.lifecycleOwner = this
        binding.setModel(this)
        binding.imageView.setOnClickListener(ActionClickListener(4, this))
        accountDetailsViewModel.validationState.observe(this, DispatchingCallback(19, this))
    }

    /** The delete button: asks for the password; an empty one sends nothing. */
    override fun release() {
        val dialogBinding: TextInputDialogBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_delete_account_password, null, false)
        val dialog = DialogUtils.newDialog(this, dialogBinding.root, true)
        // The binding passes btnCancel as its submitButton and btnConfirm as its cancelButton.
        dialogBinding.submitButton.setOnClickListener { dialog.dismiss() }
        val onConfirm = { confirmDialog: Dialog, password: String ->
            deleteAccount(password)
            confirmDialog.dismiss()
        }
        dialogBinding.cancelButton.setOnClickListener(DialogClickListener(0, dialogBinding, onConfirm, dialog))
        dialog.show()
    }

    private fun deleteAccount(password: String) {
        accountDetailsViewModel.validationState.value = AccountDeleteResult.Loading.INSTANCE
        accountDetailsViewModel.viewModelScope.launch {
            accountDetailsViewModel.postDeleteAccountAsync(password)
        }
    }
}
