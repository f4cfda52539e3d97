package com.landavo.base.v5.base;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import d4.AccessibilityNodeInfoCompat;

import vn.Intrinsics;

/**
 * Helpers that attach accessibility actions to views through an accessibility delegate.
 */
public final class AccessibilityHelper {
    /**
     * The delegate adds the action every time node info is initialised.
     */
    public static final void addAccessibilityAction(View $this$addAccessibilityAction, final int actionId) {
        Intrinsics.h($this$addAccessibilityAction, "<this>");
        ViewCompat.n0($this$addAccessibilityAction, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                Intrinsics.h(host, "host");
                Intrinsics.h(info, "info");
                // super runs first so the default node info is filled in before the action is
                // added.
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The action gets an empty label; the labelled variant below supplies description
                // instead.
                info.a0(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, ""));
            }
        });
    }
    /**
     * Same as addAccessibilityAction, but description becomes the action's label.
     */
    public static final void addAccessibilityActionWithLabel(View $this$addAccessibilityActionWithLabel, final int actionId, final CharSequence description) {
        Intrinsics.h($this$addAccessibilityActionWithLabel, "<this>");
        Intrinsics.h(description, "description");
        ViewCompat.n0($this$addAccessibilityActionWithLabel, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                Intrinsics.h(host, "host");
                Intrinsics.h(info, "info");
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.b(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, description));
            }
        });
    }
}
