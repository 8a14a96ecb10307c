/*
 * Runs the same five tests against each of the six message screens, one EKRANLAR row per run. Each
 * test builds the screen with setup() (create, start, resume), presses its buttons with
 * performClick and reads the tv text back. Between them they check browsing and the disabled ends,
 * sharing, the saved position across a new instance, the banner's place and the interstitial
 * counted over presses.
 */
package com.garlanor.v.fenomenlaflar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of each of the six message screens, through the screen as Robolectric opens it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MesajEkraniTest {

    /**
     * Columns must follow the constructor's order: class, next, previous and share button ids,
     * then the array; rows 0 and 1 also serve as the other screen in the reopen test.
     */
    private static final List<Object[]> EKRANLAR = Arrays.asList(new Object[][] {
            {Main2Activity.class, R.id.button2, R.id.button, R.id.button3, R.array.cuma},
            {Main22Activity.class, R.id.button8, R.id.button7, R.id.button9, R.array.kandil},
            {Main23Activity.class, R.id.button11, R.id.button10, R.id.button12, R.array.ask},
            {Main24Activity.class, R.id.button17, R.id.button16, R.id.button18, R.array.bayram},
            {Main25Activity.class, R.id.button20, R.id.button19, R.id.button21, R.array.gunaydin},
            {Main26Activity.class, R.id.button23, R.id.button22, R.id.button24, R.array.ozur},
    });

    /**
     * "{0}" names each run after its screen class.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> ekranlar() {
        return EKRANLAR;
    }

    private final Class<? extends Activity> ekran;
    private final int sonraki;
    private final int onceki;
    private final int paylas;
    private final int dizi;

    public MesajEkraniTest(Class<? extends Activity> ekran, int sonraki, int onceki, int paylas, int dizi) {
        this.ekran = ekran;
        this.sonraki = sonraki;
        this.onceki = onceki;
        this.paylas = paylas;
        this.dizi = dizi;
    }

    private static String metin(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv)).getText().toString();
    }

    private Button buton(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void browsesAndDisablesTheButtonAtEachEnd() {
        Activity activity = Robolectric.buildActivity(ekran).setup().get();
        String[] mesajlar = activity.getResources().getStringArray(dizi);
        Button ileri = buton(activity, sonraki);
        Button geri = buton(activity, onceki);

        // From index 0, length − 1 next presses reach the last message; with 5 messages, 4 presses
        // reach index 4 and the fifth only disables next.
        for (int i = 1; i < mesajlar.length; i++) {
            ileri.performClick();
            assertEquals(mesajlar[i], metin(activity));
        }
        assertTrue(ileri.isEnabled());
        ileri.performClick();
        assertFalse(ileri.isEnabled());
        // Reading mesajlar[length − 2] below requires each array to hold at least two messages.
        assertEquals(mesajlar[mesajlar.length - 1], metin(activity));

        // One previous press from the end re-enables next and moves back one message.
        geri.performClick();
        assertTrue(ileri.isEnabled());
        assertEquals(mesajlar[mesajlar.length - 2], metin(activity));
        for (int i = mesajlar.length - 3; i >= 0; i--) {
            geri.performClick();
            assertEquals(mesajlar[i], metin(activity));
        }
        assertTrue(geri.isEnabled());
        // The extra press at the first message leaves the text unchanged and disables previous.
        geri.performClick();
        assertFalse(geri.isEnabled());
        assertEquals(mesajlar[0], metin(activity));

        ileri.performClick();
        assertTrue(geri.isEnabled());
    }

    @Test
    public void sharesTheMessageOnScreen() {
        Activity activity = Robolectric.buildActivity(ekran).setup().get();
        // Moving to the second message first shows that the shared text follows the screen rather
        // than always being the first message.
        buton(activity, sonraki).performClick();
        buton(activity, paylas).performClick();

        // The share button starts a chooser whose EXTRA_INTENT carries the plain-text send intent.
        Intent secici = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, secici.getAction());
        assertEquals("Paylaş", secici.getStringExtra(Intent.EXTRA_TITLE));
        Intent gonder = secici.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, gonder.getAction());
        assertEquals("text/plain", gonder.getType());
        assertEquals(metin(activity), gonder.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing must not move the screen off message 1.
        assertEquals(activity.getResources().getStringArray(dizi)[1], metin(activity));
    }

    @Test
    public void reopensAtTheSavedMessageAndLeavesOtherScreensInPlace() {
        ActivityController<? extends Activity> ilk = Robolectric.buildActivity(ekran).setup();
        buton(ilk.get(), sonraki).performClick();
        buton(ilk.get(), sonraki).performClick();
        // The new controller below gets no saved bundle, so reopening at index 2 proves the
        // position is kept outside the activity instance.
        ilk.pause().stop().destroy();

        Activity yeni = Robolectric.buildActivity(ekran).setup().get();
        assertEquals(yeni.getResources().getStringArray(dizi)[2], metin(yeni));

        // Row 1 when this run tests row 0's class, otherwise row 0; that screen must still open at
        // its first message, so each screen keeps its own position.
        Object[] baska = EKRANLAR.get(ekran == Main2Activity.class ? 1 : 0);
        Activity baskaEkran = Robolectric.buildActivity(((Class<?>) baska[0]).asSubclass(Activity.class))
                .setup().get();
        assertEquals(baskaEkran.getResources().getStringArray((Integer) baska[4])[0], metin(baskaEkran));
    }

    @Test
    public void placesTheBannerInTheReklamLayout() {
        Activity activity = Robolectric.buildActivity(ekran).setup().get();
        LinearLayout reklam = activity.findViewById(R.id.reklam);

        // Exactly one child: the banner.
        assertEquals(1, reklam.getChildCount());
        assertTrue(reklam.getChildAt(0) instanceof AdView);
    }

    @Test
    public void showsTheInterstitialOnEveryEighthPressAfterReloading() {
        Activity activity = Robolectric.buildActivity(ekran).setup().get();
        Button ileri = buton(activity, sonraki);
        Button geri = buton(activity, onceki);

        // Presses alternate next and previous, so the count covers both buttons regardless of
        // direction; seven presses show no dialog.
        for (int i = 0; i < 7; i++) {
            (i % 2 == 0 ? ileri : geri).performClick();
        }
        assertNull(ShadowDialog.getLatestDialog());
        geri.performClick();
        Dialog reklam = ShadowDialog.getLatestDialog();
        assertTrue(reklam.isShowing());

        // Idling the main looper runs any work posted by the dismiss before counting starts again.
        reklam.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // performClick calls the listener even on the disabled previous button, so these presses
        // at the first message still count.
        for (int i = 0; i < 7; i++) {
            geri.performClick();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The next eighth press shows a new dialog, not the dismissed one.
        ileri.performClick();
        assertNotSame(reklam, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
