/*
 * Runs a TensorFlow Lite document classifier with several labelled outputs. At construction it
 * matches interpreter output tensors to the "serving_default" signature names. It then reads one
 * label file per output and an optional threshold JSON from the model metadata, and creates a
 * score buffer for each labelled output. classify fills the input from a bitmap, runs inference
 * into those buffers, and builds one result per output from the highest score. Reading scores
 * depends on the buffers being keyed by interpreter output index.
 */
package ixrerex.docfinder

import android.graphics.Bitmap

import com.ixrerex.commons.log.Log
import com.ixrerex.core.cdn.CDNEncryptedEntry

import org.json.JSONObject
import org.tensorflow.lite.support.metadata.MetadataExtractor

class DocumentClassifier(
    cdnEncryptedEntry: CDNEncryptedEntry,
    width: Int,
    height: Int,
    timeoutMillis: Long,
) : BaseTfliteModel(
    encryptedEntry = cdnEncryptedEntry,
    width = width,
    height = height,
    cdnTimeoutMs = timeoutMillis,
) {

    /**
     * Uses a default 224×224 input size.
     */
    constructor(cdnEncryptedEntry: CDNEncryptedEntry, timeoutMillis: Long) : this(
        cdnEncryptedEntry = cdnEncryptedEntry,
        width = 224,
        height = 224,
        timeoutMillis = timeoutMillis
    )

    /**
     * Maps an interpreter output index to an Array holding one FloatArray of scores.
     */
    private val outputBuffers: MutableMap<Int, Any> = mutableMapOf()

    private val outputTensorNames: List<String?>
    private val labelsByName: Map<String, Array<String>>
    private val thresholds = mutableMapOf<String, Float>()

    init {
        // With no interpreter there are no outputs, so no labels, no buffers and an empty classify
        // result.
        val outputs = interpreter?.getSignatureOutputs(INTERPRETER_METHOD_NAME)
            ?: emptyArray()
        val outputTensors = outputs.zip(outputs.map { output ->
            interpreter?.getOutputTensorFromSignature(output, INTERPRETER_METHOD_NAME)
        })

        // Lists signature output names in interpreter output-index order, null for a tensor without
        // a signature match. The position of a name is the outputBuffers slot of its label set.
        outputTensorNames = (0 until (interpreter?.outputTensorCount ?: 0)).map { id ->
            interpreter?.getOutputTensor(id)
        }.map { tensor ->
            outputTensors.find { (_, tensor2) ->
                tensor2?.name() == tensor?.name()
            }?.first
        }
        val extractor = MetadataExtractor(modelBuffer)
        if (extractor.hasMetadata()) {
            // The label file for an output is the first associated file whose name contains the
            // output name; for example, output "type" would match "type_labels.txt".
            labelsByName = outputTensorNames.filterNotNull().mapNotNull { outputTensorName ->
                val candidate: String? = extractor.associatedFileNames.find {
                    it.contains(outputTensorName)
                }
                if (candidate.isNullOrEmpty()) {
                    return@mapNotNull null
                }
                outputTensorName to extractor.getAssociatedFile(candidate)
                    .readBytes()
                    .toString(Charsets.UTF_8)
                    .trim()
                    .split("[\r\n]+".toRegex())
                    .toTypedArray()
            }.toMap()
            // If no associated file name contains "threshold", the JSON is "{}" and every
            // threshold becomes 0.
            val thresholdCandidate = extractor.associatedFileNames.find { it.contains("threshold") }
            val configContent = if (thresholdCandidate.isNullOrEmpty()) "{}"
            else extractor.getAssociatedFile(thresholdCandidate)
                .readBytes()
                .toString(Charsets.UTF_8)
            (JSONObject(configContent)
                .opt("sdk") as? JSONObject ?: JSONObject())
                .run {
                    // Reads "<output>_op_threshold" from the "sdk" object. A missing, null or
                    // non-numeric value gives a threshold of 0.
                    labelsByName.keys.forEach { key ->
                        thresholds[key] = (opt("${key}_op_threshold") as? Number)
                            ?.toFloat()
                            ?: 0.0f
                    }
                }
        } else {
            labelsByName = emptyMap()
            // With no metadata there are no labels and no buffers, so classify returns an empty
            // map.
            Log.d(TAG, "Extractor doesn't have metadata")
        }
        // Each labelled output gets a buffer of shape [1][its label count], keyed by its
        // interpreter output index, the same index that getScores reads.
        labelsByName.forEach { (name, labels) ->
            outputBuffers.put(
                outputTensorNames.indexOf(name),
                arrayOf(FloatArray(labels.size))
            )
        }
    }

    /**
     * Returns the label at the first maximum score, so ties go to the lowest index: [0.1, 0.7,
     * 0.7] gives index 1. With no scores it returns "-". The buffer length equals the label count,
     * so the index falls within the labels.
     */
    private fun topLabel(type: String): String {
        val scores = getScores(type)
        val max = scores.maxOrNull()
        val maxScoreIndex = scores.indexOfFirst {
            it == max
        }.let { if (it >= 0) it else null }
        return if (maxScoreIndex == null)
            "-"
        else
            labelsByName[type]?.get(maxScoreIndex) ?: "-"
    }

    /**
     * fillInputBuffer must run before inference so the interpreter reads this bitmap.
     */
    fun classify(bitmap: Bitmap): LinkedHashMap<String, DocumentClassifierResult> {
        fillInputBuffer(bitmap)
        val startTime = System.currentTimeMillis()
        runInference()
        Log.v(TAG, "Running inference took ${System.currentTimeMillis() - startTime}ms")
        // The LinkedHashMap keeps the iteration order of labelsByName.
        val results = LinkedHashMap<String, DocumentClassifierResult>(labelsByName.size)
        labelsByName.entries.forEach { (key, _) ->
            val threshold = thresholds[key] ?: 0.0f
            results[key] = DocumentClassifierResult(
                label = topLabel(key),
                confidence = getScores(key).max(),
                aboveThreshold = getScores(key).max() > threshold
            )
        }
        return results
    }

    private fun runInference() {
        try {
            // The interpreter writes each output into the outputBuffers entry whose key is that
            // output's index.
            interpreter?.runForMultipleInputsOutputs(
                arrayOf(inputBuffer),
                outputBuffers
            )
            labelsByName.keys.forEach {
                Log.w(TAG, "$it: ${topLabel(it)}; conf: ${getScores(it).max()}")
            }
        } catch (e: IllegalArgumentException) {
            // The exception is only logged, so classify still builds results from whatever the
            // buffers hold.
            Log.w(TAG, "Error on running inference", e)
        }
    }

    private fun getScores(type: String): FloatArray {
        // This index matches the outputBuffers key assigned in init.
        val index = outputTensorNames.indexOf(type)
        // An empty array comes back when the name is not an interpreter output, has no buffer, or
        // the buffer is not an Array<FloatArray>.
        if (index < 0)
            return EMPTY_FLOATS
        if (!outputBuffers.containsKey(index))
            return EMPTY_FLOATS
        return (outputBuffers[index] as? Array<FloatArray>)?.firstOrNull() ?: EMPTY_FLOATS
    }

    companion object {
        private const val TAG = "DocumentClassifier"
        /**
         * The signature key used both for output names and for output tensor lookup.
         */
        private const val INTERPRETER_METHOD_NAME = "serving_default"
        private val EMPTY_FLOATS = floatArrayOf()
    }
}
