package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import unnamed.BaseServiceClient;

/** Stand-in for the Google Mobile Ads base service client: it never binds, so getService() stays null. */
public abstract class zzb {
    public IInterface service;

    public zzb(Context context, Looper looper, int clientId, BaseServiceClient.ConnectedListener connectedListener, BaseServiceClient.FailedListener failedListener) {
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public IInterface getService() {
        return service;
    }
}
