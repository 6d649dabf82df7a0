/*
 * Wraps a list of page action DTOs so it can be marshalled as one mobilereceiveandsendpageactions
 * XML document.
 */
package de.hybris.platform.mobileoptionals.dto.text;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="mobilereceiveandsendpageactions")
public class MobileReceiveAndSendPageActionsDTO extends AbstractCollectionDTO
{
	private List<MobileReceiveAndSendPageActionDTO> mobilereceiveandsendpageactionsList;

	/**
	 * JAXB needs this no-argument constructor to create the object when unmarshalling; the list
	 * starts null.
	 */
	public MobileReceiveAndSendPageActionsDTO()
	{
		//no code
	}
	/**
	 * The list is kept by reference, not copied.
	 */
	public MobileReceiveAndSendPageActionsDTO(List<MobileReceiveAndSendPageActionDTO> mobilereceiveandsendpageactionsList)
	{
		this.mobilereceiveandsendpageactionsList = mobilereceiveandsendpageactionsList;
	}

	/**
	 * Each entry becomes a mobilereceiveandsendpageaction element directly under the root, with no
	 * wrapper element.
	 */
	@XmlElement(name="mobilereceiveandsendpageaction")
	public List<MobileReceiveAndSendPageActionDTO> getMobileReceiveAndSendPageActions()
	{
		return this.mobilereceiveandsendpageactionsList;
	}

	public void setMobileReceiveAndSendPageActions(List<MobileReceiveAndSendPageActionDTO> mobilereceiveandsendpageactionsList)
	{
		this.mobilereceiveandsendpageactionsList = mobilereceiveandsendpageactionsList;
	}
}
