package com.landavo.base.v5.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Adds no semantics, so the cleared element stays without any.
internal object CustomTextFieldSemantics2 : (SemanticsPropertyReceiver) -> Unit {
        /**
         * Empty on purpose, so that replacing a field's semantics leaves none behind.
         */
        override fun invoke(
          receiver: SemanticsPropertyReceiver,
        ) {}
    }
