package app.ui;

import com.obvolix.Voice_to_text.MainActivity;

public class ActivityCallback implements c.g.a.c_2
{

    public ActivityCallback(MainActivity parent) {
    }
}
