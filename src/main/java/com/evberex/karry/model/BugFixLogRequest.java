/*
 * Request body pairing an int success value with a version string, both filled in by the single
 * constructor.
 */
package com.evberex.karry.model;

public class BugFixLogRequest {
    public int success;
    public String version;

    public BugFixLogRequest(int success, String version) {
        this.success = success;
        this.version = version;
    }
}
