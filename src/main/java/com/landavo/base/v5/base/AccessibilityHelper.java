/*
 * Adds custom accessibility actions to views by replacing a view's accessibility delegate with one
 * that, while its node info is built, adds an action with the given id and label, or an empty
 * label in the unlabeled form. Because setAccessibilityDelegate replaces the delegate rather than
 * adding one, only the action from the latest call on a view remains. The other three methods
 * forward to these two, so clearActionLabel swaps a labeled action for one with the same id and no
 * label.
 */
package com.landavo.base.v5.base;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers that attach accessibility actions to views through an accessibility delegate.
 */
public final class AccessibilityHelper {
    public static final void addAccessibilityAction(View $this$addAccessibilityAction, final int actionId) {
        Intrinsics.checkNotNullParameter($this$addAccessibilityAction, "<this>");
        ViewCompat.setAccessibilityDelegate($this$addAccessibilityAction, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                // The default node info is filled first, so the added action sits beside the
                // view's standard actions instead of replacing them.
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, ""));
            }
        });
    }
    public static final void addAccessibilityActionWithLabel(View $this$addAccessibilityActionWithLabel, final int actionId, final CharSequence description) {
        Intrinsics.checkNotNullParameter($this$addAccessibilityActionWithLabel, "<this>");
        Intrinsics.checkNotNullParameter(description, "description");
        ViewCompat.setAccessibilityDelegate($this$addAccessibilityActionWithLabel, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The label is taken when the delegate is made; a new label needs another call,
                // which replaces this delegate.
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, description));
            }
        });
    }

    /** addAccessibilityActionWithLabel under the name the booking screens call it by. */
    public static final void addAccessibilityAction(View view, int actionId, CharSequence description) {
        addAccessibilityActionWithLabel(view, actionId, description);
    }

    public static final void setActionLabel(View view, int actionId, CharSequence label) {
        addAccessibilityActionWithLabel(view, actionId, label);
    }

    /** The action stays, with no label of its own. */
    public static final void clearActionLabel(View view, int actionId) {
        addAccessibilityAction(view, actionId);
    }
}
