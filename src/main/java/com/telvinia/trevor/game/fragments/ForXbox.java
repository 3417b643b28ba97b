/*
 * Same names and order as ForPs, and each sequence matches the PS one button for button: R1 as RB,
 * R2 as RT, Circle as B, X as A.
 */
package com.telvinia.trevor.game.fragments;

import com.telvinia.trevor.game.R;

/**
 * The Xbox cheats, each a button sequence.
 */
public class ForXbox extends CheatsFragment {
    public ForXbox() {
        super(R.layout.fragment_for_xbox, R.layout.for_xbox_items, new String[][]{
                {"Full health", "RB, RT, LB, B, Left, Down, Right, Up"},
                {"Full armour", "LB, LB, X, RT, Left, Right, Y, A"},
                {"Weapon set", "Y, RB, Left, LB, A, Down, Up, X"}});
    }
}
