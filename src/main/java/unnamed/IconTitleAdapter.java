/*
 * Inflates one row layout per item and fills its icon and title from two arrays at the same
 * position. ItemHolder looks up the two child views once per row, so binding only sets text and
 * image.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dranomex.vedicrishiastro.astrosage.freekundli.R;

/**
 * One row per title, with the icon of the same index beside it.
 */
public class IconTitleAdapter extends RecyclerView.Adapter<IconTitleAdapter.ItemHolder> {

    public Context context;
    public String[] titles;
    public int[] icons;

    public IconTitleAdapter(Context context, String[] titles, int[] icons) {
        this.context = context;
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_icon_title, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.title.setText(titles[position]);
        holder.icon.setImageResource(icons[position]);
    }

    @Override
    public int getItemCount() {
        // The count comes from titles alone, so icons must be at least as long or binding a later
        // row throws ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ItemHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.itemIcon);
            title = itemView.findViewById(R.id.itemTitle);
        }
    }
}
