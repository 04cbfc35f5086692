/*
 * Checks what tapping a title in an Adaptor_data row does: a known title starts the Algebra screen
 * with that topic's pos, one title only shows a toast, and a title outside the expected spellings
 * does nothing.
 */
package com.velnoto.MathsFormulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptorDataTest {
    /**
     * Each title starts with a space and "Beta gamma " also ends with one; these are the spellings
     * the adapter recognises, so the bare "Algebra" in the second test counts as unknown.
     */
    private static final String[] TITLES = {" Algebra", " Geometry", " Analytical Geometry", " Derivative",
            " Integration", " Trignometry", " Laplace", " Fourior", " Series", " Numerical Method",
            " Vector Calculas", " Probablity", " Beta gamma ", " Z-Transform"};

    private MainActivity host;

    /**
     * Builds MainActivity only to serve as the context and as the activity whose started intents
     * Screens.tap reads; every row gets the same icon.
     */
    private List<View> rows(String... titles) {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Model> models = new ArrayList<>();
        for (String title : titles) {
            models.add(new Model(title, R.drawable.alpha_one));
        }
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new Adaptor_data(host, models));
        return Screens.rows(list);
    }

    @Test
    public void aTitleOpensItsTopicOrNamesItInAToast() {
        List<View> rows = rows(TITLES);

        Intent algebra = Screens.tap(host, rows.get(0).findViewById(R.id.txt));
        assertEquals(Algebra.class.getName(), algebra.getComponent().getClassName());
        assertEquals(Constant.algebra, algebra.getIntExtra("pos", -1));
        Intent geometry = Screens.tap(host, rows.get(1).findViewById(R.id.txt));
        Algebra opened = Robolectric.buildActivity(Algebra.class, geometry).setup().get();
        assertEquals("Geometry", opened.getTitle().toString());

        // Row 12 starts no screen, and its toast shows the title without the surrounding spaces.
        assertNull(Screens.tap(host, rows.get(12).findViewById(R.id.txt)));
        assertEquals("Beta gamma", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownTitleDoesNothing() {
        List<View> rows = rows("Algebra");

        assertNull(Screens.tap(host, rows.get(0).findViewById(R.id.txt)));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
