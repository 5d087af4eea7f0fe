package ixrerex.devicerisk;

/**
 * One frame of a collected stack trace.
 */
public final class StackFrame {
}
