/*
 * Throws an exception by suspending and resuming the continuation with it.
 */
package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

import wo.j0_2

// Suspends, then rethrows the exception from a dispatched resume.
internal suspend fun Exception.suspendAndThrow(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        j0_2.a.W(continuation.context) {
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        }
        // Tells the caller the coroutine has suspended, so the exception reaches it only through
        // the resume.
        COROUTINE_SUSPENDED
    }
}
