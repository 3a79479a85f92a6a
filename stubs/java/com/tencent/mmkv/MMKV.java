// Stand-in written for this project: com.tencent.mmkv.MMKV. The served MMKV loads a native library
// built for Android ABIs only, so it cannot run on a host JVM; this one keeps each store in a
// SharedPreferences file of the same id instead. SharedPreferences cannot encrypt, so the crypt key
// is not applied. Only the members the app calls are written.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class MMKV {

    public static final int MULTI_PROCESS_MODE = 0x2;

    private static Context sContext;

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /** Remembers the application context for later stores and returns the storage folder. */
    public static String initialize(Context context, MMKVLogLevel logLevel) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new File(sContext.getApplicationInfo().dataDir, "shared_prefs").getAbsolutePath();
    }

    /** Opens (creating if needed) the store named mmapID. */
    @SuppressWarnings("deprecation")
    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        int prefsMode = (mode & MULTI_PROCESS_MODE) != 0 ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE;
        return new MMKV(sContext.getSharedPreferences("mmkv_" + mmapID, prefsMode));
    }
}
