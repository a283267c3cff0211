package app.chucker

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

/**
 * Hands a newly created [HttpTransaction] to the transaction repository.
 * Fails if the repository has not been initialized yet.
 */
internal suspend fun requestSent(transaction: HttpTransaction) {
    val repository = tj.b_2.t
    // Throws IllegalStateException with this message when the repository is null.
    check(repository != null) { "You can't access the transaction repository if you don't initialize it!" }
    // Smart cast from the check lets this call use repository as non-null.
    repository.d(transaction)
}
