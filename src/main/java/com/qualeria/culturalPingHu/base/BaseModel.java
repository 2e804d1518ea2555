/*
 * Gives each model the shared NetworkManager singleton and a tag field for subclasses.
 */
package com.qualeria.culturalPingHu.base;

/**
 * 网络请求Model基类
 */
public class BaseModel {
    protected String TAG;
    protected NetworkManager networkManager = NetworkManager.getInstance();
}
