/*
 * Turns each screen's data need into one service call and returns a LiveData for its result. Each
 * method builds a fresh MutableLiveData, prepares any request body, then passes the call, that
 * LiveData and ParamsBuilder options to observeGo, downLoadFile or upLoadFile from BaseModel and
 * returns what that gives back. Nothing is cached or shared between calls, so each call makes a
 * new request and callers observe only the LiveData they were handed. Paged lists use
 * DEFAULT_PAGE_SIZE unless a size is passed in.
 */
package com.misatix.mzmanager.framwork.base;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.leo.utilspro.utils.bitmap.PictureUtil;
import com.misatix.mzmanager.app.contract.bean.ContractBean;
import com.misatix.mzmanager.app.corp.CorpBean;
import com.misatix.mzmanager.app.emergency.EmergencyBean;
import com.misatix.mzmanager.app.facematch.model.NeightbourProjectsBean;
import com.misatix.mzmanager.app.inspecttask.bean.InspectListBean;
import com.misatix.mzmanager.app.inspecttask.bean.InspectQuestionBean;
import com.misatix.mzmanager.app.law.LawBean;
import com.misatix.mzmanager.app.login.UserInfo;
import com.misatix.mzmanager.app.main.bean.HomeBannerBean;
import com.misatix.mzmanager.app.project.ProjectBean;
import com.misatix.mzmanager.app.todolist.TodoListBean;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.bean.basebean.ParamsBuilder;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.common.PARAMS;
import com.misatix.mzmanager.framwork.retrofitwithrxjava.uploadutils.UploadFileRequestBody;
import com.misatix.mzmanager.utils.RequestBodyUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 获取数据层，负责管理网络或本地数据
 */
public class RepositoryImpl extends BaseModel {

    /**
     * Page size for every paged request here except requestInspectTasksList, which takes its own
     * size.
     */
    public static final int DEFAULT_PAGE_SIZE = 20;


    public MutableLiveData<Resource<BasePageBean<HomeBannerBean>>> getBannerList(boolean isFirstPage,
                                                                                  ParamsBuilder paramsBuilder) {
        MutableLiveData<Resource<BasePageBean<HomeBannerBean>>> liveData = new MutableLiveData<>();

        // true sends tag 1 and false sends tag 0. The other two arguments are fixed at 2
        // and 1000.
        int tag = isFirstPage ? 1 : 0;
        return observeGo(getApiService().getBanner(tag, 2, 1000), liveData, paramsBuilder);
    }

    public MutableLiveData<Resource<UserInfo>> login(RequestBody body,ParamsBuilder paramsBuilder){
        MutableLiveData<Resource<UserInfo>> liveData = new MutableLiveData<>();
        return observeGo(getApiService().login(body), liveData,paramsBuilder);
    }

    public MutableLiveData<Resource<ResponseBody>> changePw(RequestBody body,ParamsBuilder paramsBuilder){
        MutableLiveData<Resource<ResponseBody>> liveData = new MutableLiveData<>();
        return observeGo(getApiService().requestChangePw(body), liveData,paramsBuilder);
    }

