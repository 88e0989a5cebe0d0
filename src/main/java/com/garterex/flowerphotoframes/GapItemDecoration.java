/*
 * Gives every RecyclerView item the same inset on all four sides, so adjacent items are separated
 * by twice the given space.
 */
package com.garterex.flowerphotoframes;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GapItemDecoration
        extends RecyclerView.ItemDecoration {
    /**
     * Inset in pixels, the same for every position.
     */
    int space;

    public GapItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        outRect.top = space;
    }
}
