/*
 * Feeds a multi-level detail listbox with the modification record entries of the master item,
 * which is cast to OrderModificationRecordModel. It also chooses the list view configuration type.
 * When every entry shares one type code and a list view configuration exists for that code under
 * getListConfigurationCode, that type is used. Otherwise the superclass default applies.
 */
package de.hybris.platform.norbera.widgets.renderers.details.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.norbera.utils.CockpitUiConfigLoader;
import de.hybris.platform.cscockpit.widgets.models.impl.DefaultMasterDetailListWidgetModel;
import de.hybris.platform.ordermodify.model.OrderModificationRecordModel;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class OrderModificationRecordEntryListWidgetMultiLevelDetailRenderer extends
		AbstractConfigurableMultiLevelDetailListboxRenderer
{
	@Override
	protected List<TypedObject> getItems(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, WidgetController> widget)
	{
		return getCockpitTypeService().wrapItems(
				((OrderModificationRecordModel) getMasterItem().getObject()).getModificationRecordEntries());
	}

	@Override
	protected String getListConfigurationType()
	{
		final String resolvedConfigurationType = resolveConfigurationTypeForEntryList((OrderModificationRecordModel) getMasterItem()
				.getObject());
		if (StringUtils.isNotBlank(resolvedConfigurationType))
		{
			return resolvedConfigurationType;
		}

		return super.getListConfigurationType();
	}

	/**
	 * Returns the single type code shared by all entries, or null. For example, entries typed A, A
	 * give "A", provided a configuration exists. Entries typed A, B reset the code to null at B
	 * and stop the loop. A null record or an empty entry list also gives null.
	 */
	protected String resolveConfigurationTypeForEntryList(final OrderModificationRecordModel orderModificationRecord)
	{
		String typeCode = null;
		if (orderModificationRecord != null)
		{
			final List<TypedObject> entries = getCockpitTypeService().wrapItems(
					orderModificationRecord.getModificationRecordEntries());
			for (final TypedObject entry : entries)
			{
				if (typeCode == null)
				{
					typeCode = entry.getType().getCode();
				}
				else if (typeCode.compareTo(entry.getType().getCode()) != 0)
				{
					typeCode = null;
					break;
				}
			}
		}
		// The configuration lookup happens only when one shared type code was found. A missing
		// configuration turns the result into null, which triggers the fallback.
		final boolean configExists = typeCode != null ? CockpitUiConfigLoader.getListViewConfiguration(
				UISessionUtils.getCurrentSession(), getListConfigurationCode(), typeCode) != null : false;
		return configExists ? typeCode : null;
	}
}
