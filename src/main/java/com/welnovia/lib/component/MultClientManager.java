/*
 * Keeps one connection per process to the engine's server manager interface and passes connection
 * events on to registered listeners. connectToService starts and binds MultCoreService in this
 * app's package. onServiceConnected stores the proxy, then on a background thread waits for the
 * server to report ready, forwards the event to each live listener, links a death handler and
 * wakes threads blocked in waitForConnected. A disconnect clears the proxy, tells the listeners
 * and binds again. getMultServerManagerWithProvider fetches the interface through a content
 * provider call instead of a bind. Init must run first, because every path uses the stored
 * context.
 */
package com.welnovia.lib.component;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.BinderBundleHelper;
import unnamed.ErrorMessageProvider;
import unnamed.IMultServerManager;
import unnamed.PlaceClassNames;
import unnamed.ProviderCaller;

public class MultClientManager implements ServiceConnection {

    /**
     * Context used for binding and for provider calls. It is null until Init runs, and isConnected
     * reports false while it is null.
     */
    private Context mBaseContext;

    private static MultClientManager sInstance;
    /**
     * Listeners are held weakly, so registering here does not keep them alive. Entries whose
     * referent has been collected are pruned during each dispatch. Iteration locks the list
     * itself, because a synchronized list does not guard its iterator.
     */
    private List<WeakReference<ServiceConnection>> mServiceConnections = Collections.synchronizedList(new ArrayList<WeakReference<ServiceConnection>>(1));
    /**
     * Monitor that waitForConnected sleeps on. It is notified when a connect attempt throws and on
     * every exit of the connect thread.
     */
    private Object mWaitLock = new Object();
    /**
     * Proxy from the bound service. It is null before the first connection and again after a
     * disconnect.
     */
    private IMultServerManager mMultServerManager;
    /**
     * Proxy obtained through the provider call. It is cached and fetched again when its binder is
     * dead or does not answer a ping.
     */
    private IMultServerManager mMultServerManagerWithProvider;
    private boolean isInit = false;
    /**
     * Set when starting or binding throws, so waitForConnected can return without a proxy. Each
     * new attempt resets it to false.
     */
    private volatile boolean connectFailed = false;

    /**
     * Creates the single instance on the first call and returns the same one afterwards.
     */
    public static final MultClientManager getInstance() {
        if (sInstance == null) {
            sInstance = new MultClientManager();
        }
        return sInstance;
    }

    public void Init(Context context) {
        mBaseContext = context;
    }

    public void addServiceConnection(ServiceConnection serviceConnection) {
        this.mServiceConnections.add(new WeakReference<>(serviceConnection));
    }

    /**
     * Does nothing while a proxy is held. Calling startService before bindService means the
     * service is started as well as bound, so its life is not limited to this one binding.
     */
    public void connectToService() {
        if (mMultServerManager == null) {
            try {
                connectFailed = false;
                Intent intent = new Intent(mBaseContext, MultCoreService.class);
                intent.setPackage(mBaseContext.getPackageName());
                mBaseContext.startService(intent);
                mBaseContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
            } catch (Exception e) {
                e.printStackTrace();
                // Waiters are woken with connectFailed set, so their loop ends even though no
                // proxy exists.
                synchronized (mWaitLock) {
                    connectFailed = true;
                    mWaitLock.notifyAll();
                }
            }
        }
    }

    public IMultServerManager getMultServerManager() {
        return mMultServerManager;
    }

    public IMultServerManager getMultServerManagerWithProvider() {
        // The cached proxy is reused only if its binder is alive and answers a ping. Otherwise the
        // provider is asked for a fresh binder.
        if (mMultServerManagerWithProvider == null || !mMultServerManagerWithProvider.asBinder().isBinderAlive() || !mMultServerManagerWithProvider.asBinder().pingBinder()) {
            synchronized (MultClientManager.class) {
                Bundle call = new ProviderCaller.ProviderCallBuilder(mBaseContext, PlaceClassNames.authority)
                        .setMethod(ErrorMessageProvider.decode(""))
                        .call();
                // If the provider returns no bundle, the previous value is returned unchanged, and
                // that value may be null.
                if (call != null) {
                    IBinder binder = BinderBundleHelper.getBinder(call);
                    // The recipient only unlinks itself. A dead binder is noticed by the liveness
                    // check above on the next call.
                    linkBinderDied(binder);
                    mMultServerManagerWithProvider = IMultServerManager.Stub.asInterface(binder);
                }
            }
        }
        return mMultServerManagerWithProvider;
    }

