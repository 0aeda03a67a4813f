package unnamed

import java.io.File

/**
 * What StitcherWorker hands to the stitcher it creates by class name, and what it gets back.
 */
interface StitcherFeature {
    fun stitchImages(input: StitchInput, panoId: String): StitchResult
}

class StitchInput(val files: Array<String>, val panoPrefix: String, val outputDirectory: File)

sealed class StitchResult {
    class Success(val file: File) : StitchResult()
    class Failure(val error: Throwable) : StitchResult()
}
