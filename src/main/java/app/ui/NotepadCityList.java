package app.ui;

import com.obvolix.Voice_to_text.Notepad;

import java.util.ArrayList;

public class NotepadCityList extends c.e.d.c.a_2<ArrayList<WordEntry>> {

    /**
     * The notepad argument is not used.
     */
    public NotepadCityList(Notepad notepad) {
    }
}
