/*
 * Walks the user through three steps for turning on this app's input method: enabling it, choosing
 * it as the default, then a final check step. Each check reads the system's list of enabled input
 * methods for an entry from this app's package, and the secure DEFAULT_INPUT_METHOD setting for
 * the text WhaMicKeyboard. It then makes exactly one of the three buttons active and picks the
 * matching image. onCreate and onPostResume run the full two-part check, while
 * onWindowFocusChanged repeats only the default check while awaitingFocusCheck is set. onStart may
 * show an interstitial ad to users without the pro preference, then sets the ad slots up again.
 */
package com.obvolix.Voice_to_text;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;

import java.util.List;

import app.util.AppUtils;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.AdManager;
import app.ui.KeyboardCheckListener;
import app.ui.SelectKeyboardListener;
import app.ui.ShowInputPickerListener;

public class KeyboardSelect extends AppCompatActivity {

    public ImageView keyImage;
    public Button firstKey, secondKey, thirdKey;
    /**
     * Starts false. The focus re-check in onWindowFocusChanged runs only while it is true and
     * clears it afterwards, so each setting triggers at most one re-check.
     */
    public Boolean awaitingFocusCheck = false;

    @Override
    public void onStart()
    {
        // If secondLoader exists and reports a loaded ad, it is shown and its slot is set up
        // again. Otherwise, whether secondLoader is unloaded or null, secondInterstitial is shown
        // only when it exists and reports a loaded ad. Users whose prefs store pro as true see
        // neither.
        if(AdManager.secondLoader != null) {
            if(AdManager.secondLoader.isLoaded()){
                if (!getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
                    AdManager.secondLoader.show();
                    AdManager.initSecond(KeyboardSelect.this);
                }
            } else {
                if (!getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
                    if (AdManager.secondInterstitial != null) {
                        if (AdManager.secondInterstitial.isAdLoaded()) {
                            AdManager.secondInterstitial.show();
                        }
                    }
                }
            }
        }
        else{
            if (!getSharedPreferences("prefs", 0).getBoolean("pro", false)) {
                if (AdManager.secondInterstitial != null) {
                    if (AdManager.secondInterstitial.isAdLoaded()) {
                        AdManager.secondInterstitial.show();
                    }
                }
            }
        }
        // All three ad slots are set up on every start, whether or not an ad was shown and whether
        // or not the user is pro, and this happens before the superclass onStart runs.
        AdManager.initFirst(KeyboardSelect.this);
        AdManager.initSecond(KeyboardSelect.this);
        AdManager.initThird(KeyboardSelect.this);
        super.onStart();
    }

