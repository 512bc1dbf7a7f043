/*
 * Holds one card of the account as the card-list call returns it. The card's own longitude is
 * named geo_lon, while the school and home longitudes use the _lng suffix. Only the id, name and
 * phone have setters, which DaoManager uses to rebuild cards from the local table.
 */
package cn.com.talteria.dxb.mvp.model.entity;

/**
 * A student card of the account, with its last position and its school and home positions.
 */
public class CardBean {
    /**
     * Fields that are never set read as 0 for numbers and null for strings, as on cards read back
     * from DaoManager.
     */
    private int card_id;
    private String card_name;
    private String mobile;
    /**
     * power and every coordinate are strings, so callers must parse them before comparing them or
     * doing arithmetic.
     */
    private String power;
    private String geo_lat;
    private String geo_lon;
    private String school_geo_lat;
    private String school_geo_lng;
    private String home_geo_lat;
    private String home_geo_lng;
    private String avatar_url;
    private long activation_at;
    private long expire_at;
    private String validTime;
    private int cycle_id;

    public int getCard_id() {
        return card_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPower() {
        return power;
    }

    public String getGeo_lat() {
        return geo_lat;
    }

    public String getGeo_lon() {
        return geo_lon;
    }

    public String getSchool_geo_lat() {
        return school_geo_lat;
    }

    public String getSchool_geo_lng() {
        return school_geo_lng;
    }

    public String getHome_geo_lat() {
        return home_geo_lat;
    }

    public String getHome_geo_lng() {
        return home_geo_lng;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public long getActivation_at() {
        return activation_at;
    }

    public long getExpire_at() {
        return expire_at;
    }

    public String getValidTime() {
        return validTime;
    }

    public int getCycle_id() {
        return cycle_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
