package services;

import executor.ThreadExecutor;

/**
 * The graph's name for the background executor the view models run their use cases on; one
 * instance serves the whole app (FirstServiceModule).
 */
public class FirstService extends ThreadExecutor {
}
