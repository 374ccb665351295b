/*
 * A hand-written Binder interface for talking to a custom tabs service in another process.
 * Stub.asInterface turns an IBinder into a CustomTabsService. It returns the object itself when it
 * lives in this process, and otherwise wraps it in a Proxy. Each Proxy method writes the interface
 * token and its arguments into a Parcel, makes a synchronous transact call with a fixed code, and
 * reads back an exception marker and an int that becomes the boolean result. If transact returns
 * false and a default implementation has been set, the call goes to that implementation instead.
 */
package app.customtabs;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

@SuppressWarnings("ALL")
public interface CustomTabsService extends IInterface {
    public abstract boolean newSession(CustomTabsSessionCallback sessionCallback) throws RemoteException;

    public abstract boolean newSessionWithExtras(CustomTabsSessionCallback sessionCallback, Bundle bundle) throws RemoteException;

    public abstract boolean warmup(long flags) throws RemoteException;

    static abstract class Stub extends Binder implements CustomTabsService {
        /**
         * A null binder gives null. queryLocalInterface only returns an object when the binder
         * belongs to this process under the same descriptor. Otherwise a new Proxy is created for
         * each call.
         */
        public static CustomTabsService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (iInterface == null || !(iInterface instanceof CustomTabsService)) {
                return new Proxy(obj);
            }
            return (CustomTabsService) iInterface;
        }

        public static CustomTabsService getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        private static class Proxy implements CustomTabsService {
            /**
             * A fallback implementation, used only when transact reports that the remote side did
             * not handle a call.
             */
            public static CustomTabsService defaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public boolean newSession(CustomTabsSessionCallback sessionCallback) throws RemoteException {
                boolean z = false;
                // Both parcels come from the system pool and are recycled in the finally block,
                // whether the call returns, delegates or throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token must match the descriptor the receiving side checks before it
                    // reads any arguments.
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is sent as a null binder rather than failing locally.
                    obtain.writeStrongBinder(sessionCallback != null ? sessionCallback.asBinder() : null);
                    // The transaction code identifies the method to the remote side and must match
                    // its numbering. readException rethrows any exception the remote side wrote
                    // before the result int is read. A nonzero int means true.
                    if (this.mRemote.transact(3, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    }
                    return Stub.getDefaultImpl().newSession(sessionCallback);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean newSessionWithExtras(CustomTabsSessionCallback sessionCallback, Bundle extras) throws RemoteException {
                // This starts at true and is cleared only on a zero reply, which gives the same
                // mapping as the other methods.
                boolean z = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    obtain.writeStrongBinder(sessionCallback != null ? sessionCallback.asBinder() : null);
                    // A 1 or 0 presence marker goes before the Bundle, so the receiver knows
                    // whether Bundle data follows. A null extras bundle is sent as just the 0.
                    if (extras != null) {
                        obtain.writeInt(1);
                        extras.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (this.mRemote.transact(10, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        if (obtain2.readInt() == 0) {
                            z = false;
                        }
                        return z;
                    }
                    return Stub.getDefaultImpl().newSessionWithExtras(sessionCallback, extras);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The flags value is sent as a long exactly as given, with no checks here.
                    obtain.writeLong(flags);
                    if (this.mRemote.transact(2, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    }
                    return Stub.getDefaultImpl().warmup(flags);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
