/*
 * Keeps a local SQLite copy of the account's cards in one table holding id, name and phone.
 * getInstance hands out a shared manager tied to the current application context, and
 * insertMultCard swaps the whole table inside a transaction. queryAllCard reads the rows back in
 * insert order, and deleSQL empties the table. Only these three card fields are stored, so the
 * other CardBean fields come back unset.
 */
package cn.com.talteria.dxb.mvp.model.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.com.talteria.dxb.app.base.BaseApplication;
import cn.com.talteria.dxb.mvp.model.entity.CardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The local store of the account's cards, as last fetched from the server.
 */
public class DaoManager {
    private static final String TABLE_CARD = "card";
    private static DaoManager instance;
    private final Context context;
    private final SQLiteOpenHelper helper;

    private DaoManager(Context context) {
        this.context = context;
        // The database opens lazily on the first getWritableDatabase or getReadableDatabase call;
        // onCreate builds the table at that point, and onUpgrade does nothing at version 1.
        helper = new SQLiteOpenHelper(context, "dxb.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE_CARD
                        + " (card_id INTEGER, card_name TEXT, mobile TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * One store for the application's context, made again when the application is a new one.
     */
    public static synchronized DaoManager getInstance() {
        Context context = BaseApplication.getContext();
        if (instance == null || instance.context != context) {
            instance = new DaoManager(context);
        }
        return instance;
    }

    /**
     * Replaces the stored cards with this list.
     */
    public void insertMultCard(List<CardBean> list) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // The delete and the inserts commit together. An exception, such as the one a null list
        // raises, skips setTransactionSuccessful, so endTransaction rolls back and the previous
        // cards stay.
        db.beginTransaction();
        try {
            db.delete(TABLE_CARD, null, null);
            for (CardBean bean : list) {
                ContentValues values = new ContentValues();
                values.put("card_id", bean.getCard_id());
                values.put("card_name", bean.getCard_name());
                values.put("mobile", bean.getMobile());
                db.insert(TABLE_CARD, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<CardBean> queryAllCard() {
        List<CardBean> list = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE_CARD,
                new String[]{"card_id", "card_name", "mobile"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                CardBean bean = new CardBean();
                bean.setCard_id(cursor.getInt(0));
                bean.setCard_name(cursor.getString(1));
                bean.setMobile(cursor.getString(2));
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 清空本地数据
     */
    public void deleSQL() {
        helper.getWritableDatabase().delete(TABLE_CARD, null, null);
    }
}
