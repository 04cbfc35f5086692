/*
 * Shows a list of Model titles, one per inflated item row, and reacts to a tap on a title by
 * matching its displayed text against fixed labels. The labels " Algebra" and " Geometry" start
 * the Algebra activity with the tapped row index as the "pos" extra. Row order must therefore line
 * up with the subject codes in Constant. Each other recognised label only shows a short toast, and
 * unmatched text does nothing. The body field holds the text of the most recent tap.
 */
package com.velnoto.MathsFormulas;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class Adaptor_data extends RecyclerView.Adapter<Adaptor_data.MyViewHolder> {
    /**
     * Backing rows; its size is the item count, and each index is read in onBindViewHolder.
     */
    List<Model> list;
    /**
     * Used both to start activities and to show toasts; the new-task flag on started intents lets
     * the start succeed when this context is not an activity.
     */
    Context context;
    String body;

    public Adaptor_data(Context context, List<Model> list) {
        this.context = context;
        this.list = list;
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Passing false gives the row the parent's layout params without attaching it, since
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {

        myViewHolder.textView_title.setText(list.get(position).getTitel());

        myViewHolder.textView_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Matching uses the shown text, not the row index, so a label must match exactly,
                // including its leading space; a title "Algebra" without the space falls through
                // every branch.
                body = (String) myViewHolder.textView_title.getText();

                if (body.equals(" Algebra")){
                    Intent intent=new Intent(context,Algebra.class);
                    // Position is the value captured at bind time: tapping row 1 sends pos 1,
                    // which Algebra treats as the geometry code.
                    intent.putExtra("pos",position);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);


                }
                else if (body.equals(" Geometry")){

                    // Same target as the algebra branch; Algebra picks its list from the pos
                    // extra, not from the label.
                    Intent intent=new Intent(context,Algebra.class);
                    intent.putExtra("pos",position);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }

                else if (body.equals(" Analytical Geometry")){

                    // From here on, each branch only echoes the topic name and opens no screen.
                    Toast.makeText(context, "Analytical Geometry", Toast.LENGTH_SHORT).show();
                }
                else if (body.equals(" Derivative")){

                    Toast.makeText(context, "Derivative", Toast.LENGTH_SHORT).show();
                }
                else if (body.equals(" Integration")){

                    Toast.makeText(context, "Integration", Toast.LENGTH_SHORT).show();
                }
                else if (body.equals(" Trignometry")){

                    Toast.makeText(context, "Trignometry", Toast.LENGTH_SHORT).show();
                }else if (body.equals(" Laplace")){

                    Toast.makeText(context, "Laplace", Toast.LENGTH_SHORT).show();
                }else if (body.equals(" Fourior")){

                    Toast.makeText(context, "Fourior", Toast.LENGTH_SHORT).show();
                }
                else if (body.equals(" Series")){

                    Toast.makeText(context, "Series", Toast.LENGTH_SHORT).show();
                }
                else if (body.equals(" Numerical Method")){

                    Toast.makeText(context, "Numerical Method", Toast.LENGTH_SHORT).show();
                }
                else if (body.equals(" Vector Calculas")){

                    Toast.makeText(context, "Vector Calculas", Toast.LENGTH_SHORT).show();
                }
                else if (body.equals(" Probablity")){

                    Toast.makeText(context, "Probablity", Toast.LENGTH_SHORT).show();
                }
                else if (body.equals(" Beta gamma ")){

                    Toast.makeText(context, "Beta gamma", Toast.LENGTH_SHORT).show();
                }
                else if (body.equals(" Z-Transform")){

                    Toast.makeText(context, "Z-Transform", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only textView_title is looked up; the other view fields stay null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView duration, activation, price, volume;
        TextView textView_title;
        Button share;

        public MyViewHolder(View itemView) {
            super(itemView);

            textView_title = itemView.findViewById(R.id.txt);

        }


    }
}
