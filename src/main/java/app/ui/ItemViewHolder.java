package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// Menyimpan referensi ke elemen UI dalam layout item
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Both fields stay null until ItemAdapter's item branch assigns them after construction.
     */
    public TextView titleText;
    public TextView subtitleText;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
