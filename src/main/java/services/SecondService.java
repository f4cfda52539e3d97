package services;

import executor.PostExecutionThread;

/**
 * The graph's name for the thread the view models observe their results on (the main thread);
 * one instance serves the whole app (SecondServiceModule).
 */
public class SecondService extends PostExecutionThread {
}
