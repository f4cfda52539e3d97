/*
 * Shows up to nine subsidy-scheme toggles, fills them from a background request, and reports the
 * user's choices to the hosting activity. onCreateView binds the views, reads the edit-profile
 * flag and starts a SubsidySchemeTask with this fragment as its callback, plus a 10 second timer
 * that cancels the task if it has not finished. On a successful GET_SUBSIDY_SCHEME result,
 * onTaskComplete pairs models 0 to 8 with the nine views by position in schemeBinders and sets
 * each view's label and checked state. Each check change goes through updateSelectedBinders, which
 * maps the view id back to that position, edits selectedBinders and passes the whole list to the
 * SubsidySchemeListener taken from the activity in onAttach. Two static activity references let
 * the visibility callbacks reach the hosting screens.
 */
package com.landavo.base.v5.activity.user.subsidy;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeDataBinder;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.activity.user.update.MyDetailsActivity;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.cabs.R;

import d3.SubsidySchemeListener;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import n3.FragmentCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import r3.SubsidySchemeTask;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.landavo.base.v5.base.BaseFragment;

import x5.ArgumentKey;
import com.landavo.base.v5.global.AsyncTaskType;

/**
 * Acts as the FragmentCallback for the scheme task, so results arrive in onTaskComplete and text
 * in onMessage; the view fields below stay null until ButterKnife.bind runs in onCreateView.
 */
public final class TaxiSubsidyYesFragment extends BaseFragment implements FragmentCallback {
   public static final TaxiSubsidyYesFragment.Companion Companion = new TaxiSubsidyYesFragment.Companion((DefaultConstructorMarker)null);
   /**
    * Like the other bound views, read it through its getter, which throws rather than returning
    * null when the view has not been bound yet.
    */
   @BindView
   @Nullable
   public CheckBox currentLocation;
   @BindView
   @Nullable
   public RadioButton interState;
   @BindView
   @Nullable
   public RadioButton mptp;
   @BindView
   @Nullable
   public Button seeMoreLessBtn;
   @BindView
   @Nullable
   public RadioButton tss_nt;
   @BindView
   @Nullable
   public RadioButton tss_qld;
   @BindView
   @Nullable
   public RadioButton tss_tas;
   @BindView
   @Nullable
   public RadioButton ttss_act;
   @BindView
   @Nullable
   public RadioButton ttss_nsw;
   @BindView
   @Nullable
   public RadioButton tuss;
   /**
    * Set in onAttach by casting the host activity; every check-change handler requires it to be
    * non-null.
    */
   @Nullable
   private SubsidySchemeListener listener;
   /**
    * Read from the fragment arguments; when true, unchecking a scheme records an explicit disabled
    * entry, and becoming visible can reset all toggles.
    */
   private boolean editProfile;
   /**
    * The most recently started request; the timeout runnable reads it to decide whether to cancel.
    */
   private SubsidySchemeTask subsidyTask;
   /**
    * The no-argument Handler uses the Looper of the thread that constructs the fragment; it is
    * used here only to post and remove the timeout.
    */
   private Handler handler = new Handler();
   @NotNull
   private ArrayList<SubsidySchemeDataBinder> selectedBinders = new ArrayList();
   @NotNull
   private ArrayList<SubsidySchemeModel> schemeModels = new ArrayList();
   @NotNull
   private ArrayList<SubsidySchemeModel> subsidySchemes = new ArrayList();
   @Nullable
   private ArrayList<SubsidySchemeDataBinder> schemeBinders;
   /**
    * Built in the constructor because the lambda has to capture this fragment.
    */
   private final Runnable timeoutRunnable;
   /**
    * Accessed through getRootView, which throws while it is still null, that is, before
    * onCreateView has run.
    */
   public View rootView;
   @Nullable
   public static MyDetailsActivity myDetailsActivity;
   @Nullable
   public static TaxiSubsidySchemeActivity taxiSubsidyActivity;

   /**
    * The captured reference lets the static helper reach subsidyTask when the timer fires on the
    * handler's thread.
    */
   public TaxiSubsidyYesFragment() {
      TaxiSubsidyYesFragment fragment = this;
      this.timeoutRunnable = () -> cancelSchemeTaskIfRunning(fragment);
   }

