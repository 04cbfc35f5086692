/*
 * Shows one formula image picked by a title string received in the launching intent, lets the user
 * share that image, requests storage permissions, and loads a native ad into a placeholder.
 * onCreate reads three intent extras. The title chooses the screen title and the drawable by
 * comparing it against Constant text arrays. Two integers, prePosition and pos, choose a category
 * array and an index into it, and the share menu uses them later to rebuild the same drawable as a
 * file. Ad loading runs through refreshAd, which fills either an app-install or a content ad view
 * and enables or disables the refresh button around each request.
 */
package com.velnoto.MathsFormulas;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Activity built around a zoomable PhotoView; every screen title and image is decided once, in
 * onCreate, from intent extras.
 */
public class Fomula extends AppCompatActivity {

    /**
     * All five views are bound in onCreate, but img is the only one that receives a drawable in
     * this class.
     */
    PhotoView img,img1,img2,img3,img4;

    /**
     * Index into whichever category array prePosition selects, read from the "name" extra with
     * default 0. It must be below that array's length: vector_catogory has one entry, so any pos
     * other than 0 throws ArrayIndexOutOfBoundsException when sharing under that category.
     */
    int pos;
    RecyclerView rv;
    /**
     * Raw title string from the intent; it drives the image and screen title in onCreate but plays
     * no part in sharing.
     */
    String title;
    /**
     * Starts empty and is handed to fadaptor at the end of onCreate.
     */
    List<Model> val = new ArrayList<>();
    String ImagePath;
    Uri URI;
    Bitmap bitmap;
    Drawable drawable;

    /**
     * Each category array maps a position to a drawable resource, so its order is part of the
     * contract. onCreate indexes it with fixed literals and onOptionsItemSelected indexes it with
     * pos. Algebra has 8 entries, indices 0 to 7.
     */
    static final int[] algebra_catogory = new int[]{R.drawable.binomal_formula, R.drawable.complex_formula, R.drawable.use_formula, R.drawable.logarithm_formula, R.drawable.power_formula,
            R.drawable.roots_formula, R.drawable.product_formula, R.drawable.factorig_formula};

    /**
     * Ten geometry drawables, indices 0 to 9, in the order the geometry branch of onCreate
     * expects.
     */
    static final int[] geometry_catogory = new int[]{
            R.drawable.trapezoid,
            R.drawable.parallelogram,
            R.drawable.rhombus,
            R.drawable.rectangle,
            R.drawable.sphere,
            R.drawable.square,
            R.drawable.equilateral_triangle,
            R.drawable.isosceles_triangle,
            R.drawable.cylinder,
            R.drawable.cone
    };

    /**
     * Five analytical geometry drawables, indices 0 to 4.
     */
    static final int[] analitical_catogory = new int[]{
            R.drawable.parabola,
            R.drawable.ellipse,
            R.drawable.hyperbola,
            R.drawable.circle,
            R.drawable.two_d_coordinate_system
    };

    /**
     * Seven derivative drawables, indices 0 to 6.
     */
    static final int[] derivative_catogory = new int[]{
            R.drawable.inverse_hyperbolic_function,
            R.drawable.hyperbolic_function,
            R.drawable.inverse_trignometric_function,
            R.drawable.trignometric_formulas,
            R.drawable.general_derivatives_fomulas,
            R.drawable.properties_of_derivatives,
            R.drawable.limits_formulas
    };

    /**
     * Five integration drawables. Index 1 holds the same resource as derivative_catogory[0], and
     * index 2 the same as derivative_catogory[2].
     */
    static final int[] integration_catogory = new int[]{
            R.drawable.integration_of_exponential_and_log_function,
            R.drawable.inverse_hyperbolic_function,
            R.drawable.inverse_trignometric_function,
            R.drawable.integration_of_rational_function,
            R.drawable.properties_of_integration
    };
    /**
     * Twelve trigonometry drawables, indices 0 to 11, matching the twelve trigonometry branches in
     * onCreate.
     */
    static final int[] trignometry_catogory = new int[]{
            R.drawable.basis_trog,
            R.drawable.general_trig,
            R.drawable.sin_rule,
            R.drawable.table_of_angle,
            R.drawable.angle_transformation,
            R.drawable.half_double,
            R.drawable.sum_of_function,
            R.drawable.product_function,
            R.drawable.power_function,
            R.drawable.euler_formula,
            R.drawable.allied_angle_table,
            R.drawable.negative_angle_identities

    };

    /**
     * Two Laplace drawables, indices 0 and 1.
     */
    static final int[] laplace_catogory = new int[]{
            R.drawable.properties_of_laplace,
            R.drawable.function_of_laplace_transform,
    };

    /**
     * Three Fourier drawables, indices 0 to 2.
     */
    static final int[] fourier_catogory = new int[]{
            R.drawable.fourier_series,
            R.drawable.fourier_transform_operation,
            R.drawable.table_of_fourier_transform

    };
    /**
     * Five series drawables, indices 0 to 4.
     */
    static final int[] series_catogory = new int[]{
            R.drawable.arithmetic_series,
            R.drawable.geometric_series,
            R.drawable. finite_series,
            R.drawable.binomial_series,
            R.drawable.power_series_expansion

    };
    /**
     * Four numerical method drawables, indices 0 to 3.
     */
    static final int[] numerical_catogory = new int[]{
            R.drawable.lagrang_newton,
            R.drawable. newtons_backward_interpolation,
            R.drawable.numercal_integration,
            R.drawable. roots_of_equation

    };
    /**
     * Single entry, so only pos 0 is valid for this category.
     */
    static final int[] vector_catogory = new int[]{
            R.drawable.vector_identities
    };

