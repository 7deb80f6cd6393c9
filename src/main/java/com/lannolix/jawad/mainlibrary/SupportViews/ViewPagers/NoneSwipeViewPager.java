/*
 * A ViewPager whose swipes can be allowed both ways, blocked entirely, or blocked in one
 * horizontal direction. The allowed direction comes from the Swipable XML attribute at
 * construction, and setAllowedSwipeDirection can replace it later. Both touch entry points ask
 * IsSwipeAllowed first. When it refuses, they return false without passing the event to ViewPager.
 */
package com.lannolix.jawad.mainlibrary.SupportViews.ViewPagers;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lannolix.jawad.mainlibrary.Enums.SwipeDirection;
import com.lannolix.jawad.mainlibrary.R;

public class NoneSwipeViewPager extends ViewPager {
    private SwipeDirection direction = SwipeDirection.none;
    private float initialXValue;


    public NoneSwipeViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // The field starts as none but is reset to all here, so if reading the attributes throws,
        // the pager still swipes freely.
        direction = SwipeDirection.all;

        try {

            TypedArray typedArray =
                    context.obtainStyledAttributes(attributeSet,
                            R.styleable.NoneSwipeViewPager, 0, 0);

            // A missing attribute defaults to all's value 0, and setValue also maps any integer
            // outside 0–3 to all.
            direction = direction.setValue(typedArray.getInt(R.styleable.NoneSwipeViewPager_Swipable, SwipeDirection.all.getValue()));
            typedArray.recycle();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return IsSwipeAllowed(event) ? super.onTouchEvent(event) : false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return IsSwipeAllowed(event) ? super.onInterceptTouchEvent(event) : false;
    }


    /**
     * For left and right, it measures the drag from the down position. Example: direction right,
     * down at x=100, move to x=140 gives diffX=40 > 0, so the move is refused, while a move to
     * x=60 passes. Up and any other action return true.
     */
    private boolean IsSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.all) return true;

        if (direction == SwipeDirection.none) return false; //disable any swipe

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = event.getX();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float diffX = event.getX() - initialXValue;
                if (diffX > 0 && direction == SwipeDirection.right) {
                    // swipe from left to right detected
                    return false;
                } else if (diffX < 0 && direction == SwipeDirection.left) {
                    // swipe from right to left detected
                    return false;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return true;
    }

    /**
     * Takes effect from the next touch event. A null value matches no branch in IsSwipeAllowed, so
     * every event is allowed.
     */
    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }
}
