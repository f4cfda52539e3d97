package com.landavo.base.v5.activity.core;

/**
 * Implemented by the object generatedComponent() returns. It is called once from
 * CabsBaseApplication.injectApplication.
 */
public interface ApplicationInjector { void injectApplication(CabsApplication application); }
