// Stand-in for the SDK core's utilities (com.ixrerex.core.util, not served).
package com.ixrerex.core.util

import android.content.Context
import android.content.pm.ApplicationInfo

class DeviceUtil {
    fun isDebug(context: Context) = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

fun getDeviceUtil() = DeviceUtil()

/** The core's QA hook: none in this stand-in. */
fun getQA(): Any? = null

fun byteArrayOfInts(vararg ints: Int) = ByteArray(ints.size) { ints[it].toByte() }

object ReflectionUtil {
    fun getMember(type: Class<*>, name: String, target: Any, accessible: Boolean): Any? =
        type.getDeclaredField(name).apply { isAccessible = accessible }.get(target)
}
