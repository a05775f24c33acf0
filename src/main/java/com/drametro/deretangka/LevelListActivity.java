/*
 * Lists the level pages as rows labelled with their level range, unlocking every page up to the
 * one holding the player's reached level. onCreate builds all rows from a fixed total of 100
 * levels in pages of 20. onResume re-reads the reached level and replaces only the unlocked rows,
 * so a page opened during play appears without rebuilding the list.
 */
package com.drametro.deretangka;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;
import ui.LevelItem;

import base.BaseActivity;

import java.util.ArrayList;

import core.ActivityListener;

import app.prefs.GamePrefs;

public class LevelListActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ArrayList<LevelItem> items;
    public ItemAdapter adapter;

    public Integer defaultDrawable, totalNumbers, pageCount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_list);

        defaultDrawable = R.drawable.level_default;

        totalNumbers = 100;

        Integer playerLevel = GamePrefs.getPlayerLevel(this);
        pageCount = 5;
        Integer pageSize = 20;
        // Ceiling division: playerLevel 41 gives 41/20 = 2 plus 1, so pages 1 to 3 are open, while
        // playerLevel 40 gives exactly 2.
        Integer roundUp = (( playerLevel % pageSize) != 0) ? 1 : 0;
        Integer levelPage = ( playerLevel / pageSize) + roundUp;

        roundUp = (( totalNumbers % pageSize) != 0) ? 1 : 0;
        Integer maxPage = ( totalNumbers / pageSize) + roundUp;

        // 100 levels in pages of 20 give 5 pages, which replaces the 5 set above.
        pageCount = maxPage;
        items = new ArrayList<>();

        Integer xStarting, xEnding;

        for (int i = 1; i <= pageCount; i++) {
            xStarting = ((i -1) * pageSize) + 1; xEnding = (i * pageSize);
            // The end of the last page is capped at totalNumbers, giving labels like "81 - 100".
            if (xEnding > totalNumbers) { xEnding = totalNumbers ; }

            if (i <= levelPage) {
                items.add(new LevelItem(xStarting.toString() + " - " + xEnding.toString(), i, 0, 1, defaultDrawable, 0, defaultDrawable, defaultDrawable));
            } else {
                items.add(new LevelItem(xStarting.toString() + " - " + xEnding.toString(), 0, defaultDrawable, defaultDrawable, defaultDrawable));
            }
        }

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        adapter = new ItemAdapter(items, 0);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.listener = new ActivityListener(26, this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        Integer playerLevel = GamePrefs.getPlayerLevel(this);
        Integer levelPage = 0;
        Integer pageSize = 20;
        Integer roundUp = (( playerLevel % pageSize) != 0) ? 1 : 0;

        levelPage = ( playerLevel / pageSize) + roundUp;

        Integer xStarting, xEnding;

        // pageCount and totalNumbers come from onCreate; rows past levelPage keep their current
        // item.
        for (int i = 1; i <= pageCount; i++) {
            xStarting = ((i -1) * pageSize) + 1; xEnding = (i * pageSize);
            if (xEnding > totalNumbers) { xEnding = totalNumbers ; }

            if (i <= levelPage) {
                items.set(i -1, new LevelItem(xStarting.toString() + " - " + xEnding.toString(), i, 0, 1, defaultDrawable, 0, defaultDrawable, defaultDrawable));
                adapter.notifyItemChanged(i -1);
            }
        }

    }
}
