// Stand-in for the SDK core's configuration model base (com.ixrerex.core.model, not served).
package com.ixrerex.core.model

open class StaticModel
