/*
 * Binds and unbinds Android services for the whole process and records which ServiceConnection
 * objects it bound. bind refuses packages flagged as stopped. Unless the connection is an
 * UntrackedConnection, it records the connection in the map and then binds, using the executor
 * overload on API 29+ and plain bindService otherwise. It removes the record if binding throws or
 * returns false. unbind uses the recorded entry when there is one and then drops it. Exceptions
 * from unbinding are swallowed, so a repeated unbind does not crash the caller.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.platform.util.AppCacheHolder;

import binding.UntrackedConnection;

import compat.BindCompat;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionTracker {
   public static final Object lock = new Object();
   public static volatile ConnectionTracker instance = null;
   public final ConcurrentHashMap bindings = new ConcurrentHashMap();

   /**
    * Double-checked locking: the volatile field makes the first null check cheap once the instance
    * exists, and the recheck inside the lock stops two threads from creating two instances.
    */
   public static ConnectionTracker getInstance() {
      if (instance == null) {
         Object monitor = lock;
         synchronized(monitor) {
            if (instance == null) {
               instance = new ConnectionTracker();
            }
         }
      }

      Preconditions.checkNotNull(instance);
      return instance;
   }

   public final void unbind(Context context, ServiceConnection connection) {
      // Untracked or unknown connections are unbound as given; tracked ones are unbound through
      // the stored value, which bind stores as the connection itself.
      if (connection instanceof UntrackedConnection || !this.bindings.containsKey(connection)) {
         try {
            context.unbindService(connection);
         } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // ignored
         }

      } else {
         try {
            context.unbindService((ServiceConnection)this.bindings.get(connection));
         } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // ignored
         } finally {
            // Placed in finally so the entry is removed even when unbindService throws, and a
            // later bind starts from a clean map.
            this.bindings.remove(connection);
         }

      }
   }

   public final boolean bind(Context context, String resolvedClassName, Intent intent, ServiceConnection connection, int flags, Executor executor) {
      ComponentName component = intent.getComponent();
      if (component != null) {
         String packageName = component.getPackageName();
         "com.google.android.gms".equals(packageName);
         try {
            // 2097152 is ApplicationInfo.FLAG_STOPPED (1 << 21); binding into a stopped package is
            // refused with false rather than attempted.
            if ((AppCacheHolder.getCache(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
               Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
               return false;
            }
         } catch (PackageManager.NameNotFoundException e) {
            // package info not available: bind anyway
         }
      }

      boolean bound;
      if (!(connection instanceof UntrackedConnection)) {
         ConcurrentHashMap trackedBindings = this.bindings;
         // Records the connection before binding; if an entry already exists it is left in place
         // and its value returned.
         ServiceConnection similarConnection = (ServiceConnection)trackedBindings.putIfAbsent(connection, connection);
         if (similarConnection != null && connection != similarConnection) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, resolvedClassName, intent.getAction()));
         }

         if (executor != null) {
            executor = executor;
         } else {
            executor = null;
         }

         try {
            // The executor overload needs API 29. With no executor, or on older releases, the
            // flags-based bindService is used.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
               bound = BindCompat.bindService(flags, context, intent, connection, executor);
            } else {
               bound = context.bindService(intent, connection, flags);
            }
         } catch (Throwable e) {
            // Undoes the record before rethrowing so a failed bind leaves no entry; remove(key,
            // value) only removes the entry if it still maps to this connection.
            trackedBindings.remove(connection, connection);
            throw e;
         }

         if (!bound) {
            trackedBindings.remove(connection, connection);
         }

         return bound;
      }

      if (executor != null) {
         executor = executor;
      } else {
         executor = null;
      }

      // Untracked connections take the same bind path, but nothing is recorded or rolled back.
      if (Build.VERSION.SDK_INT >= 29 && executor != null) {
         bound = BindCompat.bindService(flags, context, intent, connection, executor);
      } else {
         bound = context.bindService(intent, connection, flags);
      }

      return bound;
   }
}
