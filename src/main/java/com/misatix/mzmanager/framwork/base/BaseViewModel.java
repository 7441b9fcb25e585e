/*
 * Creates its data-layer object by reflection from the subclass's generic argument, and uses
 * RepositoryImpl when none is declared. BaseFragment also uses getTypeArgument to find its view
 * model class.
 */
package com.misatix.mzmanager.framwork.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * vm 基类，按泛型参数创建数据层 T
 */
public class BaseViewModel<T extends BaseModel> extends AndroidViewModel {
    private T repository;

    @SuppressWarnings("unchecked")
    public BaseViewModel(@NonNull Application application) {
        super(application);
        // getClass() returns the concrete subclass even inside this constructor, so its generic
        // arguments are visible here.
        Class<T> modelClass = (Class<T>) getTypeArgument(getClass(), BaseModel.class, RepositoryImpl.class);
        try {
            // The model class needs an accessible no-argument constructor. Any failure is rethrown
            // as an unchecked exception.
            repository = modelClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("无法创建 " + modelClass, e);
        }
    }

    public T getRepository() {
        return repository;
    }

    /**
     * 在 cls 的父类泛型参数中找第一个属于 bound 的类，找不到返回 def
     */
    static Class<?> getTypeArgument(Class<?> cls, Class<?> bound, Class<?> def) {
        // Walks up the class hierarchy and returns the first match; for example, for class A
        // extends BaseViewModel<FooModel>, A's generic superclass yields FooModel. Type variables
        // are not Class instances and are skipped.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && bound.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return def;
    }
}
