/*
 * Tracks one download: current and total size as longs, a float percent and a finished flag, none
 * of them checked against each other.
 */
package com.evberex.karry.model;

public class FileDownloadModel {
    public long currentSize;
    public boolean isFinish;
    public float percent;
    public long totalSize;
}
