/*
 * Drives MainActivity and pdfopener under Robolectric, with the ad and PDF stubs standing in for
 * the real libraries. The open helper clicks a list row and checks that the started intent names
 * pdfopener and carries the row's text as "pdffilename". It then builds pdfopener from that
 * intent. The interstitial tests read pdfopener's private mInterstitialAd by reflection. They
 * advance the main looper so that the stub's delayed load can fire.
 */
package com.brarara.sscgdpreviousyear;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so every test starts from its own
     * freshly created, started and resumed activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * This must stay below activity, because field initializers run in order and this one reads
     * activity's views.
     */
    private final ListView list = activity.findViewById(R.id.mypdflist);

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private pdfopener open(int row) {
        // Clicks through the adapter's own row view so that the list's item click listener fires;
        // the position also serves as the id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(pdfopener.class.getName(), intent.getComponent().getClassName());
        // The extra carries the row's text itself, not its index.
        assertEquals(list.getItemAtPosition(row), intent.getStringExtra("pdffilename"));
        pdfopener opener = Robolectric.buildActivity(pdfopener.class, intent).setup().get();
        // The banner check shows that pdfopener requested its banner during setup.
        assertEquals("Ad", text(opener, R.id.adView));
        return opener;
    }

    private static InterstitialAd interstitial(pdfopener opener) throws Exception {
        // getDeclaredField finds only fields declared on pdfopener itself; setAccessible lets the
        // private one be read.
        Field field = pdfopener.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(opener);
    }

    @Test
    public void launchShowsThePapersAndTheBanner() {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertNotNull(activity.getSupportActionBar());
        // Rows run from index 0 to 29, and the last one is blank.
        assertEquals(30, list.getCount());
        assertEquals("01.SSC GD Previous Year Solved Paper 2019", list.getItemAtPosition(0));
        assertEquals("27.SSC GD Previous Year Solved Paper 2019", list.getItemAtPosition(26));
        assertEquals("", list.getItemAtPosition(29));
        assertEquals("Ad", text(activity, R.id.adView));
    }

    @Test
    public void shareMenuItemStartsTheChooser() {
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.share_button));
        shadowOf(activity).clickMenuItem(R.id.share_button);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.brarara.sscgdpreviousyear",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("SSC GD Previous Year Solved Paper", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void tappingAPaperOpensItsAsset() {
        // Row 6 is the seventh paper, and the PDFView stub sets its text only when the asset
        // opens, so this proves 07.pdf was found in assets.
        assertEquals("07.pdf", text(open(6), R.id.pdfviewer));
    }

    @Test
    public void tappingAnEmptyRowOpensNothing() {
        // getNextStartedActivity gives null when no start was recorded, so the click on this row
        // must start nothing.
        list.performItemClick(list.getAdapter().getView(28, null, list), 28, 28);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backShowsAnArrivedInterstitialWhoseCloseRequestsAnother() throws Exception {
        pdfopener opener = open(0);
        // One second of looper time covers the stub's 1000 ms post delay, so the interstitial is
        // now loaded.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(interstitial(opener).isLoaded());
        // Back with a loaded ad shows it, and the stub closes it at once, spending it and calling
        // onAdClosed.
        opener.onBackPressed();
        assertFalse(interstitial(opener).isLoaded());
        assertTrue(opener.isFinishing());
        // A loaded ad after another second proves that onAdClosed requested a new one.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(interstitial(opener).isLoaded());
    }

    @Test
    public void backBeforeTheInterstitialArrivesClosesAtOnce() throws Exception {
        pdfopener opener = open(0);
        // No looper time has passed yet, so the delayed load has not fired.
        assertFalse(interstitial(opener).isLoaded());
        opener.onBackPressed();
        assertTrue(opener.isFinishing());
    }
}
