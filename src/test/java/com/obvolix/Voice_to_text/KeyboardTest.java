/*
 * Exercises the view WhaMicKeyboard gives as its input view, CustomkeyboardView, against a real
 * EditText in a focused activity, so commits and deletions land in the field's text. setUp builds
 * the service, asks it for its input view and wires the view's inputConnection to the field by
 * hand, since no system binds the input method here. Keys are pressed in two ways: click() for the
 * view's own buttons and tap() for keys of the inner KeyboardView, which reacts only to touch
 * events. Each press idles the main looper before text() reads the field. Speech runs as a service
 * the tests build themselves from the intents the keyboard sent, with ShadowSpeechRecognizer
 * supplying recognition results.
 */
package com.obvolix.Voice_to_text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.EmojiAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** The voice keyboard in its input method service, editing a focused text field. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {

    private Application app;
    private WhaMicKeyboard service;
    /**
     * Reassigned in one test when the service makes a new input view; click() and tap() always act
     * on the current value.
     */
    private CustomkeyboardView keyboard;
    private LinearLayout screen;
    private EditText field;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(WhaMicKeyboard.class).create().get();
        keyboard = (CustomkeyboardView) service.onCreateInputView();
        // Key events reach only a focused field in a focused window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        // The vertical LinearLayout lets a test add the keyboard view below the field later, as
        // keysEditTheFocusedText does.
        screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        field = new EditText(activity);
        screen.addView(field);
        activity.setContentView(screen);
        // Focus is requested after setContentView, once the field is attached to the focused
        // window.
        field.requestFocus();
        // The connection the field gives an input method, as the system hands it to the keyboard.
        keyboard.inputConnection = field.onCreateInputConnection(new EditorInfo());
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        keyboard.findViewById(id).performClick();
        idle();
    }

    // Touches the key with this code on the KeyboardView, which reports it to the service.
    private void tap(int code) {
        // Keys are matched by their first code only, so a key carrying several codes is found
        // through the first of them.
        for (Keyboard.Key key : keyboard.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                // Touching the key's centre keeps the point inside its bounds whatever its size; a
                // key at x 0 with width 100 is touched at x 50.
                float x = key.x + key.width / 2f;
                float y = key.y + key.height / 2f;
                long now = SystemClock.uptimeMillis();
                keyboard.keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                // Down and up at the same point 50 ms apart make a short tap on the key.
                keyboard.keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                idle();
                return;
            }
        }
        // Fails when the current layout has no key with this code, so a wrong layout cannot pass
        // silently.
        throw new AssertionError("no key " + code);
    }

    private String text() {
        return field.getText().toString();
    }

    @Test
    public void keysEditTheFocusedText() {
        // On screen below the field, as the input method window shows it.
        screen.addView(keyboard);
        // Idling runs the pending layout pass, so the keys have real positions before tap()
        // computes touch points.
        idle();
        tap('h');
        tap('i');
        click(R.id.commaKey);
        click(R.id.spaceKey);
        click(R.id.dotKey);
        click(R.id.questionKey);
        // Trace: h and i, then comma, space, dot and question give "hi, .?".
        assertEquals("hi, .?", text());
        click(R.id.backspaceKey);
        click(R.id.enterKey);
        // Backspace removes the "?" and enter adds a newline, giving "hi, .\n".
        assertEquals("hi, .\n", text());

        click(R.id.qwertyKey);
        // On the other layout x is typed, code -5 twice deletes the x and then the newline, 10
        // puts a newline back and ' ' adds a space: "hi, .\n ".
        tap('x');
        tap(-5);
        tap(-5);
        tap(10);
        tap(' ');
        assertEquals("hi, .\n ", text());
    }

    @Test
    public void backspaceRemovesASelectionOnly() {
        field.setText("hello");
        // Selection 1 to 4 covers "ell"; backspace deletes only that span, leaving "ho" and no
        // further character.
        field.setSelection(1, 4);
        click(R.id.backspaceKey);
        assertEquals("ho", text());
    }

    @Test
    public void emojiKeyCommitsTheEmoji() {
        RecyclerView strip = keyboard.findViewById(R.id.emojiStrip);
        // The strip's view holders exist only after a layout pass, so the keyboard is measured at
        // exactly 1080 wide and at most 1920 high, then laid out at its measured height.
        keyboard.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        keyboard.layout(0, 0, 1080, keyboard.getMeasuredHeight());
        EmojiAdapter adapter = (EmojiAdapter) strip.getAdapter();
        // Adapter entries are HTML source, so the expected text is derived with Html.fromHtml, the
        // way the committed emoji is compared.
        String expected = Html.fromHtml(adapter.emojis.get(0)).toString();
        // Guards against a vacuous pass: an empty expectation would equal the still empty field.
        assertFalse(expected.isEmpty());
        ((EmojiAdapter.EmojiHolder) strip.findViewHolderForAdapterPosition(0)).button.performClick();
        assertEquals(expected, text());
    }

    @Test
    public void layoutKeysSwitchAndAreRemembered() {
        // Nothing stored: qwerty1 with the symbol row.
        assertEquals(1, keyboard.layoutMode);
        assertEquals(View.VISIBLE, keyboard.extraRow.getVisibility());

        click(R.id.qwertyKey);
        assertEquals(0, keyboard.layoutMode);
        assertEquals(View.GONE, keyboard.extraRow.getVisibility());
        assertSame(CustomkeyboardView.getKeyboardLayout(keyboard), keyboard.keyboardView.getKeyboard());
        // The stored "options" value is not the mode itself: mode 0 stores 1 here, and mode 1
        // stores 0 below.
        assertEquals(1, TestSupport.prefs("options").getInt("options", -1));

        // A freshly made input view reads the stored choice, so mode 0 survives the view being
        // recreated.
        CustomkeyboardView again = (CustomkeyboardView) service.onCreateInputView();
        assertEquals(0, again.layoutMode);
        assertEquals(View.GONE, again.extraRow.getVisibility());

        click(R.id.qwerty1Key);
        assertEquals(1, keyboard.layoutMode);
        assertEquals(View.VISIBLE, keyboard.extraRow.getVisibility());
        assertEquals(0, TestSupport.prefs("options").getInt("options", -1));
    }

    @Test
    public void languageKeyClosesThePanelAndOpensLanguageChange() {
        // Opening the panel first starts Speech, so the language key is expected both to close the
        // panel and to stop Speech.
        click(R.id.panelKey);
        click(R.id.languageKey);
        assertFalse(keyboard.panelOpen);
        assertEquals(Speech.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LanguageChange.class.getName(), intent.getComponent().getClassName());
        // The activity is started through the application, not an activity, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void panelRunsSpeechInTheStoredLanguageAndCommitsWhatItHears() {
        // The stored value is the language's display name; the recognizer is expected to get the
        // matching tag "cmn-Hans-CN".
        TestSupport.prefs("prefs").edit().putString("lang", "Chinese, Mandarin (Simplified, China)").commit();
        field.setText("note:");
        // Cursor after "note:", where the heard text is expected to be inserted.
        field.setSelection(5);

        click(R.id.panelKey);
        assertTrue(keyboard.panelOpen);
        assertEquals(View.VISIBLE, keyboard.optionsPanel.getVisibility());
        assertEquals(View.GONE, keyboard.keyboardView.getVisibility());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(Speech.class.getName(), started.getComponent().getClassName());

        // The service the keyboard asked for, run as the system would run it.
        Robolectric.buildService(Speech.class, started).create().startCommand(0, 1);
        // Idling lets anything Speech posted during its start run before the latest recognizer is
        // looked up.
        idle();
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertEquals("cmn-Hans-CN", recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION,
                new ArrayList<>(Collections.singletonList("hello world")));
        recognizer.triggerOnResults(results);
        idle();
        // The recognized "hello world" is committed at the cursor, right after the existing text.
        assertEquals("note:hello world", text());

        // Speech stopped itself: the panel is closed, so one tap on the panel key listens again.
        assertFalse(keyboard.panelOpen);
        assertEquals(View.GONE, keyboard.optionsPanel.getVisibility());
        assertEquals(View.VISIBLE, keyboard.keyboardView.getVisibility());
        click(R.id.panelKey);
        assertTrue(keyboard.panelOpen);
        assertEquals(Speech.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void closingThePanelBeforeAResultCommitsTheLastPartial() {
        click(R.id.panelKey);
        ServiceController<Speech> speech =
                Robolectric.buildService(Speech.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        idle();
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // Partial results must be requested; without them no partial would arrive for closing the
        // panel to commit.
        assertTrue(shadowOf(recognizer).getLastRecognizerIntent().getBooleanExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false));
        Bundle partial = new Bundle();
        partial.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION,
                new ArrayList<>(Collections.singletonList("half")));
        // Only a partial result, "half", arrives; no final result is triggered in this test.
        shadowOf(recognizer).triggerOnPartialResults(partial);

        click(R.id.panelKey);
        assertFalse(keyboard.panelOpen);
        assertEquals(View.VISIBLE, keyboard.keyboardView.getVisibility());
        assertEquals(Speech.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The system then destroys the stopped service.
        speech.destroy();
        idle();
        // The partial reaches the field only after the service is destroyed and the looper idled,
        // and the recognizer is released by then.
        assertEquals("half", text());
        assertTrue(shadowOf(recognizer).isDestroyed());
    }

    @Test
    public void aSecondStartWhileListeningReleasesTheFirstRecognizer() {
        click(R.id.panelKey);
        ServiceController<Speech> speech =
                Robolectric.buildService(Speech.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Kept so the test can check this first recognizer is destroyed after the second start.
        SpeechRecognizer first = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // The system makes the input view anew while Speech runs; its panel key starts Speech again.
        keyboard = (CustomkeyboardView) service.onCreateInputView();
        click(R.id.panelKey);
        assertEquals(Speech.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // A second onStartCommand, with start id 2, on the same service instance while the first
        // recognizer is still listening.
        speech.startCommand(0, 2);
        assertTrue(shadowOf(first).isDestroyed());
        // The newest recognizer, made for the second start, stays alive.
        assertFalse(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed());
    }
}
