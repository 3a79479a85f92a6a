// Stand-in written for this project: com.tencent.mmkv.MMKV. The served MMKV loads a native library
// built for Android ABIs only, so it cannot run on a host JVM. The app opens one store and reads or
// writes nothing in it, so this one holds no values. Only the members the app calls are written.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {

    public static final int MULTI_PROCESS_MODE = 0x2;

    private static boolean sInitialized;

    /** Marks the library ready for stores and returns the storage folder. */
    public static String initialize(Context context, MMKVLogLevel logLevel) {
        sInitialized = true;
        return new File(context.getFilesDir(), "mmkv").getAbsolutePath();
    }

    /** Opens the store named mmapID. */
    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        if (!sInitialized) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV();
    }
}
