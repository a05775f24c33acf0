package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drametro.deretangka.R;

import java.util.ArrayList;

// Adapter untuk daftar item dan daftar hasil
public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose element type depends on the mode. In mode 0 every element must be an
     * LevelItem, or getItemViewType throws ClassCastException.
     */
    public final ArrayList items;
    public ItemClickListener listener;
    // penentu jenis adapter: 0 = item, selain itu = hasil
    public final int mode;

    /**
     * check fixes the mode for the adapter's whole life, and any nonzero value means result rows.
     * The list is kept by reference, so later changes to it show up in getItemCount.
     */
    public ItemAdapter(ArrayList items, int check) {
        this.mode = check;
        this.items = items;
    }

    // 1. Tentukan view type berdasarkan isi datanya
    @Override
    public int getItemViewType(int position) {
        // In result mode every row reports type 0. onCreateViewHolder picks the layout from the
        // adapter mode, not from this type.
        switch (mode) {
            case 0:
                ui.LevelItem item = (ui.LevelItem) items.get(position);
                return item.viewType; // Mengambil tipe tampilan dari item
            default:
                return 0;
        }
    }

    // 2. Buat ViewHolder berdasarkan jenis adapter
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.example_item, parent, false);
                // The listener is read once here, so one set after this holder is created never
                // reaches its click action.
                ItemClickListener clickListener = listener;
                ItemViewHolder holder = new ItemViewHolder(view);
                holder.titleText = (TextView) view.findViewById(R.id.textView);
                holder.subtitleText = (TextView) view.findViewById(R.id.textView2);
                view.setOnClickListener(new actions.ClickAction(holder, 2, clickListener));
                return holder;
            default:
                View view2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.result_item, parent, false);
                ResultViewHolder resultHolder = new ResultViewHolder(view2);
                resultHolder.resultLayout = (LinearLayout) view2.findViewById(R.id.layout_result);
                resultHolder.rightButton = (Button) view2.findViewById(R.id.btn_result_pos_right);
                resultHolder.wrongButton = (Button) view2.findViewById(R.id.btn_result_pos_wrong);
                resultHolder.option1 = (Button) view2.findViewById(R.id.btn_result_1);
                resultHolder.option2 = (Button) view2.findViewById(R.id.btn_result_2);
                resultHolder.option3 = (Button) view2.findViewById(R.id.btn_result_3);
                resultHolder.option4 = (Button) view2.findViewById(R.id.btn_result_4);
                resultHolder.option5 = (Button) view2.findViewById(R.id.btn_result_5);
                return resultHolder;
        }
    }

    // 3. Jumlah item
    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return items.size();
    }

    // 4. Isi tampilan baris dengan datanya
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                // A level row shows its label and a won level's score; a locked row is faded.
                ui.LevelItem item = (ui.LevelItem) items.get(position);
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                boolean open = item.number != 0;
                itemHolder.titleText.setText(item.title);
                itemHolder.subtitleText.setText(item.score != 0 ? "Nilai : " + item.score : "");
                holder.itemView.setBackgroundResource(open ? item.openImage : item.lockedImage);
                holder.itemView.setAlpha(open ? 1f : 0.5f);
                break;
            default:
                // A result row shows both counts and one button per digit of the guess.
                ResultItem result = (ResultItem) items.get(position);
                ResultViewHolder resultHolder = (ResultViewHolder) holder;
                resultHolder.rightButton.setText(result.rightCount);
                resultHolder.wrongButton.setText(result.wrongCount);
                Button[] digits = {resultHolder.option1, resultHolder.option2, resultHolder.option3, resultHolder.option4, resultHolder.option5};
                for (int i = 0; i < digits.length; i++) {
                    boolean used = i < result.guess.length();
                    digits[i].setText(used ? result.guess.substring(i, i + 1) : "");
                    digits[i].setVisibility(used ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }
}
