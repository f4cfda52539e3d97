/*
 * Reports module info from an optional inbox UI module that is located by reflection on first use.
 * HandlerLoader builds the handler inside a Kotlin lazy, so the lookup happens at most once and
 * its result is cached, including a null result. getModuleInfo returns an empty list when no
 * handler loaded or when the handler reports null.
 */
package inbox.handler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import remotelog.Logger;

public final class InboxUiManager {
    public static final InboxUiManager instance = new InboxUiManager();

    private InboxUiManager() {
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still run HandlerLoader
     * only once, and a null result is cached rather than retried.
     */
    private static final Lazy handler = LazyKt.lazy(HandlerLoader.instance);
    private final InboxUiHandler getHandler() {
        return (InboxUiHandler) handler.getValue();
    }
    public final java.util.List<model.ModuleInfo> getModuleInfo(){
        java.util.List<model.ModuleInfo> moduleInfo;
        InboxUiHandler handler = getHandler();

        // A null handler means the module class was missing, failed to instantiate or has the
        // wrong type, and in each case the result is an empty list.
        if (handler != null){
            moduleInfo = handler.getModuleInfo();
            if (moduleInfo != null) {
                return moduleInfo;
            }
        }
        moduleInfo = CollectionsKt.emptyList();
        return moduleInfo;
    }
    static final class HandlerLoader extends Lambda<InboxUiHandler> implements Function0<InboxUiHandler> {
        public static final HandlerLoader instance = new HandlerLoader();

        HandlerLoader() {
            super(0);
        }

        @Override
        public final InboxUiHandler invoke() {
            InboxUiHandler loadedHandler = null;

            try {
                // newInstance needs an accessible no-argument constructor. Any failure, including
                // a missing class, is caught as Throwable and logged, and null is returned.
                Object loaded = Class.forName("com.moengage.inbox.ui.internal.InboxUIHandlerImpl").newInstance();
                // An instance that does not implement InboxUiHandler is dropped without a log
                // line, so the result is null.
                if (loaded instanceof InboxUiHandler) {
                    loadedHandler = (InboxUiHandler)loaded;
                }
            } catch (Throwable e) {
                Logger.Companion.print(Logger.companion, 3, null, null, LoadHandlerErrorMessage.instance, 6, null);
            }

            return loadedHandler;
        }
        static final class LoadHandlerErrorMessage extends Lambda<String> implements Function0<String> {
            public static final LoadHandlerErrorMessage instance = new LoadHandlerErrorMessage();

            LoadHandlerErrorMessage() {
                super(0);
            }

            @Override
            public final String invoke() {
                return "Core_InboxUIManager loadHandler() : InboxUI module not found";
            }
        }
    }
}
