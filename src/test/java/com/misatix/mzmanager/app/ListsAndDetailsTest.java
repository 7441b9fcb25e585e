/*
 * Drives the project, worker, company, law, emergency and to-do list screens under Robolectric,
 * logged in as gov1, with real touch events instead of direct handler calls. Each test starts a
 * screen from the shared host activity and waits until the adapter's data reaches a row count. It
 * then pulls, searches or taps, and checks the text of the activity that opens next. The helpers
 * at the end treat each screen the same way: its list is the recycler found by id, its rows are
 * the quick adapter's data list, and pulls go to the recycler's parent layout. Lists arrive 20
 * rows to a page, so a longer list first shows 20, and a load-more pull adds the rest.
 */
package com.misatix.mzmanager.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.misatix.mzmanager.AppTestBase;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.contract.ContractDetailActivity;
import com.misatix.mzmanager.app.contract.ContractListActivity;
import com.misatix.mzmanager.app.corp.CorpDetailActivity;
import com.misatix.mzmanager.app.corp.CorpListActivity;
import com.misatix.mzmanager.app.emergency.EmergencyListActivity;
import com.misatix.mzmanager.app.inspecttask.InspectListActivity;
import com.misatix.mzmanager.app.inspecttask.InspectTaskDetailActivity;
import com.misatix.mzmanager.app.law.LawListActivity;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.app.project.ProjectBean;
import com.misatix.mzmanager.app.project.ProjectDetailActivity;
import com.misatix.mzmanager.app.project.ProjectListActivity;
import com.misatix.mzmanager.app.todolist.TodoListActivity;
import com.misatix.mzmanager.framwork.filepreview.FilePriviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Project, worker and company search with their details, laws and emergency files, and the to-do list. */
@RunWith(RobolectricTestRunner.class)
public class ListsAndDetailsTest extends AppTestBase {
    /**
     * Set again before every test; screens are started from it and read back through its shadow's
     * started intents.
     */
    private Activity host;

    @Before
    public void logInAndOpenHost() throws Exception {
        // The login runs before host() is taken, so the host and every screen started from it use
        // the gov1 session.
        logIn("gov1");
        host = host();
    }

    @Test
    public void projectSearchPagesFiltersAndOpensTheDetail() {
        // The false flag gives plain browsing; projectPickModeReturnsTheTappedProject passes true
        // for pick mode, which returns a result.
        ProjectListActivity.start(host, false);
        ProjectListActivity a = next(host, ProjectListActivity.class);
        waitFor(() -> rows(a).size() == 20);
        assertTrue(texts(list(a)).startsWith("河西南部鱼嘴片区安置房一期工程|江北新区人才公寓三期|"));
        // An upward drag at the end loads page two: 20 rows plus 5 more gives 25.
        pull(a, -300);
        waitFor(() -> rows(a).size() == 25);
        assertEquals("汤山温泉酒店改扩建工程|", texts(row(list(a), 24)));
        // A downward drag at the top refreshes, so the list drops back to the first page of 20.
        pull(a, 300);
        waitFor(() -> rows(a).size() == 20);
        search(a, "工程");
        waitFor(() -> rows(a).size() == 8);
        assertTrue(texts(list(a)).contains("江宁区人民医院扩建工程"));
        // With no match the adapter data is empty, and the list shows only its empty-view text.
        search(a, "不存在的项目");
        waitFor(() -> rows(a).isEmpty());
        assertEquals("暂无项目|", texts(list(a)));
        search(a, "公寓");
        waitFor(() -> rows(a).size() == 3);
        tap(row(list(a), 1));
        ProjectDetailActivity d = next(a, ProjectDetailActivity.class);
        assertEquals("仙林湖公寓8号楼", item(d, R.id.it_project_name));
    }

    @Test
    public void projectPickModeReturnsTheTappedProject() {
        ProjectListActivity.start(host, true);
        // Pick mode starts for a result with request code 153, so the caller receives the chosen
        // project.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(153, started.requestCode);
        // The shadow only records the intent, so the test launches the screen with it.
        ProjectListActivity a = launch(ProjectListActivity.class, started.intent);
        waitFor(() -> rows(a).size() == 20);
        tap(row(list(a), 2));
        // Tapping a row in pick mode finishes the screen with RESULT_OK and puts the row's
        // ProjectBean under the "projectBean" extra.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        ProjectBean picked = (ProjectBean) shadowOf(a).getResultIntent().getSerializableExtra("projectBean");
        assertEquals("秦淮区老旧小区改造项目（二标段）", picked.getProjectName());
    }

