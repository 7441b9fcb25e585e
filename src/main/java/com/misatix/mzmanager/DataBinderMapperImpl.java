/*
 * Builds Android data-binding objects for this app's layouts. A layout resource id is first turned
 * by INTERNAL_LAYOUT_ID_LOOKUP into a small local ordinal from 1 to 63. The root view's tag is
 * then checked against the exact string expected for that layout, and only after that is the
 * matching binding class constructed. InnerLayoutIdLookup runs the same tag strings the other way,
 * from tag to resource id, and InnerBrLookup turns binding variable ids into names. All tables are
 * static and filled once, so the ordinals, the switch cases and the tag tables must be kept in
 * step whenever a layout is added or removed.
 */
package com.misatix.mzmanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.databinding.ActivityContractDetailBindingImpl;
import com.misatix.mzmanager.databinding.ActivityContractListBindingImpl;
import com.misatix.mzmanager.databinding.ActivityCorpDetailBindingImpl;
import com.misatix.mzmanager.databinding.ActivityCorpListBindingImpl;
import com.misatix.mzmanager.databinding.ActivityEnterPeopleCreateBindingImpl;
import com.misatix.mzmanager.databinding.ActivityEnterPeopleFaceBindingImpl;
import com.misatix.mzmanager.databinding.ActivityEnterPeopleIdcardBindingImpl;
import com.misatix.mzmanager.databinding.ActivityEnterPeopleInfoBindingImpl;
import com.misatix.mzmanager.databinding.ActivityFaceCameraBindingImpl;
import com.misatix.mzmanager.databinding.ActivityFaceMatchBindingImpl;
import com.misatix.mzmanager.databinding.ActivityFaceMatchPeopleInfoBindingImpl;
import com.misatix.mzmanager.databinding.ActivityFaceMatchPeoplePhotoBindingImpl;
import com.misatix.mzmanager.databinding.ActivityFilePreviewBindingImpl;
import com.misatix.mzmanager.databinding.ActivityInspectProjectCheckBindingImpl;
import com.misatix.mzmanager.databinding.ActivityInspectProjectListBindingImpl;
import com.misatix.mzmanager.databinding.ActivityInspectTaskDetailBindingImpl;
import com.misatix.mzmanager.databinding.ActivityLoginBindingImpl;
import com.misatix.mzmanager.databinding.ActivityLoginDlBindingImpl;
import com.misatix.mzmanager.databinding.ActivityLoginNewBindingImpl;
import com.misatix.mzmanager.databinding.ActivityMainBindingImpl;
import com.misatix.mzmanager.databinding.ActivityMeChangeProjectBindingImpl;
import com.misatix.mzmanager.databinding.ActivityMeChangepwBindingImpl;
import com.misatix.mzmanager.databinding.ActivityMeQrcodeBindingImpl;
import com.misatix.mzmanager.databinding.ActivityProjectDetailBindingImpl;
import com.misatix.mzmanager.databinding.ActivityProjectListBindingImpl;
import com.misatix.mzmanager.databinding.ActivityQrDepositDetailBindingImpl;
import com.misatix.mzmanager.databinding.ActivityQrProjectDetailBindingImpl;
import com.misatix.mzmanager.databinding.ActivityQrWageDetailBindingImpl;
import com.misatix.mzmanager.databinding.ActivityScanQrcodeBindingImpl;
import com.misatix.mzmanager.databinding.ActivitySplashBindingImpl;
import com.misatix.mzmanager.databinding.ActivitySubProjectEditBindingImpl;
import com.misatix.mzmanager.databinding.ActivitySubProjectListBindingImpl;
import com.misatix.mzmanager.databinding.ActivityTakePhotoBindingImpl;
import com.misatix.mzmanager.databinding.ActivityTeamAddBindingImpl;
import com.misatix.mzmanager.databinding.ActivityTeamListBindingImpl;
import com.misatix.mzmanager.databinding.ActivityWebBindingImpl;
import com.misatix.mzmanager.databinding.CommonFaceClockBindingImpl;
import com.misatix.mzmanager.databinding.CommonRecycleViewBindingImpl;
import com.misatix.mzmanager.databinding.CommonRefreshLayoutBindingImpl;
import com.misatix.mzmanager.databinding.CommonSlideRcvBindingImpl;
import com.misatix.mzmanager.databinding.DialogPhotoConfirmBindingImpl;
import com.misatix.mzmanager.databinding.FragmentHomeBindingImpl;
import com.misatix.mzmanager.databinding.FragmentMeBindingImpl;
import com.misatix.mzmanager.databinding.ItemCommonSelectBindingImpl;
import com.misatix.mzmanager.databinding.ItemContractListBindingImpl;
import com.misatix.mzmanager.databinding.ItemCorpListBindingImpl;
import com.misatix.mzmanager.databinding.ItemHomeBindingImpl;
import com.misatix.mzmanager.databinding.ItemHomeMenuBindingImpl;
import com.misatix.mzmanager.databinding.ItemInspectListBindingImpl;
import com.misatix.mzmanager.databinding.ItemInspectProjectListBindingImpl;
import com.misatix.mzmanager.databinding.ItemInspectQuestionEditListBindingImpl;
import com.misatix.mzmanager.databinding.ItemInspectQuestionStateListBindingImpl;
import com.misatix.mzmanager.databinding.ItemInspectTaskListBindingImpl;
import com.misatix.mzmanager.databinding.ItemLawListBindingImpl;
import com.misatix.mzmanager.databinding.ItemProjectListBindingImpl;
import com.misatix.mzmanager.databinding.ItemSubProjectListBindingImpl;
import com.misatix.mzmanager.databinding.ItemTeamListBindingImpl;
import com.misatix.mzmanager.databinding.ItemTodoListBindingImpl;
import com.misatix.mzmanager.databinding.ItemWorktypeSelectBindingImpl;
import com.misatix.mzmanager.databinding.ViewItemWithTitleBindingImpl;
import com.misatix.mzmanager.databinding.ViewItemWithTitleSingleBindingImpl;
import com.misatix.mzmanager.databinding.ViewItemWithTitleThreeBindingImpl;
import com.misatix.mzmanager.databinding.ViewItemWithTitleTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the lookups a DataBinderMapper must provide: view to binding, tag to layout id, variable
 * id to name, and the list of other mappers. It holds no instance fields, so every instance
 * behaves the same and all state lives in the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ordinals start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "layout not handled here". A new layout takes the next free number,
   * 64, and needs a put in the static block, a case in the switch and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCONTRACTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCONTRACTLIST = 2;

  private static final int LAYOUT_ACTIVITYCORPDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCORPLIST = 4;

  private static final int LAYOUT_ACTIVITYENTERPEOPLECREATE = 5;

  private static final int LAYOUT_ACTIVITYENTERPEOPLEFACE = 6;

  private static final int LAYOUT_ACTIVITYENTERPEOPLEIDCARD = 7;

  private static final int LAYOUT_ACTIVITYENTERPEOPLEINFO = 8;

  private static final int LAYOUT_ACTIVITYFACECAMERA = 9;

  private static final int LAYOUT_ACTIVITYFACEMATCH = 10;

  private static final int LAYOUT_ACTIVITYFACEMATCHPEOPLEINFO = 11;

  private static final int LAYOUT_ACTIVITYFACEMATCHPEOPLEPHOTO = 12;

  private static final int LAYOUT_ACTIVITYFILEPREVIEW = 13;

  private static final int LAYOUT_ACTIVITYINSPECTPROJECTCHECK = 14;

  private static final int LAYOUT_ACTIVITYINSPECTPROJECTLIST = 15;

  private static final int LAYOUT_ACTIVITYINSPECTTASKDETAIL = 16;

  /**
   * activity_login, activity_login_dl and activity_login_new are three separate layouts with
   * ordinals 17, 18 and 19, each with its own tag and binding class.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYLOGINDL = 18;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMECHANGEPROJECT = 21;

  private static final int LAYOUT_ACTIVITYMECHANGEPW = 22;

  private static final int LAYOUT_ACTIVITYMEQRCODE = 23;

  private static final int LAYOUT_ACTIVITYPROJECTDETAIL = 24;

  private static final int LAYOUT_ACTIVITYPROJECTLIST = 25;

  private static final int LAYOUT_ACTIVITYQRDEPOSITDETAIL = 26;

  private static final int LAYOUT_ACTIVITYQRPROJECTDETAIL = 27;

  private static final int LAYOUT_ACTIVITYQRWAGEDETAIL = 28;

  private static final int LAYOUT_ACTIVITYSCANQRCODE = 29;

  private static final int LAYOUT_ACTIVITYSPLASH = 30;

  private static final int LAYOUT_ACTIVITYSUBPROJECTEDIT = 31;

  private static final int LAYOUT_ACTIVITYSUBPROJECTLIST = 32;

  private static final int LAYOUT_ACTIVITYTAKEPHOTO = 33;

  private static final int LAYOUT_ACTIVITYTEAMADD = 34;

  private static final int LAYOUT_ACTIVITYTEAMLIST = 35;

  private static final int LAYOUT_ACTIVITYWEB = 36;

  /**
   * Ordinals follow the sorted order of the layout names: activity_ layouts end at 36, common_,
   * dialog_ and fragment_ layouts take 37 to 43, and item_ and view_ layouts follow. The numbers
   * carry no meaning beyond being distinct and positive.
   */
  private static final int LAYOUT_COMMONFACECLOCK = 37;

  private static final int LAYOUT_COMMONRECYCLEVIEW = 38;

  private static final int LAYOUT_COMMONREFRESHLAYOUT = 39;

  private static final int LAYOUT_COMMONSLIDERCV = 40;

  private static final int LAYOUT_DIALOGPHOTOCONFIRM = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTME = 43;

  private static final int LAYOUT_ITEMCOMMONSELECT = 44;

  private static final int LAYOUT_ITEMCONTRACTLIST = 45;

  private static final int LAYOUT_ITEMCORPLIST = 46;

  private static final int LAYOUT_ITEMHOME = 47;

  private static final int LAYOUT_ITEMHOMEMENU = 48;

  private static final int LAYOUT_ITEMINSPECTLIST = 49;

  private static final int LAYOUT_ITEMINSPECTPROJECTLIST = 50;

  private static final int LAYOUT_ITEMINSPECTQUESTIONEDITLIST = 51;

  private static final int LAYOUT_ITEMINSPECTQUESTIONSTATELIST = 52;

  private static final int LAYOUT_ITEMINSPECTTASKLIST = 53;

  private static final int LAYOUT_ITEMLAWLIST = 54;

  private static final int LAYOUT_ITEMPROJECTLIST = 55;

  private static final int LAYOUT_ITEMSUBPROJECTLIST = 56;

  private static final int LAYOUT_ITEMTEAMLIST = 57;

  private static final int LAYOUT_ITEMTODOLIST = 58;

  private static final int LAYOUT_ITEMWORKTYPESELECT = 59;

  private static final int LAYOUT_VIEWITEMWITHTITLE = 60;

  private static final int LAYOUT_VIEWITEMWITHTITLESINGLE = 61;

  private static final int LAYOUT_VIEWITEMWITHTITLETHREE = 62;

  /**
   * 63 is both the highest ordinal and the number of layouts, which is also the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_VIEWITEMWITHTITLETWO = 63;

  /**
   * Keys are R.layout resource ids, which are large and scattered, so a sparse map is used rather
   * than an array indexed by id. Values are the ordinals above. A capacity of 63 equals the number
   * of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Runs once, during class initialisation, before any getDataBinder call can read the table. A
    // layout whose id is missing here gets 0 from get, so getDataBinder returns null for it even
    // if the switch has a case. Each put and its case must therefore exist together. A repeated
    // key would overwrite the earlier entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_detail, LAYOUT_ACTIVITYCONTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_list, LAYOUT_ACTIVITYCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_corp_detail, LAYOUT_ACTIVITYCORPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_corp_list, LAYOUT_ACTIVITYCORPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_people_create, LAYOUT_ACTIVITYENTERPEOPLECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_people_face, LAYOUT_ACTIVITYENTERPEOPLEFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_people_idcard, LAYOUT_ACTIVITYENTERPEOPLEIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_people_info, LAYOUT_ACTIVITYENTERPEOPLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_camera, LAYOUT_ACTIVITYFACECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_match, LAYOUT_ACTIVITYFACEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_match_people_info, LAYOUT_ACTIVITYFACEMATCHPEOPLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_match_people_photo, LAYOUT_ACTIVITYFACEMATCHPEOPLEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_preview, LAYOUT_ACTIVITYFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspect_project_check, LAYOUT_ACTIVITYINSPECTPROJECTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspect_project_list, LAYOUT_ACTIVITYINSPECTPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspect_task_detail, LAYOUT_ACTIVITYINSPECTTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_dl, LAYOUT_ACTIVITYLOGINDL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_change_project, LAYOUT_ACTIVITYMECHANGEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_changepw, LAYOUT_ACTIVITYMECHANGEPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_qrcode, LAYOUT_ACTIVITYMEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_detail, LAYOUT_ACTIVITYPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_list, LAYOUT_ACTIVITYPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_deposit_detail, LAYOUT_ACTIVITYQRDEPOSITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_project_detail, LAYOUT_ACTIVITYQRPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_wage_detail, LAYOUT_ACTIVITYQRWAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qrcode, LAYOUT_ACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_project_edit, LAYOUT_ACTIVITYSUBPROJECTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_project_list, LAYOUT_ACTIVITYSUBPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_photo, LAYOUT_ACTIVITYTAKEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_add, LAYOUT_ACTIVITYTEAMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_list, LAYOUT_ACTIVITYTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // The shared common_, dialog_ and fragment_ layouts are mapped exactly like the activity
    // layouts. The mapper draws no distinction by the kind of screen a layout is used for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_face_clock, LAYOUT_COMMONFACECLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recycle_view, LAYOUT_COMMONRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_refresh_layout, LAYOUT_COMMONREFRESHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_slide_rcv, LAYOUT_COMMONSLIDERCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_confirm, LAYOUT_DIALOGPHOTOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_select, LAYOUT_ITEMCOMMONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_list, LAYOUT_ITEMCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_corp_list, LAYOUT_ITEMCORPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspect_list, LAYOUT_ITEMINSPECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspect_project_list, LAYOUT_ITEMINSPECTPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspect_question_edit_list, LAYOUT_ITEMINSPECTQUESTIONEDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspect_question_state_list, LAYOUT_ITEMINSPECTQUESTIONSTATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspect_task_list, LAYOUT_ITEMINSPECTTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_law_list, LAYOUT_ITEMLAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_list, LAYOUT_ITEMPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_project_list, LAYOUT_ITEMSUBPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_list, LAYOUT_ITEMTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todo_list, LAYOUT_ITEMTODOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worktype_select, LAYOUT_ITEMWORKTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_with_title, LAYOUT_VIEWITEMWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_with_title_single, LAYOUT_VIEWITEMWITHTITLESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_with_title_three, LAYOUT_VIEWITEMWITHTITLETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_with_title_two, LAYOUT_VIEWITEMWITHTITLETWO);
  }

  /**
   * Builds the binding for one inflated root view. Trace for R.layout.activity_login: the lookup
   * gives 17, the view's tag must equal "layout/activity_login_0", and a new
   * ActivityLoginBindingImpl built from component and view is returned. An unknown layoutId
   * returns null, a null tag raises RuntimeException, and a different tag raises
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get yields 0 for any resource id not put in the static block, so such ids skip every check
    // and reach the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The ordinal is tested before the tag is read, so a view without a tag is an error only for
    // the 63 layouts here. For any other id the view is never touched.
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals against a literal. A tag of another type, or a
      // string for a different layout, therefore fails the match instead of causing a cast error.
      final Object tag = view.getTag();
      if(tag == null) {
        // RuntimeException is unchecked and is not caught anywhere in this class, so it propagates
        // straight to the caller of getDataBinder.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a case for each of the 63 ordinals, and each case either returns a new
      // binding or throws. No case falls through into the next, and no known layout reaches the
      // final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTRACTDETAIL: {
          // The expected tag is the layout resource name wrapped as "layout/<name>_0". The same
          // string is the key for this layout in InnerLayoutIdLookup, which keeps getLayoutId and
          // this method in agreement.
          if ("layout/activity_contract_detail_0".equals(tag)) {
            // A fresh binding is constructed on every call, and nothing is cached here. Two calls
            // with the same view therefore produce two separate binding objects.
            return new ActivityContractDetailBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag. This shows which layout a
          // view really came from when a view inflated from one layout is passed with another
          // layout's id.
          throw new IllegalArgumentException("The tag for activity_contract_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACTLIST: {
          if ("layout/activity_contract_list_0".equals(tag)) {
            return new ActivityContractListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCORPDETAIL: {
          if ("layout/activity_corp_detail_0".equals(tag)) {
            return new ActivityCorpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_corp_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCORPLIST: {
          if ("layout/activity_corp_list_0".equals(tag)) {
            return new ActivityCorpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_corp_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPEOPLECREATE: {
          if ("layout/activity_enter_people_create_0".equals(tag)) {
            return new ActivityEnterPeopleCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_people_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPEOPLEFACE: {
          if ("layout/activity_enter_people_face_0".equals(tag)) {
            return new ActivityEnterPeopleFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_people_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPEOPLEIDCARD: {
          if ("layout/activity_enter_people_idcard_0".equals(tag)) {
            return new ActivityEnterPeopleIdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_people_idcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPEOPLEINFO: {
          if ("layout/activity_enter_people_info_0".equals(tag)) {
            return new ActivityEnterPeopleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_people_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACECAMERA: {
          if ("layout/activity_face_camera_0".equals(tag)) {
            return new ActivityFaceCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEMATCH: {
          if ("layout/activity_face_match_0".equals(tag)) {
            return new ActivityFaceMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEMATCHPEOPLEINFO: {
          if ("layout/activity_face_match_people_info_0".equals(tag)) {
            return new ActivityFaceMatchPeopleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_match_people_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEMATCHPEOPLEPHOTO: {
          if ("layout/activity_face_match_people_photo_0".equals(tag)) {
            return new ActivityFaceMatchPeoplePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_match_people_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEPREVIEW: {
          if ("layout/activity_file_preview_0".equals(tag)) {
            return new ActivityFilePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTPROJECTCHECK: {
          if ("layout/activity_inspect_project_check_0".equals(tag)) {
            return new ActivityInspectProjectCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspect_project_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTPROJECTLIST: {
          if ("layout/activity_inspect_project_list_0".equals(tag)) {
            return new ActivityInspectProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspect_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTTASKDETAIL: {
          if ("layout/activity_inspect_task_detail_0".equals(tag)) {
            return new ActivityInspectTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspect_task_detail is invalid. Received: " + tag);
        }
        // Because each of the three login layouts has its own tag literal, a view inflated from
        // activity_login_new but passed with the id of activity_login fails here. It is never
        // bound with the wrong class.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINDL: {
          if ("layout/activity_login_dl_0".equals(tag)) {
            return new ActivityLoginDlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_dl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_main maps to ordinal 20, and only the tag
        // "layout/activity_main_0" yields ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMECHANGEPROJECT: {
          if ("layout/activity_me_change_project_0".equals(tag)) {
            return new ActivityMeChangeProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_change_project is invalid. Received: " + tag);
        }
        // The literal copies the resource name exactly as "activity_me_changepw", with no
        // underscore between change and pw, unlike activity_me_change_project just above. A tag
        // differs from its layout name only by the fixed prefix and suffix.
        case  LAYOUT_ACTIVITYMECHANGEPW: {
          if ("layout/activity_me_changepw_0".equals(tag)) {
            return new ActivityMeChangepwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_changepw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEQRCODE: {
          if ("layout/activity_me_qrcode_0".equals(tag)) {
            return new ActivityMeQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTDETAIL: {
          if ("layout/activity_project_detail_0".equals(tag)) {
            return new ActivityProjectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTLIST: {
          if ("layout/activity_project_list_0".equals(tag)) {
            return new ActivityProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRDEPOSITDETAIL: {
          if ("layout/activity_qr_deposit_detail_0".equals(tag)) {
            return new ActivityQrDepositDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_deposit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRPROJECTDETAIL: {
          if ("layout/activity_qr_project_detail_0".equals(tag)) {
            return new ActivityQrProjectDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_project_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRWAGEDETAIL: {
          if ("layout/activity_qr_wage_detail_0".equals(tag)) {
            return new ActivityQrWageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_wage_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANQRCODE: {
          if ("layout/activity_scan_qrcode_0".equals(tag)) {
            return new ActivityScanQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBPROJECTEDIT: {
          if ("layout/activity_sub_project_edit_0".equals(tag)) {
            return new ActivitySubProjectEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_project_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBPROJECTLIST: {
          if ("layout/activity_sub_project_list_0".equals(tag)) {
            return new ActivitySubProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEPHOTO: {
          if ("layout/activity_take_photo_0".equals(tag)) {
            return new ActivityTakePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMADD: {
          if ("layout/activity_team_add_0".equals(tag)) {
            return new ActivityTeamAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMLIST: {
          if ("layout/activity_team_list_0".equals(tag)) {
            return new ActivityTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFACECLOCK: {
          if ("layout/common_face_clock_0".equals(tag)) {
            return new CommonFaceClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_face_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLEVIEW: {
          if ("layout/common_recycle_view_0".equals(tag)) {
            return new CommonRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONREFRESHLAYOUT: {
          if ("layout/common_refresh_layout_0".equals(tag)) {
            return new CommonRefreshLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_refresh_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSLIDERCV: {
          if ("layout/common_slide_rcv_0".equals(tag)) {
            return new CommonSlideRcvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_slide_rcv is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTOCONFIRM: {
          if ("layout/dialog_photo_confirm_0".equals(tag)) {
            return new DialogPhotoConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_confirm is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same tag check as activities: the tag must name
        // fragment_home exactly, and a fragment_me view passed with this id throws.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONSELECT: {
          if ("layout/item_common_select_0".equals(tag)) {
            return new ItemCommonSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRACTLIST: {
          if ("layout/item_contract_list_0".equals(tag)) {
            return new ItemContractListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contract_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCORPLIST: {
          if ("layout/item_corp_list_0".equals(tag)) {
            return new ItemCorpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_corp_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENU: {
          if ("layout/item_home_menu_0".equals(tag)) {
            return new ItemHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        // item_inspect_list, item_inspect_project_list and item_inspect_task_list have distinct
        // ordinals 49, 50 and 53. Each tag literal matches only its own layout.
        case  LAYOUT_ITEMINSPECTLIST: {
          if ("layout/item_inspect_list_0".equals(tag)) {
            return new ItemInspectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPECTPROJECTLIST: {
          if ("layout/item_inspect_project_list_0".equals(tag)) {
            return new ItemInspectProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspect_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPECTQUESTIONEDITLIST: {
          if ("layout/item_inspect_question_edit_list_0".equals(tag)) {
            return new ItemInspectQuestionEditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspect_question_edit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPECTQUESTIONSTATELIST: {
          if ("layout/item_inspect_question_state_list_0".equals(tag)) {
            return new ItemInspectQuestionStateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspect_question_state_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPECTTASKLIST: {
          if ("layout/item_inspect_task_list_0".equals(tag)) {
            return new ItemInspectTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspect_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAWLIST: {
          if ("layout/item_law_list_0".equals(tag)) {
            return new ItemLawListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_law_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTLIST: {
          if ("layout/item_project_list_0".equals(tag)) {
            return new ItemProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBPROJECTLIST: {
          if ("layout/item_sub_project_list_0".equals(tag)) {
            return new ItemSubProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMLIST: {
          if ("layout/item_team_list_0".equals(tag)) {
            return new ItemTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODOLIST: {
          if ("layout/item_todo_list_0".equals(tag)) {
            return new ItemTodoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_todo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKTYPESELECT: {
          if ("layout/item_worktype_select_0".equals(tag)) {
            return new ItemWorktypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worktype_select is invalid. Received: " + tag);
        }
        // The four view_item_with_title layouts differ only by suffix, and the suffix is part of
        // each tag. So "layout/view_item_with_title_0" matches the plain layout only, never the
        // _single, _two or _three variants.
        case  LAYOUT_VIEWITEMWITHTITLE: {
          if ("layout/view_item_with_title_0".equals(tag)) {
            return new ViewItemWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_with_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMWITHTITLESINGLE: {
          if ("layout/view_item_with_title_single_0".equals(tag)) {
            return new ViewItemWithTitleSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_with_title_single is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMWITHTITLETHREE: {
          if ("layout/view_item_with_title_three_0".equals(tag)) {
            return new ViewItemWithTitleThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_with_title_three is invalid. Received: " + tag);
        }
        // The last case, ordinal 63, completes the cases for every value the lookup table can
        // return.
        case  LAYOUT_VIEWITEMWITHTITLETWO: {
          if ("layout/view_item_with_title_two_0".equals(tag)) {
            return new ViewItemWithTitleTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_with_title_two is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not one of the 63 layouts here. The
    // null tells the caller that this mapper has no binding for that id.
    return null;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array yields null before any
   * lookup. For a known layout only views[0] is checked, and a null tag there throws. Otherwise
   * the switch has no cases, so for every layout in this table the array form returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come before views[0] is read below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form. An unknown layoutId skips the tag check entirely and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views in the array are never
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps a tag string to the R.layout resource id, not
   * to the local ordinal. Example: "layout/fragment_me_0" gives R.layout.fragment_me, which
   * getDataBinder would turn back into ordinal 43. A tag with any other text, even one differing
   * only by case, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps straight to 0, the same value an unknown tag gets below, without touching
    // the table.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initialises InnerLayoutIdLookup, so its 63 puts run on the first
    // getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because returning a missing Integer as int would
    // throw NullPointerException. 0 is used for "no layout" because Android never assigns 0 as a
    // resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. For example, 4 gives "model",
   * 1 gives "uiHandler" and 5 gives "onClickListener". Ids outside 0 to 5 return null, since
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first read of sKeys is what triggers InnerBrLookup's static block, so the name table is
    // built on demand.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mapper of each of four libraries. None of this class's own lookups consult them, so
   * a layout belonging to one of those libraries can only be resolved through the returned
   * mappers. A new list with new mapper instances is made on every call, in the order of the adds
   * below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds, so the list never has to grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder: Java initialises a class on its first active use, so this table is
   * built only when convertBrIdToString is first called. Its keys are the dense ids 0 to 5.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is a regular entry named "_all", so convertBrIdToString(0) returns that string rather
      // than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "uiHandler");
      sKeys.put(2, "viewHolder");
      sKeys.put(3, "statusModel");
      sKeys.put(4, "model");
      // 5 is the highest id in the table, so any id of 6 or more, and any negative id, maps to
      // null.
      sKeys.put(5, "onClickListener");
    }
  }

  /**
   * Holder for the tag-to-resource-id table, used only by getLayoutId and initialised on first use
   * like InnerBrLookup. Its 63 keys are the same literals the getDataBinder cases compare against,
   * one per layout ordinal.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Each key is "layout/", then the resource name, then "_0". A repeated key would silently
      // replace the earlier value, so each layout appears exactly once.
      sKeys.put("layout/activity_contract_detail_0", R.layout.activity_contract_detail);
      sKeys.put("layout/activity_contract_list_0", R.layout.activity_contract_list);
      sKeys.put("layout/activity_corp_detail_0", R.layout.activity_corp_detail);
      sKeys.put("layout/activity_corp_list_0", R.layout.activity_corp_list);
      sKeys.put("layout/activity_enter_people_create_0", R.layout.activity_enter_people_create);
      sKeys.put("layout/activity_enter_people_face_0", R.layout.activity_enter_people_face);
      sKeys.put("layout/activity_enter_people_idcard_0", R.layout.activity_enter_people_idcard);
      sKeys.put("layout/activity_enter_people_info_0", R.layout.activity_enter_people_info);
      sKeys.put("layout/activity_face_camera_0", R.layout.activity_face_camera);
      sKeys.put("layout/activity_face_match_0", R.layout.activity_face_match);
      sKeys.put("layout/activity_face_match_people_info_0", R.layout.activity_face_match_people_info);
      sKeys.put("layout/activity_face_match_people_photo_0", R.layout.activity_face_match_people_photo);
      sKeys.put("layout/activity_file_preview_0", R.layout.activity_file_preview);
      sKeys.put("layout/activity_inspect_project_check_0", R.layout.activity_inspect_project_check);
      sKeys.put("layout/activity_inspect_project_list_0", R.layout.activity_inspect_project_list);
      sKeys.put("layout/activity_inspect_task_detail_0", R.layout.activity_inspect_task_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_dl_0", R.layout.activity_login_dl);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_me_change_project_0", R.layout.activity_me_change_project);
      sKeys.put("layout/activity_me_changepw_0", R.layout.activity_me_changepw);
      sKeys.put("layout/activity_me_qrcode_0", R.layout.activity_me_qrcode);
      sKeys.put("layout/activity_project_detail_0", R.layout.activity_project_detail);
      sKeys.put("layout/activity_project_list_0", R.layout.activity_project_list);
      sKeys.put("layout/activity_qr_deposit_detail_0", R.layout.activity_qr_deposit_detail);
      sKeys.put("layout/activity_qr_project_detail_0", R.layout.activity_qr_project_detail);
      sKeys.put("layout/activity_qr_wage_detail_0", R.layout.activity_qr_wage_detail);
      sKeys.put("layout/activity_scan_qrcode_0", R.layout.activity_scan_qrcode);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sub_project_edit_0", R.layout.activity_sub_project_edit);
      sKeys.put("layout/activity_sub_project_list_0", R.layout.activity_sub_project_list);
      sKeys.put("layout/activity_take_photo_0", R.layout.activity_take_photo);
      sKeys.put("layout/activity_team_add_0", R.layout.activity_team_add);
      sKeys.put("layout/activity_team_list_0", R.layout.activity_team_list);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/common_face_clock_0", R.layout.common_face_clock);
      sKeys.put("layout/common_recycle_view_0", R.layout.common_recycle_view);
      sKeys.put("layout/common_refresh_layout_0", R.layout.common_refresh_layout);
      sKeys.put("layout/common_slide_rcv_0", R.layout.common_slide_rcv);
      sKeys.put("layout/dialog_photo_confirm_0", R.layout.dialog_photo_confirm);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/item_common_select_0", R.layout.item_common_select);
      sKeys.put("layout/item_contract_list_0", R.layout.item_contract_list);
      sKeys.put("layout/item_corp_list_0", R.layout.item_corp_list);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_home_menu_0", R.layout.item_home_menu);
      sKeys.put("layout/item_inspect_list_0", R.layout.item_inspect_list);
      sKeys.put("layout/item_inspect_project_list_0", R.layout.item_inspect_project_list);
      sKeys.put("layout/item_inspect_question_edit_list_0", R.layout.item_inspect_question_edit_list);
      sKeys.put("layout/item_inspect_question_state_list_0", R.layout.item_inspect_question_state_list);
      sKeys.put("layout/item_inspect_task_list_0", R.layout.item_inspect_task_list);
      sKeys.put("layout/item_law_list_0", R.layout.item_law_list);
      sKeys.put("layout/item_project_list_0", R.layout.item_project_list);
      sKeys.put("layout/item_sub_project_list_0", R.layout.item_sub_project_list);
      sKeys.put("layout/item_team_list_0", R.layout.item_team_list);
      sKeys.put("layout/item_todo_list_0", R.layout.item_todo_list);
      sKeys.put("layout/item_worktype_select_0", R.layout.item_worktype_select);
      // The four view_item_with_title keys share a prefix but are distinct strings. Exact HashMap
      // matching keeps them apart, so no variant can be resolved as another.
      sKeys.put("layout/view_item_with_title_0", R.layout.view_item_with_title);
      sKeys.put("layout/view_item_with_title_single_0", R.layout.view_item_with_title_single);
      sKeys.put("layout/view_item_with_title_three_0", R.layout.view_item_with_title_three);
      // Last of the 63 entries, matching the number of ordinals and switch cases. A layout added
      // elsewhere but not here would make getLayoutId return 0 for its tag while getDataBinder
      // still accepted it.
      sKeys.put("layout/view_item_with_title_two_0", R.layout.view_item_with_title_two);
    }
  }
}
