package de.hybris.platform.fenleno.pagemanagment;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * Executes all units tests
 * 
 */
@RunWith(Suite.class)
@Suite.SuiteClasses(
{ DefaultDynamicModePagePlannerTest.class, DefaultFixedModePagePlannerTest.class,
		DefaultPageAndGridModeTransitionsPagePlannerTest.class })
public class AllUnitTests
{
}
