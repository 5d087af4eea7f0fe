// Stand-in for the SDK core's session store (com.ixrerex.core.persistence, not served): one model per class.
package com.ixrerex.core.persistence

class DataManager {
    val models = HashMap<Class<*>, Any>()

    inline fun <reified T> get(): T? = models[T::class.java] as T?

    fun <T : Any> put(type: Class<T>, model: T) {
        models[type] = model
    }
}
