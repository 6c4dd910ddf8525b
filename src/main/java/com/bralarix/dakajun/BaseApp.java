/*
 * Sets up process-wide state when the application starts: MMKV first, then the model and note
 * managers, then the saved background style index read through KVManager into a static field. The
 * two static arrays give other code fixed background drawables and colors to pick from by index.
 */
package com.bralarix.dakajun;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.bralarix.dakajun.constant.Constants;
import com.bralarix.dakajun.manager.ModelManager;
import com.bralarix.dakajun.manager.NoteManager;
import com.bralarix.dakajun.utils.KVManager;

public class BaseApp extends Application {


    /**
     * Six drawable entries, so valid indexes here run from 0 to 5.
     */
    public static int[] bgResArray = {R.drawable.bg_shape_r8_cfeffc0_lw2_lc979797, R.drawable.bg_shape_r8_cffe7c0_lw2_lc979797,
            R.drawable.bg_shape_r8_cd1c0ff_lw2_lc979797, R.drawable.bg_shape_r8_cc3ffc0_lw2_lc979797,
            R.drawable.bg_shape_r8_cc0fff2_lw2_lc979797, R.drawable.bg_shape_r8_cc0f3ff_lw2_lc979797
    };

    /**
     * Nine color entries, indexes 0 to 8, a wider range than bgResArray.
     */
    public static int[] bgColorArray = {R.color.color_f5f7f8, R.color.color_ededed, R.color.color_dbe1dd,
            R.color.color_e8b9d1, R.color.color_f0ebe3, R.color.color_c2f4ef, R.color.color_caf1cb,
            R.color.color_fde2ce, R.color.color_c1b299};


    public static int bgStyleIndex = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        //第三方sdk初始化
        //MMKV
        MMKV.initialize(this);

        ModelManager.getInstance().init();

        NoteManager.getInstance().init();

        //缓存数据存取
        // Holds whatever the store returns; nothing here checks it against the length of
        // bgResArray or bgColorArray before it is used as an index.
        bgStyleIndex = KVManager.getInstance().getInt(Constants.KV_BG_STYLE_INDEX);


    }
}
