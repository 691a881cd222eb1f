/*
 * Plain mutable record of a video's title, two path strings and duration; Serializable so it can
 * travel as an Intent extra.
 */
package app.video;

import java.io.Serializable;

/**
 * One video of the media store, passed between screens as the "model" extra.
 */
public class VideoItem implements Serializable {
    public String title;
    /** The file path the preview plays. */
    public String data;
    public String path;
    public long duration;
}
