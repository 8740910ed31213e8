// Stand-in for Room's transaction-start block: runs the transaction block and completes the deferred with its outcome.
package androidx.room

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StartTransactionBlock(
    private val deferred: CompletableDeferred<Any?>,
    private val block: suspend CoroutineScope.() -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            deferred.complete(scope.block())
        } catch (e: Throwable) {
            deferred.completeExceptionally(e)
        }
    }
}
