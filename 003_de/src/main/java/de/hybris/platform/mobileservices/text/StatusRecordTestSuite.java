/*
 * Groups the listed mobile-services text test classes into one JUnit suite, so running this empty
 * class runs each of them in the order listed.
 */
package de.hybris.platform.mobileservices.text;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

/**
 * The Suite runner takes its members only from the SuiteClasses list, so a test class left off
 * that list is not run here.
 */
@RunWith(Suite.class)
@SuiteClasses(
{ ActivationOfAggregatorsAndShortcodesTest.class, ActivationTest.class, AliasesTest.class, DedicatedShortcodeTest.class,
		FailureRecoveryTest.class, RemoveInterceptorValidationTest.class, SharedShortcodeTest.class,
		StatusRecordTestBase.class,
		UseCaseMTBS01FreeTextTest.class, UseCaseMTBS02to08ItemLinksTest.class, UseCaseMTBS10TestSorryMessageTest.class,
		UseCaseMTBS11Test2WaysTest.class, UseCaseMTBS12Test1WayTest.class })
public class StatusRecordTestSuite
{
}
