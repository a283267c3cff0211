package dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.DialogButtonsBinding
import app.dialogs.ConfirmClickListener
import com.valtelin.pizza.R

/**
 * The logout confirmation of the account tab: the positive button hands the dialog to
 * [positiveClickListener], the negative one closes it.
 */
fun Context.logoutDialog(positiveClickListener: (Dialog) -> Unit) {
    val binding: DialogButtonsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_logout_confirmation, null, false)
    val dialog = DialogUtils.newDialog(this, binding.root, true)
    binding.yesButton.setOnClickListener(ConfirmClickListener(positiveClickListener, dialog, 0))
    binding.cancelButton.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

// The layout's btnYes and btnCancel: its binding (ErrorDialogBinding6) hands btnCancel to the base's
// first slot (positiveButton) and btnYes to the second.
private val DialogButtonsBinding.yesButton get() = negativeButton
private val DialogButtonsBinding.cancelButton get() = positiveButton
