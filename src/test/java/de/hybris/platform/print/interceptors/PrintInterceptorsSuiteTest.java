package de.hybris.platform.print.interceptors;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;


/**
 * Runs 015's own interceptor test, which it ships in its main sources: removing a comment that is a print job removes
 * its workflow.
 */
@RunWith(Suite.class)
@SuiteClasses(WorkflowJobRemoveInterceptorTest.class)
public class PrintInterceptorsSuiteTest
{
	// the suite runs 015's interceptor test
}
