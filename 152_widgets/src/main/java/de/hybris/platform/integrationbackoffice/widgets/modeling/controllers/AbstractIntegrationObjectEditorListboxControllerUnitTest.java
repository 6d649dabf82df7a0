/*
 * Shared test base for listbox editor controllers. A subclass supplies the controller through
 * getWidgetController, setup gives it fresh ZK listbox and header components, and the inherited
 * clearListbox test checks that clearing leaves no items.
 */
package de.hybris.platform.integrationbackoffice.widgets.modeling.controllers;

import com.calvitro.cockpitng.testing.AbstractWidgetUnitTest;

import de.hybris.bootstrap.annotations.UnitTest;

import org.junit.Assert;
import org.junit.Test;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listheader;

@UnitTest
public abstract class AbstractIntegrationObjectEditorListboxControllerUnitTest<T extends AbstractIntegrationObjectEditorListboxController>
		extends AbstractWidgetUnitTest<T>
{
	private AbstractIntegrationObjectEditorListboxController controller;

	/**
	 * This must run before clearListbox, which uses the controller and listbox set here.
	 */
	public void setup()
	{
		controller = getWidgetController();
		controller.attributesListBox = new Listbox();
		controller.attributeNameListheader = new Listheader();
		controller.descriptionListheader = new Listheader();
	}

	@Test
	public void clearListbox()
	{
		//given
		controller.getAttributesListbox().appendItem("", "");
		//when
		controller.clearListbox();
		//then
		Assert.assertTrue("Listbox has no items", controller.getAttributesListbox().getItems().isEmpty());
	}
}
