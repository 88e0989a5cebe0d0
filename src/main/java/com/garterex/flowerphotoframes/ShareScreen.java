/*
 * Shows a saved image whose path arrives in the launching intent, lets the user send it to other
 * apps, and fills a grid with recommended apps fetched over the network. onCreate stores the
 * "imageUri" extra in sharepath, and every click in onClick turns that path into a FileProvider
 * content URI for an ACTION_SEND intent. A banner ad is added only when the device is online and
 * ads are enabled, and its pause, resume and destroy calls follow the activity lifecycle. The app
 * list arrives through an asynchronous Retrofit call whose response attaches a MoreAppsAdapter;
 * until then the grid has no adapter.
 */
package com.garterex.flowerphotoframes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is the single click listener for every button on the screen, and onClick tells them
 * apart by view id.
 */
public class ShareScreen extends AppCompatActivity implements View.OnClickListener {
    ImageView imgback, preview,imgHome;
    /**
     * Filesystem path read from the "imageUri" extra; it stays null when the intent has no extras.
     * The same string is parsed as a Uri for the preview and wrapped in a File for sharing.
     */
    String sharepath;
    LinearLayout Whatsapp, facebook, twitter, instagram, sharemore;
    RecyclerView recycleApps;
    /**
     * Created only in addBannerAds, so it is null whenever no banner was added; the lifecycle
     * methods check for that.
     */
    AdView mAdView;
    RelativeLayout title_recommend_lay,more_title_lay;
    LinearLayout linearAdsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share);

        title_recommend_lay = findViewById(R.id.title_recommend_lay);
        linearAdsBanner = findViewById(R.id.linearAds);

        // The banner needs both connectivity and the ads flag. Otherwise the recommendation title
        // is set INVISIBLE, which keeps its layout space. Any exception while building the ad is
        // printed and ignored, so the screen still opens.
        if (Constant.isNetworkConnected(ShareScreen.this)&& Constant.adsstatus) {
            try {
                addBannerAds();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            title_recommend_lay.setVisibility(View.INVISIBLE);
        }

        Bundle b = getIntent().getExtras();
        if (b != null) {
            sharepath = b.getString("imageUri");
        }

        preview = findViewById(R.id.saved_image);
        Whatsapp = findViewById(R.id.btnShareWhatsapp);
        facebook = findViewById(R.id.btnShareFace);
        twitter = findViewById(R.id.btnTwitter);
        instagram = findViewById(R.id.btnShareInsta);
        sharemore = findViewById(R.id.btnShareMore);
        imgback = findViewById(R.id.imageBack);
        imgHome = findViewById(R.id.imageHome);
        more_title_lay = findViewById(R.id.more_title_lay);

        preview.setImageURI(Uri.parse(sharepath));

        Whatsapp.setOnClickListener(this);
        facebook.setOnClickListener(this);
        twitter.setOnClickListener(this);
        instagram.setOnClickListener(this);
        sharemore.setOnClickListener(this);
        imgback.setOnClickListener(this);
        imgHome.setOnClickListener(this);
        more_title_lay.setOnClickListener(this);

        recycleApps = findViewById(R.id.recycler_view_recommend);
        // Four columns in a vertical staggered grid. Nested scrolling is turned off so the grid
        // scrolls with its parent instead of on its own.
        StaggeredGridLayoutManager recyclerViewLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recycleApps.setLayoutManager(recyclerViewLayoutManager);
        recycleApps.setNestedScrollingEnabled(false);
        // Starts the asynchronous fetch; the adapter is attached later, in the response callback.
        getMoreAppsData();
    }



    /**
     * Builds the Retrofit service from ApiClient and enqueues the call, so this method returns at
     * once and the result arrives in one of the two callbacks.
     */
    public void getMoreAppsData() {
        APIInterface apiInterface = ApiClient.getClient().create(APIInterface.class);
        Call<MoreAppsResult> call = apiInterface.getMoreAppsResult();
        call.enqueue(new Callback<MoreAppsResult>() {
            @Override
            public void onResponse(Call<MoreAppsResult> call, Response<MoreAppsResult> response) {
                MoreAppsResult moreAppsResult = response.body();
                // body is null on an unsuccessful HTTP response
                if (moreAppsResult == null) {
                    return;
                }
                // Each successful response replaces the grid's adapter with one built on the
                // returned list.
                MoreAppsAdapter adapter = new MoreAppsAdapter(moreAppsResult.getAppList());
                recycleApps.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<MoreAppsResult> call, Throwable t) {
                // A failure is only logged, so the grid stays without an adapter and shows
                // nothing.
                Log.d("LoginResponse", "failure response :" + t.getMessage());
            }
        });
    }

    // add recommendaton RecyclerView Adapter
    private class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Backing list; getItemCount returns its size and each bind reads from it by position.
         */
        ArrayList<Appsutils> appList;

        private MoreAppsAdapter(ArrayList<Appsutils> appList) {
            this.appList = appList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent with attachToRoot false, so the parent's layout params
            // apply while RecyclerView attaches the view itself.
            return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.moreapp_result_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // load item back image data
            ImageHolder imageHolder = (ImageHolder) holder;
            // The position is read from holder.getAdapterPosition() rather than the position
            // argument. The click listener reads it again when the click happens, so it uses the
            // holder's current position.
            Glide.with(ShareScreen.this)
                    .load(appList.get(holder.getAdapterPosition()).getImage())
                    .into(imageHolder.image);
            imageHolder.label.setText(appList.get(holder.getAdapterPosition()).getName());
            // make item back on click operation
            imageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the item's URL with ACTION_VIEW.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appList.get(holder.getAdapterPosition()).getUrl())));
                }
            });
        }

        @Override
        public int getItemCount() {
            return appList.size();
        }

        /**
         * Looks up the image and label views once per inflated item, so binding does not repeat
         * findViewById.
         */
        private class ImageHolder extends RecyclerView.ViewHolder {
            ImageView image;
            TextView label;

            private ImageHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.image);
                label = itemView.findViewById(R.id.label);
            }
        }
    }


    // add small banner Ads
    void addBannerAds() {
        // Checks connectivity again and adds nothing when offline. The ad view goes into the
        // container before loadAd is called.
        if (Constant.isNetworkConnected(ShareScreen.this)) {
            mAdView = new AdView(ShareScreen.this);
            mAdView.setAdSize(getAdSize());
            mAdView.setAdUnitId(Constant.bannerad);
            AdRequest adRequest = new AdRequest.Builder().build();
            linearAdsBanner.addView(mAdView);
            mAdView.loadAd(adRequest);
        }
    }

    /**
     * Converts the screen width from pixels to dp for an anchored adaptive banner in the current
     * orientation. For example, 1080 px at density 2.75 gives 392.7, which the cast truncates to
     * 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause, resumed after super.onResume, and destroyed
        // before super.onDestroy.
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
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The share intent and content URI are built on every click, including back, home and
        // more-apps. getUriForFile uses the package name as the authority, so a FileProvider with
        // that authority must cover the file's location; otherwise the call throws
        // IllegalArgumentException.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        File f = new File(sharepath);
        Uri photoURI = FileProvider.getUriForFile(this, getPackageName(), f);
        sharingIntent.setDataAndType(photoURI, "image/*");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Created With Photo Frames App.\nAndroid App Link: https://play.google.com/store/apps/details?id=" + getPackageName());
        sharingIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        if (v.getId() == R.id.imageBack) {
            onBackPressed();
        } else if( v.getId() == R.id.imageHome){
            // CLEAR_TOP removes the activities above StartActivity, this one included, when
            // StartActivity is already in the task.
            Intent i = new Intent(ShareScreen.this, StartActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } else if (v.getId() == R.id.btnShareWhatsapp) {
            // Each app-specific branch limits the intent to one package and grants read access to
            // the content URI. If that app is missing, startActivity throws
            // ActivityNotFoundException, which is caught and shown as a toast.
            try {
                sharingIntent.setPackage("com.whatsapp");
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(sharingIntent);
            } catch (Exception e) {
                Toast.makeText(ShareScreen.this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.btnShareFace) {
            try {
                sharingIntent.setPackage("com.facebook.katana");
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(sharingIntent);
            } catch (Exception e) {
                Toast.makeText(ShareScreen.this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.btnTwitter) {
            try {
                sharingIntent.setPackage("com.twitter.android");
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(sharingIntent);
            } catch (Exception e) {
                Toast.makeText(ShareScreen.this, "Twitter doesn't installed", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.btnShareInsta) {
            try {
                sharingIntent.setPackage("com.instagram.android");
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(sharingIntent);
            } catch (Exception e) {
                Toast.makeText(ShareScreen.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.btnShareMore) {
            // A separate intent with read and write grants goes through a chooser, so the user
            // picks any app that accepts images.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setDataAndType(photoURI, "image/*");
            share.putExtra(Intent.EXTRA_TEXT, "Created With Photo Frames App.\nAndroid App Link: https://play.google.com/store/apps/details?id=" + getPackageName());
            share.putExtra(Intent.EXTRA_STREAM, photoURI);
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share Image using"));
        }else if (v.getId() == R.id.more_title_lay) {

            // The developer link opens only when the device is online and Constant.isAvailable
            // reports a handler; each failure gets its own toast.
            if (Constant.isNetworkConnected(ShareScreen.this)) {

                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(Constant.DEVELOPER_LINK));

                if (Constant.isAvailable(intent,ShareScreen.this)) {
                    startActivity(intent);
                } else {
                    Toast.makeText(ShareScreen.this, "There is no app available for this task", Toast.LENGTH_SHORT).show();
                }

            }else {
                Toast.makeText(ShareScreen.this, "Please check your internet connection!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Simply defers to the default back behaviour.
        super.onBackPressed();
    }
}
