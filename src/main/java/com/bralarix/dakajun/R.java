package com.bralarix.dakajun;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int color_010101 = 2131034159;
        public static final int color_363636 = 2131034160;
        public static final int color_468bff = 2131034161;
        public static final int color_606060 = 2131034162;
        public static final int color_979797 = 2131034163;
        public static final int color_9A9C9E = 2131034164;
        public static final int color_a7d3f5 = 2131034165;
        public static final int color_afafaf = 2131034166;
        public static final int color_b6b6b7 = 2131034167;
        public static final int color_c0f3ff = 2131034168;
        public static final int color_c0fff2 = 2131034169;
        public static final int color_c1b299 = 2131034170;
        public static final int color_c1e0f7 = 2131034171;
        public static final int color_c2f4ef = 2131034172;
        public static final int color_c3ffc0 = 2131034173;
        public static final int color_c8c9ca = 2131034174;
        public static final int color_caf1cb = 2131034175;
        public static final int color_d1c0ff = 2131034176;
        public static final int color_dbe1dd = 2131034177;
        public static final int color_e8b9d1 = 2131034178;
        public static final int color_e9e9e9 = 2131034179;
        public static final int color_ededed = 2131034180;
        public static final int color_eeeff0 = 2131034181;
        public static final int color_eef8ff = 2131034182;
        public static final int color_f0ebe3 = 2131034183;
        public static final int color_f5f7f8 = 2131034184;
        public static final int color_f7f7f7 = 2131034185;
        public static final int color_fde2ce = 2131034186;
        public static final int color_feffc0 = 2131034187;
        public static final int color_ffe7c0 = 2131034188;
        public static final int purple_200 = 2131034724;
        public static final int purple_500 = 2131034725;
        public static final int purple_700 = 2131034726;
        public static final int teal_200 = 2131034740;
        public static final int teal_700 = 2131034741;
        public static final int white = 2131034747;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dp_05 = 2131099794;
        public static final int dp_1 = 2131099795;
        public static final int dp_10 = 2131099796;
        public static final int dp_12 = 2131099797;
        public static final int dp_13 = 2131099798;
        public static final int dp_14 = 2131099799;
        public static final int dp_15 = 2131099800;
        public static final int dp_150 = 2131099801;
        public static final int dp_16 = 2131099802;
        public static final int dp_17 = 2131099803;
        public static final int dp_18 = 2131099804;
        public static final int dp_19 = 2131099805;
        public static final int dp_20 = 2131099806;
        public static final int dp_200 = 2131099807;
        public static final int dp_22 = 2131099808;
        public static final int dp_25 = 2131099809;
        public static final int dp_3 = 2131099810;
        public static final int dp_30 = 2131099811;
        public static final int dp_32 = 2131099812;
        public static final int dp_33 = 2131099813;
        public static final int dp_35 = 2131099814;
        public static final int dp_36 = 2131099815;
        public static final int dp_38 = 2131099816;
        public static final int dp_40 = 2131099817;
        public static final int dp_5 = 2131099818;
        public static final int dp_50 = 2131099819;
        public static final int dp_60 = 2131099820;
        public static final int dp_65 = 2131099821;
        public static final int dp_66 = 2131099822;
        public static final int dp_7 = 2131099823;
        public static final int dp_71 = 2131099824;
        public static final int dp_75 = 2131099825;
        public static final int dp_8 = 2131099826;
        public static final int dp_80 = 2131099827;
        public static final int fab_margin = 2131099828;
        public static final int sp_10 = 2131100251;
        public static final int sp_11 = 2131100252;
        public static final int sp_12 = 2131100253;
        public static final int sp_13 = 2131100254;
        public static final int sp_14 = 2131100255;
        public static final int sp_15 = 2131100256;
        public static final int sp_16 = 2131100257;
        public static final int sp_17 = 2131100258;
        public static final int sp_18 = 2131100259;
        public static final int sp_19 = 2131100260;
        public static final int sp_20 = 2131100261;
        public static final int sp_25 = 2131100262;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_shape_r15_cwhite = 2131165271;
        public static final int bg_shape_r20_c468bff = 2131165272;
        public static final int bg_shape_r20_cc8c9ca = 2131165273;
        public static final int bg_shape_r20_cwhite = 2131165274;
        public static final int bg_shape_r22_c468bff = 2131165275;
        public static final int bg_shape_r22_cf7f7f7 = 2131165276;
        public static final int bg_shape_r26_ca7d3f5 = 2131165277;
        public static final int bg_shape_r50_cc1e0f7 = 2131165278;
        public static final int bg_shape_r50_ce9e9e9 = 2131165279;
        public static final int bg_shape_r8_cc0f3ff_lw2_lc979797 = 2131165280;
        public static final int bg_shape_r8_cc0fff2_lw2_lc979797 = 2131165281;
        public static final int bg_shape_r8_cc3ffc0_lw2_lc979797 = 2131165282;
        public static final int bg_shape_r8_cd1c0ff_lw2_lc979797 = 2131165283;
        public static final int bg_shape_r8_ceeeff0 = 2131165284;
        public static final int bg_shape_r8_ceef8ff_lw1_lc979797 = 2131165285;
        public static final int bg_shape_r8_cfeffc0_lw2_lc979797 = 2131165286;
        public static final int bg_shape_r8_cffe7c0_lw2_lc979797 = 2131165287;
        public static final int bg_shape_r8_cwhite = 2131165288;
        public static final int bg_shape_r8_cwhite_lw1_lc979797 = 2131165289;
        public static final int bg_shape_r8_cwhite_lw2_lc010101 = 2131165290;

        private drawable() {
        }
    }

    public static final class id {
        public static final int card_content = 2131230811;
        public static final int cl_root = 2131230828;
        public static final int et_connect = 2131230885;
        public static final int et_content = 2131230886;
        public static final int et_diary = 2131230887;
        public static final int et_input = 2131230888;
        public static final int group_change = 2131230914;
        public static final int group_last = 2131230916;
        public static final int guideline = 2131230918;
        public static final int iv_add_target = 2131230935;
        public static final int iv_back = 2131230936;
        public static final int iv_clock = 2131230937;
        public static final int iv_close = 2131230938;
        public static final int iv_empty = 2131230939;
        public static final int iv_four = 2131230940;
        public static final int iv_icon = 2131230941;
        public static final int iv_jz_cover = 2131230942;
        public static final int iv_note = 2131230943;
        public static final int iv_one = 2131230944;
        public static final int iv_oneword = 2131230945;
        public static final int iv_paint = 2131230946;
        public static final int iv_three = 2131230947;
        public static final int iv_two = 2131230948;
        public static final int line = 2131230955;
        public static final int rcv_list = 2131231064;
        public static final int rcv_target_list = 2131231065;
        public static final int tv_about_us = 2131231182;
        public static final int tv_app_name = 2131231183;
        public static final int tv_btn_change = 2131231184;
        public static final int tv_btn_next = 2131231185;
        public static final int tv_cancel = 2131231186;
        public static final int tv_common_content = 2131231187;
        public static final int tv_common_title = 2131231188;
        public static final int tv_content = 2131231189;
        public static final int tv_date = 2131231190;
        public static final int tv_day = 2131231191;
        public static final int tv_delete = 2131231192;
        public static final int tv_edit = 2131231193;
        public static final int tv_empty = 2131231194;
        public static final int tv_feedback = 2131231195;
        public static final int tv_goto_edit = 2131231196;
        public static final int tv_last = 2131231197;
        public static final int tv_last_time = 2131231198;
        public static final int tv_last_title = 2131231199;
        public static final int tv_left = 2131231200;
        public static final int tv_my_note = 2131231201;
        public static final int tv_privacy = 2131231202;
        public static final int tv_privacy_protocol = 2131231203;
        public static final int tv_right = 2131231204;
        public static final int tv_save = 2131231205;
        public static final int tv_set = 2131231206;
        public static final int tv_start = 2131231207;
        public static final int tv_style_change = 2131231208;
        public static final int tv_sub_content = 2131231209;
        public static final int tv_sub_title = 2131231210;
        public static final int tv_submit = 2131231211;
        public static final int tv_target = 2131231212;
        public static final int tv_time = 2131231213;
        public static final int tv_title = 2131231214;
        public static final int tv_title_change_bg = 2131231215;
        public static final int tv_user_protocol = 2131231216;
        public static final int tv_user_server = 2131231217;
        public static final int tv_version = 2131231218;
        public static final int view_bg = 2131231224;
        public static final int view_bg_bottom = 2131231225;
        public static final int view_change_bg = 2131231226;
        public static final int view_divide = 2131231227;
        public static final int view_my_note = 2131231228;
        public static final int vp_content = 2131231236;
        public static final int webview = 2131231237;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_aboutus = 2131427356;
        public static final int activity_addtarget = 2131427357;
        public static final int activity_common_webview = 2131427358;
        public static final int activity_diary = 2131427359;
        public static final int activity_edit_diary = 2131427360;
        public static final int activity_feedback = 2131427361;
        public static final int activity_homepage = 2131427362;
        public static final int activity_oneword = 2131427363;
        public static final int activity_splash = 2131427364;
        public static final int dialog_common = 2131427381;
        public static final int dialog_edit = 2131427382;
        public static final int dialog_privacy = 2131427383;
        public static final int dialog_toast = 2131427384;
        public static final int fragment_four = 2131427385;
        public static final int fragment_one = 2131427386;
        public static final int fragment_three = 2131427387;
        public static final int fragment_two = 2131427388;
        public static final int item_click_target = 2131427389;
        public static final int item_diary = 2131427390;
        public static final int item_target_list = 2131427391;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int be_yellow = 2131492864;
        public static final int bg_green = 2131492865;
        public static final int ic_add_btn = 2131492866;
        public static final int ic_back_black = 2131492867;
        public static final int ic_bg_jz_1 = 2131492868;
        public static final int ic_bg_jz_2 = 2131492869;
        public static final int ic_bg_jz_3 = 2131492870;
        public static final int ic_clock = 2131492871;
        public static final int ic_close_ring = 2131492872;
        public static final int ic_empty_1 = 2131492873;
        public static final int ic_four_check = 2131492874;
        public static final int ic_four_uncheck = 2131492875;
        public static final int ic_launcher = 2131492876;
        public static final int ic_mark = 2131492877;
        public static final int ic_note = 2131492878;
        public static final int ic_one_check = 2131492879;
        public static final int ic_one_uncheck = 2131492880;
        public static final int ic_oneword = 2131492881;
        public static final int ic_paint = 2131492882;
        public static final int ic_three_check = 2131492883;
        public static final int ic_three_uncheck = 2131492884;
        public static final int ic_two_check = 2131492885;
        public static final int ic_two_uncheck = 2131492886;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131623964;
        public static final int str_btn_add_note = 2131624066;
        public static final int str_btn_agree = 2131624067;
        public static final int str_btn_change = 2131624068;
        public static final int str_btn_next = 2131624069;
        public static final int str_btn_set_target = 2131624070;
        public static final int str_change_bg = 2131624071;
        public static final int str_common_left = 2131624072;
        public static final int str_common_right = 2131624073;
        public static final int str_delete = 2131624074;
        public static final int str_edit = 2131624075;
        public static final int str_item_aboutus = 2131624076;
        public static final int str_item_feedback = 2131624077;
        public static final int str_item_privacy = 2131624078;
        public static final int str_item_protocol = 2131624079;
        public static final int str_item_style = 2131624080;
        public static final int str_privacy = 2131624081;
        public static final int str_privacy_content = 2131624082;
        public static final int str_privacy_title = 2131624083;
        public static final int str_save = 2131624084;
        public static final int str_sub_title_write_target = 2131624085;
        public static final int str_sumbit = 2131624086;
        public static final int str_tab_all = 2131624087;
        public static final int str_tab_clock = 2131624088;
        public static final int str_tab_mine = 2131624089;
        public static final int str_tab_target = 2131624090;
        public static final int str_tip_connect = 2131624091;
        public static final int str_tip_empty_note = 2131624092;
        public static final int str_tip_feedback = 2131624093;
        public static final int str_tip_write_target = 2131624094;
        public static final int str_title_about_us = 2131624095;
        public static final int str_title_add_note = 2131624096;
        public static final int str_title_feedback = 2131624097;
        public static final int str_title_mine_note = 2131624098;
        public static final int str_title_oneword = 2131624099;
        public static final int str_title_target = 2131624100;
        public static final int str_user_server = 2131624101;

        private string() {
        }
    }

    public static final class style {
        public static final int FullScreen = 2131689745;
        public static final int Theme_Dakajun = 2131690000;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131820544;
        public static final int data_extraction_rules = 2131820545;
        public static final int network_security_config = 2131820546;

        private xml() {
        }
    }
}
