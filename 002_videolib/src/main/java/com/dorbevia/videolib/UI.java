/*
 * Returns the videolib.exts system property unchanged and reads it afresh on each call, so a later
 * setProperty or clearProperty takes effect at once.
 */
package com.dorbevia.videolib;

/**
 * The user's settings. There is no window, so they are read from system properties.
 */
public class UI {

    /**
     * File extensions to strip from display names, space-separated and without dots ("avi mkv"),
     * from the system property videolib.exts; null when it is unset.
     */
    public static String getExts()
    {
        return System.getProperty("videolib.exts");
    }
}
