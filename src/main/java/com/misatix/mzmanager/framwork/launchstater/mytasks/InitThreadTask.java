/*
 * Launch task extending Task whose run body is empty.
 */
package com.misatix.mzmanager.framwork.launchstater.mytasks;

import com.misatix.mzmanager.framwork.launchstater.task.Task;

public class InitThreadTask extends Task {

    @Override
    public void run() {
    }
}
