package com.ixrerex.camerax

import androidx.camera.core.ImageProxy
import com.ixrerex.core.util.ReflectionUtil
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.experimental.inv

val ImageProxy.nv21Bytes: ByteArray
    get() {
        // NV21 size is a full Y plane plus one V and one U byte per 2x2 block, e.g. 640x480 gives
        // 307200 + 153600 = 460800 bytes.
        val nv21 = ByteArray(width * height + (width * height / 4) * 2)

        val yBuffer: ByteBuffer = planes[0].buffer
        val uBuffer: ByteBuffer = planes[1].buffer
        val vBuffer: ByteBuffer = planes[2].buffer

        var rowStride = planes[0].rowStride

        var pos = 0
        if (rowStride == width) {
            // copy the whole Y plane at once when rows are tightly packed
            yBuffer.get(nv21, 0, width * height)
            pos = width * height
        } else {
            // fallback to copying row by row, skipping the row stride padding
            var yBufferPos = -rowStride.toLong()
            while (pos < width * height) {
                yBufferPos += rowStride.toLong()
                yBuffer.position(yBufferPos.toInt())
                yBuffer.get(nv21, pos, width)
                pos += width
            }
        }

        rowStride = planes[2].rowStride
        val pixelStride = planes[2].pixelStride

        if (pixelStride == 2 && rowStride == width && sharesMemory(uBuffer, vBuffer)) {
            // V and U planes overlap as per NV21, which means vBuffer[i+1] == uBuffer[i]
            vBuffer.position(0)
            uBuffer.position(0)
            vBuffer.get(nv21, width * height, 1)
            // Only one V byte is copied first; the rest of the VU block is read through uBuffer,
            // which starts one byte later.
            uBuffer.get(nv21, width * height + 1, uBuffer.remaining())
        } else {
            // fall back to copying the interleaved V and U samples one by one
            for (row in 0 until height / 2) {
                for (col in 0 until width / 2) {
                    // The same offset is used in both planes because both share the V plane's
                    // strides.
                    val vuPos = col * pixelStride + row * rowStride
                    nv21[pos++] = vBuffer[vuPos]
                    nv21[pos++] = uBuffer[vuPos]
                }
            }
        }
        return nv21
    }

/**
 * determine if two ByteBuffers are backed by the same underlying memory allocation
 *
 * @return true if the buffers are detected to share the same memory allocation
 */
fun sharesMemory(a: ByteBuffer, b: ByteBuffer): Boolean {
    val aBackingAlloc: Long = try {
        if (a.isDirect)
            (ReflectionUtil.getMember(Buffer::class.java, "address", a, true) as Number).toLong()
        else
            -1L
    } catch (t: Exception) {
        -1L
    }

    val bBackingAlloc: Long = try {
        if (b.isDirect)
            (ReflectionUtil.getMember(Buffer::class.java, "address", b, true) as Number).toLong()
        else
            -1L
    } catch (t: Exception) {
        -1L
    }

    return if (bBackingAlloc != -1L && aBackingAlloc != -1L) {
        // Direct buffers compare raw addresses: when uBuffer is passed as a and vBuffer as b, U
        // starting one byte after V means the planes are one interleaved VU block.
        aBackingAlloc == bBackingAlloc + 1
    } else if (!b.isReadOnly) {
        // infer shared heap allocation by writing to b and reading the change back through a
        val idx = 1
        val prev = b[idx]
        val next = prev.inv().toByte()
        var res: Boolean
        try {
            b.put(idx, next)
            res = a[0] == next
            // The original byte is restored so the check leaves the image data unchanged.
            b.put(idx, prev)
        } catch (t: Exception) {
            res = false
        }
        res
    } else
        false
}
