// Stand-in for the SDK commons' logger (com.ixrerex.commons.log, not served): android.util.Log.
package com.ixrerex.commons.log

object Log {
    private const val TAG = "Ixrerex"
    fun v(message: String) = v(TAG, message)
    fun v(tag: String, message: String) = android.util.Log.v(tag, message)
    fun d(tag: String, message: String) = android.util.Log.d(tag, message)
    fun d(tag: String, t: Throwable) = android.util.Log.d(tag, t.toString(), t)
    fun i(tag: String, message: String) = android.util.Log.i(tag, message)
    fun w(tag: String, message: String, t: Throwable? = null) = android.util.Log.w(tag, message, t)
    fun e(tag: String, message: String, t: Throwable? = null) = android.util.Log.e(tag, message, t)
    fun e(tag: String, t: Throwable) = android.util.Log.e(tag, t.toString(), t)
    fun printStackTrace(t: Throwable) = android.util.Log.w(TAG, t)
    fun logThreadInfoWithMessage(message: String) = d(TAG, "[${Thread.currentThread().name}] $message")
}
