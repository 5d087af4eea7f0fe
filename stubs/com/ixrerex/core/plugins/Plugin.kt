// Stand-in for the SDK core's plugin contract (com.ixrerex.core.plugins, not served).
package com.ixrerex.core.plugins

import com.ixrerex.core.Controller
import com.ixrerex.core.models.ScanPartModel

interface Plugin {
    fun isUsable(controller: Controller, model: ScanPartModel): Boolean = true
    fun preload(controller: Controller) {}
    fun unload() {}
}