   /**
    * Starts the scheme request and arms the timeout. The task gets the application context rather
    * than the activity, together with this fragment as its callback.
    */
   private final Unit loadSchemes() {
      this.subsidyTask = new SubsidySchemeTask(this.requireActivity().getApplicationContext(), this);
      SubsidySchemeTask task = this.subsidyTask;
      Intrinsics.checkNotNull(task);
      task.execute(new Void[0]);
      // 10000 ms is 10 seconds: if onTaskComplete runs first, for example after 3 seconds, it
      // removes this runnable; otherwise cancelSchemeTaskIfRunning runs at 10 seconds and cancels
      // a task that is still pending or running.
      this.handler.postDelayed(this.timeoutRunnable, 10000L);
      return Unit.INSTANCE;
   }

   private final void refresh() {
   }

   /**
    * Removes every selected entry with the given id and returns the same list. It walks a copy so
    * that removing from selectedBinders cannot disturb the iterator
    * (ConcurrentModificationException). Example: entries with ids 3, 5 and 3, removing id 3,
    * leaves only the entry with id 5.
    */
   private final ArrayList<SubsidySchemeDataBinder> removeSchemeById(int schemeId) {
      Iterator iterator = (new ArrayList((Collection)this.selectedBinders)).iterator();

      while(iterator.hasNext()) {
         SubsidySchemeDataBinder item = (SubsidySchemeDataBinder)iterator.next();
         if (item.schemeId == schemeId) {
            this.selectedBinders.remove(item);
         }
      }

      return this.selectedBinders;
   }

