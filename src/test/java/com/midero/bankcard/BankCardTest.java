/*
 * Walks one bank card through the native card screens. JS opens the manage screen through
 * ReadReactModule, the add screen reads the typed number, step two takes the holder's name, and
 * the manage list then shows and deletes the card. Each next screen is built from the intent its
 * predecessor started, after its class is checked, so a wrong navigation fails at once. Completion
 * is read from the manage screen's empty-state text and row count, and the delete from AppServer's
 * request log.
 */
package com.midero.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.valnevel.saas.MainActivity;
import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * The one-slot array lets the lambda keep the intent it polled; getNextStartedActivity removes
     * the intent from the queue, so it is read once and held.
     */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        Idle.until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup();
    }

    private static int rows(BankCardManageActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recycle_bankcard_list);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void aCardTypedDigitByDigitIsAddedListedAndDeleted() throws InterruptedException {
        AppServer server = AppServer.start();
        SPUtils.getInstance().put("IS_TONG", true);
        SPUtils.getInstance().put("tid", server.openSession(1001));
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule"))
                .startActivityFromRN(BankCardManageActivity.class.getName(), "");
        ActivityController<BankCardManageActivity> manageScreen = next(host, BankCardManageActivity.class);
        BankCardManageActivity manage = manageScreen.get();
        // The empty-state text marks that the first list load has finished with no cards.
        Idle.until(() -> "暂无数据".equals(((TextView) manage.findViewById(R.id.tv_state)).getText().toString()));

        // xUtils drops a click that comes within 300 ms of the one before, as a person's would not
        Thread.sleep(400);
        manage.findViewById(R.id.btn_bankcard_add).performClick();
        assertFalse(manage.isFinishing());
        BankCardAddActivity add = next(manage, BankCardAddActivity.class).get();
        EditText number = add.findViewById(R.id.et_bank_card_number);
        // Appending one digit at a time fires the number field's text watcher on each change, as
        // typing would.
        for (char digit : "6222021234567890128".toCharArray()) {
            number.append(String.valueOf(digit));
        }
        // With all 19 digits entered, the label names the issuing bank and the card type.
        assertEquals("中国工商银行 借记卡", ((TextView) add.findViewById(R.id.tv_card_numb_info)).getText().toString());
        Thread.sleep(400);
        add.findViewById(R.id.btn_add_bank_card_step2).performClick();

        BankCardAddStep2Activity step2 = next(add, BankCardAddStep2Activity.class).get();
        ((TextView) step2.findViewById(R.id.et_apply_name)).setText("张三");
        Thread.sleep(400);
        step2.findViewById(R.id.btn_add_step_2).performClick();
        // The list screen hears that a card was added and shows it.
        Idle.until(() -> rows(manage) == 1);
        RecyclerView list = manage.findViewById(R.id.recycle_bankcard_list);
        // A zero spec is UNSPECIFIED, so the list measures to its content; layout then creates the
        // row holders.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_del_bank).performClick();
        // The empty-state text coming back shows the list reloaded after the delete.
        Idle.until(() -> manage.findViewById(R.id.tv_state) != null
                && "暂无数据".equals(((TextView) manage.findViewById(R.id.tv_state)).getText().toString()));
        assertTrue(server.requests().contains("/jwBank/delBank"));
        manageScreen.pause().stop().destroy();
    }
}
