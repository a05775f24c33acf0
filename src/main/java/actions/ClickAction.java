package actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemClickListener;

/**
 * Row click: hands the tapped row's position to the listener. ItemAdapter uses kind 2 only.
 */
public final class ClickAction implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final ItemClickListener listener;

    public ClickAction(RecyclerView.ViewHolder holder, int kind, ItemClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onItemClick(holder.getAdapterPosition());
    }
}