    /**
     * Six probability drawables, indices 0 to 5.
     */
    static final int[] probability_catogory = new int[]{
            R.drawable.basic,
            R.drawable. expectation,
            R.drawable.wariance,
            R.drawable.distributions,
            R.drawable.permutations,
            R.drawable.combinations


    };
    /**
     * Three beta/gamma drawables, indices 0 to 2.
     */
    static final int[] beta_catogory = new int[]{
           R.drawable. beta_functions,
            R.drawable.gamma_functions,
            R.drawable. beta_gamma_functions

    };
    /**
     * Two Z-transform drawables, indices 0 and 1.
     */
    static final int[] z_catogory = new int[]{
            R.drawable.properties_of_ztransform,
            R.drawable.common_pairs
    };

    /**
     * Created at the end of onCreate with this activity and the list val.
     */
    Fadaptor fadaptor;
    /**
     * Category selector from the "name1" extra, default 0, matched against the Constant category
     * constants in the share switch. A value that matches no case makes the share item do nothing
     * and still return true.
     */
    int prePosition;
    /**
     * Ties requestPermission to onRequestPermissionsResult; results that come back with any other
     * code fall through that switch untouched.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;


    /**
     * The order matters here: the layout is inflated first, then the ad controls are bound, and
     * only then is refreshAd called, because refreshAd immediately uses mRefresh and mVideoStatus.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_fomula);
        // Fixes the activity to portrait whatever the device rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        img = findViewById(R.id.img);
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);

        // Initializes the Mobile Ads SDK with the string resource nativeId; refreshAd later reads
        // the same resource as the ad unit ID for its loader.
        MobileAds.initialize(getApplicationContext(),
                getApplicationContext().getResources().getString(R.string.nativeId));

        // These controls must be non-null before the first refreshAd call, which disables mRefresh
        // and clears mVideoStatus straight away.
        mRefresh = findViewById(R.id.btn_refresh);
        mRequestAppInstallAds = findViewById(R.id.cb_appinstall);
        mRequestContentAds = findViewById(R.id.cb_content);
        mStartVideoAdsMuted = findViewById(R.id.cb_start_muted);
        mVideoStatus = findViewById(R.id.tv_video_status);
        // Set a listener to refresh the contents of the app install ad placeholder.
        mRefresh.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reloads using the checkbox states at the moment of the click. If both
                        // boxes are unchecked, refreshAd returns early and leaves the button
                        // enabled.
                        refreshAd(mRequestAppInstallAds.isChecked(), mRequestContentAds.isChecked());
                    }
                });
        // The first load uses the checkbox states the layout starts with.
        refreshAd(mRequestAppInstallAds.isChecked(), mRequestContentAds.isChecked());
        // A second load asks for both ad kinds. Each loaded callback clears the placeholder before
        // adding its own view, so whichever ad arrives last is the one shown.
        refreshAd(true, true);

        // Both integers default to 0 when the extra is absent, which selects index 0 of whatever
        // category Constant assigns the value 0.
        prePosition = getIntent().getIntExtra("name1",0);
        pos = getIntent().getIntExtra("name", 0);
        // May be null when the extra is missing. Each comparison below calls equals on the
        // Constant string, so a null title matches no branch and img keeps its layout content.
        title = getIntent().getStringExtra("title");


       // Requests storage permissions on each creation. The answer arrives asynchronously in
       // onRequestPermissionsResult, so the rest of onCreate runs before the user responds.
       requestPermission();



        // Each category is its own if/else-if chain, so every chain is checked in turn. If one
        // string appears in two Constant arrays, the later chain's title and image win. For
        // example, a title equal to Constant.algebra_text[3] sets "Logarithm Formulas" and
        // algebra_catogory[3]. The image index comes from the branch matched here, not from pos.
        if (Constant.algebra_text[0].equals(title)) {
            setTitle("Binomial Formulas");
            img.setImageResource(algebra_catogory[0]);
        } else if (Constant.algebra_text[1].equals(title)) {
            setTitle("Complex Formulas");
            img.setImageResource(algebra_catogory[1]);
        } else if (Constant.algebra_text[2].equals(title)) {
            setTitle("Useful Formulas");
            img.setImageResource(algebra_catogory[2]);
        } else if (Constant.algebra_text[3].equals(title)) {
            setTitle("Logarithm Formulas");
            img.setImageResource(algebra_catogory[3]);
        } else if (Constant.algebra_text[4].equals(title)) {
            setTitle("Powers Formulas");
            img.setImageResource(algebra_catogory[4]);
        } else if (Constant.algebra_text[5].equals(title)) {
            setTitle("Roots Formulas");
            img.setImageResource(algebra_catogory[5]);
        } else if (Constant.algebra_text[6].equals(title)) {
            setTitle("Product Formulas");
            img.setImageResource(algebra_catogory[6]);
        } else if (Constant.algebra_text[7].equals(title)) {
            setTitle("Factoring Formulas");
            img.setImageResource(algebra_catogory[7]);
        }
        // Geometry chain: a match on geometry_text[k] shows geometry_catogory[k], for k from 0 to
        // 9.
        if (Constant.geometry_text[0].equals(title)) {
            setTitle("Trapozoid");
            img.setImageResource(geometry_catogory[0]);
        } else if (Constant.geometry_text[1].equals(title)) {
            setTitle("Parallelogram");
            img.setImageResource(geometry_catogory[1]);
        } else if (Constant.geometry_text[2].equals(title)) {
            setTitle("Rhombus");
            img.setImageResource(geometry_catogory[2]);
        } else if (Constant.geometry_text[3].equals(title)) {
            setTitle("Rechtangle");
            img.setImageResource(geometry_catogory[3]);
        } else if (Constant.geometry_text[4].equals(title)) {
            setTitle("Sphere");
            img.setImageResource(geometry_catogory[4]);
        } else if (Constant.geometry_text[5].equals(title)) {
            setTitle("Square");
            img.setImageResource(geometry_catogory[5]);
        } else if (Constant.geometry_text[6].equals(title)) {
            setTitle("Equilateral Triangle");
            img.setImageResource(geometry_catogory[6]);
        } else if (Constant.geometry_text[7].equals(title)) {
            setTitle("Isosceles Triangle");
            img.setImageResource(geometry_catogory[7]);
        } else if (Constant.geometry_text[8].equals(title)) {
            setTitle("Cylinder");
            img.setImageResource(geometry_catogory[8]);
        } else if (Constant.geometry_text[9].equals(title)) {
            setTitle("Cone");
            img.setImageResource(geometry_catogory[9]);
        }
        // Analytical geometry chain, k from 0 to 4, paired index for index with
        // analitical_catogory.
        if (Constant.analitical_text[0].equals(title)) {
            setTitle("Parabola");
            img.setImageResource(analitical_catogory[0]);
        } else if (Constant.analitical_text[1].equals(title)) {
            setTitle("Ellispe");
            img.setImageResource(analitical_catogory[1]);
        } else if (Constant.analitical_text[2].equals(title)) {
            setTitle("Hyperbola");
            img.setImageResource(analitical_catogory[2]);
        } else if (Constant.analitical_text[3].equals(title)) {
            setTitle("Circle");
            img.setImageResource(analitical_catogory[3]);
        } else if (Constant.analitical_text[4].equals(title)) {
            setTitle("2D Coordinate System");
            img.setImageResource(analitical_catogory[4]);
        }
        // Derivative chain, k from 0 to 6. Title strings are passed to setTitle exactly as
        // written, spaces included.
        if (Constant.derivative_text[0].equals(title)) {
            setTitle("Inverse Hyperbolic Functions");
            img.setImageResource(derivative_catogory[0]);
        } else if (Constant.derivative_text[1].equals(title)) {
            setTitle(" Hyperbolic Functions");
            img.setImageResource(derivative_catogory[1]);
        } else if (Constant.derivative_text[2].equals(title)) {
            setTitle(" Inverse Trignometric Functions");
            img.setImageResource(derivative_catogory[2]);
        } else if (Constant.derivative_text[3].equals(title)) {
            setTitle("  Trignometric Formulas");
            img.setImageResource(derivative_catogory[3]);
        } else if (Constant.derivative_text[4].equals(title)) {
            setTitle("  General Derivative Formulas");
            img.setImageResource(derivative_catogory[4]);
        } else if (Constant.derivative_text[5].equals(title)) {
            setTitle("Properties of Derivative ");
            img.setImageResource(derivative_catogory[5]);
        } else if (Constant.derivative_text[6].equals(title)) {
            setTitle(" Limits Formulas");
            img.setImageResource(derivative_catogory[6]);
        }
        // Integration chain, k from 0 to 4. Branches 1 and 2 show the drawables shared with the
        // derivative category.
        if (Constant.integration_text[0].equals(title)) {
            setTitle("Integration of Exponential and log Function");
            img.setImageResource(integration_catogory[0]);
        } else if (Constant.integration_text[1].equals(title)) {
            setTitle("Integration of Hyperbolic Function");
            img.setImageResource(integration_catogory[1]);
        } else if (Constant.integration_text[2].equals(title)) {
            setTitle("Integration of Trignometric Function");
            img.setImageResource(integration_catogory[2]);
        } else if (Constant.integration_text[3].equals(title)) {
            setTitle("Integration of Rational Function");
            img.setImageResource(integration_catogory[3]);
        } else if (Constant.integration_text[4].equals(title)) {
            setTitle("Properties of Integration");
            img.setImageResource(integration_catogory[4]);
        }

        // Briefly shows the received title as a toast whenever the activity is created, including
        // a null title.
        Toast.makeText(this, "title = "+title+"\ntr", Toast.LENGTH_SHORT).show();
        // Trigonometry chain with twelve branches. Both this chain's index 0 and the probability
        // chain's index 0 set the screen title "Basic"; only the drawable tells them apart.
        if (Constant.trignometry_text[0].equals(title)) {
            setTitle("Basic");
            img.setImageResource(trignometry_catogory[0]);
        } else if (Constant.trignometry_text[1].equals(title)) {
            setTitle("General");
            img.setImageResource(trignometry_catogory[1]);
        } else if (Constant.trignometry_text[2].equals(title)) {
            setTitle("Sin rule Cosine rule");
            img.setImageResource(trignometry_catogory[2]);
        } else if (Constant.trignometry_text[3].equals(title)) {
            setTitle("Table of Angle");
            img.setImageResource(trignometry_catogory[3]);
        } else if (Constant.trignometry_text[4].equals(title)) {
            setTitle("Angle Transformation");
            img.setImageResource(trignometry_catogory[4]);
        } else if (Constant.trignometry_text[5].equals(title)) {
            setTitle("Half/Double/Multiple angle");
            img.setImageResource(trignometry_catogory[5]);
        } else if (Constant.trignometry_text[6].equals(title)) {
            setTitle("Sum of Function");
            img.setImageResource(trignometry_catogory[6]);
        } else if (Constant.trignometry_text[7].equals(title)) {
            setTitle("Product of Function");
            img.setImageResource(trignometry_catogory[7]);
        } else if (Constant.trignometry_text[8].equals(title)) {
            setTitle("Powers of Function");
            img.setImageResource(trignometry_catogory[8]);
        } else if (Constant.trignometry_text[9].equals(title)) {
            setTitle("Euler's Formula");
            img.setImageResource(trignometry_catogory[9]);
        } else if (Constant.trignometry_text[10].equals(title)) {
            setTitle("Allied Angle Formula");
            img.setImageResource(trignometry_catogory[10]);
        }
        else if (Constant.trignometry_text[11].equals(title)) {
            setTitle("Negative Angle Identites ");
            img.setImageResource(trignometry_catogory[11]);
        }

        // Laplace chain, two branches mapped to laplace_catogory[0] and [1].
        if (Constant.laplace_text[0].equals(title)){
            setTitle("Properties of Laplace Transform");
            img.setImageResource(laplace_catogory[0]);
        }else if (Constant.laplace_text[1].equals(title)){
            setTitle("Functions of Laplace Transform");
            img.setImageResource(laplace_catogory[1]);
        }
        // Fourier chain, three branches mapped to fourier_catogory[0] to [2].
        if (Constant.fourier_text[0].equals(title)){
            setTitle("Fourier Series");
            img.setImageResource(fourier_catogory[0]);
        }else if (Constant.fourier_text[1].equals(title)){
            setTitle("Fourier Transform Operation");
            img.setImageResource(fourier_catogory[1]);
        }else if (Constant.fourier_text[2].equals(title)){
            setTitle("Table of Fourier Transform ");
            img.setImageResource(fourier_catogory[2]);
        }
        // Series chain, five branches mapped to series_catogory[0] to [4].
        if (Constant.series_text[0].equals(title)){
            setTitle("Arithmetic Series");
            img.setImageResource(series_catogory[0]);
        }else if (Constant.series_text[1].equals(title)){
            setTitle("Geometric  Series");
            img.setImageResource(series_catogory[1]);
        }else if (Constant.series_text[2].equals(title)){
            setTitle("Finite Series");
            img.setImageResource(series_catogory[2]);
        }else if (Constant.series_text[3].equals(title)){
            setTitle("Binomial Series");
            img.setImageResource(series_catogory[3]);
        }else if (Constant.series_text[4].equals(title)){
            setTitle("Power Series Expention");
            img.setImageResource(series_catogory[4]);
        }
        // Numerical method chain, four branches mapped to numerical_catogory[0] to [3].
        if (Constant.numerical_text[0].equals(title)){
            setTitle("Lagrang, Newton's Interpolation");
            img.setImageResource(numerical_catogory[0]);
        }else if (Constant.numerical_text[1].equals(title)){
            setTitle(" Newton's Forward/Backward Difference ");
            img.setImageResource(numerical_catogory[1]);
        }else if (Constant.numerical_text[2].equals(title)){
            setTitle("Numerical Integration");
            img.setImageResource(numerical_catogory[2]);
        }else if (Constant.numerical_text[3].equals(title)){
            setTitle("Roots of Eqution");
            img.setImageResource(numerical_catogory[3]);
        }
       // Vector chain has a single branch for its single drawable.
       if (Constant.vector_text[0].equals(title)){
            setTitle("Vector identities");
            img.setImageResource(vector_catogory[0]);
        }

       // Probability chain, six branches. Note the Constant array is spelled probablity_text while
       // the drawable array is probability_catogory.
       if (Constant.probablity_text[0].equals(title)){
            setTitle("Basic");
            img.setImageResource(probability_catogory[0]);
        }else if (Constant.probablity_text[1].equals(title)){
            setTitle("Expectation");
            img.setImageResource(probability_catogory[1]);
        }else if (Constant.probablity_text[2].equals(title)){
            setTitle("Variance");
            img.setImageResource(probability_catogory[2]);
        }else if (Constant.probablity_text[3].equals(title)){
            setTitle("Distribution");
            img.setImageResource(probability_catogory[3]);
        }else if (Constant.probablity_text[4].equals(title)){
            setTitle("Permutation");
            img.setImageResource(probability_catogory[4]);
        }else if (Constant.probablity_text[5].equals(title)){
            setTitle("Combinations");
            img.setImageResource(probability_catogory[5]);
        }
        // Beta/gamma chain, three branches mapped to beta_catogory[0] to [2].
        if (Constant.beta_text[0].equals(title)){
            setTitle("Beta Functions");
            img.setImageResource(beta_catogory[0]);
        }else if (Constant.beta_text[1].equals(title)){
            setTitle("Gamma Functions");
            img.setImageResource(beta_catogory[1]);
        }else if (Constant.beta_text[2].equals(title)){
            setTitle("Beta Gamma Functions");
            img.setImageResource(beta_catogory[2]);
        }
        // Z-transform chain, two branches mapped to z_catogory[0] and [1].
        if (Constant.z_text[0].equals(title)){
            setTitle("Properties of Z-Transform");
            img.setImageResource(z_catogory[0]);
        }else if (Constant.z_text[1].equals(title)){
            setTitle("Common Pairs");
            img.setImageResource(z_catogory[1]);
        }
        // val is still the empty list created when the field was initialized.
        fadaptor = new Fadaptor(Fomula.this, val);
    }



    /**
     * Inflates the share menu; returning true makes it visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    /**
     * Handles only the share_img item, but returns true for every item, so other menu items are
     * consumed here as well. In every case the bitmap is first written to shareimage.png, then
     * createImageFile writes the same drawable to shareimage.jpg, and the URI of that jpg file is
     * what goes into EXTRA_STREAM.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share_img) {

            // prePosition chooses the category array and pos chooses the entry. The pair must be
            // consistent: for example, prePosition equal to Constant.z_tranform with pos 2 throws,
            // because z_catogory has only indices 0 and 1.
            switch (prePosition) {

                // Algebra case. Every later case repeats these exact steps, changing only the
                // array.
                case Constant.algebra:
                    Bitmap icon = BitmapFactory.decodeResource(getResources(), algebra_catogory[pos]);
                    // The file name is fixed, so each share overwrites the previous file in the
                    // external cache directory.
                    String filePath= getExternalCacheDir() + "/shareimage.png";
                    Uri uri = null;
                    File file=new File(filePath);
                    try {
                        OutputStream out = new FileOutputStream(file);
                        // Quality 100 is the maximum JPEG quality; compress streams the encoded
                        // bytes into out.
                        icon.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();

                    } catch (Exception e) {
                        // Any failure while writing is only printed, and the method still goes on
                        // to build the URI.
                        e.printStackTrace();
                    }
                    try {
                        // The authority must equal the provider's authority declared in the
                        // manifest, which is the package name plus ".GenericFileProvider". If
                        // createImageFile throws an IOException, uri stays null and the chooser
                        // still opens, with a null stream extra.
                        uri = FileProvider.getUriForFile(Fomula.this,
                                getApplicationContext().getPackageName() + ".GenericFileProvider",
                                createImageFile(algebra_catogory));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Standard single-item send intent that carries the content URI in
                    // EXTRA_STREAM.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    // Starts the target in a new task.
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    share.setType("image/*");
                    // Always shows the system chooser instead of a default app; a null uri does
                    // not stop the chooser from launching.
                    startActivity(Intent.createChooser(share, "Share with"));
                    break;
                // Geometry case: same steps, decoding geometry_catogory[pos] and passing
                // geometry_catogory to createImageFile.
                case Constant.geometry:
                    Bitmap icon1 = BitmapFactory.decodeResource(getResources(), geometry_catogory[pos]);
                    String filePath1= getExternalCacheDir() + "/shareimage.png";
                    Uri uri1 = null;
                    File file1=new File(filePath1);
                    try {
                        OutputStream out = new FileOutputStream(file1);
                        icon1.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        uri1 = FileProvider.getUriForFile(Fomula.this,
                                getApplicationContext().getPackageName() + ".GenericFileProvider",
                                createImageFile(geometry_catogory));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent share1 = new Intent(Intent.ACTION_SEND);
                    share1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share1.putExtra(Intent.EXTRA_STREAM, uri1);
                    share1.setType("image/*");
                    startActivity(Intent.createChooser(share1, "Share with"));
                    break;
                // Analytical geometry case, using analitical_catogory for both the decode and
                // createImageFile.
                case Constant.analitical_geometry:
                    Bitmap icon2 = BitmapFactory.decodeResource(getResources(), analitical_catogory[pos]);
                    String filePath2= getExternalCacheDir() + "/shareimage.png";
                    Uri uri2 = null;
                    File file2=new File(filePath2);
                    try {
                        OutputStream out = new FileOutputStream(file2);
                        icon2.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        uri2 = FileProvider.getUriForFile(Fomula.this,
                                getApplicationContext().getPackageName() + ".GenericFileProvider",
                                createImageFile(analitical_catogory));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent share2 = new Intent(Intent.ACTION_SEND);
                    share2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share2.putExtra(Intent.EXTRA_STREAM, uri2);
                    share2.setType("image/*");
                    startActivity(Intent.createChooser(share2, "Share with"));
                    break;
                // Derivative case, using derivative_catogory.
                case Constant.derivative:
                    Bitmap icon3 = BitmapFactory.decodeResource(getResources(), derivative_catogory[pos]);
                    String filePath3= getExternalCacheDir() + "/shareimage.png";
                    Uri uri3 = null;
                    File file3=new File(filePath3);
                    try {
                        OutputStream out = new FileOutputStream(file3);
                        icon3.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        uri3 = FileProvider.getUriForFile(Fomula.this,
                                getApplicationContext().getPackageName() + ".GenericFileProvider",
                                createImageFile(derivative_catogory));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent share3 = new Intent(Intent.ACTION_SEND);
                    share3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share3.putExtra(Intent.EXTRA_STREAM, uri3);
                    share3.setType("image/*");
                    startActivity(Intent.createChooser(share3, "Share with"));
                    break;
                // Integration case, using integration_catogory.
                case Constant.integration:
                    Bitmap icon4 = BitmapFactory.decodeResource(getResources(), integration_catogory[pos]);
                    String filePath4= getExternalCacheDir() + "/shareimage.png";
                    Uri uri4= null;
                    File file4=new File(filePath4);
                    try {
                        OutputStream out = new FileOutputStream(file4);
                        icon4.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        uri4 = FileProvider.getUriForFile(Fomula.this,
                                getApplicationContext().getPackageName() + ".GenericFileProvider",
                                createImageFile(integration_catogory));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent share4 = new Intent(Intent.ACTION_SEND);
                    share4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share4.putExtra(Intent.EXTRA_STREAM, uri4);
                    share4.setType("image/*");
                    startActivity(Intent.createChooser(share4, "Share with"));
                    break;
                // Trigonometry case, using trignometry_catogory; pos may go up to 11 here.
                case Constant.trignometry:
                    Bitmap icon5 = BitmapFactory.decodeResource(getResources(), trignometry_catogory[pos]);
                    String filePath5= getExternalCacheDir() + "/shareimage.png";
                    Uri uri5= null;
                    File file5=new File(filePath5);
                    try {
                        OutputStream out = new FileOutputStream(file5);
                        icon5.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        uri5 = FileProvider.getUriForFile(Fomula.this,
                                getApplicationContext().getPackageName() + ".GenericFileProvider",
                                createImageFile(trignometry_catogory));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent share5 = new Intent(Intent.ACTION_SEND);
                    share5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share5.putExtra(Intent.EXTRA_STREAM, uri5);
                    share5.setType("image/*");
                    startActivity(Intent.createChooser(share5, "Share with"));
                    break;
                // Laplace case, using laplace_catogory; only pos 0 and 1 are in range.
                case Constant.laplace:
                    Bitmap icon6 = BitmapFactory.decodeResource(getResources(), laplace_catogory[pos]);
                    String filePath6= getExternalCacheDir() + "/shareimage.png";
                    Uri uri6= null;
                    File file6=new File(filePath6);
                    try {
                        OutputStream out = new FileOutputStream(file6);
                        icon6.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        uri6 = FileProvider.getUriForFile(Fomula.this,
                                getApplicationContext().getPackageName() + ".GenericFileProvider",
                                createImageFile(laplace_catogory));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent share6 = new Intent(Intent.ACTION_SEND);
                    share6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share6.putExtra(Intent.EXTRA_STREAM, uri6);
                    share6.setType("image/*");
                    startActivity(Intent.createChooser(share6, "Share with"));
                    break;
                // Fourier case, using fourier_catogory; pos from 0 to 2.
                case Constant.fourier:
                    Bitmap icon7 = BitmapFactory.decodeResource(getResources(), fourier_catogory[pos]);
                    String filePath7= getExternalCacheDir() + "/shareimage.png";
                    Uri uri7= null;
                    File file7=new File(filePath7);
                    try {
                        OutputStream out = new FileOutputStream(file7);
                        icon7.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        uri7 = FileProvider.getUriForFile(Fomula.this,
                                getApplicationContext().getPackageName() + ".GenericFileProvider",
                                createImageFile(fourier_catogory));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent share7 = new Intent(Intent.ACTION_SEND);
                    share7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share7.putExtra(Intent.EXTRA_STREAM, uri7);
                    share7.setType("image/*");
                    startActivity(Intent.createChooser(share7, "Share with"));
                    break;
                // Series case, using series_catogory; pos from 0 to 4.
                case Constant.Series:
                    Bitmap icon8 = BitmapFactory.decodeResource(getResources(), series_catogory[pos]);
                    String filePath8= getExternalCacheDir() + "/shareimage.png";
                    Uri uri8= null;
                    File file8=new File(filePath8);
                    try {
                        OutputStream out = new FileOutputStream(file8);
                        icon8.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        uri8= FileProvider.getUriForFile(Fomula.this,
                                getApplicationContext().getPackageName() + ".GenericFileProvider",
                                createImageFile(series_catogory));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent share8 = new Intent(Intent.ACTION_SEND);
                    share8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share8.putExtra(Intent.EXTRA_STREAM, uri8);
                    share8.setType("image/*");
                    startActivity(Intent.createChooser(share8, "Share with"));
                    break;
                // Numerical method case, using numerical_catogory; pos from 0 to 3.
                case Constant.numerical_method:
                    Bitmap icon9 = BitmapFactory.decodeResource(getResources(), numerical_catogory[pos]);
                    String filePath9= getExternalCacheDir() + "/shareimage.png";
                    Uri uri9= null;
                    File file9=new File(filePath9);
                    try {
                        OutputStream out = new FileOutputStream(file9);
                        icon9.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        uri9= FileProvider.getUriForFile(Fomula.this,
                                getApplicationContext().getPackageName() + ".GenericFileProvider",
                                createImageFile(numerical_catogory));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent share9 = new Intent(Intent.ACTION_SEND);
                    share9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share9.putExtra(Intent.EXTRA_STREAM, uri9);
                    share9.setType("image/*");
                    startActivity(Intent.createChooser(share9, "Share with"));
                    break;
                // Vector case, using vector_catogory; only pos 0 is in range.
                case Constant.vector_calculas:
                    Bitmap icon10 = BitmapFactory.decodeResource(getResources(), vector_catogory[pos]);
                    String filePath10= getExternalCacheDir() + "/shareimage.png";
                    Uri uri10= null;
                    File file10=new File(filePath10);
                    try {
                        OutputStream out = new FileOutputStream(file10);
                        icon10.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        uri10= FileProvider.getUriForFile(Fomula.this,
                                getApplicationContext().getPackageName() + ".GenericFileProvider",
                                createImageFile(vector_catogory));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent share10 = new Intent(Intent.ACTION_SEND);
                    share10.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share10.putExtra(Intent.EXTRA_STREAM, uri10);
                    share10.setType("image/*");
                    startActivity(Intent.createChooser(share10, "Share with"));
                    break;
                // Probability case, using probability_catogory; pos from 0 to 5.
                case Constant.probability:
                    Bitmap icon11 = BitmapFactory.decodeResource(getResources(), probability_catogory[pos]);
                    String filePath11= getExternalCacheDir() + "/shareimage.png";
                    Uri uri11= null;
                    File file11=new File(filePath11);
                    try {
                        OutputStream out = new FileOutputStream(file11);
                        icon11.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        uri11= FileProvider.getUriForFile(Fomula.this,
                                getApplicationContext().getPackageName() + ".GenericFileProvider",
                                createImageFile(probability_catogory));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent share11 = new Intent(Intent.ACTION_SEND);
                    share11.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share11.putExtra(Intent.EXTRA_STREAM, uri11);
                    share11.setType("image/*");
                    startActivity(Intent.createChooser(share11, "Share with"));
                    break;
                // Beta/gamma case, using beta_catogory; pos from 0 to 2.
                case Constant.beta_gamma:
                    Bitmap icon12 = BitmapFactory.decodeResource(getResources(), beta_catogory[pos]);
                    String filePath12= getExternalCacheDir() + "/shareimage.png";
                    Uri uri12= null;
                    File file12=new File(filePath12);
                    try {
                        OutputStream out = new FileOutputStream(file12);
                        icon12.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        uri12= FileProvider.getUriForFile(Fomula.this,
                                getApplicationContext().getPackageName() + ".GenericFileProvider",
                                createImageFile(beta_catogory));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent share12 = new Intent(Intent.ACTION_SEND);
                    share12.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share12.putExtra(Intent.EXTRA_STREAM, uri12);
                    share12.setType("image/*");
                    startActivity(Intent.createChooser(share12, "Share with"));
                    break;
                // Z-transform case, using z_catogory; pos 0 or 1.
                case Constant.z_tranform:
                    Bitmap icon13 = BitmapFactory.decodeResource(getResources(), z_catogory[pos]);
                    String filePath13= getExternalCacheDir() + "/shareimage.png";
                    Uri uri13= null;
                    File file13=new File(filePath13);
                    try {
                        OutputStream out = new FileOutputStream(file13);
                        icon13.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        uri13= FileProvider.getUriForFile(Fomula.this,
                                getApplicationContext().getPackageName() + ".GenericFileProvider",
                                createImageFile(z_catogory));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent share13 = new Intent(Intent.ACTION_SEND);
                    share13.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share13.putExtra(Intent.EXTRA_STREAM, uri13);
                    share13.setType("image/*");
                    startActivity(Intent.createChooser(share13, "Share with"));
                    break;
            }
        }
        // Reached for every item, whether it was the share item or not.
        return true;
    }

    /**
     * Reads the pos field rather than taking an index, so it has to be called with the same array
     * the caller decoded from, or a different image is written.
     */
    private File createImageFile(int[] array) throws IOException {
        // Writes the selected drawable of the given category to the external cache as a JPEG.

        Bitmap icon = BitmapFactory.decodeResource(getResources(), array[pos]);

        // A single fixed name, so concurrent or repeated shares all point at the same file.
        String filePath= getExternalCacheDir() + "/shareimage.jpg";
        File file=new File(filePath);
        try {
            OutputStream out = new FileOutputStream(file);
            icon.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the File even when writing failed, in which case it may be empty or still hold
        // the image from an earlier share.
        return file;
    }


    /**
     * True only when both the write and the read storage permissions are granted.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for both permissions in one request. The results come back in this array's order, write
     * at index 0 and read at index 1, and onRequestPermissionsResult relies on that order.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(Fomula.this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    /**
     * When either permission is denied, and the platform says a rationale should be shown for the
     * write permission, it explains the need and offers to ask again. If no rationale is due, a
     * denial ends here silently.
     */
    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty grantResults array means the request was interrupted, so the denial
                // handling is skipped.
                if (grantResults.length > 0) {
                    boolean writeAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    // Index 1 is the read permission, because requestPermission lists write first
                    // and read second.
                    boolean readAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (!writeAccepted || !readAccepted) {
                        // shouldShowRequestPermissionRationale on Activity exists only from API
                        // 23, hence this guard and the NewApi suppression.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Only the write permission's rationale flag decides whether the
                            // dialog appears.
                            if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                                showMessageOKCancel("You need to allow access to both the permissions",
                                        new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    // Re-requesting calls this method again with the new
                                                    // results, so the user can go round this loop until
                                                    // they grant or cancel.
                                                    requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                                                            PERMISSION_REQUEST_CODE);
                                                }
                                            }
                                        });
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * The Cancel button has no listener, so it only dismisses the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(Fomula.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Decodes a drawable, writes it as PNG to the internal cache, and sends a file URI with
     * ACTION_SEND directly, without a chooser. Any exception along the way shows an "error" toast.
     */
    public void shareDrawable(Context context, int drawable, String name) {

        try {
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                    drawable);
            // The name argument becomes the file name with a .png suffix, so equal names overwrite
            // each other.
            File file = new File(context.getCacheDir(), name + ".png");

            FileOutputStream fOut = new FileOutputStream(file);
            icon.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            // The second argument false makes the file readable by everyone, not only by its
            // owner.
            file.setReadable(true, false);

            Intent intent = new Intent(Intent.ACTION_SEND);
            // Uri.fromFile produces a file scheme URI, unlike the content URIs built in
            // onOptionsItemSelected.
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            intent.setType("image/*");
            startActivity(intent);
        } catch (Exception e) {
            // Uses the context passed in, not this activity, to show the failure toast.
            Toast.makeText(context, "error", Toast.LENGTH_LONG).show();

        }
    }
    /**
     * Ad controls bound in onCreate; refreshAd and the populate methods read and update them.
     */
    private Button mRefresh;
    private CheckBox mRequestAppInstallAds;
    private CheckBox mRequestContentAds;
    private CheckBox mStartVideoAdsMuted;
    private TextView mVideoStatus;

    /**
     * Populates a {@link NativeAppInstallAdView} object with data from a given
     * {@link NativeAppInstallAd}.
     *
     * @param nativeAppInstallAd the object containing the ad's assets
     * @param adView the view to be populated
     */
    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,
                                          NativeAppInstallAdView adView) {

        // Registers the lifecycle callbacks before setNativeAd below, so the end of playback is
        // caught.
        VideoController vc = nativeAppInstallAd.getVideoController();

        // Updates the UI when the video playback has ended.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            // For video ads, refresh stays disabled after loading and is re-enabled only here,
            // when playback ends.
            @Override
            public void onVideoEnd() {
                mRefresh.setEnabled(true);
                mVideoStatus.setText("Video status: Video playback has ended.");
                super.onVideoEnd();
            }
        });

        // Registering each asset view with the ad view lets the SDK attribute clicks and
        // impressions to those views.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        // Some assets are guaranteed to be in every NativeAppInstallAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

        // Both media slots exist in the layout, and the branch below keeps exactly one of them
        // visible.
        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

        // Apps can check the VideoController's hasVideoContent property to determine if the
        // NativeAppInstallAd has a video asset.
        if (vc.hasVideoContent()) {
            // Video content goes into the MediaView, and the static image view is removed from
            // layout.
            adView.setMediaView(mediaView);

            mainImageView.setVisibility(View.GONE);
            // Formats the aspect ratio to two decimals, for example 1.7777 becomes "1.78:1".
            mVideoStatus.setText(
                    String.format(
                            Locale.getDefault(),
                            "Video status: Ad contains a %.2f:1 video asset.",
                            vc.getAspectRatio()));
        } else {
            // Without video, the first image asset is shown instead and the MediaView is hidden.
            adView.setImageView(mainImageView);

            mediaView.setVisibility(View.GONE);

            // An empty image list leaves the main image view blank but visible.
            List<NativeAd.Image> images = nativeAppInstallAd.getImages();
            if (!images.isEmpty()) {
                mainImageView.setImageDrawable(images.get(0).getDrawable());
            }

            // Allow the next ad to be requested.
            mRefresh.setEnabled(true);

            mVideoStatus.setText("Video status: Ad does not contain a video asset.");
        }

        // These assets aren't guaranteed to be in every NativeAppInstallAd, so it's important to
        // check before trying to display them.
        if (nativeAppInstallAd.getPrice() == null) {
            // INVISIBLE rather than GONE keeps the slot's space, so the layout does not shift
            // between ads.
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }

        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }

        // A null rating hides the bar; otherwise the Double is narrowed to float for RatingBar.
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Must come after every asset view is registered and filled, so the SDK can bind to them.
        adView.setNativeAd(nativeAppInstallAd);
    }
    /**
     * Content ads get no video handling here, so the status text and the refresh button are
     * settled immediately.
     */
    private void populateContentAdView(NativeContentAd nativeContentAd,

                                       NativeContentAdView adView) {
        mVideoStatus.setText("Video status: Ad does not contain a video asset.");
        mRefresh.setEnabled(true);

        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        // Some assets are guaranteed to be in every NativeContentAd.
        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

        // Only the first image is shown; with an empty list the image view keeps whatever it had.
        List<NativeAd.Image> images = nativeContentAd.getImages();

        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // Some aren't guaranteed, however, and should be checked.
        NativeAd.Image logoImage = nativeContentAd.getLogo();

        // The logo is optional: a null logo hides its view, INVISIBLE so it keeps its space.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Registers the ad once all content asset views are populated.
        adView.setNativeAd(nativeContentAd);
    }
    /**
     * Builds an AdLoader that accepts app-install ads, content ads, or both, and starts one
     * request. Loading is asynchronous: the matching listener later inflates a view, fills it and
     * swaps it into the placeholder. Failure only re-enables refresh.
     */
    private void refreshAd(boolean requestAppInstallAds, boolean requestContentAds) {

        // With neither kind requested there is nothing to load, and the button state is left as it
        // was.
        if (!requestAppInstallAds && !requestContentAds) {

            return;
        }

        // Disable the refresh button while the ad loads.
        mRefresh.setEnabled(false);

        // The ad unit ID comes from the same nativeId resource that was used for SDK
        // initialization.
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), getApplicationContext().getResources().getString(R.string.nativeId));

        // When both kinds are registered, the SDK returns whichever one it fills, and only that
        // listener runs.
        if (requestAppInstallAds) {
            builder.forAppInstallAd(
                    new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                        @Override
                        public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                            // The placeholder is looked up when the callback runs, not when the
                            // request is built.
                            FrameLayout frameLayout =
                                    findViewById(R.id.fl_adplaceholder);
                            // Inflated with a null parent; the view is attached to the placeholder
                            // only after it has been populated.
                            NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                                    .inflate(R.layout.ad_app_install_dialog, null);
                            populateAppInstallAdView(appInstallAd, adView);
                            // Clearing first keeps at most one ad in the placeholder.
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        }
                    });
        }

        // Content ad path, which mirrors the app-install path with its own layout and populate
        // method.
        if (requestContentAds) {
            builder.forContentAd(
                    new NativeContentAd.OnContentAdLoadedListener() {
                        @Override
                        public void onContentAdLoaded(NativeContentAd contentAd) {
                            FrameLayout frameLayout =
                                    findViewById(R.id.fl_adplaceholder);
                            NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                                    .inflate(R.layout.ad_content_dialog, null);
                            populateContentAdView(contentAd, adView);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        }
                    });
        }

        // The mute checkbox is read once, when the request is built; changing it later only
        // affects the next request.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(mStartVideoAdsMuted.isChecked()).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        // Attaches the video options to every ad this loader returns.
        builder.withNativeAdOptions(adOptions);

        // On failure the refresh button comes back and the placeholder keeps its previous content.
        AdLoader adLoader =
                builder
                        .withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(int errorCode) {
                                        // On failure the button comes back, while the video status
                                        // stays blank because it was cleared after loadAd.
                                        mRefresh.setEnabled(true);
                                    }
                                })
                        .build();

       // Default request with no targeting.
       AdRequest adRequest = new AdRequest.Builder().build();

        adLoader.loadAd(adRequest);
        // Cleared right after the asynchronous request starts; the populate methods set the status
        // again when an ad arrives.
        mVideoStatus.setText("");
    }

}
