/*
 * Adapts a list of Model entries for a RecyclerView: onCreateViewHolder inflates one item layout
 * per row, each ViewHolder finds its text and image views once, and onBindViewHolder fills them
 * from the model at that position.
 */
package com.velnoto.MathsFormulas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists formula models, each row with its title and image.
 */
public class Fadaptor extends RecyclerView.Adapter<Fadaptor.ViewHolder> {
    /**
     * This is the caller's list itself, so getItemCount follows its current size.
     */
    List<Model> list;
    private LayoutInflater mInflater;

    public Fadaptor(Context context, List<Model> list) {
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View view = mInflater.inflate(R.layout.item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The image is set from a drawable resource id held by the model.
        holder.myTextView.setText(list.get(position).getTitel());
        holder.imageView.setImageResource(list.get(position).getImg());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            myTextView = itemView.findViewById(R.id.txt);
        }
    }
}
