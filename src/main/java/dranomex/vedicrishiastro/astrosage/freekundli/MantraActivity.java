/*
 * Lists the mantraNames string array in a plain list and, on a tap, starts MantraFragHolder with
 * the tapped row's index as its starting page. The up arrow finishes the screen.
 */
package dranomex.vedicrishiastro.astrosage.freekundli;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import dranomex.vedicrishiastro.astrosage.freekundli.mantra.MantraFragHolder;

import unnamed.BaseActivity;

/** The twelve mantras by name; one opens MantraFragHolder at its page (START_AT_POSTION). */
public class MantraActivity extends BaseActivity {

    public ListView mantraList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mantra);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.mantra_title);

        mantraList = findViewById(R.id.mantraList);
        // Rows come straight from the array, so row position and array index are the same; the
        // first mantra is position 0.
        mantraList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.mantraNames)));
        mantraList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MantraActivity.this, MantraFragHolder.class);
                // The key must be spelled exactly as MantraFragHolder reads it,
                // "START_AT_POSTION", or the extra is not found there.
                intent.putExtra("START_AT_POSTION", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After finishing, this still falls through to the superclass result instead of returning
        // true.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
