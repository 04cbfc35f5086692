/*
 * Checks the formula sheet screen: each topic entry opens a sheet that shows that entry's drawable
 * and a title other than the app name. Sharing writes the sheet image to the cache and sends it,
 * and the storage permission result decides whether a rationale dialog asks again. A native ad
 * fills the placeholder and the refresh button reloads it. Sheets are opened the way the topic
 * screen opens them, by tapping a row of an Algebra screen built with a pos extra and passing on
 * the intent that the tap starts.
 */
package com.velnoto.MathsFormulas;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FomulaTest {
    /**
     * Holds the entry texts per topic in the order of the topic ids, so ENTRIES[t] belongs to pos
     * t.
     */
    private static final String[][] ENTRIES = {Constant.algebra_text, Constant.geometry_text,
            Constant.analitical_text, Constant.derivative_text, Constant.integration_text,
            Constant.trignometry_text, Constant.laplace_text, Constant.fourier_text, Constant.series_text,
            Constant.numerical_text, Constant.vector_text, Constant.probablity_text, Constant.beta_text,
            Constant.z_text};
    /**
     * Holds the sheet drawables per topic in the same order; SHEETS[t][e] is indexed for every
     * entry e of ENTRIES[t], so a shorter row makes the test fail with an index error.
     */
    private static final int[][] SHEETS = {Fomula.algebra_catogory, Fomula.geometry_catogory,
            Fomula.analitical_catogory, Fomula.derivative_catogory, Fomula.integration_catogory,
            Fomula.trignometry_catogory, Fomula.laplace_catogory, Fomula.fourier_catogory,
            Fomula.series_catogory, Fomula.numerical_catogory, Fomula.vector_catogory,
            Fomula.probability_catogory, Fomula.beta_catogory, Fomula.z_catogory};
    /**
     * This is the status text expected whenever the loaded ad reports no video content.
     */
    private static final String NO_VIDEO = "Video status: Ad does not contain a video asset.";

    /** Opens a sheet as the topic screen does when its entry is tapped. */
    private static Fomula openSheet(int topic, int entry) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Algebra.class).putExtra("pos", topic);
        Algebra screen = Robolectric.buildActivity(Algebra.class, intent).setup().get();
        Intent opened = Screens.tap(screen, Screens.rows(screen.findViewById(R.id.recyclerview)).get(entry));
        return Robolectric.buildActivity(Fomula.class, opened).setup().get();
    }

    /**
     * Gives only a "title" extra, without the indices that a tapped entry also carries.
     */
    private static Fomula openWithTitle(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fomula.class).putExtra("title", title);
        return Robolectric.buildActivity(Fomula.class, intent).setup().get();
    }

    /**
     * Reads the pixel at the integer midpoint; for a 5 by 3 bitmap that is (2, 1).
     */
    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Compares the blue, green and red bytes (shifts 0, 8 and 16) within 3 each and ignores alpha,
     * because JPEG is lossy and exact equality would fail. For example, 0xFF102030 and 0xFF112131
     * pass, with each byte off by 1. The int arguments widen to the double overload, which passes
     * when the difference is at most the delta.
     */
    private static void assertSameColour(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 0xff, actual >> shift & 0xff, 3);
        }
    }

    @Test
    public void everyEntryOpensItsSheetWithATitle() {
        // Builds a fresh topic screen and sheet for every entry of all fourteen topics; an
        // unrecognised title is what gives a title equal to the app name.
        for (int topic = 0; topic < ENTRIES.length; topic++) {
            for (int entry = 0; entry < ENTRIES[topic].length; entry++) {
                Fomula sheet = openSheet(topic, entry);
                assertEquals(SHEETS[topic][entry], Screens.drawableId(sheet.findViewById(R.id.img)));
                assertNotEquals(sheet.getString(R.string.app_name), sheet.getTitle().toString());
            }
        }
    }

    @Test
    public void sheetTitleAndImageRules() {
        // Series entry 4 must carry exactly this spelling as its title.
        assertEquals("Power Series Expention", openSheet(Constant.Series, 4).getTitle().toString());
        assertEquals(R.drawable.logarithm_formula,
                Screens.drawableId(openSheet(Constant.algebra, 3).findViewById(R.id.img)));

        // A title that matches no entry leaves the image empty and falls back on the app name as
        // the title.
        Fomula unknown = openWithTitle("Not a sheet");
        assertNull(((ImageView) unknown.findViewById(R.id.img)).getDrawable());
        assertEquals(unknown.getString(R.string.app_name), unknown.getTitle().toString());
    }

    @Test
    public void shareSendsTheSheetAsAJpegFromTheFileProviderForEveryTopic() {
        for (int topic = 0; topic < ENTRIES.length; topic++) {
            int entry = ENTRIES[topic].length - 1;
            Fomula sheet = openSheet(topic, entry);
            shadowOf(sheet).getNextStartedActivity(); // the permission request

            assertTrue(sheet.onOptionsItemSelected(Screens.optionsMenu(sheet).findItem(R.id.share_img)));

            Intent chooser = shadowOf(sheet).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // Sharing goes through a chooser titled "Share with" around an ACTION_SEND of any
            // image type.
            assertEquals("Share with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("image/*", share.getType());
            Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
            // The stream is a content URI from the app's file provider that names a .jpg file.
            assertEquals("content", stream.getScheme());
            assertEquals("com.velnoto.MathsFormulas.GenericFileProvider", stream.getAuthority());
            assertTrue(stream.getPath().endsWith(".jpg"));
            // The file is read back from the root of the external cache dir by the URI's last
            // segment, so the provider must expose the image there under its own file name.
            Bitmap shared = BitmapFactory.decodeFile(
                    new File(sheet.getExternalCacheDir(), stream.getLastPathSegment()).getPath());
            Bitmap expected = BitmapFactory.decodeResource(sheet.getResources(), SHEETS[topic][entry]);
            // Only the centre pixels are compared, within the tolerance of assertSameColour.
            assertSameColour(centre(expected), centre(shared));
        }
    }

    @Test
    public void aRefusalWithARationaleAsksAgainAfterOk() {
        Fomula sheet = openSheet(Constant.algebra, 0);
        // Opening the sheet has already asked for write and then read storage access with request
        // code 200.
        ShadowActivity.PermissionsRequest first = shadowOf(sheet).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, first.requestedPermissions);
        assertEquals(200, first.requestCode);

        // With a rationale for write access, a refusal of write makes the sheet show a dialog,
        // even though read was granted.
        shadowOf(sheet.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        sheet.onRequestPermissionsResult(200, first.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work that the click posted to the main looper before the new request is read.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest again = shadowOf(sheet).getLastRequestedPermission();
        assertNotSame(first, again);
        assertArrayEquals(first.requestedPermissions, again.requestedPermissions);
        assertEquals(200, again.requestCode);
    }

    @Test
    public void noDialogWhenGrantedWithoutARationaleOrForAnotherRequest() {
        Fomula sheet = openSheet(Constant.algebra, 0);
        String[] both = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
        int[] refused = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        // Three results that show no dialog, in this order: both refused while no rationale is
        // set, then both granted once the rationale is set, then a refusal under request code 201.
        // The rationale is set only after the first call, so that call sees none.
        sheet.onRequestPermissionsResult(200, both, refused);
        shadowOf(sheet.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        sheet.onRequestPermissionsResult(200, both,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        sheet.onRequestPermissionsResult(201, both, refused);

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theSheetShowsAnAppInstallAd() {
        Fomula sheet = openSheet(Constant.algebra, 0);
        FrameLayout placeholder = sheet.findViewById(R.id.fl_adplaceholder);

        // Exactly one ad view sits in the placeholder, and it is of the app install kind.
        assertEquals(1, placeholder.getChildCount());
        NativeAppInstallAdView ad = (NativeAppInstallAdView) placeholder.getChildAt(0);
        // A fresh NativeAppInstallAd supplies the expected headline; the price view is INVISIBLE
        // rather than GONE.
        assertEquals(new NativeAppInstallAd().getHeadline(), ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals(View.INVISIBLE, ad.getPriceView().getVisibility());
        assertTrue(sheet.findViewById(R.id.btn_refresh).isEnabled());
        assertEquals(NO_VIDEO, ((TextView) sheet.findViewById(R.id.tv_video_status)).getText().toString());
    }

    @Test
    public void refreshLoadsTheCheckedKindAndNothingWithNoKindChecked() {
        Fomula sheet = openSheet(Constant.algebra, 0);
        FrameLayout placeholder = sheet.findViewById(R.id.fl_adplaceholder);
        Button refresh = sheet.findViewById(R.id.btn_refresh);
        TextView status = sheet.findViewById(R.id.tv_video_status);
        // This view is kept to show that a refresh with no kind checked leaves the same view in
        // place.
        View shown = placeholder.getChildAt(0);
        ((CheckBox) sheet.findViewById(R.id.cb_appinstall)).setChecked(false);
        ((CheckBox) sheet.findViewById(R.id.cb_content)).setChecked(false);

        // With both kinds unchecked, refresh loads nothing, even after posted work runs: the same
        // child stays, the button stays enabled and the status is unchanged.
        refresh.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, placeholder.getChildAt(0));
        assertTrue(refresh.isEnabled());
        assertEquals(NO_VIDEO, status.getText().toString());

        ((CheckBox) sheet.findViewById(R.id.cb_content)).setChecked(true);
        // With content checked, the click disables refresh and clears the status at once. The ad
        // arrives only when the main looper idles; then a content ad view replaces the old one,
        // refresh is enabled again and the status is set.
        refresh.performClick();
        assertFalse(refresh.isEnabled());
        assertEquals("", status.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, placeholder.getChildCount());
        assertTrue(placeholder.getChildAt(0) instanceof NativeContentAdView);
        assertTrue(refresh.isEnabled());
        assertEquals(NO_VIDEO, status.getText().toString());
    }

    @Test
    public void shareDrawableSendsThePngFromTheCache() {
        // Geometry entry 9 only provides an activity; the drawable to share is passed in.
        Fomula sheet = openSheet(Constant.geometry, 9);
        shadowOf(sheet).getNextStartedActivity(); // the permission request

        // shareDrawable writes the drawable as name.png into getCacheDir and starts ACTION_SEND
        // directly, with a file URI rather than a provider URI and without a chooser.
        sheet.shareDrawable(sheet, R.drawable.cone, "cone");

        File png = new File(sheet.getCacheDir(), "cone.png");
        Intent sent = shadowOf(sheet).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals(Uri.fromFile(png), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertSameColour(centre(BitmapFactory.decodeResource(sheet.getResources(), R.drawable.cone)),
                centre(BitmapFactory.decodeFile(png.getPath())));
    }

    @Test
    public void shareDrawableOfNoImageShowsTheErrorToast() {
        Fomula sheet = openSheet(Constant.geometry, 9);
        shadowOf(sheet).getNextStartedActivity(); // the permission request

        // A string resource id is not a drawable, so the sheet only shows the "error" toast and
        // starts nothing.
        sheet.shareDrawable(sheet, R.string.app_name, "none");

        assertEquals("error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(sheet).getNextStartedActivity());
    }
}
