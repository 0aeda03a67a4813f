/*
 * Rejects parallelism levels below 1 with IllegalArgumentException through require.
 */
package unnamed

object ParallelismChecks {
    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }
}
