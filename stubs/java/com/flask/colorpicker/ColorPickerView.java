// Replacement for the colorpicker library's ColorPickerView: a grid of colour swatches taken
// around the colour wheel. Each child is a swatch; clicking it calls select(index).
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

public class ColorPickerView extends GridLayout {
    // CIRCLE draws round swatches, FLOWER rounded squares.
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private final Integer[] colors;
    private int selected;
    private OnColorSelectedListener listener;

    /** Swatch 0 is initialColor; the others are evenly spaced hues (full saturation and value) from its hue. */
    public ColorPickerView(Context context, int initialColor, WHEEL_TYPE type, int density) {
        super(context);
        // The library draws a colour wheel; this stub offers only these fixed swatches, so no
        // other colour can be selected.
        int n = Math.max(1, density);
        setColumnCount(Math.min(n, 6));
        float[] hsv = new float[3];
        Color.colorToHSV(initialColor, hsv);
        colors = new Integer[n];
        colors[0] = initialColor;
        for (int i = 1; i < n; i++) {
            colors[i] = Color.HSVToColor(new float[] {(hsv[0] + 360f * (i - 1) / (n - 1)) % 360f, 1f, 1f});
        }
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < n; i++) {
            GradientDrawable shape = new GradientDrawable();
            if (type == WHEEL_TYPE.CIRCLE) shape.setShape(GradientDrawable.OVAL);
            else shape.setCornerRadius(10 * dp);
            shape.setColor(colors[i]);
            View swatch = new View(context);
            swatch.setBackground(shape);
            final int index = i;
            swatch.setOnClickListener(v -> select(index));
            LayoutParams lp = new LayoutParams();
            lp.width = lp.height = (int) (40 * dp);
            lp.setMargins((int) (4 * dp), (int) (4 * dp), (int) (4 * dp), (int) (4 * dp));
            addView(swatch, lp);
        }
        mark();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener l) {
        listener = l;
    }

    /** Selects swatch index, marks it with a border and tells the listener. */
    public void select(int index) {
        selected = index;
        mark();
        if (listener != null) listener.onColorSelected(colors[index]);
    }

    public int getSelectedColor() {
        return colors[selected];
    }

    public Integer[] getAllColors() {
        return colors.clone();
    }

    private void mark() {
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < colors.length; i++) {
            ((GradientDrawable) getChildAt(i).getBackground())
                    .setStroke(i == selected ? (int) (3 * dp) : (int) dp, i == selected ? Color.BLACK : Color.GRAY);
        }
    }
}
