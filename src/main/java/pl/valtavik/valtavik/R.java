package pl.valtavik.valtavik;

public final class R {

    public static final class anim {

        public static int fade_in = 2130837532;
        public static int fade_out = 2130837533;

        private anim() {
        }
    }

    public static final class array {

        public static int command_off = 2130903040;
        public static int command_on = 2130903041;
        public static int command_screen = 2130903042;
        public static int drivers_names = 2130903043;
        public static int drivers_old_names = 2130903044;

        private array() {
        }
    }

    public static final class color {

        public static int black = 2131099681;
        public static int blue = 2131099682;
        public static int blue_transparent = 2131099683;
        public static int colorAccent = 2131099698;
        public static int colorAccentDark = 2131099699;
        public static int colorPrimary = 2131099702;
        public static int colorPrimaryDark = 2131099703;
        public static int dark_blue = 2131099704;
        public static int gray_disabled = 2131099751;
        public static int gray_divider = 2131099752;
        public static int ic_launcher_background = 2131099755;
        public static int purple_200 = 2131100420;
        public static int purple_500 = 2131100421;
        public static int purple_700 = 2131100422;
        public static int red = 2131100423;
        public static int teal_200 = 2131100436;
        public static int teal_700 = 2131100437;
        public static int white = 2131100440;

        private color() {
        }
    }

    public static final class drawable {

        public static int blue_text = 2131230841;
        public static int button_bg = 2131230850;
        public static int click_bg = 2131230851;
        public static int click_rounded_bg = 2131230852;
        public static int gray_circle = 2131230858;
        public static int green_circle = 2131230859;
        public static int icon_phone = 2131230879;
        public static int icon_plus = 2131230880;
        public static int icon_power_off = 2131230881;
        public static int icon_power_on = 2131230882;
        public static int icon_search = 2131230883;
        public static int list_divider = 2131230885;
        public static int red_circle = 2131230958;
        public static int rounded_blue_bg = 2131230959;
        public static int rounded_button_bg = 2131230960;
        public static int rounded_button_blue_bg = 2131230961;
        public static int rounded_button_gray_bg = 2131230962;
        public static int rounded_transparent_bg = 2131230963;
        public static int rounded_white_bg = 2131230964;

        private drawable() {
        }
    }

    public static final class font {

        public static int candara_bold = 2131296256;

        private font() {
        }
    }

    public static final class id {

