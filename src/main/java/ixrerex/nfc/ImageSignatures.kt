/*
 * Holds leading-byte signatures as ByteArrays built from int literals by byteArrayOfInts. They are
 * split into two lists by the format groups named in the inline comments.
 */
package ixrerex.nfc

import com.ixrerex.core.util.byteArrayOfInts

object ImageSignatures {
    val jpegMagics = listOf<ByteArray>(
            // jpeg
            byteArrayOfInts(0xFF, 0xD8, 0xFF, 0xDB),
            byteArrayOfInts(0xff, 0xD8, 0xFF, 0xE0),
            byteArrayOfInts(0xff, 0xD8, 0xFF, 0xEE),
            byteArrayOfInts(0xFF, 0xD8, 0xFF, 0xE1))

    val pngAndJp2Magics = listOf<ByteArray>(
            // jp2
            byteArrayOfInts(0x00, 0x00, 0x00, 0x0C,
                    0x6A, 0x50, 0x20, 0x20,
                    0x0D, 0x0A, 0x87, 0x0A),
            // j2k, jpc
            byteArrayOfInts(0xFF, 0x4F, 0xFF, 0x51))
}
