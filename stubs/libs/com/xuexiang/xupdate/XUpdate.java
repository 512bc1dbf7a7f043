/*
 * update runs one OkHttp call on a new thread each time. Any failure, including a null URL or
 * parser, is only printed. The download URL is opened on the main looper with NEW_TASK, since the
 * context is the application's.
 */
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for XUpdate (not served by any registry here): fetches the update URL off the main
 * thread, hands the answer to the parser and, when it reports a newer version, opens its download
 * URL.
 */
public class XUpdate {
    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private IUpdateParser parser;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        /** The prompt's width; this stand-in shows no prompt of its own. */
        public Builder promptWidthRatio(float ratio) {
            return this;
        }

        public void update() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try (Response response = new OkHttpClient().newCall(new Request.Builder().url(updateUrl).build()).execute()) {
                        UpdateEntity entity = parser.parseJson(response.body().string());
                        if (entity != null && entity.isHasUpdate() && entity.getDownloadUrl() != null) {
                            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    context.startActivity(intent);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }
}
