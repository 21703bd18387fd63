/*
 * Walks the consultant registration and card-edit form from end to end. The first test submits
 * after filling each field in turn and checks the toast that names the next missing or invalid
 * field. It then registers and checks the pending card, and that each uploaded image is served
 * back byte for byte. The other tests edit an existing consultant's card. Helpers drive the form:
 * text() fills a field, pick() answers the image picker with a file from FILES, chooseBuilding()
 * runs the building chooser and feeds its result back, and submit() and submitAndWait() read the
 * resulting toast.
 */
package com.fennoto.mine.ui.act;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fennoto.common.api.AppApiService;
import com.fennoto.common.model.DynatownDetilsModel;
import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.mine.R;
import com.fennoto.mine.ui.fmt.DynatownFmt;
import com.fennoto.mine.ui.fmt.MineFmt;
import com.fennoto.ret.http.api.ServiceManager;
import com.fennoto.ret.http.bean.UserInfoModel;
import com.fennoto.ret.http.retrofit.TokenManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import okio.Okio;

/**
 * An ordinary member registers as a consultant from the mine tab; a consultant edits the card.
 */
public class RregisterDynatownActTest extends AppTest {

    /**
     * Relative path, resolved against the working directory of the test run; pick() uploads these
     * files and assertServed() compares them.
     */
    static final String FILES = "stubs/backend/resources/backend/files/";

