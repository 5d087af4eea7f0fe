/*
 * Reserves two state ids, in declaration order, from the shared counter.
 */
package ixrerex.docfinder

import com.ixrerex.core.extraction.ExtractionUpdateState

object DocFinderState : ExtractionUpdateState() {
    @JvmStatic
    val firstStateId: Int = id.getAndIncrement()

    val secondStateId: Int = id.getAndIncrement()
}
