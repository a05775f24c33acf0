/*
 * Holds the views of one result row: the layout, two count buttons and five option buttons.
 * ItemAdapter fills every field after inflating result_item, and writes the counts and guess
 * digits into them when binding.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

// Menyimpan referensi ke elemen UI dalam layout hasil
public final class ResultViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout resultLayout;
    public Button rightButton;
    public Button wrongButton;
    public Button option1;
    public Button option2;
    public Button option3;
    public Button option4;
    public Button option5;

    public ResultViewHolder(View itemView) {
        super(itemView);
    }
}
