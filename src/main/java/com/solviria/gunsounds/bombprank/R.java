package com.solviria.gunsounds.bombprank;

public final class R {
    private R() {}

    public static final class attr {
        public static int azimuth = 2130903113;
        public static int borderSize = 2130903163;
        public static int colorDotBackground = 2130903302;
        public static int colorDotProgress = 2130903303;
        public static int customBackgroundElectric = 2130903424;
        public static int dotHeight = 2130903459;
        public static int dotWidth = 2130903460;
        public static int endColor = 2130903491;
        public static int maxValue = 2130903875;
        public static int progress = 2130904007;
        public static int rotationAngle = 2130904033;
        public static int startColor = 2130904123;
        public static int textColorProgress = 2130904241;
        public static int textFontProgress = 2130904245;
        public static int textSizeProgress = 2130904259;

        private attr() {}
    }

    public static final class color {
        public static int app_color = 2131034141;
        public static int background_app = 2131034165;
        public static int black = 2131034170;
        public static int colorPrimary = 2131034190;
        public static int colorWhite = 2131034191;
        public static int not_select = 2131034985;
        public static int text_color = 2131035009;
        public static int white = 2131035027;

        private color() {}
    }

    public static final class drawable {
        public static int bg_add_background = 2131165379;
        public static int bg_ads_native_home = 2131165380;
        public static int bg_allow_access = 2131165382;
        public static int bg_app_intro = 2131165383;
        public static int bg_app_permission = 2131165384;
        public static int bg_app_splash = 2131165385;
        public static int bg_bottom_sheet_dialog = 2131165386;
        public static int bg_btn_gradient_10dp = 2131165388;
        public static int bg_btn_native = 2131165389;
        public static int bg_button_color_app_circle = 2131165390;
        public static int bg_crack_screen_1 = 2131165391;
        public static int bg_dialog_app = 2131165393;
        public static int bg_dialog_apply = 2131165394;
        public static int bg_how_to_use = 2131165395;
        public static int bg_icon_ad = 2131165396;
        public static int bg_item_language_default_new = 2131165397;
        public static int bg_item_language_select_new = 2131165398;
        public static int bg_item_setting = 2131165399;
        public static int bg_item_settings = 2131165400;
        public static int bg_logo_app_splash = 2131165401;
        public static int bg_native_ad = 2131165402;
        public static int crack_screen_home = 2131165454;
        public static int electric_1 = 2131165460;
        public static int electric_green = 2131165461;
        public static int electric_touch_home = 2131165462;
        public static int flag_china = 2131165463;
        public static int flag_en = 2131165464;
        public static int flag_fra = 2131165465;
        public static int flag_ger = 2131165466;
        public static int flag_hindi = 2131165467;
        public static int flag_indonesia = 2131165468;
        public static int flag_port = 2131165469;
        public static int flag_span = 2131165470;
        public static int frame_smartphone = 2131165471;
        public static int gun_simulator_home = 2131165474;
        public static int ic_back = 2131165477;
        public static int ic_back_white = 2131165478;
        public static int ic_background = 2131165479;
        public static int ic_check_language = 2131165486;
        public static int ic_check_white = 2131165487;
        public static int ic_clear = 2131165488;
        public static int ic_clock = 2131165490;
        public static int ic_hand = 2131165492;
        public static int ic_how_to_use = 2131165493;
        public static int ic_intro_not_select = 2131165494;
        public static int ic_intro_selected = 2131165495;
        public static int ic_language_setting = 2131165497;
        public static int ic_launcher_background = 2131165498;
        public static int ic_launcher_foreground = 2131165499;
        public static int ic_minus = 2131165503;
        public static int ic_next_gray = 2131165508;
        public static int ic_plus = 2131165509;
        public static int ic_policy_setting = 2131165510;
        public static int ic_rate_setting = 2131165511;
        public static int ic_setting = 2131165513;
        public static int ic_share_setting = 2131165514;
        public static int ic_sound_setting = 2131165515;
        public static int ic_star_0 = 2131165516;
        public static int ic_star_1 = 2131165517;
        public static int ic_star_2 = 2131165518;
        public static int ic_star_3 = 2131165519;
        public static int ic_star_4 = 2131165520;
        public static int ic_star_5 = 2131165521;
        public static int ic_vibrate_setting = 2131165523;
        public static int ic_warning = 2131165524;
        public static int ic_zoom = 2131165525;
        public static int img_how_to_use = 2131165526;
        public static int img_intro_1 = 2131165527;
        public static int img_intro_2 = 2131165528;
        public static int img_intro_3 = 2131165529;
        public static int img_logo_time_bomb = 2131165530;
        public static int img_no_internet = 2131165531;
        public static int img_permission = 2131165532;
        public static int img_transparent = 2131165533;
        public static int iv_success = 2131165535;
        public static int light_saber_1 = 2131165536;
        public static int light_saber_home = 2131165537;
        public static int radio_not_select = 2131165775;
        public static int radio_select = 2131165776;
        public static int switch_thumb = 2131165777;
        public static int switch_track = 2131165778;
        public static int taser_gun_home = 2131165779;
        public static int time_bomb_home = 2131165781;
        public static int view_bottom = 2131165877;
        public static int view_left = 2131165878;
        public static int view_right = 2131165879;
        public static int view_top = 2131165880;

