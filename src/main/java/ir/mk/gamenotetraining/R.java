package ir.mk.gamenotetraining;

public final class R {

    public static final class color {
        public static final int Semicircular_color_green = 2131034112;
        public static final int Semicircular_color_orange = 2131034113;
        public static final int Semicircular_color_red = 2131034114;
        public static final int WhiteColor = 2131034115;
        public static final int backgroundBpm = 2131034145;
        public static final int black = 2131034150;
        public static final int color_line = 2131034165;
        public static final int ic_launcher_background = 2131034214;
        public static final int purple_200 = 2131034877;
        public static final int purple_500 = 2131034878;
        public static final int purple_700 = 2131034879;
        public static final int red = 2131034880;
        public static final int strokeBpm = 2131034887;
        public static final int switch_icon = 2131034888;
        public static final int switch_off = 2131034889;
        public static final int switch_on = 2131034890;
        public static final int teal_200 = 2131034900;
        public static final int teal_700 = 2131034901;
        public static final int text_color_one = 2131034902;
        public static final int text_color_three = 2131034903;
        public static final int text_color_tow = 2131034904;
        public static final int view_back = 2131034907;
        public static final int view_backLinear = 2131034908;
        public static final int view_boarderLinear = 2131034909;
        public static final int white = 2131034910;

        private color() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 2131099792;
        public static final int needle_view_stroke_width = 2131100422;
        public static final int needle_view_tick_label_text_size = 2131100423;
        public static final int needle_view_ticks_margin_top = 2131100424;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int about_us = 2131165304;
        public static final int background_game = 2131165307;
        public static final int background_leaner = 2131165308;
        public static final int beats_drawable = 2131165309;
        public static final int bemol = 2131165310;
        public static final int cafee_bazar = 2131165319;
        public static final int circle_bpm_count = 2131165320;
        public static final int detection_note = 2131165326;
        public static final int diese = 2131165327;
        public static final int ic_instagram = 2131165337;
        public static final int ic_launcher_foreground = 2131165339;
        public static final int ic_soli = 2131165348;
        public static final int ic_telegram = 2131165349;
        public static final int level_10_d = 2131165350;
        public static final int level_10_e = 2131165351;
        public static final int level_1_b = 2131165352;
        public static final int level_1_e = 2131165353;
        public static final int level_1_g = 2131165354;
        public static final int level_2_f = 2131165355;
        public static final int level_2_g = 2131165356;
        public static final int level_3_c = 2131165357;
        public static final int level_3_d = 2131165358;
        public static final int level_4_a = 2131165359;
        public static final int level_5_a = 2131165360;
        public static final int level_6_d = 2131165361;
        public static final int level_6_e = 2131165362;
        public static final int level_6_f = 2131165363;
        public static final int level_7_a = 2131165364;
        public static final int level_7_b = 2131165365;
        public static final int level_7_c = 2131165366;
        public static final int level_8_e = 2131165367;
        public static final int level_8_f = 2131165368;
        public static final int level_8_g = 2131165369;
        public static final int level_9_b = 2131165370;
        public static final int level_9_c = 2131165371;
        public static final int main_card_shape = 2131165383;
        public static final int metronome = 2131165394;
        public static final int musics = 2131165432;
        public static final int note_tuner = 2131165434;
        public static final int permission = 2131165448;
        public static final int play = 2131165449;
        public static final int play_sound = 2131165450;
        public static final int preview_1 = 2131165451;
        public static final int preview_10 = 2131165452;
        public static final int preview_2 = 2131165453;
        public static final int preview_3 = 2131165454;
        public static final int preview_4 = 2131165455;
        public static final int preview_5 = 2131165456;
        public static final int preview_6 = 2131165457;
        public static final int preview_7 = 2131165458;
        public static final int preview_8 = 2131165459;
        public static final int preview_9 = 2131165460;
        public static final int rounded_beat = 2131165461;
        public static final int rounded_selected_beat = 2131165462;
        public static final int score_board = 2131165463;
        public static final int sel = 2131165464;
        public static final int settings = 2131165465;
        public static final int stop_sound = 2131165466;
        public static final int up_arrow = 2131165470;
        public static final int up_arrow1 = 2131165471;

        private drawable() {
        }
    }

