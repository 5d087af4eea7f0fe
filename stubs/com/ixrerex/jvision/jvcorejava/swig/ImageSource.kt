// Stand-in for the SDK's native vision library's image (com.ixrerex.jvision.jvcorejava.swig, a SWIG wrapper of a
// native library; neither is served): an RGB bitmap.
package com.ixrerex.jvision.jvcorejava.swig

import android.graphics.Bitmap

class ImageSource(val bitmap: Bitmap) {
    fun Width() = bitmap.width
    fun Height() = bitmap.height
    fun delete() = bitmap.recycle()
}
