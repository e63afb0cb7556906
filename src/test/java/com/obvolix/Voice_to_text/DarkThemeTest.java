/*
 * Sets "night" in the "prefs" preferences, then opens each listed screen with a "chk" extra of 1
 * and checks that the colorPrimary its theme resolves equals the dark color resource. The screen's
 * simple name is the assertion message, so a failure names the screen that kept the light theme.
 */
package com.obvolix.Voice_to_text;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DarkThemeTest {

    @Test
    public void everyScreenThatReadsNightOpensInTheDarkTheme() {
        // commit() stores the flag synchronously, before the first screen reads it while it is
        // created.
        TestSupport.prefs("prefs").edit().putBoolean("night", true).commit();
        TestSupport.networks(true);
        Class<?>[] screens = {Start.class, LanguageChange.class, Notepad.class, Add.class,
                Settings.class, Buy.class, Whatsapp.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen,
                    new Intent().putExtra("chk", 1)).setup().get();
            TypedValue primary = new TypedValue();
            // With resolveRefs true the attribute is followed through any references, so
            // primary.data holds the final color value, not a resource id.
            activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
            assertEquals(screen.getSimpleName(), activity.getResources().getColor(R.color.dark), primary.data);
        }
    }
}
