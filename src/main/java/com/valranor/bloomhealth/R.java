package com.valranor.bloomhealth;

public final class R {
    private R() {}

    public static final class mipmap {
        private mipmap() {}
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;
    }

    public static final class anim {
        private anim() {}
        public static final int fade_in_splash = 0x7f01001c;
        public static final int fade_out_splash = 0x7f01001d;
    }

    public static final class string {
        private string() {}
        public static final int about_feature = 0x7f10001b;
        public static final int about_intro = 0x7f10001c;
        public static final int about_tips_title = 0x7f10001d;
        public static final int about_title = 0x7f10001e;
        public static final int alert_fill_all = 0x7f10001f;
        public static final int alert_input_hw = 0x7f100020;
        public static final int alert_select_lmp = 0x7f100021;
        public static final int app_name = 0x7f100023;
        public static final int bmi_btn = 0x7f100025;
        public static final int bmi_desc = 0x7f100026;
        public static final int bmi_height = 0x7f100027;
        public static final int bmi_ideal_high = 0x7f100028;
        public static final int bmi_ideal_low = 0x7f100029;
        public static final int bmi_normal = 0x7f10002a;
        public static final int bmi_obese = 0x7f10002b;
        public static final int bmi_overweight = 0x7f10002c;
        public static final int bmi_result_title = 0x7f10002d;
        public static final int bmi_title = 0x7f10002e;
        public static final int bmi_underweight = 0x7f10002f;
        public static final int bmi_weight = 0x7f100030;
        public static final int bmi_your = 0x7f100031;
        public static final int cal_act_active = 0x7f100038;
        public static final int cal_act_light = 0x7f100039;
        public static final int cal_act_moderate = 0x7f10003a;
        public static final int cal_act_sedentary = 0x7f10003b;
        public static final int cal_act_very = 0x7f10003c;
        public static final int cal_activity = 0x7f10003d;
        public static final int cal_age = 0x7f10003e;
        public static final int cal_bmr_label = 0x7f10003f;
        public static final int cal_btn = 0x7f100040;
        public static final int cal_desc = 0x7f100041;
        public static final int cal_gain_label = 0x7f100042;
        public static final int cal_height = 0x7f100043;
        public static final int cal_loss_label = 0x7f100044;
        public static final int cal_maintain_label = 0x7f100045;
        public static final int cal_result_title = 0x7f100046;
        public static final int cal_tdee_label = 0x7f100047;
        public static final int cal_title = 0x7f100048;
        public static final int cal_weight = 0x7f100049;
        public static final int confirm = 0x7f100055;
        public static final int contact_body = 0x7f100056;
        public static final int contact_title = 0x7f100057;
        public static final int date_placeholder = 0x7f100058;
        public static final int day = 0x7f100059;
        public static final int days = 0x7f10005a;
        public static final int days_later = 0x7f10005b;
        public static final int disclaimer = 0x7f10005c;
        public static final int disclaimer_body = 0x7f10005d;
        public static final int disclaimer_title = 0x7f10005e;
        public static final int edd_arrived = 0x7f10005f;
        public static final int edd_btn = 0x7f100060;
        public static final int edd_conception = 0x7f100061;
        public static final int edd_date = 0x7f100062;
        public static final int edd_delivery = 0x7f100063;
        public static final int edd_desc = 0x7f100064;
        public static final int edd_lmp = 0x7f100065;
        public static final int edd_remaining = 0x7f100066;
        public static final int edd_result_title = 0x7f100067;
        public static final int edd_t1 = 0x7f100068;
        public static final int edd_t2 = 0x7f100069;
        public static final int edd_t3 = 0x7f10006a;
        public static final int edd_title = 0x7f10006b;
        public static final int edd_trimester = 0x7f10006c;
        public static final int edd_weeks = 0x7f10006d;
        public static final int footer_copyright = 0x7f100073;
        public static final int footer_short = 0x7f100074;
        public static final int footer_tagline = 0x7f100075;
        public static final int footer_tips = 0x7f100076;
        public static final int header_desc = 0x7f100077;
        public static final int header_title = 0x7f100078;
        public static final int legend_fertile = 0x7f10007c;
        public static final int legend_ovulation = 0x7f10007d;
        public static final int legend_period = 0x7f10007e;
        public static final int legend_today = 0x7f10007f;
        public static final int menu_about = 0x7f1000a6;
        public static final int menu_blog = 0x7f1000a7;
        public static final int menu_contact = 0x7f1000a8;
        public static final int menu_disclaimer = 0x7f1000a9;
        public static final int menu_lang = 0x7f1000aa;
        public static final int menu_lang_en = 0x7f1000ab;
        public static final int menu_lang_es = 0x7f1000ac;
        public static final int menu_lang_fr = 0x7f1000ad;
        public static final int menu_lang_ja = 0x7f1000ae;
        public static final int menu_lang_ko = 0x7f1000af;
        public static final int menu_lang_zh_cn = 0x7f1000b0;
        public static final int menu_lang_zh_tw = 0x7f1000b1;
        public static final int menu_privacy = 0x7f1000b2;
        public static final int menu_terms = 0x7f1000b3;
        public static final int ovu_btn = 0x7f1000f2;
        public static final int ovu_cycle = 0x7f1000f3;
        public static final int ovu_day_label = 0x7f1000f4;
        public static final int ovu_desc = 0x7f1000f5;
        public static final int ovu_fertile_end_label = 0x7f1000f6;
        public static final int ovu_fertile_start_label = 0x7f1000f7;
        public static final int ovu_lmp = 0x7f1000f8;
        public static final int ovu_result_title = 0x7f1000f9;
        public static final int ovu_tip_future = 0x7f1000fa;
        public static final int ovu_tip_label = 0x7f1000fb;
        public static final int ovu_tip_past = 0x7f1000fc;
        public static final int ovu_tip_today = 0x7f1000fd;
        public static final int ovu_title = 0x7f1000fe;
        public static final int period_btn = 0x7f100104;
        public static final int period_cycle = 0x7f100105;
        public static final int period_desc = 0x7f100106;
        public static final int period_fertile_end = 0x7f100107;
        public static final int period_fertile_start = 0x7f100108;
        public static final int period_in = 0x7f100109;
        public static final int period_length = 0x7f10010a;
        public static final int period_lmp = 0x7f10010b;
        public static final int period_next = 0x7f10010c;
        public static final int period_ovulation = 0x7f10010d;
        public static final int period_result_title = 0x7f10010e;
        public static final int period_title = 0x7f10010f;
        public static final int privacy_body = 0x7f100110;
        public static final int privacy_title = 0x7f100111;
        public static final int splash_tagline = 0x7f100118;
        public static final int splash_tap_to_continue = 0x7f100119;
        public static final int tab_bmi = 0x7f10011b;
        public static final int tab_calorie = 0x7f10011c;
        public static final int tab_ovulation = 0x7f10011d;
        public static final int tab_period = 0x7f10011e;
        public static final int tab_pregnancy = 0x7f10011f;
        public static final int tab_water = 0x7f100120;
        public static final int terms_body = 0x7f100121;
        public static final int terms_title = 0x7f100122;
        public static final int tip_bmi = 0x7f100123;
        public static final int tip_box_label = 0x7f100124;
        public static final int tip_calorie = 0x7f100125;
        public static final int tip_cycle = 0x7f100126;
        public static final int tip_ovulation = 0x7f100127;
        public static final int tip_pregnancy = 0x7f100128;
        public static final int tip_water = 0x7f100129;
        public static final int water_cup = 0x7f10012a;
        public static final int water_cups = 0x7f10012b;
        public static final int water_desc = 0x7f10012c;
        public static final int water_reset = 0x7f10012d;
        public static final int water_target = 0x7f10012e;
        public static final int water_title = 0x7f10012f;
        public static final int water_weight = 0x7f100130;
        public static final int week = 0x7f100131;
    }

