package states

/**
 * Page state of the cart screen.
 */
sealed class PageState {
    object Initial : PageState()
}
