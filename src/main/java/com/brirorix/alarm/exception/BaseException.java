/*
 * Checked exception holding an integer code and a message in its own fields; toString prints both
 * of them, not the Throwable message.
 */
package com.brirorix.alarm.exception;

public class BaseException extends Exception {

    private int errorCode;
    private String errorMessage;

    @Override
    public String toString() {
        return "BaseException{" +
                "errorCode=" + errorCode +
                ", errorMessage='" + errorMessage + '\'' +
                '}';
    }

    public BaseException(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
