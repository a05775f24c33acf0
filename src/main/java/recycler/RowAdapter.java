package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose subclasses answer under shorter names.
 */
public abstract class RowAdapter extends RecyclerView.Adapter<RowHolder> {
    public abstract int itemViewType(int position);

    public abstract RowHolder createHolder(RecyclerView parent);

    public abstract int itemCount();

    @Override
    public final int getItemViewType(int position) {
        return itemViewType(position);
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder((RecyclerView) parent);
    }

    @Override
    public final int getItemCount() {
        return itemCount();
    }
}
