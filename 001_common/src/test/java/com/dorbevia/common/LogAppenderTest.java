/*
 * Tests the static callback set behind LogAppender through a real log4j logger. Each event reaches
 * every registered callback exactly once, a duplicate registration is refused, removal stops
 * delivery, and close empties the set. Because the set is static, each test calls
 * LogAppender.reset() before and after, so callbacks never carry over from one test to another.
 */
package com.dorbevia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LogAppenderTest
{
  private final List<String> first = new ArrayList<String>();
  private final List<String> second = new ArrayList<String>();
  private final LogCallback firstCb = event -> first.add(event.getRenderedMessage());
  private final LogCallback secondCb = event -> second.add(event.getRenderedMessage());
  private final Logger logger = Logger.getLogger("LogAppenderTest");
  private final LogAppender appender = new LogAppender();

  @Before
  public void setUp() {
    LogAppender.reset();
    // With additivity off, events go only to this appender and never to root appenders.
    logger.setAdditivity(false);
    logger.addAppender(appender);
  }

  @After
  public void tearDown() {
    logger.removeAllAppenders();
    LogAppender.reset();
  }

  @Test
  public void forwardsEachEventOnceToEveryCallback() {
    appender.setLayout(new SimpleLayout());
    assertTrue(LogAppender.register(firstCb));
    // A second registration of the same callback returns false and adds no copy, so firstCb still
    // gets each event once.
    assertFalse(LogAppender.register(firstCb));
    assertTrue(LogAppender.register(secondCb));
    logger.info("one");
    logger.warn("two");
    assertEquals(List.of("one", "two"), first);
    assertEquals(List.of("one", "two"), second);

    // After removal only firstCb receives "three", and second keeps its earlier two messages.
    assertTrue(LogAppender.remove(secondCb));
    logger.info("three");
    assertEquals(List.of("one", "two", "three"), first);
    assertEquals(List.of("one", "two"), second);
  }

  @Test
  public void withoutLayoutNoCallbackIsCalled() {
    LogAppender.register(firstCb);
    // No layout is set in this test, so the event is not forwarded to any callback.
    logger.info("lost");
    assertTrue(first.isEmpty());
  }

  @Test
  public void closeEmptiesTheSet() {
    LogAppender.register(firstCb);
    LogAppender.register(secondCb);
    // close() on one instance clears the static set shared by all instances.
    appender.close();
    assertEquals(0, LogAppender.size());
  }

  @Test
  public void nullCallbackIsRefused() {
    try {
      LogAppender.register(null);
      throw new AssertionError("register(null) did not throw");
    } catch (NullPointerException expected) {
    }
    try {
      LogAppender.remove(null);
      throw new AssertionError("remove(null) did not throw");
    } catch (NullPointerException expected) {
    }
  }
}