        private drawable() {}
    }

    public static final class font {
        public static int inter_bold = 2131230720;
        public static int inter_medium = 2131230721;
        public static int inter_regular = 2131230722;
        public static int inter_semi_bold = 2131230723;

        private font() {}
    }

    public static final class id {
        public static int ad_advertiser = 2131296328;
        public static int ad_app_icon = 2131296329;
        public static int ad_body = 2131296330;
        public static int ad_call_to_action = 2131296331;
        public static int ad_headline = 2131296334;
        public static int ad_media = 2131296335;
        public static int ad_price = 2131296337;
        public static int ad_unit_content = 2131296340;
        public static int banner_setting = 2131296386;
        public static int btnLater = 2131296405;
        public static int btnNextTutorial = 2131296406;
        public static int btnRate = 2131296407;
        public static int btn_apply = 2131296408;
        public static int btn_come_back = 2131296409;
        public static int btn_start = 2131296410;
        public static int btn_try_again = 2131296411;
        public static int bv_ads = 2131296418;
        public static int bv_allow_access = 2131296419;
        public static int bv_apply = 2131296420;
        public static int bv_background = 2131296421;
        public static int bv_bomb = 2131296422;
        public static int bv_both = 2131296423;
        public static int bv_button = 2131296424;
        public static int bv_crack_screen = 2131296425;
        public static int bv_electric = 2131296426;
        public static int bv_gun = 2131296427;
        public static int bv_home = 2131296428;
        public static int bv_item_language = 2131296429;
        public static int bv_language = 2131296430;
        public static int bv_lock = 2131296431;
        public static int bv_policy = 2131296432;
        public static int bv_rate = 2131296433;
        public static int bv_saber = 2131296434;
        public static int bv_share = 2131296435;
        public static int bv_sound = 2131296436;
        public static int bv_start = 2131296437;
        public static int bv_timer = 2131296438;
        public static int bv_try_again = 2131296439;
        public static int bv_vibrate = 2131296440;
        public static int cl_big_gun = 2131296458;
        public static int cl_container = 2131296459;
        public static int cl_crack_screen = 2131296460;
        public static int cl_electric_touch = 2131296461;
        public static int cl_gun_simulator = 2131296462;
        public static int cl_light_saber = 2131296463;
        public static int cl_small_gun = 2131296464;
        public static int cl_taser_gun = 2131296465;
        public static int cl_time_bomb = 2131296466;
        public static int cv_logo = 2131296501;
        public static int fl_item_view = 2131296567;
        public static int fl_vertical = 2131296568;
        public static int fr_ads = 2131296572;
        public static int fr_ads1 = 2131296573;
        public static int fr_ads2 = 2131296574;
        public static int fr_ads_native = 2131296575;
        public static int gl_logo = 2131296585;
        public static int ic_lang = 2131296602;
        public static int imgIcon = 2131296612;
        public static int ivIntro = 2131296626;
        public static int iv_back = 2131296627;
        public static int iv_background = 2131296628;
        public static int iv_bomb = 2131296629;
        public static int iv_clear = 2131296630;
        public static int iv_done = 2131296631;
        public static int iv_electric_horizontal = 2131296632;
        public static int iv_electric_horizontal_rotation = 2131296633;
        public static int iv_electric_vertical = 2131296634;
        public static int iv_electric_vertical_rotation = 2131296635;
        public static int iv_frame_smartphone = 2131296636;
        public static int iv_gun = 2131296637;
        public static int iv_gun_big = 2131296638;
        public static int iv_gun_horizontal = 2131296639;
        public static int iv_gun_small = 2131296640;
        public static int iv_gun_vertical = 2131296641;
        public static int iv_holder = 2131296642;
        public static int iv_how_to_use = 2131296643;
        public static int iv_light = 2131296644;
        public static int iv_logo = 2131296645;
        public static int iv_minus = 2131296646;
        public static int iv_plus = 2131296647;
        public static int iv_preview = 2131296648;
        public static int iv_saber = 2131296649;
        public static int iv_select_background = 2131296650;
        public static int iv_select_burst = 2131296651;
        public static int iv_select_hold = 2131296652;
        public static int iv_select_shake = 2131296653;
        public static int iv_select_single = 2131296654;
        public static int iv_setting = 2131296655;
        public static int iv_switch = 2131296656;
        public static int iv_thumbnail = 2131296657;
        public static int iv_zoom = 2131296658;
        public static int lav_bomb_explosion = 2131296663;
        public static int lav_bullet_big = 2131296664;
        public static int lav_bullet_small = 2131296665;
        public static int layoutItem = 2131296667;
        public static int linearDots = 2131296676;
        public static int ll_ads = 2131296680;
        public static int ll_container = 2131296681;
        public static int ll_function = 2131296682;
        public static int ll_horizontal = 2131296683;
        public static int ll_logo = 2131296684;
        public static int ll_timer = 2131296685;
        public static int ll_top = 2131296686;
        public static int mcv_ads = 2131296901;
        public static int mcv_allow_access = 2131296902;
        public static int mcv_apply = 2131296903;
        public static int mcv_both = 2131296904;
        public static int mcv_function = 2131296905;
        public static int mcv_home = 2131296906;
        public static int mcv_item_language = 2131296907;
        public static int mcv_item_view = 2131296908;
        public static int mcv_language = 2131296909;
        public static int mcv_lock = 2131296910;
        public static int mcv_okay = 2131296911;
        public static int mcv_policy = 2131296912;
        public static int mcv_rate = 2131296913;
        public static int mcv_share = 2131296914;
        public static int mcv_sound = 2131296915;
        public static int mcv_start = 2131296916;
        public static int mcv_timer = 2131296917;
        public static int mcv_try_again = 2131296918;
        public static int mcv_vibrate = 2131296919;
        public static int nativeAds = 2131296959;
        public static int nsv_container = 2131296984;
        public static int progress_indicator = 2131297032;
        public static int recyclerView = 2131297037;
        public static int rl_language = 2131297050;
        public static int rl_top = 2131297051;
        public static int rtb = 2131297054;
        public static int rv_background = 2131297055;
        public static int rv_basic_gun = 2131297056;
        public static int rv_bomb = 2131297057;
        public static int rv_crack_screen = 2131297058;
        public static int rv_electric_touch = 2131297059;
        public static int rv_light_saber = 2131297060;
        public static int rv_taser_gun = 2131297061;
        public static int sw_sound = 2131297130;
        public static int sw_vibrate = 2131297131;
        public static int tvContent = 2131297185;
        public static int tvTitle = 2131297186;
        public static int tv_10s = 2131297187;
        public static int tv_1m = 2131297188;
        public static int tv_20s = 2131297189;
        public static int tv_2m = 2131297190;
        public static int tv_30s = 2131297191;
        public static int tv_5m = 2131297192;
        public static int tv_ad = 2131297193;
        public static int tv_both = 2131297194;
        public static int tv_content = 2131297195;
        public static int tv_continue = 2131297196;
        public static int tv_function = 2131297197;
        public static int tv_go_to_setting = 2131297198;
        public static int tv_header = 2131297199;
        public static int tv_home = 2131297200;
        public static int tv_language = 2131297202;
        public static int tv_lock = 2131297203;
        public static int tv_off = 2131297205;
        public static int tv_progress = 2131297207;
        public static int tv_splash = 2131297208;
        public static int tv_timer = 2131297209;
        public static int tv_title = 2131297210;
        public static int txtName = 2131297214;
        public static int v_bottom = 2131297223;
        public static int v_left = 2131297224;
        public static int v_margin_left = 2131297225;
        public static int v_margin_right = 2131297226;
        public static int v_right = 2131297227;
        public static int v_top = 2131297228;
        public static int viewPager2 = 2131297231;
        public static int view_policy = 2131297233;