    /** The screen shows the row it was given at once and then the server's detail; dates lose their time. */
    @Test
    public void projectDetailFillsFromTheRowThenTheServerAndOpensItsCompanies() {
        // The bean holds only an id and a name, as a list row would.
        ProjectDetailActivity.start(host, new Gson().fromJson("{\"id\":9,\"projectName\":\"玄武湖隧道维修加固工程\"}", ProjectBean.class));
        // The activity is only created here, so the fields show the passed row before start and
        // resume let the server's detail arrive.
        ActivityController<ProjectDetailActivity> c = Robolectric.buildActivity(ProjectDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).create();
        ProjectDetailActivity d = c.get();
        assertEquals("玄武湖隧道维修加固工程", item(d, R.id.it_project_name));
        // A field the row lacks shows "-" until the server answers.
        assertEquals("-", item(d, R.id.it_amount));
        c.start().resume().visible();
        waitFor(() -> item(d, R.id.it_amount).equals("26000.00"));
        assertEquals("秦淮安居置业有限公司|江苏中盛建工集团有限公司|市政公用工程|2023-07-18|2025-07-07|2024-07-07|吴海龙|13812581535|完工|0|0",
                String.join("|", item(d, R.id.it_employer_name), item(d, R.id.it_corp_name), item(d, R.id.it_class),
                        item(d, R.id.it_start_date), item(d, R.id.it_plan_end_date), item(d, R.id.it_real_end_date),
                        item(d, R.id.it_money_name), item(d, R.id.it_money_phone), item(d, R.id.it_state),
                        item(d, R.id.it_all_team_count), item(d, R.id.it_all_count)));
        // The employer row and the contractor row each open a company detail named after that
        // row's text.
        tap(d.findViewById(R.id.it_employer_name));
        assertEquals("秦淮安居置业有限公司", item(next(d, CorpDetailActivity.class), R.id.it_corp_name));
        tap(d.findViewById(R.id.it_corp_name));
        assertEquals("江苏中盛建工集团有限公司", item(next(d, CorpDetailActivity.class), R.id.it_corp_name));
    }

    @Test
    public void workerSearchPagesAndDetailPreviewsThePhoto() {
        ContractListActivity.start(host);
        ContractListActivity a = next(host, ContractListActivity.class);
        waitFor(() -> rows(a).size() == 20);
        // Each worker row gives three texts in turn: the name, the work type and the team.
        assertTrue(texts(list(a)).startsWith("张伟|工种：普工|班组：管理组|李强|工种：电工|"));
        pull(a, -300);
        waitFor(() -> rows(a).size() == 25);
        search(a, "梁桂兰");
        waitFor(() -> rows(a).size() == 1);
        tap(row(list(a), 0));
        ContractDetailActivity d = next(a, ContractDetailActivity.class);
        assertEquals("梁桂兰|建筑工人|水暖班组|水暖工|2024-07-11|2024-12-08|412723198112075128|女|44|江苏恒达建设集团有限公司|栖霞科创园研发楼A区",
                String.join("|", item(d, R.id.it_name), item(d, R.id.it_person_type), item(d, R.id.it_team),
                        item(d, R.id.it_worktype), item(d, R.id.it_in_date), item(d, R.id.it_out_date), item(d, R.id.it_cardnum),
                        item(d, R.id.it_sex), item(d, R.id.it_age), item(d, R.id.it_sub_corp), item(d, R.id.it_sub_project)));
        // Tapping the photo must show a dialog whose content is an ImageView.
        assertPreviewOpensOnTap(d, R.id.iv_cotract_detail_photo);
    }

