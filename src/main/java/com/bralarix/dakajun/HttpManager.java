/*
 * Static data accessors; each call builds and returns a new default OnewordModel or a new empty,
 * mutable ArrayList of diary entries, so callers never share results.
 */
package com.bralarix.dakajun;

import com.bralarix.dakajun.model.DiaryModel;
import com.bralarix.dakajun.model.OnewordModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;

public class HttpManager {


    public static OnewordModel getOnewordData()  {

        return new OnewordModel();
    }

    public static void uploadFeedback(String content, String connect, Callback callback) {
    }


    public static List<DiaryModel> getDiaryList() {
        return new ArrayList<>();
    }
}
