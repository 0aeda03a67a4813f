package unnamed

import java.util.concurrent.Future

/**
 * Registers [future] so that it is cancelled when this task is cancelled.
 */
fun CancellableTask<*>.attachFuture(future: Future<*>) {
  // Wraps the future so the task's cancellation cancels it.
  invokeOnCancellation(FutureCanceller(future))
}
