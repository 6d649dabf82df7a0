/*
 * Carries a voucher's code for web-service transfer, and the GraphNode annotation maps it to
 * VoucherModel with code as the identifying property.
 */
package de.hybris.platform.voucher.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.voucher.model.VoucherModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a voucher, identified by its code.
 */
@XmlRootElement(name = "voucher")
@GraphNode(target = VoucherModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class VoucherDTO extends ItemDTO
{
	private String _code;

	public String getCode()
	{
		return _code;
	}

	public void setCode(final String value)
	{
		// The name goes into the modified-properties set before the value is stored, so code is
		// listed even when the new value is null or unchanged.
		modifiedPropsSet.add("code");
		_code = value;
	}
}
