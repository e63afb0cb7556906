package app.ui;

import android.view.View;

import c.e.b.a.a.h_2;

import com.obvolix.Voice_to_text.MainActivity;

/**
 * The MainActivity argument is ignored. It acts only when adHelper.a() is true.
 */
public class InterstitialClickListener implements View.OnClickListener {

    public final h_2 adHelper;

    public InterstitialClickListener(MainActivity context, h_2 adHelper) {
        this.adHelper = adHelper;
    }

    @Override
    public void onClick(View v) {
        if(adHelper.a()){
            adHelper.a.c();
        }
    }
}
