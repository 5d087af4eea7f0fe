package ixrerex.devicerisk;

import java.util.ArrayDeque;

/**
 * A queue created with its capacity.
 */
public final class BoundedQueue<E> extends ArrayDeque<E> {
  /**
   * Only recorded; the deque's own add methods never read it.
   */
  public final int capacity;

  public BoundedQueue(int capacity) {
    this.capacity = capacity;
  }
}
