/*
 * Describes a file exposing name, extension, MIME type and length, opened as a stream once ready,
 * with readiness observable reactively.
 */
package com.evberex.file;

import io.reactivex.Observable;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface TbFile {

  String getName();

  String getExtension();

  String getMimeType();

  boolean isPrepared();

  long length();

  boolean isOpenable();

  InputStream openStream() throws FileNotFoundException;

  Observable<Boolean> checkingPrepare();

}
