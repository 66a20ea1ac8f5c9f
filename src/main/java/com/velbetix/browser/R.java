package com.velbetix.browser;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int purple_500 = 2131034683;
        public static final int purple_700 = 2131034684;
        public static final int teal_200 = 2131034698;
        public static final int teal_700 = 2131034699;
        public static final int white = 2131034705;

        private color() {
        }
    }

    public static final class dimen {
        public static final int message_padding = 2131100000;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int a = 2131165190;
        public static final int about = 2131165270;
        public static final int bilibili = 2131165274;
        public static final int blur_2 = 2131165275;
        public static final int blur_3 = 2131165276;
        public static final int blur_5 = 2131165277;
        public static final int blur_6 = 2131165278;
        public static final int blur_7 = 2131165279;
        public static final int blur_8 = 2131165280;
        public static final int blur_9 = 2131165281;
        public static final int bnan = 2131165282;
        public static final int bnv = 2131165283;
        public static final int chat = 2131165295;
        public static final int delete = 2131165296;
        public static final int develop = 2131165302;
        public static final int fb = 2131165303;
        public static final int fxapp = 2131165304;
        public static final int fxlj = 2131165305;
        public static final int fxrj = 2131165306;
        public static final int fz = 2131165307;
        public static final int gd = 2131165308;
        public static final int gdrj = 2131165309;
        public static final int gift = 2131165310;
        public static final int gl = 2131165311;
        public static final int gpt = 2131165312;
        public static final int gr = 2131165313;
        public static final int help = 2131165314;
        public static final int ic_launcher = 2131165317;
        public static final int ic_launcher_y = 2131165318;
        public static final int intent = 2131165328;
        public static final int jsb = 2131165329;
        public static final int kk = 2131165330;
        public static final int ks = 2131165331;
        public static final int link = 2131165332;
        public static final int lj = 2131165333;
        public static final int ls = 2131165335;
        public static final int lss = 2131165336;
        public static final int one = 2131165378;
        public static final int one2 = 2131165379;
        public static final int one3 = 2131165380;
        public static final int one4 = 2131165381;
        public static final int one5 = 2131165382;
        public static final int p1 = 2131165383;
        public static final int p2 = 2131165384;
        public static final int p3 = 2131165385;
        public static final int p4 = 2131165386;
        public static final int p5 = 2131165387;
        public static final int program = 2131165388;
        public static final int q = 2131165389;
        public static final int rwm = 2131165390;
        public static final int sc = 2131165391;
        public static final int share = 2131165392;
        public static final int share2 = 2131165393;
        public static final int sharp_10dp = 2131165394;
        public static final int sj = 2131165395;
        public static final int sm2 = 2131165396;
        public static final int ss = 2131165397;
        public static final int sz = 2131165398;
        public static final int t1 = 2131165399;
        public static final int t2 = 2131165400;
        public static final int tdui = 2131165401;
        public static final int tjrj = 2131165404;
        public static final int top = 2131165407;
        public static final int ts = 2131165408;
        public static final int tw = 2131165409;
        public static final int wc = 2131165410;
        public static final int webgd = 2131165411;
        public static final int webgn = 2131165412;
        public static final int weibo = 2131165413;
        public static final int wx = 2131165414;
        public static final int wxhp = 2131165415;
        public static final int wy = 2131165416;
        public static final int xc = 2131165417;
        public static final int xd = 2131165418;
        public static final int xinjian = 2131165419;
        public static final int xj = 2131165420;
        public static final int xr = 2131165421;
        public static final int xs = 2131165422;
        public static final int xxh = 2131165423;
        public static final int xxhh = 2131165424;
        public static final int xxhui = 2131165425;
        public static final int xyb = 2131165426;
        public static final int yfx = 2131165427;
        public static final int yjp = 2131165428;
        public static final int yjt = 2131165429;
        public static final int ylj = 2131165430;
        public static final int ylji = 2131165431;
        public static final int yqj = 2131165432;
        public static final int ysx = 2131165433;
        public static final int ytc = 2131165434;
        public static final int yty = 2131165435;
        public static final int yyl = 2131165436;
        public static final int zm1 = 2131165437;
        public static final int zm2 = 2131165438;
        public static final int zt = 2131165439;
        public static final int zy = 2131165440;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ab = 2131230734;
        public static final int abo = 2131230735;
        public static final int abou = 2131230736;
        public static final int about = 2131230737;
        public static final int apkIcon = 2131230804;
        public static final int apkListView = 2131230805;
        public static final int apkName = 2131230806;
        public static final int backgroundImageView = 2131230814;
        public static final int bt1 = 2131230826;
        public static final int btnClearCache = 2131230828;
        public static final int but11 = 2131230829;
        public static final int but12 = 2131230830;
        public static final int but21 = 2131230831;
        public static final int but23 = 2131230832;
        public static final int but24 = 2131230833;
        public static final int but25 = 2131230834;
        public static final int but26 = 2131230835;
        public static final int but27 = 2131230836;
        public static final int but28 = 2131230837;
        public static final int but3 = 2131230838;
        public static final int but5 = 2131230839;
        public static final int but6 = 2131230840;
        public static final int but7 = 2131230841;
        public static final int but8 = 2131230842;
        public static final int but9 = 2131230843;
        public static final int butto = 2131230844;
        public static final int butto2 = 2131230845;
        public static final int butto3 = 2131230846;
        public static final int butto4 = 2131230847;
        public static final int butto8 = 2131230848;
        public static final int button2 = 2131230849;
        public static final int button3 = 2131230850;
        public static final int button8 = 2131230851;
        public static final int chat_layout = 2131230864;
        public static final int clearButton = 2131230874;
        public static final int clearCookieButton = 2131230875;
        public static final int container_layout = 2131230886;
        public static final int cookieTextView = 2131230891;
        public static final int dbv_custom = 2131230900;
        public static final int download_progress = 2131230920;
        public static final int download_progress_text = 2131230921;
        public static final int edit_text = 2131230936;
        public static final int et1 = 2131230942;
        public static final int et3 = 2131230943;
        public static final int et4 = 2131230944;
        public static final int et5 = 2131230945;
        public static final int et6 = 2131230946;
        public static final int et8 = 2131230947;
        public static final int etz = 2131230948;
        public static final int findda = 2131230957;
        public static final int gd = 2131230967;
        public static final int imageV = 2131230990;
        public static final int imageV10 = 2131230991;
        public static final int imageV11 = 2131230992;
        public static final int imageV15 = 2131230993;
        public static final int imageV16 = 2131230994;
        public static final int imageV17 = 2131230995;
        public static final int imageV18 = 2131230996;
        public static final int imageV2 = 2131230997;
        public static final int imageV20 = 2131230998;
        public static final int imageV22 = 2131230999;
        public static final int imageV3 = 2131231000;
        public static final int imageV5 = 2131231001;
        public static final int imageV6 = 2131231002;
        public static final int imageV9 = 2131231003;
        public static final int imageView = 2131231004;
        public static final int imageView1 = 2131231005;
        public static final int imageView10 = 2131231006;
        public static final int imageView11 = 2131231007;
        public static final int imageView12 = 2131231008;
        public static final int imageView13 = 2131231009;
        public static final int imageView14 = 2131231010;
        public static final int imageView15 = 2131231011;
        public static final int imageView17 = 2131231012;
        public static final int imageView18 = 2131231013;
        public static final int imageView19 = 2131231014;
        public static final int imageView2 = 2131231015;
        public static final int imageView20 = 2131231016;
        public static final int imageView3 = 2131231017;
        public static final int imageView32 = 2131231018;
        public static final int imageView4 = 2131231019;
        public static final int imageView5 = 2131231020;
        public static final int imageView6 = 2131231021;
        public static final int imageView7 = 2131231022;
        public static final int imageView8 = 2131231023;
        public static final int imageView9 = 2131231024;
        public static final int k = 2131231040;
        public static final int kk = 2131231041;
        public static final int kkk = 2131231042;
        public static final int kkkk = 2131231043;
        public static final int listView = 2131231053;
        public static final int mDrawerLayout = 2131231057;
        public static final int main_tv = 2131231058;
        public static final int moodcalendar = 2131231090;
        public static final int pifu = 2131231151;
        public static final int progressBar = 2131231155;
        public static final int q1 = 2131231158;
        public static final int q2 = 2131231159;
        public static final int q3 = 2131231160;
        public static final int q4 = 2131231161;
        public static final int q5 = 2131231162;
        public static final int q6 = 2131231163;
        public static final int rvImages = 2131231175;
        public static final int selectedImage = 2131231198;
        public static final int send_button = 2131231200;
        public static final int setsafety = 2131231201;
        public static final int sm = 2131231212;
        public static final int t1 = 2131231241;
        public static final int t2 = 2131231242;
        public static final int t3 = 2131231243;
        public static final int ta = 2131231244;
        public static final int tb = 2131231259;
        public static final int textView = 2131231271;
        public static final int textView1 = 2131231272;
        public static final int textView10 = 2131231273;
        public static final int textView11 = 2131231274;
        public static final int textView12 = 2131231275;
        public static final int textView13 = 2131231276;
        public static final int textView15 = 2131231277;
        public static final int textView17 = 2131231278;
        public static final int textView2 = 2131231279;
        public static final int textView20 = 2131231280;
        public static final int textView22 = 2131231281;
        public static final int textView222 = 2131231282;
        public static final int textView29 = 2131231283;
        public static final int textView3 = 2131231284;
        public static final int textView4 = 2131231285;
        public static final int textView5 = 2131231286;
        public static final int textView6 = 2131231287;
        public static final int textView7 = 2131231288;
        public static final int textView8 = 2131231289;
        public static final int textView_open = 2131231290;
        public static final int textView_open1 = 2131231291;
        public static final int textView_open10 = 2131231292;
        public static final int textView_open11 = 2131231293;
        public static final int textView_open12 = 2131231294;
        public static final int textView_open13 = 2131231295;
        public static final int textView_open14 = 2131231296;
        public static final int textView_open15 = 2131231297;
        public static final int textView_open16 = 2131231298;
        public static final int textView_open17 = 2131231299;
        public static final int textView_open18 = 2131231300;
        public static final int textView_open19 = 2131231301;
        public static final int textView_open2 = 2131231302;
        public static final int textView_open20 = 2131231303;
        public static final int textView_open21 = 2131231304;
        public static final int textView_open22 = 2131231305;
        public static final int textView_open23 = 2131231306;
        public static final int textView_open25 = 2131231307;
        public static final int textView_open26 = 2131231308;
        public static final int textView_open27 = 2131231309;
        public static final int textView_open28 = 2131231310;
        public static final int textView_open29 = 2131231311;
        public static final int textView_open3 = 2131231312;
        public static final int textView_open30 = 2131231313;
        public static final int textView_open4 = 2131231314;
        public static final int textView_open5 = 2131231315;
        public static final int textView_open6 = 2131231316;
        public static final int textView_open7 = 2131231317;
        public static final int textView_open8 = 2131231318;
        public static final int textView_open9 = 2131231319;
        public static final int titleTextView = 2131231332;
        public static final int tvCacheSize = 2131231346;
        public static final int tv_time1 = 2131231347;
        public static final int urlTextView = 2131231352;
        public static final int w = 2131231362;
        public static final int webview = 2131231363;
        public static final int wr = 2131231367;
        public static final int write = 2131231371;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_activity = 2131427356;
        public static final int activity_akl = 2131427357;
        public static final int activity_bing = 2131427358;
        public static final int activity_chat = 2131427359;
        public static final int activity_delete = 2131427360;
        public static final int activity_dl = 2131427361;
        public static final int activity_fk = 2131427362;
        public static final int activity_gr = 2131427363;
        public static final int activity_ii = 2131427364;
        public static final int activity_jc = 2131427365;
        public static final int activity_jsb = 2131427366;
        public static final int activity_ks = 2131427367;
        public static final int activity_lj = 2131427368;
        public static final int activity_llq = 2131427369;
        public static final int activity_ls = 2131427370;
        public static final int activity_lsk = 2131427371;
        public static final int activity_main = 2131427372;
        public static final int activity_next = 2131427373;
        public static final int activity_open = 2131427374;
        public static final int activity_qrqr = 2131427375;
        public static final int activity_qt = 2131427376;
        public static final int activity_saoma = 2131427377;
        public static final int activity_sc = 2131427378;
        public static final int activity_setting = 2131427379;
        public static final int activity_smgl = 2131427380;
        public static final int activity_splash = 2131427381;
        public static final int activity_theme = 2131427382;
        public static final int activity_tj = 2131427383;
        public static final int activity_tkr = 2131427384;
        public static final int activity_tx = 2131427385;
        public static final int activity_welcome = 2131427386;
        public static final int activity_xchc = 2131427387;
        public static final int activity_xcxt = 2131427388;
        public static final int activity_xx = 2131427389;
        public static final int activity_xz = 2131427390;
        public static final int activity_xzgl = 2131427391;
        public static final int activity_yy = 2131427392;
        public static final int activity_zdy = 2131427393;
        public static final int download_progress = 2131427410;
        public static final int image_item = 2131427411;
        public static final int list_item_apk = 2131427412;
        public static final int list_item_layout = 2131427413;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689500;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_Splash = 2131755016;
        public static final int AppTheme_Splash2 = 2131755017;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;
        public static final int file_paths = 2131886082;

        private xml() {
        }
    }
}
