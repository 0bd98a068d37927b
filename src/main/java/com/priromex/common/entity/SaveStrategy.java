package com.priromex.common.entity;

/**
 * Where recorded files are kept: a public or private folder {@code directory}, shared through the
 * FileProvider {@code authority}.
 */
public class SaveStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public SaveStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
