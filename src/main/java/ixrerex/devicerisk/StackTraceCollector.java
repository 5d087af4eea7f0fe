package ixrerex.devicerisk;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A class to collect stacktrace data from Throwable objects. This class accepts an optional set of
 * filters to control stacktrace collection.
 */
public final class StackTraceCollector {

  public final FilterConfig filter;

  /**
   * The filter must not be null; its prefix lists may be null.
   */
  public StackTraceCollector(FilterConfig filter) {
    this.filter = filter;
  }

  /**
   * Collect stacktrace data starting from a throwable and going over its stacktrace and its causes
   * if it has any.
   *
   * @param throwable the <code>Throwable</code> to collect data from.
   */
  public final ArrayList<Constants> collectCauses(Throwable throwable) {
    final ArrayDeque<Constants> q = new ArrayDeque<>();
    final Set<Throwable> seenCauses = new HashSet<>();
    // The seen set ends the loop on cyclic cause chains instead of looping forever.
    while (throwable != null && seenCauses.add(throwable)) {
      final Thread thread = Thread.currentThread();
      final Package exceptionPackage = throwable.getClass().getPackage();
      final String className = throwable.getClass().getName();
      final Constants kind = new Constants();
      throwable.getMessage();
      if (exceptionPackage != null) {
        className.replace(exceptionPackage.getName() + ".", "");
      }
      if (exceptionPackage != null) {
        exceptionPackage.getName();
      }
      final StackTraceElement[] stackTrace = throwable.getStackTrace();
      if (stackTrace != null && stackTrace.length > 0) {
        final ArrayList<StackFrame> frames = new ArrayList<>();
        for (StackTraceElement element : stackTrace) {
          if (element != null) {
            final StackFrame frame = new StackFrame();
            final String frameClass = element.getClassName();
            if (frameClass != null && !frameClass.isEmpty()) {
              // Excluded prefixes are checked first; included ones only when none matched.
              boolean excluded = false;
              final List<String> excludedPrefixes = filter.excludedPrefixes;
              if (excludedPrefixes != null) {
                for (String prefix : excludedPrefixes) {
                  if (frameClass.startsWith(prefix)) {
                    excluded = true;
                    break;
                  }
                }
              }
              if (!excluded) {
                final List<String> includedPrefixes = filter.includedPrefixes;
                if (includedPrefixes != null) {
                  for (String prefix : includedPrefixes) {
                    if (frameClass.startsWith(prefix)) {
                      break;
                    }
                  }
                }
              }
            }
            element.getClassName();
            element.getMethodName();
            element.getFileName();
            if (element.getLineNumber() >= 0) {
              element.getLineNumber();
            }
            element.isNativeMethod();
            frames.add(frame);
          }
        }
        // Frames are reversed so the outermost call comes first.
        Collections.reverse(frames);
      }
      if (thread != null) {
        thread.getId();
      }
      // Adding at the front reverses the chain, so the deepest cause ends up first.
      q.addFirst(kind);

      throwable = throwable.getCause();
    }

    return new ArrayList<>(q);
  }
}
