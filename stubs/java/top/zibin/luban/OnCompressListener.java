// Stand-in written for this project: the OnCompressListener of the Luban image compressor
// (top.zibin.luban), which no registry here serves. Every call comes on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
