package app.profile.view

import androidx.compose.ui.platform.TestTagKt
import app.compose.AppText
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// CameraOptions button row
class ProfileCameraButtons(
    private val onTakePhoto: () -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val changed: Int,
    private val takePhotoLabel: String,
    private val onGallery: () -> Unit,
    private val galleryLabel: String
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        drawCameraButtons(composer, flags)
    }

    fun drawCameraButtons(composer: Composer, flags: Int) {
        // Skips recomposition when no input changed and the composer can skip; flags with only bit
        // 1 set inside mask 0xb mean unchanged.
        if (flags and 0xb == 2 && composer.k()) {
            composer.J()
        } else {
            // Trace markers are emitted only when composition tracing is on; the end marker below
            // must pair with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1868079979,
                    flags,
                    -1,
                    "com.landavo.base.v5.activity.user.view.CameraOptions.<anonymous>.<anonymous> (ProfileView.kt:1306)"
                )
            }
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            val columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null)
            val takePhoto = onTakePhoto
            val dialogState = showDialog
            val takePhotoText = takePhotoLabel
            val gallery = onGallery
            val galleryText = galleryLabel
            // Every group opened with z must be closed with a matching Q or u in reverse order, or
            // the slot table goes out of step.
            composer.z(-483455358)
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.f()
            val alignment = androidx.compose.ui.Alignment.Companion
            val columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.i(), composer, 0)
            composer.z(-1323940314)
            val columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocals = composer.q()
            val nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion
            val columnFactory = nodeCompanion.a()
            val columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier)
            // The column node can only be inserted into the expected applier type; anything else
            // fails fast here.
            if (!(composer.l() is Applier)) {
                ComposablesKt.invalidApplier()
            }
            composer.H()
            // While inserting, a fresh node is created; otherwise the existing node is reused.
            if (composer.g()) {
                composer.f(columnFactory)
            } else {
                composer.r()
            }
            val columnUpdater = Updater.a(composer)
            Updater.c(columnUpdater, columnPolicy, nodeCompanion.c())
            Updater.c(columnUpdater, columnLocals, nodeCompanion.e())
            val setColumnHash = nodeCompanion.b()
            // The composite hash is written only on first insert or when it differs, so unchanged
            // nodes skip the update.
            if (columnUpdater.g() || columnUpdater.A() != columnHash) {
                columnUpdater.s(columnHash)
                columnUpdater.E(columnHash, setColumnHash)
            }
            columnContent.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.z(2058660585)
            val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE
            val takePhotoBoxModifier = TestTagKt.testTag(
                androidx.compose.foundation.layout.PaddingKt
                    .i(
                        androidx.compose.foundation.layout.SizeKt
                            .u(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), null, false, 3, null),
                        androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(
                            com.cabs.R.dimen.cabs_spacing_large,
                            composer,
                            6
                        )
                    ),
                "TAKE_PHOTO_BUTTON_BOX"
            )
            composer.z(511388516)
            // The click lambda is rebuilt only when the callback or dialog state changes, else the
            // remembered one is reused.
            val takePhotoChanged = composer.R(takePhoto) or composer.R(dialogState)
            var takePhotoClick = composer.A()
            // A slot holding the empty sentinel means nothing was remembered yet, so a value must
            // be created.
            if (takePhotoChanged || takePhotoClick == Composer.Companion.getEmpty()) {
                takePhotoClick = InvokeAndDismiss(takePhoto, dialogState)
                composer.s(takePhotoClick)
            }
            composer.Q()
            val takePhotoClickable = androidx.compose.foundation.ClickableKt.e(
                takePhotoBoxModifier, false, null, null, takePhotoClick as () -> Unit, 7, null
            )
            composer.z(1618982084)
            // The label takes part in the key because the semantics read the visible text.
            val takePhotoSemanticsChanged = composer.R(takePhotoText) or composer.R(takePhoto) or composer.R(dialogState)
            var takePhotoSemantics = composer.A()
            if (takePhotoSemanticsChanged || takePhotoSemantics == Composer.Companion.getEmpty()) {
                takePhotoSemantics = SelectOptionSemantics(takePhotoText, takePhoto, dialogState)
                composer.s(takePhotoSemantics)
            }
            composer.Q()
            val takePhotoModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(takePhotoClickable, takePhotoSemantics as (SemanticsPropertyReceiver) -> Unit)
            composer.z(733328855)
            val takePhotoBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.l(), false, composer, 0)
            composer.z(-1323940314)
            val takePhotoBoxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val takePhotoBoxLocals = composer.q()
            val takePhotoBoxFactory = nodeCompanion.a()
            val takePhotoBoxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(takePhotoModifier)
            if (!(composer.l() is Applier)) {
                ComposablesKt.invalidApplier()
            }
            composer.H()
            if (composer.g()) {
                composer.f(takePhotoBoxFactory)
            } else {
                composer.r()
            }
            val takePhotoBoxUpdater = Updater.a(composer)
            Updater.c(takePhotoBoxUpdater, takePhotoBoxPolicy, nodeCompanion.c())
            Updater.c(takePhotoBoxUpdater, takePhotoBoxLocals, nodeCompanion.e())
            val setTakePhotoBoxHash = nodeCompanion.b()
            if (takePhotoBoxUpdater.g() || takePhotoBoxUpdater.A() != takePhotoBoxHash) {
                takePhotoBoxUpdater.s(takePhotoBoxHash)
                takePhotoBoxUpdater.E(takePhotoBoxHash, setTakePhotoBoxHash)
            }
            takePhotoBoxContent.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.z(2058660585)
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE
            AppText.Text(
                TestTagKt.testTag(modifierCompanion, "TAKE_PHOTO_BUTTON_LABEL"),
                takePhotoText,
                com.cabs.R.color.black,
                null,
                0,
                0,
                0,
                composer,
                384,
                120
            )
            // Closes the box content, node, replace group and box group, in that order.
            composer.Q()
            composer.u()
            composer.Q()
            composer.Q()
            val galleryBoxModifier = TestTagKt.testTag(
                androidx.compose.foundation.layout.PaddingKt
                    .i(
                        androidx.compose.foundation.layout.SizeKt
                            .u(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), null, false, 3, null),
                        androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(
                            com.cabs.R.dimen.cabs_spacing_large,
                            composer,
                            6
                        )
                    ),
                "GALLERY_BUTTON_BOX"
            )
            // Same remember pattern as the photo button, keyed on the gallery callback and dialog
            // state.
            composer.z(511388516)
            val galleryChanged = composer.R(gallery) or composer.R(dialogState)
            var galleryClick = composer.A()
            if (galleryChanged || galleryClick == Composer.Companion.getEmpty()) {
                galleryClick = InvokeAndDismissOption(gallery, dialogState)
                composer.s(galleryClick)
            }
            composer.Q()
            val galleryClickable = androidx.compose.foundation.ClickableKt.e(
                galleryBoxModifier, false, null, null, galleryClick as () -> Unit, 7, null
            )
            composer.z(1618982084)
            val gallerySemanticsChanged = composer.R(galleryText) or composer.R(gallery) or composer.R(dialogState)
            var gallerySemantics = composer.A()
            if (gallerySemanticsChanged || gallerySemantics == Composer.Companion.getEmpty()) {
                gallerySemantics = SelectOptionSemanticsAlt(galleryText, gallery, dialogState)
                composer.s(gallerySemantics)
            }
            composer.Q()
            val galleryModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(galleryClickable, gallerySemantics as (SemanticsPropertyReceiver) -> Unit)
            composer.z(733328855)
            val galleryBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.l(), false, composer, 0)
            composer.z(-1323940314)
            val galleryBoxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val galleryBoxLocals = composer.q()
            val galleryBoxFactory = nodeCompanion.a()
            val galleryBoxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(galleryModifier)
            if (!(composer.l() is Applier)) {
                ComposablesKt.invalidApplier()
            }
            composer.H()
            if (composer.g()) {
                composer.f(galleryBoxFactory)
            } else {
                composer.r()
            }
            val galleryBoxUpdater = Updater.a(composer)
            Updater.c(galleryBoxUpdater, galleryBoxPolicy, nodeCompanion.c())
            Updater.c(galleryBoxUpdater, galleryBoxLocals, nodeCompanion.e())
            val setGalleryBoxHash = nodeCompanion.b()
            if (galleryBoxUpdater.g() || galleryBoxUpdater.A() != galleryBoxHash) {
                galleryBoxUpdater.s(galleryBoxHash)
                galleryBoxUpdater.E(galleryBoxHash, setGalleryBoxHash)
            }
            galleryBoxContent.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
            composer.z(2058660585)
            AppText.Text(
                TestTagKt.testTag(modifierCompanion, "GALLERY_BUTTON_LABEL"),
                galleryText,
                com.cabs.R.color.black,
                null,
                0,
                0,
                0,
                composer,
                384,
                120
            )
            // Closes the gallery box groups, then the column content, node and column groups
            // opened above.
            composer.Q()
            composer.u()
            composer.Q()
            composer.Q()
            composer.Q()
            composer.u()
            composer.Q()
            composer.Q()
            // Ends the trace section started at the top only when tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
