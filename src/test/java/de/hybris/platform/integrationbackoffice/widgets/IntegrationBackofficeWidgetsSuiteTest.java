package de.hybris.platform.integrationbackoffice.widgets;

import de.hybris.platform.integrationbackoffice.widgets.modals.controllers.CreateIntegrationObjectClassModalControllerUnitTest;
import de.hybris.platform.integrationbackoffice.widgets.modeling.controllers.IntegrationObjectClassEditorContainerControllerUnitTest;
import de.hybris.platform.integrationbackoffice.widgets.modeling.controllers.IntegrationObjectClassEditorListboxControllerUnitTest;
import de.hybris.platform.integrationbackoffice.widgets.modeling.controllers.IntegrationObjectClassEditorTreeControllerUnitTest;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;


/**
 * Runs the class modeling widgets' own unit tests, which 152 ships in its main sources, on the widget unit-test harness:
 * the create dialog lists the root classes, the editor creates, loads, saves and clones integration objects and rebuilds
 * the tree for a filter, the tree builds and extends itself and sends the chosen class, the list shows its attributes.
 */
@RunWith(Suite.class)
@SuiteClasses(
{ CreateIntegrationObjectClassModalControllerUnitTest.class, IntegrationObjectClassEditorContainerControllerUnitTest.class,
		IntegrationObjectClassEditorListboxControllerUnitTest.class, IntegrationObjectClassEditorTreeControllerUnitTest.class })
public class IntegrationBackofficeWidgetsSuiteTest
{
	// the suite runs the widgets' tests
}
