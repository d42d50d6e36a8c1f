/*
 * Binds each URL in the list to a grid cell inflated from item_wallpaper and loaded with Glide.
 * Each bind sets a click listener that first hands the tap to the hosting grid activity's
 * interstitial logic. It then starts WallpaerPagerActivity with the tapped position under "pos"
 * and the full list under "list". PagerAdapter reuses the ViewHolder declared here.
 */
package com.Telsalor.summer;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * One grid cell a wallpaper URL. A tap counts towards the interstitial on the grid screen, then
 * opens the pager on that wallpaper with the whole list.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    Context context;
    ArrayList<String> imgArrylist;

    public RecyclerViewAdapter(Context context, ArrayList<String> imgArrylist) {
        this.context = context;
        this.imgArrylist = imgArrylist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(imgArrylist.get(position)).into(holder.imageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SecongPage) context).showInterstitial();

                Intent intent = new Intent(context, WallpaerPagerActivity.class);
                // This is read at click time rather than captured at bind, so it matches the
                // cell's current place; tapping the fifth cell sends 4.
                intent.putExtra("pos", holder.getAdapterPosition());
                intent.putExtra("list", imgArrylist);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgArrylist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole item view is cast, so both item_wallpaper and item_page must have an
            // ImageView as their root.
            imageView = (ImageView) itemView;
        }
    }
}
