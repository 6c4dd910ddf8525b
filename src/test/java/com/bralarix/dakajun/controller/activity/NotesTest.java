/*
 * Follows the notes flow as a user would: setUp opens tab 4 on a fresh homepage and taps through
 * to DiaryActivity, and helpers start EditDiaryActivity, type into et_diary and save. Each test
 * compares the list on screen with NoteManager's in-memory list, and the later ones use
 * TestApp.restart to check what was stored.
 */
package com.bralarix.dakajun.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.dakajun.R;
import com.bralarix.dakajun.TestApp;
import com.bralarix.dakajun.manager.NoteManager;
import com.bralarix.dakajun.model.DiaryModel;
import com.bralarix.dakajun.widget.dialog.EditDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The notes list from tab 4, writing, editing and deleting notes. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private DiaryActivity diary;

    @Before
    public void setUp() throws Exception {
        TestApp.forget();
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        home.findViewById(R.id.iv_four).performClick();
        TestApp.idle();
        home.findViewById(R.id.view_my_note).performClick();
        // startNext throws unless the tap asked for DiaryActivity, so setup checks that navigation
        // too.
        diary = TestApp.startNext(DiaryActivity.class);
    }

    private EditDiaryActivity write(EditDiaryActivity screen, String text) {
        ((TextView) screen.findViewById(R.id.et_diary)).setText(text);
        screen.findViewById(R.id.tv_save).performClick();
        TestApp.idle();
        // Returning the screen lets a test save again on it after a refused save.
        return screen;
    }

    private void writeNew(String text) {
        diary.findViewById(R.id.tv_goto_edit).performClick();
        write(TestApp.startNext(EditDiaryActivity.class), text);
    }

    private TextView row(int position) {
        RecyclerView list = diary.findViewById(R.id.rcv_list);
        // The row must be laid out; a position with no view holder yields null and this line
        // throws.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_content);
    }

    private EditDialog longPress(int position) {
        row(position).performLongClick();
        // The cast fails if the long press showed no EditDialog.
        return (EditDialog) ShadowDialog.getLatestDialog();
    }

    private List<DiaryModel> notes() {
        return NoteManager.getInstance().getList();
    }

    @Test
    public void writeNoteRefusesEmptyTextThenAddsItAndTheListReloads() {
        assertEquals(View.VISIBLE, diary.findViewById(R.id.tv_empty).getVisibility());
        diary.findViewById(R.id.tv_goto_edit).performClick();
        EditDiaryActivity screen = write(TestApp.startNext(EditDiaryActivity.class), "");
        assertEquals("请先输入内容！", ShadowToast.getTextOfLatestToast());
        // An empty save toasts, keeps the editor open and stores nothing.
        assertFalse(screen.isFinishing());
        assertTrue(notes().isEmpty());

        write(screen, "今天跑了五公里");
        // DiaryActivity is never reopened, so the new row shows only because the list reloads
        // while it stays alive.
        assertTrue(screen.isFinishing());
        assertEquals(1, notes().size());
        assertEquals(View.GONE, diary.findViewById(R.id.tv_empty).getVisibility());
        assertEquals("今天跑了五公里", row(0).getText().toString());
    }

    @Test
    public void editNoteOpensItFilledInAndSavesTheChange() {
        writeNew("第一篇");
        writeNew("第二篇");
        // Position 1 holds the second note written, as the list keeps writing order.
        longPress(1).findViewById(R.id.tv_edit).performClick();
        EditDiaryActivity screen = TestApp.startNext(EditDiaryActivity.class);
        assertEquals("第二篇", ((TextView) screen.findViewById(R.id.et_diary)).getText().toString());

        write(screen, "第二篇，改过");
        // The edit replaces the note in place: the count stays 2 and the first note is untouched.
        assertEquals(2, notes().size());
        assertEquals("第一篇", notes().get(0).getContent());
        assertEquals("第二篇，改过", notes().get(1).getContent());
        assertEquals("第二篇，改过", row(1).getText().toString());
    }

    @Test
    public void deleteNoteRemovesItForGoodAndCancelKeepsIt() throws Exception {
        writeNew("第一篇");
        EditDialog dialog = longPress(0);
        // Cancel only dismisses the dialog.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, notes().size());

        dialog = longPress(0);
        dialog.findViewById(R.id.tv_delete).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(notes().isEmpty());
        assertEquals(View.VISIBLE, diary.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, diary.findViewById(R.id.rcv_list).getVisibility());

        // restart rebuilds the list from storage, so an empty list shows the delete was stored.
        TestApp.restart();
        assertTrue(notes().isEmpty());
    }

    @Test
    public void notesSurviveARestartAndNewIdsStayAboveTheOldOnes() throws Exception {
        writeNew("第一篇");
        writeNew("第二篇");
        longPress(0).findViewById(R.id.tv_delete).performClick();
        TestApp.restart();
        assertEquals(1, notes().size());
        assertEquals("第二篇", notes().get(0).getContent());

        DiaryModel note = new DiaryModel();
        note.setContent("第三篇");
        NoteManager.getInstance().addNote(note);
        // The notes got ids 1 and 2 and note 1 was deleted; after restart the next id is 3, so the
        // counter is not taken from the one note left, which would give 2.
        assertEquals(3, note.getId());
    }
}
