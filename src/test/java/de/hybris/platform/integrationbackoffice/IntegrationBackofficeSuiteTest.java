package de.hybris.platform.integrationbackoffice;

import de.hybris.platform.integrationbackoffice.widgets.modeling.services.impl.DefaultIntegrationObjectClassCloneServiceIntegrationTest;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.impl.DefaultIntegrationObjectClassDefinitionConverterIntegrationTest;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.impl.DefaultIntegrationObjectWriteServiceIntegrationTest;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;


/**
 * Runs the integration back office's own tests, which 152 ships in its main sources: the class modeling's services
 * convert, clone, save and remove integration objects on the started tenant.
 */
@RunWith(Suite.class)
@SuiteClasses(
{ DefaultIntegrationObjectClassDefinitionConverterIntegrationTest.class,
		DefaultIntegrationObjectClassCloneServiceIntegrationTest.class, DefaultIntegrationObjectWriteServiceIntegrationTest.class })
public class IntegrationBackofficeSuiteTest
{
	// the suite runs 152's integration tests
}
