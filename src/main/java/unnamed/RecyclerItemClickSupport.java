/*
 * The constructor registers an attach listener that puts the shared clickListener on each item
 * view as it attaches and removes it on detach. A click maps the view back to its adapter position
 * and forwards it to onItemClickListener. The caller sets that listener after addTo returns; until
 * then, clicks are dropped.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports clicks on the items of a RecyclerView by adapter position. Each item view gets the
 * click listener when it is attached.
 */
public class RecyclerItemClickSupport {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View v);
    }

    public final RecyclerView recyclerView;
    /**
     * Public and mutable; null means clicks are ignored.
     */
    public OnItemClickListener onItemClickListener;

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Gives NO_POSITION when the view's adapter position is unknown, and such clicks are
            // skipped.
            int position = recyclerView.getChildAdapterPosition(v);
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(recyclerView, position, v);
            }
        }
    };

    public RecyclerItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(clickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Cleared on detach, so a view held outside the list does not report clicks.
                view.setOnClickListener(null);
            }
        });
    }

    /**
     * Each call builds a new helper and adds another attach listener to the RecyclerView.
     */
    public static RecyclerItemClickSupport addTo(RecyclerView recyclerView) {
        return new RecyclerItemClickSupport(recyclerView);
    }
}
