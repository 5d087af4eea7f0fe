/*
 * An empty final class that serves as a marker with no state.
 */
package ixrerex.devicerisk;

public final class Constants {
}
