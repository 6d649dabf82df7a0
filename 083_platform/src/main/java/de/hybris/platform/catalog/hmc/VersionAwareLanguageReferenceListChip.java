/*
 * Language list editor whose value follows a catalog version attribute on the same item. Once its
 * parameters are set, it registers itself as a change listener on the editor of the attribute
 * named by the versionAttribute parameter. Each change of that attribute replaces the list with
 * the new version's languages.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.hmc.attribute.AttributeChip;
import de.hybris.platform.hmc.attribute.AttributeValueChangeEvent;
import de.hybris.platform.hmc.attribute.AttributeValueChangeListener;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.generic.GenericReferenceListEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.TypeManager;

import java.util.Collections;
import java.util.Map;

import org.apache.log4j.Logger;

public class VersionAwareLanguageReferenceListChip extends GenericReferenceListEditorChip implements AttributeValueChangeListener
{
	private static final Logger LOG = Logger.getLogger(VersionAwareLanguageReferenceListChip.class);

	public VersionAwareLanguageReferenceListChip(final DisplayState displayState, final Chip parent)
	{
		// The list is bound to the LanguageCollection type, and the two false flags pass straight
		// to the generic reference list editor.
		super(displayState, parent, (CollectionType) TypeManager.getInstance().getType("LanguageCollection"), false, false);
	}

	@Override
	public void setParameters(final Map map)
	{
		super.setParameters(map);
		// Registration needs both the parameters and the enclosing item chip, so it runs after
		// super.setParameters. Without an item chip, no listener is added and nothing is logged.
		final GenericItemChip gic = GenericHelper.getItemChip(this);
		if (gic != null)
		{
			AttributeChip attributeChip = gic.getAttributeChip((String) getParameters().get("versionAttribute"));
			if (attributeChip != null)
			{
				attributeChip.getEditor().addAttributeValueChangeListener(this);
			}
			else
			{
				LOG.warn("Can not find chip for version attribute " + (String) getParameters().get("versionAttribute"));
			}
		}
	}



	@Override
	public void notifyAttributeValueChange(final AttributeValueChangeEvent event)
	{
		// The new value is cast to CatalogVersion, so the watched attribute must hold catalog
		// versions or null.
		CatalogVersion version = (CatalogVersion) event.getNewValue();
		if (version != null)
		{
			this.setValue(version.getLanguages());
		}
		else
		{
			// A cleared version empties the list rather than keeping the previous version's
			// languages.
			this.setValue(Collections.EMPTY_LIST);
		}
	}
}
