/*
 * Lets the user choose English or Hindi, then saves the choice as LOCALE together with IS_LANG_SET
 * = true. It applies the choice as the default locale and to the base context's resources, then
 * replaces itself with the screen named by the FOR_PANCHANG or FOR_MATCH extra, or ProfileView if
 * neither is set. Tapping an option only changes selectedLocale in memory and updates the check
 * icons and label colors. Nothing is stored until confirm is tapped.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import dranomex.vedicrishiastro.astrosage.freekundli.matching.ProfileSelection;

import java.util.Locale;

import unnamed.BaseActivity;

public class LanguageSelection extends BaseActivity implements View.OnClickListener {
    public LinearLayout hindiOption, englishOption;
    public ImageView hindiCheck, englishCheck;
    public TextView confirmButton,hindiLabel,englishLabel;

    /**
     * Created from prefs only when the choice is confirmed.
     */
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;

    public String selectedLocale;
    public ActionBar actionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);

        // LOCALE and IS_LANG_SET are read from and written to this file.
        prefs =getSharedPreferences("NORMAL_PREFERENCES",MODE_PRIVATE);
        // Starts from the stored locale (default "en"), so confirming without tapping an option
        // keeps the current language.
        selectedLocale=prefs.getString("LOCALE", "en");


        actionBar = getSupportActionBar();
        // The up arrow is handled in onOptionsItemSelected, which finishes the screen without
        // saving.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Language");

        hindiOption=findViewById(R.id.ll_hindi);
        englishOption=findViewById(R.id.ll_english);

        hindiLabel=findViewById(R.id.hinBtn);
        hindiCheck=findViewById(R.id.hinSel);
        englishLabel=findViewById(R.id.engBtn);
        englishCheck=findViewById(R.id.engSel);

        confirmButton =findViewById(R.id.confirmLanguage);


        hindiOption.setOnClickListener(this);
        englishOption.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.confirmLanguage:


                // apply() writes in the background. IS_LANG_SET is the flag Home checks before
                // opening the astro, panchang and matching screens.
                prefsEditor=prefs.edit();
                prefsEditor.putString("LOCALE",selectedLocale);
                prefsEditor.putBoolean("IS_LANG_SET",true);
                prefsEditor.apply();


                // Sets the default locale and updates the base context's resources so that screens
                // started afterwards resolve strings in "en" or "hi".
                Locale locale = new Locale(selectedLocale);

                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.setLocale(locale);
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

                // Both extras default to 0 and FOR_PANCHANG is checked first. Each branch calls
                // finish(), so pressing back from the next screen skips this one.
                if(getIntent().getIntExtra("FOR_PANCHANG", 0)==1){
                    startActivity(new Intent(LanguageSelection.this,PanchangScreen.class));
                    finish();
                }else if(getIntent().getIntExtra("FOR_MATCH", 0)==1){
                    startActivity(new Intent(LanguageSelection.this,ProfileSelection.class));
                    finish();
                }else {
                    startActivity(new Intent(LanguageSelection.this,ProfileView.class));
                    finish();
                }

                break;

            // Switches the check icons and label colors to English. The choice stays in memory
            // until confirm is tapped.
            case R.id.ll_english:
                hindiCheck.setImageResource(R.drawable.ic_check_unselect);
                englishCheck.setImageResource(R.drawable.ic_check_select);

                hindiLabel.setTextColor(getResources().getColor(R.color.textcolor));
                englishLabel.setTextColor(getResources().getColor(R.color.colorPrimary));

                if(!selectedLocale.equals("en"))
                    selectedLocale="en";
                break;

            // The Hindi counterpart of the English case: it swaps the icons and colors and sets
            // selectedLocale to "hi".
            case R.id.ll_hindi:
                englishCheck.setImageResource(R.drawable.ic_check_unselect);
                hindiCheck.setImageResource(R.drawable.ic_check_select);

                englishLabel.setTextColor(getResources().getColor(R.color.textcolor));
                hindiLabel.setTextColor(getResources().getColor(R.color.colorPrimary));

                if(!selectedLocale.equals("hi"))
                    selectedLocale="hi";
                break;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar up button closes the screen. Any unconfirmed choice is dropped.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
