package com.misatix.mzmanager.framwork.launchstater.task;

/**
 * 需要在主线程执行的启动任务
 */
public abstract class MainTask extends Task {
}
