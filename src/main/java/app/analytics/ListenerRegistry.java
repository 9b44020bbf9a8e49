/*
 * Maps each analytics origin to one listener registered with AnalyticsApi. createListener builds a
 * FiamOriginListener for "fiam" or a ClxOriginListener for "clx". It wires the listener to the
 * caller's callback and to the API through an EventListenerAdapter, registers the adapter, stores
 * the listener in the concurrent map and returns a CallbackHandle. A blocked origin, an origin
 * that already has a listener, or any other origin name returns null.
 */
package app.analytics;

import callbacks.CallbackHandle;

import handlers.FiamOriginListener;

import listeners.ClxOriginListener;
import listeners.EventListenerAdapter;
import listeners.OriginRules;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import measurement.AnalyticsApi;

import com.google.android.gms.common.internal.Preconditions;

public final class ListenerRegistry implements AnalyticsConnection {
   public static volatile ListenerRegistry instance;
   public final AnalyticsApi analyticsApi;
   public final ConcurrentHashMap listeners;

   public ListenerRegistry(AnalyticsApi analyticsApi) {
      Preconditions.checkNotNull(analyticsApi);
      this.analyticsApi = analyticsApi;
      this.listeners = new ConcurrentHashMap();
   }

   public final CallbackHandle createListener(CallbackHandle fiamListener, String origin) {
      if (!OriginRules.blockedOrigins.contains(origin)) {
         // one listener per origin
         if (origin.isEmpty() || !this.listeners.containsKey(origin) || this.listeners.get(origin) == null) {
            Object listener;
            if ("fiam".equals(origin)) {
               FiamOriginListener fiam = new FiamOriginListener();
               listener = fiam;
               fiam.listener = fiamListener;
               fiam.api = this.analyticsApi;
               // The adapter kind is 0 for fiam and 1 for clx below; each listener keeps a
               // reference to its own adapter.
               EventListenerAdapter adapter = new EventListenerAdapter(0, listener);
               fiam.adapter = adapter;
               this.analyticsApi.registerEventListener(adapter);
               fiam.events = new HashSet<>();
            } else if ("clx".equals(origin)) {
               ClxOriginListener abtListener = new ClxOriginListener();
               listener = abtListener;
               abtListener.listener = fiamListener;
               abtListener.api = this.analyticsApi;
               EventListenerAdapter adapter = new EventListenerAdapter(1, listener);
               abtListener.adapter = adapter;
               this.analyticsApi.registerEventListener(adapter);
            } else {
               listener = null;
            }

            if (listener != null) {
               this.listeners.put(origin, listener);
               // The handle carries this registry and the origin key under which the listener was
               // stored.
               return new CallbackHandle(this, origin, 20);
            }
         }
      }

      return null;
   }
}
