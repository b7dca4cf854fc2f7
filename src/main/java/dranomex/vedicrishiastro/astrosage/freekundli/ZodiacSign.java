/*
 * Shows the twelve signs in a grid built from three parallel sources: names, signImages and date
 * ranges. A tap starts SunSign with the tapped index as "sign_no". The up arrow finishes the
 * screen.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import dranomex.vedicrishiastro.astrosage.freekundli.sunsign.SunSign;

import unnamed.BaseActivity;
import unnamed.ZodiacGridAdapter;

/** The twelve signs in a grid; a sign opens SunSign with its number (sign_no, 0 = Aries). */
public class ZodiacSign extends BaseActivity {

    /**
     * The order must match the zodiacNames and zodiacDates arrays, because ZodiacGridAdapter is
     * given all three and a sign's index is also its sign_no; Leo is index 4.
     */
    public int[] signImages = {R.drawable.ic_aries, R.drawable.ic_taurus, R.drawable.ic_gemini, R.drawable.ic_cancer,
            R.drawable.ic_leo, R.drawable.ic_virgo, R.drawable.ic_libra, R.drawable.ic_scorpio,
            R.drawable.ic_sagittarius, R.drawable.ic_capricorn, R.drawable.ic_aquarius, R.drawable.ic_pisces};
    public GridView grid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zodiac_sign);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.zodiac_title);

        grid = findViewById(R.id.zodiacGrid);
        grid.setAdapter(new ZodiacGridAdapter(this, getResources().getStringArray(R.array.zodiacNames), signImages,
                getResources().getStringArray(R.array.zodiacDates)));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ZodiacSign.this, SunSign.class);
                // The grid position is passed as is, from 0 to 11; tapping the fifth cell sends
                // sign_no 4.
                intent.putExtra("sign_no", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes on the up arrow but still returns the superclass result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
