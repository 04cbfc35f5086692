/*
 * Shows the fixed topic titles with their icons as a one-column list; titles and icons are
 * parallel arrays, so entry i of each forms row i.
 */
package com.velnoto.MathsFormulas;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home list of topics. Row i opens topic i, so the titles follow the Constant ids 0–13.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * There are fourteen titles, indexed 0–13, and MainActivityTest matches these spellings
     * exactly, so changing one means changing the test too.
     */
    static final String[] titles = {
            "Algebra",
            "Geometry",
            "Analytical Geometry",
            "Derivative",
            "Integration",
            "Trignometry",
            "Laplace",
            "Fourier",
            "Series",
            "Numerical Method",
            "Vector Calculas",
            "Probability",
            "Beta Gamma",
            "Z-Transform"};

    /**
     * This array must stay as long as titles; it uses eight distinct drawables, so from index 8
     * the sequence starts again at alpha_one.
     */
    static final int[] icons = {
            R.drawable.alpha_one,
            R.drawable.alpha_twe,
            R.drawable.alpha_three,
            R.drawable.alpha_four,
            R.drawable.alpha_five,
            R.drawable.alpha_six,
            R.drawable.alpha_seven,
            R.drawable.alpha_eight,
            R.drawable.alpha_one,
            R.drawable.alpha_twe,
            R.drawable.alpha_three,
            R.drawable.alpha_four,
            R.drawable.alpha_five,
            R.drawable.alpha_six};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // A grid with a span of 1 lays the rows out in a single column, like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(new CustomAdapter(this, titles, icons));
    }
}
