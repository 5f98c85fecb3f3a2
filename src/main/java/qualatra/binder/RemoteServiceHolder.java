/*
 * Wraps a binder in a holder around its RemoteService interface; wrapBinder returns null when the
 * binder is null or yields no interface.
 */
package qualatra.binder;

import android.os.IBinder;

import qualatra.remote.RemoteService;

public class RemoteServiceHolder {
    public final RemoteService service;

    public RemoteServiceHolder(RemoteService remoteService) {
        this.service = remoteService;
    }

    public static RemoteServiceHolder wrapBinder(IBinder iBinder) {
        RemoteService asInterface = iBinder == null ? null : RemoteService.Stub.asInterface(iBinder);
        return asInterface == null ? null : new RemoteServiceHolder(asInterface);
    }
}