    public static final class id {
        public static final int Beats = 2131230723;
        public static final int LIstLevelFragment = 2131230726;
        public static final int aboutUsFragment = 2131230736;
        public static final int action_LIstLevelFragment_to_typeGameDialog2 = 2131230775;
        public static final int action_categoriesFragment_to_musicsFragment = 2131230783;
        public static final int action_mainFragment_to_ListLevelFragment = 2131230788;
        public static final int action_mainFragment_to_aboutUsFragment = 2131230789;
        public static final int action_mainFragment_to_advancedTrainingFragment = 2131230790;
        public static final int action_mainFragment_to_categoriesFragment = 2131230791;
        public static final int action_mainFragment_to_metronomeFragment = 2131230792;
        public static final int action_mainFragment_to_noteTunerFragment = 2131230793;
        public static final int action_mainFragment_to_settingFragment = 2131230794;
        public static final int action_mainFragment_to_socerFragment = 2131230795;
        public static final int action_musicsFragment_to_typeMusicDialog = 2131230801;
        public static final int action_splashFragment_to_mainFragment = 2131230802;
        public static final int action_typeGameDialog_to_gameFragment = 2131230804;
        public static final int action_typeMusicDialog_to_musicViewFragment = 2131230805;
        public static final int advance = 2131230809;
        public static final int advancedTrainingFragment = 2131230810;
        public static final int appCompatImageView = 2131230821;
        public static final int autoBeatsBar = 2131230826;
        public static final int autoDivisionBeat = 2131230830;
        public static final int beat = 2131230833;
        public static final int btnDecrease = 2131230843;
        public static final int btnIncrease = 2131230844;
        public static final int btnPlayBeat = 2131230845;
        public static final int btn_about_main = 2131230846;
        public static final int btn_ok_dialog = 2131230847;
        public static final int btn_score = 2131230848;
        public static final int btn_select_game = 2131230849;
        public static final int btn_setting = 2131230850;
        public static final int btn_start = 2131230851;
        public static final int btn_startGame_main = 2131230852;
        public static final int btn_start_game = 2131230853;
        public static final int cardView = 2131230859;
        public static final int categoriesFragment = 2131230861;
        public static final int cvMusics = 2131230897;
        public static final int cv_about_us = 2131230898;
        public static final int cv_identify_note = 2131230899;
        public static final int cv_metronome = 2131230900;
        public static final int cv_score = 2131230901;
        public static final int cv_tuner_note = 2131230902;
        public static final int end = 2131230941;
        public static final int gameFragment = 2131230966;
        public static final int guideline = 2131230975;
        public static final int guideline1 = 2131230976;
        public static final int guideline13 = 2131230977;
        public static final int guideline14 = 2131230978;
        public static final int guideline2 = 2131230979;
        public static final int guideline3 = 2131230980;
        public static final int guideline4 = 2131230981;
        public static final int guideline5 = 2131230982;
        public static final int guideline6 = 2131230983;
        public static final int icon = 2131230991;
        public static final int imageView = 2131230997;
        public static final int ivCafeeBazar = 2131231006;
        public static final int ivCategory = 2131231007;
        public static final int iv_instagram = 2131231008;
        public static final int iv_permission = 2131231009;
        public static final int iv_previewNote = 2131231010;
        public static final int iv_setting = 2131231011;
        public static final int iv_telegram = 2131231012;
        public static final int iv_thumb_level = 2131231013;
        public static final int level1 = 2131231021;
        public static final int level10 = 2131231022;
        public static final int level2 = 2131231023;
        public static final int level3 = 2131231024;
        public static final int level4 = 2131231025;
        public static final int level5 = 2131231026;
        public static final int level6 = 2131231027;
        public static final int level7 = 2131231028;
        public static final int level8 = 2131231029;
        public static final int level9 = 2131231030;
        public static final int linearLayout = 2131231034;
        public static final int linearLayout2 = 2131231035;
        public static final int linearLayout3 = 2131231036;
        public static final int linear_level = 2131231037;
        public static final int linear_typeBtn = 2131231038;
        public static final int llBeats = 2131231041;
        public static final int llBottomBeat = 2131231042;
        public static final int llTopBeat = 2131231043;
        public static final int mainFragment = 2131231047;
        public static final int metronomeFragment = 2131231075;
        public static final int musicViewFragment = 2131231109;
        public static final int musicsFragment = 2131231110;
        public static final int nav_graph = 2131231112;
        public static final int nav_host_fragment = 2131231113;
        public static final int noteTunerFragment = 2131231130;
        public static final int pBCategory = 2131231154;
        public static final int pbMusics = 2131231164;
        public static final int rb_guitar = 2131231175;
        public static final int rb_key_virtual = 2131231176;
        public static final int rg_type = 2131231180;
        public static final int rvCategory = 2131231188;
        public static final int rvListMusics = 2131231189;
        public static final int rv_list_levels = 2131231190;
        public static final int rvl_item_level = 2131231191;
        public static final int sbarBPM = 2131231195;
        public static final int settingFragment = 2131231216;
        public static final int socerFragment = 2131231233;
        public static final int spinner_level = 2131231237;
        public static final int spinner_typeBtn = 2131231238;
        public static final int splashFragment = 2131231239;
        public static final int start = 2131231250;
        public static final int switch_en = 2131231262;
        public static final int switch_error_sound = 2131231263;
        public static final int switche_mute = 2131231264;
        public static final int textView = 2131231286;
        public static final int textView10 = 2131231287;
        public static final int textView2 = 2131231288;
        public static final int textView3 = 2131231289;
        public static final int textView4 = 2131231290;
        public static final int textView5 = 2131231291;
        public static final int textView6 = 2131231292;
        public static final int textView7 = 2131231293;
        public static final int textView8 = 2131231294;
        public static final int textView9 = 2131231295;
        public static final int textViewFeelings = 2131231296;
        public static final int tickMarkers = 2131231306;
        public static final int tl = 2131231311;
        public static final int toolbarMain = 2131231313;
        public static final int tvCategoryName = 2131231325;
        public static final int tvMusicTitle = 2131231326;
        public static final int tvValueSeekBar = 2131231327;
        public static final int tv_center_note = 2131231328;
        public static final int tv_diffValue = 2131231329;
        public static final int tv_general_note = 2131231330;
        public static final int tv_hz = 2131231331;
        public static final int tv_left_note = 2131231332;
        public static final int tv_right_note = 2131231333;
        public static final int tv_textDialog = 2131231334;
        public static final int tv_title_level = 2131231335;
        public static final int typeGameDialog = 2131231336;
        public static final int typeMusicDialog = 2131231337;
        public static final int view = 2131231344;
        public static final int view2 = 2131231345;
        public static final int view3 = 2131231346;
        public static final int view4 = 2131231347;
        public static final int view5 = 2131231348;
        public static final int view6 = 2131231349;
        public static final int view7 = 2131231350;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about_us = 2131427356;
        public static final int activity_game = 2131427357;
        public static final int activity_main = 2131427358;
        public static final int activity_main_container = 2131427359;
        public static final int activity_socer = 2131427360;
        public static final int dialog_permission = 2131427377;
        public static final int drapdown_item = 2131427378;
        public static final int fragment_about_us = 2131427379;
        public static final int fragment_advanced_training = 2131427380;
        public static final int fragment_categories = 2131427381;
        public static final int fragment_game = 2131427382;
        public static final int fragment_list_level = 2131427383;
        public static final int fragment_main = 2131427384;
        public static final int fragment_metronome = 2131427385;
        public static final int fragment_musics = 2131427386;
        public static final int fragment_note_tuner = 2131427387;
        public static final int fragment_online_music_surface = 2131427388;
        public static final int fragment_setting = 2131427389;
        public static final int fragment_socer = 2131427390;
        public static final int fragment_splash = 2131427391;
        public static final int fragment_type_game_dialog = 2131427392;
        public static final int fragment_type_music_dialog = 2131427393;
        public static final int item_list_category = 2131427396;
        public static final int item_list_level = 2131427397;
        public static final int item_list_musics = 2131427398;
        public static final int preview_dialog = 2131427465;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;
        public static final int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131623936;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int a2 = 2131755008;
        public static final int a2sh = 2131755009;
        public static final int a3 = 2131755010;
        public static final int a3sh = 2131755011;
        public static final int a4 = 2131755012;
        public static final int a4sh = 2131755013;
        public static final int ab2 = 2131755014;
        public static final int ab3 = 2131755015;
        public static final int ab4 = 2131755016;
        public static final int b2 = 2131755017;
        public static final int b2sh = 2131755018;
        public static final int b3 = 2131755019;
        public static final int b3sh = 2131755020;
        public static final int b4 = 2131755021;
        public static final int b4sh = 2131755022;
        public static final int base48_wav = 2131755023;
        public static final int bb2 = 2131755024;
        public static final int bb3 = 2131755025;
        public static final int bb4 = 2131755026;
        public static final int beat_low = 2131755027;
        public static final int beat_start = 2131755028;
        public static final int c3 = 2131755029;
        public static final int c3sh = 2131755030;
        public static final int c4 = 2131755031;
        public static final int c4sh = 2131755032;
        public static final int c5 = 2131755033;
        public static final int c5sh = 2131755034;
        public static final int cb3 = 2131755035;
        public static final int cb4 = 2131755036;
        public static final int cb5 = 2131755037;
        public static final int d3 = 2131755038;
        public static final int d3sh = 2131755039;
        public static final int d4 = 2131755040;
        public static final int d4sh = 2131755041;
        public static final int d5 = 2131755042;
        public static final int d5sh = 2131755043;
        public static final int db3 = 2131755044;
        public static final int db4 = 2131755045;
        public static final int db5 = 2131755046;
        public static final int e2 = 2131755047;
        public static final int e2sh = 2131755048;
        public static final int e3 = 2131755049;
        public static final int e3sh = 2131755050;
        public static final int e4 = 2131755051;
        public static final int e4sh = 2131755052;
        public static final int e5 = 2131755053;
        public static final int eb3 = 2131755054;
        public static final int eb4 = 2131755055;
        public static final int eb5 = 2131755056;
        public static final int error = 2131755057;
        public static final int f2 = 2131755058;
        public static final int f2sh = 2131755059;
        public static final int f3 = 2131755060;
        public static final int f3sh = 2131755061;
        public static final int f4 = 2131755062;
        public static final int f4sh = 2131755063;
        public static final int fb2 = 2131755064;
        public static final int fb3 = 2131755065;
        public static final int fb4 = 2131755066;
        public static final int fb5 = 2131755067;
        public static final int g2 = 2131755068;
        public static final int g2sh = 2131755069;
        public static final int g3 = 2131755070;
        public static final int g3sh = 2131755071;
        public static final int g4 = 2131755072;
        public static final int g4sh = 2131755073;
        public static final int gb2 = 2131755074;
        public static final int gb3 = 2131755075;
        public static final int gb4 = 2131755076;
        public static final int ingg = 2131755077;
        public static final int level_10_d = 2131755078;
        public static final int level_10_e = 2131755079;
        public static final int level_1_b = 2131755080;
        public static final int level_1_e = 2131755081;
        public static final int level_1_g = 2131755082;
        public static final int level_2_f = 2131755083;
        public static final int level_2_g = 2131755084;
        public static final int level_3_c = 2131755085;
        public static final int level_3_d = 2131755086;
        public static final int level_4_a = 2131755087;
        public static final int level_5_a = 2131755088;
        public static final int level_6_d = 2131755089;
        public static final int level_6_e = 2131755090;
        public static final int level_6_f = 2131755091;
        public static final int level_7_a = 2131755092;
        public static final int level_7_b = 2131755093;
        public static final int level_7_c = 2131755094;
        public static final int level_8_e = 2131755095;
        public static final int level_8_f = 2131755096;
        public static final int level_8_g = 2131755097;
        public static final int level_9_b = 2131755098;
        public static final int level_9_c = 2131755099;
        public static final int metronome_low = 2131755100;
        public static final int metronome_start = 2131755101;
        public static final int strong_tick = 2131755102;
        public static final int sub_tick = 2131755103;
        public static final int weak_tick = 2131755104;
        public static final int woodblock_high44_wav = 2131755105;
        public static final int woodblock_high48_wav = 2131755106;

