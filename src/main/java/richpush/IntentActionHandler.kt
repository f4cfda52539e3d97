package richpush

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.service.notification.StatusBarNotification
import com.moengage.pushbase.internal.n_2
import com.moengage.pushbase.internal.t_2
import core.PayloadLogger
import core.SdkExecutors
import model.SdkInstance
import remotelog.Logger
import task.SdkTask

/**
 * Handles the {@link Intent} and the actions associated with it for Rich push module.
 */
class IntentActionHandler(
    private val context: Context,
    private val intentAction: String,
    private val payload: Bundle
) {

    private val logTag = "RichPush_5.2.0_IntentActionHandler"

    fun handleAction() {
        try {
            // The work runs on the SDK executor, off the calling thread.
            SdkExecutors.executor().submit {
                PayloadLogger.log(payload)
                // Without an instance for this payload, the action is dropped.
                val sdkInstance = n_2.b.a().j(payload) ?: return@submit
                sdkInstance.taskHandler.submit(
                    SdkTask("MOE_RICH_PUSH_INTENT_ACTION_TASK", false) {
                        sdkInstance.logger.log { "$logTag handleAction(): will process $intentAction" }
                        // Any other action is ignored.
                        when (intentAction) {
                            "action_progress_update" -> {
                                handleProgressUpdate(context, sdkInstance, payload)
                            }
                            "action_timer_on_expiry" -> handleTimerExpiry(context, sdkInstance, payload)
                        }
                    }
                )
            }
        } catch (e: Throwable) {
            Logger.print(1, e) { "$logTag handleAction() : " }
        }
    }

    /**
     * Re-posts the stored campaign payload while a notification with the payload's tag is still
     * shown, and otherwise cancels further updates. A missing campaign id or stored payload ends
     * processing first.
     */
    private fun handleProgressUpdate(context: Context, sdkInstance: SdkInstance, payload: Bundle){
        sdkInstance.logger.log { "$logTag handleProgressUpdateAction() : will update progress value in the notification" }

        //Fetch notification payload.
        val mutablePayload = getCampaignPayload(payload.getString("gcm_campaign_id"), context, sdkInstance)
                ?: return

        val nTag = t_2.n(payload)
        sdkInstance.logger.log { "$logTag handleProgressUpdateAction(): Notification Tag: $nTag" }

        // A blank tag cannot match any active notification.
        if (nTag.isBlank())
            return

        //Get the active status of notification.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val activeNotifications = notificationManager.activeNotifications
        var statusBarNotifications: StatusBarNotification? = null
        // Matched on tag alone, and the first match wins.
        for (statusBarNotification in activeNotifications) {
            if (statusBarNotification.tag == nTag) {
                statusBarNotifications = statusBarNotification
                break
            }
        }
        //If notification is dismissed from tray, cancel the progress updates.
        if (statusBarNotifications == null) {
            sdkInstance.logger.log { "$logTag handleProgressUpdateAction() : Notification Tag: $nTag is in dismissed state, cancelling the progress update." }
            NotificationHelper.cancel(context, payload, sdkInstance)
        }
        else {
            // The flag goes on the stored campaign payload, not on the intent payload.
            mutablePayload.putBoolean("moe_re_notify", true)
            n_2.b.a().l(context, mutablePayload)
        }
    }

    /**
     * Handles the timer expiry scenario and cancels the ongoing updates of
     * the timer.
     *
     * @param context used here to fetch the campaign payload and cancel the notification.
     * @param sdkInstance instance the payload belongs to.
     * @param payload current payload of the notification received.
     */
    private fun handleTimerExpiry(context: Context, sdkInstance: SdkInstance, payload: Bundle) {
        // Both displayName and the stored payload are required. Missing either leaves the
        // notification untouched.
        sdkInstance.logger.log { "$logTag handleTimerExpiryAction() : " }
        //Get the display name of the template.
        val displayName =
                payload.getString("displayName") ?: return

        //Fetch the campaign payload.
        val campaignPayload = getCampaignPayload(payload.getString("gcm_campaign_id"), context, sdkInstance)
                ?: return

        //Cancel the ongoing notification.
        NotificationHelper.cancel(context, payload, sdkInstance)

        //Dismiss the notification.
        dismissNotification(context, campaignPayload, displayName, sdkInstance)
    }

    private fun dismissNotification(
            context: Context,
            payload: Bundle,
            templateName: String,
            sdkInstance: SdkInstance
    ) {
        // Cancel used the intent payload, but this tag comes from the stored campaign payload. A
        // blank tag skips the dismissal.
        val notificationTag = t_2.n(payload)
        sdkInstance.logger.log { "$logTag dismissNotification() : notificationTag: $notificationTag, templateName: $templateName" }
        if (notificationTag.isBlank())
            return
        NotificationHelper.dismissTemplateNotification(context, payload, templateName, notificationTag, sdkInstance)
    }

    /**
     * Fetches the campaign payload for the given campaign id, if available.
     *
     * @param context [Context]
     * @param campaignId String identifier of the campaign
     * @return [Bundle] the payload of the campaign.
     */
    private fun getCampaignPayload(
            campaignId: String?,
            context: Context,
            sdkInstance: SdkInstance
    ): Bundle? {
        // A null id returns null without a lookup.
        val cId = campaignId ?: return null
        return n_2.b.a().h(context, sdkInstance, cId)
    }
}
