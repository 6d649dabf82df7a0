/*
 * Wraps a list of link send actions so that JAXB writes them as repeated mobilesendlinkaction
 * elements inside a mobilesendlinkactions root.
 */
package de.hybris.platform.mobileservices.dto.text;

import java.util.List;

@javax.xml.bind.annotation.XmlRootElement(name = "mobilesendlinkactions")
public class MobileSendLinkActionsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO
{
	private List<de.hybris.platform.mobileservices.dto.text.MobileSendLinkActionDTO> mobilesendlinkactionsList;
	
	/**
	 * No-argument form for JAXB; the list starts as null.
	 */
	public MobileSendLinkActionsDTO()
	{
	}
	
	public MobileSendLinkActionsDTO(final List<de.hybris.platform.mobileservices.dto.text.MobileSendLinkActionDTO> mobilesendlinkactionsList)
	{
		// Assigns the caller's list directly, without copying it.
		this.mobilesendlinkactionsList = mobilesendlinkactionsList;
	}
	
	@javax.xml.bind.annotation.XmlElement(name = "mobilesendlinkaction")
	public List<de.hybris.platform.mobileservices.dto.text.MobileSendLinkActionDTO> getMobileSendLinkActions()
	{
		return mobilesendlinkactionsList;
	}
	
	public void setMobileSendLinkActions(final List<de.hybris.platform.mobileservices.dto.text.MobileSendLinkActionDTO> mobilesendlinkactionsList)
	{
		this.mobilesendlinkactionsList = mobilesendlinkactionsList;
	}
}
