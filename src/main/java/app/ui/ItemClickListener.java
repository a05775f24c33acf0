package app.ui;

// Interface untuk Callback Klik Item
public interface ItemClickListener {
    /**
     * Implemented by screens that react to a tapped row by its position.
     */
    void onItemClick(int position);
}
