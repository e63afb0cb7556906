package com.obvolix.Voice_to_text;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vdurmont.emoji.Emoji;
import com.vdurmont.emoji.EmojiManager;

import java.util.ArrayList;

import app.ui.BackspaceClickListener;
import app.ui.CommaClickListener;
import app.ui.DotKeyListener;
import app.ui.EmojiAdapter;
import app.ui.KeyboardEmojiListener;
import app.ui.KeyboardHideAnimationListener;
import app.ui.KeyboardKeyListener;
import app.ui.KeyboardShowAnimationListener;
import app.ui.KeyboardToggleListener;
import app.ui.LanguageChangeClickListener;
import app.ui.QuestionMarkClickListener;
import app.ui.Qwerty1KeyboardClickListener;
import app.ui.QwertyKeyboardClickListener;
import app.ui.SpaceKeyListener;

/**
 * The voice keyboard's view, made by WhaMicKeyboard: an emoji strip with the panel and language
 * keys, the voice panel (optionsPanel) with the two layout keys, a row of symbol keys (extraRow)
 * and the KeyboardView. context must implement KeyboardListener.
 */
public class CustomkeyboardView extends LinearLayout {

    public interface KeyboardListener {
        void onKeyClick(int code);

        // Told the panel state from before the flip: false when the panel is opening.
        void onPanelToggle(boolean wasOpen);
    }

    public InputConnection inputConnection;
    public KeyboardView keyboardView;
    public View toggleBar, optionsPanel, extraRow;
    public boolean panelOpen = false;
    // 0 for the qwerty layout, 1 for qwerty1 with the symbol row.
    public int layoutMode;
    private Keyboard keyboardLayout;
    private KeyboardListener keyboardListener;
    private final Animation showAnimation = new AlphaAnimation(0.3f, 1f);
    private final Animation hideAnimation = new AlphaAnimation(1f, 0.3f);

    public CustomkeyboardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.keyboard_view, this, true);
        keyboardView = findViewById(R.id.keyboardView);
        toggleBar = findViewById(R.id.toggleBar);
        optionsPanel = findViewById(R.id.optionsPanel);
        extraRow = findViewById(R.id.extraRow);

        RecyclerView emojiStrip = findViewById(R.id.emojiStrip);
        emojiStrip.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<String> emojis = new ArrayList<>();
        for (Emoji emoji : EmojiManager.getAll()) emojis.add(emoji.getHtmlDecimal());
        EmojiAdapter adapter = new EmojiAdapter(context, emojis);
        adapter.setListener(new KeyboardEmojiListener(this, context));
        emojiStrip.setAdapter(adapter);

        // "options" 1 is the qwerty layout; 0, the default, is qwerty1 with the symbol row.
        if (context.getSharedPreferences("options", Context.MODE_PRIVATE).getInt("options", 0) == 1) {
            keyboardLayout = new Keyboard(context, R.xml.qwerty);
            layoutMode = 0;
            extraRow.setVisibility(GONE);
        } else {
            keyboardLayout = new Keyboard(context, R.xml.qwerty1);
            layoutMode = 1;
        }
        keyboardView.setKeyboard(keyboardLayout);

        showAnimation.setDuration(500);
        hideAnimation.setDuration(500);
        showAnimation.setAnimationListener(new KeyboardShowAnimationListener(this));
        hideAnimation.setAnimationListener(new KeyboardHideAnimationListener(this));

        findViewById(R.id.commaKey).setOnClickListener(new CommaClickListener(this));
        findViewById(R.id.dotKey).setOnClickListener(new DotKeyListener(this));
        findViewById(R.id.questionKey).setOnClickListener(new QuestionMarkClickListener(this));
        findViewById(R.id.spaceKey).setOnClickListener(new SpaceKeyListener(this));
        findViewById(R.id.backspaceKey).setOnClickListener(new BackspaceClickListener(this, context));
        findViewById(R.id.enterKey).setOnClickListener(new KeyboardKeyListener(this, context));
        findViewById(R.id.panelKey).setOnClickListener(new KeyboardToggleListener(this, context));
        findViewById(R.id.languageKey).setOnClickListener(new LanguageChangeClickListener(this, context));
        findViewById(R.id.qwertyKey).setOnClickListener(new QwertyKeyboardClickListener(this, context));
        findViewById(R.id.qwerty1Key).setOnClickListener(new Qwerty1KeyboardClickListener(this, context));
    }

    public static KeyboardListener getKeyboardListener(CustomkeyboardView view) {
        return view.keyboardListener;
    }

    // True while the panel is open, so the panel key then hides the bar; false shows it.
    public static boolean isToggleBarHidden(CustomkeyboardView view) {
        return view.panelOpen;
    }

    public static void setKeyboardLayout(CustomkeyboardView view, Keyboard keyboard) {
        view.keyboardLayout = keyboard;
    }

    public static Keyboard getKeyboardLayout(CustomkeyboardView view) {
        return view.keyboardLayout;
    }

    public void setKeyboardListener(KeyboardListener listener) {
        keyboardListener = listener;
    }

    public void setText(int code) {
        inputConnection.commitText(String.valueOf((char) code), 1);
    }

    /**
     * Shows the voice panel in place of the keys and pulses its bar: the show animation's end
     * starts the hide animation, whose end comes back here while the panel is open.
     */
    public void openPanel() {
        if (!panelOpen) return;
        keyboardView.setVisibility(GONE);
        extraRow.setVisibility(GONE);
        optionsPanel.setVisibility(VISIBLE);
        toggleBar.startAnimation(showAnimation);
    }

    // The pulse goes on only while the keyboard is on screen.
    public void onPanelAnimationEnd() {
        if (panelOpen && isAttachedToWindow()) toggleBar.startAnimation(hideAnimation);
    }

    public void closePanel() {
        toggleBar.clearAnimation();
        optionsPanel.setVisibility(GONE);
        keyboardView.setVisibility(VISIBLE);
        extraRow.setVisibility(layoutMode == 1 ? VISIBLE : GONE);
    }
}
