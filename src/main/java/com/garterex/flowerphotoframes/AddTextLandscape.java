/*
 * Lets the user type up to three lines of text and style it with a font from assets, a weight, an
 * alignment, a color and a size, then returns it as an image. On OK the imglayout container is
 * drawn into a bitmap, PNG-encoded and sent back under the "overlay" extra with RESULT_OK; Cancel
 * returns RESULT_CANCELED with no data. The chosen typeface is kept in myfont so the style buttons
 * can reapply it with another weight. Empty text is refused with a snackbar message instead of a
 * result.
 */
package com.garterex.flowerphotoframes;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class AddTextLandscape extends AppCompatActivity implements View.OnClickListener {

    EditText edittext;
    ImageView bold, italic, bolditalic, normal, alignleft, center, right, imgtextclr;
    DiscreteSeekBar seekbarTextSize;
    TextView yes, cancelbutton;
    Spinner spinner;
    /**
     * Last typeface chosen in the spinner; while it is null, setTypeface with a style falls back
     * to the default family in that style.
     */
    Typeface myfont;
    /**
     * Its drawn contents become the returned image, so it must be laid out with nonzero size
     * before OK, since Bitmap.createBitmap rejects a zero width or height.
     */
    RelativeLayout imglayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_text_landscape);
        // Each entry is a file name loaded from the krfonts assets folder, so the array must match
        // the files there.
        final List<String> fontNames = Arrays.asList(getResources().getStringArray(R.array.fonttypes));
        imglayout = findViewById(R.id.imglayout);

        yes = findViewById(R.id.llokbutton);
        edittext = findViewById(R.id.tatootext);
        // A Done action plus a raw plain-text input class makes the keyboard show a Done key
        // instead of a newline key, without changing the view's own line settings.
        edittext.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edittext.setRawInputType(InputType.TYPE_CLASS_TEXT);
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Limit the text to three lines by dropping the last character
                if (edittext.getLayout() != null && edittext.getLayout().getLineCount() > 3) {
                    // Removes the buffer's final character wherever the edit happened; before the
                    // first layout pass getLayout is null and no limit applies.
                    edittext.getText().delete(edittext.getText().length() - 1, edittext.getText().length());
                }
            }
        });
        imgtextclr = findViewById(R.id.imgtextcolor);

        cancelbutton = findViewById(R.id.llcancelbutton);
        bold = findViewById(R.id.textstypebold);
        italic = findViewById(R.id.textstypeitalik);
        bolditalic = findViewById(R.id.textstypebolditalik);
        normal = findViewById(R.id.textstypenormal);
        alignleft = findViewById(R.id.alignleft);
        center = findViewById(R.id.acenter);
        right = findViewById(R.id.aright);

        spinner = findViewById(R.id.buttonchange);
        SpinerAdapter adapter = new SpinerAdapter(AddTextLandscape.this, fontNames);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Selecting a font sets it with no style argument, so any bold or italic chosen
                // earlier is replaced by the font's own style.
                myfont = Typeface.createFromAsset(getAssets(), "krfonts/" + fontNames.get(position));
                edittext.setTypeface(myfont);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        right.setOnClickListener(this);
        alignleft.setOnClickListener(this);
        center.setOnClickListener(this);
        yes.setOnClickListener(this);
        cancelbutton.setOnClickListener(this);
        imgtextclr.setOnClickListener(this);
        bold.setOnClickListener(this);
        italic.setOnClickListener(this);
        bolditalic.setOnClickListener(this);
        normal.setOnClickListener(this);

        seekbarTextSize = findViewById(R.id.seekbarbrightness);
        // Progress is set before the listener is attached, so this 25 is not pushed to the
        // EditText; its size stays as inflated until the bar moves.
        seekbarTextSize.setProgress(25);
        seekbarTextSize.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // setTextSize(float) takes scaled pixels, e.g. a value of 25 gives 25sp.
                edittext.setTextSize(value);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });
    }

    /**
     * Dispatches every registered button by view ID; alignment buttons change only the EditText's
     * gravity, and the four style buttons reapply myfont with the chosen weight.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.aright) {
            edittext.setGravity(Gravity.RIGHT);
        } else if (v.getId() == R.id.alignleft) {
            edittext.setGravity(Gravity.LEFT);
        } else if (v.getId() == R.id.acenter) {
            edittext.setGravity(Gravity.CENTER);
        } else if (v.getId() == R.id.llokbutton) {
            // Only an empty string is refused; text made only of spaces passes this check.
            if (!edittext.getText().toString().equals("")) {
                // Dropping the composing span and hiding the cursor before drawing keeps the
                // keyboard underline and the caret out of the captured image.
                edittext.clearComposingText();
                edittext.setCursorVisible(false);
                final Bitmap bitmap = textAsBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless and keeps the alpha channel, so the quality value of 100 has no
                // effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                Intent i = new Intent();
                // The caller receives the encoded PNG bytes, not a Bitmap, under the overlay key.
                i.putExtra("overlay", byteArray);
                setResult(RESULT_OK, i);
                finish();
            } else {
                Constant.ShowSnackBar("Please write text.", AddTextLandscape.this);
            }
        } else if (v.getId() == R.id.llcancelbutton) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (v.getId() == R.id.imgtextcolor) {
            openDialog();
        } else if (v.getId() == R.id.textstypebold) {
            edittext.setTypeface(myfont, Typeface.BOLD);
        } else if (v.getId() == R.id.textstypeitalik) {
            edittext.setTypeface(myfont, Typeface.ITALIC);
        } else if (v.getId() == R.id.textstypebolditalik) {
            edittext.setTypeface(myfont, Typeface.BOLD_ITALIC);
        } else if (v.getId() == R.id.textstypenormal) {
            edittext.setTypeface(myfont, Typeface.NORMAL);
        }
    }

    /**
     * Renders imglayout and everything inside it at its current on-screen size into an ARGB_8888
     * bitmap, e.g. a 600 by 300 layout gives a 600 by 300 image holding 720,000 bytes before
     * compression.
     */
    public Bitmap textAsBitmap() {
        final Bitmap bitmap = Bitmap.createBitmap(imglayout.getWidth(), imglayout.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        imglayout.draw(canvas);
        return bitmap;
    }

    /**
     * Shows a circular color wheel starting at white; only the OK button applies a color, so live
     * picks and Cancel leave the text color as it was.
     */
    public void openDialog() {
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(Color.WHITE)
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {

                        setEditextColor(selectedColor);
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();
    }

    private void setEditextColor(int selectedColor) {
        edittext.setTextColor(selectedColor);
    }

    /**
     * Backs the font spinner; each row previews a fixed sample label in its font, so fonts are
     * told apart by look rather than by name, and BaseAdapter's default drop-down rows reuse
     * getView.
     */
    private class SpinerAdapter extends BaseAdapter {

        private SpinerAdapter(AddTextLandscape addTextLandscape, List<String> fontNames) {
            this.addTextLandscape = addTextLandscape;
            this.fontNames = fontNames;
        }

        AddTextLandscape addTextLandscape;
        List<String> fontNames;

        @Override
        public int getCount() {
            return fontNames.size();
        }

        @Override
        public Object getItem(int i) {
            return fontNames.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the item ID.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            // A new row is inflated on every call instead of reusing the passed-in view.
            view = LayoutInflater.from(addTextLandscape).inflate(R.layout.spinneritem, null);

            TextView names = view.findViewById(R.id.txttype);
            names.setText("PHOTO FRAMES");
            // The typeface is created from assets again each time a row is drawn, using the same
            // krfonts path as the selection handler.
            names.setTypeface(Typeface.createFromAsset(getAssets(), "krfonts/" + fontNames.get(i)));

            return view;
        }
    }
    //------FONT SPINNER END------//
}
