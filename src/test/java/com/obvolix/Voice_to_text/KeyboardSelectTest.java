/*
 * Checks the three-step keyboard set-up screen against the input-method state Robolectric reports.
 * inputMethods() fakes that state: the InputMethodManager shadow's enabled list, holding either
 * this app's WhaMicKeyboard or nothing, and the secure DEFAULT_INPUT_METHOD setting. Exactly one
 * of firstKey, secondKey and thirdKey is expected to be enabled: step 1 while the keyboard is not
 * enabled, step 2 while it is enabled but not the default, step 3 when it is the default. The
 * state is set before launch(), before onWindowFocusChanged() or before the third key's click, the
 * points at which the screen is expected to read it.
 */
package com.obvolix.Voice_to_text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The keyboard set-up steps follow the system's input-method state. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardSelectTest {

    /**
     * The short component form, package then slash then the class relative to it, in which
     * DEFAULT_INPUT_METHOD names an input method; it matches the InputMethodInfo built for
     * WhaMicKeyboard.
     */
    private static final String KEYBOARD_ID = "com.obvolix.Voice_to_text/.WhaMicKeyboard";

    /** Enables this app's keyboard or not, and names the default input method. */
    private static void inputMethods(boolean enabled, String defaultId) {
        Application app = RuntimeEnvironment.getApplication();
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The InputMethodInfo is built from the app's package and WhaMicKeyboard's class name, so
        // its id equals KEYBOARD_ID; the empty list means no input method is enabled at all.
        shadowOf(imm).setEnabledInputMethodInfoList(enabled
                ? Collections.singletonList(new InputMethodInfo(app.getPackageName(),
                        WhaMicKeyboard.class.getName(), "WhaMic", null))
                : new ArrayList<>());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, defaultId);
    }

    private static KeyboardSelect launch() {
        return Robolectric.buildActivity(KeyboardSelect.class).setup().get();
    }

    private static void assertStep(KeyboardSelect screen, int step) {
        // Comparing each key's enabled flag with step == n checks that the right key is on and the
        // other two are off; step 1 expects true, false, false.
        assertEquals(step == 1, screen.firstKey.isEnabled());
        assertEquals(step == 2, screen.secondKey.isEnabled());
        assertEquals(step == 3, screen.thirdKey.isEnabled());
    }

    @Test
    public void stepsFollowTheInputMethodState() {
        // Our keyboard not enabled and another one default: step 1, whose key toasts and opens the
        // system's input-method settings.
        inputMethods(false, "com.example.other/.Ime");
        KeyboardSelect notEnabled = launch();
        assertStep(notEnabled, 1);
        notEnabled.firstKey.performClick();
        assertEquals("Select WhaMic Keyboard And set it as default", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(notEnabled).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.getAction());

        inputMethods(true, "com.example.other/.Ime");
        KeyboardSelect notDefault = launch();
        assertStep(notDefault, 2);
        notDefault.secondKey.performClick();
        // The system picker cannot be driven here; the flag records that the screen will check the
        // state again when its window regains focus.
        assertTrue(notDefault.awaitingFocusCheck);

        // Chosen in the picker: the screen moves on to step 3 when it gets focus back.
        inputMethods(true, KEYBOARD_ID);
        // Calls the focus callback directly, as the system would once the picker closes.
        notDefault.onWindowFocusChanged(true);
        assertStep(notDefault, 3);
        assertFalse(notDefault.awaitingFocusCheck);
        notDefault.thirdKey.performClick();
        TestSupport.nextStarted(notDefault, LanguageChange.class);
    }

    @Test
    public void checkToastsWhenAnotherKeyboardIsDefault() {
        inputMethods(true, KEYBOARD_ID);
        KeyboardSelect screen = launch();
        assertStep(screen, 3);
        // Switched away in the system settings meanwhile.
        inputMethods(true, "com.example.other/.Ime");
        // The third key checks the default again at click time instead of trusting the step shown,
        // so it toasts and starts no activity.
        screen.thirdKey.performClick();
        assertEquals("Select WhaMic Keyboard!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
