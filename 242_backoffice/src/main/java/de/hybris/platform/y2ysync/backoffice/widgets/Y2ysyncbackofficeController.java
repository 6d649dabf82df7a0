/*
 * Fills a label with the service's greeting followed by the controller's name when the widget
 * initializes.
 */
package de.hybris.platform.y2ysync.backoffice.widgets;

import com.calvitro.cockpitng.util.DefaultWidgetController;

import de.hybris.platform.y2ysync.backoffice.services.Y2ysyncbackofficeService;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.select.annotation.WireVariable;
import org.zkoss.zul.Label;

public class Y2ysyncbackofficeController extends DefaultWidgetController
{
	private static final long serialVersionUID = 1L;

	private Label label;

	@WireVariable
	private Y2ysyncbackofficeService y2ysyncbackofficeService;

	@Override
	public void initialize(final Component comp)
	{
		// Base initialization runs first, and label and the service must already be set before the
		// next line reads them.
		super.initialize(comp);
		// With the service returning "Hello", the label reads "Hello Y2ysyncbackofficeController".
		this.label.setValue(this.y2ysyncbackofficeService.getHello() + " Y2ysyncbackofficeController");
	}
}
