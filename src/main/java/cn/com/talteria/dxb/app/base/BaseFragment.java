package cn.com.talteria.dxb.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.com.talteria.dxb.app.eventbus.MsgReadDB;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A page of the main screen. While its view lives it is on EventBus, and it reads the stored
 * current card when the view is made and whenever a MsgReadDB of its own type arrives.
 */
public abstract class BaseFragment extends Fragment {
    private final int layoutId;
    private final String readType;

    protected BaseFragment(int layoutId, String readType) {
        this.layoutId = layoutId;
        this.readType = readType;
    }

    protected abstract void initView(View view);

    protected abstract void readDB();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        initView(view);
        readDB();
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadDB(MsgReadDB msg) {
        if (readType.equals(msg.type)) {
            readDB();
        }
    }
}
