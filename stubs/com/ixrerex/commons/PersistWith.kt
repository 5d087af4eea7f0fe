// Stand-in for the SDK commons' persistence key annotation (com.ixrerex.commons, not served).
package com.ixrerex.commons

annotation class PersistWith(val value: String)