        private raw() {
        }
    }

    public static final class string {
        public static final int Score = 2131820544;
        public static final int SocerFragment = 2131820545;
        public static final int about = 2131820573;
        public static final int about_content = 2131820574;
        public static final int app_name = 2131820576;
        public static final int beat = 2131820578;
        public static final int beats_bar = 2131820579;
        public static final int des_permission = 2131820597;
        public static final int english = 2131820599;
        public static final int error_sound = 2131820602;
        public static final int first_fragment_label = 2131820606;
        public static final int fragment_game = 2131820607;
        public static final int fragment_list_level = 2131820608;
        public static final int fragment_main = 2131820609;
        public static final int fragment_note_tuner = 2131820610;
        public static final int guitar = 2131820611;
        public static final int hello_blank_fragment = 2131820612;
        public static final int hello_first_fragment = 2131820613;
        public static final int hello_second_fragment = 2131820614;
        public static final int key_virtual = 2131820618;
        public static final int metronome = 2131820657;
        public static final int mute = 2131820720;
        public static final int next = 2131820723;
        public static final int note_detection = 2131820724;
        public static final int note_tuner = 2131820725;
        public static final int ok = 2131820726;
        public static final int previous = 2131820732;
        public static final int score = 2131820733;
        public static final int second_fragment_label = 2131820738;
        public static final int select = 2131820739;
        public static final int setting = 2131820740;
        public static final int splash = 2131820743;
        public static final int start = 2131820744;
        public static final int title_activity_main2 = 2131820746;
        public static final int type_tuner = 2131820747;

        private string() {
        }
    }

    public static final class style {
        public static final int RoundedButton = 2131886405;
        public static final int Theme_GameNoteTraining = 2131886639;
        public static final int Theme_GameNoteTraining_AppBarOverlay = 2131886640;
        public static final int Theme_GameNoteTraining_NoActionBar = 2131886641;
        public static final int Theme_GameNoteTraining_PopupOverlay = 2131886642;

        private style() {
        }
    }

    public static final class xml {
        public static final int fragment_splash_scene = 2132017152;
        public static final int network_security_config = 2132017153;

        private xml() {
        }
    }

    private R() {
    }
}
