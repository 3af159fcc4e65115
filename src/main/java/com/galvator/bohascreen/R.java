package com.galvator.bohascreen;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int boha_t2_ethernet_icon = 2131230842;
        public static final int button_close = 2131230851;
        public static final int button_color_green = 2131230852;
        public static final int button_color_nofocus = 2131230853;
        public static final int button_color_nofocus_black = 2131230854;
        public static final int button_color_nofocus_green = 2131230855;
        public static final int button_color_nofocus_red = 2131230856;
        public static final int button_color_onfocus = 2131230857;
        public static final int button_color_red = 2131230858;
        public static final int button_effect_black = 2131230859;
        public static final int button_effect_green = 2131230860;
        public static final int button_effect_red = 2131230861;
        public static final int button_icons = 2131230862;
        public static final int button_roundcorners_white_fill = 2131230863;
        public static final int button_roundcorners_white_hollow = 2131230864;
        public static final int ethernet_connected = 2131230870;
        public static final int ethernet_icon = 2131230871;
        public static final int ic_launcher_background = 2131230876;
        public static final int ic_launcher_foreground = 2131230877;
        public static final int icon_arrow_left = 2131230886;
        public static final int icon_blank = 2131230887;
        public static final int icon_bluetooth = 2131230888;
        public static final int icon_bohaactivate = 2131230889;
        public static final int icon_bohaops = 2131230890;
        public static final int icon_bohaverify = 2131230891;
        public static final int icon_deviceinfo = 2131230892;
        public static final int icon_display = 2131230893;
        public static final int icon_esn = 2131230894;
        public static final int icon_ethernet = 2131230895;
        public static final int icon_internet = 2131230896;
        public static final int icon_lte_0 = 2131230897;
        public static final int icon_lte_1 = 2131230898;
        public static final int icon_lte_2 = 2131230899;
        public static final int icon_lte_3 = 2131230900;
        public static final int icon_lte_4 = 2131230901;
        public static final int icon_lte_nobars = 2131230902;
        public static final int icon_lte_nosignal = 2131230903;
        public static final int icon_lte_roaming = 2131230904;
        public static final int icon_newops = 2131230905;
        public static final int icon_nix_dark = 2131230906;
        public static final int icon_nosim = 2131230907;
        public static final int icon_printdemo = 2131230908;
        public static final int icon_resetops = 2131230909;
        public static final int icon_sim_notready = 2131230910;
        public static final int icon_speedtest = 2131230911;
        public static final int icon_support = 2131230912;
        public static final int icon_surefox = 2131230913;
        public static final int icon_switches = 2131230914;
        public static final int icon_transparent = 2131230915;
        public static final int icon_updateops = 2131230916;
        public static final int icon_utilities = 2131230917;
        public static final int icon_utilityfolder = 2131230918;
        public static final int icon_utilitypanel = 2131230919;
        public static final int icon_volume = 2131230920;
        public static final int icon_web = 2131230921;
        public static final int icon_web2 = 2131230922;
        public static final int icon_wifi = 2131230923;
        public static final int icon_wifi_0 = 2131230924;
        public static final int icon_wifi_1 = 2131230925;
        public static final int icon_wifi_2 = 2131230926;
        public static final int icon_wifi_3 = 2131230927;
        public static final int icon_wifi_4 = 2131230928;
        public static final int menu_header = 2131230950;
        public static final int menu_icon = 2131230951;
        public static final int no_ethernet_icon = 2131230990;
        public static final int no_wifi_icon = 2131230991;
        public static final int progress_bar = 2131231004;
        public static final int progress_bar1 = 2131231005;
        public static final int qrcode_supportpage = 2131231006;
        public static final int wallpaper_t2 = 2131231010;
        public static final int wifi_icon_off = 2131231011;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_datetime = 2131492892;
        public static final int activity_ethernet = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_nointernet = 2131492895;
        public static final int activity_webview = 2131492896;
        public static final int debug = 2131492898;
        public static final int supportcontact = 2131492984;
        public static final int utilityfolder_99001 = 2131492985;
        public static final int utilityfolder_99002 = 2131492986;

        private layout() {
        }
    }

    public static final class id {
        public static final int activity_nointernet = 2131296327;
        public static final int adjDate = 2131296329;
        public static final int adjTime = 2131296330;
        public static final int bohaText = 2131296353;
        public static final int btn_Save = 2131296359;
        public static final int buttonEthernet = 2131296360;
        public static final int buttonSetManual = 2131296362;
        public static final int buttonUpdate = 2131296363;
        public static final int buttonWiFi = 2131296364;
        public static final int changeLanguageText = 2131296378;
        public static final int dateLinearLayout = 2131296405;
        public static final int date_time_button = 2131296407;
        public static final int debugTitleText = 2131296408;
        public static final int edit_DNS = 2131296442;
        public static final int edit_Gateway = 2131296443;
        public static final int edit_IPAddress = 2131296444;
        public static final int edit_SubnetMask = 2131296445;
        public static final int image2 = 2131296494;
        public static final int image3 = 2131296495;
        public static final int image4 = 2131296496;
        public static final int image5 = 2131296497;
        public static final int image6 = 2131296498;
        public static final int imageBOHAOps = 2131296499;
        public static final int imageBluetooth = 2131296500;
        public static final int imageEthernet = 2131296501;
        public static final int imageHiddenButton = 2131296502;
        public static final int imageResetOps = 2131296503;
        public static final int imageSupport = 2131296504;
        public static final int imageSureFox = 2131296505;
        public static final int imageUpdateOps = 2131296506;
        public static final int imageUtilityFolder = 2131296507;
        public static final int imageUtilityPanel = 2131296508;
        public static final int imageWiFi = 2131296509;
        public static final int imageWifi = 2131296510;
        public static final int imgEthernetStrength = 2131296511;
        public static final int imgLTEStrength = 2131296512;
        public static final int imgQRCode = 2131296513;
        public static final int imgWiFiStrength = 2131296514;
        public static final int imgbtn_BackButton = 2131296515;
        public static final int languageDropdown = 2131296527;
        public static final int layoutResetOps = 2131296529;
        public static final int layoutUpdateOps = 2131296530;
        public static final int linearApps = 2131296537;
        public static final int linearChangeDateTime = 2131296538;
        public static final int linearDateTime = 2131296539;
        public static final int linearMain = 2131296540;
        public static final int linear_BOHAOps = 2131296541;
        public static final int linear_StaticIPInfo = 2131296542;
        public static final int linear_Support = 2131296543;
        public static final int linear_TopBar = 2131296544;
        public static final int linear_UtilityFolder = 2131296545;
        public static final int main = 2131296549;
        public static final int offlineHeaderText = 2131296629;
        public static final int offlineText1 = 2131296630;
        public static final int offlineText2 = 2131296631;
        public static final int offlineText2Sub1 = 2131296632;
        public static final int offlineText2Sub2 = 2131296633;
        public static final int offlineText3 = 2131296634;
        public static final int radio_DHCP = 2131296658;
        public static final int radio_StaticIP = 2131296659;
        public static final int rl_MainActivity = 2131296667;
        public static final int rl_SupportContact = 2131296668;
        public static final int rl_UtilityFolder_99001 = 2131296669;
        public static final int rl_UtilityFolder_99002 = 2131296670;
        public static final int simStatusLL = 2131296716;
        public static final int supportText = 2131296750;
        public static final int temsResults = 2131296765;
        public static final int temsStatus = 2131296766;
        public static final int textBOHAVersion1 = 2131296769;
        public static final int textBOHAVersion2 = 2131296770;
        public static final int textBluetoothSettings = 2131296771;
        public static final int textCallSupport = 2131296772;
        public static final int textConnectivityStatus = 2131296773;
        public static final int textDate = 2131296774;
        public static final int textDeviceInfo = 2131296775;
        public static final int textDialog1 = 2131296776;
        public static final int textESN1 = 2131296777;
        public static final int textESN2 = 2131296778;
        public static final int textEthernetMACAddress1 = 2131296780;
        public static final int textEthernetMACAddress2 = 2131296781;
        public static final int textEthernetSettings = 2131296782;
        public static final int textIMEI1 = 2131296783;
        public static final int textIMEI2 = 2131296784;
        public static final int textPSVersion1 = 2131296785;
        public static final int textPSVersion2 = 2131296786;
        public static final int textQRCode = 2131296787;
        public static final int textResetOps = 2131296788;
        public static final int textSerialNumber1 = 2131296789;
        public static final int textSerialNumber2 = 2131296790;
        public static final int textSurefox = 2131296794;
        public static final int textTime = 2131296795;
        public static final int textURL = 2131296797;
        public static final int textUpdateOps = 2131296798;
        public static final int textWiFiMACAddress1 = 2131296799;
        public static final int textWiFiMACAddress2 = 2131296800;
        public static final int textWifiSettings = 2131296801;
        public static final int timeLinearLayout = 2131296812;
        public static final int tvLTECarrier = 2131296828;
        public static final int tvLteStatus = 2131296829;
        public static final int tvSIMCardStatus = 2131296830;
        public static final int tv_ConnectionType = 2131296831;
        public static final int tv_Ethernet = 2131296832;
        public static final int utilityFolderText = 2131296838;
        public static final int utilityPanelText = 2131296839;
        public static final int webView = 2131296849;
        public static final int wifiSettingsText = 2131296851;

        private id() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

    public static final class style {
        public static final int Theme_Bohascreen = 2131821085;

        private style() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int button_color1_nofocus = 2131099688;
        public static final int button_color1_onfocus = 2131099689;
        public static final int button_color2_nofocus = 2131099690;
        public static final int button_color2_onfocus = 2131099691;
        public static final int dkblue = 2131099740;
        public static final int dkgray = 2131099741;
        public static final int green = 2131099746;
        public static final int purple_200 = 2131100383;
        public static final int purple_500 = 2131100384;
        public static final int purple_700 = 2131100385;
        public static final int red = 2131100386;
        public static final int tact_blue = 2131100399;
        public static final int tact_dkgrey = 2131100400;
        public static final int tact_grey = 2131100401;
        public static final int tact_ltgrey = 2131100402;
        public static final int teal_200 = 2131100403;
        public static final int teal_700 = 2131100404;
        public static final int transact_blue = 2131100407;
        public static final int transact_yellow = 2131100408;
        public static final int transparent = 2131100409;
        public static final int white = 2131100410;

        private color() {
        }
    }

    public static final class array {
        public static final int debug_language_dropdown_items = 2130903041;

        private array() {
        }
    }
}
