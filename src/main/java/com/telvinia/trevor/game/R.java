package com.telvinia.trevor.game;

public final class R {

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034869;

        private color() {
        }
    }

    public static final class drawable {
        public static int background_gradient = 2131165308;
        public static int bottom_border = 2131165309;
        public static int btn_style1 = 2131165318;
        public static int btn_style_7 = 2131165319;
        public static int ic_launcher_background = 2131165350;
        public static int ic_launcher_foreground = 2131165351;
        public static int pc_gamer = 2131165432;
        public static int ps_gamer = 2131165433;
        public static int xbox_gamer = 2131165437;

        private drawable() {
        }
    }

    public static final class id {
        public static int adView = 2131230790;
        public static int ad_layout = 2131230791;
        public static int c_code = 2131230828;
        public static int fragmentContainer = 2131230926;
        public static int images_recycler_view = 2131230952;
        public static int pc_cheats_cv = 2131231081;
        public static int ps_cheats_cv = 2131231090;
        public static int recycler_view = 2131231094;
        public static int title = 2131231195;
        public static int title_layout = 2131231197;
        public static int web_view = 2131231225;
        public static int xbox_cheats_cv = 2131231236;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_graphics_mode_view = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_web_view_page = 2131427358;
        public static int for_pc_items = 2131427378;
        public static int for_ps_items = 2131427379;
        public static int for_ps_items_images = 2131427380;
        public static int for_xbox_items = 2131427381;
        public static int for_xbox_items_images = 2131427382;
        public static int fragment_for_pc = 2131427383;
        public static int fragment_for_ps = 2131427384;
        public static int fragment_for_xbox = 2131427385;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_ad_id = 2131689500;
        public static int app_name = 2131689501;
        public static int bnr_ad_id = 2131689503;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_TrevorGame = 2131755128;
        public static int Theme_TrevorGame = 2131755635;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {
        }
    }

    private R() {
    }
}
