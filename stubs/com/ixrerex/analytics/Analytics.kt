// Stand-in for the SDK's analytics (com.ixrerex.analytics, not served): events are kept in memory, none is sent.
package com.ixrerex.analytics

class MetaInfo {
    val values = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }
}

class MobileEvent(val type: String, val name: String, val metaInfo: MetaInfo?)

object MobileEvents {
    fun misc(name: String, metaInfo: MetaInfo? = null) = MobileEvent("misc", name, metaInfo)
    fun performance(name: String, metaInfo: MetaInfo) = MobileEvent("performance", name, metaInfo)
}

object Analytics {
    @JvmField val events = ArrayList<MobileEvent>()

    fun add(event: MobileEvent) {
        events.add(event)
    }
}