        public static int btnAddDriver = 2131361893;
        public static int btnCall = 2131361894;
        public static int btnCancel = 2131361895;
        public static int btnEdit = 2131361896;
        public static int btnOff = 2131361897;
        public static int btnOn = 2131361898;
        public static int btnRead = 2131361899;
        public static int btnRemove = 2131361900;
        public static int btnRemoveDriver = 2131361901;
        public static int btnSave = 2131361902;
        public static int btnSettings = 2131361903;
        public static int btnStart = 2131361904;
        public static int driverLocationLayout = 2131361973;
        public static int driverStateIndicator = 2131361974;
        public static int etName = 2131361990;
        public static int etPhone = 2131361991;
        public static int frame_container = 2131362010;
        public static int ivLogo = 2131362043;
        public static int ivTransmittersTitle = 2131362044;
        public static int layoutBottom = 2131362049;
        public static int layoutInputDevice1 = 2131362050;
        public static int layoutInputDevice2 = 2131362051;
        public static int layoutInputDevice3 = 2131362052;
        public static int layoutInputDevice4 = 2131362053;
        public static int layoutInputDevice5 = 2131362054;
        public static int layoutInputName1 = 2131362055;
        public static int layoutInputName2 = 2131362056;
        public static int layoutInputName3 = 2131362057;
        public static int layoutInputName4 = 2131362058;
        public static int layoutInputName5 = 2131362059;
        public static int layoutInputs = 2131362060;
        public static int layoutIr1 = 2131362061;
        public static int layoutIr2 = 2131362062;
        public static int layoutIr3 = 2131362063;
        public static int layoutIr4 = 2131362064;
        public static int layoutIrMain = 2131362065;
        public static int layoutIrs = 2131362066;
        public static int layoutLocation = 2131362067;
        public static int layoutLocationName = 2131362068;
        public static int layoutTemp1 = 2131362069;
        public static int layoutTemp2 = 2131362070;
        public static int layoutTemp3 = 2131362071;
        public static int layoutTemps = 2131362072;
        public static int layoutTransmitter1 = 2131362073;
        public static int layoutTransmitter2 = 2131362074;
        public static int layoutTransmitter3 = 2131362075;
        public static int layoutTransmitter4 = 2131362076;
        public static int layoutTransmitter5 = 2131362077;
        public static int layoutTransmitterPk1 = 2131362078;
        public static int layoutTransmitterPk2 = 2131362079;
        public static int layoutTransmitterPk3 = 2131362080;
        public static int layoutTransmitterPk4 = 2131362081;
        public static int layoutTransmitterPk5 = 2131362082;
        public static int layoutTransmitters = 2131362083;
        public static int main_content = 2131362093;
        public static int progressBar = 2131362206;
        public static int rvDrivers = 2131362221;
        public static int stateIndicator = 2131362276;
        public static int tvDriverLocation = 2131362333;
        public static int tvDriverName = 2131362334;
        public static int tvLocation = 2131362335;
        public static int tvLocationLabel = 2131362336;
        public static int tvNo = 2131362337;
        public static int tvTempName = 2131362338;
        public static int tvTempValue = 2131362339;
        public static int tvText = 2131362340;
        public static int tvTransmitterName = 2131362341;
        public static int tvTransmitterNameTitle = 2131362342;
        public static int tvTransmittersTitle = 2131362343;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_intro = 2131558428;
        public static int activity_main = 2131558429;
        public static int copy_layout_transmitter = 2131558430;
        public static int dialog_driver_selection = 2131558447;
        public static int edit_text_driver_name = 2131558448;
        public static int fragment_driver = 2131558449;
        public static int fragment_driver_settings = 2131558450;
        public static int item_driver = 2131558453;
        public static int item_driver_selection = 2131558454;
        public static int item_version = 2131558455;
        public static int layout_clip = 2131558456;
        public static int layout_edit_text_name = 2131558457;
        public static int layout_input_device = 2131558458;
        public static int layout_temp = 2131558459;
        public static int layout_transmitter = 2131558460;
        public static int progressbar = 2131558518;

        private layout() {
        }
    }

    public static final class mipmap {

        public static int bg = 2131689472;
        public static int ic_check = 2131689473;
        public static int ic_delete = 2131689474;
        public static int ic_edit = 2131689475;
        public static int ic_edit2 = 2131689476;
        public static int ic_input = 2131689477;
        public static int ic_ir = 2131689478;
        public static int ic_launcher = 2131689479;
        public static int ic_launcher_foreground = 2131689480;
        public static int ic_launcher_round = 2131689481;
        public static int ic_output = 2131689482;
        public static int ic_phone = 2131689483;
        public static int ic_phone_gray = 2131689484;
        public static int ic_plus = 2131689485;
        public static int ic_plus_gray = 2131689486;
        public static int ic_power_off = 2131689487;
        public static int ic_power_off_gray = 2131689488;
        public static int ic_power_on = 2131689489;
        public static int ic_power_on_gray = 2131689490;
        public static int ic_remove = 2131689491;
        public static int ic_search = 2131689492;
        public static int ic_search_gray = 2131689493;
        public static int ic_settings = 2131689494;
        public static int ic_signal_green = 2131689495;
        public static int ic_signal_red = 2131689496;
        public static int ic_signal_yellow = 2131689497;
        public static int ic_temperature = 2131689498;
        public static int logo_ralph = 2131689499;

        private mipmap() {
        }
    }

    public static final class string {

