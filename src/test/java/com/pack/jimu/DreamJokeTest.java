/*
 * Exercises the dream search tab (main_tab4) and the jokes tab (main_tab5) of MainActivity against
 * the stub server. tab builds the activity, opens a tab and waits for that tab's dialog to close.
 * pick chooses a category through the WhellListDialog, and search types a keyword and taps the
 * search button. The joke tests count requested pages from the "jimu" log tag, so they rely on the
 * app logging request lines that contain "pagesize" and "page=".
 */
package com.pack.jimu;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pack.jimu.ui.main.JieMengResultActivity;
import com.pack.jimu.view.dialog.WhellListDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DreamJokeTest extends AppTestBase {

    private static MainActivity tab(int id) throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(id).performClick();
        // Waits until a dialog exists and is no longer showing, meaning the tab's first dialog has
        // come and gone before the test goes on.
        await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void pick(MainActivity a, int index, String name) throws Exception {
        click(a.findViewById(R.id.jiemeng_edit1));
        // The dialog fragment is found by its tag, which is the dialog's class name.
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(WhellListDialog.class.getName());
        ((NumberPicker) d.getView().findViewById(R.id.whell_dialog_picker)).setValue(index);
        click(d.getView().findViewById(R.id.whell_dialog_yes_tv));
        assertEquals(name, text(a.getWindow().getDecorView(), R.id.jiemeng_edit1));
    }

    private static void search(MainActivity a, String q) {
        ((EditText) a.findViewById(R.id.jiemeng_edit2)).setText(q);
        click(a.findViewById(R.id.jiemeng_edit_btn1));
    }

    private static View row(RecyclerView r, int i) {
        // Idling first lets the RecyclerView lay out rows added by the last response; otherwise
        // the view holder lookup returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return r.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void dreamSearchOpensResult() throws Exception {
        MainActivity a = tab(R.id.main_tab4);
        pick(a, 1, "动物");
        search(a, "蛇");
        RecyclerView r = a.findViewById(R.id.jiemeng_rv);
        await(() -> r.getAdapter().getItemCount() == 1);
        assertEquals("梦见蛇", text(row(r, 0), R.id.jiemeng_rv_item_tv1));
        click(row(r, 0).findViewById(R.id.jiemeng_rv_item_tv2));
        Intent i = nextActivity();
        assertEquals(JieMengResultActivity.class.getName(), i.getComponent().getClassName());
        // The result screen is opened with the entry's id from the stub data as the "mid" extra.
        assertEquals("201", i.getStringExtra("mid"));
        View res = Robolectric.buildActivity(JieMengResultActivity.class, i).setup().get().getWindow().getDecorView();
        await(() -> text(res, R.id.jiemeng_res_t3).length() > 0);
        assertEquals("梦见蛇", text(res, R.id.jiemeng_res_t1));
        assertEquals("梦见蛇，常表示财运将至。", text(res, R.id.jiemeng_res_t2));
        assertEquals("梦见白蛇，预示好运。梦见被蛇追，说明压力较大。", text(res, R.id.jiemeng_res_t3));
    }

    @Test
    public void dreamSearchRules() throws Exception {
        MainActivity a = tab(R.id.main_tab4);
        RecyclerView r = a.findViewById(R.id.jiemeng_rv);
        search(a, "蛇");
        // Searching before any category is chosen must give the category toast.
        awaitToast("请选择分类");
        pick(a, 1, "动物");
        // A keyword made only of a space counts as empty.
        search(a, " ");
        awaitToast("请输入梦境关键字");
        search(a, "蛇");
        await(() -> r.getAdapter().getItemCount() == 1);
        // A search with no match gives a toast and leaves the previous list in place, still one
        // row.
        search(a, "飞机");
        awaitToast("暂无结果");
        assertEquals(1, r.getAdapter().getItemCount());
        assertEquals("梦见蛇", text(row(r, 0), R.id.jiemeng_rv_item_tv1));
        pick(a, 4, "活动");
        search(a, "学校");
        // Waits on the row's text rather than the count, since the count is already 1 from the
        // earlier search.
        await(() -> "梦见考试".equals(text(row(r, 0), R.id.jiemeng_rv_item_tv1)));
        assertEquals(1, r.getAdapter().getItemCount());
    }

    @Test
    public void jokesPageUntilShortPage() throws Exception {
        MainActivity a = tab(R.id.main_tab5);
        RecyclerView r = a.findViewById(R.id.xiaohua_rv);
        // The first page of 10 rows is already loaded by the time tab returns.
        assertEquals(10, r.getAdapter().getItemCount());
        // Each scroll to the last row asks for the next page: 10 grows to 20, then to 23. A page
        // of 3 is shorter than 10, so it is the last one.
        for (int n : new int[] {20, 23}) {
            r.scrollToPosition(r.getAdapter().getItemCount() - 1);
            await(() -> r.getAdapter().getItemCount() == n);
        }
        // Showing the last row again after the short page must not ask for more, so the count
        // stays 23 and the log shows pages 1, 2 and 3 only.
        r.scrollToPosition(22);
        settle(500);
        assertEquals(23, r.getAdapter().getItemCount());
        assertEquals("[1, 2, 3]", pagesAsked());
    }

    @Test
    public void jokesFailedPageIsAskedAgain() throws Exception {
        RecyclerView r = tab(R.id.main_tab5).findViewById(R.id.xiaohua_rv);
        // With the server down, the request for page 2 fails and no rows are added.
        StubServer.stop();
        try {
            r.scrollToPosition(9);
            settle(500);
            assertEquals(10, r.getAdapter().getItemCount());
        } finally {
            // Restarted in finally, so a failed assertion does not leave the server down for what
            // follows.
            StubServer.start();
        }
        r.getAdapter().notifyItemChanged(9); // the last row shown again, as scrolling back does
        await(() -> r.getAdapter().getItemCount() == 20);
        // Page 2 appears twice: once for the failed request and once for the retry.
        assertEquals("[1, 2, 2]", pagesAsked());
    }

    private static String pagesAsked() {
        // Takes the page number from each log message that contains "pagesize"; a message with
        // page=2 in it becomes "2". The list's toString then gives text such as "[1, 2, 3]".
        return ShadowLog.getLogsForTag("jimu").stream().filter(l -> l.msg.contains("pagesize"))
                .map(l -> l.msg.replaceAll(".*page=(\\d+).*", "$1")).collect(java.util.stream.Collectors.toList()).toString();
    }
}
