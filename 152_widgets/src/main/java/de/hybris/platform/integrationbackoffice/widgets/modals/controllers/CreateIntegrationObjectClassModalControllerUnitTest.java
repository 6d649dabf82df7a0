/*
 * Tests how the class-modeling modal controller handles the showModal input. A mocked presentation
 * object is injected into the controller, the event is fired through the widget test harness, and
 * Mockito then checks how often the controller wrote and read the list of available root classes
 * on that mock.
 */
package de.hybris.platform.integrationbackoffice.widgets.modals.controllers;

import com.calvitro.cockpitng.testing.AbstractWidgetUnitTest;
import com.calvitro.cockpitng.testing.annotation.DeclaredInput;
import com.calvitro.cockpitng.testing.annotation.DeclaredViewEvent;
import com.calvitro.cockpitng.testing.annotation.ExtensibleWidget;
import com.calvitro.cockpitng.testing.annotation.NullSafeWidget;

import de.hybris.bootstrap.annotations.UnitTest;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassPresentation;

import java.util.List;

import org.junit.Test;
import org.mockito.ArgumentMatchers;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;

/**
 * Declares the showModal input socket and the createButton onClick view event that the widget test
 * base works with.
 */
@DeclaredInput("showModal")
@DeclaredViewEvent(componentID = "createButton", eventName = "onClick")
@NullSafeWidget(false)
@ExtensibleWidget(false)
@UnitTest
public class CreateIntegrationObjectClassModalControllerUnitTest extends AbstractWidgetUnitTest<CreateIntegrationObjectClassModalController>
{
	@Mock
	private transient IntegrationObjectClassPresentation editorPresentation;
	@InjectMocks
	private CreateIntegrationObjectClassModalController controller;

	@Override
	protected CreateIntegrationObjectClassModalController getWidgetController()
	{
		return controller;
	}

	@Test
	public void rootClassesCanBeLoaded()
	{
		executeInputSocketEvent("showModal");
		// The raw List cast lets the any() matcher fit the setter's parameter, so any list value
		// passes, but the setter must be called exactly once.
		Mockito.verify(editorPresentation, Mockito.times(1)).setAvailableRootClassesForClassModeling((List) ArgumentMatchers.any());
		// Exactly two reads are expected, so changing how often the controller reads the list
		// breaks this test.
		Mockito.verify(editorPresentation, Mockito.times(2)).getAvailableRootClassesForClassModeling();
	}
}
