package com.velmero.garden.photo.frames.editor;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int com_google_android_gms_fonts_certs = 0x7f030000;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static final int fonts_array = 0x7f030900;

    public static final int photo_editor_emoji = 0x7f030003;
  }

  public static final class color {
    private color() {}

    public static final int app_primary_color = 2131099677;

    public static final int black = 2131099682;

    public static final int blacktran = 2131099683;

    public static final int blue_0155D5 = 2131099684;

    public static final int blue_color_picker = 2131099685;

    public static final int brown_color_picker = 2131099692;

    public static final int colorTopHeader = 2131099703;

    public static final int colorUnselectedCard = 2131099704;

    public static final int dots = 2131099760;

    public static final int green_color_picker = 2131099768;

    public static final int greenish = 2131099769;

    public static final int grey = 2131099770;

    public static final int grey_7C858D = 2131099771;

    public static final int non_highlight_gray = 2131100397;

    public static final int orange_color_picker = 2131100401;

    public static final int primary_color_new = 2131100402;

    public static final int primarynew_color = 2131100411;

    public static final int purple_200 = 2131100412;

    public static final int purple_500 = 2131100413;

    public static final int purple_700 = 2131100414;

    public static final int red_color_picker = 2131100415;

    public static final int red_orange_color_picker = 2131100416;

    public static final int red_text = 2131100417;

    public static final int red_text_end = 2131100418;

    public static final int semi_black_transparent = 2131100425;

    public static final int sky_blue_color_picker = 2131100426;

    public static final int tabicon_color = 2131100433;

    public static final int teal_200 = 2131100434;

    public static final int teal_700 = 2131100435;

    public static final int tool_bg = 2131100436;

    public static final int transparent = 2131100439;

    public static final int unselected_tab_color = 2131100465;

    public static final int violet_color_picker = 2131100466;

    public static final int white = 2131100467;

    public static final int yellow_color_picker = 2131100468;

    public static final int yellow_green_color_picker = 2131100469;
  }

  public static final class dimen {
    private dimen() {}

    public static final int _100sdp = 2131165184;

    public static final int _101sdp = 2131165185;

    public static final int _102sdp = 2131165186;

    public static final int _103sdp = 2131165187;

    public static final int _104sdp = 2131165188;

    public static final int _105sdp = 2131165189;

    public static final int _106sdp = 2131165190;

    public static final int _107sdp = 2131165191;

    public static final int _108sdp = 2131165192;

    public static final int _109sdp = 2131165193;

    public static final int _10sdp = 2131165194;

    public static final int _110sdp = 2131165195;

    public static final int _111sdp = 2131165196;

    public static final int _112sdp = 2131165197;

    public static final int _113sdp = 2131165198;

    public static final int _114sdp = 2131165199;

    public static final int _115sdp = 2131165200;

    public static final int _116sdp = 2131165201;

    public static final int _117sdp = 2131165202;

    public static final int _118sdp = 2131165203;

    public static final int _119sdp = 2131165204;

    public static final int _11sdp = 2131165205;

    public static final int _120sdp = 2131165206;

    public static final int _121sdp = 2131165207;

    public static final int _122sdp = 2131165208;

    public static final int _123sdp = 2131165209;

    public static final int _124sdp = 2131165210;

    public static final int _125sdp = 2131165211;

    public static final int _126sdp = 2131165212;

    public static final int _127sdp = 2131165213;

    public static final int _128sdp = 2131165214;

    public static final int _129sdp = 2131165215;

    public static final int _12sdp = 2131165216;

    public static final int _130sdp = 2131165217;

    public static final int _131sdp = 2131165218;

    public static final int _132sdp = 2131165219;

    public static final int _133sdp = 2131165220;

    public static final int _134sdp = 2131165221;

    public static final int _135sdp = 2131165222;

    public static final int _136sdp = 2131165223;

    public static final int _137sdp = 2131165224;

    public static final int _138sdp = 2131165225;

    public static final int _139sdp = 2131165226;

    public static final int _13sdp = 2131165227;

    public static final int _140sdp = 2131165228;

    public static final int _141sdp = 2131165229;

    public static final int _142sdp = 2131165230;

    public static final int _143sdp = 2131165231;

    public static final int _144sdp = 2131165232;

    public static final int _145sdp = 2131165233;

    public static final int _146sdp = 2131165234;

    public static final int _147sdp = 2131165235;

    public static final int _148sdp = 2131165236;

    public static final int _149sdp = 2131165237;

    public static final int _14sdp = 2131165238;

    public static final int _150sdp = 2131165239;

    public static final int _151sdp = 2131165240;

    public static final int _152sdp = 2131165241;

    public static final int _153sdp = 2131165242;

    public static final int _154sdp = 2131165243;

    public static final int _155sdp = 2131165244;

    public static final int _156sdp = 2131165245;

    public static final int _157sdp = 2131165246;

    public static final int _158sdp = 2131165247;

    public static final int _159sdp = 2131165248;

    public static final int _15sdp = 2131165249;

    public static final int _160sdp = 2131165250;

    public static final int _161sdp = 2131165251;

    public static final int _162sdp = 2131165252;

    public static final int _163sdp = 2131165253;

    public static final int _164sdp = 2131165254;

    public static final int _165sdp = 2131165255;

    public static final int _166sdp = 2131165256;

    public static final int _167sdp = 2131165257;

    public static final int _168sdp = 2131165258;

    public static final int _169sdp = 2131165259;

    public static final int _16sdp = 2131165260;

    public static final int _170sdp = 2131165261;

    public static final int _171sdp = 2131165262;

    public static final int _172sdp = 2131165263;

    public static final int _173sdp = 2131165264;

    public static final int _174sdp = 2131165265;

    public static final int _175sdp = 2131165266;

    public static final int _176sdp = 2131165267;

    public static final int _177sdp = 2131165268;

    public static final int _178sdp = 2131165269;

    public static final int _179sdp = 2131165270;

    public static final int _17sdp = 2131165271;

    public static final int _180sdp = 2131165272;

    public static final int _181sdp = 2131165273;

    public static final int _182sdp = 2131165274;

    public static final int _183sdp = 2131165275;

    public static final int _184sdp = 2131165276;

    public static final int _185sdp = 2131165277;

    public static final int _186sdp = 2131165278;

    public static final int _187sdp = 2131165279;

    public static final int _188sdp = 2131165280;

    public static final int _189sdp = 2131165281;

    public static final int _18sdp = 2131165282;

    public static final int _190sdp = 2131165283;

    public static final int _191sdp = 2131165284;

    public static final int _192sdp = 2131165285;

    public static final int _193sdp = 2131165286;

    public static final int _194sdp = 2131165287;

    public static final int _195sdp = 2131165288;

    public static final int _196sdp = 2131165289;

    public static final int _197sdp = 2131165290;

    public static final int _198sdp = 2131165291;

    public static final int _199sdp = 2131165292;

    public static final int _19sdp = 2131165293;

    public static final int _1sdp = 2131165294;

    public static final int _200sdp = 2131165295;

    public static final int _201sdp = 2131165296;

    public static final int _202sdp = 2131165297;

    public static final int _203sdp = 2131165298;

    public static final int _204sdp = 2131165299;

    public static final int _205sdp = 2131165300;

    public static final int _206sdp = 2131165301;

    public static final int _207sdp = 2131165302;

    public static final int _208sdp = 2131165303;

    public static final int _209sdp = 2131165304;

    public static final int _20sdp = 2131165305;

    public static final int _210sdp = 2131165306;

    public static final int _211sdp = 2131165307;

    public static final int _212sdp = 2131165308;

    public static final int _213sdp = 2131165309;

    public static final int _214sdp = 2131165310;

    public static final int _215sdp = 2131165311;

    public static final int _216sdp = 2131165312;

    public static final int _217sdp = 2131165313;

    public static final int _218sdp = 2131165314;

    public static final int _219sdp = 2131165315;

    public static final int _21sdp = 2131165316;

    public static final int _220sdp = 2131165317;

    public static final int _221sdp = 2131165318;

    public static final int _222sdp = 2131165319;

    public static final int _223sdp = 2131165320;

    public static final int _224sdp = 2131165321;

    public static final int _225sdp = 2131165322;

    public static final int _226sdp = 2131165323;

    public static final int _227sdp = 2131165324;

    public static final int _228sdp = 2131165325;

    public static final int _229sdp = 2131165326;

    public static final int _22sdp = 2131165327;

    public static final int _230sdp = 2131165328;

    public static final int _231sdp = 2131165329;

    public static final int _232sdp = 2131165330;

    public static final int _233sdp = 2131165331;

    public static final int _234sdp = 2131165332;

    public static final int _235sdp = 2131165333;

    public static final int _236sdp = 2131165334;

    public static final int _237sdp = 2131165335;

    public static final int _238sdp = 2131165336;

    public static final int _239sdp = 2131165337;

    public static final int _23sdp = 2131165338;

    public static final int _240sdp = 2131165339;

    public static final int _241sdp = 2131165340;

    public static final int _242sdp = 2131165341;

    public static final int _243sdp = 2131165342;

    public static final int _244sdp = 2131165343;

    public static final int _245sdp = 2131165344;

    public static final int _246sdp = 2131165345;

    public static final int _247sdp = 2131165346;

    public static final int _248sdp = 2131165347;

    public static final int _249sdp = 2131165348;

    public static final int _24sdp = 2131165349;

    public static final int _250sdp = 2131165350;

    public static final int _251sdp = 2131165351;

    public static final int _252sdp = 2131165352;

    public static final int _253sdp = 2131165353;

    public static final int _254sdp = 2131165354;

    public static final int _255sdp = 2131165355;

    public static final int _256sdp = 2131165356;

    public static final int _257sdp = 2131165357;

    public static final int _258sdp = 2131165358;

    public static final int _259sdp = 2131165359;

    public static final int _25sdp = 2131165360;

    public static final int _260sdp = 2131165361;

    public static final int _261sdp = 2131165362;

    public static final int _262sdp = 2131165363;

    public static final int _263sdp = 2131165364;

    public static final int _264sdp = 2131165365;

    public static final int _265sdp = 2131165366;

    public static final int _266sdp = 2131165367;

    public static final int _267sdp = 2131165368;

    public static final int _268sdp = 2131165369;

    public static final int _269sdp = 2131165370;

    public static final int _26sdp = 2131165371;

    public static final int _270sdp = 2131165372;

    public static final int _271sdp = 2131165373;

    public static final int _272sdp = 2131165374;

    public static final int _273sdp = 2131165375;

    public static final int _274sdp = 2131165376;

    public static final int _275sdp = 2131165377;

    public static final int _276sdp = 2131165378;

    public static final int _277sdp = 2131165379;

    public static final int _278sdp = 2131165380;

    public static final int _279sdp = 2131165381;

    public static final int _27sdp = 2131165382;

    public static final int _280sdp = 2131165383;

    public static final int _281sdp = 2131165384;

    public static final int _282sdp = 2131165385;

    public static final int _283sdp = 2131165386;

    public static final int _284sdp = 2131165387;

    public static final int _285sdp = 2131165388;

    public static final int _286sdp = 2131165389;

    public static final int _287sdp = 2131165390;

    public static final int _288sdp = 2131165391;

    public static final int _289sdp = 2131165392;

    public static final int _28sdp = 2131165393;

    public static final int _290sdp = 2131165394;

    public static final int _291sdp = 2131165395;

    public static final int _292sdp = 2131165396;

    public static final int _293sdp = 2131165397;

    public static final int _294sdp = 2131165398;

    public static final int _295sdp = 2131165399;

    public static final int _296sdp = 2131165400;

    public static final int _297sdp = 2131165401;

    public static final int _298sdp = 2131165402;

    public static final int _299sdp = 2131165403;

    public static final int _29sdp = 2131165404;

    public static final int _2sdp = 2131165405;

    public static final int _300sdp = 2131165406;

    public static final int _30sdp = 2131165407;

    public static final int _31sdp = 2131165408;

    public static final int _32sdp = 2131165409;

    public static final int _33sdp = 2131165410;

    public static final int _34sdp = 2131165411;

    public static final int _35sdp = 2131165412;

    public static final int _36sdp = 2131165413;

    public static final int _37sdp = 2131165414;

    public static final int _38sdp = 2131165415;

    public static final int _39sdp = 2131165416;

    public static final int _3sdp = 2131165417;

    public static final int _40sdp = 2131165418;

    public static final int _41sdp = 2131165419;

    public static final int _42sdp = 2131165420;

    public static final int _43sdp = 2131165421;

    public static final int _44sdp = 2131165422;

    public static final int _45sdp = 2131165423;

    public static final int _46sdp = 2131165424;

    public static final int _47sdp = 2131165425;

    public static final int _48sdp = 2131165426;

    public static final int _49sdp = 2131165427;

    public static final int _4sdp = 2131165428;

    public static final int _50sdp = 2131165429;

    public static final int _51sdp = 2131165430;

    public static final int _52sdp = 2131165431;

    public static final int _53sdp = 2131165432;

    public static final int _54sdp = 2131165433;

    public static final int _55sdp = 2131165434;

    public static final int _56sdp = 2131165435;

    public static final int _57sdp = 2131165436;

    public static final int _58sdp = 2131165437;

    public static final int _59sdp = 2131165438;

    public static final int _5sdp = 2131165439;

    public static final int _60sdp = 2131165440;

    public static final int _61sdp = 2131165441;

    public static final int _62sdp = 2131165442;

    public static final int _63sdp = 2131165443;

    public static final int _64sdp = 2131165444;

    public static final int _65sdp = 2131165445;

    public static final int _66sdp = 2131165446;

    public static final int _67sdp = 2131165447;

    public static final int _68sdp = 2131165448;

    public static final int _69sdp = 2131165449;

    public static final int _6sdp = 2131165450;

    public static final int _70sdp = 2131165451;

    public static final int _71sdp = 2131165452;

    public static final int _72sdp = 2131165453;

    public static final int _73sdp = 2131165454;

    public static final int _74sdp = 2131165455;

    public static final int _75sdp = 2131165456;

    public static final int _76sdp = 2131165457;

    public static final int _77sdp = 2131165458;

    public static final int _78sdp = 2131165459;

    public static final int _79sdp = 2131165460;

    public static final int _7sdp = 2131165461;

    public static final int _80sdp = 2131165462;

    public static final int _81sdp = 2131165463;

    public static final int _82sdp = 2131165464;

    public static final int _83sdp = 2131165465;

    public static final int _84sdp = 2131165466;

    public static final int _85sdp = 2131165467;

    public static final int _86sdp = 2131165468;

    public static final int _87sdp = 2131165469;

    public static final int _88sdp = 2131165470;

    public static final int _89sdp = 2131165471;

    public static final int _8sdp = 2131165472;

    public static final int _90sdp = 2131165473;

    public static final int _91sdp = 2131165474;

    public static final int _92sdp = 2131165475;

    public static final int _93sdp = 2131165476;

    public static final int _94sdp = 2131165477;

    public static final int _95sdp = 2131165478;

    public static final int _96sdp = 2131165479;

    public static final int _97sdp = 2131165480;

    public static final int _98sdp = 2131165481;

    public static final int _99sdp = 2131165482;

    public static final int _9sdp = 2131165483;

    public static final int banneradHight = 2131165568;

    public static final int bannerwidth = 2131165569;

    public static final int editor_size = 2131165636;

    public static final int fab_margin = 2131165637;

    public static final int large_margin = 2131165651;

    public static final int normal_margin = 2131166249;

    public static final int top_tool_icon_width = 2131166279;
  }

  public static final class drawable {
    private drawable() {}

    public static final int animation_auto_remove = 2131230904;

    public static final int arrow_girl = 2131230905;

    public static final int background_fill = 2131230908;

    public static final int background_normal_c = 2131230909;

    public static final int background_transparent = 0x7f080900;

    public static final int bg_background = 2131230910;

    public static final int bg_bottom_sheet = 2131230911;

    public static final int bg_button_premium = 2131230912;

    public static final int bg_finish_editing_premium_button = 2131230913;

    public static final int bg_frames = 2131230914;

    public static final int bg_green = 2131230915;

    public static final int bg_home_card_background = 2131230916;

    public static final int bg_home_card_background_girl = 2131230917;

    public static final int bg_home_card_frames = 2131230918;

    public static final int bg_home_card_frames_girl = 2131230919;

    public static final int bg_image_premium = 2131230920;

    public static final int bg_inapp_purchases = 2131230921;

    public static final int bg_my_files = 2131230922;

    public static final int bg_my_files_background_girl = 2131230923;

    public static final int bg_my_files_card_gradient = 2131230924;

    public static final int bg_my_files_complete = 2131230925;

    public static final int bg_my_files_frame_girl = 2131230926;

    public static final int bg_my_files_girl = 2131230927;

    public static final int bg_native_ad = 2131230928;

    public static final int bg_native_ad_btn = 2131230929;

    public static final int bg_native_ad_new = 2131230930;

    public static final int bg_select_background = 2131230931;

    public static final int bg_spalash_n = 2131230932;

    public static final int bg_splash = 2131230933;

    public static final int bg_undo_redo = 2131230934;

    public static final int bgl1 = 2131230935;

    public static final int bgl10 = 2131230936;

    public static final int bgl11 = 2131230937;

    public static final int bgl12 = 2131230938;

    public static final int bgl13 = 2131230939;

    public static final int bgl14 = 2131230940;

    public static final int bgl15 = 2131230941;

    public static final int bgl16 = 2131230942;

    public static final int bgl17 = 2131230943;

    public static final int bgl18 = 2131230944;

    public static final int bgl19 = 2131230945;

    public static final int bgl2 = 2131230946;

    public static final int bgl20 = 2131230947;

    public static final int bgl21 = 2131230948;

    public static final int bgl22 = 2131230949;

    public static final int bgl23 = 2131230950;

    public static final int bgl24 = 2131230951;

    public static final int bgl25 = 2131230952;

    public static final int bgl26 = 2131230953;

    public static final int bgl27 = 2131230954;

    public static final int bgl28 = 2131230955;

    public static final int bgl29 = 2131230956;

    public static final int bgl3 = 2131230957;

    public static final int bgl30 = 2131230958;

    public static final int bgl31 = 2131230959;

    public static final int bgl32 = 2131230960;

    public static final int bgl33 = 2131230961;

    public static final int bgl34 = 2131230962;

    public static final int bgl35 = 2131230963;

    public static final int bgl36 = 2131230964;

    public static final int bgl37 = 2131230965;

    public static final int bgl38 = 2131230966;

    public static final int bgl39 = 2131230967;

    public static final int bgl4 = 2131230968;

    public static final int bgl40 = 2131230969;

    public static final int bgl5 = 2131230970;

    public static final int bgl6 = 2131230971;

    public static final int bgl7 = 2131230972;

    public static final int bgl8 = 2131230973;

    public static final int bgl9 = 2131230974;

    public static final int bgp1 = 2131230975;

    public static final int bgp10 = 2131230976;

    public static final int bgp11 = 2131230977;

    public static final int bgp12 = 2131230978;

    public static final int bgp13 = 2131230979;

    public static final int bgp14 = 2131230980;

    public static final int bgp15 = 2131230981;

    public static final int bgp16 = 2131230982;

    public static final int bgp17 = 2131230983;

    public static final int bgp18 = 2131230984;

    public static final int bgp19 = 2131230985;

    public static final int bgp2 = 2131230986;

    public static final int bgp20 = 2131230987;

    public static final int bgp21 = 2131230988;

    public static final int bgp3 = 2131230989;

    public static final int bgp4 = 2131230990;

    public static final int bgp5 = 2131230991;

    public static final int bgp6 = 2131230992;

    public static final int bgp7 = 2131230993;

    public static final int bgp8 = 2131230994;

    public static final int bgp9 = 2131230995;

    public static final int black_drawable = 2131230996;

    public static final int blank_image = 2131230997;

    public static final int border_banner = 2131230998;

    public static final int bottom_sheet_bg_bottom = 2131230999;

    public static final int brush_size1_button = 2131231000;

    public static final int brush_size2_button = 2131231001;

    public static final int brush_size3_button = 2131231002;

    public static final int brush_size4_button = 2131231003;

    public static final int btn_auto_remove_active = 2131231004;

    public static final int btn_auto_unactive = 2131231005;

    public static final int btn_choose_gallery = 2131231010;

    public static final int btn_close = 2131231012;

    public static final int btn_continue = 2131231013;

    public static final int btn_cross = 2131231014;

    public static final int btn_exit = 2131231015;

    public static final int btn_go_back = 2131231016;

    public static final int btn_i_like_ads = 2131231017;

    public static final int btn_in_app_purchases_active = 2131231018;

    public static final int btn_in_app_purchases_inactive = 2131231019;

    public static final int btn_inapp_purchases = 2131231020;

    public static final int btn_landscape = 2131231021;

    public static final int btn_manual_inactive = 2131231022;

    public static final int btn_manual_removal = 2131231023;

    public static final int btn_next = 2131231024;

    public static final int btn_next_edit = 2131231025;

    public static final int btn_rate_us = 2131231030;

    public static final int btn_save = 2131231031;

    public static final int btn_saved_backgrounds = 2131231032;

    public static final int btn_saved_frames = 2131231033;

    public static final int btn_select = 2131231034;

    public static final int btn_subscribe = 2131231035;

    public static final int btn_subscribe_rounded = 2131231036;

    public static final int btn_take_picture = 2131231037;

    public static final int btnpremuimfill = 2131231038;

    public static final int btnpremuimnonfill = 2131231039;

    public static final int button = 2131231040;

    public static final int button_auto_remove = 2131231041;

    public static final int button_bg = 2131231042;

    public static final int button_manual_remove = 2131231043;

    public static final int cir_girl_g = 2131231044;

    public static final int circul_bg = 2131231045;

    public static final int clearicon = 2131231046;

    public static final int color_select = 2131231048;

    public static final int download_icon = 2131231074;

    public static final int edit_file = 2131231075;

    public static final int erase_tool1 = 2131231076;

    public static final int erase_tool1_d = 2131231077;

    public static final int erase_tool2 = 2131231078;

    public static final int erase_tool2_d = 2131231079;

    public static final int erase_tool3 = 2131231080;

    public static final int erase_tool3_d = 2131231081;

    public static final int erase_tool4 = 2131231082;

    public static final int erase_tool4_d = 2131231083;

    public static final int eraser = 2131231084;

    public static final int eraser_sub_button = 2131231085;

    public static final int f1 = 2131231086;

    public static final int f10 = 2131231087;

    public static final int f11 = 2131231088;

    public static final int f12 = 2131231089;

    public static final int f13 = 2131231090;

    public static final int f14 = 2131231091;

    public static final int f15 = 2131231092;

    public static final int f16 = 2131231093;

    public static final int f17 = 2131231094;

    public static final int f18 = 2131231095;

    public static final int f19 = 2131231096;

    public static final int f2 = 2131231097;

    public static final int f20 = 2131231098;

    public static final int f21 = 2131231099;

    public static final int f22 = 2131231100;

    public static final int f23 = 2131231101;

    public static final int f24 = 2131231102;

    public static final int f25 = 2131231103;

    public static final int f26 = 2131231104;

    public static final int f27 = 2131231105;

    public static final int f28 = 2131231106;

    public static final int f3 = 2131231107;

    public static final int f4 = 2131231108;

    public static final int f5 = 2131231109;

    public static final int f6 = 2131231110;

    public static final int f7 = 2131231111;

    public static final int f8 = 2131231112;

    public static final int f9 = 2131231113;

    public static final int frame_normal_c = 2131231114;

    public static final int framebg1 = 2131231115;

    public static final int frp1 = 2131231116;

    public static final int frp10 = 2131231117;

    public static final int frp11 = 2131231118;

    public static final int frp12 = 2131231119;

    public static final int frp13 = 2131231120;

    public static final int frp14 = 2131231121;

    public static final int frp15 = 2131231122;

    public static final int frp16 = 2131231123;

    public static final int frp17 = 2131231124;

    public static final int frp18 = 2131231125;

    public static final int frp19 = 2131231126;

    public static final int frp2 = 2131231127;

    public static final int frp20 = 2131231128;

    public static final int frp21 = 2131231129;

    public static final int frp22 = 2131231130;

    public static final int frp23 = 2131231131;

    public static final int frp24 = 2131231132;

    public static final int frp25 = 2131231133;

    public static final int frp26 = 2131231134;

    public static final int frp27 = 2131231135;

    public static final int frp28 = 2131231136;

    public static final int frp29 = 2131231137;

    public static final int frp3 = 2131231138;

    public static final int frp30 = 2131231139;

    public static final int frp31 = 2131231140;

    public static final int frp32 = 2131231141;

    public static final int frp33 = 2131231142;

    public static final int frp34 = 2131231143;

    public static final int frp35 = 2131231144;

    public static final int frp36 = 2131231145;

    public static final int frp37 = 2131231146;

    public static final int frp38 = 2131231147;

    public static final int frp39 = 2131231148;

    public static final int frp4 = 2131231149;

    public static final int frp5 = 2131231150;

    public static final int frp6 = 2131231151;

    public static final int frp7 = 2131231152;

    public static final int frp8 = 2131231153;

    public static final int frp9 = 2131231154;

    public static final int g = 2131231155;

    public static final int girl4 = 2131231156;

    public static final int girl_background = 2131231157;

    public static final int homeicon_white = 2131231160;

    public static final int ic_back = 2131231162;

    public static final int ic_baseline_delete_24 = 2131231163;

    public static final int ic_brush = 2131231164;

    public static final int ic_btn_bg = 2131231165;

    public static final int ic_btn_fr = 2131231166;

    public static final int ic_button_try_again_dialog = 2131231167;

    public static final int ic_camera = 2131231168;

    public static final int ic_check_blue = 2131231169;

    public static final int ic_check_circle_24 = 2131231170;

    public static final int ic_close = 2131231173;

    public static final int ic_cross = 2131231174;

    public static final int ic_cross_black = 2131231175;

    public static final int ic_crown = 2131231176;

    public static final int ic_crown_blue = 2131231177;

    public static final int ic_crown_red = 2131231178;

    public static final int ic_crown_white = 2131231179;

    public static final int ic_crown_yellow = 2131231180;

    public static final int ic_discount_off = 2131231181;

    public static final int ic_download = 2131231182;

    public static final int ic_email_support = 2131231183;

    public static final int ic_eraser = 2131231184;

    public static final int ic_exit = 2131231185;

    public static final int ic_finish_more = 2131231186;

    public static final int ic_folder = 2131231187;

    public static final int ic_folder_yellow = 2131231188;

    public static final int ic_gallery = 2131231189;

    public static final int ic_gift_box = 2131231190;

    public static final int ic_gift_box_white = 2131231191;

    public static final int ic_heart = 2131231192;

    public static final int ic_home = 2131231193;

    public static final int ic_icon_cross_dialog = 2131231194;

    public static final int ic_icon_internet_check = 2131231195;

    public static final int ic_insert_emoticon = 2131231196;

    public static final int ic_launcher_background = 2131231198;

    public static final int ic_launcher_foreground = 2131231199;

    public static final int ic_menu = 2131231203;

    public static final int ic_more_apps = 2131231204;

    public static final int ic_no_files = 2131231209;

    public static final int ic_oval = 2131231211;

    public static final int ic_photo_filter = 2131231214;

    public static final int ic_place_holder = 2131231215;

    public static final int ic_placeholder_landscape = 2131231216;

    public static final int ic_premium = 2131231217;

    public static final int ic_premium_feature_1 = 2131231218;

    public static final int ic_premium_feature_2 = 2131231219;

    public static final int ic_premium_feature_3 = 2131231220;

    public static final int ic_premium_feature_4 = 2131231221;

    public static final int ic_preview_eye_white = 2131231222;

    public static final int ic_privacy = 2131231223;

    public static final int ic_privacy_policy = 2131231224;

    public static final int ic_rectangle = 2131231225;

    public static final int ic_redo = 2131231226;

    public static final int ic_restore_purchase = 2131231228;

    public static final int ic_save = 2131231229;

    public static final int ic_saved_images = 2131231230;

    public static final int ic_selected_card = 2131231232;

    public static final int ic_share = 2131231233;

    public static final int ic_share_ = 2131231234;

    public static final int ic_social_facebook = 2131231235;

    public static final int ic_social_instagram = 2131231236;

    public static final int ic_social_twetter = 2131231237;

    public static final int ic_sticker = 2131231238;

    public static final int ic_tab_landscape_gray = 2131231239;

    public static final int ic_tab_portrait_gray = 2131231240;

    public static final int ic_terms_of_use = 2131231241;

    public static final int ic_text = 2131231242;

    public static final int ic_tick = 2131231243;

    public static final int ic_undo = 2131231244;

    public static final int ic_unselected_card = 2131231245;

    public static final int ic_video_ad = 2131231246;

    public static final int ic_video_camera = 2131231247;

    public static final int ic_video_display_white = 2131231248;

    public static final int ic_view_saved = 2131231249;

    public static final int ic_whatsapp_circle = 2131231250;

    public static final int ic_x2 = 2131231251;

    public static final int iconprewei = 2131231252;

    public static final int img1 = 0x7f080901;

    public static final int img10 = 0x7f080902;

    public static final int img11 = 0x7f080903;

    public static final int img13 = 0x7f080904;

    public static final int img14 = 0x7f080905;

    public static final int img15 = 0x7f080906;

    public static final int img16 = 0x7f080907;

    public static final int img17 = 0x7f080908;

    public static final int img18 = 0x7f080909;

    public static final int img19 = 0x7f08090a;

    public static final int img2 = 0x7f08090b;

    public static final int img20 = 0x7f08090c;

    public static final int img21 = 0x7f08090d;

    public static final int img22 = 0x7f08090e;

    public static final int img3 = 0x7f08090f;

    public static final int img4 = 0x7f080910;

    public static final int img6 = 0x7f080911;

    public static final int img7 = 0x7f080912;

    public static final int img8 = 0x7f080913;

    public static final int img9 = 0x7f080914;

    public static final int inappbg = 2131231254;

    public static final int inappimage = 2131231255;

    public static final int intro1 = 2131231256;

    public static final int intro2 = 2131231257;

    public static final int intro_one = 2131231258;

    public static final int intro_one_g = 2131231259;

    public static final int item_portait = 2131231260;

    public static final int loading = 2131231261;

    public static final int location = 2131231262;

    public static final int magic = 2131231274;

    public static final int magic_remove_button = 2131231275;

    public static final int magic_restore_button = 2131231276;

    public static final int main_girl_bg = 2131231277;

    public static final int main_girl_g = 2131231278;

    public static final int main_girl_gg = 2131231279;

    public static final int mirror = 2131231290;

    public static final int myfile = 2131231328;

    public static final int myfile_compress = 2131231329;

    public static final int myfile_normal = 2131231330;

    public static final int myfilebg = 2131231331;

    public static final int myfilenew = 2131231332;

    public static final int native_ad_bg = 2131231333;

    public static final int next_button = 2131231335;

    public static final int no_files_available = 2131231336;

    public static final int offer_bg = 2131231349;

    public static final int okfree = 2131231350;

    public static final int original = 2131231351;

    public static final int paris_tower = 2131231352;

    public static final int place_holder = 2131231353;

    public static final int portrait_version_png_scalable_vector = 2131231354;

    public static final int pp_icon = 2131231355;

    public static final int premium_feature = 2131231356;

    public static final int premium_feature_compress = 2131231357;

    public static final int pro_animation_loadings_transparent = 2131231358;

    public static final int progress = 2131231359;

    public static final int progress_fill = 2131231360;

    public static final int progressgif_splash = 2131231361;

    public static final int purchase_card_home = 2131231362;

    public static final int real_erase_d = 2131231363;

    public static final int real_erase_n = 2131231364;

    public static final int refreshbg = 2131231365;

    public static final int refreshbgnew = 2131231366;

    public static final int remove_d = 2131231367;

    public static final int remove_n = 2131231368;

    public static final int restore_d = 2131231369;

    public static final int restore_n = 2131231370;

    public static final int rounded_border_text_view = 2131231371;

    public static final int rounded_corner_top_only = 2131231373;

    public static final int shape_ad_attribute = 2131231375;

    public static final int shape_btn_rounded_sold_white = 2131231376;

    public static final int shape_button_home = 2131231377;

    public static final int shape_button_home_white = 2131231378;

    public static final int shape_button_up_scale = 2131231379;

    public static final int shape_corner_with_sold_and_strock = 2131231380;

    public static final int shape_round_corner_only_top = 2131231381;

    public static final int shape_round_corner_white_fill = 2131231382;

    public static final int shape_sold = 2131231383;

    public static final int shape_sold_green = 2131231384;

    public static final int shape_sold_white_rounded = 2131231385;

    public static final int shape_sold_yellow = 2131231386;

    public static final int shapebackground_home = 2131231387;

    public static final int shapebutton = 2131231388;

    public static final int shapecorner_rounded = 2131231389;

    public static final int shapecornerrounded_for_recyclerview = 2131231390;

    public static final int shapefor_continue_scrreen = 2131231391;

    public static final int shaperounded = 2131231392;

    public static final int shaperoundednew = 2131231393;

    public static final int shapestrock = 2131231394;

    public static final int shapetoolbar = 2131231395;

    public static final int shapetransparent_strock = 2131231396;

    public static final int shareicon_white = 2131231397;

    public static final int sliderimage_one = 2131231398;

    public static final int sliderimage_two = 2131231399;

    public static final int subscribenowbtn = 2131231402;

    public static final int tab_background = 2131231403;

    public static final int tab_selected = 2131231404;

    public static final int tab_text_color = 2131231405;

    public static final int tab_unselectd = 2131231406;

    public static final int test_banner = 2131231407;

    public static final int thumb = 2131231409;

    public static final int tick_green = 2131231410;

    public static final int timer_bg = 2131231411;

    public static final int top_image_two = 2131231414;

    public static final int top_img_one = 2131231415;

    public static final int transparent_drawable = 2131231416;

    public static final int unerase_d = 2131231436;

    public static final int unerase_n = 2131231437;

    public static final int uneraser_sub_button = 2131231438;

    public static final int uniquebg = 2131231439;

    public static final int uniquienew = 2131231440;

    public static final int video_icon_w = 2131231441;

    public static final int white_drawable = 2131231442;

    public static final int zoom = 2131231445;
  }

  public static final class font {
    private font() {}

    public static final int magic = 0x7f090000;

    public static final int poppins_black = 0x7f090001;

    public static final int poppins_bold = 0x7f090002;

    public static final int poppins_light = 0x7f090003;

    public static final int poppins_regular = 0x7f090004;

    public static final int poppins_semi_bold = 0x7f090005;

    public static final int poppins_thin = 0x7f090006;

    public static final int roboto_black = 0x7f090007;

    public static final int roboto_bold = 0x7f090008;

    public static final int roboto_light = 0x7f090009;

    public static final int roboto_medium = 0x7f09000a;

    public static final int roboto_regular = 0x7f09000b;

    public static final int roboto_thin = 0x7f09000c;
  }

  public static final class id {
    private id() {}

    public static final int ImgP = 0x7f0a0005;

    public static final int action_fragmentBackgroundChangerLandscape_to_fragmentEditImageLandscape = 2131361855;

    public static final int action_fragmentBackgroundChangerLandscape_to_fragmentInAppPurchases = 2131361856;

    public static final int action_fragmentBackgroundChanger_to_fragmentEditImage = 2131361857;

    public static final int action_fragmentBackgroundChanger_to_fragmentInAppPurchases = 2131361858;

    public static final int action_fragmentBackground_to_fragmentInAppPurchases = 2131361859;

    public static final int action_fragmentBackground_to_fragmentShowSelected = 2131361860;

    public static final int action_fragmentEditImageLandscape_to_fragmentFinishPortrait = 2131361861;

    public static final int action_fragmentEditImageLandscape_to_fragmentInAppPurchases = 2131361862;

    public static final int action_fragmentEditImage_to_fragmentFinishPortrait = 2131361863;

    public static final int action_fragmentEditImage_to_fragmentInAppPurchases = 2131361864;

    public static final int action_fragmentFilesNav_to_fragmentInAppPurchases = 2131361865;

    public static final int action_fragmentFilesNav_to_fragmentShowAllFiles = 2131361866;

    public static final int action_fragmentFilesNav_to_fragmentShowAllFilesFrames = 2131361867;

    public static final int action_fragmentFinishPortrait_to_fragmentHome = 2131361868;

    public static final int action_fragmentFrameEditorLandscape_to_fragmentEditImageLandscape = 2131361869;

    public static final int action_fragmentFrameEditorLandscape_to_fragmentInAppPurchases = 2131361870;

    public static final int action_fragmentFrameEditor_to_fragmentEditImage = 2131361871;

    public static final int action_fragmentFrameEditor_to_fragmentInAppPurchases = 2131361872;

    public static final int action_fragmentFrame_to_fragmentInAppPurchases = 2131361873;

    public static final int action_fragmentFrame_to_fragmentShowSelected = 2131361874;

    public static final int action_fragmentFull = 2131361875;

    public static final int action_fragmentFullscreen_to_fragmentShowAllFiles = 2131361876;

    public static final int action_fragmentHome_to_fragmentBackground = 2131361877;

    public static final int action_fragmentHome_to_fragmentExit = 2131361878;

    public static final int action_fragmentHome_to_fragmentFilesNav = 2131361879;

    public static final int action_fragmentHome_to_fragmentFrame = 2131361880;

    public static final int action_fragmentHome_to_fragmentInAppPurchases = 2131361881;

    public static final int action_fragmentIntro_to_fragmentHome = 2131361882;

    public static final int action_fragmentLandscapeFilesFrames_to_fragmentFullScreenLandscape = 2131361883;

    public static final int action_fragmentLandscapeFilesFrames_to_fragmentShowAllFilesFrames = 2131361884;

    public static final int action_fragmentMyfile_to_PrewScreen = 2131361885;

    public static final int action_fragmentPortraitFilesFrames_to_fragmentShowAllFilesFrames = 2131361886;

    public static final int action_fragmentRemoveBGManually_to_fragmentInAppPurchases = 2131361887;

    public static final int action_fragmentRemoveBGManually_to_preEditorFragment = 2131361888;

    public static final int action_fragmentShowAllFilesFrames_to_fragmentFilesNav = 2131361889;

    public static final int action_fragmentShowAllFilesFrames_to_fragmentFullScreenLandscape = 2131361890;

    public static final int action_fragmentShowAllFilesFrames_to_fragmentFullScreenPortrait = 2131361891;

    public static final int action_fragmentShowAllFilesFrames_to_fragmentInAppPurchases = 2131361892;

    public static final int action_fragmentShowAllFilesFrames_to_fragmentLandscapeFilesFrames = 2131361893;

    public static final int action_fragmentShowAllFilesFrames_to_fragmentPortraitFilesFrames = 2131361894;

    public static final int action_fragmentShowAllFiles_to_fragmentFullScreenLandscape = 2131361895;

    public static final int action_fragmentShowAllFiles_to_fragmentFullScreenPortrait = 2131361896;

    public static final int action_fragmentShowAllFiles_to_fragmentInAppPurchases = 2131361897;

    public static final int action_fragmentShowSelected_to_fragmentInAppPurchases = 2131361898;

    public static final int action_fragmentShowSelected_to_preEditorFragment = 2131361899;

    public static final int action_fragmentSplash_to_fragmentHome = 2131361900;

    public static final int action_fragmentSplash_to_fragmentIntro = 2131361901;

    public static final int action_fragment_Landscape_files_to_fragmentFullScreenLandscape = 2131361902;

    public static final int action_fragment_portrait_files_to_fragment_full = 2131361903;

    public static final int action_preEditorFragment_to_fragmentBackgroundChanger = 2131361910;

    public static final int action_preEditorFragment_to_fragmentBackgroundChangerLandscape = 2131361911;

    public static final int action_preEditorFragment_to_fragmentFrameEditor = 2131361912;

    public static final int action_preEditorFragment_to_fragmentFrameEditorLandscape = 2131361913;

    public static final int action_preEditorFragment_to_fragmentInAppPurchases = 2131361914;

    public static final int action_preEditorFragment_to_fragmentRemoveBGManually = 2131361915;

    public static final int action_to_app_purchase = 2131361917;

    public static final int action_to_my_work = 2131361918;

    public static final int ad_app_icon = 2131361921;

    public static final int ad_body = 2131361922;

    public static final int ad_call_to_action = 2131361923;

    public static final int ad_frame_main = 0x7f0a0900;

    public static final int ad_headline = 2131361924;

    public static final int ad_layout = 2131361925;

    public static final int ad_media = 2131361926;

    public static final int ad_price = 2131361927;

    public static final int ad_prices = 2131361928;

    public static final int ad_stars = 2131361929;

    public static final int ad_starss = 2131361930;

    public static final int ad_store = 2131361931;

    public static final int adaptive_frames = 0x7f0a0901;

    public static final int add_text_color_picker_recycler_view = 2131361933;

    public static final int add_text_done_tv = 2131361934;

    public static final int add_text_edit_text = 2131361935;

    public static final int advertiser_text_view = 2131361938;

    public static final int animation_view = 2131361947;

    public static final int arrowRadioButton = 2131361951;

    public static final int banner = 2131361959;

    public static final int banner_constraint_layout = 2131361961;

    public static final int banner_rectangle = 2131361964;

    public static final int body_text_view = 2131361974;

    public static final int botomlayout = 2131361975;

    public static final int bottomBar = 2131361977;

    public static final int bottom_rel = 2131361978;

    public static final int brushRadioButton = 2131361989;

    public static final int brush_size_1_button = 2131361990;

    public static final int brush_size_2_button = 2131361991;

    public static final int brush_size_3_button = 2131361992;

    public static final int brush_size_4_button = 2131361993;

    public static final int btnBack = 2131361994;

    public static final int btnColordialog = 0x7f0a0902;

    public static final int btnFontdialog = 0x7f0a0903;

    public static final int btnLeft = 2131361995;

    public static final int btnRightAnimation = 2131361996;

    public static final int btnSubscribe = 2131361997;

    public static final int btn_auto_removal = 2131361998;

    public static final int btn_bg = 2131361999;

    public static final int btn_choose_from_gallery = 2131362000;

    public static final int btn_exit = 2131362001;

    public static final int btn_facebook = 2131362002;

    public static final int btn_fr = 2131362003;

    public static final int btn_go_back = 2131362004;

    public static final int btn_home = 2131362005;

    public static final int btn_instagram = 2131362006;

    public static final int btn_intro = 2131362007;

    public static final int btn_left = 2131362008;

    public static final int btn_manual_removal = 2131362009;

    public static final int btn_more = 2131362010;

    public static final int btn_next = 2131362011;

    public static final int btn_next_editing = 2131362012;

    public static final int btn_premium_continue = 2131362013;

    public static final int btn_premium_continue_deal = 2131362014;

    public static final int btn_rate_us = 2131362015;

    public static final int btn_right = 2131362016;

    public static final int btn_right_animation = 2131362017;

    public static final int btn_second_right = 2131362018;

    public static final int btn_select_background = 2131362019;

    public static final int btn_select_background12 = 2131362020;

    public static final int btn_select_myfiles = 2131362021;

    public static final int btn_setwallpaper = 2131362022;

    public static final int btn_take_a_picture = 2131362023;

    public static final int btn_twitter = 2131362024;

    public static final int btn_whatsapp = 2131362025;

    public static final int buttonSave = 2131362028;

    public static final int buttonSaveInLow = 2131362029;

    public static final int buttonTryAgain = 2131362030;

    public static final int card1_description = 2131362035;

    public static final int card2_description = 2131362036;

    public static final int card3_description = 2131362037;

    public static final int cardMain = 2131362038;

    public static final int cardSelectBackground = 2131362039;

    public static final int cardSelectBackground1 = 2131362040;

    public static final int cardView = 2131362041;

    public static final int cardView2 = 2131362042;

    public static final int cardViewMainBottom = 2131362043;

    public static final int cardViewSmallBottom = 2131362044;

    public static final int cardView_background = 2131362045;

    public static final int cardView_frame = 2131362046;

    public static final int card_bg = 2131362047;

    public static final int card_in_app_purchases = 2131362049;

    public static final int card_my_files = 2131362050;

    public static final int card_rate_app = 2131362051;

    public static final int card_view_life_time_tag = 2131362053;

    public static final int card_view_monthly_tag = 2131362054;

    public static final int card_view_weekly_tag = 2131362055;

    public static final int cardseletion = 0x7f0a0904;

    public static final int cardview_slide1 = 2131362056;

    public static final int cardview_slide2 = 2131362057;

    public static final int cardview_slide3 = 2131362058;

    public static final int clickbacn = 2131362073;

    public static final int colorButton = 2131362080;

    public static final int colorSliderdialog = 0x7f0a0905;

    public static final int color_picker_view = 2131362081;

    public static final int conIntro = 2131362083;

    public static final int conMianBottom = 2131362084;

    public static final int conOfferEnd = 2131362085;

    public static final int conSelectFrame = 2131362086;

    public static final int conSelectNav = 2131362087;

    public static final int conSlider = 2131362088;

    public static final int constraintLayout = 2131362091;

    public static final int constraintLayout2 = 2131362092;

    public static final int constraint_image_portion = 2131362093;

    public static final int constraint_layout_body = 2131362094;

    public static final int constraint_layout_for_ad = 2131362095;

    public static final int constraint_remove_layout = 2131362096;

    public static final int constraintlayout_calltoaction = 2131362097;

    public static final int crop_redo = 0x7f0a0906;

    public static final int crop_reset = 0x7f0a0907;

    public static final int crop_rotate = 0x7f0a0908;

    public static final int crop_undo = 0x7f0a0909;

    public static final int cta_button = 2131362109;

    public static final int description = 2131362123;

    public static final int disocunt_layout1 = 2131362137;

    public static final int disocunt_layout2 = 2131362138;

    public static final int disocunt_layout3 = 2131362139;

    public static final int dividerView = 2131362140;

    public static final int do_redo_layout = 2131362141;

    public static final int dots_indicator = 2131362143;

    public static final int drawer_items = 2131362152;

    public static final int drawer_layout = 2131362153;

    public static final int editTextDialogUserInput = 0x7f0a090a;

    public static final int erase_sub_button = 2131362169;

    public static final int eraser_layout = 2131362170;

    public static final int fragmentBackground = 2131362188;

    public static final int fragmentBackgroundChanger = 2131362189;

    public static final int fragmentBackgroundChangerLandscape = 2131362190;

    public static final int fragmentEditImage = 2131362191;

    public static final int fragmentEditImageLandscape = 2131362192;

    public static final int fragmentExit = 2131362193;

    public static final int fragmentFilesNav = 2131362194;

    public static final int fragmentFinishPortrait = 2131362195;

    public static final int fragmentFrame = 2131362196;

    public static final int fragmentFrameEditor = 2131362197;

    public static final int fragmentFrameEditorLandscape = 2131362198;

    public static final int fragmentFull = 2131362199;

    public static final int fragmentFullScreenLandscape = 2131362200;

    public static final int fragmentFullScreenPortrait = 2131362201;

    public static final int fragmentHome = 2131362202;

    public static final int fragmentInAppPurchases = 2131362203;

    public static final int fragmentIntro = 2131362204;

    public static final int fragmentLandscapeFilesFrames = 2131362205;

    public static final int fragmentPortraitFilesFrames = 2131362206;

    public static final int fragmentRemoveBGManually = 2131362207;

    public static final int fragmentShowAllFiles = 2131362208;

    public static final int fragmentShowAllFilesFrames = 2131362209;

    public static final int fragmentShowSelected = 2131362210;

    public static final int fragmentSplash = 2131362211;

    public static final int fragment_Landscape_files = 2131362212;

    public static final int fragment_portrait_files = 2131362214;

    public static final int go = 2131362221;

    public static final int gui1 = 2131362228;

    public static final int guideOne = 2131362229;

    public static final int guideTwo = 2131362230;

    public static final int guide_inside_one = 2131362231;

    public static final int guide_inside_three = 2131362232;

    public static final int guide_inside_two = 2131362233;

    public static final int guideline = 2131362234;

    public static final int guideline2 = 2131362235;

    public static final int guideline3 = 2131362236;

    public static final int guideline4 = 2131362237;

    public static final int guideline_bottom = 2131362238;

    public static final int guideline_left = 2131362239;

    public static final int guideline_right = 2131362240;

    public static final int hader = 2131362241;

    public static final int horizontalScrollView = 2131362248;

    public static final int ic_exit = 2131362250;

    public static final int icon_image_view = 2131362253;

    public static final int image = 2131362258;

    public static final int imageBackFrame = 2131362259;

    public static final int imageFilterView = 2131362260;

    public static final int imageFilterView_my_work = 2131362261;

    public static final int imageFilterView_premium = 2131362262;

    public static final int imageFilterView_reward = 2131362263;

    public static final int imageView = 2131362264;

    public static final int imageView10 = 2131362265;

    public static final int imageView12 = 2131362266;

    public static final int imageView14 = 2131362267;

    public static final int imageView2 = 2131362268;

    public static final int imageView3 = 2131362269;

    public static final int imageView4 = 2131362270;

    public static final int imageView5 = 2131362271;

    public static final int imageView6 = 2131362272;

    public static final int imageView7 = 2131362273;

    public static final int imageView8 = 2131362274;

    public static final int imageView9 = 2131362275;

    public static final int imageViewCancel = 2131362276;

    public static final int imageViewCir = 2131362277;

    public static final int imageViewCross = 2131362278;

    public static final int imageViewTopDiscount = 2131362279;

    public static final int imageViewTopDiscount1 = 2131362280;

    public static final int imageView_src = 2131362281;

    public static final int image_actions = 2131362282;

    public static final int image_options = 2131362284;

    public static final int image_preview = 2131362285;

    public static final int imageset = 2131362293;

    public static final int imf_setas_wallpaper = 2131362294;

    public static final int img = 2131362295;

    public static final int imgCross = 2131362296;

    public static final int imgCrownLifeTime = 2131362297;

    public static final int imgCrownMonthly = 2131362298;

    public static final int imgCrownWeekly = 2131362299;

    public static final int imgCrownYearly = 2131362300;

    public static final int imgFilterView = 2131362301;

    public static final int imgItemMainBottom = 2131362302;

    public static final int imgItemSmallBottom = 2131362303;

    public static final int imgPro = 2131362306;

    public static final int imgRedo = 2131362307;

    public static final int imgSticker = 2131362308;

    public static final int imgToolIcon = 2131362309;

    public static final int imgUndo = 2131362310;

    public static final int img_background = 2131362311;

    public static final int img_bg = 2131362312;

    public static final int img_bg_png = 2131362313;

    public static final int img_close = 2131362314;

    public static final int img_cross = 2131362315;

    public static final int img_drawer_icon = 2131362316;

    public static final int img_eraser = 2131362317;

    public static final int img_in_app_purchases = 2131362318;

    public static final int img_intro = 2131362319;

    public static final int img_item_landscape = 2131362320;

    public static final int img_item_portrait = 2131362321;

    public static final int img_magic = 2131362322;

    public static final int img_mirror = 2131362323;

    public static final int img_next = 2131362324;

    public static final int img_no_files = 2131362325;

    public static final int img_oky = 2131362326;

    public static final int img_place_holder = 2131362327;

    public static final int img_selected_landscape = 2131362328;

    public static final int img_selected_portrait = 2131362329;

    public static final int img_zoom = 2131362330;

    public static final int imgbackground = 0x7f0a090b;

    public static final int imgcamera = 0x7f0a090c;

    public static final int imgcancel = 0x7f0a090d;

    public static final int imgcropdone = 0x7f0a090e;

    public static final int imgdone = 0x7f0a090f;

    public static final int imgf = 0x7f0a0910;

    public static final int imgf_premium = 2131362331;

    public static final int imgfilter = 0x7f0a0911;

    public static final int imgframes = 0x7f0a0912;

    public static final int imggallery = 0x7f0a0913;

    public static final int imgnewpro = 0x7f0a0914;

    public static final int imgpro = 0x7f0a0915;

    public static final int imgselectio = 0x7f0a0916;

    public static final int imgthreedot = 0x7f0a0917;

    public static final int imguserguide = 0x7f0a0918;

    public static final int imgwork = 0x7f0a0919;

    public static final int intro_slider = 2131362336;

    public static final int iv = 0x7f0a091a;

    public static final int layoutLifeTime = 2131362346;

    public static final int layoutMonthly = 2131362347;

    public static final int layoutWeekly = 2131362348;

    public static final int layoutYearly = 2131362349;

    public static final int layout_before_after = 2131362351;

    public static final int layout_btns = 2131362352;

    public static final int layout_email_support = 2131362353;

    public static final int layout_more_apps = 2131362354;

    public static final int layout_native_ad = 2131362355;

    public static final int layout_options = 2131362356;

    public static final int layout_packages = 2131362357;

    public static final int layout_privacy = 2131362358;

    public static final int layout_rate_us = 2131362359;

    public static final int layout_restore_purchases = 2131362360;

    public static final int layout_share_app = 2131362363;

    public static final int layout_terms_of_use = 2131362364;

    public static final int layoutpreview = 2131362365;

    public static final int likeads = 0x7f0a091b;

    public static final int lineRadioButton = 2131362373;

    public static final int lineView = 2131362374;

    public static final int linearLayout = 2131362376;

    public static final int linearLayout2 = 2131362377;

    public static final int linearlayoutad = 2131362378;

    public static final int list = 2131362379;

    public static final int list_frames = 2131362381;

    public static final int list_framespro = 2131362382;

    public static final int lndownload = 0x7f0a091c;

    public static final int lnfilter = 0x7f0a091d;

    public static final int lnframes = 0x7f0a091e;

    public static final int lnopacity = 0x7f0a091f;

    public static final int lntext = 0x7f0a0920;

    public static final int loading = 2131362384;

    public static final int magicWand_layout = 2131362391;

    public static final int magic_remove_button = 2131362392;

    public static final int magic_restore_button = 2131362393;

    public static final int magic_seekbar = 2131362394;

    public static final int mainLayout = 2131362395;

    public static final int mainlayout = 2131362396;

    public static final int media_view_container = 2131362423;

    public static final int monthly_new_pro_one_cons = 2131362439;

    public static final int morea = 0x7f0a0921;

    public static final int myfiles_description = 2131362465;

    public static final int native_ad = 2131362466;

    public static final int native_ad1 = 2131362467;

    public static final int native_ad2 = 2131362468;

    public static final int nativeadre = 2131362469;

    public static final int nav_host_fragment_container = 2131362471;

    public static final int nav_main = 2131362472;

    public static final int nav_view = 2131362473;

    public static final int no_files_available = 2131362486;

    public static final int onetimepurchase_new_pro_one_cons = 2131362498;

    public static final int opacitybar = 0x7f0a0922;

    public static final int options_view = 2131362499;

    public static final int ovalRadioButton = 2131362507;

    public static final int personimage = 2131362520;

    public static final int personimagefront = 0x7f0a0923;

    public static final int pg = 2131362521;

    public static final int photoEditorView = 2131362522;

    public static final int preEditorFragment = 2131362527;

    public static final int priceDetail = 2131362529;

    public static final int privacypolicy = 0x7f0a0924;

    public static final int progressBar = 2131362531;

    public static final int rating_bar = 2131362536;

    public static final int re = 2131362538;

    public static final int rectRadioButton = 2131362539;

    public static final int recyclerfrm = 0x7f0a0925;

    public static final int redoButton = 2131362541;

    public static final int relbackground = 0x7f0a0926;

    public static final int relonemonth = 0x7f0a0927;

    public static final int reloneweek = 0x7f0a0928;

    public static final int reloneyear = 0x7f0a0929;

    public static final int relsixmonth = 0x7f0a092a;

    public static final int relsticker = 0x7f0a092b;

    public static final int rootView = 2131362550;

    public static final int rvColors = 2131362555;

    public static final int rvConstraintTools = 2131362556;

    public static final int rvEmoji = 2131362557;

    public static final int rvFilterView = 2131362558;

    public static final int rvframesstart = 0x7f0a092c;

    public static final int rvmywork = 0x7f0a092d;

    public static final int sbOpacity = 2131362562;

    public static final int sbRotate = 2131362563;

    public static final int sbSize = 2131362564;

    public static final int screeneditor = 0x7f0a092e;

    public static final int scrollView3 = 2131362572;

    public static final int scrollViewMain = 2131362573;

    public static final int scroll_layout_body = 2131362574;

    public static final int setbackground = 2131362604;

    public static final int shapeColors = 2131362605;

    public static final int shapeOpacity = 2131362606;

    public static final int shapeRadioGroup = 2131362607;

    public static final int shapeSize = 2131362608;

    public static final int shapeType = 2131362609;

    public static final int share = 2131362610;

    public static final int shareapp = 0x7f0a092f;

    public static final int shimmer_view_container = 2131362613;

    public static final int sixmonth_new_pro_one_cons = 2131362619;

    public static final int small_banner_frames = 0x7f0a0930;

    public static final int some_view = 0x7f0a0931;

    public static final int spinnerIDdialog = 0x7f0a0932;

    public static final int subBottomBar = 2131362656;

    public static final int tabLayout = 2131362660;

    public static final int textAdvertisement = 2131362677;

    public static final int textAppName = 2131362678;

    public static final int textDesc = 2131362679;

    public static final int textTitle = 2131362684;

    public static final int textView = 2131362686;

    public static final int textView1 = 0x7f0a0933;

    public static final int textView11 = 2131362687;

    public static final int textView17 = 2131362688;

    public static final int textView18 = 2131362689;

    public static final int textView2 = 2131362690;

    public static final int textView22 = 2131362691;

    public static final int textView3 = 2131362692;

    public static final int textView33 = 2131362693;

    public static final int textView4 = 2131362694;

    public static final int textView5 = 2131362695;

    public static final int textView6 = 2131362696;

    public static final int textView7 = 2131362697;

    public static final int textView77 = 2131362698;

    public static final int textView8 = 2131362699;

    public static final int textView9 = 2131362700;

    public static final int textView_2 = 2131362701;

    public static final int text_view = 2131362706;

    public static final int text_view_life_time_tag = 2131362708;

    public static final int text_view_monthly_tag = 2131362709;

    public static final int text_view_weekly_tag = 2131362712;

    public static final int textloading = 2131362719;

    public static final int title_text_view = 2131362724;

    public static final int toolbar = 2131362726;

    public static final int tvAutoRenewable = 2131362740;

    public static final int tvDes = 2131362741;

    public static final int tvHoursTime = 2131362742;

    public static final int tvMinTime = 2131362743;

    public static final int tvNanoSecTime = 2131362744;

    public static final int tvOfftext = 2131362745;

    public static final int tvOnlyForYou = 2131362746;

    public static final int tvPercent = 2131362747;

    public static final int tvSecTime = 2131362749;

    public static final int tv_congrats = 2131362750;

    public static final int tv_dialog_headline = 2131362751;

    public static final int tv_dialog_title = 2131362752;

    public static final int tv_offer_1 = 2131362753;

    public static final int tv_offer_2 = 2131362754;

    public static final int tv_offer_3 = 2131362755;

    public static final int tv_orignal_price_1 = 2131362756;

    public static final int tv_orignal_price_2 = 2131362757;

    public static final int tv_orignal_price_3 = 2131362758;

    public static final int tv_pre1 = 2131362759;

    public static final int tv_pre2 = 2131362760;

    public static final int tv_pre3 = 2131362761;

    public static final int tv_price_tag = 2131362762;

    public static final int tv_subscription1 = 2131362763;

    public static final int tv_subscription2 = 2131362764;

    public static final int tv_subscription3 = 2131362765;

    public static final int txtAdisLoading = 2131362766;

    public static final int txtBrushSize = 2131362767;

    public static final int txtClose = 2131362768;

    public static final int txtCurrentTool = 2131362769;

    public static final int txtDone = 2131362770;

    public static final int txtEmoji = 2131362771;

    public static final int txtFilterName = 2131362772;

    public static final int txtLifeTime = 2131362773;

    public static final int txtMonthly = 2131362774;

    public static final int txtOpacity = 2131362775;

    public static final int txtPriceLifeTime = 2131362776;

    public static final int txtPriceMonthly = 2131362777;

    public static final int txtPriceWeekly = 2131362778;

    public static final int txtPriceYearly = 2131362779;

    public static final int txtRotation = 2131362780;

    public static final int txtShapeSize = 2131362781;

    public static final int txtTool = 2131362782;

    public static final int txtWeekly = 2131362783;

    public static final int txtYearly = 2131362784;

    public static final int txt_ad = 2131362785;

    public static final int txt_ads = 2131362786;

    public static final int txt_bg_description = 2131362787;

    public static final int txt_bg_title = 2131362788;

    public static final int txt_choose_image = 2131362789;

    public static final int txt_choose_image_des = 2131362790;

    public static final int txt_frame_description = 2131362791;

    public static final int txt_frame_title = 2131362792;

    public static final int txt_intro_description = 2131362793;

    public static final int txt_intro_title = 2131362794;

    public static final int txt_item_name = 0x7f0a0934;

    public static final int txt_maybe_later = 2131362795;

    public static final int txt_myfiles = 2131362796;

    public static final int txt_no_files_available = 2131362797;

    public static final int txt_selected = 2131362798;

    public static final int txt_title = 2131362799;

    public static final int txt_view_your_previous_work = 2131362800;

    public static final int txtonemonth = 0x7f0a0935;

    public static final int txtoneyear = 0x7f0a0936;

    public static final int txtonweek = 0x7f0a0937;

    public static final int txtsixmonth = 0x7f0a0938;

    public static final int undoButton = 2131362805;

    public static final int unerase_sub_button = 2131362806;

    public static final int user_img = 2131362811;

    public static final int view = 2131362813;

    public static final int view2 = 2131362814;

    public static final int viewPager = 2131362815;

    public static final int view_blur = 2131362816;

    public static final int view_remove_item = 2131362819;

    public static final int view_selected_landscape = 2131362820;

    public static final int view_selected_portrait = 2131362821;

    public static final int viewdownload = 0x7f0a0939;

    public static final int viewfilters = 0x7f0a093a;

    public static final int viewframe = 0x7f0a093b;

    public static final int viewopacity = 0x7f0a093c;

    public static final int viewtext = 0x7f0a093d;

    public static final int weekly_new_pro_one_cons = 2131362829;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_cropperone = 0x7f0d0900;

    public static final int activity_croppertwo = 0x7f0d0901;

    public static final int activity_discount = 0x7f0d001c;

    public static final int activity_finish = 0x7f0d0902;

    public static final int activity_frames = 0x7f0d0903;

    public static final int activity_garden_editor_screen = 0x7f0d0904;

    public static final int activity_main = 0x7f0d001e;

    public static final int activity_my_work_garden = 0x7f0d0905;

    public static final int activity_premium_in_app = 0x7f0d0906;

    public static final int add_text_dialog = 0x7f0d001f;

    public static final int color_picker_item_list = 0x7f0d0027;

    public static final int custom_toolbar_for_finsh_screen = 0x7f0d0029;

    public static final int dialog_custom_progress = 2131558458;

    public static final int dialog_unlock_pro = 2131558459;

    public static final int fragment__select_files_nav = 2131558461;

    public static final int fragment_background = 2131558462;

    public static final int fragment_background_changer = 2131558463;

    public static final int fragment_background_changer_landscape = 2131558464;

    public static final int fragment_bottom_custom_effect_dialog = 2131558465;

    public static final int fragment_bottom_properties_dialog = 2131558466;

    public static final int fragment_bottom_shapes_dialog = 2131558467;

    public static final int fragment_bottom_sticker_emoji_dialog = 2131558468;

    public static final int fragment_edit_image = 2131558469;

    public static final int fragment_edit_imagelandscape = 2131558470;

    public static final int fragment_finish_landscape = 2131558471;

    public static final int fragment_finish_portrait = 2131558472;

    public static final int fragment_frame = 2131558473;

    public static final int fragment_frame_editor = 2131558474;

    public static final int fragment_frame_editor_landscape = 2131558475;

    public static final int fragment_full_screen_landscape = 2131558476;

    public static final int fragment_full_screen_portrait = 2131558477;

    public static final int fragment_home = 2131558478;

    public static final int fragment_in_app_purchases = 2131558479;

    public static final int fragment_in_app_purchases_old = 2131558480;

    public static final int fragment_intro = 2131558481;

    public static final int fragment_landscape_files_frames = 2131558482;

    public static final int fragment_landscape_frames = 2131558483;

    public static final int fragment_layout_show_selected = 2131558484;

    public static final int fragment_portrait_files_frames = 2131558485;

    public static final int fragment_portrait_frames = 2131558486;

    public static final int fragment_pre_editor_fragment = 2131558487;

    public static final int fragment_remove_background_manually = 2131558488;

    public static final int fragment_second = 2131558489;

    public static final int fragment_show_all_files = 2131558490;

    public static final int fragment_show_all_files_frames = 2131558491;

    public static final int fragment_splash = 2131558492;

    public static final int fullscreen_fragment_for_preview = 2131558493;

    public static final int item_frames_background = 0x7f0d0907;

    public static final int item_gfilter = 0x7f0d0908;

    public static final int itemlayout = 2131558495;

    public static final int layout_ad = 0x7f0d0909;

    public static final int layout_ad_native = 2131558496;

    public static final int layout_ad_native_recycler_landscape = 2131558497;

    public static final int layout_ad_native_recycler_potrait = 2131558498;

    public static final int layout_banner = 2131558499;

    public static final int layout_bottom_sheet_upscale = 2131558500;

    public static final int layout_dialog_gallery = 0x7f0d090a;

    public static final int layout_dialog_text = 0x7f0d090b;

    public static final int layout_discount = 2131558501;

    public static final int layout_drawer = 2131558502;

    public static final int layout_exit_screen = 2131558503;

    public static final int layout_internet_conectivity = 2131558504;

    public static final int layout_item_background = 2131558505;

    public static final int layout_item_editing_landscape = 2131558506;

    public static final int layout_item_editing_portrait = 2131558507;

    public static final int layout_item_intro = 2131558508;

    public static final int layout_item_landscape = 2131558509;

    public static final int layout_item_portrait = 2131558510;

    public static final int layout_itemframe = 0x7f0d090c;

    public static final int layout_lanscape_new = 2131558511;

    public static final int layout_native = 2131558512;

    public static final int layout_native_ad_must_show = 2131558513;

    public static final int layout_new_dialog_reward = 2131558514;

    public static final int layout_new_finish_editing = 2131558515;

    public static final int layout_new_my_files_ui = 2131558516;

    public static final int layout_no_files = 2131558517;

    public static final int layout_rate_us = 2131558518;

    public static final int layout_toolbar = 2131558519;

    public static final int modelview = 0x7f0d090d;

    public static final int native_applovin_ad_view = 2131558573;

    public static final int row_editing_tools = 2131558590;

    public static final int row_emoji = 2131558591;

    public static final int row_filter_view = 2131558592;

    public static final int row_sticker = 2131558593;
  }

  public static final class menu {
    private menu() {}

    public static final int menu = 0x7f0f0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_foreground = 2131755009;

    public static final int ic_launcher_round = 2131755010;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_main = 2131820544;
  }

  public static final class raw {
    private raw() {}

    public static final int ic_gift_box = 2131951618;

    public static final int load_whitebg_greenslider = 2131951619;

    public static final int loading = 2131951620;
  }

  public static final class string {
    private string() {}

    public static final int YOUR_ADMOB_APP_ID = 2132017152;

    public static final int app_intent_name = 2132017182;

    public static final int app_name = 2132017183;

    public static final int app_open_id = 2132017184;

    public static final int backgrounds = 2132017186;

    public static final int backgrounds_sel = 2132017187;

    public static final int banner_applovin_id = 2132017188;

    public static final int banner_id = 2132017189;

    public static final int banner_splash = 2132017190;

    public static final int choose_image = 2132017201;

    public static final int choose_image_des = 2132017202;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017204;

    public static final int default_app_open_ad_id = 2132017225;

    public static final int default_banner_id = 2132017226;

    public static final int default_banner_rectangle_id = 2132017227;

    public static final int default_banner_splash_id = 2132017228;

    public static final int default_interstitial_id = 2132017229;

    public static final int default_interstitial_splash_id = 2132017230;

    public static final int default_native_id = 2132017231;

    public static final int default_native_must_show_id = 2132017232;

    public static final int default_native_recycler_id = 2132017233;

    public static final int default_rewarded_id = 2132017234;

    public static final int dimension = 2132017235;

    public static final int edit = 2132017236;

    public static final int faster_processing = 2132017251;

    public static final int file_provider = 2132017253;

    public static final int files = 2132017254;

    public static final int firebase_database_url = 2132017255;

    public static final int frames = 2132017256;

    public static final int frames_sel = 2132017257;

    public static final int garden_one_signal_app_id = 2132017258;

    public static final int gcm_defaultSenderId = 2132017259;

    public static final int google_api_key = 2132017260;

    public static final int google_app_id = 2132017261;

    public static final int google_crash_reporting_api_key = 2132017262;

    public static final int google_storage_bucket = 2132017263;

    public static final int hello_blank_fragment = 2132017264;

    public static final int home = 2132017272;

    public static final int interstitial_applovin_id = 2132017275;

    public static final int interstitial_id = 2132017276;

    public static final int label_adjust = 2132017278;

    public static final int label_arrow = 2132017279;

    public static final int label_brush = 2132017280;

    public static final int label_emoji = 2132017281;

    public static final int label_eraser = 2132017282;

    public static final int label_eraser_mode = 2132017283;

    public static final int label_filter = 2132017284;

    public static final int label_line = 2132017285;

    public static final int label_oval = 2132017286;

    public static final int label_rectangle = 2132017287;

    public static final int label_shape = 2132017288;

    public static final int label_sticker = 2132017289;

    public static final int label_text = 2132017290;

    public static final int life_time_purchase = 2132017291;

    public static final int lifetime = 2132017292;

    public static final int may_be_later = 2132017334;

    public static final int month = 2132017337;

    public static final int monthly_subscription = 2132017338;

    public static final int msg_save_image = 2132017339;

    public static final int msg_save_image_to_share = 2132017340;

    public static final int msg_share_image = 2132017341;

    public static final int my_files = 2132017404;

    public static final int native_applovin_id = 2132017405;

    public static final int native_id = 2132017408;

    public static final int native_id_Nativerecycler = 2132017409;

    public static final int native_id_intro = 2132017410;

    public static final int no_internet_connection_found = 2132017414;

    public static final int no_internet_connection_found_make_sure_that_your_device_has_an_active_internet_connection_or_try_again = 2132017415;

    public static final int no_need_to_worry = 2132017416;

    public static final int onemonth = 0x7f140900;

    public static final int oneweek = 0x7f140901;

    public static final int oneyear = 0x7f140902;

    public static final int price_strike_example = 2132017437;

    public static final int privacy_policy = 2132017438;

    public static final int privacy_policy_des = 2132017439;

    public static final int project_id = 2132017440;

    public static final int rate_us_txt = 2132017441;

    public static final int refreshing_backgrounds = 2132017442;

    public static final int refreshing_backgrounds_des = 2132017443;

    public static final int remove_ads = 2132017444;

    public static final int reward_id = 2132017445;

    public static final int selected_background = 2132017457;

    public static final int selected_frames = 2132017458;

    public static final int sixmonth = 2132017461;

    public static final int something_went_wrong = 2132017462;

    public static final int str_your_opinion_matters_to_us = 2132017464;

    public static final int stunning_portraits = 2132017465;

    public static final int stunning_portraits_des = 2132017466;

    public static final int test_app_open_id = 2132017467;

    public static final int test_banner_id = 2132017468;

    public static final int test_interstitial_id = 2132017469;

    public static final int test_native_id = 2132017470;

    public static final int test_rewarded_id = 2132017471;

    public static final int unique_frames = 2132017483;

    public static final int unique_frames_des = 2132017484;

    public static final int unlimited_downloads = 2132017485;

    public static final int unlock_all_features = 2132017486;

    public static final int unlock_backgrounds = 2132017487;

    public static final int unlock_frames = 2132017488;

    public static final int view_your_previous_work = 2132017489;

    public static final int week = 2132017491;

    public static final int weekly_subscription = 2132017492;

    public static final int year = 2132017493;

    public static final int yearly_subscription = 2132017494;
  }

  public static final class style {
    private style() {}

    public static final int AdAttribution = 2132082688;

    public static final int AdTheme = 2132082689;

    public static final int AppBottomSheetDialogTheme = 2132082699;

    public static final int AppModalStyle = 2132082700;

    public static final int AppTabLayoutDetail = 2132082701;

    public static final int AppTabTextAppearance = 2132082702;

    public static final int SeekBarAndRadiobuttonTheme = 2132083045;

    public static final int Theme_GardenPhotoEditor = 2132083258;

    public static final int roundedImageView = 2132083823;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132213760;

    public static final int data_extraction_rules = 2132213761;

    public static final int provider_paths = 2132213764;

    public static final int remote_config_defaults = 2132213765;
  }
}
