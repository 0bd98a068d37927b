/*
 * The CheryException subtype Builder.build returns for code 477, keeping code and msg.
 */
package com.evberex.karry.exception;

public class PrirovioException extends CheryException {
    public PrirovioException(int code,String msg){
        super(code,msg);
    }
}