    @Test
    public void eachMissingFieldShowsItsToastThenTheMemberRegistersAndTheCardIsPending() throws IOException {
        Activity main = Host.login(Host.ORDINARY);
        View mine = mineTab(main, MineFmt.class);
        // The register entry is tapped only once the member info has loaded.
        assertTrue(Host.waitFor(() -> TokenManager.getInstance().getMeberInfoModel() != null));
        mine.findViewById(R.id.linear_register).performClick();
        RregisterDynatownAct act = Host.next();

        // Each submit is expected to stop at the first failing check, so the toasts follow the
        // form's order: name, building, phone, phone format, WeChat id, introduction, its length,
        // work permit and photo.
        assertEquals("请输入姓名", submit(act));
        text(act, R.id.tv_name, "赵一鸣");
        assertEquals("请输入所属楼盘", submit(act));
        chooseBuilding(act, "翡翠");
        // The switch is tapped before the phone is edited; the field is then cleared so that the
        // empty-phone toast shows.
        act.findViewById(R.id.tv_swich_phone).performClick();
        text(act, R.id.tv_phone, "");
        assertEquals("请输入手机号", submit(act));
        // Ten digits must fail the format check; the eleven digits below pass it.
        text(act, R.id.tv_phone, "1380000000");
        assertEquals("请输入正确的手机号", submit(act));
        text(act, R.id.tv_phone, "13800000001");
        assertEquals("请输入正确的微信号", submit(act));
        text(act, R.id.tv_wx, "zhaoyiming");
        assertEquals("请输入自我介绍", submit(act));
        // Thirty-one characters, one more than the 30-character limit that the toast names.
        text(act, R.id.tv_des, "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        assertEquals("请输入30个字以内的自我介绍", submit(act));
        text(act, R.id.tv_des, "熟悉未来科技城");
        assertEquals("请选择工作证", submit(act));
        pick(act, R.id.tv_gzz, "permit2.png");
        assertEquals("请选择形象照", submit(act));
        pick(act, R.id.img_photo, "photo2.png");

        assertEquals("注册成功,请等待后台审核!", submitAndWait(act));
        // submitAndWait() resets the toasts first, so a count of one means the success toast came
        // alone, with no validation toast.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(act.isFinishing());
        assertEquals(0, TokenManager.getInstance().getUserInfoModel().getUserType());

        Activity card = openCardFromMineTab(main);
        assertTrue(Host.texts(card.getWindow().getDecorView()).containsAll(Arrays.asList(
                "入驻审核中", "赵一鸣", "翡翠湾花园", "13800000001", "zhaoyiming", "熟悉未来科技城")));
        // The button that opens editing must stay hidden while the card awaits review.
        assertEquals(View.GONE, card.findViewById(R.id.fab).getVisibility());
        UserInfoModel.RealtyConsultantInfoBean info = TokenManager.getInstance().getMeberInfoModel().getConsultantInfo();
        assertServed("permit2.png", info.getWorkPermitUrl());
        assertServed("photo2.png", info.getPersonalImageUrl());
    }

    @Test
    public void aConsultantEditsTheCardAndTheNewImagesAreCachedInTheirPlaces() throws IOException {
        Activity main = Host.login(Host.CONSULTANT);
        mineTab(main, DynatownFmt.class).findViewById(R.id.tv_my_card).performClick();
        DynatownCardAct card = Host.next();
        card.findViewById(R.id.fab).performClick();
        RregisterDynatownAct act = Host.next();
        // The form opens already filled from the existing card.
        assertEquals("王嘉怡", ((EditText) act.findViewById(R.id.tv_name)).getText().toString());

        pick(act, R.id.tv_gzz, "permit3.png");
        pick(act, R.id.img_photo, "photo3.png");
        text(act, R.id.tv_des, "滨江板块新房");

        assertEquals("修改成功", submitAndWait(act));
        // The card activity must finish after a successful edit.
        assertTrue(card.isFinishing());
        // The stored member info must carry the new introduction and the URLs of the two new
        // uploads.
        UserInfoModel.RealtyConsultantInfoBean info = TokenManager.getInstance().getMeberInfoModel().getConsultantInfo();
        assertEquals("滨江板块新房", info.getIntroduction());
        assertServed("permit3.png", info.getWorkPermitUrl());
        assertServed("photo3.png", info.getPersonalImageUrl());
    }

    @Test
    public void aNewPhotoAloneLeavesTheWorkPermitOnTheServer() throws IOException {
        Activity main = Host.login(Host.CONSULTANT);
        mineTab(main, DynatownFmt.class).findViewById(R.id.tv_my_card).performClick();
        Host.next().findViewById(R.id.fab).performClick();
        RregisterDynatownAct act = Host.next();
        // Only the photo is replaced. The work permit is read back straight from the API for c01
        // and must still be the old file.
        pick(act, R.id.img_photo, "photo3.png");

        assertEquals("修改成功", submitAndWait(act));
        DynatownDetilsModel consultant = ServiceManager.create(AppApiService.class).getDynatownDetils("c01").blockingFirst().getData();
        assertTrue(consultant.getWorkPermitUrl().endsWith("files/permit1.png"));
        assertServed("photo3.png", consultant.getPersonalImageUrl());
    }

    /** Back on the mine tab (shown again, so it reloads the member), the register entry opens the card. */
    private static Activity openCardFromMineTab(Activity main) {
        main.findViewById(com.fennoto.biyoufang.R.id.rb_home).performClick();
        View mine = mineTab(main, MineFmt.class);
        assertTrue(Host.waitFor(() -> TokenManager.getInstance().getMeberInfoModel().getConsultantInfo() != null));
        mine.findViewById(R.id.linear_register).performClick();
        return Host.next();
    }

    /** Taps the mine tab and waits for it to show this fragment; its view. */
    static View mineTab(Activity main, Class<? extends Fragment> type) {
        main.findViewById(com.fennoto.biyoufang.R.id.rb_mine).performClick();
        // The one-element array lets the lambda hand out the fragment it finds, since a lambda can
        // capture only effectively final locals; the wait retries until a visible fragment of the
        // type exists.
        Fragment[] shown = new Fragment[1];
        assertTrue(Host.waitFor(() -> (shown[0] = ((FragmentActivity) main).getSupportFragmentManager().getFragments()
                .stream().filter(f -> type.isInstance(f) && f.isVisible()).findFirst().orElse(null)) != null));
        return shown[0].getView();
    }

    private static String submit(Activity act) {
        act.findViewById(R.id.btn_register).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String submitAndWait(Activity act) {
        // The reset makes the wait below see the server's toast rather than the last validation
        // toast.
        ShadowToast.reset();
        act.findViewById(R.id.btn_register).performClick();
        assertTrue(Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        return ShadowToast.getTextOfLatestToast();
    }

    private static void text(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    /** Searches in the building chooser and takes its first row back to the form. */
    private static void chooseBuilding(Activity act, String name) {
        act.findViewById(R.id.tv_house_name_stuts).performClick();
        DynatownHouseAct house = Host.next();
        EditText search = house.findViewById(R.id.edt_search);
        search.setText(name);
        // Fires the search action as the keyboard would; the first result row is tapped once the
        // list has bound it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = house.findViewById(R.id.recycler_content);
        assertTrue(Host.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The chooser must finish with RESULT_CODE. Robolectric does not hand that result to the
        // form by itself, so receiveResult() delivers it.
        assertEquals(RregisterDynatownAct.RESULT_CODE, shadowOf(house).getResultCode());
        shadowOf(act).receiveResult(house.getIntent(), shadowOf(house).getResultCode(), shadowOf(house).getResultIntent());
    }

    /** Taps the image and answers the system image picker with the file. */
    static void pick(Activity act, int id, String file) {
        act.findViewById(id).performClick();
        // The tap must start a GET_CONTENT request; the reply carries a file URI pointing at the
        // fixture.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(act).receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(FILES + file).getAbsoluteFile())));
    }

    /** The server serves at the URL the bytes of the picked file. */
    private static void assertServed(String file, String url) throws IOException {
        // Downloads the URL and compares every byte with the fixture file.
        assertArrayEquals(Files.readAllBytes(new File(FILES + file).toPath()),
                Okio.buffer(Okio.source(new URL(url).openStream())).readByteArray());
    }
}
