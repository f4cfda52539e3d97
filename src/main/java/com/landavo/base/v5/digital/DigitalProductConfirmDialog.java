/*
 * Shows the details of one digital product for confirmation and reports the OK tap to a callback.
 * The factory wraps the product into the arguments with Parceler and stores the callback on the
 * instance; onViewCreated unwraps the product and fills the binding created in onCreateView. A
 * static flag guarded by a static lock lets only one instance across the process be showing at a
 * time: show sets it, and dismiss, onDestroyView and onDetach clear it.
 */
package com.landavo.base.v5.digital;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.ro.DigitalProduct;
import com.landavo.api.ro.DigitalProductKt;
import com.landavo.api.ro.DigitalProductType;
import com.cabs.R;

import app.booking.ui.ConfirmDialogBinding;

import java.util.GregorianCalendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.parceler.Parcels;

/**
 * DigitalProductConfirmDialog
 *
 * The Confirmation Dialog shown when confirming the product details
 */
public final class DigitalProductConfirmDialog extends DialogFragment {
    /**
     * Held only in this field and not in the arguments, so an instance rebuilt from its arguments
     * has no callback until setOkClicked runs again.
     */
    private Function1<? super DigitalProductConfirmDialog, Unit> okClickedListener;
    /**
     * Static, so every instance shares it: while it is true, show on any instance does nothing.
     */
    private static boolean isShowing = false;
    private static final Object lock = new Object();
    public final static int HIDDEN_VISIBILITY = View.GONE;

    public final static DigitalProductConfirmDialogFactory Companion = new DigitalProductConfirmDialogFactory(null);

    public DigitalProduct product;
    public ConfirmDialogBinding binding;

    private static final void onOkButtonClicked(DigitalProductConfirmDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Function1 function1 = dialog.okClickedListener;
        if (function1 != null) {
            // The dialog is not dismissed here; it stays open unless the callback dismisses it.
            function1.invoke(dialog);
        }
    }

    @Override
    public void dismiss() {
        // Cleared first, so the slot is freed even if super.dismiss throws and the exception is
        // swallowed below.
        isShowing = false;
        synchronized (lock) {
            try { super.dismiss(); } catch (final IllegalStateException ignored) {}
        }
    }

    public final void showIn(final FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        show(fragmentManager, DigitalProductConfirmDialog.class.getSimpleName());
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConfirmDialogBinding binding =
                ConfirmDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Stored before anything reads getBinding, which throws while the field is null.
        setBinding(binding);

        RelativeLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also cleared here and in onDetach, so the slot is freed however the view goes away, not
        // only through dismiss.
        isShowing = false;
    }

    @Override
    public void onDetach() {
        isShowing = false;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        DigitalProduct digitalProduct =
                (DigitalProduct)Parcels.unwrap(getArguments() != null ? getArguments().getParcelable("PRODUCT") : null);
        // Throws if the arguments lack "PRODUCT" or unwrap yields null, so the dialog must come
        // from the factory or carry the same key.
        Intrinsics.checkNotNullExpressionValue(digitalProduct, "unwrap(...)");
        setProduct(digitalProduct);


        DigitalProductKt.createNickname(getProduct());
        getBinding().holderNameText.setText(getProduct().getProductHolderFirstName() + " " + getProduct()
                .getProductHolderLastName());
        // The stored expiry is parsed by LibUtilities and shown as day, short month name and
        // four-digit year.
        GregorianCalendar expiryDate = LibUtilities.dateFromDBDateTime(getProduct().getRules().getExpiry());
        getBinding().expiryText.setText(LibUtilities.dateFormat(expiryDate, "dd MMM yyyy"));
        // Fastcards show no trip count: the trips row turns INVISIBLE and keeps its space, while
        // the max-amount row is GONE and takes none.
        if (Intrinsics.areEqual(getProduct().getProductType(), DigitalProductType.DIGITAL_FASTCARD.getValue())) {
            getBinding().nicknameText.setText(String.valueOf(getProduct().getNickName()));
            getBinding().tripsRow.setVisibility(View.INVISIBLE);
            getBinding().maxAmountRow.setVisibility(DigitalProductConfirmDialog.HIDDEN_VISIBILITY);
        } else {
            // Example: 3 remaining of a 10-trip limit reads "3 of 10".
            getBinding().tripsText.setText(getProduct().getRules().getRemainingTrips() + " of " +
                    getProduct().getRules().getMaxTrips());
            getBinding().nicknameText.setText(String.valueOf(getProduct().getNickName()));
            // Example: a max amount of 20 reads "$20"; without a per-trip limit the row is removed
            // from the layout.
            if (DigitalProductKt.getDoesLimitAmountPerTrip(getProduct())) {
                getBinding().maxAmountText.setText("$" + getProduct().getRules().getMaxAmount());
            } else {
                getBinding().maxAmountRow.setVisibility(DigitalProductConfirmDialog.HIDDEN_VISIBILITY);
            }
        }

        getBinding().okButton.setOnClickListener((View.OnClickListener)
                (View v) -> onOkButtonClicked(DigitalProductConfirmDialog.this, v));
    }


    @Override
    public void show(FragmentManager fragmentManager, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        synchronized (lock) {
            // A second show while any instance is showing returns without effect; a rejected
            // transaction resets the flag so a later show can try again.
            if (!isShowing) {
                isShowing = true;
                try {
                    super.show(fragmentManager, str);
                } catch (final IllegalStateException ignored) {
                    isShowing = false;
                }
            }
        }
    }

    public static final class DigitalProductConfirmDialogFactory {
        public DigitalProductConfirmDialogFactory(DefaultConstructorMarker marker) {
            this();
        }

        private DigitalProductConfirmDialogFactory() {}

        public final DigitalProductConfirmDialog create(
                final DigitalProduct product,
                final Function1<? super DigitalProductConfirmDialog, Unit> okClicked
        ) {
            Intrinsics.checkNotNullParameter(product, "product");
            Intrinsics.checkNotNullParameter(okClicked, "okClicked");

            final Bundle bundle = new Bundle();
            // Parceler wraps the product so it fits in the Bundle and comes back out in
            // onViewCreated.
            bundle.putParcelable("PRODUCT", Parcels.wrap(product));

            final DigitalProductConfirmDialog dialog = new DigitalProductConfirmDialog();
            dialog.setOkClicked(okClicked);
            // Uses the same error-dialog theme as ProgressDialog.
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_ErrorDialog);
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    public final ConfirmDialogBinding getBinding() {
        ConfirmDialogBinding confirmDialogBinding = this.binding;
        if (confirmDialogBinding != null) {
            return confirmDialogBinding;
        }
        // Throws when read before onCreateView has stored the binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");

        return confirmDialogBinding;
    }


    public final void setBinding(final ConfirmDialogBinding confirmDialogBinding) {
        Intrinsics.checkNotNullParameter(confirmDialogBinding, "<set-?>");
        this.binding = confirmDialogBinding;
    }

    public final DigitalProduct getProduct() {
        DigitalProduct digitalProduct = this.product;
        if (digitalProduct != null) {
            return digitalProduct;
        }
        // Throws when read before onViewCreated has set the product.
        Intrinsics.throwUninitializedPropertyAccessException("product");

        return digitalProduct;
    }


    public final void setProduct(final DigitalProduct digitalProduct) {
        Intrinsics.checkNotNullParameter(digitalProduct, "<set-?>");
        this.product = digitalProduct;
    }

    public final void setOkClicked(Function1<? super DigitalProductConfirmDialog, Unit> function1) {
        this.okClickedListener = function1;
    }
}
