package com.bralarix.dakajun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bralarix.dakajun.manager.ModelManager;
import com.bralarix.dakajun.manager.NoteManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Test helpers. Robolectric keeps static state between tests of one run: forget() drops what the
 * singletons hold in memory, as a new process would; restart() then starts BaseApp again over what
 * it stored. The rest plays the phone's part between screens.
 */
public final class TestApp {
    private TestApp() {
    }

    public static void forget() throws Exception {
        clear(ModelManager.getInstance(), "dakaId");
        clear(NoteManager.getInstance(), "noteId");
        ((List<?>) field(EventBus.class, "subscribers").get(EventBus.getDefault())).clear();
        BaseApp.bgStyleIndex = 0;
    }

    public static void restart() throws Exception {
        forget();
        RuntimeEnvironment.getApplication().onCreate();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the activity the app asked to start last, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the app asked for, as the phone would, and checks it is the one expected. */
    public static <T extends Activity> T startNext(Class<T> expected) {
        Intent intent = nextStarted();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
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
