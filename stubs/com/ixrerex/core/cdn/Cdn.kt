// Stand-in for the SDK core's CDN entries (com.ixrerex.core.cdn, not served). The real entries are encrypted on
// the CDN and decrypted by the core; this one holds the model bytes it was given.
package com.ixrerex.core.cdn

import java.nio.ByteBuffer

class CDNEncryptedEntry(val name: String, val type: String, val isAssetFile: Boolean, private val bytes: ByteArray) {
    fun load(timeoutMs: Long): ByteBuffer = ByteBuffer.allocateDirect(bytes.size).put(bytes).apply { rewind() }

    override fun toString() = name
}

class CDNFeatureModel(private val entries: MutableMap<String, Any> = HashMap()) {
    fun has(key: String) = key in entries

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? = entries[key] as T?

    fun clean(key: String) {
        entries.remove(key)
    }
}
