/*
 * Three rows in the order the list shows them; the tests expect row 0 to be Full health with
 * HEALME.
 */
package com.telvinia.trevor.game.fragments;

import com.telvinia.trevor.game.R;

/**
 * The PC cheats, each typed in as text.
 */
public class ForPc extends CheatsFragment {
    public ForPc() {
        super(R.layout.fragment_for_pc, R.layout.for_pc_items, new String[][]{
                {"Full health", "HEALME"},
                {"Full armour", "IRONSKIN"},
                {"Weapon set", "ARMORY"}});
    }
}
