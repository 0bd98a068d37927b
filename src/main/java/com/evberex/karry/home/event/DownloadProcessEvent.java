/*
 * Wraps one int value, set by the constructor, in a public field.
 */
package com.evberex.karry.home.event;

public class DownloadProcessEvent {
    public int process;
    public DownloadProcessEvent(int process){
        this.process = process;
    }
}
