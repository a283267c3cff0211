package guestdomain

import androidx.lifecycle.LiveData

import app.renvinor.RenviNorRepository

/**
 * The stored "shop as guest" flag, read as LiveData and written through the repository.
 */
class RenviNorSource(val repository: RenviNorRepository) {

    fun guestMode(): LiveData<Boolean> = repository.observeState()

    suspend fun setGuestMode(isGuest: Boolean) = repository.updateState(isGuest)
}
