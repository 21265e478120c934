package com.dorbevia.common;

/**
 * Central location for important build info.
 */
public class BuildInfo
{
  /** build identifier */
  public static final String BUILD_ID = "init.today";
  /** name of this system */
  public static final String SYSTEM_NAME = "VideoLib";
  /** identfies the major release */
  public static final String VERSION = "1.0";

  /**
   * Returns a string describing the system and release info
   *
   * @return A short string with the name and version of the system.
   */
  public static String getVersion() {
    // An empty BUILD_ID leaves out the third field, so the string is "VideoLib 1.0" instead of
    // "VideoLib 1.0 init.today".
    if (!BuildInfo.BUILD_ID.equals("")) {
      return BuildInfo.SYSTEM_NAME + " " + BuildInfo.VERSION + " " + BuildInfo.BUILD_ID;
    } else {
      return BuildInfo.SYSTEM_NAME + " " + BuildInfo.VERSION;
    }
  }
}
