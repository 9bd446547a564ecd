/*
 * Calls a callback once on the Android main thread after a delay given in milliseconds, using an
 * RxJava timer.
 */
package com.daldevan.basics.view.widget;

import com.daldevan.common.view.Function1;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxUtil {
    public static void timer(int delayMillis, Function1<Object> function) {
        Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Exceptions thrown by the callback are caught and dropped, and the callback
                    // receives the timer's single emitted value, 0L.
                    try {
                        function.call(aLong);
                    } catch (Exception ignore) {

                    }
                });
    }
}
