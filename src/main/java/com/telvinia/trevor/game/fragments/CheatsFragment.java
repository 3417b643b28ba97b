/*
 * Turns a fixed table of strings into a scrolling list. A subclass gives the constructor a page
 * layout, a row layout and the rows. Fragment inflates the page, and onViewCreated attaches an
 * anonymous adapter to the page's recycler_view. The adapter inflates rows from the row layout and
 * copies column 0 of cheats[position] into title and column 1 into c_code.
 */
package com.telvinia.trevor.game.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.trevor.game.R;

/**
 * Lists a platform's cheats in recycler_view, one row each: the cheat's name in title and its code
 * in c_code. ForPc, ForPs and ForXbox give it their layouts and cheats, the same ones as their
 * pages in Text mode.
 */
public abstract class CheatsFragment extends Fragment {
    private final int itemLayout;
    /**
     * Read when each row is bound, so every inner array needs at least two entries or binding that
     * row throws; an empty outer array gives an empty list.
     */
    private final String[][] cheats;

    CheatsFragment(int layout, int itemLayout, String[][] cheats) {
        // Fragment inflates this layout in onCreateView, so the layout must contain recycler_view
        // for onViewCreated to find it.
        super(layout);
        this.itemLayout = itemLayout;
        this.cheats = cheats;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds each row to itself.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(itemLayout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.title)).setText(cheats[position][0]);
                ((TextView) holder.itemView.findViewById(R.id.c_code)).setText(cheats[position][1]);
            }

            @Override
            public int getItemCount() {
                return cheats.length;
            }
        });
    }
}
