package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Exposes the suspension marker through a static method callable from Java.
 */
object CoroutineIntrinsics {

    /**
     * Returns the marker value that signals a suspended coroutine.
     */
    @JvmStatic
    fun getCOROUTINE_SUSPENDED(): Any = COROUTINE_SUSPENDED

}
