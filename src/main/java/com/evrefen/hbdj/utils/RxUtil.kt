package com.evrefen.hbdj.utils

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

object RxUtil {

    /**
     * 倒计时：emits seconds at once, then seconds - 1, ..., 0 a second apart, then completes. The
     * values come on the main thread.
     */
    @JvmStatic
    fun countDown(seconds: Int): Flowable<Int> {
        return countTime(0, seconds).map { seconds - it }
    }

    /**
     * 计时：emits start at once, then start + 1, ..., end a second apart, then completes. The values
     * come on the main thread; each waits for the one before, through the main thread's clock.
     */
    @JvmStatic
    fun countTime(start: Int, end: Int): Flowable<Int> {
        return Flowable.range(start, end - start + 1).concatMap {
            Flowable.just(it).delay(if (it == start) 0L else 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        }
    }
}