    public boolean isConnected() {
        return mBaseContext != null && mMultServerManager != null;
    }


    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
        // The proxy is stored before the readiness wait, so isConnected can already report true
        // while the thread below is still inside waitForReady.
        mMultServerManager = IMultServerManager.Stub.asInterface(service);
        // The remote calls below may block, so they run on a separate thread rather than on the
        // thread that delivers this callback.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    mMultServerManager.waitForReady();

                    synchronized (mServiceConnections) {
                        Iterator<WeakReference<ServiceConnection>> iterator = mServiceConnections.iterator();
                        while (iterator.hasNext()) {
                            ServiceConnection serviceConnection = null;
                            WeakReference<ServiceConnection> next = iterator.next();
                            if (next != null) {
                                serviceConnection = next.get();
                            }
                            if (serviceConnection != null) {
                                serviceConnection.onServiceConnected(name, service);
                            } else {
                                iterator.remove();
                            }
                        }
                    }
                    // The death link is made after the listeners have been notified. When the
                    // binder dies, onServiceDisconnected clears the proxy and binds again.
                    mMultServerManager.asBinder().linkToDeath(new IBinder.DeathRecipient() {
                        @Override
                        public void binderDied() {
                            onServiceDisconnected(name);
                        }
                    }, 0);
                } catch (Throwable e) {
                    // On any failure the stack trace is printed and waiters are still woken before
                    // the thread returns.
                    try {
                        e.printStackTrace();
                    } catch (Throwable throwable) {
                        try {
                            synchronized (mWaitLock) {
                                mWaitLock.notifyAll();
                            }
                        } catch (Exception ee) {
                        }
                        throw throwable;
                    }
                    try {
                        synchronized (mWaitLock) {
                            mWaitLock.notifyAll();
                        }
                    } catch (Exception ee) {
                    }
                    return;
                }
                // A normal finish also notifies mWaitLock, so blocked waitForConnected callers
                // check their condition again.
                try {
                    synchronized (mWaitLock) {
                        mWaitLock.notifyAll();
                    }
                } catch (Exception e) {
                }
            }
        };
        thread.start();
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
        // The proxy is cleared first, so listeners and isConnected see the disconnected state, and
        // so connectToService below does not skip the rebind.
        mMultServerManager = null;
        synchronized (mServiceConnections) {
            Iterator<WeakReference<ServiceConnection>> iterator = mServiceConnections.iterator();
            while (iterator.hasNext()) {
                ServiceConnection serviceConnection = null;
                WeakReference<ServiceConnection> next = iterator.next();
                if (next != null) {
                    serviceConnection = next.get();
                }
                if (serviceConnection != null) {
                    serviceConnection.onServiceDisconnected(name);
                } else {
                    iterator.remove();
                }
            }
        }
        connectToService();
    }

    /**
     * Matching is by identity, so every registration of the same object is removed.
     */
    public void removeServiceConnection(ServiceConnection serviceConnection) {
        synchronized (mServiceConnections) {
            Iterator<WeakReference<ServiceConnection>> iterator = mServiceConnections.iterator();
            while (iterator.hasNext()) {
                WeakReference<ServiceConnection> next = iterator.next();
                if (next.get() == serviceConnection) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Blocks until Init has run and a proxy is held, or until the last attempt failed. An
     * interrupt ends the wait silently, so callers should check isConnected afterwards.
     */
    public void waitForConnected() {
        try {
            synchronized (mWaitLock) {
                while (!isConnected() && !connectFailed) {
                    mWaitLock.wait();
                }
            }
        } catch (InterruptedException e) {
        }
    }

    /**
     * The recipient does nothing except unlink itself once the binder dies.
     */
    private static void linkBinderDied(final IBinder binder) {
        IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
            @Override
            public void binderDied() {
                binder.unlinkToDeath(this, 0);
            }
        };
        try {
            binder.linkToDeath(mDeathRecipient, 0);
        } catch (RemoteException ignored) {
            ignored.printStackTrace();
        }
    }
}
