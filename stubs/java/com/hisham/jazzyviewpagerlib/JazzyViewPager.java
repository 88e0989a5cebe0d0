// Replacement for JazzyViewPager: a ViewPager with plain sliding (the Standard effect) that
// keeps the page object registered for each position, so adapters can look pages up by position.
package com.hisham.jazzyviewpagerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class JazzyViewPager extends ViewPager {
    /**
     * The library offers many effects; only Standard exists here.
     */
    public enum TransitionEffect { Standard }

    private final SparseArray<Object> objects = new SparseArray<>();

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Standard (plain sliding) is the only effect, and ViewPager already slides that way. */
    public void setTransitionEffect(TransitionEffect effect) {
    }

    public void setObjectForPosition(Object obj, int position) {
        objects.put(position, obj);
    }

    /** The page registered for position (its OutlineContainer if wrapped in one), or null. */
    public View findViewFromObject(int position) {
        Object o = objects.get(position);
        if (!(o instanceof View)) return null;
        View v = (View) o;
        return v.getParent() instanceof OutlineContainer ? (View) v.getParent() : v;
    }
}
