/*
 * Marker interfaces for the older profile screen's states; implementations must supply the listed
 * properties. Most user and url values are nullable, so handlers must allow for absence. Only the
 * subsidy states guarantee a non-null model.
 */
package state

import com.landavo.api.ro.BccUserV2
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel

/** What the older profile screen (ProfileActivity) draws or opens; its view model's states are these. */
interface LambdaBase {
    interface UserLoaded : LambdaBase { val user: BccUserV2? }
    interface Loading : LambdaBase
    /** Ask for the password; [completion] runs when it matches. */
    interface PasswordPrompt : LambdaBase {
        val user: BccUserV2?
        val completion: () -> Unit
    }
    interface PasswordError : LambdaBase
    /**
     * url is nullable, so a handler must cope with a missing address.
     */
    interface PhotoUploaded : LambdaBase { val url: String? }
    interface UploadFinished : LambdaBase
    interface PhotoFetched : LambdaBase { val url: String? }
    interface EditName : LambdaBase
    interface EditPhone : LambdaBase
    interface EditPassword : LambdaBase
    interface UserInfo : LambdaBase { val user: BccUserV2? }
    interface TaxiSubsidy : LambdaBase
    /** The national scheme is on. */
    interface SubsidyYes : LambdaBase { val model: SubsidySchemeModel }
    /** A state scheme is on. */
    interface SubsidyYesAlt : LambdaBase { val model: SubsidySchemeModel }
    interface NoSubsidy : LambdaBase
    interface DeleteAccount : LambdaBase
    interface Logout : LambdaBase
    interface Unknown : LambdaBase
}
