/*
 * Stand-in for the old support library's GestureDetectorCompat (com.android.support, which no registry here
 * serves): compact-calendar-view 3.0.0 calls it. Only the members it calls, delegating to the platform's
 * GestureDetector.
 */
package android.support.v4.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureDetectorCompat {
    private final GestureDetector detector;

    public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
