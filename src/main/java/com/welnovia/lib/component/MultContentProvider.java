/*
 * Hosts the engine's server side. On creation it builds a MultServerManager and initializes the
 * center singletons. Its call method returns that manager's binder packed into a Bundle, which
 * MultClientManager.getMultServerManagerWithProvider reads. The query, insert, update, delete and
 * getType methods are no-ops that return null or zero.
 */
package com.welnovia.lib.component;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import unnamed.AccountCenter;
import unnamed.ActivityCenter;
import unnamed.AppCenter;
import unnamed.BinderBundleHelper;
import unnamed.MapKeys;
import unnamed.NotificationCenter;
import unnamed.OtherCenter;
import unnamed.PackageCenter;
import unnamed.PackageParserHelper;
import unnamed.PendingIntentCenterImpl;
import unnamed.ProcessCenter;
import unnamed.ProviderJobScheduler;
import unnamed.ResponseKeys;
import unnamed.ServiceCenter;
import unnamed.UserManagerService;

public final class MultContentProvider extends ContentProvider {

    private MultServerManager mMultServerManager;

    public MultContentProvider() {
    }

    @Override
    public boolean onCreate() {
        // The manager only returns the center singletons when asked, so it can be built before
        // startCenters initializes them.
        mMultServerManager = new MultServerManager();
        startCenters(getContext());
        return true;
    }

    /** Sets the engine's centers up; the provider and MultCoreService both start them. */
    static void startCenters(final Context context) {
        // AppCenter.start runs only after AppCenter and the centers before it are initialized.
        // AccountCenter and the job scheduler are initialized after that start.
        PackageParserHelper.getInstance().init();
        PackageCenter.getInstance().init(context);
        ActivityCenter.getInstance().init(context);
        PendingIntentCenterImpl.getInstance().init(context);
        ProcessCenter.getInstance().init(context);
        ServiceCenter.getInstance().init(context);
        OtherCenter.getInstance().init(context);
        UserManagerService.getInstance().initialize(context);
        AppCenter.getInstance().init(context);
        MapKeys.getInstance().init(context);
        NotificationCenter.getInstance().init(context);
        AppCenter.getInstance().start();
        AccountCenter.getInstance().init(context);
        ProviderJobScheduler.getInstance().init(context);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Any other method name gets null, and the client then keeps its previous proxy.
        if (ResponseKeys.getKey("").equals(method)) {
            return BinderBundleHelper.toBundle(mMultServerManager);
        }
        return null;
    }
}
