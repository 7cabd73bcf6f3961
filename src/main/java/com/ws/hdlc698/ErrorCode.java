/*
 * Outcome flag carried in ParseMsg.result, with just two values, ok and error.
 */
package com.ws.hdlc698;

public enum ErrorCode {
    ok, error
}
