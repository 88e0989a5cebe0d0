/*
 * Shows other apps in a two-column grid filled from a remote request. onCreateView inflates the
 * layout and keeps three views in fields. When a network is connected it calls getMoreAppsData;
 * otherwise it shows the no-internet text at once. The request's callback hides the progress bar,
 * then either hands the parsed list to MoreAppsAdapter or shows the no-internet text. Each card
 * shows an image and a name, and opens its link when tapped.
 */
package com.garterex.flowerphotoframes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreAppsFragment extends Fragment {

    RecyclerView morerecycleApps;
    ProgressBar pbar;
    TextView NoInternet;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_moreapps, container, false);
        morerecycleApps=view.findViewById(R.id.recycleApps);
        NoInternet = view.findViewById(R.id.textNoInternet);
        pbar = view.findViewById(R.id.progressBar);

        // Two vertical columns; the staggered layout lets cards of unequal height pack without
        // gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        morerecycleApps.setLayoutManager(staggeredGridLayoutManager);

        // Offline, no request is sent, so the progress bar has to be hidden here or it would stay
        // visible.
        if (Constant.isNetworkConnected(requireContext())) {
            NoInternet.setVisibility(View.GONE);
            getMoreAppsData();
        }else {
            pbar.setVisibility(View.GONE);
            NoInternet.setVisibility(View.VISIBLE);
        }
        return view;
    }

    public void getMoreAppsData() {

        // A new service proxy is built on every call; the Call it returns can be run only once.
        final APIInterface apiInterface = ApiClient.getClient().create(APIInterface.class);
        Call<MoreApps> call = apiInterface.getMoreApps();

        // enqueue returns at once, so the views are updated only from the callback methods below.
        call.enqueue(new Callback<MoreApps>() {
            @Override
            public void onResponse(Call<MoreApps> call, Response<MoreApps> response) {
                // Hidden first so that every exit from this method, including the null-body
                // return, leaves the progress bar hidden.
                pbar.setVisibility(View.GONE);
                NoInternet.setVisibility(View.GONE);
                MoreApps moreApps = response.body();
                // Error responses carry no body; show the same state as a failed request
                if (moreApps == null) {
                    NoInternet.setVisibility(View.VISIBLE);
                    return;
                }
                // A response with no app entries ends in onFailure: the list is a required
                // element, so the converter refuses it.
                MoreAppsAdapter adapter = new MoreAppsAdapter(moreApps.getAppList());
                morerecycleApps.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<MoreApps> call, Throwable th) {
                pbar.setVisibility(View.GONE);
                NoInternet.setVisibility(View.VISIBLE);
                // Only the message is logged; the stack trace is dropped.
                Log.d("LoginResponse", "failure response :" + th.getMessage());
            }
        });
    }


    /**
     * Binds each Apps entry to one card. It keeps the given list itself, so position i shows
     * appList.get(i).
     */
    private class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<Apps> appList;

        public MoreAppsAdapter(List<Apps> arrayList) {
            appList = arrayList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ImageHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.moreapp_item, viewGroup, false));
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ImageHolder imageHolder = (ImageHolder) viewHolder;
            // Each entry's image address is logged under the tag URL before Glide loads it into
            // the card.
            Log.e("URL",appList.get(viewHolder.getAdapterPosition()).getImage());
            Glide.with(requireActivity()).load(appList.get(viewHolder.getAdapterPosition()).getImage()).into(imageHolder.img);
            imageHolder.lbl.setText(appList.get(viewHolder.getAdapterPosition()).getName());
            imageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the card is tapped, not when it is bound. A
                    // recycled card therefore opens the entry it shows at that moment. ACTION_VIEW
                    // lets the system pick an app for the parsed link.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appList.get(viewHolder.getAdapterPosition()).getUrl())));
                }
            });
        }

        @Override
        public int getItemCount() {
            return appList.size();
        }

        /**
         * Holds the image and label views, looked up once per inflated card rather than on every
         * bind.
         */
        private class ImageHolder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView lbl;

            private ImageHolder(View view) {
                super(view);
                img = view.findViewById(R.id.image);
                lbl = view.findViewById(R.id.label);
            }
        }
    }

}
