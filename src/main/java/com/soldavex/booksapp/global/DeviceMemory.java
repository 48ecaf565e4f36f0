/*
 * Reports the data partition's usable space in whole megabytes, rounded down; 1,572,864 bytes
 * gives 1.
 */
package com.soldavex.booksapp.global;

import android.os.Environment;

public class DeviceMemory {

    /**
     * Free internal storage in MB.
     */
    public static long getInternalFreeSpace() {
        return Environment.getDataDirectory().getUsableSpace() / (1024 * 1024);
    }
}
