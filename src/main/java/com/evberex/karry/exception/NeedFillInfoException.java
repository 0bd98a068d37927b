/*
 * The CheryException subtype Builder.build returns for code 299, keeping code and msg.
 */
package com.evberex.karry.exception;

public class NeedFillInfoException extends CheryException {

    public NeedFillInfoException(int code,String msg){
        super(code,msg);
    }
}