   @NotNull
   public final synchronized ArrayList<SubsidySchemeDataBinder> updateSelectedBinders(int viewId, boolean isChecked) {
      SubsidySchemeDataBinder binder;
      ArrayList binders;
      switch(viewId) {
      // Index 0. The other cases repeat exactly these steps with their own index.
      case R.id.radio_current_location:
         // Checking appends a fresh binder that copies schemeId and state from the template at
         // this index and has isEnabled true. It does not look for an existing entry first.
         if (isChecked) {
            binder = new SubsidySchemeDataBinder();
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.schemeId = ((SubsidySchemeDataBinder)binders.get(0)).schemeId;
            binder.isEnabled = isChecked;
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.state = ((SubsidySchemeDataBinder)binders.get(0)).state;
            this.refresh();
            this.selectedBinders.add(binder);
         } else {
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            this.selectedBinders = this.removeSchemeById(((SubsidySchemeDataBinder)binders.get(0)).schemeId);
            if (this.editProfile) {
               binder = new SubsidySchemeDataBinder();
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.schemeId = ((SubsidySchemeDataBinder)binders.get(0)).schemeId;
               binder.isEnabled = isChecked;
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.state = ((SubsidySchemeDataBinder)binders.get(0)).state;
               this.selectedBinders.add(binder);
            }
         }
         break;
      // Index 1, with the same check and uncheck steps as index 0.
      case R.id.checkbox_interstate:
         if (isChecked) {
            binder = new SubsidySchemeDataBinder();
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.schemeId = ((SubsidySchemeDataBinder)binders.get(1)).schemeId;
            binder.isEnabled = isChecked;
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.state = ((SubsidySchemeDataBinder)binders.get(1)).state;
            this.refresh();
            this.selectedBinders.add(binder);
         } else {
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            this.selectedBinders = this.removeSchemeById(((SubsidySchemeDataBinder)binders.get(1)).schemeId);
            if (this.editProfile) {
               binder = new SubsidySchemeDataBinder();
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.schemeId = ((SubsidySchemeDataBinder)binders.get(1)).schemeId;
               binder.isEnabled = isChecked;
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.state = ((SubsidySchemeDataBinder)binders.get(1)).state;
               this.selectedBinders.add(binder);
            }
         }
         break;
      // Index 2, with the same steps as index 0.
      case R.id.radio_mptp:
         if (isChecked) {
            binder = new SubsidySchemeDataBinder();
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.schemeId = ((SubsidySchemeDataBinder)binders.get(2)).schemeId;
            binder.isEnabled = isChecked;
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.state = ((SubsidySchemeDataBinder)binders.get(2)).state;
            this.refresh();
            this.selectedBinders.add(binder);
         } else {
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            this.selectedBinders = this.removeSchemeById(((SubsidySchemeDataBinder)binders.get(2)).schemeId);
            if (this.editProfile) {
               binder = new SubsidySchemeDataBinder();
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.schemeId = ((SubsidySchemeDataBinder)binders.get(2)).schemeId;
               binder.isEnabled = isChecked;
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.state = ((SubsidySchemeDataBinder)binders.get(2)).state;
               this.selectedBinders.add(binder);
            }
         }
         break;
      // Index 3, matching the fourth view filled in onTaskComplete.
      case R.id.radio_ttss:
         if (isChecked) {
            binder = new SubsidySchemeDataBinder();
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.schemeId = ((SubsidySchemeDataBinder)binders.get(3)).schemeId;
            binder.isEnabled = isChecked;
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.state = ((SubsidySchemeDataBinder)binders.get(3)).state;
            this.refresh();
            this.selectedBinders.add(binder);
         } else {
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            this.selectedBinders = this.removeSchemeById(((SubsidySchemeDataBinder)binders.get(3)).schemeId);
            if (this.editProfile) {
               binder = new SubsidySchemeDataBinder();
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.schemeId = ((SubsidySchemeDataBinder)binders.get(3)).schemeId;
               binder.isEnabled = isChecked;
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.state = ((SubsidySchemeDataBinder)binders.get(3)).state;
               this.selectedBinders.add(binder);
            }
         }
         break;
      // Index 4, with the same steps as index 0.
      case R.id.radio_ttss_act:
         if (isChecked) {
            binder = new SubsidySchemeDataBinder();
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.schemeId = ((SubsidySchemeDataBinder)binders.get(4)).schemeId;
            binder.isEnabled = isChecked;
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.state = ((SubsidySchemeDataBinder)binders.get(4)).state;
            this.refresh();
            this.selectedBinders.add(binder);
         } else {
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            this.selectedBinders = this.removeSchemeById(((SubsidySchemeDataBinder)binders.get(4)).schemeId);
            if (this.editProfile) {
               binder = new SubsidySchemeDataBinder();
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.schemeId = ((SubsidySchemeDataBinder)binders.get(4)).schemeId;
               binder.isEnabled = isChecked;
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.state = ((SubsidySchemeDataBinder)binders.get(4)).state;
               this.selectedBinders.add(binder);
            }
         }
         break;
      // Index 5, with the same steps as index 0.
      case R.id.radio_tss_qld:
         if (isChecked) {
            binder = new SubsidySchemeDataBinder();
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.schemeId = ((SubsidySchemeDataBinder)binders.get(5)).schemeId;
            binder.isEnabled = isChecked;
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.state = ((SubsidySchemeDataBinder)binders.get(5)).state;
            this.refresh();
            this.selectedBinders.add(binder);
         } else {
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            this.selectedBinders = this.removeSchemeById(((SubsidySchemeDataBinder)binders.get(5)).schemeId);
            if (this.editProfile) {
               binder = new SubsidySchemeDataBinder();
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.schemeId = ((SubsidySchemeDataBinder)binders.get(5)).schemeId;
               binder.isEnabled = isChecked;
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.state = ((SubsidySchemeDataBinder)binders.get(5)).state;
               this.selectedBinders.add(binder);
            }
         }
         break;
      // Index 6, with the same steps as index 0.
      case R.id.radio_tss_tas:
         if (isChecked) {
            binder = new SubsidySchemeDataBinder();
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.schemeId = ((SubsidySchemeDataBinder)binders.get(6)).schemeId;
            binder.isEnabled = isChecked;
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.state = ((SubsidySchemeDataBinder)binders.get(6)).state;
            this.refresh();
            this.selectedBinders.add(binder);
         } else {
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            this.selectedBinders = this.removeSchemeById(((SubsidySchemeDataBinder)binders.get(6)).schemeId);
            if (this.editProfile) {
               binder = new SubsidySchemeDataBinder();
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.schemeId = ((SubsidySchemeDataBinder)binders.get(6)).schemeId;
               binder.isEnabled = isChecked;
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.state = ((SubsidySchemeDataBinder)binders.get(6)).state;
               this.selectedBinders.add(binder);
            }
         }
         break;
      // Index 7, with the same steps as index 0.
      case R.id.radio_tss_nt:
         if (isChecked) {
            binder = new SubsidySchemeDataBinder();
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.schemeId = ((SubsidySchemeDataBinder)binders.get(7)).schemeId;
            binder.isEnabled = isChecked;
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.state = ((SubsidySchemeDataBinder)binders.get(7)).state;
            this.refresh();
            this.selectedBinders.add(binder);
         } else {
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            this.selectedBinders = this.removeSchemeById(((SubsidySchemeDataBinder)binders.get(7)).schemeId);
            if (this.editProfile) {
               binder = new SubsidySchemeDataBinder();
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.schemeId = ((SubsidySchemeDataBinder)binders.get(7)).schemeId;
               binder.isEnabled = isChecked;
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.state = ((SubsidySchemeDataBinder)binders.get(7)).state;
               this.selectedBinders.add(binder);
            }
         }
         break;
      // Index 8, the last view that onTaskComplete fills.
      case R.id.radio_tuss:
         if (isChecked) {
            binder = new SubsidySchemeDataBinder();
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.schemeId = ((SubsidySchemeDataBinder)binders.get(8)).schemeId;
            binder.isEnabled = isChecked;
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            binder.state = ((SubsidySchemeDataBinder)binders.get(8)).state;
            this.refresh();
            this.selectedBinders.add(binder);
         } else {
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            this.selectedBinders = this.removeSchemeById(((SubsidySchemeDataBinder)binders.get(8)).schemeId);
            if (this.editProfile) {
               binder = new SubsidySchemeDataBinder();
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.schemeId = ((SubsidySchemeDataBinder)binders.get(8)).schemeId;
               binder.isEnabled = isChecked;
               binders = this.schemeBinders;
               Intrinsics.checkNotNull(binders);
               binder.state = ((SubsidySchemeDataBinder)binders.get(8)).state;
               this.selectedBinders.add(binder);
            }
         }
         break;
      // Any other id leaves the selection unchanged, and it is returned as it is.
      default:
         break;
      }

      // Returns the live field, not a copy, so the listener holds the same list that later changes
      // will edit.
      return this.selectedBinders;
   }

