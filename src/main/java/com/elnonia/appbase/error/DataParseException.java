/*
 * Checked exception signalling a data parsing failure, carrying only a message.
 */
package com.elnonia.appbase.error;

/**
 * 数据解析异常
 */
public class DataParseException extends Exception {

    public DataParseException(String message){
        super(message);
    }
}
