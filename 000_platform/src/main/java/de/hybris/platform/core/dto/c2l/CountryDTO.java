/*
 * Carries a country's ISO code under the XML root element country, with isocode as the
 * annotation's uid property, the same name that the setter records in the inherited set.
 */
package de.hybris.platform.core.dto.c2l;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a country, identified by its ISO code.
 */
@XmlRootElement(name = "country")
@GraphNode(target = CountryModel.class, factory = GenericNodeFactory.class, uidProperties = "isocode")
public class CountryDTO extends ItemDTO
{
	private String _isocode;

	public String getIsocode()
	{
		return _isocode;
	}

	public void setIsocode(final String value)
	{
		// The name is recorded before the value is stored, so a null value still counts as set,
		// and a repeated call leaves one entry.
		modifiedPropsSet.add("isocode");
		_isocode = value;
	}
}
