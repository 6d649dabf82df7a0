/*
 * Widget controller that, when its widget initializes, fills a label with a greeting from an
 * injected service followed by the controller's name.
 */
package de.hybris.platform.lucenesearch.widgets;

import com.calvitro.cockpitng.util.DefaultWidgetController;

import de.hybris.platform.lucenesearch.services.LucenesearchbackofficeService;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.select.annotation.WireVariable;
import org.zkoss.zul.Label;

/**
 * Class provides the Controller for Linking of the Service Classes
 *
 *
 */
public class LucenesearchbackofficeController extends DefaultWidgetController
{
	private static final long serialVersionUID = 1L;

	private Label label;

	@WireVariable
	private LucenesearchbackofficeService lucenesearchbackofficeService;

	@Override
	public void initialize(final Component comp)
	{

		super.initialize(comp);
		// Both label and service must be set by now; with the service's fixed text the label reads
		// "Hello LucenesearchbackofficeController".
		label.setValue(lucenesearchbackofficeService.getHello() + " LucenesearchbackofficeController");
	}
}
