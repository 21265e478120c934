/*
 * Holds the path, display name, TMDB metadata and optional TV series details of one video file,
 * and writes them as a semicolon-separated row. setFile fills the path and display name from a
 * File, and the setters add metadata. toString(String) emits the columns in the same order as the
 * header line from hdrs().
 */
package com.dorbevia.videolib;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class Video implements Serializable {

    private static final Logger log = Logger.getLogger(Video.class.getName());
    private static final List<Video> db = new ArrayList<>();

    private File file;
    private String path = null;
    private String displayName;

    /**
     * Stays -1 until setID is called, and toString writes it as is.
     */
    private int tmdbID = -1;
    private String poster = null;
    private String releaseDate = null;
    private String overview = null;

    private String series = null;
    private String season = null;
    private String episode = null;
    private String episodeNum = null;

    /**
     * Six headers joined by semicolons, with no trailing separator, to match the six columns of
     * toString(String).
     */
    public static String hdrs()
    {
        StringBuilder b = new StringBuilder("");
        b.append("Path;");
        b.append("DisplayName;");
        b.append("TMDB ID;");
        b.append("Poster;");
        b.append("Release Date;");
        b.append("Overview");
        return b.toString();
    }


    public File getFile()
    {
        return file;
    }

    public String getPath()
    {
        return path;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public int getID()
    {
        return tmdbID;
    }

    public String getPoster()
    {
        return poster;
    }

    public String getReleaseDate()
    {
        return releaseDate;
    }

    public String getOverview()
    {
        return overview;
    }

    public String getSeries()
    {
        return series;
    }

    public String getSeason()
    {
        return season;
    }

    public String getEpisode()
    {
        return episode;
    }

    public String getEpisodeNum()
    {
        return episodeNum;
    }

    /**
     * Needs series and displayName set first, or replace throws NullPointerException. For example,
     * series "Star_Trek", season "2" and name "Pilot" give "Star Trek:2:Pilot".
     */
    public String getTVName()
    {
        String s = series.replace("_", " ");
        String n = displayName.replace("_", " ");
        log.info("getTVName: " + String.format("%s:%s:%s", s, season, n));
        return String.format("%s:%s:%s", s, season, n);
    }

    /**
     * Every column is written, and a null one becomes a single space, so each row keeps the
     * six-column layout of hdrs(). Every occurrence of delPath is removed from the path.
     */
    public String toString(String delPath)
    {
        StringBuilder b = new StringBuilder("");

        if(getPath() != null)
            b.append(getPath().replace(delPath,"") + ";");
        else
            b.append(" ;");

        if(getDisplayName() != null)
            b.append(getDisplayName() + ";");
        else
            b.append(" ;");

        // The ID has no null case, so an unset ID appears as -1.
        b.append("" + getID() + ";");

        if(getPoster() != null)
            b.append(getPoster() + ";");
        else
            b.append(" ;");

        if(getReleaseDate() != null)
            b.append(getReleaseDate() + ";");
        else
            b.append(" ;");

        if(getOverview() != null)
            b.append(getOverview());
        else
            b.append(" ");

        return b.toString();
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public void setDisplayName(String name)
    {
        this.displayName = name;
    }

    public void setID(int id)
    {
        tmdbID = id;
    }

    public void setPoster(String poster)
    {
        this.poster = poster;
    }

    public void setReleaseDate(String releaseDate)
    {
        this.releaseDate = releaseDate;
    }

    public void setOverview(String overview)
    {
        this.overview = overview;
    }

    public void setEpisodeNum(String num)
    {
        episodeNum = num;
    }

    public void setTV(String series, String season, String episode)
    {
        log.info("Series/Season: " + series + "/" + season);

        this.series = series;
        this.season = season;
        this.episode = episode;
    }

    /**
     * For example, "/media/movies/The_Matrix.mkv" with sPath "/media/movies" and extensions "mkv
     * avi" gives path "/The_Matrix.mkv" and display name "The Matrix".
     */
    public void setFile(File file, String sPath)
    {

        this.file = file;
        // A null sPath keeps the full file path.
        if(sPath != null)
            setPath(file.getPath().replace(sPath,""));
        else
            setPath(file.getPath());

        // Underscores become spaces before extensions are stripped, so an extension containing "_"
        // would no longer match.
        displayName = file.getName().replace("_"," ");
        String s = UI.getExts();

        // strip every configured file extension from the display name
        if(s != null)
        {
            // The list is split on single spaces, and each entry is removed with its leading dot
            // wherever it appears in the name.
            String[] exts = s.split(" ");
            for(int i = 0; i < exts.length; i++)
                displayName = displayName.replace("." + exts[i],"");
        }

        log.trace("Set displayName: " + displayName);

    }

}
