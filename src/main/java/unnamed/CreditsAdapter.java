/*
 * Shows images, each with an optional credit line, in a RecyclerView. An empty image list or a
 * null entry falls back to the map_img drawable. When credits are supplied, the same position
 * indexes both lists, so credits needs an entry for every position shown, including position 0 of
 * the placeholder item.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dranomex.vedicrishiastro.astrosage.freekundli.R;

import java.util.ArrayList;

public class CreditsAdapter extends RecyclerView.Adapter {
    /**
     * Null means no credit text is ever set.
     */
    public ArrayList<CharSequence> credits;
    public ArrayList<Bitmap> images;

    public class CreditViewHolder extends RecyclerView.ViewHolder {
        public TextView creditView;
        public ImageView imageView;

        public CreditViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.placeImg);
            this.creditView = view.findViewById(R.id.imgCredits);
        }
    }

    /**
     * This constructor leaves credits null, so items show images only.
     */
    public CreditsAdapter(ArrayList<Bitmap> images, Context context) {
        this.images = images;
        this.credits = null;
    }

    // With no images a single placeholder item is shown.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        if (this.images.size() == 0) {
            return 1;
        }
        return this.images.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CreditViewHolder creditViewHolder = (CreditViewHolder) viewHolder;
        ArrayList<CharSequence> arrayList = this.credits;
        if (arrayList != null) {
            // Credits are parsed as HTML and flattened to plain text, so tags are dropped and
            // entities decoded: "A &amp; B" shows as "Credit - A & B".
            creditViewHolder.creditView.setText("Credit - " + Html.fromHtml(arrayList.get(position).toString()).toString());
        }
        // The placeholder item exists only when images is empty, so position is 0 here.
        if (this.images.size() == 0) {
            creditViewHolder.imageView.setImageResource(R.drawable.map_img);
            return;
        }
        Bitmap bitmap = this.images.get(position);
        // Holders are reused, so every branch sets an image; otherwise a recycled row could keep
        // the previous item's bitmap.
        if (bitmap != null) {
            creditViewHolder.imageView.setImageDrawable(null);
            creditViewHolder.imageView.setImageBitmap(bitmap);
        } else {
            creditViewHolder.imageView.setImageResource(R.drawable.map_img);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CreditViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_for_place_img, viewGroup, false));
    }

    public CreditsAdapter(ArrayList<Bitmap> images, Context context, ArrayList<CharSequence> credits) {
        this.images = images;
        this.credits = credits;
    }
}
