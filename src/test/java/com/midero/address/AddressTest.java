/*
 * Drives the address screens under Robolectric against AppServer, covering both the add-and-pick
 * path and the delete path. Each test opens a session and stores it as the "tid" preference before
 * any screen starts, then waits for the list's first newMyaddress request. Each next activity is
 * built from the intent the previous one started. Robolectric does not pass results between
 * separately built activities, so the test hands each RESULT_OK back itself with receiveResult on
 * the screen that asked. The city picker is driven through its ListView by item text alone.
 */
package com.midero.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.blankj.utilcode.util.SPUtils;
import com.midero.live.bean.AddressBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * The picker's ListView is the second child of the R.id.address group; a layout with a
     * different child order would break every pick.
     */
    private static ListView places(Activity picker) {
        ViewGroup selector = picker.findViewById(R.id.address);
        return (ListView) selector.getChildAt(1);
    }

    /**
     * Clicks the first adapter item equal to name, which moves the picker on a level; an absent
     * name fails the test with that name in the message instead of silently clicking nothing.
     */
    private static void pick(Activity picker, String name) {
        ListView list = places(picker);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    @Test
    public void anAddressIsAddedWithItsRegionListedAndPicked() {
        AppServer server = AppServer.start();
        SPUtils.getInstance().put("tid", server.openSession(1001));
        ActivityController<AddressListActivity> listScreen = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddressListActivity list = listScreen.get();
        // Waits for the list's first load so it is not confused with the reloads that come later.
        Idle.until(() -> server.requests().contains("/addressservice/newMyaddress"));

        list.findViewById(R.id.bt_add).performClick();
        Intent editIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, editIntent).setup().get();
        edit.findViewById(R.id.bt_save).performClick();
        // A save before any field is filled must leave the editor open.
        assertTrue(!edit.isFinishing());

        View nameLabel = edit.findViewById(R.id.tv_name);
        // The name input is reached as the sibling just after its label in the same parent.
        ViewGroup form = (ViewGroup) nameLabel.getParent();
        ((TextView) form.getChildAt(form.indexOfChild(nameLabel) + 1)).setText("王五");
        ((TextView) edit.findViewById(R.id.phone_value)).setText("13700000007");
        ((TextView) edit.findViewById(R.id.ed_address_detail)).setText("科技园南路88号");
        edit.findViewById(R.id.select_address).performClick();
        Intent pickIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class, pickIntent).setup().get();
        // Province, city and district are picked in turn; after the district the picker finishes
        // with the region in its result intent.
        pick(picker, "广东省");
        pick(picker, "深圳市");
        pick(picker, "南山区");
        assertTrue(picker.isFinishing());
        shadowOf(edit).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The region label joins the three picked names with no separator.
        assertEquals("广东省深圳市南山区", ((TextView) edit.findViewById(R.id.select_address)).getText().toString());

        edit.findViewById(R.id.bt_save).performClick();
        Idle.until(edit::isFinishing);
        // A RESULT_OK with no data is enough for the list to reload.
        shadowOf(list).receiveResult(editIntent, Activity.RESULT_OK, null);
        RecyclerView rows = list.findViewById(R.id.list);
        Idle.until(() -> rows.getAdapter().getItemCount() == 1);

        // RecyclerView binds rows only after measure and layout; the exact 1000×2000 specs give
        // the first row room.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        // The row shows the name and the phone joined by two spaces.
        assertTrue(com.midero.tools.Screens.shows(rows, "王五  13700000007"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(list.isFinishing());
        // Tapping a row finishes the list with the chosen AddressBean under the "data" extra.
        AddressBean picked = (AddressBean) shadowOf(list).getResultIntent().getSerializableExtra("data");
        assertEquals("王五", picked.getRealName());
        assertEquals("南山区", picked.getDistrict());
        listScreen.pause().stop().destroy();
    }

    @Test
    public void aDeletedAddressIsGoneFromTheList() {
        AppServer server = AppServer.start();
        SPUtils.getInstance().put("tid", server.openSession(1003));
        AddressBean saved = new AddressBean();
        saved.setRealName("赵六");
        saved.setMobile("13700000008");
        saved.setProvince("北京市");
        saved.setCity("北京市");
        saved.setDistrict("海淀区");
        saved.setStreet("中关村大街1号");
        ActivityController<AddressListActivity> listScreen = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddressListActivity list = listScreen.get();
        RecyclerView rows = list.findViewById(R.id.list);
        Idle.until(() -> server.requests().contains("/addressservice/newMyaddress"));

        // A filled bean passed as the "bean" extra lets the editor save without typing; saving it
        // creates the address the list then shows.
        Intent edit = new Intent(list, EditAddressActivity.class).putExtra("bean", saved);
        EditAddressActivity form = Robolectric.buildActivity(EditAddressActivity.class, edit).setup().get();
        form.findViewById(R.id.bt_save).performClick();
        Idle.until(form::isFinishing);
        // No result reaches the list from this editor, so the reload is called directly; this is
        // the second newMyaddress request.
        list.getAddress();
        Idle.until(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit).performClick();

        Intent editExisting = shadowOf(list).getNextStartedActivityForResult().intent;
        EditAddressActivity existing = Robolectric.buildActivity(EditAddressActivity.class, editExisting).setup().get();
        // Deleting asks for confirmation; the dialog's submit button carries it out.
        existing.findViewById(R.id.delete).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Idle.until(existing::isFinishing);
        shadowOf(list).receiveResult(editExisting, Activity.RESULT_OK, null);
        // Three list requests are expected: the first load, the direct reload and the one after
        // the delete result. The row check tolerates one leftover view as long as it is no longer
        // tagged with an AddressBean.
        Idle.until(() -> server.requests().stream().filter("/addressservice/newMyaddress"::equals).count() >= 3
                && rows.getAdapter().getItemCount() <= 1 && !(rows.getChildCount() > 0 && rows.getChildAt(0).getTag() instanceof AddressBean));
        assertTrue(server.requests().contains("/addressservice/del"));
        listScreen.pause().stop().destroy();
    }
}