        private id() {}
    }

    public static final class layout {
        public static int activity_basic_gun = 2131492892;
        public static int activity_crack_screen = 2131492893;
        public static int activity_electric_touch = 2131492894;
        public static int activity_intro = 2131492895;
        public static int activity_language = 2131492896;
        public static int activity_language_ab_test = 2131492897;
        public static int activity_languge_start = 2131492898;
        public static int activity_light_saber = 2131492899;
        public static int activity_main = 2131492900;
        public static int activity_no_internet = 2131492901;
        public static int activity_permission = 2131492902;
        public static int activity_policy = 2131492903;
        public static int activity_preview_basic_gun = 2131492904;
        public static int activity_preview_crack_screen = 2131492905;
        public static int activity_preview_electric_touch = 2131492906;
        public static int activity_preview_light_saber = 2131492907;
        public static int activity_preview_taser_gun = 2131492908;
        public static int activity_setting = 2131492909;
        public static int activity_setup_bomb = 2131492910;
        public static int activity_splash = 2131492911;
        public static int activity_success = 2131492912;
        public static int activity_taser_gun = 2131492913;
        public static int activity_time_bomb = 2131492914;
        public static int activity_welcome_back = 2131492915;
        public static int ads_native_home = 2131492917;
        public static int ads_native_intro = 2131492918;
        public static int ads_native_intro_full_screen = 2131492919;
        public static int ads_native_language = 2131492920;
        public static int ads_native_large_button_above = 2131492922;
        public static int ads_native_meta_large = 2131492923;
        public static int ads_native_meta_small = 2131492924;
        public static int ads_native_permission = 2131492925;
        public static int ads_native_settings = 2131492926;
        public static int ads_shimmer_home = 2131492927;
        public static int ads_shimmer_intro = 2131492928;
        public static int ads_shimmer_intro_full_screen = 2131492929;
        public static int ads_shimmer_language = 2131492930;
        public static int ads_shimmer_large_button_above = 2131492932;
        public static int ads_shimmer_meta_large = 2131492933;
        public static int ads_shimmer_meta_small = 2131492934;
        public static int ads_shimmer_permission = 2131492935;
        public static int ads_shimmer_settings = 2131492936;
        public static int bottom_sheet_select_background = 2131492939;
        public static int dialog_apply = 2131492964;
        public static int dialog_how_to_use = 2131492965;
        public static int dialog_loading = 2131492966;
        public static int dialog_rating = 2131492969;
        public static int dialog_warning_permission = 2131492971;
        public static int item_background = 2131492975;
        public static int item_basic_gun = 2131492976;
        public static int item_crack_screen = 2131492977;
        public static int item_electric_touch = 2131492978;
        public static int item_intro = 2131492979;
        public static int item_intro_ads_native = 2131492980;
        public static int item_language = 2131492981;
        public static int item_language_ab_test = 2131492982;
        public static int item_light_saber = 2131492983;
        public static int item_taser_gun = 2131492984;
        public static int item_time_bomb = 2131492985;
        public static int pw_turn_off_effect = 2131493130;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;

