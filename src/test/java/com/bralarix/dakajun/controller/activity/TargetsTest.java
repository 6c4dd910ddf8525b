/*
 * Tests targets, the DakaModel entries ModelManager holds, through the homepage: tab 3 lists them,
 * adds them with AddTargetActivity and edits or deletes them through a long-press EditDialog,
 * while tab 1 shows the same targets as cells to check in. Each test compares both tabs with
 * ModelManager's in-memory list and, after TestApp.restart, with what was stored.
 */
package com.bralarix.dakajun.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.dakajun.BaseApp;
import com.bralarix.dakajun.R;
import com.bralarix.dakajun.TestApp;
import com.bralarix.dakajun.manager.ModelManager;
import com.bralarix.dakajun.model.DakaModel;
import com.bralarix.dakajun.widget.dialog.EditDialog;
import com.bralarix.dakajun.widget.dialog.ToastDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Targets and check-ins, from the homepage's tabs 1 and 3. */
@RunWith(RobolectricTestRunner.class)
public class TargetsTest {
    private HomepageActivity home;

    @Before
    public void setUp() throws Exception {
        TestApp.forget();
        home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
    }

    private void tab(int icon) {
        home.findViewById(icon).performClick();
        // Idling lets the click's posted pager and fragment work finish before rows are read.
        TestApp.idle();
    }

    /** Row or cell at a position of the list with this id, on the tab shown. */
    private View row(int list, int position) {
        // The row must be laid out; for a position without a view holder this line throws.
        return ((RecyclerView) home.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private AddTargetActivity typeTarget(AddTargetActivity screen, String input) {
        ((TextView) screen.findViewById(R.id.et_input)).setText(input);
        screen.findViewById(R.id.tv_set).performClick();
        TestApp.idle();
        // Returning the screen lets a refused input be retried on it.
        return screen;
    }

    private void addTarget(String input) {
        // addTarget leaves tab 3 showing.
        tab(R.id.iv_three);
        home.findViewById(R.id.iv_add_target).performClick();
        typeTarget(TestApp.startNext(AddTargetActivity.class), input);
    }

    private EditDialog longPressTarget(int position) {
        tab(R.id.iv_three);
        // The long press goes to view_bg inside the row, not to the row itself.
        row(R.id.rcv_target_list, position).findViewById(R.id.view_bg).performLongClick();
        return (EditDialog) ShadowDialog.getLatestDialog();
    }

    private List<DakaModel> targets() {
        return ModelManager.getInstance().getList();
    }

    @Test
    public void addTargetRefusesBlankInputAndListsTheNewTargetOnTabsOneAndThree() {
        tab(R.id.iv_three);
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_empty).getVisibility());
        home.findViewById(R.id.iv_add_target).performClick();
        // Three spaces are refused like empty input, so whitespace-only input counts as blank.
        AddTargetActivity screen = typeTarget(TestApp.startNext(AddTargetActivity.class), "   ");
        assertEquals("请先输入相关内容！", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(targets().isEmpty());

        typeTarget(screen, "早起");
        assertEquals("目标设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(1, targets().size());
        // The new target gets one of BaseApp.bgResArray's drawables; which one is left open.
        assertTrue(Arrays.stream(BaseApp.bgResArray).anyMatch(res -> res == targets().get(0).getDrawRes()));
        assertEquals(View.GONE, home.findViewById(R.id.iv_empty).getVisibility());
        assertEquals("早起", text(row(R.id.rcv_target_list, 0), R.id.tv_content));
        // On tab 3 tv_date shows the check-in count, 0 for a new target.
        assertEquals("0", text(row(R.id.rcv_target_list, 0), R.id.tv_date));
        tab(R.id.iv_one);
        assertEquals("早起", text(row(R.id.rcv_list, 0), R.id.tv_target));
    }

    @Test
    public void editTargetOpensItFilledInAndSavesTheChange() {
        addTarget("早起");
        // drawRes is kept to show that editing changes only the content, not the drawable.
        int drawRes = targets().get(0).getDrawRes();
        longPressTarget(0).findViewById(R.id.tv_edit).performClick();
        AddTargetActivity screen = TestApp.startNext(AddTargetActivity.class);
        assertEquals("早起", text(screen.getWindow().getDecorView(), R.id.et_input));

        typeTarget(screen, "早睡");
        assertEquals(1, targets().size());
        assertEquals("早睡", targets().get(0).getContent());
        assertEquals(drawRes, targets().get(0).getDrawRes());
        assertEquals("早睡", text(row(R.id.rcv_target_list, 0), R.id.tv_content));
        tab(R.id.iv_one);
        assertEquals("早睡", text(row(R.id.rcv_list, 0), R.id.tv_target));
    }

    @Test
    public void deleteTargetRemovesItEverywhereForGoodAndCancelKeepsIt() throws Exception {
        addTarget("早起");
        EditDialog dialog = longPressTarget(0);
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, targets().size());

        dialog = longPressTarget(0);
        dialog.findViewById(R.id.tv_delete).performClick();
        // Idling lets work posted by the delete reach both tabs before they are checked.
        TestApp.idle();
        assertFalse(dialog.isShowing());
        assertTrue(targets().isEmpty());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_empty).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rcv_target_list).getVisibility());
        tab(R.id.iv_one);
        // Tab 1 is checked through its adapter count, as an empty list has no rows to look up.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rcv_list)).getAdapter().getItemCount());

        TestApp.restart();
        assertTrue(targets().isEmpty());
    }

    @Test
    public void checkInRecordsADateFadesTheCellAndCongratulatesEachTime() throws Exception {
        addTarget("早起");
        addTarget("跑步");
        tab(R.id.iv_one);
        // Tapping a tab 1 cell's tv_target checks that target in and shows a ToastDialog.
        row(R.id.rcv_list, 0).findViewById(R.id.tv_target).performClick();
        TestApp.idle();
        Dialog congrats = ShadowDialog.getLatestDialog();
        assertTrue(congrats instanceof ToastDialog);
        assertEquals("恭喜你", text(congrats.getWindow().getDecorView(), R.id.tv_common_title));
        // One date is recorded and isDaka turns true.
        assertEquals(1, targets().get(0).getDakaDate().size());
        assertTrue(targets().get(0).isDaka());

        View cell = row(R.id.rcv_list, 0);
        // A checked-in cell fades to alpha 0.3 and strikes its text through, while the second,
        // unchecked cell keeps alpha 1.
        assertEquals(0.3f, cell.findViewById(R.id.view_bg).getAlpha(), 0.001);
        Paint paint = ((TextView) cell.findViewById(R.id.tv_target)).getPaint();
        assertTrue((paint.getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(1f, row(R.id.rcv_list, 1).findViewById(R.id.view_bg).getAlpha(), 0.001);

        congrats.findViewById(R.id.iv_close).performClick();
        assertFalse(congrats.isShowing());
        row(R.id.rcv_list, 1).findViewById(R.id.tv_target).performClick();
        // The same dialog instance shows again for the second check-in, so it is reused, not built
        // anew.
        assertTrue(congrats.isShowing());
        assertTrue(targets().get(1).isDaka());

        // tab 3 counts the check-ins, and they are still there after a restart
        tab(R.id.iv_three);
        // Target 0 has one check-in, so its count on tab 3 reads 1.
        assertEquals("1", text(row(R.id.rcv_target_list, 0), R.id.tv_date));
        TestApp.restart();
        // After restart the check-in date and the isDaka state of target 0 are read back from
        // storage.
        assertEquals(1, targets().get(0).getDakaDate().size());
        assertTrue(targets().get(0).isDaka());
    }
}
