/*
 * Holds fixed string keys, ad unit identifiers and a splash duration, plus four mutable static
 * fields that act as process-wide shared state, readable and writable from any class without
 * synchronization.
 */
package com.utils;

public class Constants {

    /**
     * Each key literal below is distinct, so no two keys collide when used for lookup.
     */
    public static final String KEY_INTERESTITIAL = "key_interestitial";

    public static final String KEY_RESET = "key_reset";

    public static final String KEY_FOUND = "key_found";

    public static final String KEY_GAME_COMPLETED = "key_game_completed";

    public static final String KEY_TIME = "key_time";

    public static final String KEY_TIME_START = "key_time_start";

    public static final String KEY_CATEGORY = "key_category";

    public static final String KEY_SUBCATEGORY = "key_sub_category";

    public static final String KEY_COLOR = "key_color";

    public static final String KEY_SOUND = "key_sound";

    public static final String KEY_IMAGE = "key_image";

    public static final String DEVELOPER_URL = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";

    public static final String BANNER_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";

    public static final long SPLASH_TIME = 10;

    /**
     * Static and non-final, so whatever one caller assigns is seen by all others; null until
     * assigned.
     */
    public static String[] wordList;

    /**
     * Defaults to 0 until assigned.
     */
    public static int dimension;

    /**
     * Defaults to 0 until assigned.
     */
    public static int selectedColor;

    public static int paintColor;

}
