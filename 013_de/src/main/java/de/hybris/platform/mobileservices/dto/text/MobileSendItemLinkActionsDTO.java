/*
 * Wraps a list of item-link send actions for JAXB, with each entry written as a
 * mobilesenditemlinkaction element under a mobilesenditemlinkactions root.
 */
package de.hybris.platform.mobileservices.dto.text;

import java.util.List;

@javax.xml.bind.annotation.XmlRootElement(name = "mobilesenditemlinkactions")
public class MobileSendItemLinkActionsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO
{
	private List<de.hybris.platform.mobileservices.dto.text.MobileSendItemLinkActionDTO> mobilesenditemlinkactionsList;
	
	/**
	 * JAXB needs this constructor; it leaves the list null.
	 */
	public MobileSendItemLinkActionsDTO()
	{
	}
	
	public MobileSendItemLinkActionsDTO(final List<de.hybris.platform.mobileservices.dto.text.MobileSendItemLinkActionDTO> mobilesenditemlinkactionsList)
	{
		// Keeps the given list by reference, not as a copy.
		this.mobilesenditemlinkactionsList = mobilesenditemlinkactionsList;
	}
	
	@javax.xml.bind.annotation.XmlElement(name = "mobilesenditemlinkaction")
	public List<de.hybris.platform.mobileservices.dto.text.MobileSendItemLinkActionDTO> getMobileSendItemLinkActions()
	{
		return mobilesenditemlinkactionsList;
	}
	
	public void setMobileSendItemLinkActions(final List<de.hybris.platform.mobileservices.dto.text.MobileSendItemLinkActionDTO> mobilesenditemlinkactionsList)
	{
		this.mobilesenditemlinkactionsList = mobilesenditemlinkactionsList;
	}
}