   @NotNull
   public final CheckBox getCurrentLocation() {
      CheckBox view = this.currentLocation;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
      }

      return view;
   }

   @NotNull
   public final RadioButton getInterState() {
      RadioButton view = this.interState;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("interState");
      }

      return view;
   }

   @NotNull
   public final RadioButton getMptp() {
      RadioButton view = this.mptp;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mptp");
      }

      return view;
   }

   @NotNull
   public final Button getSeeMoreLessBtn() {
      Button view = this.seeMoreLessBtn;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("seeMoreLessBtn");
      }

      return view;
   }

   @NotNull
   public final RadioButton getTssNt() {
      RadioButton view = this.tss_nt;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tss_nt");
      }

      return view;
   }

   @NotNull
   public final RadioButton getTssQld() {
      RadioButton view = this.tss_qld;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tss_qld");
      }

      return view;
   }

   @NotNull
   public final RadioButton getTssTas() {
      RadioButton view = this.tss_tas;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tss_tas");
      }

      return view;
   }

   @NotNull
   public final RadioButton getTtssAct() {
      RadioButton view = this.ttss_act;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ttss_act");
      }

      return view;
   }

   @NotNull
   public final RadioButton getTtssNsw() {
      RadioButton view = this.ttss_nsw;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ttss_nsw");
      }

      return view;
   }

   @NotNull
   public final RadioButton getTuss() {
      RadioButton view = this.tuss;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tuss");
      }

      return view;
   }

   @OnCheckedChanged
   public final void onRadio4Changed(boolean isChecked) {
      SubsidySchemeListener listener = this.listener;
      Intrinsics.checkNotNull(listener);
      listener.onSchemesSelected(this.updateSelectedBinders(R.id.radio_ttss_act, isChecked));
   }

   @OnCheckedChanged
   public final void onRadio5Changed(boolean isChecked) {
      SubsidySchemeListener listener = this.listener;
      Intrinsics.checkNotNull(listener);
      listener.onSchemesSelected(this.updateSelectedBinders(R.id.radio_tss_qld, isChecked));
   }

   @OnCheckedChanged
   public final void onRadio6Changed(boolean isChecked) {
      SubsidySchemeListener listener = this.listener;
      Intrinsics.checkNotNull(listener);
      listener.onSchemesSelected(this.updateSelectedBinders(R.id.radio_tss_tas, isChecked));
   }

   @OnCheckedChanged
   public final void onRadio7Changed(boolean isChecked) {
      SubsidySchemeListener listener = this.listener;
      Intrinsics.checkNotNull(listener);
      listener.onSchemesSelected(this.updateSelectedBinders(R.id.radio_tss_nt, isChecked));
   }

   @OnCheckedChanged
   public final void onRadio8Changed(boolean isChecked) {
      SubsidySchemeListener listener = this.listener;
      Intrinsics.checkNotNull(listener);
      listener.onSchemesSelected(this.updateSelectedBinders(R.id.radio_tuss, isChecked));
   }

   @OnCheckedChanged
   public final void onRadio3Changed(boolean isChecked) {
      SubsidySchemeListener listener = this.listener;
      Intrinsics.checkNotNull(listener);
      listener.onSchemesSelected(this.updateSelectedBinders(R.id.radio_ttss, isChecked));
   }

   @OnCheckedChanged
   public final void onRadio2Changed(boolean isChecked) {
      SubsidySchemeListener listener = this.listener;
      Intrinsics.checkNotNull(listener);
      listener.onSchemesSelected(this.updateSelectedBinders(R.id.radio_mptp, isChecked));
   }

   @OnCheckedChanged
   public final void onRadio1Changed(boolean isChecked) {
      SubsidySchemeListener listener = this.listener;
      Intrinsics.checkNotNull(listener);
      listener.onSchemesSelected(this.updateSelectedBinders(R.id.checkbox_interstate, isChecked));
   }

   @OnCheckedChanged
   public final void onCurrentLocationChanged(boolean isChecked) {
      SubsidySchemeListener listener = this.listener;
      Intrinsics.checkNotNull(listener);
      listener.onSchemesSelected(this.updateSelectedBinders(R.id.radio_current_location, isChecked));
   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      if (isVisibleToUser && this.editProfile) {
         MyDetailsActivity activity = myDetailsActivity;
         Intrinsics.checkNotNull(activity);
         activity.getSubsidySchemeList();
         activity = myDetailsActivity;
         Intrinsics.checkNotNull(activity);
         ArrayList schemes = activity.getSubsidySchemeList();
         if (schemes.size() > 0) {
            CompoundButton button = (CompoundButton)this.getCurrentLocation();
            Intrinsics.checkNotNull(button);
            // setChecked notifies a change listener only when the state actually changes. So any
            // bound handler runs only for buttons that were checked, and in edit-profile mode that
            // adds a disabled entry for their scheme.
            button.setChecked(false);
            button = (CompoundButton)this.getInterState();
            Intrinsics.checkNotNull(button);
            button.setChecked(false);
            button = (CompoundButton)this.getMptp();
            Intrinsics.checkNotNull(button);
            button.setChecked(false);
            button = (CompoundButton)this.getTtssNsw();
            Intrinsics.checkNotNull(button);
            button.setChecked(false);
            button = (CompoundButton)this.getTtssAct();
            Intrinsics.checkNotNull(button);
            button.setChecked(false);
            button = (CompoundButton)this.getTssTas();
            Intrinsics.checkNotNull(button);
            button.setChecked(false);
            button = (CompoundButton)this.getTssQld();
            Intrinsics.checkNotNull(button);
            button.setChecked(false);
            button = (CompoundButton)this.getTssNt();
            Intrinsics.checkNotNull(button);
            button.setChecked(false);
            button = (CompoundButton)this.getTuss();
            Intrinsics.checkNotNull(button);
            button.setChecked(false);
         }
      }

   }

   @Override
   public void onAttach(@NotNull Activity a) {
      Intrinsics.checkNotNullParameter(a, "a");
      super.onAttach(a);
      this.listener = (SubsidySchemeListener)a;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @NotNull
   @Override
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      boolean attachToRoot = false;
      // Passing false leaves adding the view to the fragment machinery; the container only
      // supplies layout parameters.
      View view = inflater.inflate(R.layout.taxi_subsidy_yes, container, attachToRoot);
      Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…dy_yes, container, false)");
      this.setRootView(view);
      view = this.getRootView();
      // Binding has to happen before loadSchemes, because onTaskComplete writes to the bound views
      // once results arrive.
      ButterKnife.bind(this, view);
      // Without arguments, editProfile keeps its current value, which is false for a new instance.
      if (this.getArguments() != null) {
         Bundle arguments = this.requireArguments();
         this.editProfile = arguments.getBoolean(ArgumentKey.EDIT_PROFILE.key);
      }

      this.loadSchemes();
      view = this.getRootView();
      return view;
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      AnalyticsTracker.instance.track(MapsKt.mapOf(TuplesKt.to(view, "fs-unmask")));
   }

   @Override
   public void onTaskComplete(@NotNull Object obj, @NotNull AsyncTaskType asyncTaskType, boolean isError) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      Intrinsics.checkNotNullParameter(asyncTaskType, "asyncTaskType");
      this.handler.removeCallbacks(this.timeoutRunnable);
      switch(asyncTaskType) {
      case GET_SUBSIDY_SCHEME:
         // An error leaves schemeBinders and the views as they were; if no earlier call succeeded,
         // schemeBinders stays null.
         if (isError) {
            return;
         }

         // obj must be an ArrayList of SubsidySchemeModel; the cast is unchecked.
         this.schemeModels = (ArrayList)obj;
         // A new list replaces any earlier binders, while selectedBinders is not cleared here.
         this.schemeBinders = new ArrayList();
         // Any non-empty response must hold at least nine models, because indices 0 to 8 are read;
         // with fewer, get throws IndexOutOfBoundsException.
         if (this.schemeModels.size() > 0) {
            View view = (View)this.getCurrentLocation();
            Intrinsics.checkNotNull(view);
            // 0 is View.VISIBLE.
            view.setVisibility(0);
            view = (View)this.getSeeMoreLessBtn();
            Intrinsics.checkNotNull(view);
            view.setVisibility(0);
            this.subsidySchemes = this.schemeModels;
            ArrayList binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            CompoundButton button = (CompoundButton)this.getCurrentLocation();
            String name = ((SubsidySchemeModel)this.subsidySchemes.get(0)).name;
            String state = ((SubsidySchemeModel)this.subsidySchemes.get(0)).state;
            int schemeId = ((SubsidySchemeModel)this.subsidySchemes.get(0)).schemeId;
            boolean enabled = ((SubsidySchemeModel)this.subsidySchemes.get(0)).isEnabled;
            // Each binder is added before its button's setChecked call. If setChecked fires a
            // change handler, updateSelectedBinders then finds the template at the same index.
            // Example: model 0 enabled checks currentLocation, and the handler appends {model 0
            // id, enabled}.
            binders.add(new SubsidySchemeDataBinder(button, name, state, schemeId, enabled));
            button = (CompoundButton)this.getCurrentLocation();
            Intrinsics.checkNotNull(button);
            button.setChecked(((SubsidySchemeModel)this.subsidySchemes.get(0)).isEnabled);
            // The CheckBox is also a TextView, so the same view shows the scheme name as its
            // label.
            TextView label = (TextView)this.getCurrentLocation();
            Intrinsics.checkNotNull(label);
            label.setText((CharSequence)((SubsidySchemeModel)this.subsidySchemes.get(0)).name);
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            button = (CompoundButton)this.getInterState();
            name = ((SubsidySchemeModel)this.subsidySchemes.get(1)).name;
            state = ((SubsidySchemeModel)this.subsidySchemes.get(1)).state;
            schemeId = ((SubsidySchemeModel)this.subsidySchemes.get(1)).schemeId;
            enabled = ((SubsidySchemeModel)this.subsidySchemes.get(1)).isEnabled;
            binders.add(new SubsidySchemeDataBinder(button, name, state, schemeId, enabled));
            button = (CompoundButton)this.getInterState();
            Intrinsics.checkNotNull(button);
            button.setChecked(((SubsidySchemeModel)this.subsidySchemes.get(1)).isEnabled);
            label = (TextView)this.getInterState();
            Intrinsics.checkNotNull(label);
            label.setText((CharSequence)((SubsidySchemeModel)this.subsidySchemes.get(1)).name);
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            // For this view the label is set before the checked state, but the binder is still
            // added first, so index 2 exists when any handler runs.
            binders.add(new SubsidySchemeDataBinder((CompoundButton)this.getMptp(), ((SubsidySchemeModel)this.subsidySchemes.get(2)).name, ((SubsidySchemeModel)this.subsidySchemes.get(2)).state, ((SubsidySchemeModel)this.subsidySchemes.get(2)).schemeId, ((SubsidySchemeModel)this.subsidySchemes.get(2)).isEnabled));
            label = (TextView)this.getMptp();
            Intrinsics.checkNotNull(label);
            label.setText((CharSequence)((SubsidySchemeModel)this.subsidySchemes.get(2)).name);
            button = (CompoundButton)this.getMptp();
            Intrinsics.checkNotNull(button);
            button.setChecked(((SubsidySchemeModel)this.subsidySchemes.get(2)).isEnabled);
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            button = (CompoundButton)this.getTtssNsw();
            name = ((SubsidySchemeModel)this.subsidySchemes.get(3)).name;
            state = ((SubsidySchemeModel)this.subsidySchemes.get(3)).state;
            schemeId = ((SubsidySchemeModel)this.subsidySchemes.get(3)).schemeId;
            enabled = ((SubsidySchemeModel)this.subsidySchemes.get(3)).isEnabled;
            binders.add(new SubsidySchemeDataBinder(button, name, state, schemeId, enabled));
            label = (TextView)this.getTtssNsw();
            Intrinsics.checkNotNull(label);
            label.setText((CharSequence)((SubsidySchemeModel)this.subsidySchemes.get(3)).name);
            button = (CompoundButton)this.getTtssNsw();
            Intrinsics.checkNotNull(button);
            button.setChecked(((SubsidySchemeModel)this.subsidySchemes.get(3)).isEnabled);
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            button = (CompoundButton)this.getTtssAct();
            name = ((SubsidySchemeModel)this.subsidySchemes.get(4)).name;
            state = ((SubsidySchemeModel)this.subsidySchemes.get(4)).state;
            schemeId = ((SubsidySchemeModel)this.subsidySchemes.get(4)).schemeId;
            enabled = ((SubsidySchemeModel)this.subsidySchemes.get(4)).isEnabled;
            binders.add(new SubsidySchemeDataBinder(button, name, state, schemeId, enabled));
            label = (TextView)this.getTtssAct();
            Intrinsics.checkNotNull(label);
            label.setText((CharSequence)((SubsidySchemeModel)this.subsidySchemes.get(4)).name);
            button = (CompoundButton)this.getTtssAct();
            Intrinsics.checkNotNull(button);
            button.setChecked(((SubsidySchemeModel)this.subsidySchemes.get(4)).isEnabled);
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            button = (CompoundButton)this.getTssQld();
            name = ((SubsidySchemeModel)this.subsidySchemes.get(5)).name;
            state = ((SubsidySchemeModel)this.subsidySchemes.get(5)).state;
            schemeId = ((SubsidySchemeModel)this.subsidySchemes.get(5)).schemeId;
            enabled = ((SubsidySchemeModel)this.subsidySchemes.get(5)).isEnabled;
            binders.add(new SubsidySchemeDataBinder(button, name, state, schemeId, enabled));
            label = (TextView)this.getTssQld();
            Intrinsics.checkNotNull(label);
            label.setText((CharSequence)((SubsidySchemeModel)this.subsidySchemes.get(5)).name);
            button = (CompoundButton)this.getTssQld();
            Intrinsics.checkNotNull(button);
            button.setChecked(((SubsidySchemeModel)this.subsidySchemes.get(5)).isEnabled);
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            button = (CompoundButton)this.getTssTas();
            name = ((SubsidySchemeModel)this.subsidySchemes.get(6)).name;
            state = ((SubsidySchemeModel)this.subsidySchemes.get(6)).state;
            schemeId = ((SubsidySchemeModel)this.subsidySchemes.get(6)).schemeId;
            enabled = ((SubsidySchemeModel)this.subsidySchemes.get(6)).isEnabled;
            binders.add(new SubsidySchemeDataBinder(button, name, state, schemeId, enabled));
            label = (TextView)this.getTssTas();
            Intrinsics.checkNotNull(label);
            label.setText((CharSequence)((SubsidySchemeModel)this.subsidySchemes.get(6)).name);
            button = (CompoundButton)this.getTssTas();
            Intrinsics.checkNotNull(button);
            button.setChecked(((SubsidySchemeModel)this.subsidySchemes.get(6)).isEnabled);
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            button = (CompoundButton)this.getTssNt();
            name = ((SubsidySchemeModel)this.subsidySchemes.get(7)).name;
            state = ((SubsidySchemeModel)this.subsidySchemes.get(7)).state;
            schemeId = ((SubsidySchemeModel)this.subsidySchemes.get(7)).schemeId;
            enabled = ((SubsidySchemeModel)this.subsidySchemes.get(7)).isEnabled;
            binders.add(new SubsidySchemeDataBinder(button, name, state, schemeId, enabled));
            label = (TextView)this.getTssNt();
            Intrinsics.checkNotNull(label);
            label.setText((CharSequence)((SubsidySchemeModel)this.subsidySchemes.get(7)).name);
            button = (CompoundButton)this.getTssNt();
            Intrinsics.checkNotNull(button);
            button.setChecked(((SubsidySchemeModel)this.subsidySchemes.get(7)).isEnabled);
            binders = this.schemeBinders;
            Intrinsics.checkNotNull(binders);
            button = (CompoundButton)this.getTuss();
            name = ((SubsidySchemeModel)this.subsidySchemes.get(8)).name;
            state = ((SubsidySchemeModel)this.subsidySchemes.get(8)).state;
            schemeId = ((SubsidySchemeModel)this.subsidySchemes.get(8)).schemeId;
            enabled = ((SubsidySchemeModel)this.subsidySchemes.get(8)).isEnabled;
            binders.add(new SubsidySchemeDataBinder(button, name, state, schemeId, enabled));
            label = (TextView)this.getTuss();
            Intrinsics.checkNotNull(label);
            label.setText((CharSequence)((SubsidySchemeModel)this.subsidySchemes.get(8)).name);
            button = (CompoundButton)this.getTuss();
            Intrinsics.checkNotNull(button);
            button.setChecked(((SubsidySchemeModel)this.subsidySchemes.get(8)).isEnabled);
         } else {
            View view = (View)this.getCurrentLocation();
            Intrinsics.checkNotNull(view);
            // 8 is View.GONE; only currentLocation is hidden, and the other views keep their
            // current visibility.
            view.setVisibility(8);
         }
         break;
      // Other task types are ignored after the timeout has been removed.
      default:
         return;
      }

   }

   // Cancels the scheme request if it is still running when the timeout fires.
   private static final void cancelSchemeTaskIfRunning(TaxiSubsidyYesFragment this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Null if loadSchemes has never run.
      if (this$0.subsidyTask != null) {
         SubsidySchemeTask task = this$0.subsidyTask;
         Intrinsics.checkNotNull(task);
         // A PENDING or RUNNING task is cancelled; cancel(true) may also interrupt the task's
         // worker thread.
         if (task.getStatus() != AsyncTask.Status.FINISHED) {
            task = this$0.subsidyTask;
            Intrinsics.checkNotNull(task);
            task.cancel(true);
         }
      }

   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      if (!hidden) {
         TaxiSubsidySchemeActivity activity = taxiSubsidyActivity;
         Intrinsics.checkNotNull(activity);
         activity.updateDoneButton();
      }

   }

   @NotNull
   public final View getRootView() {
      View view = this.rootView;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rootView");
      }

      return view;
   }

   /**
    * Called once per onCreateView with the newly inflated layout.
    */
   public final void setRootView(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "<set-?>");
      this.rootView = view;
   }

   @Override
   public void onMessage(@NotNull String msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
   }

   /**
    * Has no members; the constructor that takes the marker just delegates to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
