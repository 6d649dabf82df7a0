package de.hybris.platform.fenleno.pagemanagment;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * Executes all unit and integration tests for pagemanagment
 * 
 */
@RunWith(Suite.class)
@Suite.SuiteClasses(
{ DefaultDynamicModePagePlannerTest.class, DefaultFixedModePagePlannerTest.class,
		DefaultPageAndGridModeTransitionsPagePlannerTest.class, DefaultFixedModePagePlannerIntegrationTest.class })
public class AllTests
{
}
