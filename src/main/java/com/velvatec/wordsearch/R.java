package com.velvatec.wordsearch;

/**
 * All the Resources(Layouts, Drawables, Strings etc.) of the project are 
 * referenced / indexed from this file.
 */
public final class R {
    public static final class anim {
        public static final int shake_animation=0x7f040000;
        public static final int slide_in_up=0x7f040001;
        public static final int wordsearch_layout=0x7f040002;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f090000;
        public static final int common_signin_btn_dark_text_default=0x7f090001;
        public static final int common_signin_btn_dark_text_disabled=0x7f090002;
        public static final int common_signin_btn_dark_text_focused=0x7f090003;
        public static final int common_signin_btn_dark_text_pressed=0x7f090004;
        public static final int common_signin_btn_default_background=0x7f090005;
        public static final int common_signin_btn_light_text_default=0x7f090006;
        public static final int common_signin_btn_light_text_disabled=0x7f090007;
        public static final int common_signin_btn_light_text_focused=0x7f090008;
        public static final int common_signin_btn_light_text_pressed=0x7f090009;
        public static final int common_signin_btn_text_dark=0x7f09000d;
        public static final int common_signin_btn_text_light=0x7f09000e;
        public static final int default_color=0x7f09000a;
        public static final int title_bar_color=0x7f09000b;
        public static final int white=0x7f09000c;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
        public static final int clock_icon_size=0x7f070002;
        public static final int congrate_large_text_size=0x7f070003;
        public static final int congrate_medium_text_size=0x7f070004;
        public static final int congrate_small_text_size=0x7f070005;
        public static final int emoticon_icon_size=0x7f070006;
        public static final int power_icon_size=0x7f070007;
        public static final int title_text_size=0x7f070008;
        public static final int world_icon_size=0x7f070009;
    }
    public static final class drawable {
        public static final int achievement=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int b=0x7f020002;
        public static final int background_about=0x7f020003;
        public static final int best=0x7f020004;
        public static final int boy=0x7f020005;
        public static final int button_background=0x7f020006;
        public static final int button_close=0x7f020007;
        public static final int button_close_active=0x7f020008;
        public static final int button_icon_settings=0x7f020009;
        public static final int button_list=0x7f02000a;
        public static final int button_list_active=0x7f02000b;
        public static final int button_radio_base=0x7f02000c;
        public static final int button_radio_selected=0x7f02000d;
        public static final int button_selector=0x7f02000e;
        public static final int button_settings=0x7f02000f;
        public static final int button_settings_active=0x7f020010;
        public static final int buttonmain=0x7f020011;
        public static final int buttonmainpress=0x7f020012;
        public static final int buttonshapemain=0x7f020013;
        public static final int c=0x7f020014;
        public static final int close_button=0x7f020015;
        public static final int close_icon=0x7f020016;
        public static final int common_signin_btn_icon_dark=0x7f020017;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020018;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020019;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02001a;
        public static final int common_signin_btn_icon_disabled_light=0x7f02001b;
        public static final int common_signin_btn_icon_focus_dark=0x7f02001c;
        public static final int common_signin_btn_icon_focus_light=0x7f02001d;
        public static final int common_signin_btn_icon_light=0x7f02001e;
        public static final int common_signin_btn_icon_normal_dark=0x7f02001f;
        public static final int common_signin_btn_icon_normal_light=0x7f020020;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020021;
        public static final int common_signin_btn_icon_pressed_light=0x7f020022;
        public static final int common_signin_btn_text_dark=0x7f020023;
        public static final int common_signin_btn_text_disabled_dark=0x7f020024;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020025;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020026;
        public static final int common_signin_btn_text_disabled_light=0x7f020027;
        public static final int common_signin_btn_text_focus_dark=0x7f020028;
        public static final int common_signin_btn_text_focus_light=0x7f020029;
        public static final int common_signin_btn_text_light=0x7f02002a;
        public static final int common_signin_btn_text_normal_dark=0x7f02002b;
        public static final int common_signin_btn_text_normal_light=0x7f02002c;
        public static final int common_signin_btn_text_pressed_dark=0x7f02002d;
        public static final int common_signin_btn_text_pressed_light=0x7f02002e;
        public static final int country=0x7f02002f;
        public static final int crosspromo_storm8_button=0x7f020030;
        public static final int feelings=0x7f020031;
        public static final int food=0x7f020032;
        public static final int football=0x7f020033;
        public static final int girl=0x7f020034;
        public static final int header_bg=0x7f020035;
        public static final int home=0x7f020036;
        public static final int ic_info=0x7f020037;
        public static final int ic_plusone_medium_off_client=0x7f020038;
        public static final int ic_plusone_small_off_client=0x7f020039;
        public static final int ic_plusone_standard_off_client=0x7f02003a;
        public static final int ic_plusone_tall_off_client=0x7f02003b;
        public static final int ic_rate=0x7f02003c;
        public static final int ic_settings=0x7f02003d;
        public static final int ic_share=0x7f02003e;
        public static final int icon_animals=0x7f02003f;
        public static final int icon_cars=0x7f020040;
        public static final int icon_lock=0x7f020041;
        public static final int icon_new=0x7f020042;
        public static final int icon_right=0x7f020043;
        public static final int icon_settings=0x7f020044;
        public static final int icon_settings_active=0x7f020045;
        public static final int icon_smile=0x7f020046;
        public static final int icon_sound_switch=0x7f020047;
        public static final int icons_email=0x7f020048;
        public static final int icons_how=0x7f020049;
        public static final int icons_reset=0x7f02004a;
        public static final int kids=0x7f02004b;
        public static final int layout_background=0x7f02004c;
        public static final int lock=0x7f02004d;
        public static final int logo=0x7f02004e;
        public static final int logo_home=0x7f02004f;
        public static final int more_apps=0x7f020050;
        public static final int music=0x7f020051;
        public static final int p=0x7f020052;
        public static final int pause_button=0x7f020053;
        public static final int pause_clicked=0x7f020054;
        public static final int pause_normal=0x7f020055;
        public static final int play_again=0x7f020056;
        public static final int playnow=0x7f020057;
        public static final int quest=0x7f020058;
        public static final int ratingstars=0x7f020059;
        public static final int ratingstars_32=0x7f02005a;
        public static final int settings_button=0x7f02005b;
        public static final int sport=0x7f02005c;
        public static final int star=0x7f02005d;
        public static final int star_32=0x7f02005e;
        public static final int star_empty=0x7f02005f;
        public static final int star_empty_32=0x7f020060;
        public static final int star_fill_gold=0x7f020061;
        public static final int tab_indicator=0x7f020062;
        public static final int titlebar=0x7f020063;
        public static final int world=0x7f020064;
        public static final int world_icon=0x7f020065;
        public static final int ws_icon=0x7f020066;
    }
    public static final class id {
        public static final int adLayout=0x7f0c0016;
        public static final int again=0x7f0c002a;
        public static final int againLayout=0x7f0c0029;
        public static final int bestLayout=0x7f0c0025;
        public static final int bottomPanel=0x7f0c001b;
        public static final int btnAbout=0x7f0c0036;
        public static final int btnShare=0x7f0c0038;
        public static final int clockView=0x7f0c004f;
        public static final int closeButton=0x7f0c0019;
        public static final int closeView=0x7f0c0042;
        public static final int congratuteView=0x7f0c0022;
        public static final int enteredEdit=0x7f0c0052;
        public static final int foundLayout=0x7f0c0050;
        public static final int gameFragment=0x7f0c0053;
        public static final int grd_word_list=0x7f0c0012;
        public static final int grd_wordsearch=0x7f0c0011;
        public static final int howImage=0x7f0c0044;
        public static final int howLayout=0x7f0c0043;
        public static final int howView=0x7f0c0045;
        public static final int hybrid=0x7f0c0000;
        public static final int imageView=0x7f0c0009;
        public static final int imageView2=0x7f0c0007;
        public static final int lay_wordsearch=0x7f0c0010;
        public static final int lbl_char=0x7f0c000f;
        public static final int lbl_word=0x7f0c000e;
        public static final int lbl_word_list=0x7f0c0015;
        public static final int listView=0x7f0c001a;
        public static final int lobby=0x7f0c0041;
        public static final int lobbyLayout=0x7f0c002d;
        public static final int loby=0x7f0c002e;
        public static final int main=0x7f0c0030;
        public static final int main_screen=0x7f0c002f;
        public static final int mnu_hint=0x7f0c0054;
        public static final int moreButton=0x7f0c0037;
        public static final int nameView=0x7f0c000b;
        public static final int newLayout=0x7f0c002b;
        public static final int newgame=0x7f0c002c;
        public static final int nextView=0x7f0c000a;
        public static final int none=0x7f0c0001;
        public static final int normal=0x7f0c0002;
        public static final int numberView=0x7f0c000c;
        public static final int pauseButton=0x7f0c004d;
        public static final int pauseView=0x7f0c003a;
        public static final int playButton=0x7f0c0035;
        public static final int pointsView=0x7f0c0027;
        public static final int rateButton=0x7f0c0039;
        public static final int ratingBar=0x7f0c0028;
        public static final int relativeLayout1=0x7f0c0013;
        public static final int resetImage=0x7f0c0047;
        public static final int resetLayout=0x7f0c0046;
        public static final int resetView=0x7f0c0048;
        public static final int restart=0x7f0c003e;
        public static final int restartLayout=0x7f0c003d;
        public static final int resume=0x7f0c003c;
        public static final int resumeLayout=0x7f0c003b;
        public static final int satellite=0x7f0c0003;
        public static final int scrollView=0x7f0c0008;
        public static final int settingView=0x7f0c001f;
        public static final int settings=0x7f0c0040;
        public static final int settingsLayout=0x7f0c003f;
        public static final int settingsb=0x7f0c0051;
        public static final int soundImage=0x7f0c004a;
        public static final int soundLayout=0x7f0c0049;
        public static final int soundRadio=0x7f0c004c;
        public static final int soundView=0x7f0c004b;
        public static final int spacer=0x7f0c0014;
        public static final int starView=0x7f0c000d;
        public static final int subView=0x7f0c0024;
        public static final int tab1=0x7f0c001c;
        public static final int tabView1=0x7f0c001d;
        public static final int terrain=0x7f0c0004;
        public static final int textView=0x7f0c0005;
        public static final int textView1=0x7f0c001e;
        public static final int textView3=0x7f0c0034;
        public static final int timeView=0x7f0c0026;
        public static final int timerView=0x7f0c004e;
        public static final int titleLayout=0x7f0c0017;
        public static final int titleView=0x7f0c0031;
        public static final int title_view=0x7f0c0018;
        public static final int topLayout=0x7f0c0021;
        public static final int trophyView=0x7f0c0020;
        public static final int version_label=0x7f0c0006;
        public static final int webView=0x7f0c0032;
        public static final int worldView=0x7f0c0033;
        public static final int youView=0x7f0c0023;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0a0000;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int app_container=0x7f030001;
        public static final int category_container=0x7f030002;
        public static final int found_word_row=0x7f030003;
        public static final int game_char_row=0x7f030004;
        public static final int game_view=0x7f030005;
        public static final int layout_app_list=0x7f030006;
        public static final int layout_category=0x7f030007;
        public static final int layout_congratulation=0x7f030008;
        public static final int layout_help_screen=0x7f030009;
        public static final int layout_leaderboard=0x7f03000a;
        public static final int layout_main_screen=0x7f03000b;
        public static final int layout_paused=0x7f03000c;
        public static final int layout_settings=0x7f03000d;
        public static final int layout_sub_category=0x7f03000e;
        public static final int layout_wordsearch=0x7f03000f;
        public static final int leaderboard_container=0x7f030010;
        public static final int subcategory_container=0x7f030011;
    }
    public static final class menu {
        public static final int mnu_wordsearch=0x7f0b0000;
    }
    public static final class raw {
        public static final int action_menu_slide_in=0x7f050000;
        public static final int coin_pop=0x7f050001;
        public static final int confirmation=0x7f050002;
        public static final int gurbani_radio=0x7f050003;
        public static final int kids_chalkup=0x7f050004;
        public static final int level_up=0x7f050005;
        public static final int mcq_world=0x7f050006;
        public static final int radio_world=0x7f050007;
        public static final int tap=0x7f050008;
        public static final int win=0x7f050009;
        public static final int word_game=0x7f05000a;
        public static final int wosepu=0x7f05000b;
    }
    public static final class string {
        public static final int ad_publishar_id=0x7f06001a;
        public static final int app_id=0x7f06001b;
        public static final int app_name=0x7f06001c;
        public static final int auth_client_needs_enabling_title=0x7f060000;
        public static final int auth_client_needs_installation_title=0x7f060001;
        public static final int auth_client_needs_update_title=0x7f060002;
        public static final int auth_client_play_services_err_notification_msg=0x7f060003;
        public static final int auth_client_requested_by_msg=0x7f060004;
        public static final int auth_client_using_bad_version_title=0x7f060005;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060007;
        public static final int common_google_play_services_enable_title=0x7f060008;
        public static final int common_google_play_services_install_button=0x7f060009;
        public static final int common_google_play_services_install_text_phone=0x7f06000a;
        public static final int common_google_play_services_install_text_tablet=0x7f06000b;
        public static final int common_google_play_services_install_title=0x7f06000c;
        public static final int common_google_play_services_invalid_account_text=0x7f06000d;
        public static final int common_google_play_services_invalid_account_title=0x7f06000e;
        public static final int common_google_play_services_network_error_text=0x7f06000f;
        public static final int common_google_play_services_network_error_title=0x7f060010;
        public static final int common_google_play_services_unknown_issue=0x7f060011;
        public static final int common_google_play_services_unsupported_date_text=0x7f060012;
        public static final int common_google_play_services_unsupported_text=0x7f060013;
        public static final int common_google_play_services_unsupported_title=0x7f060014;
        public static final int common_google_play_services_update_button=0x7f060015;
        public static final int common_google_play_services_update_text=0x7f060016;
        public static final int common_google_play_services_update_title=0x7f060017;
        public static final int common_signin_button_text=0x7f060018;
        public static final int common_signin_button_text_long=0x7f060019;
        public static final int current_developers_label=0x7f06001d;
        public static final int email=0x7f06001e;
        public static final int gamehelper_app_misconfigured=0x7f06001f;
        public static final int gamehelper_license_failed=0x7f060020;
        public static final int gamehelper_sign_in_failed=0x7f060021;
        public static final int gamehelper_unknown_error=0x7f060022;
        public static final int leaderboards_not_available=0x7f060023;
        public static final int version=0x7f060024;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int Theme_SplashTheme=0x7f080002;
        public static final int ratingBar_22px=0x7f080003;
        public static final int ratingBar_32px=0x7f080004;
    }
    public static final class styleable {
        public static final int[] AdsAttrs=new int[] { 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        /** Attributes that can be used with MapAttrs.
           <p>Includes all attributes from:
          <ul>
          <li>{@link com.velvatec.wordsearch.R.attr#cameraBearing com.velvatec.wordsearch:cameraBearing}</li>
          <li>{@link com.velvatec.wordsearch.R.attr#cameraTargetLat com.velvatec.wordsearch:cameraTargetLat}</li>
          <li>{@link com.velvatec.wordsearch.R.attr#cameraTargetLng com.velvatec.wordsearch:cameraTargetLng}</li>
          <li>{@link com.velvatec.wordsearch.R.attr#cameraTilt com.velvatec.wordsearch:cameraTilt}</li>
          <li>{@link com.velvatec.wordsearch.R.attr#cameraZoom com.velvatec.wordsearch:cameraZoom}</li>
          <li>{@link com.velvatec.wordsearch.R.attr#mapType com.velvatec.wordsearch:mapType}</li>
          <li>{@link com.velvatec.wordsearch.R.attr#uiCompass com.velvatec.wordsearch:uiCompass}</li>
          <li>{@link com.velvatec.wordsearch.R.attr#uiRotateGestures com.velvatec.wordsearch:uiRotateGestures}</li>
          <li>{@link com.velvatec.wordsearch.R.attr#uiScrollGestures com.velvatec.wordsearch:uiScrollGestures}</li>
          <li>{@link com.velvatec.wordsearch.R.attr#uiTiltGestures com.velvatec.wordsearch:uiTiltGestures}</li>
          <li>{@link com.velvatec.wordsearch.R.attr#uiZoomControls com.velvatec.wordsearch:uiZoomControls}</li>
          <li>{@link com.velvatec.wordsearch.R.attr#uiZoomGestures com.velvatec.wordsearch:uiZoomGestures}</li>
          <li>{@link com.velvatec.wordsearch.R.attr#useViewLifecycle com.velvatec.wordsearch:useViewLifecycle}</li>
          <li>{@link com.velvatec.wordsearch.R.attr#zOrderOnTop com.velvatec.wordsearch:zOrderOnTop}</li>
          </ul>
         */
        public static final int[] MapAttrs=new int[] { 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010 };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
        /**  Attributes that can be used with a wordsearch.
<p>Includes the following attributes:</p>
<table>
  <colgroup align="left" />
  <colgroup align="left" />
  <tr><th>Attribute</th><th>Description</th></tr>
  <tr><td><code>{@link #wordsearch_android_numColumns com.velvatec.wordsearch:android:numColumns}</code></td><td></td></tr>
</table>
@see #wordsearch_android_numColumns
         */
        public static final int[] wordsearch=new int[] { 0x01010118 };
        /** <p>This symbol is the offset where the {@link android.R.attr#numColumns}
  attribute's value can be found in the {@link #wordsearch} array.

@attr name android:numColumns
         */
        public static final int wordsearch_android_numColumns=0;
    };
}
