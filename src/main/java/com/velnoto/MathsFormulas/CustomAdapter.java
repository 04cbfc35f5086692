/*
 * Shows rows built from a pair of parallel arrays, labels and icon resource ids, and opens the
 * Algebra activity with the tapped row's position as the subject code.
 */
package com.velnoto.MathsFormulas;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.CustomViewHolder> {
   LayoutInflater layoutInflater;
            private String[] texrArray;
            private int[] iconArray;
            Context context;
       /**
        * The row count comes from the label array, so the icon array must be at least as long, or
        * binding a later row throws.
        */
       public  CustomAdapter( Context context,String[] texrArray , int[] iconArray) {
            this.texrArray = texrArray;
            this.iconArray = iconArray;
            this. context=context;
          this. layoutInflater = LayoutInflater.from(context);

            }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = layoutInflater.inflate(R.layout.item, viewGroup, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder customViewHolder, final int position) {

        customViewHolder.txt.setText(texrArray[position]);

        customViewHolder.txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,Algebra.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Row p opens the subject whose Constant code is p, so the labels must be passed
                // in code order.
                intent.putExtra("pos",position);

                context.startActivity(intent);

            }
        });
        // Sets the icon as the view's background rather than its image content.
        customViewHolder.img.setBackgroundResource(iconArray[position]);

    }

    @Override
    public int getItemCount() {
        return texrArray.length;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
                TextView txt;

            public CustomViewHolder(View view) {
                super(view);

                txt = view.findViewById(R.id.txt);
                img = view.findViewById(R.id.img);
            }


            }
            }
