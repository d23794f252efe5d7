/*
 * Stand-in for com.chauthai.swipereveallayout:swipe-reveal-layout, which no registry here serves:
 * only the members the app calls, with working behaviour of its own.
 */
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * A list row whose main view slides aside to show a hidden action behind it. The first child is the
 * hidden secondary view (kept at the right edge), the last child is the main view. A horizontal drag
 * of the main view to the left opens the row; close() and open() move it back and forth.
 */
open class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var mLockDrag = false
    private var mOpen = false

    private val mainView: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null
    private val secondaryView: View? get() = if (childCount > 1) getChildAt(0) else null
    private val openLeft: Int get() = paddingLeft - (secondaryView?.width ?: 0)

    private val mDragHelper: ViewDragHelper by lazy { ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = !mLockDrag && child == mainView && secondaryView != null

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) = left.coerceIn(openLeft, paddingLeft)

        override fun getViewHorizontalDragRange(child: View) = secondaryView?.width ?: 0

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Opens when flung left or dragged past half the hidden view's width.
            mOpen = xvel < 0 || (xvel == 0f && releasedChild.left < (openLeft + paddingLeft) / 2)
            mDragHelper.settleCapturedViewAt(if (mOpen) openLeft else paddingLeft, releasedChild.top)
            ViewCompat.postInvalidateOnAnimation(this@SwipeRevealLayout)
        }
    }) }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        secondaryView?.let {
            val l = width - paddingRight - it.measuredWidth
            it.layout(l, it.top, l + it.measuredWidth, it.top + it.measuredHeight)
        }
        mainView?.let {
            val l = if (mOpen) openLeft else paddingLeft
            it.layout(l, it.top, l + it.measuredWidth, it.top + it.measuredHeight)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        mDragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mDragHelper.processTouchEvent(event)
        return mDragHelper.capturedView != null || super.onTouchEvent(event)
    }

    override fun computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    /** While locked, the row can't be dragged open or closed by touch. */
    fun setLockDrag(lock: Boolean) {
        mLockDrag = lock
    }

    fun open(animation: Boolean) = moveTo(true, animation)

    fun close(animation: Boolean) = moveTo(false, animation)

    private fun moveTo(open: Boolean, animation: Boolean) {
        mOpen = open
        val main = mainView ?: return
        val target = if (open) openLeft else paddingLeft
        if (animation && mDragHelper.smoothSlideViewTo(main, target, main.top)) {
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            mDragHelper.abort()
            main.offsetLeftAndRight(target - main.left)
        }
    }
}
