/*
 * Loads a TensorFlow Lite model from an encrypted CDN entry and turns RGB bitmaps into the float
 * input the interpreter reads. The constructor builds the interpreter and a direct input buffer
 * sized for width×height pixels. Subclasses call fillInputBuffer and then run interpreter on
 * inputBuffer. cancel and close are synchronized, and either one makes isReady false;
 * ImageClassifier checks isReady before running. ClassifierFactory picks the subclass from the
 * entry's type string.
 */
package ixrerex.docfinder

import android.graphics.Bitmap
import android.os.SystemClock
import com.ixrerex.commons.log.Log
import com.ixrerex.core.cdn.CDNEncryptedEntry
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean
import org.tensorflow.lite.Interpreter

abstract class BaseTfliteModel(encryptedEntry: CDNEncryptedEntry, val width: Int, val height: Int, cdnTimeoutMs: Long) {

    private var cancelled: AtomicBoolean
    val normalizeBytes = true
    protected var pixels: IntArray
    protected var interpreter: Interpreter?
    val modelBuffer: ByteBuffer
    val inputBuffer: ByteBuffer

    class Recognition(
        val id: String,
        val title: String,
        val confidence: Float
    ) {

        /**
         * Recognitions built with this constructor all carry the title "unknown".
         */
        constructor(id: String, confidence: Float) : this(
            id,
            "unknown",
            confidence
        )

        override fun toString(): String {
            return "Recognition(id='$id', title='$title', confidence=$confidence)"
        }
    }

    init {
        pixels = IntArray(width * height)
        val tfliteOptions = Interpreter.Options()
        cancelled = AtomicBoolean(false)
        // Model bytes come from the encrypted entry, waiting up to cdnTimeoutMs, and the
        // interpreter below is built directly from this buffer with NUM_THREADS threads.
        modelBuffer = encryptedEntry.load(cdnTimeoutMs)
        tfliteOptions.setNumThreads(NUM_THREADS)
        // Needed so that cancel can later stop a running inference through setCancelled.
        tfliteOptions.setCancellable(true)
        cancelled = AtomicBoolean(false)
        val start = System.currentTimeMillis()
        interpreter = Interpreter(modelBuffer, tfliteOptions)
        val end = System.currentTimeMillis()
        Log.d("a", "Initializing interpreter took ${end - start}ms")
        // The buffer holds batches × rows × cols × 3 channels × 4 bytes; for 224×224 that is
        // 1*224*224*3*4 = 602112 bytes.
        val numRows = width
        val numCols = height
        val numBytesPerChannel = 4
        val numChannels = 3
        val numBatches = 1
        // here make sure width and height are the correct ones for you model
        inputBuffer =
            ByteBuffer.allocateDirect(numBatches * numRows * numCols * numChannels * numBytesPerChannel)
        // Native byte order matches how TFLite reads floats from a direct buffer.
        inputBuffer.order(ByteOrder.nativeOrder())
        pixels = IntArray(width * height)
    }

    /**
     * Precondition: the bitmap must be width×height, because getPixels copies all of its pixels
     * into the width×height pixels array, using the bitmap width as stride. Rewinding first lets
     * each call overwrite the buffer from position zero.
     */
    protected fun fillInputBuffer(rgbFrameBitmap: Bitmap) {
        inputBuffer?.rewind()
        rgbFrameBitmap.getPixels(
            pixels,
            0,
            rgbFrameBitmap.width,
            0,
            0,
            rgbFrameBitmap.width,
            rgbFrameBitmap.height
        )
        val writeStart = SystemClock.uptimeMillis()
        val height = height
        val width = width
        var pixel = 0
        for (i in 0 until height) {
            for (j in 0 until width) {
                val pixelValue: Int = pixels!![pixel++]
                // normalizeBytes is always true, so each channel is scaled to 0..1. For example, a
                // red byte of 128 becomes 128/255 ≈ 0.502. Channels are written as red, green and
                // blue from the ARGB int, and alpha is dropped.
                val factor = if (normalizeBytes) 255.0f else 1.0f
                inputBuffer?.putFloat((pixelValue shr 16 and 0xFF) / factor)
                inputBuffer?.putFloat((pixelValue shr 8 and 0xFF) / factor)
                inputBuffer?.putFloat((pixelValue and 0xFF) / factor)
            }
        }

        val writeEnd = SystemClock.uptimeMillis()
        Log.v(
            "a",
            "Timecost to put values into ByteBuffer: " + (writeEnd - writeStart)
        )
    }

    @Synchronized
    fun close() {
        Log.d("a", "Classifier destroy executed")
        interpreter?.let {
            interpreter?.close()
        }
        interpreter = null
    }

    /**
     * False once close has nulled the interpreter or cancel has set the flag; this class never
     * resets either state.
     */
    val isReady: Boolean
        get() = interpreter != null && !cancelled.get()

    @Synchronized
    fun cancel() {
        Log.d("a", "Classifier cancel executed")
        cancelled.set(true)
        interpreter?.setCancelled(true)
    }

    enum class ComputeDevice {
        CPU
    }

    object ClassifierFactory {

        @Throws(IOException::class)
        fun create(
            encryptedCDNEntry: CDNEncryptedEntry,
            cdnTimeoutMs: Long
        ): BaseTfliteModel {
            Log.i(
                "a",
                "creating classifier with model " + encryptedCDNEntry.name + " for type " + encryptedCDNEntry.type
            )
            // The type string selects the subclass, and any other type raises an IOException that
            // names the entry.
            return when (encryptedCDNEntry.type) {
                "docfinderModel" -> ImageClassifier(
                    encryptedCDNEntry,
                    cdnTimeoutMs
                )

                "classifierOnDeviceV2" -> DocumentClassifier(
                    encryptedCDNEntry,
                    cdnTimeoutMs
                )

                else -> throw IOException("Unknown model " + encryptedCDNEntry.name)
            }
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
        const val NUM_THREADS = 4
    }
}
