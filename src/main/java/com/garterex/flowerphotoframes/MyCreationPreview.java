/*
 * Shows a list of saved image files, passed in by intent, as a swipeable full-screen
 * JazzyViewPager with delete and share actions and an optional adaptive banner ad. onCreate reads
 * the file list and start position, builds the pager through setupJazziness, then wires the
 * buttons, and both delete and share act on the pager's current item. A delete removes the file
 * from disk and from imglst, the same list MainAdapter reads. notifyDataSetChanged then rebuilds
 * every page, because getItemPosition returns POSITION_NONE. The AdView's pause, resume and
 * destroy follow the activity's own lifecycle callbacks.
 */
package com.garterex.flowerphotoframes;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.hisham.jazzyviewpagerlib.JazzyViewPager;
import com.hisham.jazzyviewpagerlib.OutlineContainer;
import com.sangcomz.fishbun.util.TouchImageView;

import java.io.File;
import java.util.ArrayList;

public class MyCreationPreview extends BaseActivity {

    ImageView imgback;
    ImageView imgdel;
    ImageView imgshare;

    String previewpath;
    /**
     * Index of the first page to show, read from the "position" extra and defaulting to 0.
     */
    int pos;
    /**
     * Files behind the pages, shared by MainAdapter and the delete and share handlers, so removing
     * an entry here changes the page count.
     */
    ArrayList<File> imglst;
    JazzyViewPager pgrimg;
    LinearLayout linearAdsBanner;
    MainAdapter mainAdapter;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycreations_preview);

        linearAdsBanner = findViewById(R.id.linearAds);
        // The banner is added only when the device is online and the ad flag in Constant is on; an
        // exception while building it is caught, so the preview still opens.
        if (Constant.isNetworkConnected(MyCreationPreview.this) && Constant.adsstatus) {
            try {
                addBannerAds();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        previewpath= Constant.getFilePath(getApplicationContext());
        Intent intent=getIntent();
        if (intent!=null)
        {
            // The list arrives as a serialized ArrayList of File under the "imageList" extra, and
            // the cast assumes that type.
            imglst= (ArrayList<File>) getIntent().getSerializableExtra("imageList");
            pos = intent.getIntExtra("position", 0);
        }

        imgback=findViewById(R.id.imageBack);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imgdel=findViewById(R.id.imageDelete);
        imgshare=findViewById(R.id.imageShare);
        pgrimg = findViewById(R.id.viewpager);
        setupJazziness(); // Sets up the pager's transition effect and adapter.

        imgdel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty list means every image is gone, so a toast is shown instead of the
                // confirmation dialog.
                if (imglst.size()>0) {
                    final Dialog deleteDialog = new Dialog(MyCreationPreview.this,R.style.UploadDialog);
                    deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    deleteDialog.setContentView(R.layout.custom_dialog_nativead_delete);
                    deleteDialog.setCancelable(true);

                    deleteDialog.show();

                    final TextView title = deleteDialog.findViewById(R.id.textTitle);
                    final TextView desc = deleteDialog.findViewById(R.id.textDesc);
                    final TextView btnNegative = deleteDialog.findViewById(R.id.btnNegative);
                    final TextView btnPositive = deleteDialog.findViewById(R.id.btnPositive);
                    // This local shadows the activity's banner container and refers to the ad slot
                    // inside the dialog's own layout.
                    final LinearLayout linearAdsBanner = deleteDialog.findViewById(R.id.linearAdsBanner);

                    loadNativeAds(linearAdsBanner, MyCreationPreview.this);

                    title.setText("Delete image");
                    desc.setText("Are you sure you want to delete this image?");
                    btnPositive.setText("Yes");
                    btnNegative.setText("No");


                    btnPositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            deleteDialog.dismiss();

                            // delete picture
                            File picture = imglst.get(pgrimg.getCurrentItem());
                            // The file is read by the pager's index when Yes is tapped, and imglst
                            // changes only if the delete on disk succeeds; on failure the dialog
                            // just closes with no message.
                            if (picture.delete()) {
                                // Removing by that same index keeps list and pages aligned:
                                // deleting index 2 of 5 leaves 4 entries, and the old index 3
                                // becomes index 2.
                                imglst.remove(pgrimg.getCurrentItem());
                                Toast.makeText(MyCreationPreview.this, "Image deleted susccessfully", Toast.LENGTH_SHORT).show();

                                // Udate metadata for deleted image
                                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{picture.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(String s, Uri uri) {

                                    }
                                });
                                // Makes the pager ask for the count again and, via POSITION_NONE,
                                // rebuild every page from the shortened list.
                                mainAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                    btnNegative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            deleteDialog.dismiss();
                        }
                    });
                }
                else
                    Toast.makeText(MyCreationPreview.this,"Image not found!", Toast.LENGTH_SHORT).show();
            }
        });

        imgshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Share uses the path of the file on the page currently visible.
                if (imglst.size()>0) {
                    shareImg(imglst.get(pgrimg.getCurrentItem()).getAbsolutePath());
                }
                else
                    Toast.makeText(MyCreationPreview.this,"Image not found!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void shareImg(String absolutePath) {
        // The FileProvider authority is the package name, so a provider with that authority must
        // be declared. The content URI lets the receiving app read the file without a raw file
        // path.
        Uri share = FileProvider.getUriForFile(MyCreationPreview.this, getPackageName(), new File(absolutePath));

        Intent sharingIntent = new Intent();

        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setDataAndType(share, "image/*");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, share);
        // These flags give the app that handles the intent read and write access to this one
        // content URI.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sharingIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivity(Intent.createChooser(sharingIntent, "Share image using"));
    }

    void addBannerAds() {

        if (Constant.isNetworkConnected(MyCreationPreview.this)) {
            mAdView = new AdView(this);
            mAdView.setAdSize(getAdSize());
            mAdView.setAdUnitId(Constant.bannerad);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The view is attached to the container before loading, so the ad can appear as soon
            // as it arrives.
            linearAdsBanner.addView(mAdView);
            mAdView.loadAd(adRequest);
        }
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp: 1080 px at density 3.0 gives an ad width of 360.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return it for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity pauses and resumed after it resumes, so it never
        // runs while the screen is hidden.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onDestroy() {
        // Releases the AdView before the activity is torn down; the null check covers runs where
        // no banner was created.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * This method sets up the JazzyViewPager.
     */
    private void setupJazziness() {
        // Transition effect used when sliding between pages:
        pgrimg.setTransitionEffect(JazzyViewPager.TransitionEffect.Standard);

        // This is our page adapter, this is what holds the views (our images) that the JazzyViewPager will be sliding.
        mainAdapter = new MainAdapter();
        // The adapter has to be set before setCurrentItem below, because ViewPager ignores a
        // current-item request while it has no adapter or no pages.
        pgrimg.setAdapter(mainAdapter);

        // Gap between pages:
        pgrimg.setPageMargin(30);
        // Start at the position passed in the intent:
        pgrimg.setCurrentItem(pos);
    }

    /**
     * Inflates one zoomable page per file in imglst and loads the image with Glide. It also
     * registers each page with the JazzyViewPager, so the transition effect and findViewFromObject
     * can find it by position.
     */
    private class MainAdapter extends PagerAdapter {

        public MainAdapter() {

        }

        @Override
        public int getCount() {
            return imglst.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            final LayoutInflater inflater = LayoutInflater.from(MyCreationPreview.this);
            // The view is inflated with no parent, so its layout params are set explicitly in
            // addView below.
            final View view = inflater.inflate(R.layout.item_fullscreen_image, null);

            final TouchImageView imageView = view.findViewById(R.id.touchImageView);
            final ProgressBar progressBar = view.findViewById(R.id.progressBar);
            // The spinner stays visible until Glide reports success or failure, and both callbacks
            // hide it.
            progressBar.setVisibility(View.VISIBLE);
            Glide.with(MyCreationPreview.this)
                    .load(imglst.get(position).getAbsolutePath())
                    .apply(new RequestOptions().placeholder(R.color.black).error(R.color.black))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // Returning false in both callbacks lets Glide still apply the image,
                            // or the black error color, to the view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageView);

            // MATCH_PARENT for width and height, because the inflated view got no layout params
            // from a parent.
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Register the page with the pager so its transition effect can find it:
            pgrimg.setObjectForPosition(view, position);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, final int position, Object object) {
            // Removes the view the pager registered for this position through
            // setObjectForPosition, rather than the passed object.
            container.removeView(pgrimg.findViewFromObject(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The pager may wrap a page in an OutlineContainer, so then the page view is compared
            // with the container's first child instead.
            if (view instanceof OutlineContainer) {
                return ((OutlineContainer) view).getChildAt(0) == object;
            } else {
                return view == object;
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // Forces every page to be recreated on notifyDataSetChanged, so deleted images disappear:
            return POSITION_NONE;
        }
    }
}
