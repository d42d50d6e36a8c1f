/*
 * Binds each URL in the list to one page inflated from item_page and loads it with Glide into the
 * image holder declared in RecyclerViewAdapter. Because that holder casts the whole item view,
 * item_page's root must be an ImageView. Pages have no click handling, and the page count follows
 * the list size.
 */
package com.Telsalor.summer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * One full-screen wallpaper a page of the ViewPager2, in the grid's image holder.
 */
public class PagerAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    Context context;
    ArrayList<String> allImageList;

    public PagerAdapter(Context context, ArrayList<String> allImageList) {
        this.context = context;
        this.allImageList = allImageList;
    }

    @NonNull
    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapter.ViewHolder holder, int position) {
        // Position indexes straight into the list, so page 2 loads the third URL.
        Glide.with(context).load(allImageList.get(position)).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return allImageList.size();
    }
}
