/*
 * Widget controller that, once the framework initializes it, writes the injected service's
 * greeting and its own class name into its label.
 */
package de.hybris.platform.b2bcommerce.backoffice.widgets;

import com.calvitro.cockpitng.util.DefaultWidgetController;

import de.hybris.platform.b2bcommerce.backoffice.services.B2bcommercebackofficeService;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.select.annotation.WireVariable;
import org.zkoss.zul.Label;

public class B2bcommercebackofficeController extends DefaultWidgetController
{
	private static final long serialVersionUID = 1L;

	private Label label;
	@WireVariable
	private B2bcommercebackofficeService b2bcommercebackofficeService;

	@Override
	public void initialize(final Component comp)
	{
		super.initialize(comp);
		// Shows the text "Hello B2bcommercebackofficeController": the service's greeting, a space,
		// then the controller's class name.
		label.setValue(b2bcommercebackofficeService.getHello() + " B2bcommercebackofficeController");
	}
}