    public static final class color {
        private color() {}
        public static final int accent = 0x7f050019;
        public static final int accent_light = 0x7f05001a;
        public static final int bg = 0x7f050023;
        public static final int black = 0x7f050024;
        public static final int bmi_normal = 0x7f050025;
        public static final int bmi_obese = 0x7f050026;
        public static final int bmi_overweight = 0x7f050027;
        public static final int bmi_underweight = 0x7f050028;
        public static final int border = 0x7f050029;
        public static final int card_bg = 0x7f050034;
        public static final int nav_item_color = 0x7f0502f7;
        public static final int primary = 0x7f0502fa;
        public static final int primary_dark = 0x7f0502fb;
        public static final int primary_light = 0x7f0502fe;
        public static final int result_bg = 0x7f050305;
        public static final int shadow = 0x7f05030c;
        public static final int shadow_lg = 0x7f05030d;
        public static final int surface = 0x7f05030e;
        public static final int tab_active = 0x7f050315;
        public static final int tab_inactive = 0x7f050316;
        public static final int text_muted = 0x7f050317;
        public static final int text_primary = 0x7f050318;
        public static final int water_fill = 0x7f05031b;
        public static final int water_fill_light = 0x7f05031c;
        public static final int white = 0x7f05031d;
    }

    public static final class id {
        private id() {}
        public static final int actv_activity = 0x7f080047;
        public static final int bottom_nav = 0x7f080062;
        public static final int btn_about = 0x7f080067;
        public static final int btn_calc = 0x7f080068;
        public static final int btn_contact = 0x7f080069;
        public static final int btn_lmp = 0x7f08006a;
        public static final int btn_next_month = 0x7f08006b;
        public static final int btn_prev_month = 0x7f08006c;
        public static final int btn_privacy = 0x7f08006d;
        public static final int btn_reset = 0x7f08006e;
        public static final int btn_terms = 0x7f08006f;
        public static final int cal_grid = 0x7f080072;
        public static final int et_age = 0x7f0800c3;
        public static final int et_cup = 0x7f0800c4;
        public static final int et_cycle = 0x7f0800c5;
        public static final int et_height = 0x7f0800c6;
        public static final int et_period_len = 0x7f0800c7;
        public static final int et_weight = 0x7f0800c8;
        public static final int footer = 0x7f0800d9;
        public static final int glasses_grid = 0x7f0800e0;
        public static final int item_bmr = 0x7f0800fd;
        public static final int item_conception = 0x7f0800fe;
        public static final int item_date = 0x7f0800ff;
        public static final int item_day = 0x7f080100;
        public static final int item_end = 0x7f080101;
        public static final int item_fertile_end = 0x7f080102;
        public static final int item_fertile_start = 0x7f080103;
        public static final int item_gain = 0x7f080104;
        public static final int item_high = 0x7f080105;
        public static final int item_in = 0x7f080106;
        public static final int item_loss = 0x7f080107;
        public static final int item_low = 0x7f080108;
        public static final int item_maintain = 0x7f080109;
        public static final int item_next = 0x7f08010a;
        public static final int item_ovu = 0x7f08010b;
        public static final int item_remaining = 0x7f08010c;
        public static final int item_start = 0x7f08010d;
        public static final int item_tdee = 0x7f08010e;
        public static final int item_trimester = 0x7f080110;
        public static final int item_weeks = 0x7f080111;
        public static final int iv_cover = 0x7f080112;
        public static final int lang_en = 0x7f080116;
        public static final int lang_es = 0x7f080117;
        public static final int lang_fr = 0x7f080118;
        public static final int lang_ja = 0x7f080119;
        public static final int lang_ko = 0x7f08011a;
        public static final int lang_zh_cn = 0x7f08011b;
        public static final int lang_zh_tw = 0x7f08011c;
        public static final int menu_about = 0x7f080140;
        public static final int menu_blog = 0x7f080141;
        public static final int menu_contact = 0x7f080142;
        public static final int menu_disclaimer = 0x7f080143;
        public static final int menu_lang = 0x7f080144;
        public static final int menu_privacy = 0x7f080145;
        public static final int menu_terms = 0x7f080146;
        public static final int nav_bmi = 0x7f080169;
        public static final int nav_calorie = 0x7f08016a;
        public static final int nav_host_fragment = 0x7f08016b;
        public static final int nav_ovulation = 0x7f08016c;
        public static final int nav_period = 0x7f08016d;
        public static final int nav_pregnancy = 0x7f08016e;
        public static final int nav_water = 0x7f08016f;
        public static final int pb_bmi = 0x7f08019f;
        public static final int pb_pregnancy = 0x7f0801a0;
        public static final int pb_water = 0x7f0801a1;
        public static final int result_card = 0x7f0801af;
        public static final int toolbar = 0x7f080219;
        public static final int tv_about_feature = 0x7f080228;
        public static final int tv_about_intro = 0x7f080229;
        public static final int tv_about_title = 0x7f08022a;
        public static final int tv_bmi_label = 0x7f08022b;
        public static final int tv_bmi_tag = 0x7f08022c;
        public static final int tv_bmi_value = 0x7f08022d;
        public static final int tv_label = 0x7f08022e;
        public static final int tv_ml = 0x7f08022f;
        public static final int tv_month_label = 0x7f080230;
        public static final int tv_target = 0x7f080231;
        public static final int tv_tip = 0x7f080232;
        public static final int tv_tip_1 = 0x7f080233;
        public static final int tv_tip_2 = 0x7f080234;
        public static final int tv_tip_3 = 0x7f080235;
        public static final int tv_tip_4 = 0x7f080236;
        public static final int tv_tip_label = 0x7f080237;
        public static final int tv_value = 0x7f080238;
    }

