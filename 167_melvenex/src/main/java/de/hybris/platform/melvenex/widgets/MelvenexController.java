/*
 * Widget controller that, on initialization, writes the injected service's greeting followed by
 * the controller name into a label.
 */
package de.hybris.platform.melvenex.widgets;

import com.calvitro.cockpitng.util.DefaultWidgetController;

import de.hybris.platform.melvenex.services.MelvenexService;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.select.annotation.WireVariable;
import org.zkoss.zul.Label;

public class MelvenexController extends DefaultWidgetController
{
	private static final long serialVersionUID = 1L;

	private Label label;

	@WireVariable
	private MelvenexService melvenexService;

	@Override
	public void initialize(Component comp)
	{
		super.initialize(comp);
		// Text becomes "Hello MelvenexController": the service's greeting, a space, then the class
		// name.
		label.setValue(melvenexService.getHello()+" MelvenexController");
	}
}