        private mipmap() {}
    }

    public static final class raw {
        public static int bomb_audio = 2131820545;
        public static int electric_audio = 2131820548;
        public static int light_saber_audio = 2131820552;
        public static int shoot_audio = 2131820554;

        private raw() {}
    }

    public static final class string {
        public static int Language = 2131886081;
        public static int There_is_no_email = 2131886082;
        public static int Your_opinion_matter_to_us = 2131886083;
        public static int adjust = 2131886112;
        public static int allow_access = 2131886113;
        public static int app_id = 2131886115;
        public static int app_name = 2131886116;
        public static int apply = 2131886129;
        public static int apply_for = 2131886130;
        public static int apply_n_success = 2131886131;
        public static int back_to_home = 2131886132;
        public static int background = 2131886133;
        public static int banner_splash = 2131886134;
        public static int both = 2131886135;
        public static int burst = 2131886142;
        public static int click_return_n_to_remove_electric_effects = 2131886157;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886158;
        public static int crack_nscreen = 2131886201;
        public static int crack_screen = 2131886202;
        public static int desc_dialog_warning_permission = 2131886204;
        public static int electric_ntouch = 2131886222;
        public static int electric_touch = 2131886223;
        public static int facebook_client_token = 2131886229;
        public static int facebook_id = 2131886230;
        public static int gcm_defaultSenderId = 2131886235;
        public static int get_started = 2131886236;
        public static int go_to_setting = 2131886237;
        public static int google_api_key = 2131886238;
        public static int google_app_id = 2131886239;
        public static int google_crash_reporting_api_key = 2131886240;
        public static int google_storage_bucket = 2131886241;
        public static int gun_nsimulator = 2131886242;
        public static int gun_simulator = 2131886243;
        public static int hold = 2131886245;
        public static int home_screen = 2131886246;
        public static int how_to_turn_off = 2131886247;
        public static int i_got_it = 2131886248;
        public static int light_saber = 2131886251;
        public static int link_server = 2131886252;
        public static int lock_screen = 2131886254;
        public static int may_be_later = 2131886299;
        public static int next = 2131886409;
        public static int no_internet = 2131886410;
        public static int off = 2131886414;
        public static int okay = 2131886423;
        public static int permission = 2131886429;
        public static int please_give_rating = 2131886430;
        public static int privacy_policy = 2131886431;
        public static int project_id = 2131886432;
        public static int rate = 2131886433;
        public static int settings = 2131886446;
        public static int shake = 2131886447;
        public static int share = 2131886448;
        public static int single = 2131886451;
        public static int sound = 2131886452;
        public static int start = 2131886453;
        public static int taser_gun = 2131886455;
        public static int text_permission = 2131886456;
        public static int thank_u = 2131886457;
        public static int there_is_no_internet_connection_nplease_check_your_internet_connection = 2131886458;
        public static int this_action_may_contain_advertising = 2131886459;
        public static int this_is_item_sample = 2131886460;
        public static int time_bomb = 2131886461;
        public static int title_intro_1 = 2131886462;
        public static int title_intro_2 = 2131886463;
        public static int title_intro_3 = 2131886464;
        public static int try_again = 2131886465;
        public static int turn_off_effect_after = 2131886589;
        public static int tv_continue = 2131886590;
        public static int vibrate = 2131886591;
        public static int we_d_greatly_appreciate_if_you_can_rate_us = 2131886593;
        public static int welcome_back = 2131886594;

