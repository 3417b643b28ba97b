/*
 * Holds the interstitial ad unit ID that MainActivity loads.
 */
package com.telvinia.trevor.game;

public class constants {
    public static final String admob_int_ad_id = "ca-app-pub-0000000000000000/0000000000";
}
