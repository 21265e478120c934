/*
 * Tests Video's path trimming, display-name cleanup, semicolon export line and TV-name joining.
 * The extension list comes from the videolib.exts system property, so each test sets it just
 * before use and it is cleared afterwards.
 */
package com.dorbevia.videolib;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.After;
import org.junit.Test;

public class VideoTest {

    @After
    public void clearExts()
    {
        // Clearing the property here stops one test's extension list from changing display names
        // in another.
        System.clearProperty("videolib.exts");
    }

    @Test
    public void setFileStripsPathAndConfiguredExtensions()
    {
        File file = new File("/videos/films/my_movie.mkv");
        Video v = new Video();
        System.setProperty("videolib.exts", "avi mkv");
        v.setFile(file, "/videos/");
        assertEquals("films/my_movie.mkv", v.getPath());
        assertEquals("my movie", v.getDisplayName());

        // With a null base the path is kept whole.
        v.setFile(file, null);
        assertEquals(file.getPath(), v.getPath());

        System.clearProperty("videolib.exts");
        // Without the property the ".mkv" stays, but the underscore still becomes a space.
        v.setFile(file, "/videos/");
        assertEquals("my movie.mkv", v.getDisplayName());
    }

    @Test
    public void exportLineMatchesHeader()
    {
        Video v = new Video();
        v.setPath("/videos/films/my_movie.mkv");
        v.setOverview("A film");
        String line = v.toString("/videos/");
        // A limit of -1 keeps trailing empty fields, so both the header and the line count all six
        // columns.
        assertEquals(6, Video.hdrs().split(";", -1).length);
        assertEquals(6, line.split(";", -1).length);
        assertEquals("films/my_movie.mkv; ;-1; ; ;A film", line);
    }

    @Test
    public void tvNameJoinsSeriesSeasonAndName()
    {
        Video v = new Video();
        v.setDisplayName("Pilot");
        v.setTV("The_Show", "2", "1");
        assertEquals("The Show:2:Pilot", v.getTVName());
    }
}
