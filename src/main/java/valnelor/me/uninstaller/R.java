package valnelor.me.uninstaller;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        /** Either a standard ad size, such as BANNER, or a ad size specific
             to your app -- in dip, prefixed with w for width and h for height.
         
             <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
             or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
             <p>Must be one of the following constant values.</p>
             
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>BANNER</code></td><td>0</td><td>320x50 Standard Banner for Phones and Tablets</td></tr>
<tr><td><code>FULL_BANNER</code></td><td>1</td><td>468x60 Full-Size Banner for Tablets</td></tr>
<tr><td><code>LEADERBOARD</code></td><td>2</td><td>728x90 Leaderboard for Tablets</td></tr>
<tr><td><code>WIDE_SKYSCRAPER</code></td><td>3</td><td>160x600 Wide Skyscraper for Tablets</td></tr>
<tr><td><code>SMART_BANNER</code></td><td>4</td><td>Smart Banner, a dynamically-sized banner that is full-width and auto-height</td></tr>
<tr><td><code>MEDIUM_RECTANGLE</code></td><td>5</td><td>300x250 IAB medium rectangle</td></tr>
<tr><td><code>__AUTO_HEIGHT</code></td><td>-4</td><td>AdViews with an auto-height (internal use only)</td></tr>
<tr><td><code>__AUTO_HEIGHT_PORTRAIT</code></td><td>-5</td><td>AdViews with an auto-height in portrait orientation (internal use only)</td></tr>
<tr><td><code>__AUTO_HEIGHT_LANDSCAPE</code></td><td>-6</td><td>AdViews with an auto-height in landscape orientation (internal use only)</td></tr>
</table>

         
             <p>This corresponds to the global attribute resource symbol <code>adSize</code>.</p>
        */
        public static final int adSize=0x7f010000;
        /** A unique identifier for an AdView -- normally the ID of your ad unit
             configured on the DoubleClick for Publishers site
             <a href="http://www.google.com/dfp">http://www.google.com/dfp</a>.
             
             <p>Must be a string value, using '\\' to escape special characters (e.g. "\\n").
             
             <p>This corresponds to the global attribute resource symbol <code>adUnitId</code>.</p>
        */
        public static final int adUnitId=0x7f010001;
        /** Type of map tiles to display. Possible values are normal, satellite,
             hybrid, and terrain. Defaults to normal
            <p>This corresponds to the global attribute resource symbol <code>mapType</code>.</p>
        */
        public static final int mapType=0x7f010002;
        /** The latitude of the target for the camera. Defaults to zero.
            <p>This corresponds to the global attribute resource symbol <code>cameraTargetLat</code>.</p>
        */
        public static final int cameraTargetLat=0x7f010004;
        /** The bearing (direction) the camera is pointing in, in degrees clockwise
             from north. Defaults to 0.
            <p>This corresponds to the global attribute resource symbol <code>cameraBearing</code>.</p>
        */
        public static final int cameraBearing=0x7f010003;
        /** The zoom level for the camera. A zoom of 1 corresponds to a view of the
             world that is ~256dp wide. Each increment doubles the scale. Defaults to
             0.
            <p>This corresponds to the global attribute resource symbol <code>cameraZoom</code>.</p>
        */
        public static final int cameraZoom=0x7f010007;
        /** If false, disables the compass. Defaults to true.
            <p>This corresponds to the global attribute resource symbol <code>uiCompass</code>.</p>
        */
        public static final int uiCompass=0x7f010008;
        /** The initial tilt angle of the camera, in degrees. See
             <a href="http://developer.android.com/reference/com/google/android/gms/maps/model/CameraPosition.html#tilt"> CameraPosition.tilt</a> for details of restrictions on this value.
             Defaults to 0.  Values above 0 result in the camera being tilted towards
             the horizon.
            <p>This corresponds to the global attribute resource symbol <code>cameraTilt</code>.</p>
        */
        public static final int cameraTilt=0x7f010006;
        /** If false, disables the zoom buttons. Defaults to true.
        <p>This corresponds to the global attribute resource symbol <code>uiZoomControls</code>.</p>
        */
        public static final int uiZoomControls=0x7f01000c;
        /** The longitude of the target for the camera. Defaults to zero.
            <p>This corresponds to the global attribute resource symbol <code>cameraTargetLng</code>.</p>
        */
        public static final int cameraTargetLng=0x7f010005;
        /** If false, disables the zoom gestures (and double tap). Defaults to true.
            <p>This corresponds to the global attribute resource symbol <code>uiZoomGestures</code>.</p>
        */
        public static final int uiZoomGestures=0x7f01000d;
        /** <p>This corresponds to the global attribute resource symbol <code>useViewLifecycle</code>.</p>
        */
        public static final int useViewLifecycle=0x7f01000e;
        /** If false, disables the scroll gestures. Defaults to true.
            <p>This corresponds to the global attribute resource symbol <code>uiScrollGestures</code>.</p>
        */
        public static final int uiScrollGestures=0x7f01000a;
        /** If false, disables the ability to tilt the camera. Defaults to true.
            <p>This corresponds to the global attribute resource symbol <code>uiTiltGestures</code>.</p>
        */
        public static final int uiTiltGestures=0x7f01000b;
        /** If false, disables all rotate gestures. Defaults to true.
            <p>This corresponds to the global attribute resource symbol <code>uiRotateGestures</code>.</p>
        */
        public static final int uiRotateGestures=0x7f010009;
        /** Specifies whether to draw the map view's surface behind its window (see
             <a href="http://developer.android.com/reference/android/view/SurfaceView.html#setZOrderOnTop(boolean)"> SurfaceView.setZOrderOnTop(boolean)</a>). Defaults to false.
            <p>This corresponds to the global attribute resource symbol <code>zOrderOnTop</code>.</p>
        */
        public static final int zOrderOnTop=0x7f01000f;
    }
    public static final class color {
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int white=0x7f04000a;
        public static final int black=0x7f04000b;
        public static final int blue=0x7f04000c;
        public static final int green=0x7f04000d;
        public static final int grey=0x7f04000e;
        public static final int red=0x7f04000f;
        public static final int holo_light=0x7f040010;
        public static final int valnelor_green=0x7f040011;
        public static final int valnelor_gray=0x7f040012;
        public static final int common_signin_btn_text_dark=0x7f040013;
        public static final int common_signin_btn_text_light=0x7f040014;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }
    public static final class drawable {
        public static final int bg_image=0x7f020000;
        public static final int bg_uninstall_button=0x7f020001;
        public static final int common_signin_btn_icon_dark=0x7f020002;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020003;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020004;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020005;
        public static final int common_signin_btn_icon_disabled_light=0x7f020006;
        public static final int common_signin_btn_icon_focus_dark=0x7f020007;
        public static final int common_signin_btn_icon_focus_light=0x7f020008;
        public static final int common_signin_btn_icon_light=0x7f020009;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000a;
        public static final int common_signin_btn_icon_normal_light=0x7f02000b;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000c;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000d;
        public static final int common_signin_btn_text_dark=0x7f02000e;
        public static final int common_signin_btn_text_disabled_dark=0x7f02000f;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020010;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020011;
        public static final int common_signin_btn_text_disabled_light=0x7f020012;
        public static final int common_signin_btn_text_focus_dark=0x7f020013;
        public static final int common_signin_btn_text_focus_light=0x7f020014;
        public static final int common_signin_btn_text_light=0x7f020015;
        public static final int common_signin_btn_text_normal_dark=0x7f020016;
        public static final int common_signin_btn_text_normal_light=0x7f020017;
        public static final int common_signin_btn_text_pressed_dark=0x7f020018;
        public static final int common_signin_btn_text_pressed_light=0x7f020019;
        public static final int ic_add=0x7f02001a;
        public static final int ic_add_app=0x7f02001b;
        public static final int ic_back=0x7f02001c;
        public static final int ic_delete=0x7f02001d;
        public static final int ic_delete_black=0x7f02001e;
        public static final int ic_launcher=0x7f02001f;
        public static final int ic_logo=0x7f020020;
        public static final int ic_options=0x7f020021;
        public static final int ic_play=0x7f020022;
        public static final int ic_plusone_medium_off_client=0x7f020023;
        public static final int ic_plusone_small_off_client=0x7f020024;
        public static final int ic_plusone_standard_off_client=0x7f020025;
        public static final int ic_plusone_tall_off_client=0x7f020026;
        public static final int ic_refresh=0x7f020027;
        public static final int ic_search=0x7f020028;
        public static final int ic_share=0x7f020029;
        public static final int ic_tab_favorite=0x7f02002a;
        public static final int ic_tab_uninstaller=0x7f02002b;
        public static final int list_item_selector=0x7f02002c;
        public static final int tab_selector=0x7f02002d;
        public static final int view_selector=0x7f02002e;
    }
    public static final class id {
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int satellite=0x7f050002;
        public static final int terrain=0x7f050003;
        public static final int hybrid=0x7f050004;
        public static final int btn_close=0x7f050005;
        public static final int iv_app_icon=0x7f050008;
        public static final int tv_app_name=0x7f050006;
        public static final int lv_apps=0x7f050007;
        public static final int tv_uninstall=0x7f050009;
        public static final int tv_add_to_favorites=0x7f05000a;
        public static final int tv_open=0x7f05000b;
        public static final int tv_share=0x7f05000c;
        public static final int tv_google_play=0x7f05000d;
        public static final int last_line=0x7f05000e;
        public static final int tv_app_details=0x7f05000f;
        public static final int imageview_tab_icon=0x7f050010;
        public static final int textview_tabname=0x7f050011;
        public static final int tv_message=0x7f050012;
        public static final int btn_yes=0x7f050013;
        public static final int btn_no=0x7f050014;
        public static final int btn_delete=0x7f050016;
        public static final int btn_share=0x7f050015;
        public static final int header=0x7f050017;
        public static final int et_keyword=0x7f050018;
        public static final int tv_settings=0x7f050019;
        public static final int tv_feedback=0x7f05001b;
        public static final int iv_logo=0x7f05001c;
        public static final int btn_refresh=0x7f05001d;
        public static final int btn_options=0x7f05001e;
        public static final int tv_app_size=0x7f050020;
        public static final int tv_last_updated=0x7f05001f;
        public static final int checkbox=0x7f050021;
        public static final int tv_sort=0x7f050022;
        public static final int tv_title=0x7f050023;
        public static final int cb_notification_icon=0x7f050025;
        public static final int radios=0x7f050026;
        public static final int rb_name_ascend=0x7f050027;
        public static final int rb_name_descend=0x7f050028;
        public static final int rb_size_ascend=0x7f050029;
        public static final int rb_size_descend=0x7f05002a;
        public static final int rb_date_ascend=0x7f05002b;
        public static final int rb_date_descend=0x7f05002c;
        public static final int btn_uninstall=0x7f05002d;
        public static final int tv_add_notification_icon=0x7f050024;
        public static final int tv_share_this_app=0x7f05001a;
        public static final int action_settings=0x7f05002e;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int acitivity_splash=0x7f030000;
        public static final int app_list_dialog=0x7f030001;
        public static final int app_list_item=0x7f030002;
        public static final int context_dialog=0x7f030003;
        public static final int customize_tab=0x7f030004;
        public static final int delete_dialog=0x7f030005;
        public static final int favorite_app_item=0x7f030006;
        public static final int favorite_apps=0x7f030007;
        public static final int favorites_options_dialog=0x7f030008;
        public static final int header=0x7f030009;
        public static final int line=0x7f03000a;
        public static final int list_row=0x7f03000b;
        public static final int options_dialog=0x7f03000c;
        public static final int settings=0x7f03000d;
        public static final int sort_dialog=0x7f03000e;
        public static final int tabs_manager=0x7f03000f;
        public static final int uninstaller=0x7f030010;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class string {
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int app_name=0x7f06001a;
        public static final int hello_world=0x7f06001c;
        public static final int action_settings=0x7f06001b;
        /**  Header title 
         */
        public static final int header_title=0x7f06001d;
        /**  Title of tab favorites 
         */
        public static final int favorites=0x7f06001e;
        /**  Title of tab uninstall 
         */
        public static final int uninstall=0x7f06001f;
        /**  Remove from favorites context item 
         */
        public static final int remove_from_favorites=0x7f060021;
        /**  Open context item 
         */
        public static final int open=0x7f060022;
        /**  Share context item 
         */
        public static final int share=0x7f060023;
        /**  Google play context item 
         */
        public static final int google_play=0x7f060024;
        /**  Application details context item 
         */
        public static final int application_details=0x7f060025;
        /**  Show notification icon of settings 
         */
        public static final int show_notification_icon=0x7f060026;
        public static final int settings=0x7f060027;
        /**  Settings feedback 
         */
        public static final int feedback=0x7f060028;
        /**  Settings share this app 
         */
        public static final int share_this_app=0x7f06002a;
        /**  Settings sort 
         */
        public static final int sort=0x7f060029;
        /**  Sort by name ascending 
         */
        public static final int by_name_ascending=0x7f06002b;
        /**  Sort by name descending 
         */
        public static final int by_name_descending=0x7f06002c;
        /**  Sort by size ascending 
         */
        public static final int by_size_ascending=0x7f06002d;
        /**  Sort by size descending 
         */
        public static final int by_size_descending=0x7f06002e;
        /**  Sort by date ascending 
         */
        public static final int by_date_ascending=0x7f06002f;
        /**  Sort by date descending 
         */
        public static final int by_date_descending=0x7f060030;
        /**  Delete message 
         */
        public static final int msg_delete=0x7f060031;
        /**  Yes 
         */
        public static final int yes=0x7f060032;
        /**  No 
         */
        public static final int no=0x7f060033;
        /**  Notification message 
         */
        public static final int notification_message=0x7f060034;
        /**  Uninstall selected apps notification message 
         */
        public static final int uninstall_selected_apps=0x7f060035;
        public static final int add_fav_apps=0x7f060036;
        /**  Message displayed when adding applications to favorites. 
         */
        public static final int msg_add_fav_apps=0x7f060037;
        /**  Hint of app name text box of tab favorites 
         */
        public static final int hint_type_app_name=0x7f060038;
        public static final int add_to_favorites=0x7f060020;
    }
    public static final class style {
        /**  Base application theme. 
         */
        public static final int AppBaseTheme=0x7f090000;
        /**  Application theme. 
         */
        public static final int AppTheme=0x7f090001;
    }
    public static final class styleable {
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adUnitId=1;
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001
        };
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
        public static final int[] MapAttrs = {
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f
        };
    }
}
