/*
 * Composable body that emits one full-width Column stacking two full-width, padded, test-tagged
 * Boxes, one for taking a photo and one for the gallery, each holding a black AppText label. Each
 * Box's click handler and semantics block are cached in the composer's slot table and rebuilt only
 * when the captured action, the dialog state or, for semantics, the label changes.
 * clearAndSetSemantics swaps each label's own semantics for that cached block, so every button
 * surfaces as one accessibility node. Every startReplaceableGroup and startReusableNode is matched
 * by an endReplaceableGroup or endNode in reverse order; adding or dropping one unbalances the
 * composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.profile.view

import androidx.compose.ui.platform.testTag
import app.compose.AppText
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.invalidApplier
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
    /**
     * Compose calls this with the parent's composer and change flags; all work happens in
     * drawCameraButtons.
     */
    override fun invoke(composer: Composer, flags: Int) {
        drawCameraButtons(composer, flags)
    }

    fun drawCameraButtons(composer: Composer, flags: Int) {
        // Masked flags equal to 2 mean the caller reported no changes; if the composer can also
        // skip, the previous output is reused. For example, flags 2 gives 2 and 0xb = 2 and skips,
        // while flags 3 gives 3 and recomposes.
        if (flags and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A trace section opens only while tracing is active and is closed by the matching
            // traceEventEnd at the bottom.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1868079979,
                    flags,
                    -1,
                    "com.landavo.base.v5.activity.user.view.CameraOptions.<anonymous>.<anonymous> (ProfileView.kt:1306)"
                )
            }
            // Local copies of the constructor fields feed the change checks and cached lambdas
            // below.
            val modifierCompanion = androidx.compose.ui.Modifier.Companion
            val columnModifier = modifierCompanion.fillMaxWidth()
            val takePhoto = onTakePhoto
            val dialogState = showDialog
            val takePhotoText = takePhotoLabel
            val gallery = onGallery
            val galleryText = galleryLabel
            // Outer group of the Column, closed by the very last endReplaceableGroup in this
            // method.
            composer.startReplaceableGroup(-483455358)
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val alignment = androidx.compose.ui.Alignment.Companion
            // Children stack from the top with start alignment.
            val columnPolicy = ComposerCalls.columnMeasurePolicy(verticalArrangement, alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // The key hash and composition locals captured here are written onto the Column node
            // once it exists.
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion
            val columnFactory = nodeCompanion.Constructor
            val columnContent = ComposerCalls.modifierMaterializerOf(columnModifier)
            // Guards that the composer has an applier before a layout node is emitted.
            if (!(composer.applier is Applier)) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is created; on later passes the node already in this
            // slot is reused.
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater<ComposeUiNode>(composer)
            // Pushes the measure policy and resolved composition locals onto the node on each
            // pass.
            columnUpdater.set(columnPolicy, nodeCompanion.SetMeasurePolicy)
            columnUpdater.set(columnLocals, nodeCompanion.SetResolvedCompositionLocals)
            val setColumnHash = nodeCompanion.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the stored value,
            // avoiding redundant node updates.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash)
                composer.apply(columnHash, setColumnHash)
            }
            // Materializes the Column's modifier onto its node before its children are emitted.
            columnContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance
            // Take-photo box fills the width, wraps its height and is padded by the large spacing
            // dimension resource.
            val takePhotoBoxModifier = modifierCompanion.fillMaxWidth().wrapContentHeight()
                .padding(
                    dimensionResourceOf(
                        com.cabs.R.dimen.cabs_spacing_large,
                        composer,
                        6
                    )
                )
                .testTag(
                    "TAKE_PHOTO_BUTTON_BOX"
                )
            composer.startReplaceableGroup(511388516)
            // Non-short-circuit or makes both changed calls run every pass, so the composer
            // records each input in its slot.
            val takePhotoChanged = composer.changed(takePhoto) or composer.changed(dialogState)
            var takePhotoClick = composer.rememberedValue()
            // On the first pass the slot holds Composer.Empty, so the handler is created and
            // stored; later it is rebuilt only when takePhoto or dialogState changed.
            if (takePhotoChanged || takePhotoClick == Composer.Empty) {
                takePhotoClick = InvokeAndDismiss(takePhoto, dialogState)
                composer.updateRememberedValue(takePhotoClick)
            }
            composer.endReplaceableGroup()
            // Attaches the cached handler as the box's click action.
            val takePhotoClickable = ComposerCalls.clickable(
                takePhotoBoxModifier, false, null, null, takePhotoClick as () -> Unit, 7, null
            )
            composer.startReplaceableGroup(1618982084)
            // The label is part of this key, so a new takePhotoLabel rebuilds the semantics block
            // even when the callbacks are unchanged.
            val takePhotoSemanticsChanged = composer.changed(takePhotoText) or composer.changed(takePhoto) or composer.changed(dialogState)
            var takePhotoSemantics = composer.rememberedValue()
            if (takePhotoSemanticsChanged || takePhotoSemantics == Composer.Empty) {
                takePhotoSemantics = SelectOptionSemantics(takePhotoText, takePhoto, dialogState)
                composer.updateRememberedValue(takePhotoSemantics)
            }
            composer.endReplaceableGroup()
            // clearAndSetSemantics drops the child label's semantics and applies only the cached
            // block to the box.
            val takePhotoModifier = takePhotoClickable.clearAndSetSemantics(takePhotoSemantics as (SemanticsPropertyReceiver) -> Unit)
            composer.startReplaceableGroup(733328855)
            // Box content is placed at the top start, without forcing minimum constraints onto the
            // child.
            val takePhotoBoxPolicy = ComposerCalls.rememberBoxMeasurePolicy(alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val takePhotoBoxHash = composer.compoundKeyHash
            val takePhotoBoxLocals = composer.currentCompositionLocalMap
            val takePhotoBoxFactory = nodeCompanion.Constructor
            val takePhotoBoxContent = ComposerCalls.modifierMaterializerOf(takePhotoModifier)
            if (!(composer.applier is Applier)) {
                invalidApplier()
            }
            composer.startReusableNode()
            // Same create-or-reuse step as the Column, now for the take-photo Box node.
            if (composer.inserting) {
                composer.createNode(takePhotoBoxFactory)
            } else {
                composer.useNode()
            }
            val takePhotoBoxUpdater = Updater<ComposeUiNode>(composer)
            takePhotoBoxUpdater.set(takePhotoBoxPolicy, nodeCompanion.SetMeasurePolicy)
            takePhotoBoxUpdater.set(takePhotoBoxLocals, nodeCompanion.SetResolvedCompositionLocals)
            val setTakePhotoBoxHash = nodeCompanion.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != takePhotoBoxHash) {
                composer.updateRememberedValue(takePhotoBoxHash)
                composer.apply(takePhotoBoxHash, setTakePhotoBoxHash)
            }
            takePhotoBoxContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
            // The label text is tagged TAKE_PHOTO_BUTTON_LABEL and drawn in black.
            AppText.Text(
                modifierCompanion.testTag("TAKE_PHOTO_BUTTON_LABEL"),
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
            // Closes, in order, the box content group, the box node, its layout group and its
            // outer group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The gallery box repeats the take-photo steps with its own tags, callback and label.
            val galleryBoxModifier = modifierCompanion.fillMaxWidth().wrapContentHeight()
                .padding(
                    dimensionResourceOf(
                        com.cabs.R.dimen.cabs_spacing_large,
                        composer,
                        6
                    )
                )
                .testTag(
                    "GALLERY_BUTTON_BOX"
                )
            composer.startReplaceableGroup(511388516)
            // Keyed on gallery and dialogState only, so the handler survives label changes.
            val galleryChanged = composer.changed(gallery) or composer.changed(dialogState)
            var galleryClick = composer.rememberedValue()
            if (galleryChanged || galleryClick == Composer.Empty) {
                // The gallery handler is built by InvokeAndDismissOption, not InvokeAndDismiss.
                galleryClick = InvokeAndDismissOption(gallery, dialogState)
                composer.updateRememberedValue(galleryClick)
            }
            composer.endReplaceableGroup()
            val galleryClickable = ComposerCalls.clickable(
                galleryBoxModifier, false, null, null, galleryClick as () -> Unit, 7, null
            )
            composer.startReplaceableGroup(1618982084)
            val gallerySemanticsChanged = composer.changed(galleryText) or composer.changed(gallery) or composer.changed(dialogState)
            var gallerySemantics = composer.rememberedValue()
            if (gallerySemanticsChanged || gallerySemantics == Composer.Empty) {
                // Semantics for the gallery box come from SelectOptionSemanticsAlt, keyed on
                // label, callback and dialog state.
                gallerySemantics = SelectOptionSemanticsAlt(galleryText, gallery, dialogState)
                composer.updateRememberedValue(gallerySemantics)
            }
            composer.endReplaceableGroup()
            val galleryModifier = galleryClickable.clearAndSetSemantics(gallerySemantics as (SemanticsPropertyReceiver) -> Unit)
            composer.startReplaceableGroup(733328855)
            val galleryBoxPolicy = ComposerCalls.rememberBoxMeasurePolicy(alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val galleryBoxHash = composer.compoundKeyHash
            val galleryBoxLocals = composer.currentCompositionLocalMap
            val galleryBoxFactory = nodeCompanion.Constructor
            val galleryBoxContent = ComposerCalls.modifierMaterializerOf(galleryModifier)
            if (!(composer.applier is Applier)) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(galleryBoxFactory)
            } else {
                composer.useNode()
            }
            val galleryBoxUpdater = Updater<ComposeUiNode>(composer)
            galleryBoxUpdater.set(galleryBoxPolicy, nodeCompanion.SetMeasurePolicy)
            galleryBoxUpdater.set(galleryBoxLocals, nodeCompanion.SetResolvedCompositionLocals)
            val setGalleryBoxHash = nodeCompanion.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != galleryBoxHash) {
                composer.updateRememberedValue(galleryBoxHash)
                composer.apply(galleryBoxHash, setGalleryBoxHash)
            }
            galleryBoxContent.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            AppText.Text(
                modifierCompanion.testTag("GALLERY_BUTTON_LABEL"),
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
            // Closes the gallery box content group, its node, its layout group and its outer
            // group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the Column content group, the Column node, its layout group and its outer
            // group, matching the opens at the top.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace section opened at the start of this branch.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
