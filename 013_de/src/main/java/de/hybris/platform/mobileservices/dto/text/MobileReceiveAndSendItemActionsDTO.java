/*
 * Wraps a list of item actions so that JAXB can marshal them under one
 * mobilereceiveandsenditemactions root, with each entry as a repeated
 * mobilereceiveandsenditemaction element.
 */
package de.hybris.platform.mobileservices.dto.text;

import java.util.List;

@javax.xml.bind.annotation.XmlRootElement(name = "mobilereceiveandsenditemactions")
public class MobileReceiveAndSendItemActionsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO
{
	private List<de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendItemActionDTO> mobilereceiveandsenditemactionsList;
	
	/**
	 * JAXB needs this no-argument constructor; it leaves the list null.
	 */
	public MobileReceiveAndSendItemActionsDTO()
	{
	}
	
	public MobileReceiveAndSendItemActionsDTO(final List<de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendItemActionDTO> mobilereceiveandsenditemactionsList)
	{
		// Keeps the caller's list itself, not a copy, so later changes to that list show through
		// the getter.
		this.mobilereceiveandsenditemactionsList = mobilereceiveandsenditemactionsList;
	}
	
	@javax.xml.bind.annotation.XmlElement(name = "mobilereceiveandsenditemaction")
	public List<de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendItemActionDTO> getMobileReceiveAndSendItemActions()
	{
		return mobilereceiveandsenditemactionsList;
	}
	
	public void setMobileReceiveAndSendItemActions(final List<de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendItemActionDTO> mobilereceiveandsenditemactionsList)
	{
		this.mobilereceiveandsenditemactionsList = mobilereceiveandsenditemactionsList;
	}
}
