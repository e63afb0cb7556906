/*
 * Notes screen: restores a JSON list of notes from the "data" preferences with Gson and shows it
 * in a two-column RecyclerView grid, styled by the "night" and "whats" preferences. onStart tries
 * the second AdManager interstitial for non-pro users and then reloads all three ad slots. Back
 * never calls super and goes to MainActivity through AppUtils.
 */
package com.obvolix.Voice_to_text;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AdManager;
import app.ui.AlbumAdapter;
import app.ui.GridSpacingDecoration;
import app.ui.NoteListType;
import app.util.AppUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class Notepad extends AppCompatActivity {

    public ImageButton back;
    public FloatingActionButton fab;

    public RecyclerView recyclerView;
    public AlbumAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so the layout uses the dark styles.
        if (getSharedPreferences("prefs", Activity.MODE_PRIVATE).getBoolean("night", false)) {
            setTheme(R.style.AppThemeDark);
        }

        setContentView(R.layout.activity_notepad);
        back = findViewById(R.id.back);
        back.setOnClickListener(new app.ui.NotepadMainClickListener(this));

        ImageButton share = findViewById(R.id.share);
        share.setOnClickListener(new app.ui.NotepadShareClickListener(this));

        recyclerView = findViewById(R.id.recyclerView);
        int numberOfColumns = 2;
        recyclerView.setLayoutManager(new GridLayoutManager(this, numberOfColumns));
        // spanCount must match the grid's column count for the spacing decoration to place gaps
        // correctly.
        int spanCount = 2;
        int spacing = 4; // dp
        boolean includeEdge = true;
        // The 4 dp gap is converted to pixels for this screen and rounded; at a density of 2.0 it
        // becomes 8 px, applied on the outer edges too.
        recyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, getResources().getDisplayMetrics())), includeEdge));
        recyclerView.setHasFixedSize(true);
        String jsonData = getApplicationContext().getSharedPreferences("data", Context.MODE_PRIVATE).getString("data", null);
        // With no saved notes, no adapter is attached and the grid stays empty.
        if(jsonData !=null) {
            Gson gson = new Gson();
            // The target element type comes from the NoteListType token.
            ArrayList data = gson.fromJson(jsonData, new NoteListType(null).getType());

            adapter = new AlbumAdapter(this,data );
            recyclerView.setAdapter(adapter);
            // The click listener is assigned after the adapter is attached.
            adapter.listener= new app.ui.NotepadListener(this);
        }
        fab = findViewById(R.id.add);
        fab.setOnClickListener(new app.ui.NotepadAddClickListener(this));
        // Defaults to true, giving the primary colors when nothing is stored.
        Boolean whats = getSharedPreferences("whats", Activity.MODE_PRIVATE).getBoolean("whats", true);
        AppBarLayout appBar = findViewById(R.id.tool);
        if(whats){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }
            appBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.blue));
            }
            appBar.setBackgroundColor(getResources().getColor(R.color.blue));
        }

    }
    @Override
    public void onStart() {
        // Check if ads should be shown and display them if applicable
        AdManager adManager=AdManager.getInstance();
        // The same second loader that MainActivity.onStart reads.
        InterstitialAd second=adManager.secondLoader;
        // If the AdMob loader is loaded and the user is not pro, it is shown and reinitialized;
        // otherwise a loaded Audience Network second interstitial is shown. Pro users see neither.
        if (second != null) {
            if (second.isLoaded()) {
                if (!getSharedPreferences("prefs", Activity.MODE_PRIVATE).getBoolean("pro", false)) {
                    second.show();
                    adManager.initSecond(this);
                }
            } else {
                if (!getSharedPreferences("prefs", Activity.MODE_PRIVATE).getBoolean("pro", false)) {
                    if (AdManager.getInstance().secondInterstitial != null) {
                        if (AdManager.getInstance().secondInterstitial.isAdLoaded()) {
                            AdManager.getInstance().secondInterstitial.show();
                        }
                    }
                }
            }
        } else {
            if (!getSharedPreferences("prefs", Activity.MODE_PRIVATE).getBoolean("pro", false)) {
                if (AdManager.getInstance().secondInterstitial != null) {
                    if (AdManager.getInstance().secondInterstitial.isAdLoaded()) {
                        AdManager.getInstance().secondInterstitial.show();
                    }
                }
            }
        }
        // All three slots are reinitialized on every start, regardless of the branch taken.
        adManager.initFirst(this);
        adManager.initSecond(this);
        adManager.initThird(this);
        super.onStart();
    }
    @Override
    public void onBackPressed() {

        // Go back to the main screen
        AppUtils.startActivityOfClass(this, MainActivity.class);

    }

}