    public static final class layout {
        private layout() {}
        public static final int activity_main = 0x7f0b001c;
        public static final int activity_splash = 0x7f0b001d;
        public static final int dialog_about = 0x7f0b002e;
        public static final int fragment_bmi = 0x7f0b002f;
        public static final int fragment_calorie = 0x7f0b0030;
        public static final int fragment_ovulation = 0x7f0b0031;
        public static final int fragment_period = 0x7f0b0032;
        public static final int fragment_pregnancy = 0x7f0b0033;
        public static final int fragment_water = 0x7f0b0034;
        public static final int result_item = 0x7f0b0070;
        public static final int view_bottom_nav = 0x7f0b0075;
    }

    public static final class drawable {
        private drawable() {}
        public static final int bg_bmi_scale = 0x7f070079;
        public static final int bg_card = 0x7f07007a;
        public static final int bg_glass = 0x7f07007b;
        public static final int bg_glass_filled = 0x7f07007c;
        public static final int bg_header = 0x7f07007d;
        public static final int bg_input = 0x7f07007e;
        public static final int bg_input_focused = 0x7f07007f;
        public static final int bg_input_selector = 0x7f070080;
        public static final int bg_result_card = 0x7f070081;
        public static final int bg_result_item = 0x7f070082;
        public static final int bg_tip_box = 0x7f070083;
        public static final int cal_fertile_bg = 0x7f07008c;
        public static final int cal_ovulation_bg = 0x7f07008d;
        public static final int cal_period_bg = 0x7f07008e;
        public static final int cal_today_bg = 0x7f07008f;
        public static final int dot_fertile = 0x7f070095;
        public static final int dot_ovulation = 0x7f070096;
        public static final int dot_period = 0x7f070097;
        public static final int dot_today = 0x7f070098;
        public static final int ic_bmi = 0x7f07009a;
        public static final int ic_calendar = 0x7f07009b;
        public static final int ic_calorie = 0x7f0700a2;
        public static final int ic_launcher_background = 0x7f0700a6;
        public static final int ic_launcher_foreground = 0x7f0700a7;
        public static final int ic_menu = 0x7f0700ab;
        public static final int ic_ovulation = 0x7f0700b0;
        public static final int ic_period = 0x7f0700b1;
        public static final int ic_pregnancy = 0x7f0700b2;
        public static final int ic_water = 0x7f0700b4;
        public static final int sel_glass = 0x7f0700fe;
        public static final int splash_cover = 0x7f0700ff;
    }

    public static final class menu {
        private menu() {}
        public static final int bottom_nav_menu = 0x7f0d0000;
        public static final int main_menu = 0x7f0d0001;
    }

    public static final class style {
        private style() {}
        public static final int CalcButton = 0x7f11011f;
        public static final int CardDesc = 0x7f110120;
        public static final int CardTitle = 0x7f110121;
        public static final int DateInputField = 0x7f110125;
        public static final int InputField = 0x7f110126;
        public static final int InputLabel = 0x7f110127;
        public static final int ResultCard = 0x7f11014a;
        public static final int ResultItemCard = 0x7f11014b;
        public static final int ResultLabel = 0x7f11014c;
        public static final int ResultValueBig = 0x7f11014d;
        public static final int TextAppearance_Toolbar_Subtitle = 0x7f110212;
        public static final int TextAppearance_Toolbar_Title = 0x7f110213;
        public static final int Theme_WomenHealth = 0x7f110280;
        public static final int Theme_WomenHealth_Dialog = 0x7f110281;
        public static final int Theme_WomenHealth_Splash = 0x7f110282;
    }
}
