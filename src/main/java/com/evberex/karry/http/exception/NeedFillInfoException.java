/*
 * CheryException subtype built only through its code and message constructor.
 */
package com.evberex.karry.http.exception;

public class NeedFillInfoException extends CheryException {
   public NeedFillInfoException(int code, String msg){
       super(code, msg);
   }
}
