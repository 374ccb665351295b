/*
 * Alarm-specific exception that passes its integer error code and message to BaseException.
 */
package com.brirorix.alarm.exception;

public final class AlarmException extends BaseException {

    public AlarmException(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
