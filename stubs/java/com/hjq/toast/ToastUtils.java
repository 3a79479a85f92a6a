// Stand-in written for this project: com.hjq.toast.ToastUtils of the ToastUtils library, which no
// registry here serves. It shows texts through android.widget.Toast with the gravity and offsets
// set once at start-up.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;
    // 0 keeps the platform's own toast position until setGravity is called.
    private static int sGravity;
    private static int sXOffset;
    private static int sYOffset;
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    /** Shows the text, replacing a toast still on screen; may be called from any thread. */
    public static void show(final CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable showIt = new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                }
                sToast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
                if (sGravity != 0) {
                    sToast.setGravity(sGravity, sXOffset, sYOffset);
                }
                sToast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showIt);
        }
    }
}
