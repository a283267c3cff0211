package paging

/**
 * Row kinds of a paged list: a loaded item, or the placeholder row shown while the next page loads.
 */
object LoadingAdapter {
    enum class LoadingType(val type: String) { Normal("normal"), Append("append") }
}