    @Override
    public void onBackPressed()
    {
        // Back always opens MainActivity through AppUtils, and the superclass onBackPressed is not
        // called here.
        AppUtils.startActivityOfClass(this, MainActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboard_select);

        firstKey = findViewById(R.id.key1);
        secondKey = findViewById(R.id.key2);
        thirdKey = findViewById(R.id.key3);
        keyImage = findViewById(R.id.image);

        String packageName = getPackageName();
        Boolean enabled = false;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The app counts as enabled if any enabled input method's package name equals this app's.
        // The loop keeps scanning after a match, which leaves the result unchanged.
        List<InputMethodInfo> inputs = imm.getEnabledInputMethodList();
        for (InputMethodInfo inputInfo: inputs) {
            if (inputInfo.getPackageName().equals(packageName)) {
                enabled = true;
            }
        }

        // There are three states. When not enabled, the first button is active and image key1 is
        // shown. When enabled but not default, the second button is active and image key2 is
        // shown. When enabled and default, the third button is active and no image is shown.
        if(enabled) {
            // Enabled, but not yet chosen as the default input method
            if (!Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD).contains("WhaMicKeyboard")) {
                // Only the second button, wired to ShowInputPickerListener, accepts taps in this
                // state.
                keyImage.setImageDrawable(getResources().getDrawable(R.drawable.key2));
                firstKey.setEnabled(false);
                secondKey.setEnabled(true);
                thirdKey.setEnabled(false);
                AppUtils.setButtonDrawable(this, R.drawable.gradient_key_disabled, firstKey);
                AppUtils.setButtonDrawable(this, R.drawable.gradient_key, secondKey);
                thirdKey.setBackground(getResources().getDrawable(R.drawable.gradient_key_disabled));
            } else {
                // The setting matches, so the image is cleared and only the third button, wired to
                // KeyboardCheckListener, stays active.
                keyImage.setImageDrawable(null);
                firstKey.setEnabled(false);
                secondKey.setEnabled(false);
                thirdKey.setEnabled(true);
                AppUtils.setButtonDrawable(this, R.drawable.gradient_key_disabled, firstKey);
                AppUtils.setButtonDrawable(this, R.drawable.gradient_key_disabled, secondKey);
                thirdKey.setBackground(getResources().getDrawable(R.drawable.gradient_key));
            }
        } else{
            // The app is not yet enabled, so only the first button, wired to
            // SelectKeyboardListener, is active.
            keyImage.setImageDrawable(getResources().getDrawable(R.drawable.key1));
            secondKey.setEnabled(false);
            thirdKey.setEnabled(false);
            firstKey.setEnabled(true);
            AppUtils.setButtonDrawable(this, R.drawable.gradient_key_disabled, secondKey);
            AppUtils.setButtonDrawable(this, R.drawable.gradient_key_disabled, thirdKey);
            firstKey.setBackground(getResources().getDrawable(R.drawable.gradient_key));
        }
        // Listeners are attached once, after the initial state is drawn. Each one receives this
        // activity, and later state changes only toggle enabled flags and backgrounds, so these
        // listeners stay in place.
        firstKey.setOnClickListener(new SelectKeyboardListener(this));
        thirdKey.setOnClickListener(new KeyboardCheckListener(this));
        secondKey.setOnClickListener(new ShowInputPickerListener(this));
    }

    @Override
    public void onPostResume()
    {
        // Repeats the check from onCreate on every resume, so the buttons reflect whatever the
        // settings are when the user comes back. It relies on the button fields that onCreate
        // already filled in.
        String packageName = getPackageName();
        Boolean enabled = false;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> inputs = imm.getEnabledInputMethodList();
        for (InputMethodInfo inputInfo: inputs) {
            if (inputInfo.getPackageName().equals(packageName)) {
                enabled = true;
            }
        }

        if(enabled) {
            if (!Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD).contains("WhaMicKeyboard")) {
                keyImage.setImageDrawable(getResources().getDrawable(R.drawable.key2));
                firstKey.setEnabled(false);
                secondKey.setEnabled(true);
                thirdKey.setEnabled(false);
                AppUtils.setButtonDrawable(this, R.drawable.gradient_key_disabled, firstKey);
                AppUtils.setButtonDrawable(this, R.drawable.gradient_key, secondKey);
                thirdKey.setBackground(getResources().getDrawable(R.drawable.gradient_key_disabled));
            } else {
                keyImage.setImageDrawable(null);
                firstKey.setEnabled(false);
                secondKey.setEnabled(false);
                thirdKey.setEnabled(true);
                AppUtils.setButtonDrawable(this, R.drawable.gradient_key_disabled, firstKey);
                AppUtils.setButtonDrawable(this, R.drawable.gradient_key_disabled, secondKey);
                thirdKey.setBackground(getResources().getDrawable(R.drawable.gradient_key));
            }
        } else{
            keyImage.setImageDrawable(getResources().getDrawable(R.drawable.key1));
            secondKey.setEnabled(false);
            thirdKey.setEnabled(false);
            firstKey.setEnabled(true);
            AppUtils.setButtonDrawable(this, R.drawable.gradient_key_disabled, secondKey);
            AppUtils.setButtonDrawable(this, R.drawable.gradient_key_disabled, thirdKey);
            firstKey.setBackground(getResources().getDrawable(R.drawable.gradient_key));
        }
        super.onPostResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        // Re-check the default input method once focus returns after the picker was shown
        if (awaitingFocusCheck && hasFocus) {
            // Only the default-method half of the check runs here, and the enabled list is not
            // read. A match moves to the final step, while any other value shows the picker step
            // again.
            if (Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD).contains("WhaMicKeyboard")) {
                keyImage.setImageDrawable(null);
                firstKey.setEnabled(false);
                secondKey.setEnabled(false);
                thirdKey.setEnabled(true);
                AppUtils.setButtonDrawable(this, R.drawable.gradient_key_disabled, firstKey);
                AppUtils.setButtonDrawable(this, R.drawable.gradient_key_disabled, secondKey);
                thirdKey.setBackground(getResources().getDrawable(R.drawable.gradient_key));
            } else {
                keyImage.setImageDrawable(getResources().getDrawable(R.drawable.key2));
                firstKey.setEnabled(false);
                secondKey.setEnabled(true);
                thirdKey.setEnabled(false);
                AppUtils.setButtonDrawable(this, R.drawable.gradient_key_disabled, firstKey);
                AppUtils.setButtonDrawable(this, R.drawable.gradient_key, secondKey);
                thirdKey.setBackground(getResources().getDrawable(R.drawable.gradient_key_disabled));
            }
            // Cleared after one check, so later focus changes leave the buttons alone until the
            // flag is set true again.
            awaitingFocusCheck = false;
        }
        super.onWindowFocusChanged(hasFocus);
    }
}
