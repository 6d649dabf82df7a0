package de.hybris.platform.hac.controller;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;


/**
 * Runs the admin console extension controller's own test, which 144 ships in its main sources: the controller says
 * hello.
 */
@RunWith(Suite.class)
@SuiteClasses(YHacExtControllerTest.class)
public class HacExtControllerSuiteTest
{
	// the suite runs the controller's test
}
