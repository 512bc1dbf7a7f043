/*
 * Supplies the version check for settings from the shared Retrofit API. getVersion takes the
 * version first and the type second, and passes them to the API as type, then version.
 */
package cn.com.talteria.dxb.mvp.model;

import cn.com.talteria.dxb.mvp.contract.SetContract;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.CustomUpdateResult;
import cn.com.talteria.dxb.net.RetrofitClient;

import io.reactivex.Flowable;

public class SetModel implements SetContract.Model {
    @Override
    public Flowable<BaseObjectBean<CustomUpdateResult>> getVersion(String originVersion, String type) {
        return RetrofitClient.getApi().getVersion(type, originVersion);
    }
}
