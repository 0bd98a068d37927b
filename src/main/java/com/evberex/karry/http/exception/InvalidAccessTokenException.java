/*
 * CheryException subtype built only through its code and message constructor.
 */
package com.evberex.karry.http.exception;

public class InvalidAccessTokenException extends CheryException {
   public InvalidAccessTokenException(int code, String msg){
       super(code, msg);
   }
}