        public static int add_driver = 2131820571;
        public static int add_new_driver = 2131820572;
        public static int agree = 2131820573;
        public static int app_name = 2131820575;
        public static int are_you_sure = 2131820577;
        public static int call = 2131820584;
        public static int cancel = 2131820592;
        public static int cant_restore_settings = 2131820593;
        public static int command_pk1_off = 2131820598;
        public static int command_pk1_on = 2131820599;
        public static int command_pk2_off = 2131820600;
        public static int command_pk2_on = 2131820601;
        public static int command_pk3_off = 2131820602;
        public static int command_pk3_on = 2131820603;
        public static int command_pk4_off = 2131820604;
        public static int command_pk4_on = 2131820605;
        public static int command_pk5_off = 2131820606;
        public static int command_pk5_on = 2131820607;
        public static int command_read = 2131820608;
        public static int command_screen_1_temp = 2131820609;
        public static int command_screen_3_temps = 2131820610;
        public static int command_screen_main = 2131820611;
        public static int command_screen_time = 2131820612;
        public static int driver_smart_ir_name = 2131820613;
        public static int driver_smart_name = 2131820614;
        public static int driver_version = 2131820615;
        public static int driver_x = 2131820616;
        public static int enter_driver_name = 2131820617;
        public static int enter_name = 2131820618;
        public static int enter_name2 = 2131820619;
        public static int enter_valid_number = 2131820620;
        public static int error = 2131820621;
        public static int error_while_reading_driver = 2131820624;
        public static int error_while_removing = 2131820625;
        public static int five_sec = 2131820629;
        public static int input_device = 2131820632;
        public static int input_device_x = 2131820633;
        public static int input_name = 2131820634;
        public static int input_name_x = 2131820635;
        public static int ir_diodes = 2131820636;
        public static int ir_names = 2131820637;
        public static int ir_x = 2131820638;
        public static int location = 2131820640;
        public static int location_colon = 2131820641;
        public static int message_generic_failure = 2131820680;
        public static int message_no_service = 2131820681;
        public static int message_radio_off = 2131820682;
        public static int message_sent_successfully = 2131820683;
        public static int my_drivers = 2131820746;
        public static int no_drivers = 2131820747;
        public static int no_drivers_added = 2131820748;
        public static int no_response_check_account = 2131820749;
        public static int no_response_no_signal = 2131820750;
        public static int no_x = 2131820751;
        public static int off = 2131820752;
        public static int old_driver_smart_ir_name = 2131820753;
        public static int old_driver_smart_name = 2131820754;
        public static int on = 2131820755;
        public static int phone_number = 2131820761;
        public static int phone_number_invalid = 2131820762;
        public static int please_wait = 2131820763;
        public static int read = 2131820764;
        public static int remove = 2131820765;
        public static int remove_driver = 2131820766;
        public static int remove_driver_confirmation = 2131820767;
        public static int response_received = 2131820768;
        public static int save = 2131820769;
        public static int screen_1_temp = 2131820770;
        public static int screen_3_temps = 2131820771;
        public static int screen_main = 2131820772;
        public static int screen_pk_time = 2131820773;
        public static int screen_selection = 2131820774;
        public static int select_driver_title = 2131820779;
        public static int select_driver_version = 2131820780;
        public static int sending_message = 2131820781;
        public static int settings = 2131820782;
        public static int signal_inputs = 2131820785;
        public static int sms_consent = 2131820786;
        public static int sms_consent_rationale = 2131820787;
        public static int sms_delivered = 2131820788;
        public static int start = 2131820789;
        public static int status = 2131820790;
        public static int temp_names = 2131820792;
        public static int temp_x = 2131820793;
        public static int temperature = 2131820794;
        public static int transmitter_name = 2131820795;
        public static int transmitter_names = 2131820796;
        public static int transmitter_pk1_name = 2131820797;
        public static int transmitter_pk2_name = 2131820798;
        public static int transmitter_x = 2131820799;
        public static int transmitters = 2131820800;
        public static int welcome = 2131820801;

        private string() {
        }
    }

    public static final class style {

        public static int ThemeOverlay_Valtavik_AlertDialog = 2131886719;
        public static int Theme_Valtavik = 2131886631;

        private style() {
        }
    }

    public static final class xml {

        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }

    private R() {
    }
}
