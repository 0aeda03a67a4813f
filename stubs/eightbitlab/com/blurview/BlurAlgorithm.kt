// Stand-in for Dimezis BlurView's blur algorithms (eightbitlab.com.blurview is not on Maven Central):
// both blur the bitmap in place with a box blur of the given radius.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Bitmap

interface BlurAlgorithm {
    fun blur(bitmap: Bitmap, blurRadius: Float): Bitmap
}

/** The API 31+ algorithm. */
class RenderEffectBlur : BlurAlgorithm {
    override fun blur(bitmap: Bitmap, blurRadius: Float) = boxBlur(bitmap, blurRadius)
}

/** The algorithm for older releases. */
class RenderScriptBlur(context: Context) : BlurAlgorithm {
    override fun blur(bitmap: Bitmap, blurRadius: Float) = boxBlur(bitmap, blurRadius)
}

private fun boxBlur(bitmap: Bitmap, blurRadius: Float): Bitmap {
    val r = blurRadius.toInt().coerceAtLeast(1)
    val w = bitmap.width
    val h = bitmap.height
    val src = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
    val out = IntArray(w * h)
    for (y in 0 until h) for (x in 0 until w) {
        var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
        for (yy in maxOf(0, y - r)..minOf(h - 1, y + r)) for (xx in maxOf(0, x - r)..minOf(w - 1, x + r)) {
            val c = src[yy * w + xx]
            a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
        }
        out[y * w + x] = (a / n shl 24) or (red / n shl 16) or (g / n shl 8) or (b / n)
    }
    bitmap.setPixels(out, 0, w, 0, 0, w, h)
    return bitmap
}
