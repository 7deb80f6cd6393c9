package com.lannolix.jawad.mainlibrary.SupportViews.RecyclerViewDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannolix.jawad.mainlibrary.R;

/**
 * Leaves a thin strip below and to the right of every item and paints the divider colour there.
 * It reads only the item bounds, so linear and staggered grid layouts are handled alike.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;
    private final Rect bounds = new Rect();

    public GridDividerDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.mainlibrary_divider));
        paint.setStyle(Paint.Style.FILL);
        size = context.getResources().getDimensionPixelSize(R.dimen.mainlibrary_divider_size);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Decorated bounds include the offsets above, so the strips sit at their far edges.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int left = bounds.left + Math.round(child.getTranslationX());
            int top = bounds.top + Math.round(child.getTranslationY());
            int right = bounds.right + Math.round(child.getTranslationX());
            int bottom = bounds.bottom + Math.round(child.getTranslationY());
            c.drawRect(left, bottom - size, right, bottom, paint);
            c.drawRect(right - size, top, right, bottom - size, paint);
        }
    }
}
