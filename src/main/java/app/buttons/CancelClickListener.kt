package app.buttons

/** The dialogs' cancel button listener: the same callback-with-dialog listener as confirm. */
typealias CancelClickListener = app.dialogs.ConfirmClickListener
