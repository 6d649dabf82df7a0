/*
 * Wraps a list of text actions so that JAXB writes them as repeated mobilereceiveandsendtextaction
 * elements inside a mobilereceiveandsendtextactions root.
 */
package de.hybris.platform.mobileservices.dto.text;

import java.util.List;

@javax.xml.bind.annotation.XmlRootElement(name = "mobilereceiveandsendtextactions")
public class MobileReceiveAndSendTextActionsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO
{
	private List<de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendTextActionDTO> mobilereceiveandsendtextactionsList;
	
	/**
	 * JAXB builds the object through this constructor and leaves the list null.
	 */
	public MobileReceiveAndSendTextActionsDTO()
	{
	}
	
	public MobileReceiveAndSendTextActionsDTO(final List<de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendTextActionDTO> mobilereceiveandsendtextactionsList)
	{
		// Assigns the caller's list directly, so the wrapper and the caller share one list.
		this.mobilereceiveandsendtextactionsList = mobilereceiveandsendtextactionsList;
	}
	
	@javax.xml.bind.annotation.XmlElement(name = "mobilereceiveandsendtextaction")
	public List<de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendTextActionDTO> getMobileReceiveAndSendTextActions()
	{
		return mobilereceiveandsendtextactionsList;
	}
	
	/**
	 * Replaces the list reference without copying it and records nothing as modified.
	 */
	public void setMobileReceiveAndSendTextActions(final List<de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendTextActionDTO> mobilereceiveandsendtextactionsList)
	{
		this.mobilereceiveandsendtextactionsList = mobilereceiveandsendtextactionsList;
	}
}
