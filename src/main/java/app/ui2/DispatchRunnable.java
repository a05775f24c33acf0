/*
 * Runs one of several unrelated deferred jobs, chosen by kind, using four untyped slots whose
 * meaning depends on that kind. The owner builds it with one of two constructors, which differ
 * only in argument order, and posts it to run later. run() casts each slot to the type its branch
 * expects, so a kind paired with the wrong slot values fails with ClassCastException when it runs.
 * The jobs cover closing a cascading menu entry and opening a submenu, a view and rect call,
 * switching constraint-proxy receiver components, storing worker progress in a transaction, three
 * ad loads, and dispatching two queues.
 */
package app.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.o0_2;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.id0;
import com.google.android.gms.internal.ads.rn;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.ads.we0;
import com.google.android.gms.internal.ads.wr;

import java.util.ArrayDeque;
import java.util.UUID;

import adcallback.AdLoadListener;
import adrequest.AdLoadRequest;
import dispatch.QueueDispatcher;
import futures.SettableFuture;
import model.WorkProgress;
import model.WorkSpec;
import util.MenuHoverHandler;
import util.PackageManagerHelper;
import util.WorkProgressUpdater;
import work.Data;
import work.Logger;
import work.WorkInfoState;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 to 6 each pick a case, and any other value, negative
     * included, falls to the RewardedInterstitialAd load.
     */
    public final int kind;
    /**
     * The slots are typed Object because each kind stores different things in them, e.g. id holds
     * a MenuItem for kind 0, a View for 1, a Context for 2, progress Data for 3 and a String for
     * 4, 6 and the default.
     */
    public final Object callback;
    public final Object worker;
    public final Object id;
    public final Object data;

    /**
     * Argument order is callback, worker, id, data; the other constructor takes callback last.
     */
    public DispatchRunnable(Object callback, Object worker, Object id, Object data, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.worker = worker;
        this.id = id;
        this.data = data;
    }

    @Override
    public final void run() {
        int id = kind;
        switch (id) {
            case 0: {
                // worker holds the menu entry to close, or null when there is none; the item step
                // below runs either way.
                CascadingMenuEntry entry = (CascadingMenuEntry) this.worker;
                if (entry != null) {
                    MenuHoverHandler handler = (MenuHoverHandler) this.callback;
                    ((CascadingPopupMenu) handler.owner).closeImmediately = true;
                    entry.menu.close(false);
                    ((CascadingPopupMenu) handler.owner).closeImmediately = false;
                }
                MenuItem item = (MenuItem) this.id;
                // Only an enabled item with a submenu is acted on; any other item is left alone
                // after the close.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuModel) this.data).performItemAction(item, null, 4);
                }
                return;
            }
            case 1:
                o0_2.a((View) this.id, (Rect) this.data);
                return;
            case 2:
                // finish() sits in finally so the pending broadcast result is released even if
                // logging or a component change throws.
                try {
                    // Each flag defaults to false when its extra is missing, so an Intent without
                    // these extras disables all four proxy components.
                    boolean batteryNotLow = ((Intent) this.worker).getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = ((Intent) this.worker).getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = ((Intent) this.worker).getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = ((Intent) this.worker).getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    Logger.get().info(ConstraintProxyUpdateReceiver.TAG, String.format("Updating proxies: BatteryNotLowProxy enabled (%s), BatteryChargingProxy enabled (%s), StorageNotLowProxy (%s), NetworkStateProxy enabled (%s)", Boolean.valueOf(batteryNotLow), Boolean.valueOf(batteryCharging), Boolean.valueOf(storageNotLow), Boolean.valueOf(networkState)));
                    // The Context comes from id here; each call enables or disables one proxy
                    // receiver class to match its flag.
                    PackageManagerHelper.setComponentEnabled((Context) this.id, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
                    PackageManagerHelper.setComponentEnabled((Context) this.id, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
                    PackageManagerHelper.setComponentEnabled((Context) this.id, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
                    PackageManagerHelper.setComponentEnabled((Context) this.id, ConstraintProxy.NetworkStateProxy.class, networkState);
                } finally {
                    ((BroadcastReceiver.PendingResult) this.data).finish();
                }
                return;
            case 3: {
                UUID uuid = (UUID) this.worker;
                String idString = uuid.toString();
                Logger logger = Logger.get();
                String str = WorkProgressUpdater.TAG;
                logger.info(str, String.format("Updating progress for %s (%s)", uuid, (Data) this.id));
                ((WorkProgressUpdater) callback).mWorkDatabase.beginTransaction();
                // Lookup, state check and insert happen inside one database transaction;
                // endTransaction in finally closes it on every path, while
                // setTransactionSuccessful is reached only when nothing threw.
                try {
                    WorkSpec workSpec = ((WorkProgressUpdater) callback).mWorkDatabase.workSpecDao().getWorkSpec(idString);
                    // A missing WorkSpec throws here, and the catch below turns it into a failed
                    // future instead of letting it leave run().
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only while the work is RUNNING; in any other state a
                    // warning is logged, yet the future still completes normally with null.
                    if (workSpec.state == WorkInfoState.RUNNING) {
                        WorkProgress progress = new WorkProgress(idString, (Data) this.id);
                        ((WorkProgressUpdater) callback).mWorkDatabase.workProgressDao().insert(progress);
                    } else {
                        Logger.get().warning(str, String.format("Ignoring setProgressAsync(...). WorkSpec (%s) is not in a RUNNING state.", idString));
                    }
                    ((SettableFuture) this.data).set(null);
                    ((WorkProgressUpdater) callback).mWorkDatabase.setTransactionSuccessful();
                } catch (Throwable th) {
                    // Every Throwable, the missing-WorkSpec case included, completes the future
                    // exceptionally rather than propagating.
                    Logger.get().error(WorkProgressUpdater.TAG, "Error updating Worker progress", th);
                    ((SettableFuture) this.data).setException(th);
                } finally {
                    ((WorkProgressUpdater) callback).mWorkDatabase.endTransaction();
                }
                return;
            }
            case 4: {
                Context c = (Context) this.worker;
                String s = (String) this.id;
                AdLoadRequest request = (AdLoadRequest) this.data;
                // Only IllegalStateException is caught and passed on with a label naming the ad
                // type; any other exception propagates out of run().
                try {
                    new rn(c, s).c(request.requestData, (AdLoadListener) this.callback);
                } catch (IllegalStateException e) {
                    wr.a(c).b("InterstitialAd.load", e);
                }
                return;
            }
            case 5: {
                QueueDispatcher dispatcher = (QueueDispatcher) this.worker;
                // The data queue is dispatched before the callback queue, each with its own label
                // string, both with the same id value.
                dispatcher.dispatchQueue((id0) this.id, (ArrayDeque) this.data, "to");
                dispatcher.dispatchQueue((id0) this.id, (ArrayDeque) this.callback, "of");
                return;
            }
            case 6: {
                Context c = (Context) this.worker;
                String s = (String) this.id;
                AdLoadRequest request = (AdLoadRequest) this.data;
                try {
                    new vt(c, s).c(request.requestData, (AdLoadListener) this.callback);
                } catch (IllegalStateException e) {
                    wr.a(c).b("RewardedAd.load", e);
                }
                return;
            }
            // Reached for any kind outside 0 to 6; unlike cases 4 and 6, callback must be a we0
            // here and the call is b rather than c.
            default: {
                Context c = (Context) this.worker;
                String s = (String) this.id;
                AdLoadRequest request = (AdLoadRequest) this.data;
                try {
                    new au(c, s).b(request.requestData, (we0) this.callback);
                } catch (IllegalStateException e) {
                    wr.a(c).b("RewardedInterstitialAd.load", e);
                }
                return;
            }
        }
    }

    // The trailing int only tells this argument order apart from the other constructor.
    public DispatchRunnable(Object worker, Object id, Object data, Object callback, int kind, int variant) {
        this.kind = kind;
        this.worker = worker;
        this.id = id;
        this.data = data;
        this.callback = callback;
    }
}
