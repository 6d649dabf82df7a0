/*
 * Renders list rows for product specification characteristics and their values. Every row keeps
 * its data object as the list item value. A characteristic row shows its name plus an editable
 * Min/Max pair of integer boxes that write straight back into the model's "min" and "max"
 * properties on change. A value row shows the value text, followed by the plural unit name when a
 * unit of measure is set. Data of any other type gets only the item value, with no label.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharacteristicModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductSpecCharacteristicValueModel;
import de.hybris.platform.subscriptionservices.model.UsageUnitModel;

import org.zkoss.zk.ui.event.InputEvent;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Intbox;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

/**
 * ListitemRenderer for Product Specification Characteristic.
 *
 *
 */
public class TmaPscvListitemRenderer implements ListitemRenderer
{
	private static final String MIN_QUANTITY = "Min";
	private static final String MAX_QUANTITY = "Max";
	private static final String MIN = "min";
	private static final  String MAX = "max";

	@Override
	public void render(final Listitem listitem, final Object data, final int index) throws Exception
	{
		listitem.setValue(data);

		if (data instanceof TmaProductSpecCharacteristicModel)
		{
			listitem.setLabel(((TmaProductSpecCharacteristicModel) data).getName());
			final Label minLabel = new Label(MIN_QUANTITY);
			// The box starts at 0, but the following setValue replaces it with the stored
			// property, which may leave it empty if that is null.
			final Intbox minIntbox = new Intbox(0);
			minIntbox.setName(MIN);
			// The stored "min" property must be an Integer or null, or this cast throws.
			minIntbox.setValue((Integer) ((TmaProductSpecCharacteristicModel) data).getProperty(MIN));
			minIntbox.addEventListener("onChange", event -> {
				final String input = ((InputEvent) event).getValue();
				((TmaProductSpecCharacteristicModel) data).setProperty(MIN, input.length() > 0 ? Integer.valueOf(input) : 0);
			});
			final Label maxLabel = new Label(MAX_QUANTITY);
			// Unlike the min box, this one starts empty.
			final Intbox maxIntbox = new Intbox();
			maxIntbox.setName(MAX);
			maxIntbox.setValue((Integer) ((TmaProductSpecCharacteristicModel) data).getProperty(MAX));
			maxIntbox.addEventListener("onChange", event -> {
				final String input = ((InputEvent) event).getValue();
				((TmaProductSpecCharacteristicModel) data).setProperty(MAX, input.length() > 0 ? Integer.valueOf(input) : null);
			});

			final Hbox hbox = new Hbox();
			hbox.appendChild(minLabel);
			hbox.appendChild(minIntbox);
			hbox.appendChild(maxLabel);
			hbox.appendChild(maxIntbox);
			// setLabel already fills the item's first cell, so this cell holding the boxes becomes
			// the next column.
			final Listcell listcell = new Listcell();
			listcell.appendChild(hbox);
			listitem.appendChild(listcell);
		}

		// Checked separately rather than with else-if, so each branch is guarded by its own type
		// test.
		if (data instanceof TmaProductSpecCharacteristicValueModel)
		{
			final TmaProductSpecCharacteristicValueModel productSpecCharacteristicValue = (TmaProductSpecCharacteristicValueModel) data;
			listitem.setLabel(getProductSpecCharacteristicValueLabel(productSpecCharacteristicValue));
		}
	}

	private String getProductSpecCharacteristicValueLabel(
			final TmaProductSpecCharacteristicValueModel productSpecCharValue)
	{

		final String value = productSpecCharValue.getValue();

		final UsageUnitModel unitOfMeasure = productSpecCharValue.getUnitOfMeasure();

		if (unitOfMeasure != null)
		{
			// Example: value "10" with a unit whose plural name is "Gigabytes" gives "10
			// Gigabytes".
			return String.join(" ", value, unitOfMeasure.getNamePlural());
		}

		return value;
	}
}
