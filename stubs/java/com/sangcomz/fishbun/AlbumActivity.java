// Replacement for FishBun's album screen: hands on to the system's image picker and returns the
// picked Uris in the "intent_path" extra.
package com.sangcomz.fishbun;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;
import java.util.ArrayList;

public class AlbumActivity extends Activity {
    static final String EXTRA_MAX = "fishbun.max", EXTRA_MIN = "fishbun.min",
            EXTRA_STATUS_BAR_COLOR = "fishbun.statusBarColor",
            EXTRA_LIMIT_TEXT = "fishbun.limitText", EXTRA_NOTHING_TEXT = "fishbun.nothingText";
    public static final String INTENT_PATH = "intent_path";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        if (in.hasExtra(EXTRA_STATUS_BAR_COLOR))
            getWindow().setStatusBarColor(in.getIntExtra(EXTRA_STATUS_BAR_COLOR, 0));
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            if (in.getIntExtra(EXTRA_MAX, 1) > 1) pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) return;
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = getIntent().getIntExtra(EXTRA_MAX, 1), min = getIntent().getIntExtra(EXTRA_MIN, 1);
        if (uris.size() > max) {
            toast(EXTRA_LIMIT_TEXT);
            uris.subList(max, uris.size()).clear();
        }
        if (uris.size() < min) {
            toast(EXTRA_NOTHING_TEXT);
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(INTENT_PATH, uris));
        }
        finish();
    }

    private void toast(String key) {
        String text = getIntent().getStringExtra(key);
        if (text != null) Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
