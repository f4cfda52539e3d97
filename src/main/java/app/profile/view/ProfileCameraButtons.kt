package app.profile.view

import androidx.compose.ui.platform.h4_2
import app.compose.AppText
import j1.e_2
import j1.i_2
import j1.l1_2
import j1.l_2
import j1.n2_2
import j1.n3_2
import j1.o_2
import u2.x_2

// CameraOptions button row
class ProfileCameraButtons(
    private val onTakePhoto: () -> Unit,
    private val showDialog: l1_2<Boolean>,
    private val changed: Int,
    private val takePhotoLabel: String,
    private val onGallery: () -> Unit,
    private val galleryLabel: String
) : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, flags: Int) {
        drawCameraButtons(composer, flags)
    }

    fun drawCameraButtons(composer: l_2, flags: Int) {
        // Skips recomposition when no input changed and the composer can skip; flags with only bit
        // 1 set inside mask 0xb mean unchanged.
        if (flags and 0xb == 2 && composer.k()) {
            composer.J()
        } else {
            // Trace markers are emitted only when composition tracing is on; the end marker below
            // must pair with this start.
            if (o_2.I()) {
                o_2.U(
                    -1868079979,
                    flags,
                    -1,
                    "com.landavo.base.v5.activity.user.view.CameraOptions.<anonymous>.<anonymous> (ProfileView.kt:1306)"
                )
            }
            val modifierCompanion = w1.g_2.a_5
            val columnModifier = androidx.compose.foundation.layout.n_2.h(modifierCompanion, 0.0f, 1, null)
            val takePhoto = onTakePhoto
            val dialogState = showDialog
            val takePhotoText = takePhotoLabel
            val gallery = onGallery
            val galleryText = galleryLabel
            // Every group opened with z must be closed with a matching Q or u in reverse order, or
            // the slot table goes out of step.
            composer.z(-483455358)
            val verticalArrangement = v0.b_2.a.f()
            val alignment = w1.b_2.a
            val columnPolicy = v0.g_2.a(verticalArrangement, alignment.i(), composer, 0)
            composer.z(-1323940314)
            val columnHash = i_2.a(composer, 0)
            val columnLocals = composer.q()
            val nodeCompanion = q2.g_2.i0
            val columnFactory = nodeCompanion.a()
            val columnContent = o2.w_2.b(columnModifier)
            // The column node can only be inserted into the expected applier type; anything else
            // fails fast here.
            if (!(composer.l() is e_2)) {
                i_2.c()
            }
            composer.H()
            // While inserting, a fresh node is created; otherwise the existing node is reused.
            if (composer.g()) {
                composer.f(columnFactory)
            } else {
                composer.r()
            }
            val columnUpdater = n3_2.a(composer)
            n3_2.c(columnUpdater, columnPolicy, nodeCompanion.c())
            n3_2.c(columnUpdater, columnLocals, nodeCompanion.e())
            val setColumnHash = nodeCompanion.b()
            // The composite hash is written only on first insert or when it differs, so unchanged
            // nodes skip the update.
            if (columnUpdater.g() || columnUpdater.A() != columnHash) {
                columnUpdater.s(columnHash)
                columnUpdater.E(columnHash, setColumnHash)
            }
            columnContent.p(n2_2.a(n2_2.b(composer)), composer, 0)
            composer.z(2058660585)
            val columnScope = v0.i_2.a
            val takePhotoBoxModifier = h4_2.a(
                androidx.compose.foundation.layout.k_2
                    .i(
                        androidx.compose.foundation.layout.n_2
                            .u(androidx.compose.foundation.layout.n_2.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null),
                        t2.f_2.a(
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
            if (takePhotoChanged || takePhotoClick == l_2.a.a()) {
                takePhotoClick = InvokeAndDismiss(takePhoto, dialogState)
                composer.s(takePhotoClick)
            }
            composer.Q()
            val takePhotoClickable = androidx.compose.foundation.e_2.e(
                takePhotoBoxModifier, false, null, null, takePhotoClick as () -> Unit, 7, null
            )
            composer.z(1618982084)
            // The label takes part in the key because the semantics read the visible text.
            val takePhotoSemanticsChanged = composer.R(takePhotoText) or composer.R(takePhoto) or composer.R(dialogState)
            var takePhotoSemantics = composer.A()
            if (takePhotoSemanticsChanged || takePhotoSemantics == l_2.a.a()) {
                takePhotoSemantics = SelectOptionSemantics(takePhotoText, takePhoto, dialogState)
                composer.s(takePhotoSemantics)
            }
            composer.Q()
            val takePhotoModifier = u2.o_2.a(takePhotoClickable, takePhotoSemantics as (x_2) -> Unit)
            composer.z(733328855)
            val takePhotoBoxPolicy = androidx.compose.foundation.layout.b_2.g(alignment.l(), false, composer, 0)
            composer.z(-1323940314)
            val takePhotoBoxHash = i_2.a(composer, 0)
            val takePhotoBoxLocals = composer.q()
            val takePhotoBoxFactory = nodeCompanion.a()
            val takePhotoBoxContent = o2.w_2.b(takePhotoModifier)
            if (!(composer.l() is e_2)) {
                i_2.c()
            }
            composer.H()
            if (composer.g()) {
                composer.f(takePhotoBoxFactory)
            } else {
                composer.r()
            }
            val takePhotoBoxUpdater = n3_2.a(composer)
            n3_2.c(takePhotoBoxUpdater, takePhotoBoxPolicy, nodeCompanion.c())
            n3_2.c(takePhotoBoxUpdater, takePhotoBoxLocals, nodeCompanion.e())
            val setTakePhotoBoxHash = nodeCompanion.b()
            if (takePhotoBoxUpdater.g() || takePhotoBoxUpdater.A() != takePhotoBoxHash) {
                takePhotoBoxUpdater.s(takePhotoBoxHash)
                takePhotoBoxUpdater.E(takePhotoBoxHash, setTakePhotoBoxHash)
            }
            takePhotoBoxContent.p(n2_2.a(n2_2.b(composer)), composer, 0)
            composer.z(2058660585)
            val boxScope = androidx.compose.foundation.layout.d_2.a
            AppText.Text(
                h4_2.a(modifierCompanion, "TAKE_PHOTO_BUTTON_LABEL"),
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
            val galleryBoxModifier = h4_2.a(
                androidx.compose.foundation.layout.k_2
                    .i(
                        androidx.compose.foundation.layout.n_2
                            .u(androidx.compose.foundation.layout.n_2.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null),
                        t2.f_2.a(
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
            if (galleryChanged || galleryClick == l_2.a.a()) {
                galleryClick = InvokeAndDismissOption(gallery, dialogState)
                composer.s(galleryClick)
            }
            composer.Q()
            val galleryClickable = androidx.compose.foundation.e_2.e(
                galleryBoxModifier, false, null, null, galleryClick as () -> Unit, 7, null
            )
            composer.z(1618982084)
            val gallerySemanticsChanged = composer.R(galleryText) or composer.R(gallery) or composer.R(dialogState)
            var gallerySemantics = composer.A()
            if (gallerySemanticsChanged || gallerySemantics == l_2.a.a()) {
                gallerySemantics = SelectOptionSemanticsAlt(galleryText, gallery, dialogState)
                composer.s(gallerySemantics)
            }
            composer.Q()
            val galleryModifier = u2.o_2.a(galleryClickable, gallerySemantics as (x_2) -> Unit)
            composer.z(733328855)
            val galleryBoxPolicy = androidx.compose.foundation.layout.b_2.g(alignment.l(), false, composer, 0)
            composer.z(-1323940314)
            val galleryBoxHash = i_2.a(composer, 0)
            val galleryBoxLocals = composer.q()
            val galleryBoxFactory = nodeCompanion.a()
            val galleryBoxContent = o2.w_2.b(galleryModifier)
            if (!(composer.l() is e_2)) {
                i_2.c()
            }
            composer.H()
            if (composer.g()) {
                composer.f(galleryBoxFactory)
            } else {
                composer.r()
            }
            val galleryBoxUpdater = n3_2.a(composer)
            n3_2.c(galleryBoxUpdater, galleryBoxPolicy, nodeCompanion.c())
            n3_2.c(galleryBoxUpdater, galleryBoxLocals, nodeCompanion.e())
            val setGalleryBoxHash = nodeCompanion.b()
            if (galleryBoxUpdater.g() || galleryBoxUpdater.A() != galleryBoxHash) {
                galleryBoxUpdater.s(galleryBoxHash)
                galleryBoxUpdater.E(galleryBoxHash, setGalleryBoxHash)
            }
            galleryBoxContent.p(n2_2.a(n2_2.b(composer)), composer, 0)
            composer.z(2058660585)
            AppText.Text(
                h4_2.a(modifierCompanion, "GALLERY_BUTTON_LABEL"),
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
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
