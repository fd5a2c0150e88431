/*
 * Puts DzOrPlRvAdapter in a RecyclerView inside a bare Robolectric activity, feeds it two items
 * parsed from JSON with Gson, and checks the second row. Its three texts must show that item's
 * name, time and content. A click on the icon must reach the listener set with
 * setMyIconItemClickListener, with the bound item and its position. A click on the right-hand
 * layout must reach the item-child listener with the same position.
 */
package com.pack.jimu;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pack.jimu.adapter.DzOrPlRvAdapter;
import com.pack.jimu.entity.MsgCommListEntity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class DzOrPlRvAdapterTest extends AppTestBase {

    @Test
    public void rowsShowItemsAndRouteClicks() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView r = new RecyclerView(a);
        r.setLayoutManager(new LinearLayoutManager(a));
        DzOrPlRvAdapter ad = new DzOrPlRvAdapter();
        r.setAdapter(ad);
        a.setContentView(r);
        // Gson's fromJson reads this relaxed JSON with unquoted names and single quotes.
        List<MsgCommListEntity.DataBean> items = Arrays.asList(new Gson().fromJson("[{username:'小红',created_at:'2020-01-02',content:'赞了你'},"
                + "{username:'小明',created_at:'2020-01-03 10:00',content:'拍得真好'}]", MsgCommListEntity.DataBean[].class));
        ad.setNewData(items);
        // Slots 0 and 1 take the icon listener's item and position, and slot 2 the child click's
        // position.
        Object[] got = new Object[3];
        ad.setMyIconItemClickListener((v, b, p) -> { got[0] = b; got[1] = p; });
        ad.setOnItemChildClickListener((x, v, p) -> got[2] = p);
        // Lets layout run so that position 1 has a view holder.
        settle(50);
        View row = r.findViewHolderForAdapterPosition(1).itemView;
        String[] shown = new String[3];
        int[] ids = {R.id.dz_pl_title, R.id.dz_pl_time, R.id.dz_or_rv_item_content};
        for (int i = 0; i < 3; i++) shown[i] = ((TextView) row.findViewById(ids[i])).getText().toString();
        assertEquals("[小明, 2020-01-03 10:00, 拍得真好]", Arrays.toString(shown));
        row.findViewById(R.id.dz_pl_img).performClick();
        // assertSame requires the very object from the list, not an equal one.
        assertSame(items.get(1), got[0]);
        assertEquals(1, got[1]);
        row.findViewById(R.id.dz_pl_img_right_layout).performClick();
        assertEquals(1, got[2]);
    }
}
