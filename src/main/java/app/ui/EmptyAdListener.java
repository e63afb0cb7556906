package app.ui;

import com.obvolix.Voice_to_text.MainActivity;

/**
 * The constructor argument is discarded, and a() has an empty body.
 */
public class EmptyAdListener implements f.b.a.a.S { public EmptyAdListener(MainActivity activity) {} @Override public void a() {} }
