/*
 * Wraps a list of text send actions for JAXB, under a mobilesendtextactions root with one
 * mobilesendtextaction element per entry.
 */
package de.hybris.platform.mobileservices.dto.text;

import java.util.List;

@javax.xml.bind.annotation.XmlRootElement(name = "mobilesendtextactions")
public class MobileSendTextActionsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO
{
	private List<de.hybris.platform.mobileservices.dto.text.MobileSendTextActionDTO> mobilesendtextactionsList;
	
	/**
	 * JAXB builds the object through this constructor; the list stays null.
	 */
	public MobileSendTextActionsDTO()
	{
	}
	
	public MobileSendTextActionsDTO(final List<de.hybris.platform.mobileservices.dto.text.MobileSendTextActionDTO> mobilesendtextactionsList)
	{
		// Stores the caller's list reference, so the caller and the wrapper share the same list.
		this.mobilesendtextactionsList = mobilesendtextactionsList;
	}
	
	@javax.xml.bind.annotation.XmlElement(name = "mobilesendtextaction")
	public List<de.hybris.platform.mobileservices.dto.text.MobileSendTextActionDTO> getMobileSendTextActions()
	{
		return mobilesendtextactionsList;
	}
	
	public void setMobileSendTextActions(final List<de.hybris.platform.mobileservices.dto.text.MobileSendTextActionDTO> mobilesendtextactionsList)
	{
		this.mobilesendtextactionsList = mobilesendtextactionsList;
	}
}
