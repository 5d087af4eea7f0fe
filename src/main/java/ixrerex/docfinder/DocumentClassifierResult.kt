/*
 * Holds one output's top label, its score, and whether that score exceeds the threshold.
 */
package ixrerex.docfinder

data class DocumentClassifierResult(
    val label: String,
    val confidence: Float,
    val aboveThreshold: Boolean
)
