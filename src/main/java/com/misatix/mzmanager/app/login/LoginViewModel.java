/*
 * Exposes login to the login screen by handing the request body and its ParamsBuilder straight to
 * RepositoryImpl.login and returning the LiveData that the repository gives back, unchanged.
 */
package com.misatix.mzmanager.app.login;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.misatix.mzmanager.framwork.base.BaseViewModel;
import com.misatix.mzmanager.framwork.base.RepositoryImpl;
import com.misatix.mzmanager.framwork.bean.basebean.ParamsBuilder;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;

import okhttp3.RequestBody;

public class LoginViewModel extends BaseViewModel<RepositoryImpl> {
    public LoginViewModel(Application application) {
        super(application);
    }

    public LiveData<Resource<UserInfo>> login(RequestBody rb, ParamsBuilder paramsBuilder){
        return getRepository().login(rb, paramsBuilder);
    }
}
