/*
 * Same three names in the same order as ForPc, each with a comma-separated button sequence that
 * its row shows as one string in c_code.
 */
package com.telvinia.trevor.game.fragments;

import com.telvinia.trevor.game.R;

/**
 * The PS cheats, each a button sequence.
 */
public class ForPs extends CheatsFragment {
    public ForPs() {
        super(R.layout.fragment_for_ps, R.layout.for_ps_items, new String[][]{
                {"Full health", "R1, R2, L1, Circle, Left, Down, Right, Up"},
                {"Full armour", "L1, L1, Square, R2, Left, Right, Triangle, X"},
                {"Weapon set", "Triangle, R1, Left, L1, X, Down, Up, Square"}});
    }
}