    @Test
    public void companySearchPagesAndDetailShowsLabelsAndLicence() {
        CorpListActivity.start(host);
        CorpListActivity a = next(host, CorpListActivity.class);
        waitFor(() -> rows(a).size() == 20);
        pull(a, -300);
        // 22 companies: a first page of 20, then 2 from load-more.
        waitFor(() -> rows(a).size() == 22);
        search(a, "华厦");
        waitFor(() -> rows(a).size() == 1);
        tap(row(list(a), 0));
        CorpDetailActivity d = next(a, CorpDetailActivity.class);
        waitFor(() -> "南京华厦建设有限公司".equals(item(d, R.id.it_corp_name)));
        assertEquals("施工总承包、劳务分包|913201539336PR76GF|有限责任公司|江苏省南京市秦淮区|南京市秦淮区文澜路375号|2000|马建新|13947439575|孙晓东|025-76470300",
                String.join("|", item(d, R.id.it_corp_type), item(d, R.id.it_no), item(d, R.id.it_corp_property),
                        item(d, R.id.it_reg_area), item(d, R.id.it_reg_address), item(d, R.id.it_reg_capital),
                        item(d, R.id.it_legal_name), item(d, R.id.it_legal_phone), item(d, R.id.it_link_man), item(d, R.id.it_link_tel)));
        assertPreviewOpensOnTap(d, R.id.iv_crop_biz);
    }

    @Test
    public void lawsAndEmergencyFilesOpenTheirDocuments() {
        LawListActivity.start(host);
        LawListActivity laws = next(host, LawListActivity.class);
        waitFor(() -> rows(laws).size() == 3);
        // Each row shows the title, then the time.
        assertTrue(texts(list(laws)).startsWith("保障农民工工资支付条例|2024-05-06 10:20:00|"));
        tap(row(list(laws), 1));
        // Row 1 opens the preview titled with the document name, and the WebView loads serverUrl
        // with the file's path appended.
        assertDocument(next(laws, FilePriviewActivity.class), "建筑工人实名制管理办法（试行）", "files/docs/law-2.txt");

        EmergencyListActivity.start(host);
        EmergencyListActivity files = next(host, EmergencyListActivity.class);
        waitFor(() -> rows(files).size() == 3);
        assertTrue(texts(list(files)).startsWith("施工现场高处坠落事故应急预案|2024-06-01 08:30:00|"));
        tap(row(list(files), 2));
        assertDocument(next(files, FilePriviewActivity.class), "汛期防汛应急处置方案", "files/docs/emergency-3.html");
    }

    @Test
    public void todoTapOpensTheTaskMarksItDoneAndTheBadgeDrops() {
        // The home page is fully set up so its list loads the to-do count; row 1 is the to-do
        // entry showing 3.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> texts(list(home.get())).contains("3|待办事项|"));
        tap(row(list(home.get()), 1));
        TodoListActivity a = next(home.get(), TodoListActivity.class);
        waitFor(() -> rows(a).size() == 3);
        tap(row(list(a), 0));
        // Tapping a to-do removes it (3 rows become 2) and also starts the inspection task detail,
        // so the wait needs both.
        waitFor(() -> rows(a).size() == 2 && shadowOf(a).peekNextStartedActivity() != null);
        String task = texts(next(a, InspectTaskDetailActivity.class).getWindow().getDecorView());
        assertTrue(task, task.startsWith("2024年第三季度建筑工地安全生产大检查|") && task.endsWith("|巡查|巡查内容|"));
        // Pausing and resuming home makes it load the count again, which has dropped to 2.
        home.pause().resume();
        waitFor(() -> texts(list(home.get())).contains("2|待办事项|"));
    }

    /** A load-more that fails keeps its page, so the next pull fetches that page and no rows are skipped. */
    @Test
    public void failedLoadMoreIsFetchedAgainByTheNextPull() throws Exception {
        List<Class<? extends Activity>> screens = Arrays.asList(ProjectListActivity.class, ContractListActivity.class,
                CorpListActivity.class, LawListActivity.class, EmergencyListActivity.class, TodoListActivity.class, InspectListActivity.class);
        // Each screen's total rows, in the same order as screens.
        int[] rows = {25, 25, 22, 3, 3, 3, 3};
        for (int i = 0; i < screens.size(); i++) {
            Activity a = launch(screens.get(i), new Intent(host, screens.get(i)));
            int all = rows[i];
            // The first page shows up to 20 rows: 20 for a list of 25, and 3 for a list of 3.
            waitFor(() -> rows(a).size() == Math.min(all, 20));
            // While the server is down, the pull must end with the network-failure toast and with
            // loading cleared before the server returns.
            whileServerIsDown(() -> {
                pull(a, -300);
                waitFor(() -> "网络连接失败,请检查网络后重试!".equals(ShadowToast.getTextOfLatestToast()) && !loading(a));
            }, "gov1");
            pull(a, -300);
            waitFor(() -> !loading(a));
            assertEquals(screens.get(i).getSimpleName(), all, rows(a).size());
            // After the retry, each screen's page field stands at 2, whether the list had 3 rows
            // or 25.
            assertEquals(screens.get(i).getSimpleName(), 2, field(a, "page"));
            // The toast is cleared so the next screen's wait sees its own failure toast, not this
            // one's.
            ShadowToast.reset();
        }
    }

