/*
 * Keeps diary notes in memory and mirrors them to KVManager as one JSON string. init loads the
 * stored list and id counter; addNote, changeNote and deleteNote edit the list, and save then
 * rewrites the whole string. It uses the same holder-class singleton as ModelManager, without the
 * daily reset.
 */
package com.bralarix.dakajun.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralarix.dakajun.constant.Constants;
import com.bralarix.dakajun.model.DiaryModel;
import com.bralarix.dakajun.utils.KVManager;

import java.util.ArrayList;
import java.util.List;

public class NoteManager {
    private List<DiaryModel> list   = new ArrayList<>();
    /**
     * Last id handed out; addNote pre-increments and persists it, so ids of deleted notes are
     * never reused.
     */
    private int              noteId = 0;

    private NoteManager() {
    }

    public static NoteManager getInstance() {
        return Inner.inner;
    }

    public void init() {
        String json = KVManager.getInstance().getString(Constants.KV_LIST_NOTE_MODEL);
        if(!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            List<DiaryModel> newList = gson.fromJson(json,
                                                           new TypeToken<List<DiaryModel>>() {
                                                           }.getType()
            );
            list.addAll(newList);
        }
        noteId = KVManager.getInstance().getInt(Constants.KV_NOTE_MODEL_ID);
    }

    public void addNote(DiaryModel model) {
        model.setId(++noteId);
        list.add(model);
        KVManager.getInstance().set(Constants.KV_NOTE_MODEL_ID, noteId);
        save();
    }

    public void changeNote(int id, String content) {
        // Throws NoSuchElementException when no note has this id.
        DiaryModel diaryModel = list.stream().filter(item -> id == item.getId()).findFirst().get();
        diaryModel.setContent(content);
        save();
    }

    public void deleteNote(int id) {
        // As in changeNote, the id must exist.
        DiaryModel model = list.stream().filter(item -> id==item.getId()).findFirst().get();
        list.remove(model);
        save();
    }

    public List<DiaryModel> getList() {
        // Live list; edits made through it are stored only by the next save.
        return list;
    }

    private void save() {
        // An empty list is written too, so the last note deleted stays deleted.
        Gson gson = new Gson();
        String json = gson.toJson(list);
        KVManager.getInstance().set(Constants.KV_LIST_NOTE_MODEL, json);
    }

    private static class Inner {
        public static final NoteManager inner = new NoteManager();
    }
}
