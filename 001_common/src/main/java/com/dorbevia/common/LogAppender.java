package com.dorbevia.common;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.ErrorCode;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Log4J appender class that can send events to registered callbacks.
 */
public class LogAppender extends AppenderSkeleton
{
  /** logging callback list */
  static Set<LogCallback> callbacks = new HashSet<LogCallback>();

  /**
   * Registers a listener to log events.
   *
   * @param cb LogCallback object
   * @return true if callback successfully added to list
   * @throws NullPointerException if cb is null
   */
  public static boolean register(LogCallback cb) throws NullPointerException {
    // This rejects null explicitly, since HashSet would otherwise accept it.
    if (cb == null) {
      throw new NullPointerException();
    }
    boolean rc = false;
    synchronized (callbacks) {
      // A callback that is already present is not added again, so it still gets one call per
      // event.
      rc = callbacks.add(cb);
    }
    return rc;
  }

  /**
   * Removes a listener from the list of log event callbacks.
   *
   * @param cb LogCallback object
   * @return true if callback successfully removed from list
   * @throws NullPointerException if cb is null
   */
  public static boolean remove(LogCallback cb) throws NullPointerException {
    if (cb == null) {
      throw new NullPointerException();
    }
    boolean rc = false;
    synchronized (callbacks) {
      rc = callbacks.remove(cb);
    }
    return rc;
  }

  /**
   * Returns the current number of callbacks registered.
   *
   * @return size of callback set
   */
  public static int size() {
    int size = 0;
    synchronized (callbacks) {
      size = callbacks.size();
    }
    return size;
  }

  /**
   * Empties the set of registered callbacks.
   */
  public static void reset() {
    synchronized (callbacks) {
      callbacks.clear();
    }
  }

  /**
   * Sends event info to all registered log callbacks.
   *
   * @param event LoggingEvent object
   */
  @Override
  protected void append(LoggingEvent event) {
    // With no layout, the event goes to the error handler and no callback receives it.
    if (this.layout == null) {
      errorHandler.error("No layout for appender " + name, null, ErrorCode.MISSING_LAYOUT);
      return;
    }
    // Callbacks run while holding the set's lock, so other threads' register or remove calls wait
    // until every callback returns. A callback must not register or remove on its own thread,
    // because changing the HashSet mid-iteration makes the next next() throw
    // ConcurrentModificationException.
    synchronized (callbacks) {
      Iterator<LogCallback> it = callbacks.iterator();
      while (it.hasNext()) {
        LogCallback cb = it.next();
        cb.append(event);
      }
    }
  }

  /**
   * Always return true due to layout requirement.
   *
   * @return always returns true
   *
   * @see org.apache.log4j.AppenderSkeleton#requiresLayout()
   */
  @Override
  public boolean requiresLayout() {
    return true;
  }

  /**
   * Clears callbacks list.
   */
  public void close() {
    // The set is static, so closing any one appender instance unregisters the callbacks for every
    // instance.
    synchronized (callbacks) {
      callbacks.clear();
    }
  }
}
