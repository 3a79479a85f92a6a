// Stand-in written for this project: com.tencent.mmkv.MMKVLogLevel of MMKV. The served MMKV loads
// a native library built for Android ABIs only, so it cannot run on a host JVM. Only the level the
// app passes is declared.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelNone
}
