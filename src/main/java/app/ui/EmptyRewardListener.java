package app.ui;

import com.obvolix.Voice_to_text.Start;

/**
 * The start argument is discarded, and a() ignores its status argument.
 */
public class EmptyRewardListener implements c.e.b.a.a.e.c_2 { public EmptyRewardListener(Start start1) {} @Override public void a(c.e.b.a.a.e.b_2 status) {} }
