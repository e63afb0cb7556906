/*
 * Click handler that opens the Whatsapp screen from the main activity, with the int extra "ad" set
 * to 1.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.obvolix.Voice_to_text.MainActivity;
import com.obvolix.Voice_to_text.Whatsapp;

public class OpenWhatsappClick implements View.OnClickListener {
public final MainActivity activity;

public OpenWhatsappClick(MainActivity activity) {
        this.activity=activity;
        }

@Override
public void onClick(View v) {
activity.startActivity(new Intent(activity, Whatsapp.class).putExtra("ad",1));
        }
        }
