/*
 * Wraps a list of MobileReceiveAndSendCatalogActionDTO under a mobilereceiveandsendcatalogactions
 * XML root, writing each entry as a mobilereceiveandsendcatalogaction element. The list passed to
 * the constructor or the setter is kept as is, so the caller and this object share it.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Collection of mobilereceiveandsendcatalogactionDTO.
 * 
 */
@XmlRootElement(name = "mobilereceiveandsendcatalogactions")
public class MobileReceiveAndSendCatalogActionsDTO extends AbstractCollectionDTO
{
	private List<MobileReceiveAndSendCatalogActionDTO> mobilereceiveandsendcatalogactionsList;

	/**
	 * JAXB needs this constructor to unmarshal; the list is null until it is set.
	 */
	public MobileReceiveAndSendCatalogActionsDTO()
	{
	}

	public MobileReceiveAndSendCatalogActionsDTO(final List<MobileReceiveAndSendCatalogActionDTO> mobilereceiveandsendcatalogactionsList)
	{
		this.mobilereceiveandsendcatalogactionsList = mobilereceiveandsendcatalogactionsList;
	}

	/**
	 * The getter's name, not the field name, fixes the Java property, while the XmlElement name
	 * fixes the XML element for each entry.
	 */
	@XmlElement(name = "mobilereceiveandsendcatalogaction")
	public List<MobileReceiveAndSendCatalogActionDTO> getMobileReceiveAndSendCatalogActions()
	{
		return mobilereceiveandsendcatalogactionsList;
	}

	public void setMobileReceiveAndSendCatalogActions(
			final List<MobileReceiveAndSendCatalogActionDTO> mobilereceiveandsendcatalogactionsList)
	{
		this.mobilereceiveandsendcatalogactionsList = mobilereceiveandsendcatalogactionsList;
	}

}
