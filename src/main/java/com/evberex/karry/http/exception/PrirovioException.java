/*
 * CheryException subtype built only through its code and message constructor.
 */
package com.evberex.karry.http.exception;

public class PrirovioException extends CheryException {
   public PrirovioException(int code, String msg){
       super(code, msg);
   }
}
