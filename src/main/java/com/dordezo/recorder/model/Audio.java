/*
 * Mutable record of one recording, stored through DatabaseHelper.addAudio and filtered by
 * MainPresenter. id and duration have no setters, so they are fixed at construction. path,
 * rootPath, the effect fields and both flags can change later. seen and defaultFile are left unset
 * by the constructor, so they start false.
 */
package com.dordezo.recorder.model;

/**
 * One recording. id is the creation time in ms, duration is in ms, path is the current (possibly
 * edited) file and rootPath the original one.
 */
public class Audio {
    private long id;
    private String path;
    private long duration;
    private int iconEffect;
    /**
     * iconEffect and idEffect have separate setters, so nothing here keeps the two in step when an
     * effect changes.
     */
    private int idEffect;
    private String rootPath;
    private boolean seen;
    private boolean defaultFile;

    /**
     * rootPath is taken as given; it may equal path until an edit sets path to another file.
     */
    public Audio(long id, String path, long duration, int iconEffect, int idEffect, String rootPath) {
        this.id = id;
        this.path = path;
        this.duration = duration;
        this.iconEffect = iconEffect;
        this.idEffect = idEffect;
        this.rootPath = rootPath;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public int getIconEffect() {
        return iconEffect;
    }

    public void setIconEffect(int iconEffect) {
        this.iconEffect = iconEffect;
    }

    public int getIdEffect() {
        return idEffect;
    }

    public void setIdEffect(int idEffect) {
        this.idEffect = idEffect;
    }

    public String getRootPath() {
        return rootPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public boolean isDefaultFile() {
        return defaultFile;
    }

    /**
     * MainPresenter's sample load keeps only recordings with this flag set.
     */
    public void setDefaultFile(boolean defaultFile) {
        this.defaultFile = defaultFile;
    }
}
