/*
 * Receives Custom Tabs callback transactions from another process and turns each one into a task
 * posted to the handler of the TabsCallbackBinder it casts itself to. Each transaction code first
 * checks the interface token. It then reads its arguments from the Parcel in a fixed order, posts
 * a task only if a callback is set, and writes a no-exception reply in every case. Code 7 is the
 * only one that returns data, a Bundle obtained from the callback's b(). Unknown codes go to
 * Binder's default handling, and the descriptor query is answered with the interface name.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.M8;

import app.tasks.TaskRunnable;

import tabs.IntEventTask;
import tabs.StringEventTask;
import tabs.TabsCallbackBinder;
import tabs.ValidationResultTask;

public abstract class CustomTabsCallbackStub extends Binder implements ICustomTabsCallback {
   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      Bundle extras;
      boolean confirmed;
      TabsCallbackBinder serviceImpl;
      // 1598968902 is the interface descriptor transaction
      if (code != 1598968902) {
         switch(code) {
            case 2: {
               // enforceInterface checks that the caller wrote the same interface token; a
               // mismatch throws SecurityException before any argument is read.
               data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
               // The code variable is reused to hold the int argument, since the transaction code
               // is no longer needed once this case is chosen.
               code = data.readInt();
               Bundle extras2;
               // Each parcelable is preceded by an int presence flag: 0 means null, and any other
               // value means the object follows.
               if (data.readInt() != 0) {
                  extras2 = (Bundle)Bundle.CREATOR.createFromParcel(data);
               } else {
                  extras2 = null;
               }

               // This cast requires every concrete subclass to be a TabsCallbackBinder; otherwise
               // each transaction throws ClassCastException.
               serviceImpl = (TabsCallbackBinder)this;
               if (serviceImpl.callback != null) {
                  // Work is posted to the handler rather than run on the binder thread; with no
                  // callback set, the call is still acknowledged but nothing runs.
                  serviceImpl.handler.post(new IntEventTask(serviceImpl, code, extras2, 0));
               }

               reply.writeNoException();
               return true;
            }
            case 3: {
               data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
               String name = data.readString();
               if (data.readInt() != 0) {
                  extras = (Bundle)Bundle.CREATOR.createFromParcel(data);
               } else {
                  extras = null;
               }

               serviceImpl = (TabsCallbackBinder)this;
               if (serviceImpl.callback != null) {
                  // Cases 3 and 5 read the same arguments and differ only in the last
                  // StringEventTask argument, 0 here and 1 below.
                  serviceImpl.handler.post(new StringEventTask(serviceImpl, name, extras, 0));
               }

               reply.writeNoException();
               return true;
            }
            case 4: {
               data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
               if (data.readInt() != 0) {
                  extras = (Bundle)Bundle.CREATOR.createFromParcel(data);
               } else {
                  extras = null;
               }

               serviceImpl = (TabsCallbackBinder)this;
               if (serviceImpl.callback != null) {
                  // Posts a TaskRunnable of kind 1 carrying only the extras.
                  serviceImpl.handler.post(new TaskRunnable(serviceImpl, 1, extras));
               }

               reply.writeNoException();
               return true;
            }
            case 5: {
               data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
               String name = data.readString();
               if (data.readInt() != 0) {
                  extras = (Bundle)Bundle.CREATOR.createFromParcel(data);
               } else {
                  extras = null;
               }

               serviceImpl = (TabsCallbackBinder)this;
               if (serviceImpl.callback != null) {
                  serviceImpl.handler.post(new StringEventTask(serviceImpl, name, extras, 1));
               }

               reply.writeNoException();
               return true;
            }
            case 6: {
               data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
               code = data.readInt();
               Uri uri;
               // Arguments must be read in the sender's order: the int, then the Uri flag and Uri,
               // then a boolean sent as an int, then the Bundle flag and Bundle. Reading out of
               // order would misread everything after that point.
               if (data.readInt() != 0) {
                  uri = (Uri)Uri.CREATOR.createFromParcel(data);
               } else {
                  uri = null;
               }

               // Any nonzero int counts as true.
               if (data.readInt() != 0) {
                  confirmed = true;
               } else {
                  confirmed = false;
               }

               Bundle extras2;
               if (data.readInt() != 0) {
                  extras2 = (Bundle)Bundle.CREATOR.createFromParcel(data);
               } else {
                  extras2 = null;
               }

               serviceImpl = (TabsCallbackBinder)this;
               if (serviceImpl.callback != null) {
                  serviceImpl.handler.post(new ValidationResultTask(serviceImpl, code, uri, confirmed, extras2));
               }

               reply.writeNoException();
               return true;
            }
            case 7: {
               data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
               String name = data.readString();
               Bundle args;
               if (data.readInt() != 0) {
                  args = (Bundle)Bundle.CREATOR.createFromParcel(data);
               } else {
                  args = null;
               }

               // Runs synchronously on the binder thread because the result must go into this
               // transaction's reply; with no callback, the reply reports no Bundle.
               M8 cb = ((TabsCallbackBinder)this).callback;
               if (cb == null) {
                  extras = null;
               } else {
                  extras = cb.b();
               }

               // The reply mirrors the argument format, a presence int followed by the Bundle; the
               // 1 passed to writeToParcel is Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
               reply.writeNoException();
               if (extras != null) {
                  reply.writeInt(1);
                  extras.writeToParcel(reply, 1);
               } else {
                  reply.writeInt(0);
               }

               return true;
            }
         }

         // Codes outside 2 to 7 fall through to Binder's own handling.
         return super.onTransact(code, data, reply, flags);
      } else {
         // Answers the descriptor query with the interface name so the caller can confirm which
         // interface it reached.
         reply.writeString("android.support.customtabs.ICustomTabsCallback");
         return true;
      }
   }
}
