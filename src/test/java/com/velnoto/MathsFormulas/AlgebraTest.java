/*
 * Checks the topic screen: opened from a home row, it sets its title and lists the topic's entries
 * with their images, and a pos outside 0–13 leaves it without an adapter. Tapping an entry opens
 * Fomula with the entry's indices and text, and the menu items share or open store pages.
 * openTopic goes through the home screen, while openWithPos builds the intent directly so that
 * arbitrary pos values can be tried.
 */
package com.velnoto.MathsFormulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlgebraTest {
    /**
     * This is the exact store page that the share text and the rate action must carry.
     */
    private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=com.velnoto.MathsFormulas";

    /** Opens a topic as the home screen does when its row title is tapped. */
    static Algebra openTopic(int row) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<View> rows = Screens.rows(home.findViewById(R.id.recyclerview));
        // The tap goes to the row's title view rather than to the whole row.
        Intent opened = Screens.tap(home, rows.get(row).findViewById(R.id.txt));
        return Robolectric.buildActivity(Algebra.class, opened).setup().get();
    }

    private static Algebra openWithPos(int pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Algebra.class).putExtra("pos", pos);
        return Robolectric.buildActivity(Algebra.class, intent).setup().get();
    }

    @Test
    public void openTopicListsItsEntriesWithIconsAndSetsItsTitle() {
        Algebra topic = openTopic(Constant.geometry);
        List<View> rows = Screens.rows(topic.findViewById(R.id.recyclerview));

        assertEquals("Geometry", topic.getTitle().toString());
        // Row count and texts come from Constant.geometry_text and icons from
        // Constant.geometry_catogory, compared position by position.
        assertEquals(Constant.geometry_text.length, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(Constant.geometry_text[i], ((TextView) rows.get(i).findViewById(R.id.txt)).getText().toString());
            assertEquals(Constant.geometry_catogory[i], Screens.drawableId(rows.get(i).findViewById(R.id.img)));
        }
    }

    @Test
    public void theAlgebraTopicKeepsItsLabelAndAPosOutsideTheTopicsLeavesTheListEmpty() {
        Algebra algebra = openTopic(Constant.algebra);
        assertEquals("Algebra", algebra.getTitle().toString());
        assertEquals(Constant.algebra_text.length, Screens.rows(algebra.findViewById(R.id.recyclerview)).size());

        // The values -1 and 14 lie just below and just above the ids 0–13, so no adapter is set
        // and the list lays out no rows.
        for (int pos : new int[]{-1, 14}) {
            RecyclerView list = openWithPos(pos).findViewById(R.id.recyclerview);
            assertNull(list.getAdapter());
            assertTrue(Screens.rows(list).isEmpty());
        }
    }

    @Test
    public void tappingAnEntryOpensItsFormulaSheet() {
        Algebra topic = openTopic(Constant.derivative);
        View row = Screens.rows(topic.findViewById(R.id.recyclerview)).get(3);

        // This is row 3 of the Derivative topic; the intent it starts must carry the entry index
        // as "name", the topic id as "name1" and the entry text as "title".
        Intent sheet = Screens.tap(topic, row);

        assertEquals(Fomula.class.getName(), sheet.getComponent().getClassName());
        assertEquals(3, sheet.getIntExtra("name", -1));
        assertEquals(Constant.derivative, sheet.getIntExtra("name1", -1));
        assertEquals(Constant.derivative_text[3], sheet.getStringExtra("title"));
    }

    @Test
    public void menuSharesTheStoreLinkAndOpensTheStorePages() {
        Algebra topic = openWithPos(Constant.laplace);
        Menu menu = Screens.optionsMenu(topic);

        // Item one returns true and starts a chooser around a plain-text ACTION_SEND whose text is
        // the store page.
        assertTrue(topic.onOptionsItemSelected(menu.findItem(R.id.one)));
        Intent chooser = shadowOf(topic).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        // Item two views the store page itself; item three views the developer page, of which only
        // the prefix is checked.
        topic.onOptionsItemSelected(menu.findItem(R.id.two));
        Intent rate = shadowOf(topic).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE_PAGE), rate.getData());

        topic.onOptionsItemSelected(menu.findItem(R.id.three));
        Intent more = shadowOf(topic).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void theTopicScreenShowsItsBanner() {
        Algebra topic = openWithPos(Constant.algebra);
        // The banner is read as a TextView, and after it loads a request its text is "Ad".
        TextView banner = topic.findViewById(R.id.adView);
        assertEquals("Ad", banner.getText().toString());
    }
}