    /** Tapped after layout, the search bar slides its label and icon by the distance between the two search icons. */
    @Test
    public void searchBarSlidesItsLabelByTheLaidOutDistance() {
        CorpListActivity.start(host);
        CorpListActivity a = next(host, CorpListActivity.class);
        View icon = a.findViewById(R.id.iv_search), inputIcon = a.findViewById(R.id.iv_find);
        // The click starts the slide animation on the label.
        a.findViewById(R.id.linear_search).performClick();
        Animation slide = a.findViewById(R.id.tv_search).getAnimation();
        // Animations must be initialized before getTransformation; this check passes zero sizes.
        slide.initialize(0, 0, 0, 0);
        Transformation end = new Transformation();
        // If no start time is set, the first call fixes it at 1000; the second reads the transform
        // 500 ms later as the end state.
        slide.getTransformation(1000, end);
        slide.getTransformation(1500, end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        assertTrue(icon.getX() - inputIcon.getX() > 0);
        // The x translation equals the distance between the icons, to within half a pixel; icons
        // at x 600 and 40 give a slide of 560.
        assertEquals(icon.getX() - inputIcon.getX(), values[Matrix.MTRANS_X], 0.5f);
        // The icon runs the same Animation object as the label, so both move together.
        assertEquals(slide, icon.getAnimation());
    }

    private static boolean loading(Activity a) {
        // The loading flag is read by reflection from the refresh layout that holds the recycler.
        return (Boolean) field(list(a).getParent(), "loading");
    }

    private static void assertPreviewOpensOnTap(Activity a, int imageId) {
        tap(a.findViewById(imageId));
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // The preview counts only if its content's first child is an ImageView.
        assertTrue(((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
    }

    private void assertDocument(FilePriviewActivity p, String title, String path) {
        assertEquals(title + "|", texts(titleBar(p)));
        // The document's URL is the server address followed by the file path.
        assertEquals(serverUrl + path, shadowOf((WebView) p.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    private static RecyclerView list(Activity a) {
        // The home page's recycler has its own id; every other screen uses recycler_view.
        return a.findViewById(a instanceof MainActivity ? R.id.include_rcv : R.id.recycler_view);
    }

    private static List<?> rows(Activity a) {
        // This uses the data list, not getItemCount, so an empty view shown for no results counts
        // as zero rows.
        return ((BaseQuickAdapter<?, ?>) list(a).getAdapter()).getData();
    }

    /** Opens the search bar and types the text, as the user does. */
    private static void search(Activity a, String text) {
        View bar = a.findViewById(R.id.linear_search);
        // The first search opens the bar; after that the bar is no longer visible and is left
        // alone, and the 600 ms idle lets the opening run.
        if (bar.getVisibility() == View.VISIBLE) {
            bar.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        ((EditText) a.findViewById(R.id.et_search_layout_content)).setText(text);
        // A short idle runs the main-looper work that the text change queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** A finger tap in the middle of the view (scrolled into sight first), sent through its window. */
    private static void tap(View v) {
        // Asking for the view's rectangle scrolls an off-screen row into view; the idle then lays
        // it out.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Window coordinates of the centre: a view at (0, 400) sized 1080 by 200 gives (540, 500).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Sending the events through the root view lets parents intercept as they would a real
        // finger; down and up 50 ms apart stay well under the long-press timeout.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger pull on the refresh layout: down (dy > 0) at the top refreshes, up (dy < 0) at the end loads more. */
    private static void pull(Activity a, float dy) {
        RecyclerView rv = list(a);
        // Load-more needs the last item in view, and refresh needs the first.
        rv.scrollToPosition(dy < 0 ? rv.getAdapter().getItemCount() - 1 : 0);
        shadowOf(Looper.getMainLooper()).idle();
        View layout = (View) rv.getParent();
        long t = SystemClock.uptimeMillis();
        // The drag starts at mid-height, x 50, and moves in five steps of dy/5: height 1000 and dy
        // -300 give 500, 440, 380, 320, 260, then 200, where it lifts. Callers wait for the result
        // themselves.
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int i = 1; i <= 5; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, y + dy * i / 5, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, y + dy, 0));
    }
}
