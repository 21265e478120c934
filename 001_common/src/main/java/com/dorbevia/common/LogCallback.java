package com.dorbevia.common;

import org.apache.log4j.spi.LoggingEvent;

/**
 * Callback interface for logging events.
 */
public interface LogCallback
{
  /**
   * Used to return logging event information to a registered listener.
   * 
   * @param entry the logging event
   */
  void append(LoggingEvent entry);
}
