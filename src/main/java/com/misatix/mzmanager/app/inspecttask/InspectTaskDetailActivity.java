/*
 * Shows one inspection record with its sub-tasks and, depending on the mode passed to start, lets
 * the user view it, add questions to one of its projects, or submit question changes for
 * rectification. In add and edit modes onResume reloads the project's questions from the
 * repository into netQuestList, shown by the state adapter, while new rows live in editQuestList,
 * shown by the edit adapter. Submitting goes through createInspectTaskQuestions. On success an add
 * screen opens a new edit-mode screen on top of itself, and an edit screen closes. A posted
 * InspectListBean replaces the held record.
 */
package com.misatix.mzmanager.app.inspecttask;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.inspecttask.adapter.InspectTaskListAdapter;
import com.misatix.mzmanager.app.inspecttask.adapter.InspectTaskQuestionWithEditAdapter;
import com.misatix.mzmanager.app.inspecttask.adapter.InspectTaskQuestionWithStateAdapter;
import com.misatix.mzmanager.app.inspecttask.bean.InspectListBean;
import com.misatix.mzmanager.app.inspecttask.bean.InspectProjectBean;
import com.misatix.mzmanager.app.inspecttask.bean.InspectQuestionBean;
import com.misatix.mzmanager.databinding.ActivityInspectTaskDetailBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.customview.iosdialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectTaskDetailActivity extends BaseTitleActivity<NormalViewModel, ActivityInspectTaskDetailBinding> {
    public static final int TYPE_SHOW = 1;
    public static final int TYPE_ADD_QUESTION = 2;
    public static final int TYPE_EDIT_QUESTION = 3;
    /**
     * Mode of this screen: TYPE_SHOW, TYPE_ADD_QUESTION or TYPE_EDIT_QUESTION. It selects the
     * titles, the visible sections, the state adapter's flag and what the commit button does.
     */
    int curType = TYPE_SHOW;
    InspectListBean detailBean;
    InspectProjectBean projectBean;
    InspectTaskQuestionWithEditAdapter questionEditAdapter;
    InspectTaskQuestionWithStateAdapter questionStateAdapter;
    private InspectTaskListAdapter taskListAdapter;
    /**
     * New question rows not yet submitted; the edit adapter holds this same instance, so its
     * addData appends here.
     */
    List<InspectQuestionBean.QuestionsBean> editQuestList = new ArrayList<>();
    /**
     * Questions last returned by the repository for the project; the state adapter holds this same
     * instance and is refreshed in place.
     */
    List<InspectQuestionBean.QuestionsBean> netQuestList = new ArrayList<>();

    /**
     * @param detailBean 详情
     * @param type       1查看 2 添加问题 3 修改问题
     */
    public static void start(Context context, int type, InspectListBean detailBean, InspectProjectBean projectBean) {
        Intent starter = new Intent(context, InspectTaskDetailActivity.class);
        starter.putExtra("curType", type);
        starter.putExtra("detailBean", detailBean);
        starter.putExtra("projectBean", projectBean);

        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        initEventBus();
        curType = getIntent().getIntExtra("curType", TYPE_SHOW);
        detailBean = (InspectListBean) getIntent().getSerializableExtra("detailBean");
        projectBean = (InspectProjectBean) getIntent().getSerializableExtra("projectBean");
        // Without a record the method stops before any list or title is set up, so the screen
        // stays empty.
        if (detailBean == null) {
            ToastUtils.showToast("请传入详情!");
            return;
        }

        initUIShow();
        initTaskRcv();
        initQuestionRcv();
        if(curType==TYPE_SHOW){
            setTitle("巡查内容");
            binding.btnCommit.setText("巡查");
            binding.llInspectQuestion.setVisibility(View.GONE);
        }
        else if (curType == TYPE_ADD_QUESTION) {
            setTitle("巡查问题");

            binding.btnCommit.setText("提交");
            setRightTitleText("整改", view -> {
                //不存在新增问题才能进行整改
                if (StringUtil.isNotNull(editQuestList)) {
                    ToastUtils.showToast("请增加问题并提交后再试!");
                    return;
                }
                // Opens a new edit-mode screen above this one; this add screen stays in the back
                // stack.
                start(mActivity, TYPE_EDIT_QUESTION, detailBean, projectBean);

            });


        } else if (curType == TYPE_EDIT_QUESTION) {
            binding.btnCommit.setText("提交");
            setTitle("巡查问题整改");
            binding.llInspectAddQuestion.setVisibility(View.GONE);

        }

    }

    private void initQuestionRcv() {
        binding.rcvInspectQuestionState.setLayoutManager(new LinearLayoutManager(mActivity));// 这里用线性显示 类似于listview
        binding.rcvInspectQuestionState.setAdapter(questionStateAdapter = new InspectTaskQuestionWithStateAdapter(curType == TYPE_EDIT_QUESTION));
        questionStateAdapter.setUseEmpty(false);
        questionStateAdapter.setNewInstance(netQuestList);
        binding.rcvInspectQuestionEdit.setLayoutManager(new LinearLayoutManager(mActivity));// 这里用线性显示 类似于listview
        binding.rcvInspectQuestionEdit.setAdapter(questionEditAdapter = new InspectTaskQuestionWithEditAdapter());
        questionEditAdapter.setUseEmpty(false);
        questionEditAdapter.setNewInstance(editQuestList);

    }

    private void initUIShow() {
        binding.tvInspectName.setText(StringUtil.getSafeTxt(detailBean.getName()));
        binding.tvInspectPoint.setText(StringUtil.getSafeTxt(detailBean.getInspect_point()));
    }


    private void initTaskRcv() {
        binding.rcvInspectContent.setLayoutManager(new LinearLayoutManager(mActivity));// 这里用线性显示 类似于listview
        binding.rcvInspectContent.setAdapter(taskListAdapter = new InspectTaskListAdapter());
        taskListAdapter.setUseEmpty(false);
        taskListAdapter.setNewInstance(detailBean.getSub_tasks());

    }

    @Override
    protected void setListener() {
        binding.btnCommit.setOnClickListener(view -> {
            if (curType == TYPE_ADD_QUESTION) {
                addQuestions();
            } else if (curType == TYPE_EDIT_QUESTION) {
                editQuestionsState();
            }
            else if(curType==TYPE_SHOW){
                // A record without projects goes straight to the check screen; otherwise the user
                // first picks a project from the list screen.
                if(StringUtil.isNull(detailBean.getProjects())){
                    InspectProjectCheckActivity.start(mActivity,detailBean);
                }
                else {
                    InspectProjectListActivity.start(mActivity, detailBean);
                }
            }
        });
        // Adding through the adapter both appends an empty row to editQuestList and displays it.
        binding.llInspectAddQuestion.setOnClickListener(view ->
                questionEditAdapter.addData(new InspectQuestionBean.QuestionsBean()));

    }

    /**
     * Checks that at least one new row exists and that every row has question text. After
     * confirmation it sends all known questions for the project, the loaded ones first and then
     * the new ones. For example, two loaded questions and one new row produce a request of three,
     * in that order.
     */
    private void addQuestions() {
        if (StringUtil.isNull(editQuestList)) {
            ToastUtils.showToast("请增加问题后再试");
            return;
        }
        for (InspectQuestionBean.QuestionsBean questionsBean : editQuestList) {
            if (StringUtil.isNull(questionsBean.getQuestion())) {
                ToastUtils.showToast("请输入增加的问题内容后再试!");
                return;
            }
        }
        DialogUtil.alertIosDialog(getActivity(), "是否确定提交？", "确定", "取消", yes -> {
            if (yes) {
                InspectQuestionBean bean = new InspectQuestionBean();
                List<InspectQuestionBean.QuestionsBean> list = new ArrayList<>();
                if (StringUtil.isNotNull(netQuestList)) list.addAll(netQuestList);
                if (StringUtil.isNotNull(editQuestList)) list.addAll(editQuestList);
                bean.setQuestions(list);
                // The request is keyed by the project passed to start.
                createInspectTaskQuestions(projectBean.getInspect_project_id(), bean);
            }
        });

    }

    /**
     * Sends the list the state adapter shows, which is netQuestList, as the whole request; nothing
     * is sent when it is empty.
     */
    private void editQuestionsState() {
        if (StringUtil.isNull(questionStateAdapter.getData())) {
            ToastUtils.showToast("请增加问题后再试");
            return;
        }
        DialogUtil.alertIosDialog(getActivity(), "是否确定提交？", "确定", "取消", yes -> {
            if (yes) {
                InspectQuestionBean bean = new InspectQuestionBean();
                bean.setQuestions(questionStateAdapter.getData());
                createInspectTaskQuestions(projectBean.getInspect_project_id(), bean);
            }
        });
    }


    /**
     * Loads the project's questions and replaces netQuestList with them, returning early without a
     * record or project. It also passes the loaded count to the edit adapter.
     */
    private void getQuestionListData() {
        if (detailBean == null || projectBean == null) return;
        mViewModel.getRepository().getInspectTaskQuestions(projectBean.getInspect_project_id()).observe(this, inspectQuestionBeanResource -> inspectQuestionBeanResource.handler(new OnCallback<InspectQuestionBean>() {
            @Override
            public void onSuccess(InspectQuestionBean data) {
                netQuestList.clear();
                if (data.getQuestions() != null) netQuestList.addAll(data.getQuestions());
                questionStateAdapter.notifyDataSetChanged();
                if (data.getQuestions() != null) {
                    // If the project has no questions yet in add mode and no row is being edited,
                    // one blank row is offered so input can start at once.
                    if (StringUtil.isNull(data.getQuestions()) && curType == TYPE_ADD_QUESTION
                            && StringUtil.isNull(editQuestList)) {
                        // Because this runs on every resume, the empty edit-list check keeps a
                        // second blank row from being added once one exists. Example: zero loaded
                        // questions and no rows gives one row; on the next resume that row exists,
                        // so none is added.
                        questionEditAdapter.addData(new InspectQuestionBean.QuestionsBean());
                    }
                    questionEditAdapter.setNetQuestionCount(data.getQuestions().size());
                }
            }
        }));

    }

    private void createInspectTaskQuestions(String id, InspectQuestionBean bean) {
        if (bean == null) {
            ToastUtils.showToast("请填写问题!");
            return;
        }
        mViewModel.getRepository().createInspectTaskQuestions(id, bean).observe(this, inspectQuestionBeanResource -> inspectQuestionBeanResource.handler(new OnCallback<InspectQuestionBean>() {
            @Override
            public void onSuccess(InspectQuestionBean data) {
                // The response's question list becomes the new netQuestList, and editQuestList is
                // emptied since its rows were just sent.
                netQuestList.clear();
                if (data.getQuestions() != null) netQuestList.addAll(data.getQuestions());
                questionStateAdapter.notifyDataSetChanged();
                editQuestList.clear();
                if (data.getQuestions() != null) {
                    questionEditAdapter.setNetQuestionCount(data.getQuestions().size());
                }
                // An edit screen closes after saving; an add screen opens an edit-mode screen for
                // the same project on top of itself.
                if (curType == TYPE_EDIT_QUESTION) {
                    finish();
                } else if (curType == TYPE_ADD_QUESTION) {
                    start(mActivity, TYPE_EDIT_QUESTION, detailBean, projectBean);
                }
            }
        }));
    }


    @Override
    public void onClick(View view) {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_inspect_task_detail;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the questions when the user comes back from an edit
        // screen opened above.
        if (curType == TYPE_EDIT_QUESTION || curType == TYPE_ADD_QUESTION)
            getQuestionListData();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreData(InspectListBean detailBean) {
        // Only the held record is replaced; the name, point and sub-tasks already on screen are
        // not redrawn, so the new record takes effect at the next commit or start call.
        this.detailBean=detailBean;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_inspect_task_detail;
    }
}
