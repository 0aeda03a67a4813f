/*
 * Stitches a list of image files into one panorama with OpenCV through JavaCPP and writes the
 * cropped result as a JPEG. stitchImages loads and downsizes each file. stitch then runs the
 * OpenCV panorama stitcher and releases the inputs. On success it converts the panorama to
 * grayscale so cropLargestPossibleROI can trim black borders one pixel at a time. The crop is
 * written to a file from FileUtil. A non-OK stitcher status or an exception inside stitch comes
 * back as StitchResult.Failure instead of being thrown.
 */
package com.solrilin.panorama

import org.bytedeco.javacpp.indexer.UByteRawIndexer
import org.bytedeco.opencv.global.opencv_core.CV_32S
import org.bytedeco.opencv.global.opencv_imgcodecs.imread
import org.bytedeco.opencv.global.opencv_imgcodecs.imwrite
import org.bytedeco.opencv.global.opencv_imgproc.COLOR_BGR2GRAY
import org.bytedeco.opencv.global.opencv_imgproc.cvtColor
import org.bytedeco.opencv.global.opencv_imgproc.resize
import org.bytedeco.opencv.global.opencv_stitching.WAVE_CORRECT_HORIZ
import org.bytedeco.opencv.opencv_core.Mat
import org.bytedeco.opencv.opencv_core.MatVector
import org.bytedeco.opencv.opencv_core.Rect
import org.bytedeco.opencv.opencv_core.Size
import org.bytedeco.opencv.opencv_stitching.Stitcher
import org.bytedeco.opencv.opencv_stitching.VoronoiSeamFinder
import unnamed.StitchInput
import unnamed.StitchResult
import unnamed.StitcherFeature
import java.io.File

class ImageStitcher : StitcherFeature {
    /**
     * Scale factor applied to both sides before stitching, so a 4000x3000 photo becomes 800x600.
     */
    private val scaleImage = 0.2
    /**
     * Largest share of zero-valued pixels an edge line may hold and still pass: with 1000 rows,
     * one black pixel (0.001) passes and two fail.
     */
    private val cutBlackThreshold = 0.001

    /**
     * Counts pixels equal to exactly 0 in column x of a single-channel 8-bit Mat. Returns true
     * when that column is acceptable as an edge.
     */
    private fun checkColumn(roi: Mat, x: Int): Boolean {
        val indexer = (roi.createIndexer() as UByteRawIndexer)
        var blackCount = 0
        for (y in 0 until roi.rows()) {
            if (indexer.get(y.toLong(), x.toLong()) == 0) {
                blackCount++
            }
        }
        return !((blackCount.toFloat() / roi.rows()) > cutBlackThreshold)
    }

    /**
     * Same test as checkColumn, but for row y, with the black share taken over the number of
     * columns.
     */
    private fun checkRow(roi: Mat, y: Int): Boolean {
        val indexer = (roi.createIndexer() as UByteRawIndexer)
        var blackCount = 0
        for (x in 0 until roi.cols()) {
            if (indexer.get(y.toLong(), x.toLong()) == 0) {
                blackCount++
            }
        }
        return !((blackCount.toFloat() / roi.cols()) > cutBlackThreshold)
    }

    /**
     * Loads and downsizes every path in order, so each vector index matches its position in files.
     */
    private fun filesToMatVector(files: Array<String>): MatVector {
        val images = MatVector(files.size.toLong())
        var i = 0L
        files.forEach {
            val image = imread(it)
            val destinationSize =
                Size((image.cols() * scaleImage).toInt(), (image.rows() * scaleImage).toInt())
            val reSized = Mat(destinationSize, CV_32S)
            resize(image, reSized, destinationSize)
            images.put(i, reSized)
            // The local Mats are released once stored, and stitch releases each vector element
            // later.
            image.release()
            reSized.release()
            destinationSize.releaseReference()
            i++
        }
        return images
    }

