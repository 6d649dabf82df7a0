/*
 * Wraps a list of voucher action DTOs for marshalling as one mobilereceiveandsendvoucheractions
 * XML document, with no further logic.
 */
package de.hybris.platform.mobileoptionals.dto.text;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="mobilereceiveandsendvoucheractions")
public class MobileReceiveAndSendVoucherActionsDTO extends AbstractCollectionDTO
{
	private List<MobileReceiveAndSendVoucherActionDTO> mobilereceiveandsendvoucheractionsList;

	/**
	 * Needed by JAXB to create the object during unmarshalling; the list stays null until set.
	 */
	public MobileReceiveAndSendVoucherActionsDTO()
	{
		//no code
	}
	/**
	 * Stores the caller's list itself, so later changes to it show in the XML.
	 */
	public MobileReceiveAndSendVoucherActionsDTO(List<MobileReceiveAndSendVoucherActionDTO> mobilereceiveandsendvoucheractionsList)
	{
		this.mobilereceiveandsendvoucheractionsList = mobilereceiveandsendvoucheractionsList;
	}

	/**
	 * Entries are written as repeated mobilereceiveandsendvoucheraction elements with no wrapper,
	 * and a null list writes none.
	 */
	@XmlElement(name="mobilereceiveandsendvoucheraction")
	public List<MobileReceiveAndSendVoucherActionDTO> getMobileReceiveAndSendVoucherActions()
	{
		return this.mobilereceiveandsendvoucheractionsList;
	}

	public void setMobileReceiveAndSendVoucherActions(List<MobileReceiveAndSendVoucherActionDTO> mobilereceiveandsendvoucheractionsList)
	{
		this.mobilereceiveandsendvoucheractionsList = mobilereceiveandsendvoucheractionsList;
	}
}
