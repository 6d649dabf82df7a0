/*
 * Holds a text message and a voucher for a receive-and-send voucher action, mapped to
 * MobileReceiveAndSendVoucherActionModel by code. Setters add the attribute name to
 * modifiedPropsSet before storing, so that set tracks which of message and voucher were assigned,
 * including to null.
 */
package de.hybris.platform.mobileoptionals.dto.text;

import de.hybris.platform.mobileoptionals.model.text.MobileReceiveAndSendVoucherActionModel;
import de.hybris.platform.mobileservices.dto.text.MobileReceiveGenericActionDTO;
import de.hybris.platform.voucher.dto.VoucherDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/** Class representation of MobileReceiveAndSendVoucherAction model.
 * <br/>
 * <br/><b>Attributes:</b><br/><ul>
 * <li>message</li>
 * <li>voucher</li>
 * </ul>
 * <p/>
 *
 */
@XmlRootElement(name="mobilereceiveandsendvoucheraction")
@GraphNode(target=MobileReceiveAndSendVoucherActionModel.class, factory=GenericNodeFactory.class, uidProperties="code")
public class MobileReceiveAndSendVoucherActionDTO extends MobileReceiveGenericActionDTO
{
	/** attribute String. The text message.<br/> */
	private String _message;

	public String getMessage()
	{
		return this._message ;
	}

	public void setMessage(final String value)
	{
		// Marks message as modified on every call, even for null or an unchanged value.
		this.modifiedPropsSet.add("message");
		this._message = value;
	}

	/** attribute Voucher. The voucher.<br/> */
	private VoucherDTO _voucher;

	public VoucherDTO getVoucher()
	{
		return this._voucher ;
	}

	public void setVoucher(final VoucherDTO value)
	{
		// The voucher is stored by reference, so later edits to that VoucherDTO are not recorded
		// as a change of voucher.
		this.modifiedPropsSet.add("voucher");
		this._voucher = value;
	}

}
