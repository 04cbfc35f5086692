/*
 * Lists the formula topics of one subject, chosen by the "pos" extra, and opens a formula screen
 * for the tapped topic. onCreate loads a banner ad and reads pos, defaulting to 0. It then fills
 * val by pairing each label in the subject's Constant text array with the drawable at the same
 * index, and hands that list to the inner NewAdapter. A tap on a row starts Fomula with the row
 * index, the subject code and the row text. The options menu opens store pages or a share chooser.
 */
package com.velnoto.MathsFormulas;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Algebra extends AppCompatActivity {
    /**
     * Subject code from the starting intent; NewAdapter also forwards it to Fomula, so it is set
     * before any row is bound.
     */
    int pos;
    RecyclerView recyclerView;
    NewAdapter aAdapter;
    /**
     * Filled once in onCreate; the adapter holds this same list object, so the rows reflect its
     * contents.
     */
    List<Model> val = new ArrayList<>();
    private AdView mAdView;
    /**
     * Loop counter kept as a field and reused by every case in onCreate.
     */
    private int i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_algebra);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        recyclerView = findViewById(R.id.recyclerview);
        // A missing extra gives 0, the algebra code, so an intent without pos shows the algebra
        // list.
        pos = getIntent().getIntExtra("pos", 0);
        // A one-column grid lays the rows out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Cases are the Constant codes 0 to 13; any other value matches no case, which leaves val
        // empty with no adapter attached.
        switch (pos) {
            // This case calls no setTitle, so the activity keeps its default title.
            case Constant.algebra:

                // Pairs text[i] with drawable[i], with the text array's length as the bound, so
                // the drawable array must be at least as long; for algebra both hold 8 entries,
                // giving 8 rows.
                for ( i = 0; i < Constant.algebra_text.length; i++) {
                    val.add(new Model(Constant.algebra_text[i], Constant.algebra_catogory[i]));
                }
                aAdapter = new NewAdapter(this, val);
                recyclerView.setAdapter(aAdapter);
                break;

            case Constant.geometry:
                setTitle("Geometry");
                // Example: pos 1 yields 10 Models, from Trapozoid with alpha_one through Cone with
                // alpha_twe.
                for (i = 0; i < Constant.geometry_text.length; i++) {
                    val.add(new Model(Constant.geometry_text[i], Constant.geometry_catogory[i]));

                }
                aAdapter = new NewAdapter(this, val);
                recyclerView.setAdapter(aAdapter);
                break;


            case Constant.analitical_geometry:
                setTitle("Analitical Geometry ");
                for ( i = 0; i < Constant.analitical_text.length; i++) {
                    val.add(new Model(Constant.analitical_text[i], Constant.analitical_catogory[i]));

                }
                aAdapter = new NewAdapter(this, val);
                recyclerView.setAdapter(aAdapter);
                break;


            case Constant.derivative:
                setTitle("Derivative");
                for (i = 0; i < Constant.derivative_text.length; i++) {
                    val.add(new Model(Constant.derivative_text[i], Constant.derivative_catogory[i]));

                }
                aAdapter = new NewAdapter(this, val);
                recyclerView.setAdapter(aAdapter);
                break;


            case Constant.integration:
                setTitle("Integration");
                for (i = 0; i < Constant.integration_text.length; i++) {
                    val.add(new Model(Constant.integration_text[i], Constant.integration_catogory[i]));

                }
                aAdapter = new NewAdapter(this, val);
                recyclerView.setAdapter(aAdapter);
                break;


            case Constant.trignometry:
                setTitle("Trignometry");
                // Here the bound is the drawable array's length; both trigonometry arrays hold 12
                // entries, so every label gets an image.
                for ( i = 0; i < Constant.trignometry_catogory.length; i++) {
                    val.add(new Model(Constant.trignometry_text[i], Constant.trignometry_catogory[i]));

                }
                aAdapter = new NewAdapter(this, val);
                recyclerView.setAdapter(aAdapter);
                break;


            case Constant.laplace:
                setTitle("Laplace");
                for ( i = 0; i < Constant.laplace_text.length; i++) {
                    val.add(new Model(Constant.laplace_text[i], Constant.laplace_catogory[i]));

                }
                aAdapter = new NewAdapter(this, val);
                recyclerView.setAdapter(aAdapter);
                break;


            case Constant.fourier:
                setTitle("Fourier");
                for ( i = 0; i < Constant.fourier_text.length; i++) {
                    val.add(new Model(Constant.fourier_text[i], Constant.fourier_catogory[i]));

                }
                aAdapter = new NewAdapter(this, val);
                recyclerView.setAdapter(aAdapter);
                break;


            case Constant.Series:
                setTitle("Series");
                for (i = 0; i < Constant.series_text.length; i++) {
                    val.add(new Model(Constant.series_text[i], Constant.series_catogory[i]));

                }
                aAdapter = new NewAdapter(this, val);
                recyclerView.setAdapter(aAdapter);
                break;


            case Constant.numerical_method:
                setTitle("Numerical Method");
                for (i = 0; i < Constant.numerical_text.length; i++) {
                    val.add(new Model(Constant.numerical_text[i],Constant.numerical_catogory[i]));

                }
                aAdapter = new NewAdapter(this, val);
                recyclerView.setAdapter(aAdapter);
                break;


            case Constant.vector_calculas:
                setTitle("Vector Calculas");
                for (i = 0; i < Constant.vector_text.length; i++) {
                    val.add(new Model(Constant.vector_text[i], Constant.vector_catogory[i]));

                }
                aAdapter = new NewAdapter(this, val);
                recyclerView.setAdapter(aAdapter);
                break;


            case Constant.probability:
                setTitle("Probability");
                for (i = 0; i < Constant.probablity_text.length; i++) {
                    val.add(new Model(Constant.probablity_text[i], Constant.probability_catogory[i]));

                }
                aAdapter = new NewAdapter(this, val);
                recyclerView.setAdapter(aAdapter);
                break;


            case Constant.beta_gamma:
                setTitle("Beta Gamma");
                for (i = 0; i < Constant.beta_text.length; i++) {
                    val.add(new Model(Constant.beta_text[i], Constant.beta_catogory[i]));

                }
                aAdapter = new NewAdapter(this, val);
                recyclerView.setAdapter(aAdapter);
                break;


            case Constant.z_tranform:
                setTitle("Z_Tranform");
                // z_text has 2 labels and z_catogory has 3 ids; the bound comes from z_text, so
                // there are 2 rows and the third id goes unread.
                for ( i = 0; i < Constant.z_text.length; i++) {
                    val.add(new Model(Constant.z_text[i], Constant.z_catogory[i]));

                }
                aAdapter = new NewAdapter(this, val);
                recyclerView.setAdapter(aAdapter);
                break;



        }
    }

    /**
     * An inner, non-static class, so its click handler can read the activity's pos field and call
     * startActivity directly.
     */
    public class NewAdapter extends RecyclerView.Adapter<NewAdapter.ViewHolder> {

        public List<Model> list;
        private LayoutInflater mInflater;
        Context context;


        NewAdapter(Context context, List<Model> list) {
            this.mInflater = LayoutInflater.from(context);
            this.list = list;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates the same item layout the other adapters use, which supplies the txt and img
            // views looked up below.
            View view = mInflater.inflate(R.layout.item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.myTextView.setText(list.get(position).getTitel());
            // The image comes from the resource id stored in the Model, taken from a Constant
            // catogory array.
            holder.imageView.setImageResource(list.get(position).getImg());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Extras: name is the row index within the subject, name1 is the subject code,
                    // and title is the row text; in geometry, tapping Sphere sends name 4, name1 1
                    // and title Sphere.
                    Intent intent = new Intent(Algebra.this, Fomula.class);
                    intent.putExtra("name", position);
                    intent.putExtra("name1", pos);
                    // getText returns a CharSequence, so the title is stored as a CharSequence
                    // extra.
                    intent.putExtra("title", holder.myTextView.getText());
                    startActivity(intent);


                }
            });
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.menu_item,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each listed item starts an external intent; every path returns true, so any selection,
        // including unlisted ids, counts as handled.
        switch (item.getItemId()){
            case R.id.three:
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                startActivity(intent);
                break;
            case R.id.two:
                // Builds the store listing link from this app's own package name, so it follows
                // the application id.
                intent=new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
                break;
            case R.id.one:

                // This local i shadows the loop-counter field, but only inside this case.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "My new app");
                String sAux = "http://play.google.com/store/apps/details?id=" + getPackageName();
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                // A chooser lets the user pick the sharing app each time instead of using a saved
                // default.
                startActivity(Intent.createChooser(i, "Share via"));

                break;
        }
        return true;
    }
}