        private string() {}
    }

    public static final class style {
        public static int BaseDialog = 2131951910;
        public static int Base_Default_Theme = 2131951639;
        public static int RatingBar = 2131951964;
        public static int TextHeader = 2131952170;
        public static int Theme_ASA120_Metal_Detector = 2131952171;
        public static int Theme_AppCompat_Translucent = 2131952194;

        private style() {}
    }

    public static final class styleable {
        public static int CompassView_azimuth = 0;

        public static int[] CompassView = new int[]{R.attr.azimuth};

        public static int CurvedProgressBar_borderSize = 0;

        public static int CurvedProgressBar_colorDotBackground = 1;

        public static int CurvedProgressBar_colorDotProgress = 2;

        public static int CurvedProgressBar_dotHeight = 3;

        public static int CurvedProgressBar_dotWidth = 4;

        public static int CurvedProgressBar_maxValue = 5;

        public static int CurvedProgressBar_progress = 6;

        public static int CurvedProgressBar_textColorProgress = 7;

        public static int CurvedProgressBar_textFontProgress = 8;

        public static int CurvedProgressBar_textSizeProgress = 9;

        public static int[] CurvedProgressBar = new int[]{R.attr.borderSize, R.attr.colorDotBackground, R.attr.colorDotProgress, R.attr.dotHeight, R.attr.dotWidth, R.attr.maxValue, R.attr.progress, R.attr.textColorProgress, R.attr.textFontProgress, R.attr.textSizeProgress};

        public static int CustomGradientTextView_endColor = 0;

        public static int CustomGradientTextView_rotationAngle = 1;

        public static int CustomGradientTextView_startColor = 2;

        public static int[] CustomGradientTextView = new int[]{R.attr.endColor, R.attr.rotationAngle, R.attr.startColor};

        public static int MySurfaceView_customBackgroundElectric = 0;

        public static int[] MySurfaceView = new int[]{R.attr.customBackgroundElectric};


        private styleable() {}
    }

    public static final class xml {
        public static int remote_config_defaults = 2132082691;

        private xml() {}
    }
}
