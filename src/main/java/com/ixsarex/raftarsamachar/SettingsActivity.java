package com.ixsarex.raftarsamachar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;

import com.ixsarex.raftarsamachar.util.GLOBAL;

/**
 * Settings screen. It writes the theme and language choices to the "Language_pref" preferences
 * file and mirrors them into GLOBAL fields.
 */
public class SettingsActivity extends AppCompatActivity {

    private Switch notificationSwitch, dayNightSwitch;
    private RadioButton hindiRB, englishRB;

    private SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_layout);

        // One file holds both the "theam" and "language" keys, so any reader must open it by this
        // same name.
        sharedpreferences = getSharedPreferences("Language_pref", Context.MODE_PRIVATE);
        init();
    }

    public void init(){

        notificationSwitch = findViewById(R.id.notification_switch);
        dayNightSwitch = findViewById(R.id.day_night_switch);

        // Checked stores "night" and unchecked stores "day", both under the key "theam". commit()
        // writes synchronously before returning.
        dayNightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (dayNightSwitch.isChecked()) {

                    GLOBAL.theam = "night";
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("theam", GLOBAL.theam);
                    editor.commit();
                }
                else {

                    GLOBAL.theam = "day";
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("theam", GLOBAL.theam);
                    editor.commit();
                }
            }
        });

        hindiRB = findViewById(R.id.hindi_radio);
        // Both radios fire when the selection moves, but only the newly checked one writes. Each
        // language change is therefore saved exactly once.
        hindiRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(hindiRB.isChecked()) {

                    GLOBAL.language = "hindi";
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("language", GLOBAL.language);
                    editor.commit();

                }
            }
        });

        englishRB = findViewById(R.id.english_radio);
        englishRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(englishRB.isChecked()) {

                    GLOBAL.language = "english";
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("language", GLOBAL.language);
                    editor.commit();

                }
            }
        });
    }

    /**
     * Starts HomeActivity without finishing this screen.
     */
    public void goBack(View view) {

        startActivity(new Intent(SettingsActivity.this, HomeActivity.class));
    }
}
