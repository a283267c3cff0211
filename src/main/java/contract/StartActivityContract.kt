package contract

/** The activity-result contract under the name the menu tab registers its launchers with. */
typealias StartActivityContract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
