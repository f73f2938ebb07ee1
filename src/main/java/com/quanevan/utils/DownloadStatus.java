/*
 * Three constants, IDLE, PREPARING and PREPARED, with no data or behavior.
 */
package com.quanevan.utils;

public enum DownloadStatus {
    IDLE,
    PREPARING,
    PREPARED
}
