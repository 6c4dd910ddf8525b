/*
 * Static helpers that open the app's screens: each builds an explicit Intent for the target
 * activity, sets FLAG_ACTIVITY_NEW_TASK, adds any arguments as extras keyed by Constants, and
 * starts it from the given context. Because every call sets that flag, callers may pass an
 * application or other non-Activity context. Receiving activities must read extras with the same
 * Constants keys.
 */
package com.bralarix.dakajun;

import android.content.Context;
import android.content.Intent;

import com.bralarix.dakajun.controller.activity.AboutUsActivity;
import com.bralarix.dakajun.controller.activity.AddTargetActivity;
import com.bralarix.dakajun.controller.activity.CommonWebviewActivity;
import com.bralarix.dakajun.controller.activity.DiaryActivity;
import com.bralarix.dakajun.controller.activity.EditDiaryActivity;
import com.bralarix.dakajun.controller.activity.FeedbackActivity;
import com.bralarix.dakajun.controller.activity.HomepageActivity;
import com.bralarix.dakajun.controller.activity.OnewordActivity;
import com.bralarix.dakajun.constant.Constants;
import com.bralarix.dakajun.model.DiaryModel;

public class Navigation {


    public static void gotoCommonWebview(Context context, String url) {
        Intent intent = new Intent(context, CommonWebviewActivity.class);
        // setFlags replaces any flags already on the Intent; NEW_TASK lets the call succeed from a
        // non-Activity context, which otherwise throws at runtime.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The receiver must read the url under the same Constants.EXTRA_URL key; a null url is
        // stored as null.
        intent.putExtra(Constants.EXTRA_URL, url);
        context.startActivity(intent);
    }


    public static void gotoHomepage(Context context) {
        Intent intent = new Intent(context, HomepageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Opens the target with this id for editing, or a new target for -1.
     */
    public static void gotoAddTarget(Context context, int modelId) {
        Intent intent = new Intent(context, AddTargetActivity.class);
        // Stored as an int extra, so reading it back with a getter for another type yields that
        // getter's default instead of the id.
        intent.putExtra(Constants.EXTRA_MODEL_ID, modelId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public static void gotoOneWord(Context context) {
        Intent intent = new Intent(context, OnewordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void gotoMineDiary(Context context) {
        Intent intent = new Intent(context, DiaryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void gotoEditDiary(Context context, DiaryModel item) {
        Intent intent = new Intent(context, EditDiaryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This putExtra overload accepts the item only because DiaryModel is Serializable or
        // Parcelable; the receiver must read it back with the matching getter under
        // Constants.EXTRA_EDIT_DIARY.
        intent.putExtra(Constants.EXTRA_EDIT_DIARY, item);
        context.startActivity(intent);
    }

    public static void gotoFeedback(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void gotoAboutUs(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
