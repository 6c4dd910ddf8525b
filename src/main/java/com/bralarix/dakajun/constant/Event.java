/*
 * EventBus tags; EVENT_SAVE_DIART carries the edited DiaryModel posted by EditDiaryActivity.
 */
package com.bralarix.dakajun.constant;

public interface Event {
    public static final String EVENT_SAVE_DIART = "event_save_diary";
    public static final String EVENT_EDIT_TARGET = "event_edit_target";
}
