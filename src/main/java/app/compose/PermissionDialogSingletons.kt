/*
 * Exposes two composable lambdas, the permission dialog's title slot and text slot, as properties
 * of an object.
 */
package app.compose

import androidx.compose.runtime.Composable
import com.landavo.base.v5.compose.permissionDialogDescriptionLambda
import com.landavo.base.v5.compose.permissionDialogTitleLambda

/**
 * The title and text slots of PermissionDialog: the permission-denied title and message, the same
 * lambdas the com.landavo.base.v5.compose copy of the dialog keeps.
 */
object PermissionDialogSingletons {
    /**
     * Both properties hold the imported lambdas themselves, set once when the object initialises.
     */
    val title: @Composable () -> Unit = permissionDialogTitleLambda
    val text: @Composable () -> Unit = permissionDialogDescriptionLambda
}
