/*
 * Declares the backend HTTP API as a Retrofit interface: each method describes one request, with
 * annotations supplying the verb, path, query, header, body or multipart parts, and returns an
 * RxJava Observable of the parsed response. Some endpoints are reached by more than one method:
 * downloadFile and getProjectForId are overloaded, and getProjects and requestProjectList both
 * query /building/v1/projects/ with different filters and result types. Int and boolean query
 * parameters are always sent, while a null String such as search is left out of the URL.
 * updataContractHeadPhoto embeds a filename in its part name, so the Content-Disposition header
 * carries name photo with filename photo.jpg.
 */
package com.misatix.mzmanager.framwork.retrofitwithrxjava;

import com.misatix.mzmanager.app.contract.bean.ContractBean;
import com.misatix.mzmanager.app.corp.CorpBean;
import com.misatix.mzmanager.app.emergency.EmergencyBean;
import com.misatix.mzmanager.app.facematch.model.NeightbourProjectsBean;
import com.misatix.mzmanager.app.inspecttask.bean.InspectListBean;
import com.misatix.mzmanager.app.inspecttask.bean.InspectQuestionBean;
import com.misatix.mzmanager.app.law.LawBean;
import com.misatix.mzmanager.app.login.UserInfo;
import com.misatix.mzmanager.app.main.bean.HomeBannerBean;
import com.misatix.mzmanager.app.main.bean.HomeProjectBean;
import com.misatix.mzmanager.app.project.ProjectBean;
import com.misatix.mzmanager.app.todolist.TodoListBean;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.bean.basebean.ResponModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime, so every return type must be handled by the
 * converter and call adapter registered on that Retrofit instance: Observable needs an RxJava 2
 * adapter, and bean types such as UserInfo or BasePageBean need a body converter, while
 * ResponseBody comes back unconverted.
 */
public interface RetrofitApiService {
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    //给下载封装了下，多一个断点下载 需要RANGE
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url, @Header("RANGE") String start);

    @Multipart
    @POST("upload/pic")
    Observable<ResponModel<String>> uploadPic(@Part("type") RequestBody options, @Part MultipartBody.Part requestBodys);

    /**
     * Each map entry becomes one part named by its key, sent alongside the type part; keys carry
     * no filename unless one is embedded the way updataContractHeadPhoto does it.
     */
    @Multipart
    @POST("upload/picss")
    Observable<ResponModel<String>> uploadPicss(@Part("type") RequestBody options, @PartMap Map<String, RequestBody> requestBodys);

    //登录
    @POST("/auth/v1/token/")
    Observable<UserInfo> login(@Body RequestBody requestBody);

    //修改密码
    @PUT("/auth/v1/user_password/")
    Observable<ResponseBody> requestChangePw(@Body RequestBody requestBody);

    //待办列表
    @GET("/system/v1/todoList/")
    Observable<BasePageBean<TodoListBean>> getTodoList(@Query("page") int pageNo, @Query("page_size") int pageSize, @Query("status") int status, @Query("type") int type);

    //请求物业列表
    @GET("/building/v1/corps/")
    Observable<BasePageBean<CorpBean>> getCorps(@Query("page") int pageNo, @Query("page_size") int pageSize, @Query("search") String search);

    //物业详情
    @GET("/building/v1/corps/{id}/")
    Observable<CorpBean> getCorpDetail(@Path("id") int id);

    //项目列表
    @GET("/building/v1/projects/")
    Observable<BasePageBean<ProjectBean>> getProjects(@Query("page") int pageNo, @Query("page_size") int pageSize, @Query("search") String search);

    //项目列表 筛选版
    @GET("/building/v1/projects/")
    Observable<BasePageBean<HomeProjectBean>> requestProjectList(@Query("page") int pageNo, @Query("projectStatus") int projectStatus, @Query("reviewed") boolean reviewed, @Query("page_size") int pageSize);

    //巡检任务列表
    @GET("/project/v1/inspectTasks/myTasks/")
    Observable<BasePageBean<InspectListBean>> requestInspectTasksList(@Query("page") int pageNo, @Query("page_size") int pageSize);

    //请求任务 det  根据id获取任务信息
    @GET("/project/v1/inspectTasks/{id}/")
    Observable<InspectListBean> getInspectTasksCheckProjectForId(@Path("id") int id);

    //巡检完成，调用此接口 反馈巡检正常-异常情况
    @PATCH("/project/v1/inspectTasks/{id}/")
    Observable<InspectListBean> requestInspectTasksCheckProject(@Path("id") int id, @Body RequestBody body);

    //项目详情
    @GET("/building/v1/projects/{id}")
    Observable<ProjectBean> getProjectForId(@Path("id") String projectid);

    //项目详情
    @GET("/building/v1/projects/{id}")
    Observable<ProjectBean> getProjectForId(@Path("id") int id);

    //人员列表
    @GET("/project/v1/workers/")
    Observable<BasePageBean<ContractBean>> requestContractList(@Query("page") int pageNo, @Query("page_size") int pageSize, @Query("search") String search, @Query("idCardNumber") String idCardNumber);

    //设置待办item已完成
    @POST("/system/v1/todoList/{id}/setDone/")
    Observable<HashMap<String, String>> setTodoDone(@Path("id") int id);

    //法律信息列表
    @GET("/debt/v1/law_infos/")
    Observable<BasePageBean<LawBean>> getLaw_infos(@Query("page") int pageNo, @Query("page_size") int pageSize);

    //应急事件化
    @GET("/emergency/v1/emergency_files/")
    Observable<BasePageBean<EmergencyBean>> getEmergency_files(@Query("page") int pageNo, @Query("page_size") int pageSize);

    //绑定token
    @POST("/auth/v1/token_bind")
    Observable<HashMap<String, String>> postTokenBind(@Body RequestBody requestBody);

    //编辑上传人员头像
    @Multipart
    @POST("/auth/v1/realinfos/{id}/photo/")
    Observable<HashMap<String, String>> updataContractHeadPhoto(@Path("id") String id, @Part("photo\"; filename=\"photo.jpg") RequestBody photo);

    //人脸匹配
    @Multipart
    @POST("/face/user/match/v1")
    Observable<HashMap<String, String>> faceMatch(@PartMap Map<String, RequestBody> map);

    //获取banner公告信息
    @GET("/system/v1/banners/")
    Observable<BasePageBean<HomeBannerBean>> getBanner(@Query("tag") int tag, @Query("app") int app, @Query("page_size") int pageSize);

    //巡检任务-->获取问题列表
    @GET("/project/v1/inspectTaskProjects/{id}/")
    Observable<InspectQuestionBean> getInspectTaskQuestions(@Path("id") String taskId);

    //巡检任务-->提交问题列表
    @PATCH("/project/v1/inspectTaskProjects/{id}/")
    Observable<InspectQuestionBean> createInspectTaskQuestions(@Path("id") String taskId, @Body RequestBody body);

    //待办数量
    @GET("/system/v1/todoList/undoCount/")
    Observable<HashMap<String, String>> getUndoCount(@Query("status") int status, @Query("type") int type);

    //获取近邻项目列表
    @GET("/building/v1/neightbour_projects/")
    Observable<NeightbourProjectsBean> getNeightbourProjects(@Query("lon") String lon, @Query("lat") String lat, @Query("distinct") String distinct);
}
