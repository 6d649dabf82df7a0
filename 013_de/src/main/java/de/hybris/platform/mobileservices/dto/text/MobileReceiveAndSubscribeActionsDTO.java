/*
 * Wraps a list of subscribe actions for JAXB, under a mobilereceiveandsubscribeactions root with
 * one mobilereceiveandsubscribeaction element per entry.
 */
package de.hybris.platform.mobileservices.dto.text;

import java.util.List;

@javax.xml.bind.annotation.XmlRootElement(name = "mobilereceiveandsubscribeactions")
public class MobileReceiveAndSubscribeActionsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO
{
	private List<de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSubscribeActionDTO> mobilereceiveandsubscribeactionsList;
	
	/**
	 * JAXB needs this no-argument constructor; the list starts as null.
	 */
	public MobileReceiveAndSubscribeActionsDTO()
	{
	}
	
	public MobileReceiveAndSubscribeActionsDTO(final List<de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSubscribeActionDTO> mobilereceiveandsubscribeactionsList)
	{
		// Keeps the given list by reference, so changes the caller makes later show through the
		// getter.
		this.mobilereceiveandsubscribeactionsList = mobilereceiveandsubscribeactionsList;
	}
	
	@javax.xml.bind.annotation.XmlElement(name = "mobilereceiveandsubscribeaction")
	public List<de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSubscribeActionDTO> getMobileReceiveAndSubscribeActions()
	{
		return mobilereceiveandsubscribeactionsList;
	}
	
	public void setMobileReceiveAndSubscribeActions(final List<de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSubscribeActionDTO> mobilereceiveandsubscribeactionsList)
	{
		// Swaps the reference only; no property name is recorded here.
		this.mobilereceiveandsubscribeactionsList = mobilereceiveandsubscribeactionsList;
	}
}
