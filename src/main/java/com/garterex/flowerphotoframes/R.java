package com.garterex.flowerphotoframes;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int move = 0x7f010027;

        private anim() {
        }
    }

    public static final class array {
        public static int fonttypes = 0x7f030000;

        private array() {
        }
    }

    public static final class color {
        public static int black = 0x7f060021;
        public static int colorAccent = 0x7f060032;
        public static int colorPrimary = 0x7f060033;
        public static int colorPrimaryDark = 0x7f060034;
        public static int colorTranparent = 0x7f060035;
        public static int colorTranparent60 = 0x7f060036;
        public static int fishbun_actionbar_color = 0x7f060076;
        public static int fishbun_statusbar_color = 0x7f060077;
        public static int red_e73a3d = 0x7f0602f7;
        public static int selectedcolor = 0x7f0602fe;
        public static int textColorPrimary = 0x7f060305;
        public static int transparent = 0x7f060308;
        public static int unselectcolor = 0x7f060309;
        public static int white = 0x7f06030a;

        private color() {
        }
    }

    public static final class drawable {
        public static int a_center = 0x7f080028;
        public static int a_left = 0x7f080029;
        public static int a_right = 0x7f08002a;
        public static int album = 0x7f08007c;
        public static int amaro_map = 0x7f08007d;
        public static int back_btn_icon = 0x7f080080;
        public static int back_icon = 0x7f080081;
        public static int baseline_close_white_36 = 0x7f080082;
        public static int bg_row_pack = 0x7f080083;
        public static int blackboard = 0x7f080084;
        public static int bold = 0x7f080085;
        public static int bolditalic = 0x7f080086;
        public static int bottomline = 0x7f080087;
        public static int brannan_blowout = 0x7f080088;
        public static int brannan_contrast = 0x7f080089;
        public static int brannan_luma = 0x7f08008a;
        public static int brannan_process = 0x7f08008b;
        public static int brannan_screen = 0x7f08008c;
        public static int btn_menu_main = 0x7f080091;
        public static int camera = 0x7f080096;
        public static int close = 0x7f080097;
        public static int crop_close = 0x7f0800ab;
        public static int delete = 0x7f0800af;
        public static int delete_btn = 0x7f0800b0;
        public static int drop_down_btn = 0x7f0800b7;
        public static int earlybird_blowout = 0x7f0800b8;
        public static int earlybird_curves = 0x7f0800b9;
        public static int earlybird_map = 0x7f0800ba;
        public static int earlybird_overlay_map = 0x7f0800bb;
        public static int edge_burn = 0x7f0800bc;
        public static int effect = 0x7f0800bd;
        public static int filter_1 = 0x7f0800be;
        public static int filter_10 = 0x7f0800bf;
        public static int filter_11 = 0x7f0800c0;
        public static int filter_12 = 0x7f0800c1;
        public static int filter_13 = 0x7f0800c2;
        public static int filter_14 = 0x7f0800c3;
        public static int filter_15 = 0x7f0800c4;
        public static int filter_16 = 0x7f0800c5;
        public static int filter_17 = 0x7f0800c6;
        public static int filter_18 = 0x7f0800c7;
        public static int filter_19 = 0x7f0800c8;
        public static int filter_2 = 0x7f0800c9;
        public static int filter_20 = 0x7f0800ca;
        public static int filter_21 = 0x7f0800cb;
        public static int filter_22 = 0x7f0800cc;
        public static int filter_23 = 0x7f0800cd;
        public static int filter_24 = 0x7f0800ce;
        public static int filter_25 = 0x7f0800cf;
        public static int filter_26 = 0x7f0800d0;
        public static int filter_27 = 0x7f0800d1;
        public static int filter_28 = 0x7f0800d2;
        public static int filter_3 = 0x7f0800d3;
        public static int filter_4 = 0x7f0800d4;
        public static int filter_5 = 0x7f0800d5;
        public static int filter_6 = 0x7f0800d6;
        public static int filter_7 = 0x7f0800d7;
        public static int filter_8 = 0x7f0800d8;
        public static int filter_9 = 0x7f0800d9;
        public static int flip_image_icon = 0x7f0800da;
        public static int frame = 0x7f0800db;
        public static int gallery = 0x7f0800dc;
        public static int gallery_strip = 0x7f0800dd;
        public static int hefe_gradient_map = 0x7f0800e0;
        public static int hefe_map = 0x7f0800e1;
        public static int hefe_metal = 0x7f0800e2;
        public static int hefe_soft_light = 0x7f0800e3;
        public static int home = 0x7f0800e4;
        public static int home2 = 0x7f0800e5;
        public static int hudson_background = 0x7f0800e6;
        public static int hudson_map = 0x7f0800e7;
        public static int icon = 0x7f0800fb;
        public static int image1 = 0x7f0800fc;
        public static int image10 = 0x7f0800fd;
        public static int image11 = 0x7f0800fe;
        public static int image12 = 0x7f0800ff;
        public static int image13 = 0x7f080100;
        public static int image14 = 0x7f080101;
        public static int image15 = 0x7f080102;
        public static int image16 = 0x7f080103;
        public static int image17 = 0x7f080104;
        public static int image18 = 0x7f080105;
        public static int image19 = 0x7f080106;
        public static int image2 = 0x7f080107;
        public static int image20 = 0x7f080108;
        public static int image21 = 0x7f080109;
        public static int image22 = 0x7f08010a;
        public static int image23 = 0x7f08010b;
        public static int image24 = 0x7f08010c;
        public static int image25 = 0x7f08010d;
        public static int image26 = 0x7f08010e;
        public static int image27 = 0x7f08010f;
        public static int image28 = 0x7f080110;
        public static int image29 = 0x7f080111;
        public static int image3 = 0x7f080112;
        public static int image30 = 0x7f080113;
        public static int image31 = 0x7f080114;
        public static int image32 = 0x7f080115;
        public static int image33 = 0x7f080116;
        public static int image34 = 0x7f080117;
        public static int image35 = 0x7f080118;
        public static int image36 = 0x7f080119;
        public static int image37 = 0x7f08011a;
        public static int image38 = 0x7f08011b;
        public static int image39 = 0x7f08011c;
        public static int image4 = 0x7f08011d;
        public static int image40 = 0x7f08011e;
        public static int image41 = 0x7f08011f;
        public static int image42 = 0x7f080120;
        public static int image43 = 0x7f080121;
        public static int image44 = 0x7f080122;
        public static int image45 = 0x7f080123;
        public static int image46 = 0x7f080124;
        public static int image47 = 0x7f080125;
        public static int image48 = 0x7f080126;
        public static int image49 = 0x7f080127;
        public static int image5 = 0x7f080128;
        public static int image50 = 0x7f080129;
        public static int image6 = 0x7f08012a;
        public static int image7 = 0x7f08012b;
        public static int image8 = 0x7f08012c;
        public static int image9 = 0x7f08012d;
        public static int inkwell_map = 0x7f08012e;
        public static int italic = 0x7f08012f;
        public static int kelvin_map = 0x7f080130;
        public static int loading = 0x7f080131;
        public static int lomo_map = 0x7f080132;
        public static int lookup_amatorka = 0x7f080133;
        public static int nashville_map = 0x7f08016e;
        public static int nblowout = 0x7f080170;
        public static int nmap = 0x7f080171;
        public static int none = 0x7f080172;
        public static int ok = 0x7f08017f;
        public static int overlay_map = 0x7f080180;
        public static int picker = 0x7f080181;
        public static int rise_map = 0x7f080182;
        public static int rotate = 0x7f080183;
        public static int round_bg = 0x7f080184;
        public static int rounded_corner_button = 0x7f080185;
        public static int save = 0x7f080186;
        public static int scale = 0x7f080187;
        public static int selector_row = 0x7f080188;
        public static int share = 0x7f080189;
        public static int share_btn = 0x7f08018a;
        public static int share_facebook_icon = 0x7f08018b;
        public static int share_instagram_icon = 0x7f08018c;
        public static int share_more = 0x7f08018d;
        public static int share_whatsapp_icon = 0x7f08018e;
        public static int sierra_map = 0x7f08018f;
        public static int sierra_vignette = 0x7f080190;
        public static int soft_light = 0x7f080191;
        public static int start = 0x7f080192;
        public static int sticker1 = 0x7f080193;
        public static int sticker10 = 0x7f080194;
        public static int sticker11 = 0x7f080195;
        public static int sticker12 = 0x7f080196;
        public static int sticker13 = 0x7f080197;
        public static int sticker14 = 0x7f080198;
        public static int sticker15 = 0x7f080199;
        public static int sticker16 = 0x7f08019a;
        public static int sticker17 = 0x7f08019b;
        public static int sticker18 = 0x7f08019c;
        public static int sticker19 = 0x7f08019d;
        public static int sticker2 = 0x7f08019e;
        public static int sticker20 = 0x7f08019f;
        public static int sticker21 = 0x7f0801a0;
        public static int sticker22 = 0x7f0801a1;
        public static int sticker23 = 0x7f0801a2;
        public static int sticker24 = 0x7f0801a3;
        public static int sticker25 = 0x7f0801a4;
        public static int sticker26 = 0x7f0801a5;
        public static int sticker27 = 0x7f0801a6;
        public static int sticker28 = 0x7f0801a7;
        public static int sticker29 = 0x7f0801a8;
        public static int sticker3 = 0x7f0801a9;
        public static int sticker30 = 0x7f0801aa;
        public static int sticker31 = 0x7f0801ab;
        public static int sticker32 = 0x7f0801ac;
        public static int sticker33 = 0x7f0801ad;
        public static int sticker34 = 0x7f0801ae;
        public static int sticker35 = 0x7f0801af;
        public static int sticker36 = 0x7f0801b0;
        public static int sticker37 = 0x7f0801b1;
        public static int sticker38 = 0x7f0801b2;
        public static int sticker39 = 0x7f0801b3;
        public static int sticker4 = 0x7f0801b4;
        public static int sticker40 = 0x7f0801b5;
        public static int sticker41 = 0x7f0801b6;
        public static int sticker42 = 0x7f0801b7;
        public static int sticker43 = 0x7f0801b8;
        public static int sticker44 = 0x7f0801b9;
        public static int sticker45 = 0x7f0801ba;
        public static int sticker46 = 0x7f0801bb;
        public static int sticker47 = 0x7f0801bc;
        public static int sticker48 = 0x7f0801bd;
        public static int sticker49 = 0x7f0801be;
        public static int sticker5 = 0x7f0801bf;
        public static int sticker50 = 0x7f0801c0;
        public static int sticker6 = 0x7f0801c1;
        public static int sticker7 = 0x7f0801c2;
        public static int sticker8 = 0x7f0801c3;
        public static int sticker9 = 0x7f0801c4;
        public static int sutro_curves = 0x7f0801c5;
        public static int sutro_edge_burn = 0x7f0801c6;
        public static int sutro_metal = 0x7f0801c7;
        public static int text = 0x7f0801c9;
        public static int title_rounded_bg = 0x7f0801ca;
        public static int toaster_color_shift = 0x7f0801cb;
        public static int toaster_curves = 0x7f0801cc;
        public static int toaster_metal = 0x7f0801cd;
        public static int toaster_overlay_map_warm = 0x7f0801ce;
        public static int toaster_soft_light = 0x7f0801cf;
        public static int twitter = 0x7f0801d2;
        public static int valencia_gradient_map = 0x7f0801d3;
        public static int valencia_map = 0x7f0801d4;
        public static int vignette_map = 0x7f0801d5;
        public static int walden_map = 0x7f0801d6;
        public static int xpro_map = 0x7f0801d7;

        private drawable() {
        }
    }

    public static final class id {
        public static int AD_title = 0x7f090000;
        public static int acenter = 0x7f090038;
        public static int action_like = 0x7f09004a;
        public static int action_moreapp = 0x7f090050;
        public static int action_pp = 0x7f090051;
        public static int ad_advertiser = 0x7f090055;
        public static int ad_attribution = 0x7f090056;
        public static int ad_body = 0x7f090057;
        public static int ad_call_to_action = 0x7f090058;
        public static int ad_headline = 0x7f090059;
        public static int ad_icon = 0x7f09005a;
        public static int ad_main_lay = 0x7f09005b;
        public static int ad_media = 0x7f09005c;
        public static int ad_price = 0x7f09005d;
        public static int ad_stars = 0x7f09005e;
        public static int ad_store = 0x7f09005f;
        public static int ad_view = 0x7f090060;
        public static int alignleft = 0x7f090066;
        public static int all_btn = 0x7f090069;
        public static int all_gallery = 0x7f09006a;
        public static int appBar = 0x7f090070;
        public static int apps_layout = 0x7f090071;
        public static int aright = 0x7f090073;
        public static int blank_view = 0x7f09007f;
        public static int botm_line_div = 0x7f090081;
        public static int btnNegative = 0x7f09008c;
        public static int btnPositive = 0x7f09008d;
        public static int btnShareFace = 0x7f09008e;
        public static int btnShareInsta = 0x7f09008f;
        public static int btnShareMore = 0x7f090090;
        public static int btnShareWhatsapp = 0x7f090091;
        public static int btnTwitter = 0x7f090092;
        public static int btn_add_photo = 0x7f090093;
        public static int btn_back = 0x7f090094;
        public static int btn_filter = 0x7f090097;
        public static int btn_flip_image = 0x7f090098;
        public static int btn_frame = 0x7f090099;
        public static int btn_save = 0x7f09009a;
        public static int btn_scrollview = 0x7f09009b;
        public static int btn_sticker = 0x7f09009c;
        public static int btn_text = 0x7f09009d;
        public static int buttonchange = 0x7f0900a0;
        public static int cancel_lay = 0x7f0900a5;
        public static int content_card = 0x7f0900c0;
        public static int cvNegative = 0x7f0900d4;
        public static int cv_yes = 0x7f0900d5;
        public static int exit_inner_lay = 0x7f090102;
        public static int exit_layout = 0x7f090103;
        public static int filter_RecyclerView = 0x7f09010b;
        public static int filter_image = 0x7f09010c;
        public static int frameLayout = 0x7f090119;
        public static int frame_RecyclerView = 0x7f09011a;
        public static int frame_layout_album_select = 0x7f09011b;
        public static int hold_lay = 0x7f09012e;
        public static int horz_line_div_left = 0x7f090133;
        public static int horz_line_div_right = 0x7f090134;
        public static int icon1 = 0x7f090136;
        public static int icon2 = 0x7f090137;
        public static int icon3 = 0x7f090138;
        public static int icon4 = 0x7f090139;
        public static int image = 0x7f09013f;
        public static int imageBack = 0x7f090140;
        public static int imageDelete = 0x7f090141;
        public static int imageHome = 0x7f090142;
        public static int imageShare = 0x7f090143;
        public static int imageView = 0x7f090144;
        public static int imageView1 = 0x7f090145;
        public static int image_lay = 0x7f090146;
        public static int image_layout = 0x7f090147;
        public static int imgDelete = 0x7f090149;
        public static int imgShare = 0x7f09014a;
        public static int imglayout = 0x7f09014e;
        public static int imgtextcolor = 0x7f09014f;
        public static int inner_image_layout = 0x7f090154;
        public static int label = 0x7f09015d;
        public static int layout_close_dialog = 0x7f090160;
        public static int layout_main = 0x7f090161;
        public static int line_div = 0x7f090168;
        public static int linearAds = 0x7f09016a;
        public static int linearAdsBanner = 0x7f09016b;
        public static int linearBottom = 0x7f09016c;
        public static int linearCenter = 0x7f09016d;
        public static int linearLandscape = 0x7f09016e;
        public static int linearShare = 0x7f09016f;
        public static int llcancelbutton = 0x7f090172;
        public static int llokbutton = 0x7f090173;
        public static int mainImgview = 0x7f090175;
        public static int mainLayout = 0x7f090176;
        public static int main_hold_lay = 0x7f090177;
        public static int main_lay = 0x7f090178;
        public static int more_title = 0x7f09019c;
        public static int more_title_lay = 0x7f09019d;
        public static int moreapps_title_lay = 0x7f09019e;
        public static int myBackground = 0x7f0901b8;
        public static int no_data = 0x7f0901c5;
        public static int pager = 0x7f0901d5;
        public static int progressBar = 0x7f0901e4;
        public static int progressBar2 = 0x7f0901e5;
        public static int recommend_title = 0x7f0901ea;
        public static int recycleApps = 0x7f0901ed;
        public static int recycleImages = 0x7f0901ee;
        public static int recycler_view_recommend = 0x7f0901f1;
        public static int relativeFilter = 0x7f0901f3;
        public static int relativeFrame = 0x7f0901f4;
        public static int relativeTop = 0x7f0901f5;
        public static int saved_image = 0x7f090201;
        public static int scrollreal = 0x7f09020a;
        public static int scrollview = 0x7f09020b;
        public static int seekbarbrightness = 0x7f090224;
        public static int sticker_RecyclerView = 0x7f09024b;
        public static int sticker_image = 0x7f09024c;
        public static int tab_layout = 0x7f090253;
        public static int tatootext = 0x7f090262;
        public static int textDesc = 0x7f090265;
        public static int textNoInternet = 0x7f090267;
        public static int textTitle = 0x7f09026b;
        public static int textView2 = 0x7f09026d;
        public static int textstypebold = 0x7f090277;
        public static int textstypebolditalik = 0x7f090278;
        public static int textstypeitalik = 0x7f090279;
        public static int textstypenormal = 0x7f09027a;
        public static int title = 0x7f09027c;
        public static int title1 = 0x7f09027d;
        public static int title1_lay = 0x7f09027e;
        public static int title2 = 0x7f09027f;
        public static int title2_lay = 0x7f090280;
        public static int title3 = 0x7f090281;
        public static int title3_lay = 0x7f090282;
        public static int title4 = 0x7f090283;
        public static int title4_lay = 0x7f090284;
        public static int title_lay = 0x7f090286;
        public static int title_recommend_lay = 0x7f090287;
        public static int toolbar = 0x7f09028a;
        public static int touchImageView = 0x7f09028f;
        public static int tv_title = 0x7f090299;
        public static int txttype = 0x7f09029d;
        public static int viewpager = 0x7f0902aa;

        private id() {
        }
    }

    public static final class layout {
        public static int ad_unified = 0x7f0c001f;
        public static int add_text_landscape = 0x7f0c0020;
        public static int custom_dialog_nativead_delete = 0x7f0c002c;
        public static int edit_photoframe = 0x7f0c003e;
        public static int exit_dialog_backapps = 0x7f0c003f;
        public static int filter_item_view = 0x7f0c0040;
        public static int fragment_frames = 0x7f0c0041;
        public static int fragment_moreapps = 0x7f0c0042;
        public static int fragment_mycreations = 0x7f0c0043;
        public static int frame_item_view = 0x7f0c0044;
        public static int frame_port_item = 0x7f0c0045;
        public static int image_item = 0x7f0c0047;
        public static int item_fullscreen_image = 0x7f0c0048;
        public static int moreapp_item = 0x7f0c005c;
        public static int moreapp_result_item = 0x7f0c005d;
        public static int mycreations_preview = 0x7f0c007e;
        public static int share = 0x7f0c0093;
        public static int spinneritem = 0x7f0c0094;
        public static int splash = 0x7f0c0095;
        public static int start = 0x7f0c0096;
        public static int sticker_item_view = 0x7f0c0097;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 0x7f0e0001;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int icon_delete = 0x7f0f0000;
        public static int icon_flip = 0x7f0f0001;
        public static int icon_resize = 0x7f0f0002;
        public static int icon_top_enable = 0x7f0f0003;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int tone_cuver_sample = 0x7f110000;

        private raw() {
        }
    }

    public static final class string {
        public static int admobappid = 0x7f12001b;
        public static int app_name = 0x7f12001e;
        public static int exit = 0x7f12004a;
        public static int no = 0x7f1200c2;
        public static int noexit = 0x7f1200c3;
        public static int nofacebookapp = 0x7f1200c4;
        public static int noinstagramapp = 0x7f1200c5;
        public static int nowhatsappapp = 0x7f1200c9;
        public static int ok = 0x7f1200d1;
        public static int ratenow = 0x7f1200d8;
        public static int shareface = 0x7f1200e4;
        public static int shareinsta = 0x7f1200e5;
        public static int sharemore = 0x7f1200e6;
        public static int sharewhatsapp = 0x7f1200e7;
        public static int sureexit = 0x7f1200ec;

        private string() {
        }
    }

    public static final class style {
        public static int AlertDialogTheme = 0x7f130002;
        public static int AppTheme = 0x7f13000b;
        public static int CropImageTheme = 0x7f130121;
        public static int NegativeButtonStyle = 0x7f130138;
        public static int PositiveButtonStyle = 0x7f130148;
        public static int UploadDialog = 0x7f1302e9;

        private style() {
        }
    }

    public static final class xml {
        public static int network_security_config = 0x7f150002;
        public static int provider_paths = 0x7f150003;

        private xml() {
        }
    }
}
