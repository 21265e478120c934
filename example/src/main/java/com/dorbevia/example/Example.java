/*
 * Prints the build version, sends every log4j event through LogAppender to standard output with a
 * "log: " prefix, then prints the export header and one line per entry in the folder. The layout
 * is set on the appender before any event arrives, because the callback formats each event with
 * it.
 */
package com.dorbevia.example;

import java.io.File;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;

import com.dorbevia.common.BuildInfo;
import com.dorbevia.common.LogAppender;
import com.dorbevia.videolib.Video;

/**
 * Lists the videos in the folder given as the first argument, one export line each.
 */
public class Example
{
  public static void main(String[] args) {
    System.out.println(BuildInfo.getVersion());

    LogAppender appender = new LogAppender();
    appender.setLayout(new SimpleLayout());
    Logger root = Logger.getRootLogger();
    root.addAppender(appender);
    // TRACE lets every level through to the appender.
    root.setLevel(Level.TRACE);
    LogAppender.register(event -> System.out.print("log: " + appender.getLayout().format(event)));

    File folder = new File(args[0]);
    System.out.println(Video.hdrs());
    for (File file : folder.listFiles()) {
      Video video = new Video();
      // The base is the folder path plus a separator, so each stored path is relative to the
      // folder.
      video.setFile(file, folder.getPath() + File.separator);
      System.out.println(video.toString(""));
    }
  }
}
