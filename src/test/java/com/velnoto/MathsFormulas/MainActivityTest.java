/*
 * Checks the home list: all fourteen topic titles appear in order, each with an icon. Tapping the
 * title of the first, a middle and the last row starts the Algebra screen with that row's index as
 * pos.
 */
package com.velnoto.MathsFormulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Spelled exactly as MainActivity's titles.
     */
    private static final String[] TOPICS = {"Algebra", "Geometry", "Analytical Geometry", "Derivative",
            "Integration", "Trignometry", "Laplace", "Fourier", "Series", "Numerical Method",
            "Vector Calculas", "Probability", "Beta Gamma", "Z-Transform"};

    @Test
    public void startShowsTheTopicsInIdOrderAndATitleTapOpensThatTopic() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<View> rows = Screens.rows(home.findViewById(R.id.recyclerview));

        assertEquals(TOPICS.length, rows.size());
        for (int i = 0; i < TOPICS.length; i++) {
            assertEquals(TOPICS[i], ((TextView) rows.get(i).findViewById(R.id.txt)).getText().toString());
            // The icon is expected as the image view's background, not as its drawable.
            assertNotNull(((ImageView) rows.get(i).findViewById(R.id.img)).getBackground());
        }
        // Constant ids double as row indices, so each tapped row must send its own index.
        for (int row : new int[]{Constant.algebra, Constant.trignometry, Constant.z_tranform}) {
            Intent opened = Screens.tap(home, rows.get(row).findViewById(R.id.txt));
            assertEquals(Algebra.class.getName(), opened.getComponent().getClassName());
            assertEquals(row, opened.getIntExtra("pos", -1));
        }
    }
}
