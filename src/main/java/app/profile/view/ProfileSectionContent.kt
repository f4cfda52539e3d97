package app.profile.view

import j1.l_2
import j1.o_2

// Section content layout
class ProfileSectionContent(
    private val modifier: w1.g_2,
    private val onBack: () -> Unit,
    private val changed: Int
) : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, flags: Int) {
        drawSectionContent(composer, flags)
    }

    fun drawSectionContent(composer: l_2, flags: Int) {
        if (flags and 0xb == 2 && composer.k()) {
            composer.J()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -351790046,
                    flags,
                    -1,
                    "com.landavo.base.v5.activity.user.view.ProfileView.<anonymous>.<anonymous> (ProfileView.kt:1516)"
                )
            }
            // The packed flags combine two bit groups: changed shifted right by 21 and masked with
            // 0x70, plus changed's low bits masked with 0xe.
            ProfileTopBar(
                modifier,
                onBack,
                composer,
                (changed shr 21 and 0x70) or (changed and 0xe),
                0
            )
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
