package cn.com.talteria.dxb.mvp.model.entity;

/**
 * The version call's data: update_status 1 when a newer version exists.
 */
public class CustomUpdateResult {
    public int update_status;
    public String download_url;
    public int is_hard_update;
}
