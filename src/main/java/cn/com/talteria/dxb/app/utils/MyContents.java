/*
 * Holds the string constants shared across the app: the backend address and the version-check
 * address built from it, the extra key for passing an account between screens, the two captcha
 * purposes sent with a code request, and the preference keys for the token, the first-run and
 * version flags, and the fields of the currently chosen card.
 */
package cn.com.talteria.dxb.app.utils;

/**
 * Keys of the stored preferences and intent extras, captcha states, and the server's address.
 */
public class MyContents {
    /** The backend's base address: the stub server on this machine by default. */
    public static String BASE_URL = "http://127.0.0.1:8080/";
    /**
     * Built once when the class loads, so assigning BASE_URL afterwards leaves this address
     * unchanged.
     */
    public static final String CHECK_VERSION_URL = BASE_URL + "api/version?type=1";

    public static final String INTENT_DATA_ACCOUNT = "intent_data_account";

    /**
     * Passed as the state of a captcha request to say which flow, registration or password reset,
     * the code is for.
     */
    public static final String CAPTCHA_REGISTER = "register";
    public static final String CAPTCHA_FORGET_PWD = "forget_pwd";

    public static final String SP_TOKEN = "sp_token";
    public static final String SP_ACCOUNT_MOBILE = "sp_account_mobile";
    public static final String SP_FIRST_IN = "sp_first_in";
    public static final String SP_CURRENT_VERSION = "sp_current_version";
    public static final String SP_CARD_COUNT = "sp_card_count";
    /**
     * The SP_CURRENT_* keys hold the fields of the one card the pages show; most of them mirror a
     * CardBean field.
     */
    public static final String SP_CURRENT_STU_ID = "sp_current_stu_id";
    public static final String SP_CURRENT_CARD_ID = "sp_current_card_id";
    public static final String SP_CURRENT_CARD_NAME = "sp_current_card_name";
    public static final String SP_CURRENT_CARD_PHONE = "sp_current_card_phone";
    public static final String SP_CURRENT_CARD_POWER = "sp_current_card_power";
    public static final String SP_CURRENT_CARD_LAT = "sp_current_card_lat";
    public static final String SP_CURRENT_CARD_LON = "sp_current_card_lon";
    public static final String SP_CURRENT_SCHOOL_LAT = "sp_current_school_lat";
    public static final String SP_CURRENT_SCHOOL_LON = "sp_current_school_lon";
    public static final String SP_CURRENT_HOME_LAT = "sp_current_home_lat";
    public static final String SP_CURRENT_HOME_LON = "sp_current_home_lon";
    public static final String SP_CURRENT_AVATAR_URL = "sp_current_avatar_url";
    public static final String SP_CURRENT_ACTIVATION_AT = "sp_current_activation_at";
    public static final String SP_CURRENT_EXPIRE_AT = "sp_current_expire_at";
    public static final String SP_CURRENT_VALID_TIME = "sp_current_valid_time";
    public static final String SP_CURRENT_CYCLE_ID = "sp_current_cycle_id";
}
