/*
 * Feeds a grid of zodiac signs from three parallel arrays: position i takes its name, image
 * resource and date text from index i of each. getCount uses names.length, so dates and imageIds
 * need at least as many entries as names.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dranomex.vedicrishiastro.astrosage.freekundli.R;

/**
 * {@link BaseAdapter} for Zodiac Grid
 *
 */
public class ZodiacGridAdapter extends BaseAdapter {

    public final String[] names;
    public final int[] imageIds;
    public final String[] dates;
    public Context context;

    public ZodiacGridAdapter(Context context, String[] names, int[] imageIds, String[] dates) {

        this.context = context;
        this.names = names;
        this.imageIds = imageIds;
        this.dates = dates;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed as objects: getItem gives null and every item id is 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled view is reused as is. All three child views are overwritten below, so nothing
        // from its earlier position remains.
        if (convertView != null) {
            grid = convertView;
        } else {
            grid = inflater.inflate(R.layout.single_zodiac_sign, null);
        }
        // Set the text on the TextView
        TextView textView = grid.findViewById(R.id.grid_text);
        textView.setText(names[position]);

        TextView dateText = grid.findViewById(R.id.dateText);

        // Each date is shown in parentheses, for example "21 Mar" becomes "(21 Mar)".
        dateText.setText("(" + dates[position] + ")");
        // Set the image on the ImageView
        ImageView imageView = grid.findViewById(R.id.grid_image);
        imageView.setImageResource(imageIds[position]);
        return grid;
    }
}
