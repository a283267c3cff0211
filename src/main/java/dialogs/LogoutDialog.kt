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
    // The binding passes btnCancel as its positiveButton and btnYes as its negativeButton.
    binding.negativeButton.setOnClickListener(ConfirmClickListener(positiveClickListener, dialog, 0))
    binding.positiveButton.setOnClickListener { dialog.dismiss() }
    dialog.show()
}
