/*
 * Launch task extending MainTask rather than Task; its run body is empty.
 */
package com.misatix.mzmanager.framwork.launchstater.mytasks;

import com.misatix.mzmanager.framwork.launchstater.task.MainTask;

public class InitUiTask extends MainTask {


    @Override
    public void run() {
    }
}
