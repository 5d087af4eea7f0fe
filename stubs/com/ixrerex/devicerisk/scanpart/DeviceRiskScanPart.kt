// Stand-in for the SDK core's device-risk scan part (com.ixrerex.devicerisk.scanpart, not served): the host of
// the ixrerex.devicerisk collector. It hands the collector the session options, starts it at the beginning of
// the flow (pixel and device basics) and, at the end, has it gather the rest and send the events.
package com.ixrerex.devicerisk.scanpart

import android.content.Context
import ixrerex.devicerisk.DeviceInfoCollector2
import ixrerex.devicerisk.EventReporter
import ixrerex.devicerisk.ProbeResult
import ixrerex.devicerisk.Sdk
import ixrerex.devicerisk.SdkOptions
import java.util.concurrent.FutureTask

class DeviceRiskScanPart(private val context: Context, options: SdkOptions) {
    fun interface ScanCallback {
        fun onScanFinished()
    }

    init {
        Sdk.options = options
        EventReporter.INSTANCE.context = context.applicationContext
    }

    /** [networkProbe]: the host's check of its endpoint; the collector runs it and waits for it. */
    fun start(networkProbe: FutureTask<ProbeResult>) = DeviceInfoCollector2.start2(context.applicationContext, networkProbe)

    fun scan(values: HashMap<String, Any>, callback: ScanCallback) = DeviceInfoCollector2.instance.submitScanResults(values, callback)
}
