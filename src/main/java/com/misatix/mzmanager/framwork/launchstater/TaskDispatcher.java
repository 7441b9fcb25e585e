/*
 * Gives every startup task the context before it runs. MainTask instances then run synchronously
 * on the calling thread, in argument order, while every other task runs on its own new thread and
 * is not waited for.
 */
package com.misatix.mzmanager.framwork.launchstater;

import android.content.Context;

import com.misatix.mzmanager.framwork.launchstater.task.MainTask;
import com.misatix.mzmanager.framwork.launchstater.task.Task;

/**
 * 启动任务分发：MainTask 在主线程执行，其余在子线程执行
 */
public class TaskDispatcher {

    public static void start(Context context, Task... tasks) {
        for (Task task : tasks) {
            task.setContext(context);
            if (task instanceof MainTask) {
                task.run();
            } else {
                new Thread(task::run, "launch-task").start();
            }
        }
    }
}
