// Replacement for the colorpicker library's OnColorSelectedListener: told when a swatch is tapped.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