    /**
     * Sends a face photo as a multipart map through the face service rather than the main API
     * service. Loading is always on, via buildWithLoad.
     */
    public MutableLiveData<Resource<HashMap<String,String>>> faceMatch(Bitmap bitmap, String gid, boolean onlyUpFile){
        MutableLiveData<Resource<HashMap<String,String>>> liveData = new MutableLiveData<>();

        Map<String, RequestBody> map = new HashMap<>();
        // The bitmap is turned into bytes by PictureUtil and labelled image/jpg in the part.
        byte[] bytes = PictureUtil.getByteArray(bitmap);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), bytes);

        // The key closes the part name and adds a filename attribute, so the photo part goes out
        // under a random UUID name ending in .jpg and never reuses a name.
        map.put("faceFile\"; filename=\"" + UUID.randomUUID().toString()+".jpg", fileBody);
        map.put("gid", RequestBody.create(MediaType.parse("text/plain"), gid));
        // Sent as the literal text "true" or "false" in a text/plain part.
        map.put("onlyUpFile", RequestBody.create(MediaType.parse("text/plain"), onlyUpFile?"true":"false"));


        return observeGo(getFaceService().faceMatch(map), liveData,ParamsBuilder.buildWithLoad());
    }


    /**
     * The photo goes out as a raw image/jpg body, not multipart, and url is passed to the service
     * call with it.
     */
    public MutableLiveData<Resource<HashMap<String,String>>> updataContractHeadPhoto(String url, Bitmap bitmap){
        MutableLiveData<Resource<HashMap<String,String>>> liveData = new MutableLiveData<>();

        byte[] bytes = PictureUtil.getByteArray(bitmap);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), bytes);

        return observeGo(getApiService().updataContractHeadPhoto(url,fileBody), liveData,ParamsBuilder.buildWithLoad());
    }

    /**
     * @param word  搜索词
     * @param status 合同状态
     */
    public MutableLiveData<Resource<BasePageBean<ContractBean>>> requestContractList(boolean isHasDialog, int page,String word,String status) {
        MutableLiveData<Resource<BasePageBean<ContractBean>>> liveData = new MutableLiveData<>();
        // isHasDialog only sets isShowDialog; word and status are passed through as given, with no
        // null or empty check.
        return observeGo(getApiService().requestContractList(page,DEFAULT_PAGE_SIZE,word,status), liveData, ParamsBuilder.build().isShowDialog(isHasDialog));
    }

    public MutableLiveData<Resource<BasePageBean<ProjectBean>>> getProjects(boolean isHasDialog,int page,String word) {
        MutableLiveData<Resource<BasePageBean<ProjectBean>>> liveData = new MutableLiveData<>();
        return observeGo(getApiService().getProjects(page,DEFAULT_PAGE_SIZE,word), liveData, ParamsBuilder.build().isShowDialog(isHasDialog));
    }

    public MutableLiveData<Resource<BasePageBean<CorpBean>>> getCorps(boolean isHasDialog,int page,String word) {
        MutableLiveData<Resource<BasePageBean<CorpBean>>> liveData = new MutableLiveData<>();
        return observeGo(getApiService().getCorps(page,DEFAULT_PAGE_SIZE,word), liveData, ParamsBuilder.build().isShowDialog(isHasDialog));
    }

    public MutableLiveData<Resource<BasePageBean<TodoListBean>>> getTodoList(boolean isHasDialog,int page) {
        MutableLiveData<Resource<BasePageBean<TodoListBean>>> liveData = new MutableLiveData<>();
        // The fixed trailing 0 and 60 are the same two values that getUndoCount sends.
        return observeGo(getApiService().getTodoList(page,DEFAULT_PAGE_SIZE,0,60), liveData, ParamsBuilder.build().isShowDialog(isHasDialog));
    }

    public MutableLiveData<Resource<HashMap<String,String>>> getUndoCount() {
        MutableLiveData<Resource<HashMap<String,String>>> liveData = new MutableLiveData<>();
        // Background calls like this one and setTodoDone never show a dialog, while single-record
        // lookups below always do.
        return observeGo(getApiService().getUndoCount(0,60), liveData, ParamsBuilder.build().isShowDialog(false));
    }

    public MutableLiveData<Resource<HashMap<String,String>>> setTodoDone(int projectId) {
        MutableLiveData<Resource<HashMap<String,String>>> liveData = new MutableLiveData<>();
        return observeGo(getApiService().setTodoDone(projectId), liveData, ParamsBuilder.build().isShowDialog(false));
    }


    public MutableLiveData<Resource<CorpBean>> getCorpDetail(int id) {
        MutableLiveData<Resource<CorpBean>> liveData = new MutableLiveData<>();
        return observeGo(getApiService().getCorpDetail(id), liveData, ParamsBuilder.build().isShowDialog(true));
    }

    public MutableLiveData<Resource<BasePageBean<LawBean>>> getLaw_infos(boolean isHasDialog,int page) {
        MutableLiveData<Resource<BasePageBean<LawBean>>> liveData = new MutableLiveData<>();
        return observeGo(getApiService().getLaw_infos(page,DEFAULT_PAGE_SIZE), liveData, ParamsBuilder.build().isShowDialog(isHasDialog));
    }

    public MutableLiveData<Resource<BasePageBean<EmergencyBean>>> getEmergency_files(boolean isHasDialog,int page) {
        MutableLiveData<Resource<BasePageBean<EmergencyBean>>> liveData = new MutableLiveData<>();
        return observeGo(getApiService().getEmergency_files(page,DEFAULT_PAGE_SIZE), liveData, ParamsBuilder.build().isShowDialog(isHasDialog));
    }

    public MutableLiveData<Resource<ProjectBean>> getProjectForId(String id) {
        MutableLiveData<Resource<ProjectBean>> liveData = new MutableLiveData<>();
        return observeGo(getApiService().getProjectForId(id), liveData, ParamsBuilder.build().isShowDialog(true));
    }

    /**
     * Wraps the one value under the key qr_code in a single-entry map, which RequestBodyUtils
     * turns into the request body.
     */
    public MutableLiveData<Resource<HashMap<String,String>>> postTokenBind(String qrCode) {
        Map<String, String> params = new HashMap<>();
        params.put("qr_code", qrCode);
        RequestBody body = RequestBodyUtils.getRequestBody(params);

        MutableLiveData<Resource<HashMap<String,String>>> liveData = new MutableLiveData<>();
        return observeGo(getApiService().postTokenBind(body), liveData, ParamsBuilder.build().isShowDialog(true));
    }
    public MutableLiveData<Resource<NeightbourProjectsBean>> getNeightbourProjects(String lng,String lat) {
        MutableLiveData<Resource<NeightbourProjectsBean>> liveData = new MutableLiveData<>();
        // lng is passed before lat, followed by a fixed string argument.
        return observeGo(getApiService().getNeightbourProjects(lng,lat,"100000"), liveData, ParamsBuilder.build().isShowDialog(true));
    }

    public MutableLiveData<Resource<File>> downFile(String path, String name){
        MutableLiveData<Resource<File>> liveData = new MutableLiveData<>();
        // Requests the same fixed file with no Range header, so the whole file is asked for; path
        // and name go to downLoadFile.
        return downLoadFile(getApiService().downloadFile("https://files.example/app_release_apk"),liveData,path,name);
    }

    public MutableLiveData<Resource<File>> downFile(String path, String name,long offset){
        // HTTP Range syntax with an open end: an offset of 1024 gives "bytes=1024-", which asks
        // for everything from byte 1024 to the end. The same offset is also handed to
        // downLoadFile.
        String range = "bytes="+offset+"-";
        MutableLiveData<Resource<File>> liveData = new MutableLiveData<>();
        return downLoadFile(getApiService().downloadFile("https://files.example/app_release_apk",range),liveData,path,name,offset);
    }

    public MutableLiveData<Resource<String>> upLoadPic(String path, String type, File file) {
        MutableLiveData<Resource<String>> refreshMutableLiveData = new MutableLiveData<>();
        // 构造上传请求，类似web表单
        UploadFileRequestBody requestBody = new UploadFileRequestBody(file, refreshMutableLiveData);
        // Sent as the form field "file" under the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return upLoadFile(getApiService().uploadPic(PARAMS.changeToRquestBody(path), part), refreshMutableLiveData);
    }

    public MutableLiveData<Resource<String>> upLoadPicss(String path, HashMap<String, File> files) {
        MutableLiveData<Resource<String>> refreshMutableLiveData = new MutableLiveData<>();
        // 构造上传请求，类似web表单
        Map<String, RequestBody> maps = new HashMap<>();
        // Only the map's values are used and its keys are ignored. Iteration order follows the
        // HashMap, so the parts have no set order.
        for (File file : files.values()) {

            UploadFileRequestBody file_body =
                    new UploadFileRequestBody(file, refreshMutableLiveData);
            // The key adds a filename attribute after the field name files. Two files with the
            // same getName() give the same key, so the later one replaces the earlier in maps.
            maps.put("files\"; filename=\"" + file.getName(), file_body);
        }
        return upLoadFile(getApiService().uploadPicss(PARAMS.changeToRquestBody(path), maps), refreshMutableLiveData);
    }



    /**
     * The one paged call whose page size comes from the caller rather than DEFAULT_PAGE_SIZE.
     */
    public MutableLiveData<Resource<BasePageBean<InspectListBean>>> requestInspectTasksList(boolean isHasDialog,int page,int pageSize) {
        MutableLiveData<Resource<BasePageBean<InspectListBean>>> liveData = new MutableLiveData<>();
        return observeGo(getApiService().requestInspectTasksList(page,pageSize), liveData, ParamsBuilder.build().isShowDialog(isHasDialog));
    }
    public MutableLiveData<Resource<InspectListBean>> requestCheckInspectTaskProjects(int id, InspectListBean listBean) {
        MutableLiveData<Resource<InspectListBean>> liveData = new MutableLiveData<>();
        // The whole bean is serialized by RequestBodyUtils into the body, and id is sent as a
        // separate argument.
        RequestBody body = RequestBodyUtils.getRequestBody(listBean);
        return observeGo(getApiService().requestInspectTasksCheckProject(id,body), liveData, ParamsBuilder.build().isShowDialog(true));
    }
    public MutableLiveData<Resource<InspectListBean>> getInspectTasksCheckProjectForId(int id) {
        MutableLiveData<Resource<InspectListBean>> liveData = new MutableLiveData<>();
        return observeGo(getApiService().getInspectTasksCheckProjectForId(id), liveData, ParamsBuilder.build().isShowDialog(true));
    }

    public MutableLiveData<Resource<InspectQuestionBean>> getInspectTaskQuestions(String inspectRecordId) {
        MutableLiveData<Resource<InspectQuestionBean>> liveData = new MutableLiveData<>();
        return observeGo(getApiService().getInspectTaskQuestions(inspectRecordId), liveData, ParamsBuilder.build().isShowDialog(true));
    }
    public MutableLiveData<Resource<InspectQuestionBean>> createInspectTaskQuestions(String taskGid, InspectQuestionBean questionBean) {
        // The body is built before the LiveData, but either order gives the same request.
        RequestBody body = RequestBodyUtils.getRequestBody(questionBean);
        MutableLiveData<Resource<InspectQuestionBean>> liveData = new MutableLiveData<>();
        return observeGo(getApiService().createInspectTaskQuestions(taskGid,body), liveData, ParamsBuilder.build().isShowDialog(true));
    }

}
