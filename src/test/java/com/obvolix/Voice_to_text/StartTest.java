/*
 * Tests the voice typing screen under Robolectric: the speech request and its result, the
 * permission request, the symbol and emoji keys, copy, send, the language round trip through
 * LanguageChange, the offline panel and the redeem ad. Every test begins as if opened from
 * MainActivity, with a mobile network connected and the first ad slot set up. It then launches
 * Start and checks the text field, clipboard, toasts or the intents it started.
 */
package com.obvolix.Voice_to_text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AdManager;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void openedFromMain() {
        // A connected mobile network keeps the offline panel hidden; the offline check switches it
        // off before its own launch.
        TestSupport.networks(true);
        // MainActivity, which always comes before Start, sets up the first ad slot.
        AdManager.initFirst(RuntimeEnvironment.getApplication());
    }

    private static Start launch() {
        return Robolectric.buildActivity(Start.class).setup().get();
    }

    private static String text(Start start) {
        return start.textInput.getText().toString();
    }

    @Test
    public void voiceResultIsAppendedAfterASpaceInTheChosenLanguage() {
        // The stored language display name is turned into the recognizer tag checked below,
        // cmn-Hant-TW.
        TestSupport.prefs("prefs").edit().putString("lang", "Chinese, Mandarin (Traditional, Taiwan)").commit();
        // With the permission granted, the mic tap starts recognition instead of asking for the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Start start = launch();
        start.textInput.setText("ab");
        start.findViewById(R.id.voice).performClick();
        ShadowActivity.IntentForResult request = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals("cmn-Hant-TW", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Of the two results only the first is used, appended after a space, so ab becomes ab
        // hello.
        shadowOf(start).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("hello", "yellow"))));
        assertEquals("ab hello", text(start));
        // A cancelled result with no data leaves the text as it was.
        shadowOf(start).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals("ab hello", text(start));
    }

    @Test
    public void micAsksForAudioPermissionWhenNotHeld() {
        Start start = launch();
        start.findViewById(R.id.voice).performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(start).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity; the next assertion
        // shows no recognizer intent followed it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(start).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(start).getNextStartedActivityForResult());
    }

    @Test
    public void symbolButtonsClearAndDeleteEditTheText() {
        Start start = launch();
        // Nine keys pressed in order, one of them a space, build the string checked below.
        int[] ids = {R.id.exclamation, R.id.at, R.id.question, R.id.hash, R.id.space, R.id.dollar,
                R.id.percent, R.id.and, R.id.equal};
        for (int id : ids) {
            start.findViewById(id).performClick();
        }
        assertEquals("!@?# $%&=", text(start));
        // delete removes only the last character and delete1 clears everything. Pressing delete on
        // an empty field leaves it empty without failing.
        start.findViewById(R.id.delete).performClick();
        assertEquals("!@?# $%&", text(start));
        start.findViewById(R.id.delete1).performClick();
        assertEquals("", text(start));
        start.findViewById(R.id.delete).performClick();
        assertEquals("", text(start));
    }

    @Test
    public void emojiTapAppendsThatEmoji() {
        Start start = launch();
        RecyclerView strip = start.findViewById(R.id.recyclerView);
        // The strip offers over 1000 emoji, and its first holder is read straight after launch
        // with no extra layout pass.
        assertTrue(strip.getAdapter().getItemCount() > 1000);
        Button first = (Button) strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.emoji);
        start.textInput.setText("hi");
        first.performClick();
        assertEquals("hi" + first.getText(), text(start));
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        Start start = launch();
        start.textInput.setText("note");
        start.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) start.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("note", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendGoesToWhatsAppOrAChooserAndRejectsAnEmptyField() {
        Start start = launch();
        // An empty field gets an error message and nothing is started.
        start.findViewById(R.id.send).performClick();
        assertEquals("Please enter your text", start.textInput.getError().toString());
        assertNull(shadowOf(start).getNextStartedActivity());
        start.textInput.setText("hello");
        start.findViewById(R.id.send).performClick();
        Intent whatsapp = shadowOf(start).getNextStartedActivity();
        // By default the text goes in a send intent aimed at the com.whatsapp package.
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("hello", whatsapp.getStringExtra(Intent.EXTRA_TEXT));

        // With whats stored as false before the next launch, the text is wrapped in a chooser
        // instead of a fixed package.
        TestSupport.prefs("whats").edit().putBoolean("whats", false).commit();
        Start messenger = launch();
        messenger.textInput.setText("hello");
        messenger.findViewById(R.id.send).performClick();
        Intent chooser = shadowOf(messenger).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("hello", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void languageRoundTripShowsTheChoice() {
        Start start = launch();
        assertEquals("Speak in English (India)", ((TextView) start.findViewById(R.id.speak)).getText().toString());
        start.findViewById(R.id.language).performClick();
        Intent open = TestSupport.nextStarted(start, LanguageChange.class);
        // The language row and the spinner both open LanguageChange with start set to true. A
        // picker built from that intent returns to Start.
        assertTrue(open.getBooleanExtra("start", false));
        start.findViewById(R.id.spinner).performClick();
        assertTrue(TestSupport.nextStarted(start, LanguageChange.class).getBooleanExtra("start", false));

        LanguageChange languages = Robolectric.buildActivity(LanguageChange.class, open).setup().get();
        // Searching for Hindi filters the list so that position 0 is Hindi (India). The list is
        // laid out first so that row has a holder to tap.
        languages.searchView.setQuery("Hindi", false);
        RecyclerView list = languages.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lyt_parent).performClick();
        Intent back = TestSupport.nextStarted(languages, Start.class);

        // The new Start is built from the intent LanguageChange sent, and both labels show the
        // picked language.
        Start again = Robolectric.buildActivity(Start.class, back).setup().get();
        assertEquals("Speak in Hindi (India)", ((TextView) again.findViewById(R.id.speak)).getText().toString());
        assertEquals("Hindi (India)", ((TextView) again.findViewById(R.id.current)).getText().toString());
    }

    @Test
    public void offlinePanelNotepadBackAndListening() {
        Start start = launch();
        assertEquals(View.GONE, start.findViewById(R.id.rel2).getVisibility());
        start.findViewById(R.id.notepad).performClick();
        TestSupport.nextStarted(start, Notepad.class);
        start.onBackPressed();
        TestSupport.nextStarted(start, MainActivity.class);
        // While listening, the animation replaces the mic button; the back button swaps them back.
        start.animationView.setVisibility(View.VISIBLE);
        start.voiceButton.setVisibility(View.GONE);
        start.findViewById(R.id.back).performClick();
        assertEquals(View.GONE, start.animationView.getVisibility());
        assertEquals(View.VISIBLE, start.voiceButton.getVisibility());

        TestSupport.networks(false);
        Start offline = launch();
        // Offline, rel2 is shown in place of rel1.
        assertEquals(View.VISIBLE, offline.findViewById(R.id.rel2).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.rel1).getVisibility());
    }

    @Test
    public void redeemButtonShowsOnceItsAdLoadedAndATapShowsIt() {
        Start start = launch();
        View redeem = start.findViewById(R.id.redeem);
        // After launch the redeem button is visible and its ad is loaded. Tapping it shows the ad,
        // which then reports itself as no longer loaded.
        assertEquals(View.VISIBLE, redeem.getVisibility());
        assertTrue(start.interstitialAd.isLoaded());
        redeem.performClick();
        assertFalse(start.interstitialAd.isLoaded());
    }
}
