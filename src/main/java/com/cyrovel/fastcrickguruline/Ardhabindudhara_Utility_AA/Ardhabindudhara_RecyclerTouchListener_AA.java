/*
 * Detects single taps on RecyclerView rows. Each intercepted touch goes to a GestureDetector, and
 * when the detector reports a single tap over a row, the row view and its adapter position go to
 * the ClickListener. The listener never claims the touch, so scrolling and the rows' own handling
 * carry on.
 */
package com.cyrovel.fastcrickguruline.Ardhabindudhara_Utility_AA;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a tap on a row of a RecyclerView with the row's position.
 */
public class Ardhabindudhara_RecyclerTouchListener_AA implements RecyclerView.OnItemTouchListener {
    public final GestureDetector gestureDetector;
    public final ClickListener clickListener;

    public Ardhabindudhara_RecyclerTouchListener_AA(Context context, RecyclerView recyclerView, ClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report the lifting of a single tap, so a click
                // fires on release rather than on press.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface ClickListener {
        void onClick(View view, int position);
    }
}
