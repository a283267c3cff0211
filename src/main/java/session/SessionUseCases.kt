package session

/**
 * The session's guest-mode use cases: reading the stored flag and saving it.
 */
class SessionUseCases(
    val getGuestUseCase: GuestModeUseCase,
    val saveGuestUseCase: GuestModeUseCase
)
