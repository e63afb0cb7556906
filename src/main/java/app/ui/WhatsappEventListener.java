package app.ui;

import com.obvolix.Voice_to_text.Whatsapp;

/**
 * Both the constructor argument and the callback are ignored.
 */
public class WhatsappEventListener implements c.e.b.a.a.e.c_2 {

    public WhatsappEventListener(Whatsapp activity) {

    }

    @Override
    public void a(c.e.b.a.a.e.b_2 event) {
    }
}
