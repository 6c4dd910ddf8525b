package com.bralarix.dakajun;

import com.bralarix.dakajun.manager.ModelManager;
import com.bralarix.dakajun.manager.NoteManager;

import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Robolectric keeps static state between tests of one run: this forgets what the singletons hold in
 * memory, as a new process would, and can start the application again over what it stored.
 */
public final class AppState {
    private AppState() {
    }

    public static void forget() throws Exception {
        clear(ModelManager.getInstance(), "dakaId");
        clear(NoteManager.getInstance(), "noteId");
        ((List<?>) field(EventBus.class, "subscribers").get(EventBus.getDefault())).clear();
        BaseApp.bgStyleIndex = 0;
    }

    /** A restart: memory is forgotten and BaseApp starts again over the stored values. */
    public static void restart() throws Exception {
        forget();
        RuntimeEnvironment.getApplication().onCreate();
    }

    private static void clear(Object manager, String idField) throws Exception {
        ((List<?>) field(manager.getClass(), "list").get(manager)).clear();
        field(manager.getClass(), idField).setInt(manager, 0);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
