/*
 * Counts launches in the "times" preferences, stepping 0 to 1 to 2 and then holding at 3, and
 * posts LaunchMainRunnable to run 400 ms later.
 */
package com.obvolix.Voice_to_text;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.LaunchMainRunnable;

public class Splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        SharedPreferences s = getSharedPreferences("times", MODE_PRIVATE);

        // A value of 2, or any other value, is written as 3, so the count never exceeds 3.
        if(s.getInt("times", 0) == 0)
        {
            s.edit().putInt("times", 1).apply();
        }
        else if(s.getInt("times", 0) == 1)
        {
            s.edit().putInt("times", 2).apply();
        }
        else
        {
            s.edit().putInt("times", 3).apply();
        }
        new Handler().postDelayed(new LaunchMainRunnable(this), 400);
    }
}
