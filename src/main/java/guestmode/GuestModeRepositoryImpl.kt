package guestmode

import guestdomain.RenviNorSource

/**
 * Guest-mode repository: hands the use cases the source of the stored guest flag.
 */
class GuestModeRepositoryImpl(val source: RenviNorSource)
