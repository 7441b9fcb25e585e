/*
 * Robolectric tests for inspection: the task list, a task's content, location check-in, a task's
 * projects, recording questions and rectifying them. InspectTaskDetailActivity serves three
 * screens chosen by the type passed to start: 1 for content, 2 for questions and 3 for
 * rectification, as the asserted title bars show. Tests read the server's state directly over HTTP
 * with the login token, through get, task and questions. They can therefore check what the app
 * sent, not only what it shows. Screens start through the app's own start methods from a host
 * activity, and picked results are handed back with receiveResult.
 */
package com.misatix.mzmanager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.misatix.mzmanager.AppTestBase;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.inspecttask.InspectListActivity;
import com.misatix.mzmanager.app.inspecttask.InspectProjectCheckActivity;
import com.misatix.mzmanager.app.inspecttask.InspectProjectListActivity;
import com.misatix.mzmanager.app.inspecttask.InspectTaskDetailActivity;
import com.misatix.mzmanager.app.inspecttask.bean.InspectListBean;
import com.misatix.mzmanager.app.inspecttask.bean.InspectProjectBean;
import com.misatix.mzmanager.app.inspecttask.bean.InspectQuestionBean;
import com.misatix.mzmanager.app.project.ProjectListActivity;

import java.util.Collections;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Inspection: task list, task content, check-in by location, projects of a task, questions, rectification. */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest extends AppTestBase {
    /**
     * Token for the direct GET requests; replaced when a test logs in again.
     */
    private String token;

    @Before
    public void logInGov1() throws Exception {
        // Logs in before every test and keeps the token for get.
        token = logIn("gov1").getToken();
    }

    private String get(String path) throws Exception {
        // A blocking OkHttp call on the test thread with a Token authorization header, returning
        // the body text.
        return new OkHttpClient().newCall(new Request.Builder().url(serverUrl + path)
                .header("Authorization", "Token " + token).build()).execute().body().string();
    }

    private InspectListBean task(int id) throws Exception {
        // Fetches one task as the server holds it now, parsed into the bean the screens take.
        return new Gson().fromJson(get("project/v1/inspectTasks/" + id + "/"), InspectListBean.class);
    }

    /** Starts the screen with the intent that the app's own start(...) builds. */
    private static InspectTaskDetailActivity detail(int type, InspectListBean bean, InspectProjectBean project) {
        Activity host = host();
        InspectTaskDetailActivity.start(host, type, bean, project);
        return next(host, InspectTaskDetailActivity.class);
    }

    private static InspectProjectCheckActivity check(InspectListBean bean) {
        Activity host = host();
        InspectProjectCheckActivity.start(host, bean);
        return next(host, InspectProjectCheckActivity.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Answers 确定 in the app's confirmation dialog. */
    private static void confirm() {
        // Taps 确定 and checks that the dialog's text starts with the submit question, so tapping
        // some other dialog fails the test.
        assertTrue(clickInDialog("确定").startsWith("是否确定提交？|"));
    }

    /** The project's questions as the server keeps them, "question:status|" each. */
    private String questions(int inspectProjectId) throws Exception {
        StringBuilder out = new StringBuilder();
        // Reads the project's questions fresh from the server on every call.
        for (InspectQuestionBean.QuestionsBean q : new Gson().fromJson(get("project/v1/inspectTaskProjects/"
                + inspectProjectId + "/"), InspectQuestionBean.class).getQuestions()) {
            out.append(q.getQuestion()).append(':').append(q.getStatus()).append('|');
        }
        return out.toString();
    }

    @Test
    public void taskListShowsTasksAndOpensTaskContent() {
        Activity host = host();
        InspectListActivity.start(host);
        InspectListActivity a = next(host, InspectListActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Waits for all three tasks and for row 0 to be bound, since its text is read next.
        waitFor(() -> rv.getAdapter().getItemCount() == 3 && rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals("2024年第三季度建筑工地安全生产大检查|发布日期：2024-09-02|截止日期：2024-09-30|", texts(row(rv, 0)));
        row(rv, 1).performClick();
        InspectTaskDetailActivity d = next(a, InspectTaskDetailActivity.class);
        assertEquals("汛期施工安全专项巡查", text(d, R.id.tv_inspect_name));
    }

    @Test
    public void taskContentShowsSubTasksAndGoesOnToProjectsOrCheckIn() throws Exception {
        // Type 1 shows the task's content; task 1 has projects, so 巡查 opens its project list.
        InspectTaskDetailActivity d = detail(1, task(1), null);
        RecyclerView rv = d.findViewById(R.id.rcv_inspect_content);
        waitFor(() -> rv.findViewHolderForAdapterPosition(2) != null);
        assertEquals("巡查内容|", texts(titleBar(d)));
        assertEquals("2024年第三季度建筑工地安全生产大检查|巡查要点|建邺区河西南部片区在建工地|巡查内容|任务一：检查农民工实名制登记及考勤|"
                + "任务二：检查工资专户及工资代发情况|任务三：检查施工现场安全防护|巡查|", texts(d.findViewById(android.R.id.content)));
        d.findViewById(R.id.btn_commit).performClick();
        next(d, InspectProjectListActivity.class);
        // a task without projects goes straight to the check-in
        InspectTaskDetailActivity empty = detail(1, task(3), null);
        empty.findViewById(R.id.btn_commit).performClick();
        next(empty, InspectProjectCheckActivity.class);
    }

    @Test
    public void checkInTakesNearestOrPickedProjectAndUpdatesTheTaskList() throws Exception {
        Activity host = host();
        InspectListActivity.start(host);
        InspectListActivity tasks = next(host, InspectListActivity.class);
        RecyclerView taskRows = tasks.findViewById(R.id.recycler_view);
        // Loaded before the check-in so the same list can be tapped afterwards.
        waitFor(() -> taskRows.getAdapter().getItemCount() == 3);
        InspectProjectCheckActivity c = check(task(3));
        // A fix near one project chooses it at once; the test then switches to another through the
        // picker.
        locate(c, 118.6778, 32.0331);
        waitFor(() -> "江北新区人才公寓三期".equals(text(c, R.id.tv_location_info)));
        c.findViewById(R.id.tv_location_again_loc).performClick();
        ProjectListActivity pick = next(c, ProjectListActivity.class);
        RecyclerView projects = pick.findViewById(R.id.recycler_view);
        // the list shows its empty view until the server's projects arrive: wait for the projects
        waitFor(() -> !((BaseQuickAdapter<?, ?>) projects.getAdapter()).getData().isEmpty());
        row(projects, 0).performClick();
        // pick.getIntent() is the request the check-in screen sent, and the result intent carries
        // the chosen project.
        shadowOf(c).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("河西南部鱼嘴片区安置房一期工程", text(c, R.id.tv_location_info));
        c.findViewById(R.id.iv_attend_time_in).performClick();
        waitFor(c::isFinishing);
        assertEquals("签到成功!", ShadowToast.getTextOfLatestToast());
        // The server recorded the check-in as inspection project 4 on task 3.
        assertEquals("4", task(3).getProjects().get(0).getInspect_project_id());
        InspectProjectListActivity list = next(c, InspectProjectListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // After a successful check-in the screen closes and opens the task's project list, which
        // shows the new project.
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("河西南部鱼嘴片区安置房一期工程|", texts(row(rows, 0)));
        // the task list now holds the project too: its 巡查 opens the task's projects, no longer the check-in
        row(taskRows, 2).performClick();
        InspectTaskDetailActivity checked = next(tasks, InspectTaskDetailActivity.class);
        checked.findViewById(R.id.btn_commit).performClick();
        next(checked, InspectProjectListActivity.class);
    }

    /** A check-in that fails leaves the task as it was, so tapping again sends the project once. */
    @Test
    public void failedCheckInSendsTheProjectOnceWhenTappedAgain() throws Exception {
        // Located near a project, so the only failing step is the request.
        InspectProjectCheckActivity c = check(task(3));
        locate(c, 118.6778, 32.0331);
        waitFor(() -> "江北新区人才公寓三期".equals(text(c, R.id.tv_location_info)));
        // The block taps check-in with the server down and waits for the network toast; the gov1
        // login the helper returns supplies the token for later reads.
        token = whileServerIsDown(() -> {
            c.findViewById(R.id.iv_attend_time_in).performClick();
            waitFor(() -> "网络连接失败,请检查网络后重试!".equals(ShadowToast.getTextOfLatestToast()));
        }, "gov1").getToken();
        // The screen's own task still lists no projects after the failure, so the retry sends the
        // project once and the server ends with one.
        assertTrue(((InspectListBean) field(c, "dataBean")).getProjects().isEmpty());
        c.findViewById(R.id.iv_attend_time_in).performClick();
        waitFor(c::isFinishing);
        assertEquals(1, task(3).getProjects().size());
    }

    @Test
    public void noFixShowsReasonAndRetryFarFromProjectsRefusesCheckIn() throws Exception {
        LocationManager device = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With location off, check-in shows the reason and a refresh option in the same row.
        shadowOf(device).setLocationEnabled(false);
        InspectProjectCheckActivity c = check(task(3));
        waitFor(() -> text(c, R.id.tv_location_info).startsWith("定位失败"));
        assertEquals("定位失败:定位服务未开启,请打开定位后重试|点击刷新|", texts((View) c.findViewById(R.id.tv_option).getParent()));
        shadowOf(device).setLocationEnabled(true);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "北京市东城区东长安街1号");
        // Gives the screen's geocoder an address result through the location helper's private
        // field, so the retry shows an address line instead of coordinates.
        shadowOf((Geocoder) field(field(c, "mLocationUtil"), "mGeocoder")).setFromLocation(Collections.singletonList(address));
        c.findViewById(R.id.tv_option).performClick();
        // A fix far from every project warns, shows the geocoded line, and leaves no project
        // chosen.
        locate(c, 116.3975, 39.9087);
        waitFor(() -> "附近暂无工程,请点击重新搜索工程按钮手动选择!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("北京市东城区东长安街1号", text(c, R.id.tv_location_info));
        // Check-in without a project is refused locally, and the server's task still has none.
        c.findViewById(R.id.iv_attend_time_in).performClick();
        assertEquals("请先选择工程后再试!", ShadowToast.getTextOfLatestToast());
        assertTrue(task(3).getProjects().isEmpty());
    }

    @Test
    public void projectsOfTaskOpenCheckInOrQuestionRecording() throws Exception {
        Activity host = host();
        // Task 1 has two projects; the bottom button opens check-in, and a project row opens its
        // question recording.
        InspectProjectListActivity.start(host, task(1));
        InspectProjectListActivity p = next(host, InspectProjectListActivity.class);
        RecyclerView rv = p.findViewById(R.id.recycler_view);
        waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        assertEquals("河西南部鱼嘴片区安置房一期工程|江北新区人才公寓三期|", texts(rv));
        p.findViewById(R.id.btn_commit).performClick();
        next(p, InspectProjectCheckActivity.class);
        row(rv, 1).performClick();
        InspectTaskDetailActivity q = next(p, InspectTaskDetailActivity.class);
        assertEquals("巡查问题|整改|", texts(titleBar(q)));
        // Opening a project's questions also closes the project list.
        assertTrue(p.isFinishing());
    }

    @Test
    public void recordQuestionsNumbersNewRowsSendsAllAndOpensRectification() throws Exception {
        InspectListBean t = task(1);
        // Type 2 records questions for task 1's first project, which already has two with states.
        InspectTaskDetailActivity q = detail(2, t, t.getProjects().get(0));
        RecyclerView states = q.findViewById(R.id.rcv_inspect_question_state), edits = q.findViewById(R.id.rcv_inspect_question_edit);
        waitFor(() -> states.findViewHolderForAdapterPosition(1) != null);
        assertEquals("问题一|部分工人未佩戴安全帽|整改情况：已整改|问题二|外脚手架未设置密目安全网|整改情况：未整改|", texts(states));
        q.findViewById(R.id.ll_inspect_add_question).performClick();
        waitFor(() -> edits.findViewHolderForAdapterPosition(0) != null);
        // The added row is numbered after the existing ones.
        assertEquals("问题三|", texts(edits));
        ((EditText) row(edits, 0).findViewById(R.id.et_item_content)).setText("塔吊未做防雷接地");
        q.findViewById(R.id.btn_commit).performClick();
        confirm();
        // After the confirmation the app sends the rows and, on success, opens rectification.
        waitFor(() -> shadowOf(q).peekNextStartedActivity() != null);
        assertEquals("巡查问题整改|", texts(titleBar(next(q, InspectTaskDetailActivity.class))));
        // Status 1 shows above as 已整改 and 0 as 未整改; the new question is stored with a null status.
        assertEquals("部分工人未佩戴安全帽:1|外脚手架未设置密目安全网:0|塔吊未做防雷接地:null|", questions(1));
        // no unsent row is left, so 整改 in the title bar opens the rectification too
        clickText(titleBar(q), "整改");
        assertEquals("巡查问题整改|", texts(titleBar(next(q, InspectTaskDetailActivity.class))));
    }

    @Test
    public void emptyProjectOffersBlankRowWhichIsRefusedAndHoldsBackRectification() throws Exception {
        InspectListBean t = task(1);
        // The second project has no questions, so the screen offers one blank row.
        InspectTaskDetailActivity q = detail(2, t, t.getProjects().get(1));
        RecyclerView edits = q.findViewById(R.id.rcv_inspect_question_edit);
        waitFor(() -> edits.findViewHolderForAdapterPosition(0) != null);
        assertEquals("问题一|", texts(edits));
        // back on the screen again (it reloads on resume), the one blank row stays one
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(q);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(q);
        // Waiting until the latest dialog has closed lets the resume reload finish before the rows
        // are counted, which must still be one.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, edits.getAdapter().getItemCount());
        // A blank row is refused, and with no saved questions 整改 is refused too, so nothing starts
        // and the server still has no questions.
        q.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入增加的问题内容后再试!", ShadowToast.getTextOfLatestToast());
        clickText(titleBar(q), "整改");
        assertEquals("请增加问题并提交后再试!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(q).getNextStartedActivity());
        assertEquals("", questions(2));
    }

    @Test
    public void rectificationSendsStatesAndCloses() throws Exception {
        InspectListBean t = task(1);
        // Type 3 rectifies the first project's questions, each with a yes and a no radio preset
        // from its status.
        InspectTaskDetailActivity r = detail(3, t, t.getProjects().get(0));
        RecyclerView states = r.findViewById(R.id.rcv_inspect_question_state);
        waitFor(() -> states.findViewHolderForAdapterPosition(1) != null);
        assertEquals("问题一|部分工人未佩戴安全帽|整改情况：|已整改|未整改|问题二|外脚手架未设置密目安全网|整改情况：|已整改|未整改|", texts(states));
        assertTrue(((RadioButton) row(states, 0).findViewById(R.id.rb_item_handler_yes)).isChecked());
        assertTrue(((RadioButton) row(states, 1).findViewById(R.id.rb_item_handler_no)).isChecked());
        // a scrolled row view shows the other question and comes back: neither state changes
        states.getAdapter().onBindViewHolder(states.findViewHolderForAdapterPosition(0), 1);
        states.getAdapter().onBindViewHolder(states.findViewHolderForAdapterPosition(0), 0);
        assertTrue(((RadioButton) row(states, 0).findViewById(R.id.rb_item_handler_yes)).isChecked());
        // Flips both states; commit and confirm send them, and the screen closes.
        row(states, 0).findViewById(R.id.rb_item_handler_no).performClick();
        row(states, 1).findViewById(R.id.rb_item_handler_yes).performClick();
        r.findViewById(R.id.btn_commit).performClick();
        confirm();
        waitFor(r::isFinishing);
        // The server now holds the swapped statuses.
        assertEquals("部分工人未佩戴安全帽:0|外脚手架未设置密目安全网:1|", questions(1));
    }
}
