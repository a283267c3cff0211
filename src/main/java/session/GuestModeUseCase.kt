package session

import guestmode.GuestModeRepositoryImpl

/**
 * Reads or saves the guest flag through its repository.
 */
class GuestModeUseCase(val repository: GuestModeRepositoryImpl)
