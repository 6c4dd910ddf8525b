/*
 * Holds the check-in targets in memory and persists them: init reads the JSON list and id counter
 * from KVManager, and every mutating method edits the list and then rewrites the whole list
 * through save. Models are looked up by id with a stream whose get throws NoSuchElementException
 * when nothing matches, so callers must pass an existing id. init also clears every isDaka flag
 * when the stored month and day differ from today's, and it runs before the other methods.
 */
package com.bralarix.dakajun.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralarix.dakajun.constant.Constants;
import com.bralarix.dakajun.model.DakaModel;
import com.bralarix.dakajun.utils.KVManager;
import com.bralarix.dakajun.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class ModelManager {
    private List<DakaModel> list   = new ArrayList<>();
    /**
     * Last id handed out, persisted under KV_DAKA_MODEL_ID; it only grows, so ids of deleted
     * models are not reused.
     */
    private int             dakaId = 0;

    private ModelManager() {

    }

    public static ModelManager getInstance() {
        return Inner.inner;
    }

    public void init() {
        String json = KVManager.getInstance().getString(Constants.KV_LIST_DAKA_MODEL);
        if(!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            List<DakaModel> newList = gson.fromJson(json,
                    new TypeToken<List<DakaModel>>() {
                    }.getType()
            );
            // Stored models are appended to whatever the list already holds.
            list.addAll(newList);
        }
        dakaId = KVManager.getInstance().getInt(Constants.KV_DAKA_MODEL_ID);
        String lastDate  = KVManager.getInstance().getString(Constants.KV_LAST_USE);
        String today     = TimeUtils.formatDate(new Date());
        // formatDate yields month, day, hour and minute; cutting at the space keeps only the
        // month-and-day part, which is what KV_LAST_USE stores.
        String shortDate = today.substring(0, today.indexOf(" "));
        // A missing stored value also differs, so the first run resets the flags and records
        // today.
        if(!shortDate.equals(lastDate)) {
            resetDakaState();
            KVManager.getInstance().set(Constants.KV_LAST_USE, shortDate);
        }
    }

    public void addModel(DakaModel model) {
        // Pre-increment: with 4 stored, the new model gets 5, and 5 is saved before the list.
        model.setId(++dakaId);
        list.add(model);
        KVManager.getInstance().set(Constants.KV_DAKA_MODEL_ID, dakaId);
        save();
    }

    public void dakaModel(int id) {
        DakaModel model = list.stream().filter(item -> id == item.getId()).findFirst().get();
        // The model's date list must be non-null here; the timestamp is what count7Daka and
        // count30Daka later count.
        model.getDakaDate().add(new Date());
        model.setDaka(true);
        save();
    }

    public void changeModel(int id, String content, int drawRes) {
        DakaModel dakaModel = list.stream().filter(item -> id == item.getId()).findFirst().get();
        dakaModel.setContent(content);
        dakaModel.setDrawRes(drawRes);
        save();
    }

    public void deleteModel(int id) {
        DakaModel model = list.stream().filter(item -> id == item.getId()).findFirst().get();
        list.remove(model);
        save();
    }

    public void finishModel(int id, boolean isChecked) {
        DakaModel model = list.stream().filter(item -> id == item.getId()).findFirst().get();
        model.setFinish(isChecked);
        save();
    }

    public DakaModel getModelById(int id) {
        return list.stream().filter(item -> id == item.getId()).findFirst().get();
    }

    public int count7Daka(int modelId) {
        DakaModel model = list.stream().filter(item -> modelId == item.getId()).findFirst().get();
        List<Date> dakaList = model.getDakaDate();
        if(dakaList!=null&&dakaList.size()!=0) {
            // rangeDate truncates to whole days, so a check-in 7 days and 23 hours old still gives
            // 7 and counts; a future timestamp gives a negative number and counts too.
            List<Date> list7 = dakaList.stream().filter(item -> TimeUtils.rangeDate(item) <= 7).collect(Collectors.toList());
            return list7.size();
        }
        return 0;
    }

    public int count30Daka(int modelId) {
        DakaModel model = list.stream().filter(item -> modelId == item.getId()).findFirst().get();
        List<Date> dakaList = model.getDakaDate();
        if(dakaList!=null&&dakaList.size()!=0) {
            List<Date> list30 = dakaList.stream().filter(item -> TimeUtils.rangeDate(item) <= 30).collect(Collectors.toList());
            return list30.size();
        }
        return 0;
    }

    /**
     * Marks every target as not checked in for the new day, then saves.
     */
    private void resetDakaState() {
        for(DakaModel item : list) {
            if(item.isDaka())
                item.setDaka(false);
        }
        save();
    }

    public List<DakaModel> getList() {
        // Returns the live list: changes made through it are persisted only when a method here
        // next calls save.
        return list;
    }

    private void save() {
        // An empty list is written too, so the last model deleted stays deleted.
        Gson gson = new Gson();
        String json = gson.toJson(list);
        KVManager.getInstance().set(Constants.KV_LIST_DAKA_MODEL, json);
    }

    private static class Inner {
        /**
         * Created when Inner is first loaded on the first getInstance call, which the JVM
         * initialises exactly once.
         */
        public static final ModelManager inner = new ModelManager();
    }
}
