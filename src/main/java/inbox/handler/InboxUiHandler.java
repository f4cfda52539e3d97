/*
 * Marker type for the inbox UI module, adding nothing to ModuleInfoProvider.
 */
package inbox.handler;

import app.moe.evaluator.ModuleInfoProvider;

public interface InboxUiHandler extends ModuleInfoProvider {
}
