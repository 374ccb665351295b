package com.brirorix.alarm.model;

/**
 * Plain holder for a music track's id, title, path and duration, all set through unvalidated
 * setters. toString prints all four fields and quotes the string ones.
 */
public final class MusicFile {

    private long id;
    private String title;
    private String path;
    /**
     * Kept as text, not as a number, so its format is whatever the caller puts in.
     */
    private String duration;

    @Override
    public String toString() {
        return "MusicFile{" +
                "id=" + this.id +
                ", title='" + this.title + '\'' +
                ", path='" + this.path + '\'' +
                ", duration='" + this.duration + '\'' +
                '}';
    }

    public final String getDuration() {
        return this.duration;
    }

    public final long getId() {
        return this.id;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public MusicFile() {
    }
}
