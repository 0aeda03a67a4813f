/*
 * Builds test pictures for the stitching tests and checks one edge case of cropping. scene() draws
 * a reproducible textured image, crops() cuts side-by-side strips of it into JPEG files, and the
 * worker tests reuse both.
 */
package com.solrilin.panorama

import org.bytedeco.opencv.global.opencv_core.CV_8UC1
import org.bytedeco.opencv.global.opencv_core.CV_8UC3
import org.bytedeco.opencv.global.opencv_imgcodecs.imwrite
import org.bytedeco.opencv.global.opencv_imgproc.FILLED
import org.bytedeco.opencv.global.opencv_imgproc.circle
import org.bytedeco.opencv.global.opencv_imgproc.rectangle
import org.bytedeco.opencv.opencv_core.Mat
import org.bytedeco.opencv.opencv_core.Point
import org.bytedeco.opencv.opencv_core.Rect
import org.bytedeco.opencv.opencv_core.Scalar
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.File
import java.util.Random

/** A textured picture: random filled shapes on a mid-grey ground. */
fun scene(width: Int, height: Int): Mat {
    // The fixed seed makes every call with the same size draw the same picture, so strips cut from
    // two calls still match.
    val random = Random(7)
    val mat = Mat(height, width, CV_8UC3, Scalar(128.0, 128.0, 128.0, 0.0))
    // Draws 1500 shapes, circles on even turns with radius 10–49 and rectangles on odd turns with
    // sides 15–74. Shapes near the edges are clipped.
    repeat(1500) {
        val colour = Scalar(random.nextInt(256).toDouble(), random.nextInt(256).toDouble(), random.nextInt(256).toDouble(), 0.0)
        val x = random.nextInt(width)
        val y = random.nextInt(height)
        if (it % 2 == 0) circle(mat, Point(x, y), 10 + random.nextInt(40), colour, FILLED, 8, 0)
        else rectangle(mat, Rect(x, y, 15 + random.nextInt(60), 15 + random.nextInt(60)), colour, FILLED, 8, 0)
    }
    return mat
}

/** Side-by-side crops of [scene] starting at [lefts], written as JPEGs into [dir]. */
fun crops(dir: File, scene: Mat, lefts: List<Int>, width: Int): Array<String> = lefts.mapIndexed { i, left ->
    val file = File(dir, "shot_$i.jpg")
    // Mat(scene, Rect) is a view into the scene's pixels, and clone copies them before writing.
    // Each left + width must stay within the scene's width.
    imwrite(file.absolutePath, Mat(scene, Rect(left, 0, width, scene.rows())).clone())
    file.absolutePath
}.toTypedArray()

class ImageStitcherTest {
    @Test
    fun cropOfAnAllBlackPictureStopsWithThePictureItself() {
        val black = Mat(40, 60, CV_8UC1, Scalar(0.0))
        // assertSame requires the very same Mat object back, not a copy.
        assertSame(black, ImageStitcher().cropLargestPossibleROI(black, black, Rect(0, 0, 60, 40)))
    }
}