    private fun stitch(
        input: MatVector,
        panoId: String,
        panoPrefix: String,
        outputDirectory: File
    ): StitchResult {
        // These are allocated before the try so the finally block releases them on every return
        // path.
        val pano = Mat()
        val grayPan = Mat()
        var croppedPan = Mat()
        return try {
            // stitch images
            val stitcher = Stitcher.create(Stitcher.PANORAMA)
            // Resolutions are in megapixels: registration and compositing work at about 0.5 MP and
            // seam estimation at 0.1 MP. Horizontal wave correction straightens the horizon.
            stitcher.setRegistrationResol(0.5)
            stitcher.setSeamEstimationResol(0.1)
            stitcher.setCompositingResol(0.5)
            stitcher.setPanoConfidenceThresh(1.0)
            stitcher.setWaveCorrection(true)
            stitcher.setWaveCorrectKind(WAVE_CORRECT_HORIZ)
            stitcher.setSeamFinder(VoronoiSeamFinder())

            val status = stitcher.stitch(input, pano)
            // The inputs are released right after stitching, whatever the status, so the
            // downscaled images are not kept during cropping.
            for (i in 0 until input.size()) {
                input.get(i).release()
            }
            input.releaseReference()
            // A non-OK status is reported with its name from getStatusDescription, and no result
            // file is created.
            if (status != Stitcher.OK) {
                val error =
                    RuntimeException("Can't stitch images: ${getStatusDescription(status)}")
                return StitchResult.Failure(error)
            }
            val resultFile = FileUtil(outputDirectory).createResultFile(panoId, panoPrefix)
            //crop image
            cvtColor(pano, grayPan, COLOR_BGR2GRAY)
            croppedPan = cropLargestPossibleROI(grayPan, pano, Rect(0, 0, grayPan.cols(), grayPan.rows()))


            // imwrite chooses the JPEG encoder from the file's .jpg extension.
            imwrite(resultFile.absolutePath, croppedPan)
            StitchResult.Success(resultFile)
        } catch (ex: Exception) {
            StitchResult.Failure(RuntimeException("Can't stitch images: $ex"))
        } finally {
            // croppedPan is either a view into pano or pano itself, and all three Mats are
            // released whether stitching succeeded or failed.
            pano.release()
            grayPan.release()
            croppedPan.release()
        }
    }

    /**
     * Recursively shrinks the rectangle by one pixel at each edge whose line in gray has too many
     * black pixels, until all four edges pass. It returns a Mat viewing that region of pano.
     * Example: a 100x50 rectangle at (0,0) whose left column and bottom row fail becomes x=1, y=0,
     * 99x49 for the next call.
     */
    fun cropLargestPossibleROI(gray: Mat, pano: Mat, startROI: Rect): Mat {
        val tempMat = Mat(gray, startROI)
        val firstRowResult = checkRow(tempMat, 0)
        val firstColResult = checkColumn(tempMat, 0)

        val bottomRowResult = checkRow(tempMat, tempMat.rows() - 1)
        val rightColResult = checkColumn(tempMat, tempMat.cols() - 1)
        tempMat.release()

        if (firstRowResult && firstColResult && bottomRowResult && rightColResult) {
            return Mat(pano, startROI)
        }
        val newROI = Rect(startROI.x(), startROI.y(), startROI.width(), startROI.height())
        if (!firstColResult) {
            newROI.x(newROI.x() + 1)
            newROI.width(newROI.width() - 1)
        }
        if (!firstRowResult) {
            newROI.y(newROI.y() + 1)
            newROI.height(newROI.height() - 1)
        }
        if (!rightColResult) {
            newROI.width(newROI.width() - 1)
        }
        if (!bottomRowResult) {
            newROI.height(newROI.height() - 1)
        }
        // The rectangle collapsed before all four edges passed, so the uncropped panorama is
        // returned instead.
        if (newROI.width() <= 0 || newROI.height() <= 0) {
            return pano
        }
        return cropLargestPossibleROI(gray, pano, newROI)
    }


    /**
     * Loading and resizing run outside stitch's try, so an exception thrown there reaches the
     * caller instead of becoming a Failure.
     */
    override fun stitchImages(input: StitchInput, panoId: String): StitchResult {
        return stitch(
            filesToMatVector(input.files),
            panoId,
            input.panoPrefix,
            input.outputDirectory
        )
    }

    /**
     * Maps the three named OpenCV error codes to text, and any other non-OK code shows as UNKNOWN.
     */
    private fun getStatusDescription(status: Int): String =
        when (status) {
            Stitcher.ERR_NEED_MORE_IMGS -> "ERR_NEED_MORE_IMGS"
            Stitcher.ERR_HOMOGRAPHY_EST_FAIL -> "ERR_HOMOGRAPHY_EST_FAIL"
            Stitcher.ERR_CAMERA_PARAMS_ADJUST_FAIL -> "ERR_CAMERA_PARAMS_ADJUST_FAIL"
            else -> "UNKNOWN"
        }
}
