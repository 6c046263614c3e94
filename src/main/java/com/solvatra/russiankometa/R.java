package com.solvatra.russiankometa;

public final class R {
    public static final class attr {
        public static final int buttonBarButtonStyle=0x7f010001;
        public static final int buttonBarStyle=0x7f010000;
    }
    public static final class color {
        public static final int black_overlay=0x7f040000;
    }
    public static final class drawable {
        public static final int arr_l_n=0x7f020000;
        public static final int arr_l_s=0x7f020001;
        public static final int arr_r_n=0x7f020002;
        public static final int arr_r_s=0x7f020003;
        public static final int bj_butt_n=0x7f020004;
        public static final int bj_butt_s=0x7f020005;
        public static final int car_10_n=0x7f020006;
        public static final int car_10_s=0x7f020007;
        public static final int car_11_n=0x7f020008;
        public static final int car_11_s=0x7f020009;
        public static final int car_12_n=0x7f02000a;
        public static final int car_12_s=0x7f02000b;
        public static final int car_13_n=0x7f02000c;
        public static final int car_13_s=0x7f02000d;
        public static final int car_14_n=0x7f02000e;
        public static final int car_14_s=0x7f02000f;
        public static final int car_15_n=0x7f020010;
        public static final int car_15_s=0x7f020011;
        public static final int car_16_n=0x7f020012;
        public static final int car_16_s=0x7f020013;
        public static final int car_17_n=0x7f020014;
        public static final int car_17_s=0x7f020015;
        public static final int car_18_n=0x7f020016;
        public static final int car_18_s=0x7f020017;
        public static final int car_19_n=0x7f020018;
        public static final int car_19_s=0x7f020019;
        public static final int car_1_n=0x7f02001a;
        public static final int car_1_s=0x7f02001b;
        public static final int car_20_n=0x7f02001c;
        public static final int car_20_s=0x7f02001d;
        public static final int car_21_n=0x7f02001e;
        public static final int car_21_s=0x7f02001f;
        public static final int car_22_n=0x7f020020;
        public static final int car_22_s=0x7f020021;
        public static final int car_23_n=0x7f020022;
        public static final int car_23_s=0x7f020023;
        public static final int car_24_n=0x7f020024;
        public static final int car_24_s=0x7f020025;
        public static final int car_25_n=0x7f020026;
        public static final int car_25_s=0x7f020027;
        public static final int car_26_n=0x7f020028;
        public static final int car_26_s=0x7f020029;
        public static final int car_27_n=0x7f02002a;
        public static final int car_27_s=0x7f02002b;
        public static final int car_2_n=0x7f02002c;
        public static final int car_2_s=0x7f02002d;
        public static final int car_3_n=0x7f02002e;
        public static final int car_3_s=0x7f02002f;
        public static final int car_4_n=0x7f020030;
        public static final int car_4_s=0x7f020031;
        public static final int car_5_n=0x7f020032;
        public static final int car_5_s=0x7f020033;
        public static final int car_6_n=0x7f020034;
        public static final int car_6_s=0x7f020035;
        public static final int car_7_n=0x7f020036;
        public static final int car_7_s=0x7f020037;
        public static final int car_8_n=0x7f020038;
        public static final int car_8_s=0x7f020039;
        public static final int car_9_n=0x7f02003a;
        public static final int car_9_s=0x7f02003b;
        public static final int car_bg=0x7f02003c;
        public static final int car_bg_down=0x7f02003d;
        public static final int car_bg_up=0x7f02003e;
        public static final int convertfiles=0x7f02003f;
        public static final int down_butt_auto_n=0x7f020040;
        public static final int down_butt_auto_s=0x7f020041;
        public static final int down_butt_level1_s=0x7f020042;
        public static final int down_butt_level2_s=0x7f020043;
        public static final int down_butt_level_n=0x7f020044;
        public static final int down_butt_rand_n=0x7f020045;
        public static final int down_butt_rand_s=0x7f020046;
        public static final int ic_launcher=0x7f020047;
        public static final int main_bg=0x7f020048;
        public static final int main_start=0x7f020049;
        public static final int otherprog_back_n=0x7f02004a;
        public static final int otherprog_back_s=0x7f02004b;
        public static final int otherprog_title_arrow=0x7f02004c;
        public static final int otherprog_title_bg=0x7f02004d;
        public static final int otherprog_title_frame=0x7f02004e;
        public static final int otherprog_title_frame_ecd=0x7f02004f;
        public static final int otherprog_title_frame_en=0x7f020050;
        public static final int otherprog_title_frame_ende=0x7f020051;
        public static final int otherprog_title_frame_enfr=0x7f020052;
        public static final int otherprog_title_frame_enhu=0x7f020053;
        public static final int otherprog_title_frame_enru=0x7f020054;
        public static final int otherprog_title_frame_ensp=0x7f020055;
        public static final int otherprog_title_frame_rcd=0x7f020056;
        public static final int otherprog_title_frame_ru=0x7f020057;
        public static final int otherprog_title_frame_rude=0x7f020058;
        public static final int otherprog_title_frame_ruen=0x7f020059;
        public static final int otherprog_title_frame_rufr=0x7f02005a;
        public static final int otherprog_title_frame_ruhu=0x7f02005b;
        public static final int otherprog_title_frame_rusp=0x7f02005c;
        public static final int otherprog_topbg=0x7f02005d;
        public static final int script_bg=0x7f02005e;
        public static final int script_start=0x7f02005f;
        public static final int text_bg=0x7f020060;
        public static final int text_bg_green=0x7f020061;
        public static final int text_bg_red=0x7f020062;
        public static final int top_butt_learn_n=0x7f020063;
        public static final int top_butt_learn_s=0x7f020064;
        public static final int top_butt_learnarr_n=0x7f020065;
        public static final int top_butt_learnarr_s=0x7f020066;
        public static final int top_butt_pronun_n=0x7f020067;
        public static final int top_butt_pronun_s=0x7f020068;
        public static final int top_butt_train_n=0x7f020069;
        public static final int top_butt_train_s=0x7f02006a;
        public static final int top_butt_trainarr_n=0x7f02006b;
        public static final int top_butt_trainarr_s=0x7f02006c;
    }
    public static final class id {
        public static final int BJ_Back=0x7f070001;
        public static final int BJ_List=0x7f070002;
        public static final int BJtitle=0x7f070000;
        public static final int autoplay_button=0x7f07001a;
        public static final int bj_button=0x7f07000b;
        public static final int bj_down_button=0x7f07001b;
        public static final int centerLabelButtons=0x7f07001e;
        public static final int centerTextBGView=0x7f070012;
        public static final int centerTextView1=0x7f070013;
        public static final int centerTextView2=0x7f070014;
        public static final int centerTextView3=0x7f070015;
        public static final int fullscreen_content_controls=0x7f070004;
        public static final int imageView1=0x7f07001c;
        public static final int imageView2=0x7f07001d;
        public static final int infoView=0x7f070008;
        public static final int learningView=0x7f070009;
        public static final int learning_bottom_letters=0x7f070018;
        public static final int learning_bottom_letters_back=0x7f070017;
        public static final int learning_button=0x7f070005;
        public static final int learning_top_letters=0x7f070010;
        public static final int learning_top_letters_back=0x7f07000f;
        public static final int level_button=0x7f07000a;
        public static final int main_layout=0x7f070003;
        public static final int nav_left=0x7f070011;
        public static final int nav_right=0x7f070016;
        public static final int pronunciation_button=0x7f070006;
        public static final int random_button=0x7f070019;
        public static final int textView1=0x7f07000d;
        public static final int textView2=0x7f07000e;
        public static final int training_button=0x7f070007;
        public static final int training_view=0x7f07000c;
        public static final int wordImage1=0x7f07001f;
        public static final int wordImage2=0x7f070021;
        public static final int wordImage3=0x7f070023;
        public static final int wordImage4=0x7f070025;
        public static final int wordImage5=0x7f070029;
        public static final int wordImage6=0x7f07002b;
        public static final int wordImage7=0x7f07002d;
        public static final int wordImage8=0x7f07002f;
        public static final int wordImageCenter=0x7f070027;
        public static final int wordLabel1=0x7f070020;
        public static final int wordLabel2=0x7f070022;
        public static final int wordLabel3=0x7f070024;
        public static final int wordLabel4=0x7f070026;
        public static final int wordLabel5=0x7f07002a;
        public static final int wordLabel6=0x7f07002c;
        public static final int wordLabel7=0x7f07002e;
        public static final int wordLabel8=0x7f070030;
        public static final int wordLabelCenter=0x7f070028;
    }
    public static final class layout {
        public static final int activity_bj_list=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_training=0x7f030002;
        public static final int info_view=0x7f030003;
        public static final int learning_view=0x7f030004;
        public static final int listitem_bj=0x7f030005;
        public static final int training_view=0x7f030006;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int contentDescription=0x7f050003;
        public static final int dummy_button=0x7f050001;
        public static final int dummy_content=0x7f050002;
        public static final int large_text=0x7f050004;
        public static final int small_text=0x7f050005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int ButtonBar=0x7f060003;
        public static final int ButtonBarButton=0x7f060004;
        public static final int FullscreenTheme=0x7f060002;
        public static final int KisSzoveg=0x7f060007;
        public static final int KozepesSzoveg=0x7f060006;
        public static final int NagySzoveg=0x7f060005;
        public static final int TextAppearance_Medium=0x7f060008;
    }
    public static final class styleable {
        /**
          Attributes of <code>ButtonBarContainerTheme</code>.
          @see #ButtonBarContainerTheme_buttonBarButtonStyle
          @see #ButtonBarContainerTheme_buttonBarStyle
         */
        public static final int[] ButtonBarContainerTheme={
            0x7f010000, 0x7f010001
        };
        /**
          <p>This symbol is the offset where the {@link com.solvatra.russiankometa.R.attr#buttonBarButtonStyle}
          attribute's value can be found in the {@link #ButtonBarContainerTheme} array.
          @attr name com.solvatra.russiankometa:buttonBarButtonStyle
        */
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle=1;
        /**
          <p>This symbol is the offset where the {@link com.solvatra.russiankometa.R.attr#buttonBarStyle}
          attribute's value can be found in the {@link #ButtonBarContainerTheme} array.
          @attr name com.solvatra.russiankometa:buttonBarStyle
        */
        public static final int ButtonBarContainerTheme_buttonBarStyle=0;
    }
}
